/*
 * Drives the verification-code screen of the authentication flow. Taps on the digit fields or
 * input raise the keyboard, resend requests a fresh confirmation id, and continue submits the
 * typed code. handleNext reads the confirmation id and phone number from NavigationData and sends
 * the code. It stores the returned enrollment details in Session, then logs in as a returning or
 * new driver depending on the server's isRegistered flag. On success the login tokens go into
 * Session and Configuration, push notifications are turned on, and the click is passed to the
 * parent handler; on failure the digits, dividers and header switch to error states and the
 * keyboard reopens.
 */
package com.dratetec.cardinal.components.authentication.viewmodel

import com.dratetec.cardinal.NoConnectionManager
import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.authentication.delegate.AuthenticationDataDelegate
import com.dratetec.cardinal.components.authentication.model.ConfirmationId
import com.dratetec.cardinal.components.authentication.model.PhoneNumber
import com.dratetec.cardinal.components.authentication.model.VerifyCodeRequest
import com.dratetec.cardinal.components.notifications.delegate.NotificationDataDelegate
import com.dratetec.cardinal.components.notifications.model.NotificationSettingsResponse
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds.Authentication
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.core.analytics.model.ValueChangeEvent
import com.dratetec.cardinal.core.auth.model.LoginResponse
import com.dratetec.cardinal.core.auth.utils.Configuration
import com.dratetec.cardinal.core.data.NavigationData
import com.dratetec.cardinal.core.data.NavigationDataTypes
import com.dratetec.cardinal.core.data.NavigationDataTypes.PhoneRegistration
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi
import com.dratetec.cardinal.utils.SwitcherUtils.AuthenticationCodeDigitState
import com.dratetec.cardinal.utils.SwitcherUtils.AuthenticationHeaderTextState

import io.reactivex.Single

import timber.log.Timber

