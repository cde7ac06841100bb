/*
 * Fills in the onboarding header's step caption when the view model is initialized. After the base
 * class handles the resources, the progress bar's caption has its current-step and step-count
 * placeholders replaced with numbers, and a change is signalled for the progress bar id.
 */
package com.dratetec.cardinal.components.onboardingheader.viewmodel

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.DataDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager

open class OnboardingHeaderViewModel(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate(),
    dataDelegate: DataDelegate = DataDelegate(),
    analyticsManager: AnalyticsManager = AnalyticsManager.instance
) : ViewModel(
    component,
    routeDelegate,
    viewDelegate,
    actionDelegate,
    dataDelegate,
    analyticsManager
) {
    private fun setStepsText() {
        val progressBar =
            viewDelegate.progressBars[ElementIds.OnboardingHeader.progressBar]
        // Nothing happens when the progress bar has no steps caption.
        progressBar.stepsIndication?.let { stepsText ->
            val currentStep = if (progressBar.currentStep > 4) {
                // steps after the fourth are shown one lower
                progressBar.currentStep - 1
            } else {
                progressBar.currentStep
            }
            // The total is capped at 5: numberOfSteps 7 shows 5, and 3 shows 3.
            val numberOfSteps = if (progressBar.numberOfSteps > 5) {
                5
            } else {
                progressBar.numberOfSteps
            }
            // The backslash keeps the dollar sign literal, so only the first occurrence of each
            // placeholder is replaced. Because the result is written back, the placeholders are
            // gone after the first run.
            stepsText.value =
                stepsText.value.replaceFirst("\$currentStep", currentStep.toString())
                    .replaceFirst("\$numberOfSteps", numberOfSteps.toString())
            ElementIds.OnboardingHeader.progressBar.notifyChange()
        }
    }

    override fun initialize(resources: List<Resource>) {
        super.initialize(resources)
        // This runs after the base initialize, so it reads whatever progress-bar state that step
        // leaves in the view delegate.
        setStepsText()
    }
}
