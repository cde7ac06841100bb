/*
 * Turns the tutorial data delegate's streams into LiveData: whether the user is a transition user,
 * and which pages to show. The delegate defaults to one built from the component's caching
 * strategy, and the same instance goes to the base class. Pages keep enum order: if rewards are
 * not allowed the list is START, TRIP_TRACKER, FOCUSED_STREAK, and if they are allowed REWARDS is
 * added as the fourth page.
 */
package com.valdavik.mobile.android.components.tutorial.viewmodel

import com.valdavik.mobile.android.components.base.viewmodel.FarmersViewModel
import com.valdavik.mobile.android.components.tutorial.delegate.TutorialDataDelegate
import com.valdavik.mobile.android.components.tutorial.model.TutorialPage
import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.client.shared.util.toLiveData

class TutorialViewModel(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate(),
    override val dataDelegate: TutorialDataDelegate = TutorialDataDelegate(
        component.cachingStrategy
    )
) : FarmersViewModel(
    component,
    routeDelegate,
    viewDelegate,
    actionDelegate,
    dataDelegate
) {
    val isTransitionUser = dataDelegate.isTransitionUser().toLiveData()

    // The rewards page is only shown when rewards are allowed
    val pages = dataDelegate.isRewardsAllowed().map { rewardsAllowed ->
        TutorialPage.values().filter { it != TutorialPage.REWARDS || rewardsAllowed }
    }.toLiveData()

}
