/*
 * Supplies a driver's streak as an Observable: a registered session goes through NetworkClient
 * with the injected caching strategy and service, and any other session gets an empty streak with
 * no network call.
 */
package com.dratetec.cardinal.components.streak.delegate

import com.dratetec.cardinal.base.delegates.DataDelegate
import com.dratetec.cardinal.components.streak.model.StreakResponse
import com.dratetec.cardinal.components.streak.model.getEmptyStreak
import com.dratetec.cardinal.components.streak.services.StreakService
import com.dratetec.cardinal.core.network.CachingStrategy
import com.dratetec.cardinal.core.network.NetworkClient
import com.dratetec.cardinal.core.network.Session
import io.reactivex.Observable

class StreakDataDelegate(
    private val cachingStrategy: CachingStrategy,
    private val service: StreakService = NetworkClient.getService(StreakService::class.java)
) : DataDelegate() {

    fun getStreak(driverId: String): Observable<StreakResponse> =
        if (Session.isRegistered) {
            NetworkClient.setupNetworkCall(cachingStrategy, service) {
                // This two-argument getStreak is not this method; it gets the driver id plus the
                // value that setupNetworkCall passes to the lambda.
                getStreak(driverId, it)
            }
        } else {
            Observable.just(getEmptyStreak())
        }
}
