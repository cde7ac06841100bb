/*
 * Shows one tip at a time. fetchNextTip picks a tip from a list and pairs it with its position in
 * a TipRxData. When the result arrives, it writes the header and body into the view delegate's
 * text views and publishes the position through tipIndex. The visibility state inherited from the
 * base view model gates this work: it starts Visible, any error in the chain sets it Gone, and
 * once Gone every later fetch returns at once.
 */
package com.dratetec.cardinal.components.tips.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.tips.model.TipData
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.core.auth.utils.Configuration
import com.dratetec.cardinal.core.data.ResourceManager
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi
import com.dratetec.cardinal.views.VisibilityType

import io.reactivex.Observable

import java.util.ArrayList
import java.util.Random

import timber.log.Timber

class TipsViewModel @JvmOverloads constructor(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate(),
    analyticsManager: AnalyticsManager = AnalyticsManager.instance
): ViewModel(component, routeDelegate, viewDelegate,
    actionDelegate, analyticsManager = analyticsManager) {

    private val resourceManager: ResourceManager = Configuration.resourceManager
    private val mutableTipIndex = MutableLiveData<Int>()
    val tipIndex: LiveData<Int> = mutableTipIndex

    private var stringPairs: List<TipData> = ArrayList()

    init {
        mutableVisibility.value = VisibilityType.Visible

        // -1 marks that no tip has been shown yet; it is also the value fetchNextTip treats as a
        // request for a random tip.
        mutableTipIndex.value = -1
    }

    override fun waitForLoadCompleteSignal() = true

    fun fetchNextTip(currentIndex: Int = -1) {
        // Once an earlier failure has hidden the view, no further tips are fetched.
        if (mutableVisibility.value is VisibilityType.InvisibilityType.Gone) return

        val source = when {
            // Entries already held in stringPairs are reused instead of asking the resource
            // manager.
            stringPairs.isNotEmpty() -> {
                // Use previously-fetched data if available
                Observable.just(stringPairs)
            }
            else -> {
                // resourceManager.tipData is read when fetchNextTip is called, as the argument to
                // just, not when the stream is subscribed.
                Observable.just(resourceManager.tipData)
            }
        }
            .map { pairs ->
                var tipIndex = currentIndex
                // With 5 tips, currentIndex 2 gives 3, while -1 seeds Random with the clock and
                // picks 0 to 4; an empty list makes nextInt throw, which reaches the error
                // handler.
                if (tipIndex > -1) {
                    // Next message index in order, if we have a message index
                    ++tipIndex
                } else {
                    // Otherwise, use the system time to pick a random message
                    tipIndex = Random(System.currentTimeMillis()).nextInt(pairs.size)
                }

                // If we've overflowed, iterate from the beginning
                if (tipIndex > pairs.size - 1 || tipIndex < 0) {
                    // Wraps past the end: currentIndex 4 of 5 tips becomes 5 and resets to 0; the
                    // < 0 check catches the increment overflowing Int.MAX_VALUE.
                    tipIndex = 0
                }

                TipRxData(pairs[tipIndex], tipIndex)
            }

        addDetachDisposable(source
            .subscribeOnIoObserveOnUi()
            .subscribe({ (pair, index) ->
                mutableTipIndex.value = index

                // Get the header & body value objects
                val headerTextResource = viewDelegate.textViews[ElementIds.Tips.header]
                // Each text value is set before its notifyChange call, so the notification goes
                // out with the new text.
                headerTextResource.value = pair.header
                ElementIds.Tips.header.notifyChange()

                val bodyTextResource = viewDelegate.textViews[ElementIds.Tips.body]
                bodyTextResource.value = pair.body
                ElementIds.Tips.body.notifyChange()
            },
            { throwable ->
                Timber.e(throwable, "Error fetching Tip values")
                // Hiding the view here also stops later calls through the check at the top of
                // fetchNextTip.
                mutableVisibility.value = VisibilityType.InvisibilityType.Gone
            })
        )
    }

    internal data class TipRxData(val tip: TipData, val index: Int)
}
