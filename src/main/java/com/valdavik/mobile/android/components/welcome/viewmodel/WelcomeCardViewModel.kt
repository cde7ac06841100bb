/*
 * Drives the welcome card's content. bind writes the session's first name into the user-name
 * element, then subscribes to the status from WelcomeCardDataDelegate, with the request on the IO
 * scheduler and the result handled on the UI thread. Each status maps to one switcher state of the
 * message element, and the element is then notified. The same data delegate object is passed to
 * FarmersViewModel as dataDelegate and kept here for getStatus.
 */
package com.valdavik.mobile.android.components.welcome.viewmodel

import com.valdavik.mobile.android.components.base.viewmodel.FarmersViewModel
import com.valdavik.mobile.android.components.welcome.delegate.WelcomeCardDataDelegate
import com.valdavik.mobile.android.components.welcome.model.WelcomeCardStatus
import com.valdavik.mobile.android.constants.FarmersElementIds
import com.valdavik.mobile.android.constants.FarmersSwitcherUtils
import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi

class WelcomeCardViewModel(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate(),
    private val welcomeCardDataDelegate: WelcomeCardDataDelegate = WelcomeCardDataDelegate(
        component.cachingStrategy
    )
) : FarmersViewModel(
    component = component,
    routeDelegate = routeDelegate,
    viewDelegate = viewDelegate,
    actionDelegate = actionDelegate,
    dataDelegate = welcomeCardDataDelegate
) {

    /**
     * Only changes the switcher's current state; bind calls notifyChange on the message element
     * after each call.
     */
    private fun setWelcomeCardMessage(state: ElementId) {
        viewDelegate.switchers[FarmersElementIds.WelcomeCard.welcomeCardMessage].currentState =
            state
    }

    fun bind() {
        // Filled in at once from Session, without waiting for the status request below.
        updateFormattedTextValue(FarmersElementIds.WelcomeCard.welcomeCardUserName, Session.firstName)

        welcomeCardDataDelegate.getStatus().subscribeOnIoObserveOnUi().networkCallSubscribe {
            // Every WelcomeCardStatus value has a branch, so each received status selects a
            // message; for example, ZERO_TRIPS selects the zeroTrips state.
            when (it) {
                WelcomeCardStatus.ZERO_TRIPS -> {
                    setWelcomeCardMessage(FarmersSwitcherUtils.WelcomeCardSwitcher.ZeroTrips)
                }

                WelcomeCardStatus.ABOVE_THRESHOLD -> {
                    setWelcomeCardMessage(FarmersSwitcherUtils.WelcomeCardSwitcher.AboveThreshold)
                }

                WelcomeCardStatus.BELOW_THRESHOLD -> {
                    setWelcomeCardMessage(FarmersSwitcherUtils.WelcomeCardSwitcher.BelowThreshold)
                }
            }
            // Runs after whichever branch matched, so the element is notified once for each status
            // received.
            FarmersElementIds.WelcomeCard.welcomeCardMessage.notifyChange()
        }
    }
}
