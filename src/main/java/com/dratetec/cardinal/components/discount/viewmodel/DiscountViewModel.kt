/*
 * Loads policy discount data for the discount screen and exposes it as read-only LiveData.
 * getPolicyDiscount subscribes to the data delegate's request on the IO scheduler and observes it
 * on the UI thread. Each result is posted into the private mutable holder, and the subscription is
 * handed to the base class through addDetachDisposable.
 */
package com.dratetec.cardinal.components.discount.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dratetec.cardinal.NoConnectionManager
import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.discount.delegate.DiscountDataDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.scorepolicyheader.delegate.ScorePolicyHeaderDataDelegate
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.utils.Optional
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi

class DiscountViewModel @JvmOverloads constructor(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate(),
    override val dataDelegate: DiscountDataDelegate =
        DiscountDataDelegate(component.cachingStrategy),
    analyticsManager: AnalyticsManager = AnalyticsManager.instance,
    protected val noConnectionManager: NoConnectionManager = NoConnectionManager()
) : ViewModel(
    component, routeDelegate, viewDelegate, actionDelegate, dataDelegate, analyticsManager
) {

    /**
     * Wrapping the value in Optional lets "no discount" be published as its own value instead of
     * as null.
     */
    private val mutablePolicyDiscountInfo =
        MutableLiveData<Optional<ScorePolicyHeaderDataDelegate.PolicyDiscountInfo>>()
    val policyDiscountInfo: LiveData<Optional<ScorePolicyHeaderDataDelegate.PolicyDiscountInfo>>
        get() = mutablePolicyDiscountInfo

    /*********************************************************************************
     *                                 API Calls                                     *
     ********************************************************************************/

    fun getPolicyDiscount() {
        // Each call starts a new request, and every result is posted. postValue can be called from
        // any thread.
        addDetachDisposable(
            dataDelegate.getPolicyDiscount().subscribeOnIoObserveOnUi().networkCallSubscribe(
                mutablePolicyDiscountInfo::postValue
            )
        )
    }
}
