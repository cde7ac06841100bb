/*
 * Handles the continue button of a phone verification screen. It reads the text input, puts the
 * dialing code in front of it, keeps only the digits and adds a leading plus. The number is then
 * sent through getPhoneNumberAndConfirmationCode from the parent class. On success, the returned
 * confirmation id and the number are stored in NavigationData. Both success and failure post a
 * value change event to the analytics manager. Every other button id is passed to the parent's
 * handling.
 */
package com.dratetec.cardinal.components.authentication.viewmodel

import com.dratetec.cardinal.NoConnectionManager
import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.authentication.delegate.AuthenticationDataDelegate
import com.dratetec.cardinal.components.authentication.model.ConfirmationId
import com.dratetec.cardinal.components.authentication.model.PhoneNumber
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.core.analytics.model.ValueChangeEvent
import com.dratetec.cardinal.core.data.NavigationData
import com.dratetec.cardinal.core.data.NavigationDataTypes
import timber.log.Timber

open class VerifyPhoneViewModel @JvmOverloads constructor(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate(),
    dataDelegate: AuthenticationDataDelegate = AuthenticationDataDelegate(),
    analyticsManager: AnalyticsManager = AnalyticsManager.instance,
    noConnectionManager: NoConnectionManager = NoConnectionManager()
) : AuthenticationViewModel(component, routeDelegate, viewDelegate, actionDelegate, dataDelegate, analyticsManager, noConnectionManager) {

    // Keeps only the digits and prefixes them with "+"
    private fun parsePhoneNumber(phoneNumber: String): PhoneNumber {
        // For example, dialing code "+1" and input "555-0100" join to "+1555-0100", which becomes
        // "15550100" and then "+15550100". An empty input leaves only the dialing code's digits.
        val numbersOnly = phoneNumber.replace("[^0-9]".toRegex(), "")
        return PhoneNumber("+$numbersOnly")
    }

    /**
     * Builds a "Text" value change event for this component, with the number and the outcome as
     * string metadata.
     */
    private fun postAnalyticsEvent(phoneNumber: String, wasSuccessful: Boolean) {
        // The outcome is sent as the text "true" or "false" because every metadata value in the
        // map is a string.
        val successState = if (wasSuccessful) "true" else "false"
        val phoneNumberEvent = ValueChangeEvent(
            component.componentId.type,
            component.componentTag,
            "Text",
            hashMapOf(
                "event_info_metadata_phone_number" to phoneNumber,
                "event_info_metadata_success" to successState
            )
        )
        // collectEventData can return null, and in that case nothing is tracked.
        collectEventData(phoneNumberEvent)?.let {
            analyticsManager.track(it)
        }
    }

    /**
     * Verify the phone number entered by the user.
     */
    private fun verifyPhoneNumber(id: ElementId) {
        val phoneNumber = retrievePhoneNumber(id).phoneNumber
        getPhoneNumberAndConfirmationCode(id, { response: ConfirmationId ->
                // The phone number is read when the request starts, so an edit made while
                // the request is pending does not change what gets stored and tracked.
                NavigationData.setVal(NavigationDataTypes.ConfirmationId, response.confirmationId)
                // The stored number is the parsed form with only digits and a leading plus, not
                // the raw input.
                NavigationData.setVal(NavigationDataTypes.PhoneNumber, phoneNumber)
                postAnalyticsEvent(phoneNumber, true)
            }, { error ->
                Timber.e(error, "Error while verifying phone number")
                // Failures are tracked too, using the number the request was made with.
                postAnalyticsEvent(phoneNumber, false)
            }
        )
    }

    override fun onButtonClicked(id: ElementId) {

        when (id) {
            // Only the continue button starts verification, so other buttons never send a request.
            ElementIds.Authentication.`continue` -> verifyPhoneNumber(id)
            else -> super.onButtonClicked(id)
        }
    }

    override fun retrievePhoneNumber(id: ElementId): PhoneNumber {
        // Reads the current value of the authentication input field and joins it to dialingCode
        // before parsing, so separators in either part are dropped.
        val input = viewDelegate.textInputs[ElementIds.Authentication.input].value
        return parsePhoneNumber(dialingCode + input)
    }

}
