/*
 * Builds shared Rx streams for discount details from three sources: the driver profile, the policy
 * trip count and the predicted discounts. The profile stream feeds the policy discount percentage
 * string, which hasDiscount reads, and the predicted-discount list feeds getEstimatedDiscount and
 * hasEstimation. Every stream is created in init, subscribed on IO, observed on computation and
 * passed through ShareTransformer.
 */
package com.valdavik.mobile.android.components.discount.delegate

import com.valdavik.mobile.android.data.delegate.DriverDataDelegate
import com.valdavik.mobile.android.data.model.PredictedDiscount
import com.dratetec.cardinal.base.delegates.DataDelegate
import com.dratetec.cardinal.components.driverprofile.model.DriverProfileModel
import com.dratetec.cardinal.components.profile.delegate.DriverProfileDataDelegate
import com.dratetec.cardinal.core.network.CachingStrategy
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.core.network.SessionInterface
import com.dratetec.cardinal.utils.Optional
import com.dratetec.client.shared.util.rx.ShareTransformer
import com.dratetec.client.shared.util.subscribeOnIoObserveOnComputation

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

import java.util.Locale

class DiscountDetailsDataDelegate(
    private val cachingStrategy: CachingStrategy,
    driverDataDelegate: DriverDataDelegate = DriverDataDelegate(cachingStrategy),
    private val driverProfileDataDelegate: DriverProfileDataDelegate = DriverProfileDataDelegate(),
    private val session: SessionInterface = Session
) : DataDelegate() {
    private val driverProfileFlowable: Flowable<Optional<DriverProfileModel>>
    private val discountProgressFlowable: Flowable<Pair<Int, Int>>
    private val policyDiscountPercentageFlowable: Flowable<String>
    private val estimatedDiscountFlowable: Flowable<List<PredictedDiscount>>

    init {
        // Wraps the callback result in Optional, giving None when getOrNull returns null, then
        // completes, so each subscription gets exactly one item.
        driverProfileFlowable = Flowable.create<Optional<DriverProfileModel>>({ emitter ->
            driverProfileDataDelegate.getDriverProfile {
                it.getOrNull()
                    ?.apply {
                        emitter.onNext(Optional.Value(this))
                    } ?: emitter.onNext(Optional.None)

                emitter.onComplete()
            }
        }, BackpressureStrategy.BUFFER).subscribeOnIoObserveOnComputation().compose(ShareTransformer.getInstance())

        discountProgressFlowable = driverDataDelegate.getPolicyTripCount().subscribeOnIoObserveOnComputation()
            .map {
                // Picks the driver whose sharedDriverId matches the session's; with no match the
                // count is 0, so 3 trips gives (3, 10) and no match gives (0, 10).
                val trips = it.drivers.firstOrNull { driver -> driver.sharedDriverId == session.sharedDriverId }

                return@map Pair(
                    trips?.tripCount ?: 0,
                    TRIP_PROGRESS_LIMIT
                )
            }
            .compose(ShareTransformer.getInstance())

        policyDiscountPercentageFlowable = driverProfileFlowable.flatMap {
            val discountString = (when(it) {
                is Optional.Value -> {
                    val driverProfile = it.value

                    val discountPercentage = driverProfile.discounts
                        ?.firstOrNull()
                        ?.discountPercentage

                    // The first discount's percentage is used only when above zero, formatted with
                    // Locale.US to one decimal so the separator is a dot, for example 12.5 to
                    // "12.5" and 5.0 to "5.0". Otherwise agents get their baseDiscountRate, and
                    // everyone else gets an empty string, which hasDiscount reads as no discount.
                    if (discountPercentage != null && discountPercentage > 0.0) {
                        String.format(Locale.US, "%.1f", discountPercentage)
                    } else {
                        if (driverProfile.customData?.isAgent == true) {
                            String.format(Locale.US, "%.1f", driverProfile.baseDiscountRate)
                        } else {
                            ""
                        }
                    }
                }
                else -> {
                    ""
                }
            })

            return@flatMap Flowable.just(discountString)
        }.subscribeOnIoObserveOnComputation().compose(ShareTransformer.getInstance())

        estimatedDiscountFlowable = driverDataDelegate.getPredictedDiscount().subscribeOnIoObserveOnComputation().compose(
            ShareTransformer.getInstance())
    }

    fun getDiscountProgress() = discountProgressFlowable

    fun getEstimatedDiscount() = estimatedDiscountFlowable
        .filter {
            it.any { prediction -> prediction.type == PREDICTED_DISCOUNT }
        }
        .map {
            it.first { prediction -> prediction.type == PREDICTED_DISCOUNT }
        }

    fun getPolicyDiscountPercentage() = policyDiscountPercentageFlowable

    fun hasDiscount(): Flowable<Boolean> {
        return getPolicyDiscountPercentage().map {
            it.isNotEmpty()
        }
    }

    fun hasEstimation(): Flowable<Boolean> {
        // An empty list maps to false, and an error ends the stream after a single false.
        return estimatedDiscountFlowable
            .map { it.isNotEmpty() }
            .onErrorReturnItem(false)
    }

    companion object {
        /**
         * Sent as the second value of every progress pair, whatever the trip count.
         */
        private const val TRIP_PROGRESS_LIMIT = 10
        const val PREDICTED_DISCOUNT = "futureDiscount"
    }
}
