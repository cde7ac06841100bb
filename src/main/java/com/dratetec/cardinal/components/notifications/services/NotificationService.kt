/*
 * Declares the Retrofit endpoints that read and replace a driver's push preferences. Both use the
 * same path with driver_id filled in. The GET passes a caching strategy as a header, and the PUT
 * sends the whole settings object as the body and returns the stored result.
 */
package com.dratetec.cardinal.components.notifications.services

import com.dratetec.cardinal.components.notifications.model.NotificationSettingsResponse
import com.dratetec.cardinal.core.network.CachingStrategy

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

interface NotificationService {
    @GET(PUSH_PREFERENCES_ENDPOINT)
    fun getNotificationPreferences(@Path("driver_id") driverId: String,
                                   @Header("cache-strategy") cachingStrategy: CachingStrategy)
            : Single<NotificationSettingsResponse>

    @PUT(PUSH_PREFERENCES_ENDPOINT)
    fun setNotificationPreferences(@Path("driver_id") driverId: String,
                                    @Body notificationPreferences: NotificationSettingsResponse)
            : Single<NotificationSettingsResponse>

    companion object {
        const val PUSH_PREFERENCES_ENDPOINT = "pushit/v1/drivers/{driver_id}/push-preferences"
    }
}
