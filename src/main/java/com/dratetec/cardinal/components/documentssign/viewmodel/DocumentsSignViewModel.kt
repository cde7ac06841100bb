/*
 * Runs a documents-sign screen where a checkbox must be ticked before Continue proceeds. Checkbox
 * taps toggle shared view state: the checked image's visibility and Continue's enabled flag follow
 * the checkbox, and each toggle hides the required warning. Continue, whether tapped while enabled
 * or disabled, goes through checkContinue, which either clears Session.documentSignatureRequired
 * and hands off to the base handler, or shows the warning. After the base initialization,
 * initialize forces the unchecked state.
 */
package com.dratetec.cardinal.components.documentssign.viewmodel

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.DataDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.core.network.Session

open class DocumentsSignViewModel(
        component: Component,
        routeDelegate: RouteDelegate,
        viewDelegate: ViewDelegate = ViewDelegate(),
        actionDelegate: ActionDelegate = ActionDelegate(),
        dataDelegate: DataDelegate = DataDelegate(),
        analyticsManager: AnalyticsManager = AnalyticsManager.instance)
    : ViewModel(
    component,
    routeDelegate,
    viewDelegate,
    actionDelegate,
    dataDelegate,
    analyticsManager
) {

    /**
     * The unchecked and checked images are the two states of one checkbox: tapping the unchecked
     * image checks it and tapping the checked image unchecks it.
     */
    override fun onButtonClicked(id: ElementId) {
        when (id) {
            ElementIds.DocumentsSign.CheckBoxUnchecked -> checkButton()
            ElementIds.DocumentsSign.CheckBoxChecked -> unCheckButton()
            ElementIds.DocumentsSign.Continue -> checkContinue(id)
            else -> super.onButtonClicked(id)
        }
    }

    /**
     * A tap on the disabled Continue button is routed to checkContinue, so it shows the required
     * warning.
     */
    override fun onDisabledButtonClicked(id: ElementId) {
        when (id) {
            ElementIds.DocumentsSign.Continue -> checkContinue(id)
            else -> super.onDisabledButtonClicked(id)
        }
    }

    override fun initialize(resources: List<Resource>) {
        // The base initialization runs first and the state is then forced to unchecked, so every
        // initialize starts with Continue disabled and the warning hidden.
        super.initialize(resources)
        unCheckButton()
    }

    private fun unCheckButton() {
        buttonStateChange(false)
    }

    private fun checkButton() {
        buttonStateChange(true)
    }

    /**
     * All four elements must be present with these types, because a missing or differently typed
     * entry makes the as cast throw.
     */
    private fun buttonStateChange(isChecked : Boolean) {
        val documentsSignCheckBoxChecked = viewDelegate
            .images[ElementIds.DocumentsSign.CheckBoxChecked] as Resource.Image
        val documentsSignContinue = viewDelegate
            .buttons[ElementIds.DocumentsSign.Continue] as Resource.Button
        val requiredIndicator = viewDelegate
            .images[ElementIds.DocumentsSign.RequiredIndicator] as Resource.Image
        val certifyRequired = viewDelegate
            .textViews[ElementIds.DocumentsSign.CertifyRequired] as Resource.Text
        documentsSignCheckBoxChecked.visible = isChecked
        documentsSignContinue.isEnabled = isChecked
        // Every toggle clears the warning, even an uncheck, so it only reappears on a later
        // Continue tap.
        requiredIndicator.visible = false
        certifyRequired.visible = false
        ElementId("documentsSignCheckBoxChecked").notifyChange()
        // The elements are notified only after all their fields are set, so observers read the
        // finished state.
        ElementIds.DocumentsSign.CheckBoxChecked.notifyChange()
        ElementIds.DocumentsSign.Continue.notifyChange()
        ElementIds.DocumentsSign.RequiredIndicator.notifyChange()
        ElementIds.DocumentsSign.CertifyRequired.notifyChange()
    }

    private fun checkContinue(id: ElementId) {
        val documentsSignContinue = viewDelegate
            .buttons[ElementIds.DocumentsSign.Continue] as Resource.Button
        // isEnabled serves as the checkbox state, because buttonStateChange always sets the two
        // together.
        if (documentsSignContinue.isEnabled) {
            // The flag is cleared only on this path, after the box was ticked;
            // super.onButtonClicked then handles Continue as an ordinary button.
            Session.documentSignatureRequired = false
            super.onButtonClicked(id)
        } else {
            // For example, tapping the disabled Continue on a fresh screen makes both warning
            // elements visible, and ticking the box later hides them again.
            val requiredIndicator = viewDelegate
                .images[ElementIds.DocumentsSign.RequiredIndicator] as Resource.Image
            val certifyRequired = viewDelegate
                .textViews[ElementIds.DocumentsSign.CertifyRequired] as Resource.Text
            requiredIndicator.visible = true
            certifyRequired.visible = true
            ElementIds.DocumentsSign.RequiredIndicator.notifyChange()
            ElementIds.DocumentsSign.CertifyRequired.notifyChange()
        }
    }
}
