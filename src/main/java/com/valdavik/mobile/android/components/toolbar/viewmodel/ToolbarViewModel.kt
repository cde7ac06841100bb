/*
 * Extends the shared toolbar view model with a policy discount that is subscribed to once, at
 * construction, except on back toolbars. The request is subscribed on IO and observed on the UI
 * thread, and its subscription goes to addDetachDisposable. discount stays null until the first
 * result. It then holds true and the rounded percent for a value, or false and 0 for an empty
 * Optional. Errors are only logged, so discount keeps its last value.
 */
package com.valdavik.mobile.android.components.toolbar.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.discount.delegate.DiscountDataDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.network.CachingStrategy
import com.dratetec.cardinal.utils.Optional
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi

import timber.log.Timber

import kotlin.math.roundToInt

/**
 * Toolbar view model that also offers the driver's current policy discount: (shown, percent).
 * A back toolbar never shows it.
 */
class ToolbarViewModel(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate()
) : com.dratetec.cardinal.components.toolbar.viewmodel.ToolbarViewModel(component, routeDelegate, viewDelegate, actionDelegate) {

    private val mutableDiscount = MutableLiveData<Pair<Boolean, Int>?>()

    val discount: LiveData<Pair<Boolean, Int>?> = mutableDiscount

    init {
        if (!isBackToolbar()) {
            // Example: a discountPercent of 12.5 gives (true, 13), since roundToInt rounds halves
            // up.
            addDetachDisposable(DiscountDataDelegate(CachingStrategy.NetworkFallsBackToCache)
                .getPolicyDiscountPercentage()
                .subscribeOnIoObserveOnUi()
                .subscribe({ info ->
                    mutableDiscount.value = (info as? Optional.Value)
                        ?.let { true to it.value.discountPercent.roundToInt() } ?: (false to 0)
                }, { Timber.e(it) }))
        }
    }
}
