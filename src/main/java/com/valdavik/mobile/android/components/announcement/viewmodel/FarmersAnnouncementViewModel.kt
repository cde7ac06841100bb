/*
 * Decides whether the announcement component and its info block are visible. bind first hides the
 * component, then asks rewardsDataDelegate whether the reward is allowed for Session.driverId and
 * keeps the subscription through addDetachDisposable. Each response sets the component's
 * visibility from isAllowed alone. announcementInfoIsVisible becomes true only when isAllowed and
 * the date check against ANNOUNCEMENT_END_DATE both pass, so the component can be visible while
 * the info block stays hidden.
 */
package com.valdavik.mobile.android.components.announcement.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.rewards.delegate.RewardsDataDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.utils.DateUtils
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi

class FarmersAnnouncementViewModel @JvmOverloads constructor(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate(),
    private val rewardsDataDelegate: RewardsDataDelegate
) : ViewModel(component, routeDelegate, viewDelegate, actionDelegate, rewardsDataDelegate) {

    /**
     * Written only inside bind's response handler; the view reads the read-only
     * announcementInfoIsVisible below.
     */
    private val mutableAnnouncementInfoIsVisible = MutableLiveData<Boolean>()
    val announcementInfoIsVisible: LiveData<Boolean> = mutableAnnouncementInfoIsVisible

    /**
     * Each call sends a new request and registers one more disposable, so call it once per bound
     * view.
     */
    fun bind() {
        // make the component invisible by default
        setVisible(false)

        addDetachDisposable(
            rewardsDataDelegate.isRewardAllowed(Session.driverId)
                .subscribeOnIoObserveOnUi()
                .networkCallSubscribe(
                    onNext = {
                        val epochAnnouncementEnd = DateUtils.getEpochSecond(ANNOUNCEMENT_END_DATE)
                        val dateIsAfterAnnouncementEndDate = DateUtils.dateIsAfter(0L, epochAnnouncementEnd)

                        // only make component visible if response = true
                        setVisible(it.isAllowed)

                        // only display if the date check passes and the response from isRewardAllowed is true
                        mutableAnnouncementInfoIsVisible.postValue(dateIsAfterAnnouncementEndDate && it.isAllowed)
                    }
                )
        )
    }

    companion object {
        /**
         * Turned into epoch seconds by DateUtils.getEpochSecond before it is compared.
         */
        const val ANNOUNCEMENT_END_DATE = "2020-03-31"
    }
}
