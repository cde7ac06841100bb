/*
 * Fetches a sunset discount through the data delegate and shows either a positive or a negative
 * result across seven sunset switchers. updateUiFromSunsetData is the entry point: it subscribes
 * on IO, observes on the UI thread, and registers the subscription with addDetachDisposable. On
 * success with a positive rate, it first writes the rounded rate and two dates into the
 * positive-result resources, then switches every element to the positive state. A missing
 * response, missing data or a non-positive rate selects the negative state. Errors are only
 * logged.
 */
package com.dratetec.cardinal.components.sunset.viewmodel

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.sunset.delegate.SunsetDataDelegate
import com.dratetec.cardinal.components.sunset.model.SunsetResponse
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.utils.SwitcherUtils
import com.dratetec.cardinal.utils.DateUtils.getEpochSecond
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi
import timber.log.Timber
import kotlin.math.roundToInt

class SunsetViewModel @JvmOverloads constructor(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate(),
    override val dataDelegate: SunsetDataDelegate = SunsetDataDelegate(),
    analyticsManager: AnalyticsManager = AnalyticsManager.instance
) : ViewModel(
    component,
    routeDelegate,
    viewDelegate,
    actionDelegate,
    dataDelegate,
    analyticsManager
) {
    /**
     * All seven states are assigned before any notifyChange call, so no element is notified while
     * another still holds its previous state.
     */
    private fun updateSwitcherStates(switcherState: ElementId) {
        viewDelegate.switchers[ElementIds.Sunset.title].currentState = switcherState
        viewDelegate.switchers[ElementIds.Sunset.subtitle].currentState =
            switcherState
        viewDelegate.switchers[ElementIds.Sunset.discountValue].currentState =
            switcherState
        viewDelegate.switchers[ElementIds.Sunset.effectiveDate].currentState =
            switcherState
        viewDelegate.switchers[ElementIds.Sunset.confetti].currentState =
            switcherState
        viewDelegate.switchers[ElementIds.Sunset.discountLabel].currentState =
            switcherState
        viewDelegate.switchers[ElementIds.Sunset.thanks].currentState =
            switcherState
        ElementIds.Sunset.title.notifyChange()
        ElementIds.Sunset.subtitle.notifyChange()
        ElementIds.Sunset.discountValue.notifyChange()
        ElementIds.Sunset.effectiveDate.notifyChange()
        ElementIds.Sunset.confetti.notifyChange()
        ElementIds.Sunset.discountLabel.notifyChange()
        ElementIds.Sunset.thanks.notifyChange()
    }

    fun updateUiFromSunsetData() {
        addDetachDisposable(
            dataDelegate.getSunsetDiscount().subscribeOnIoObserveOnUi().networkCallSubscribe(
                { response: SunsetResponse? ->
                    val data = response?.data
                    // A null response, null data or a rate of zero or below (for example 0.0 or
                    // -5.0) all lead to the negative result.
                    if (data == null || data.discountRate <= 0.0) {
                        updateSwitcherStates(SwitcherUtils.Sunset.negativeResult)
                    } else {
                        val discountUpdatedDate = data.discountUpdatedDate
                        val policyStartDate = data.policyEffectiveDate
                        // first throws NoSuchElementException if no positive-result state exists,
                        // unlike the firstOrNull used for effectiveDate. If the state is not
                        // Resource.Text, the cast gives null and the write below is skipped.
                        val discountValue = viewDelegate.switchers[ElementIds.Sunset.discountValue].states.first {
                            it.id == SwitcherUtils.Sunset.positiveResult
                        } as? Resource.Text
                        // roundToInt rounds ties upward, so 12.5 becomes "13" and 12.4 becomes
                        // "12".
                        discountValue?.value = data.discountRate.roundToInt().toString()

                        val effectiveDatesValue = viewDelegate.switchers[ElementIds.Sunset.effectiveDate].states.firstOrNull {
                            it.id == SwitcherUtils.Sunset.positiveResult
                        } as? Resource.FormattedText
                        // Only the date entries with ids discountDate and policyStartDate are
                        // filled, each with its getEpochSecond value as a string. A missing or
                        // non-Date entry is silently skipped.
                        effectiveDatesValue?.values?.let { formattedValues ->
                            val discountDateValue = formattedValues.firstOrNull { it.id == ElementId(
                                "discountDate") } as? Resource.Date
                            discountDateValue?.value = getEpochSecond(discountUpdatedDate).toString()
                            val policyStartDateValue = formattedValues.firstOrNull {it.id == ElementId(
                                "policyStartDate")} as? Resource.Date
                            policyStartDateValue?.value = getEpochSecond(policyStartDate).toString()
                        }
                        // The switch happens after the values are written, so the notified
                        // elements already carry the filled-in rate and dates.
                        updateSwitcherStates(SwitcherUtils.Sunset.positiveResult)
                    }
                },
                {
                    // The switchers keep whatever state they already had, so a failed request
                    // shows neither the positive nor the negative result.
                    Timber.e(it, "Failed to get sunset request")
                }
            )
        )
    }
}
