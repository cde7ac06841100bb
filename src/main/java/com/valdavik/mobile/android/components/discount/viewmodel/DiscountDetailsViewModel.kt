/*
 * Drives the discount details screen from the data delegate's streams. Discount progress and the
 * has-discount flag are each composed with ShareTransformer because each feeds more than one
 * consumer: progress feeds both the tracker items and bind(), and the flag feeds both visibility
 * flags. The tracker list and the visibility flags are exposed as LiveData. bind() must be called
 * to fill the screen's texts. It subscribes through the network-call helper, writes values into
 * the view delegate's text resources and may ask for a rating, and each subscription is registered
 * for disposal on detach.
 */
package com.valdavik.mobile.android.components.discount.viewmodel

import androidx.lifecycle.LiveData

import com.valdavik.mobile.android.components.discount.delegate.DiscountDetailsDataDelegate
import com.valdavik.mobile.android.components.discount.model.DiscountTrackerItemStatus
import com.valdavik.mobile.android.constants.FarmersElementIds
import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.rating.manager.RatingManager
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.core.auth.utils.Configuration
import com.dratetec.client.shared.util.rx.ShareTransformer
import com.dratetec.client.shared.util.toLiveData

import io.reactivex.Flowable
import io.reactivex.rxkotlin.zipWith

import java.util.Locale

/**
 * The data delegate defaults to one built from the component's caching strategy, and the same
 * instance is passed to the base class.
 */
class DiscountDetailsViewModel(
        component: Component,
        routeDelegate: RouteDelegate,
        viewDelegate: ViewDelegate = ViewDelegate(),
        actionDelegate: ActionDelegate = ActionDelegate(),
        override val dataDelegate: DiscountDetailsDataDelegate = DiscountDetailsDataDelegate(component.cachingStrategy)
) : ViewModel(component, routeDelegate, viewDelegate, actionDelegate, dataDelegate) {

    /**
     * Emits (current, goal) pairs that are destructured in both trackerItems and bind().
     */
    private val discountProgressFlowable = dataDelegate.getDiscountProgress().compose(ShareTransformer.getInstance())

    private val hasDiscountFlowable = dataDelegate.hasDiscount().compose(ShareTransformer.getInstance())

    // One item per goal step; steps below the current progress are earned
    val trackerItems: LiveData<List<DiscountTrackerItemStatus>> = discountProgressFlowable
            .map { (currentProgress, goalProgress) ->
                (0 until goalProgress)
                        .map { it < currentProgress }
                        .map { DiscountTrackerItemStatus(it) }
                        .toList()
            }
            .onErrorReturnItem(emptyList()).toLiveData()

    /**
     * Shows the tracker only when there is no discount; showDiscount is the opposite. Both start
     * false, so neither shows before the first real value.
     */
    val showTracker = hasDiscountFlowable.map { !it }.startWith(false).toLiveData()

    val showDiscount = hasDiscountFlowable.startWith(false).toLiveData()

    val showEstimated = dataDelegate.hasEstimation().startWith(false).toLiveData()

    /**
     * Moves emissions onto the UI scheduler so onNext can touch view state there. Errors are
     * ignored unless a handler is passed. The result is handed to addDetachDisposable in bind().
     */
    private fun <T> networkCallSubscribe(
        flowable: Flowable<T>,
        onNext: (T) -> Unit,
        onError: (Throwable) -> Unit = {}
    ) = networkCallModifier.customSubscribe(
        flowable.toObservable().observeOn(Configuration.uiScheduler),
        component.componentIdentifier,
        onNext,
        onError
    )

    /**
     * Replaces the value of the element's first resource only if it is a Text. The change is still
     * signalled when nothing was replaced.
     */
    private fun updateFormattedTextValue(elementId: ElementId, value: String) {
        (viewDelegate.formattedTexts[elementId].values.firstOrNull() as? Resource.Text)?.value = value
        elementId.notifyChange()
    }

    fun bind() {
        // Shows the steps still needed: current 3 of goal 5 gives "2", and current 6 of goal 5 is
        // clamped to "0".
        addDetachDisposable(networkCallSubscribe(
            discountProgressFlowable.map { (currentProgress, goalProgress) ->
                maxOf(goalProgress - currentProgress, 0).toString()
            },
            { progressText ->
                updateFormattedTextValue(
                    elementId = FarmersElementIds.Discount.Details.trackerInfoText,
                    value = progressText
                )
            }
        ))

        addDetachDisposable(networkCallSubscribe(
            dataDelegate.getPolicyDiscountPercentage(),
            { percent ->
                updateFormattedTextValue(FarmersElementIds.Discount.Details.currentDiscountAmount, percent)
                if (percent.isNotEmpty() && percent.toDouble() > CURRENT_DISCOUNT_THRESHOLD) {
                    RatingManager.triggerShowRating()
                }
            }
        ))

        // Locale.US keeps a dot as the decimal separator, and one decimal place turns 12.0 into
        // "12.0".
        addDetachDisposable(networkCallSubscribe(
            dataDelegate.getEstimatedDiscount().map { it.percentage.toDouble() },
            { percentage ->
                updateFormattedTextValue(FarmersElementIds.Discount.Details.estimatedDiscountAmount, "%.1f".format(Locale.US, percentage))
            }
        ))

        // Ask for a rating when the estimated discount beats the current one
        addDetachDisposable(networkCallSubscribe(
            dataDelegate.getPolicyDiscountPercentage().zipWith(dataDelegate.getEstimatedDiscount()),
            { (currentDiscount, estimatedDiscount) ->

                if (currentDiscount.isNotEmpty() && currentDiscount.toDouble() < estimatedDiscount.percentage.toDouble()) {
                    // zipWith pairs emissions by order. Current "5" against an estimated 8 prompts
                    // for a rating, and this can happen in the same bind as the prompt above.
                    RatingManager.triggerShowRating()
                }
            }
        ))
    }

    companion object {
        /**
         * Strict lower bound on the parsed current discount for the rating prompt.
         */
        private const val CURRENT_DISCOUNT_THRESHOLD = 0.5
    }
}
