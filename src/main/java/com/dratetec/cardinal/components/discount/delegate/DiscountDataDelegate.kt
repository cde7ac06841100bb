/*
 * Loads the current driver's profile through NetworkClient with the given caching strategy and
 * turns its current discount into an optional PolicyDiscountInfo. The two public methods run the
 * same chain and differ only in which figure they pass on: the discount amount or the discount
 * percentage. Both end in getDiscountInfo, which yields None when there is no current discount or
 * the chosen figure is not positive.
 */
package com.dratetec.cardinal.components.discount.delegate

import com.dratetec.cardinal.base.delegates.DataDelegate
import com.dratetec.cardinal.components.profile.model.Discount
import com.dratetec.cardinal.components.profile.model.DriverProfile
import com.dratetec.cardinal.components.profile.services.DriverProfileService
import com.dratetec.cardinal.components.scorepolicyheader.delegate.ScorePolicyHeaderDataDelegate
import com.dratetec.cardinal.components.scorepolicyheader.utils.PolicyDiscountUtil
import com.dratetec.cardinal.core.network.CachingStrategy
import com.dratetec.cardinal.core.network.NetworkClient
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.core.network.SessionInterface
import com.dratetec.cardinal.utils.Optional

import io.reactivex.Observable

/**
 * The service defaults to the one NetworkClient provides and the session defaults to the Session
 * object. Passing other instances replaces where the profile and driver id come from.
 */
class DiscountDataDelegate(
    private val cachingStrategy: CachingStrategy,
    private val profileService: DriverProfileService =
        NetworkClient.getService(DriverProfileService::class.java),
    private val session: SessionInterface = Session
) : DataDelegate() {

    fun getPolicyDiscount():
            Observable<Optional<ScorePolicyHeaderDataDelegate.PolicyDiscountInfo>> {
        // setupNetworkCall hands the block a caching value. That value is forwarded to getProfile
        // together with the driver id from the session.
        return NetworkClient.setupNetworkCall(cachingStrategy, profileService) { caching ->
            getProfile(session.driverId, caching)
                .map { profile ->
                    val discount = PolicyDiscountUtil.getCurrentDiscount(profile)
                    // A missing discount falls back to 0.0, which getDiscountInfo then treats as
                    // no discount.
                    val discountAmount = discount?.discountAmount ?: 0.0
                    getDiscountInfo(discount, discountAmount, profile)
                }
        }
    }

    fun getPolicyDiscountPercentage():
            Observable<Optional<ScorePolicyHeaderDataDelegate.PolicyDiscountInfo>> {
        return NetworkClient.setupNetworkCall(cachingStrategy, profileService) { caching ->
            getProfile(session.driverId, caching)
                .map { profile ->
                    val discount = PolicyDiscountUtil.getCurrentDiscount(profile)
                    // The percentage travels in the same first field of PolicyDiscountInfo that
                    // getPolicyDiscount fills with an amount.
                    val discountPercentage = discount?.discountPercentage ?: 0.0
                    getDiscountInfo(discount, discountPercentage, profile)
                }
        }
    }

    private fun getDiscountInfo(
        discount: Discount?,
        discountAmount: Double,
        profile: DriverProfile
    ): Optional<ScorePolicyHeaderDataDelegate.PolicyDiscountInfo> {
        // Zero and negative figures count as no discount. For example, 0.0 or -5.0 gives None,
        // while 12.5 gives a Value.
        return if (discount == null || discountAmount <= 0) {
            Optional.None
        } else {
            // The second field is true only when the enrollment phase mode equals "UBI" exactly,
            // case included. The date comes from the discount.
            Optional.Value(
                ScorePolicyHeaderDataDelegate.PolicyDiscountInfo(
                    discountAmount,
                    profile.enrollmentPhase.mode == "UBI",
                    discount.effectiveDate
                )
            )
        }
    }
}