open class VerifyCodeViewModel @JvmOverloads constructor(component: Component,
                               routeDelegate: RouteDelegate,
                               verifyCodeViewDelegate: ViewDelegate = ViewDelegate(),
                               actionDelegate: ActionDelegate = ActionDelegate(),
                               dataDelegate: AuthenticationDataDelegate = AuthenticationDataDelegate(),
                               private val notificationDataDelegate: NotificationDataDelegate = NotificationDataDelegate(component.cachingStrategy),
                               analyticsManager: AnalyticsManager = AnalyticsManager.instance,
                               noConnectionManager: NoConnectionManager = NoConnectionManager()) :
    AuthenticationViewModel(component, routeDelegate, verifyCodeViewDelegate, actionDelegate, dataDelegate, analyticsManager, noConnectionManager) {
    /**
     * Sends a settings object with all four flags set to true for the current Session.driverId;
     * the success callback does nothing, errors are logged, and the subscription is added to the
     * view model's detach disposables.
     */
    private fun enablePushNotifications() {
        val response =
            NotificationSettingsResponse(true, true, true, true)
        addDetachDisposable(
            notificationDataDelegate.setNotificationPreferences(Session.driverId, response)
                .subscribeOnIoObserveOnUi().subscribe({}, { e ->
                Timber.e(e, "Error updating notification preferences")
            })
        )
    }

    /**
     * Digit fields and the input element both just request the keyboard; resend and continue get
     * their own flows, and any other id falls through to the parent's handling.
     */
    override fun onButtonClicked(id: ElementId) {
        when {
            id in Authentication.inputDigitIds -> mutableKeyboardState.postValue(true)
            id == Authentication.input -> mutableKeyboardState.postValue(true)
            id == Authentication.resend -> handleResend(id)
            id == Authentication.`continue` -> handleNext(id)
            else -> super.onButtonClicked(id)
        }
    }

    /**
     * Clears the typed code and notifies the input on every call, before looking up the phone
     * number; returns null and posts NoPhoneNumberException when NavigationData holds no phone
     * number.
     */
    override fun retrievePhoneNumber(id: ElementId): PhoneNumber? {
        viewDelegate.textInputs[Authentication.input].value = ""
        Authentication.input.notifyChange()
        val vcVal = NavigationData.getVal(NavigationDataTypes.PhoneNumber)
        return if (vcVal != null) {
            PhoneNumber(vcVal)
        } else {
            mutableErrors.postValue(NoPhoneNumberException())
            Timber.e("Verify Code screen tried to get phone number, doesn't exist")
            null
        }
    }

    private fun handleResend(id: ElementId) {
        // On success the new confirmation id overwrites the stored one, so the next continue
        // verifies against it; failures are logged and nothing else changes.
        getPhoneNumberAndConfirmationCode(id, {
            mutableKeyboardState.postValue(true)
            NavigationData.setVal(NavigationDataTypes.ConfirmationId, it.confirmationId)
        }, { error ->
            Timber.e(error, "Error while resending phone number")
        })
    }

    private fun handleNext(id: ElementId) {
        //check internet state
        if (!noConnectionManager.isConnected) {
            // Returns before touching any UI state when offline, so the header and keyboard stay
            // as they were.
            noConnectionManager.postNoConnection()
            return
        }
        // Resets the header from a possible earlier error state and hides the keyboard before the
        // request starts.
        viewDelegate.switchers[Authentication.header].currentState =
            AuthenticationHeaderTextState.default
        Authentication.header.notifyChange()
        mutableKeyboardState.postValue(false)

        val inputValue = viewDelegate.textInputs[Authentication.input].value
        val confirmationIdValue = NavigationData.getVal(NavigationDataTypes.ConfirmationId)
        if (confirmationIdValue != null) {
            val confirmationId = ConfirmationId(confirmationIdValue)
            // The map is mutated later with a success flag in both branches, so the analytics
            // event carries both the entered code and the outcome.
            val metaData = hashMapOf("event_info_metadata_verification_code" to inputValue)
            addDetachDisposable(
                (
                    dataDelegate.sendConfirmationCode(VerifyCodeRequest(confirmationId, inputValue)).flatMap { verifyCodeReceivedData ->
                        Timber.d("Got verify code data from Server")
                        // Enrollment details are saved before the confirmation id is compared, so
                        // they are stored even when that check fails.
                        Session.updateValue(
                            firstName = verifyCodeReceivedData.enrollmentRecord.firstName,
                            hasRoadside = verifyCodeReceivedData.enrollmentRecord.customData?.hasRoadside,
                            lastName = verifyCodeReceivedData.enrollmentRecord.lastName,
                            sharedDriverId = verifyCodeReceivedData.enrollmentRecord.sharedDriverId,
                            enrollmentRecord = verifyCodeReceivedData.enrollmentRecord
                        )
                        // A confirmation id from the server that differs from the one sent becomes
                        // an error Single, which reaches the same error handler as network
                        // failures.
                        return@flatMap if (verifyCodeReceivedData.confirmationId == confirmationId.confirmationId) {
                            // If no phone number is stored, login is attempted with an empty
                            // string instead of failing here.
                            val phoneNumberValue = NavigationData.getVal(NavigationDataTypes.PhoneNumber)
                                ?: ""
                            val data = PhoneRegistration.Data(verifyCodeReceivedData.confirmationSecret,
                                verifyCodeReceivedData.isRegistered)
                            metaData["event_info_metadata_success"] = "true"
                            collectEventData(
                                ValueChangeEvent(component.componentId.type, component.componentTag, "Text", metaData)
                            )?.let { analyticsManager.track(it) }
                            // The confirmation secret and registration flag are stored in
                            // NavigationData under PhoneRegistration before either login call is
                            // made.
                            NavigationData.setVal(NavigationDataTypes.PhoneRegistration, data)
                            if (verifyCodeReceivedData.isRegistered) {
                                dataDelegate.loginReturningDriver(phoneNumberValue,
                                    verifyCodeReceivedData.confirmationSecret)
                            } else {
                                // These two Session flags are set only on the unregistered-driver
                                // path.
                                Session.documentSignatureRequired = true
                                Session.programOverviewRequired = true
                                dataDelegate.loginNewDriver(phoneNumberValue,
                                    verifyCodeReceivedData.confirmationSecret)
                            }
                        } else {
                            metaData["event_info_metadata_success"] = "false"
                            collectEventData(
                                ValueChangeEvent(component.componentId.type, component.componentTag, "Text", metaData)
                            )?.let { analyticsManager.track(it) }
                            Single.error<LoginResponse>(Throwable("Your confirmation code is invalid or expired. Get a new code and try again."))
                        }
                    }
                ).subscribeOnIoObserveOnUi().subscribe({ loginResponse ->
                    Session.updateValue(
                        accessToken = loginResponse.accessToken,
                        deviceId = loginResponse.deviceId,
                        driverId = loginResponse.driverId,
                        refreshToken = loginResponse.refreshToken,
                        driverDesignation = loginResponse.designation,
                        policyId = loginResponse.policyId,
                        isRegistered = true
                    )
                    Timber.d("Got login data from Server")
                    // Runs only after Session has been updated with the new tokens and driver id;
                    // enablePushNotifications reads Session.driverId, so it must follow that
                    // update.
                    Configuration.activateSession(loginResponse)
                    Configuration.setPushToken(Session.channelId)
                    Configuration.forceSync()
                    enablePushNotifications()
                    // The click reaches the parent handler only after login succeeds, so the
                    // parent's continue handling never runs on a failed verification.
                    super.onButtonClicked(id)
                }, { error ->
                    for (inputDigit in Authentication.inputDigitIds) {
                        // Every id in inputDigitIds is switched to the error state with the value
                        // "0" and notified individually.
                        setDigitState(inputDigit, AuthenticationCodeDigitState.error, "0")
                        inputDigit.notifyChange()
                    }
                    // Every divider is switched to its error state and notified individually.
                    for (inputDivider in Authentication.inputDividerIds) {
                        viewDelegate.switchers[inputDivider].currentState =
                            AuthenticationCodeDigitState.error
                        inputDivider.notifyChange()
                    }
                    viewDelegate.switchers[Authentication.header].currentState =
                        AuthenticationHeaderTextState.error
                    Authentication.header.notifyChange()
                    // parseErrorMessage converts the error, including the invalid-code Throwable
                    // above, into the posted error; the keyboard reopens so the code can be
                    // retyped.
                    mutableErrors.postValue(parseErrorMessage(error))
                    mutableKeyboardState.postValue(true)
                    Timber.e(error, "Error while verifying code")
                })
            )
        } else {
            // A missing confirmation id is reported with the same NoPhoneNumberException as a
            // missing phone number, and no request is sent.
            mutableErrors.postValue(NoPhoneNumberException())
            Timber.e("Verify Code screen tried to get confirmation id, doesn't exist")
        }
    }
}
