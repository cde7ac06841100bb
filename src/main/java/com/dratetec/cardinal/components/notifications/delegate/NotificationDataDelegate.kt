/*
 * Supplies a driver's notification preferences to the notifications component through
 * NotificationService. Reads go through NetworkClient.setupNetworkCall with the delegate's caching
 * strategy and return an Observable. Writes call the service directly and return a Single.
 */
package com.dratetec.cardinal.components.notifications.delegate

import com.dratetec.cardinal.base.delegates.DataDelegate
import com.dratetec.cardinal.components.notifications.model.NotificationSettingsResponse
import com.dratetec.cardinal.components.notifications.services.NotificationService
import com.dratetec.cardinal.core.network.CachingStrategy
import com.dratetec.cardinal.core.network.NetworkClient
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The service defaults to the one NetworkClient builds for NotificationService, and callers may
 * pass another.
 */
open class NotificationDataDelegate(private val cachingStrategy: CachingStrategy,
                                    private val notificationService: NotificationService = NetworkClient.getService(NotificationService::class.java)) : DataDelegate() {
    fun getNotificationPreferences(driverId: String): Observable<NotificationSettingsResponse> {
        return NetworkClient.setupNetworkCall(cachingStrategy, service = notificationService) {
            // `it` is the caching strategy handed back by setupNetworkCall, forwarded as this
            // call's cachingStrategy argument.
            getNotificationPreferences(driverId, cachingStrategy = it)
        }
    }

    fun setNotificationPreferences(driverId: String, preferences: NotificationSettingsResponse): Single<NotificationSettingsResponse> {
        return notificationService.setNotificationPreferences(driverId, preferences)
    }
}
