/*
 * Fetches a driver's profile, score and profile image from DriverProfileService, and uploads a new
 * profile picture. Each fetch goes through NetworkClient.setupNetworkCall with the shared caching
 * strategy. That helper is given a lambda that calls the service with an extra argument the helper
 * supplies. BitmapDecoder turns image bytes into a Bitmap and also encodes bitmaps for upload.
 * getDriverProfile is the callback form of getProfile, and it keeps its subscription in the
 * inherited disposables.
 */
package com.dratetec.cardinal.components.profile.delegate

import android.graphics.Bitmap
import com.dratetec.cardinal.base.delegates.DataDelegate
import com.dratetec.cardinal.components.driverprofile.model.DriverProfileModel
import com.dratetec.cardinal.components.profile.model.DriverProfile
import com.dratetec.cardinal.components.profile.model.DriverScore
import com.dratetec.cardinal.components.profile.model.toDriverProfileModel
import com.dratetec.cardinal.components.profile.services.DriverProfileService
import com.dratetec.cardinal.core.auth.utils.Configuration
import com.dratetec.cardinal.core.network.CachingStrategy
import com.dratetec.cardinal.core.network.NetworkClient
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.utils.BitmapDecoder
import com.dratetec.cardinal.utils.Optional
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.ResponseBody

class DriverProfileDataDelegate(
    private val cachingStrategy: CachingStrategy = CachingStrategy.NetworkFallsBackToCache,
    private val bitmapDecoder: BitmapDecoder = BitmapDecoder(),
    private val driverProfileService: DriverProfileService = NetworkClient.getService(DriverProfileService::class.java)
) : DataDelegate() {

    fun getDriverProfile(callback: (Result<DriverProfileModel>) -> Unit) {
        // Success and error both reach the callback as a Result, so the caller never has an
        // exception thrown at it.
        disposables.add(getProfile().subscribeOnIoObserveOnUi().subscribe({ profile: DriverProfile -> callback(Result.success(profile.toDriverProfileModel())) }, { callback(Result.failure(it)) }))
    }

    /**
     * The default driverId is read from Session on each call, not once at construction.
     */
    fun getProfile(withEnrollment: Boolean = false, driverId: String = Session.driverId): Observable<DriverProfile> {
        return NetworkClient.setupNetworkCall(cachingStrategy, driverProfileService) {
            // The service is the receiver here, so this calls its three-argument getProfile, not
            // this method.
            this.getProfile(driverId, it, withEnrollment)
        }
    }

    fun getProfileImage(relativePath: String): Observable<Bitmap> {
        return NetworkClient.setupNetworkCall(cachingStrategy, driverProfileService) {
            this.getProfileImage(relativePath, it)
        }.map {
            val bitmap = bitmapDecoder.decode(it.byteStream(), null, null)
            // A body that fails to decode becomes None and is dropped by the filter, so that
            // response yields no item and no error.
            if (bitmap == null) Optional.None else Optional.Value(bitmap)
        }.filter { it is Optional.Value }
            .map { (it as Optional.Value<Bitmap>).value }
            .subscribeOn(Configuration.ioScheduler)
    }

    fun getScore(driverId: String): Observable<DriverScore> {
        return NetworkClient.setupNetworkCall(cachingStrategy, driverProfileService) {
            this.getScore(driverId, it)
        }
    }

    fun uploadProfileImage(driverId: String, bitmap: Bitmap) : Single<ResponseBody> {
        // fromCallable defers encoding until subscription, and no scheduler is set, so encoding
        // runs on the subscribing thread.
        return Single.fromCallable { bitmap }
            .map { bitmap -> RequestBody.create("application/octet-stream".toMediaTypeOrNull(), bitmapDecoder.encode(bitmap))}
            .flatMap { driverProfileService.uploadDriverProfilePicture(driverId, it)}
    }

    companion object {
        const val MAX_BYTE_SIZE = 5 * 1024 * 1024
        const val DEFAULT_QUALITY = 100
    }
}
