/*
 * Exposes the driver's trip count and predicted discounts as Flowables. Each one passes the
 * caching strategy, the service and a request lambda to NetworkClient.setupNetworkCall, then
 * buffers the result under backpressure. The lambda reads the driver id from the session each time
 * it runs.
 */
package com.valdavik.mobile.android.data.delegate

import com.valdavik.mobile.android.data.model.PolicyTripCount
import com.valdavik.mobile.android.data.model.PredictedDiscount
import com.valdavik.mobile.android.data.model.PredictedDiscountResponse
import com.valdavik.mobile.android.data.service.DriverService
import com.dratetec.cardinal.base.delegates.DataDelegate
import com.dratetec.cardinal.core.network.CachingStrategy
import com.dratetec.cardinal.core.network.NetworkClient
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.core.network.SessionInterface
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

/**
 * The service and session default to the shared network-client service and the Session object;
 * callers can pass other instances.
 */
class DriverDataDelegate(
        private val cachingStrategy: CachingStrategy,
        private val service: DriverService = NetworkClient.getService(DriverService::class.java),
        private val session: SessionInterface = Session
) : DataDelegate() {

    /**
     * Unlike getPredictedDiscount, this adds no error fallback, so request failures reach
     * subscribers.
     */
    fun getPolicyTripCount(): Flowable<PolicyTripCount> {
        return NetworkClient.setupNetworkCall(cachingStrategy, service,
                { getPolicyTripCount(it, session.driverId) })
                .toFlowable(BackpressureStrategy.BUFFER)
    }


    /**
     * Errors become an empty response that is then unwrapped to its list, so a failed call looks
     * the same as a driver with no discounts.
     */
    fun getPredictedDiscount(): Flowable<List<PredictedDiscount>> {
        return NetworkClient.setupNetworkCall(
            cachingStrategy, service,
            {
                getPredictedDiscount(it, session.driverId)
                    .onErrorReturn(
                        {
                            // Any failure falls back to an empty discount list
                            PredictedDiscountResponse(emptyList())
                        }
                    )
            })
            .toFlowable(BackpressureStrategy.BUFFER)
            .map{ it.discounts }
    }
}
