/*
 * Exposes two boolean streams for the tutorial: whether the driver profile marks a transition
 * user, and whether rewards are allowed for the session's driver. Each stream is built once, at
 * construction, from its data delegate. It is subscribed on the IO scheduler and delivered on the
 * computation scheduler. It emits false first and is shared between subscribers through the share
 * transformer. Both getters return those same instances.
 */
package com.valdavik.mobile.android.components.tutorial.delegate

import com.dratetec.cardinal.base.delegates.DataDelegate
import com.dratetec.cardinal.components.profile.delegate.DriverProfileDataDelegate
import com.dratetec.cardinal.components.profile.model.isTransitionUser
import com.dratetec.cardinal.components.rewards.delegate.RewardsDataDelegate
import com.dratetec.cardinal.core.network.CachingStrategy
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.core.network.SessionInterface
import com.dratetec.client.shared.util.rx.ShareTransformer
import com.dratetec.client.shared.util.subscribeOnIoObserveOnComputation
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

class TutorialDataDelegate(cachingStrategy: CachingStrategy,
                           driverProfileDataDelegate: DriverProfileDataDelegate = DriverProfileDataDelegate(cachingStrategy),
                           rewardsDataDelegate: RewardsDataDelegate = RewardsDataDelegate(cachingStrategy),
                           session: SessionInterface = Session) : DataDelegate() {

    private val transitionUserFlowable: Flowable<Boolean> = driverProfileDataDelegate.getProfile(true)
            .toFlowable(BackpressureStrategy.BUFFER)
            .subscribeOnIoObserveOnComputation()
            .map { it.isTransitionUser() }
            .startWith(false)
            .compose(ShareTransformer.getInstance())

    /**
     * session.driverId is read once, here, so a later change of driver does not refresh this
     * stream.
     */
    private val rewardsAllowedFlowable: Flowable<Boolean> = rewardsDataDelegate.isRewardAllowed(session.driverId)
            .toFlowable(BackpressureStrategy.BUFFER)
            .subscribeOnIoObserveOnComputation()
            .map { it.isAllowed }
            .startWith(false)
            .compose(ShareTransformer.getInstance())

    fun isRewardsAllowed(): Flowable<Boolean> = rewardsAllowedFlowable

    fun isTransitionUser(): Flowable<Boolean> = transitionUserFlowable

}
