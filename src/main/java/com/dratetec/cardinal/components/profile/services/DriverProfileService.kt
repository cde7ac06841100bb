/*
 * Declares the Retrofit calls for a driver's profile, score, company score average, distraction
 * breakdown and profile picture. Every call except the upload passes a caching strategy as a
 * cache-strategy request header. Each call returns an RxJava Single, so a request is only made
 * when the Single is subscribed. Endpoint paths are relative and are resolved against the Retrofit
 * base URL.
 */
package com.dratetec.cardinal.components.profile.services

import com.dratetec.cardinal.components.profile.model.DistractionDetail
import com.dratetec.cardinal.components.profile.model.DriverProfile
import com.dratetec.cardinal.components.profile.model.DriverScore
import com.dratetec.cardinal.components.profile.model.ScoreAverage
import com.dratetec.cardinal.core.network.CachingStrategy

import io.reactivex.Single

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DriverProfileService {

    companion object {
        /**
         * The path is only a placeholder, so the caller's relative path becomes the whole URL
         * path. getProfileImage marks it as encoded so its slashes are not escaped.
         */
        const val GET_PROFILE_IMAGE_ENDPOINT = "{relativePath}"
        const val UPLOAD_PROFILE_PICTURE_ENDPOINT = "ubi3/v1/drivers/{driver_id}/profile-picture"
        const val PROFILE_ENDPOINT = "ubi3/v1/drivers/{driver_id}"
        /**
         * A fixed system query parameter is written into the path string itself, rather than
         * passed as an annotated query argument.
         */
        const val SCORE_ENDPOINT = "mobile/v3/driver/{driver_id}/score?system=configurable_dict"
        const val DISTRACTION_DETAIL_END_POINT = "mobile/v2/driver/{driver_id}/distraction-breakdown"
        const val SCORE_AVERAGE_ENDPOINT = "mobile/v1/driver/{driver_id}/company-score-average"
    }

    /**
     * include_enrollment is sent as false unless the caller passes true.
     */
    @GET(PROFILE_ENDPOINT)
    fun getProfile(
        @Path("driver_id") driverId: String,
        @Header("cache-strategy") cachingStrategy: CachingStrategy,
        @Query("include_enrollment") withEnrollment: Boolean =false
    ): Single<DriverProfile>

    @GET(SCORE_ENDPOINT)
    fun getScore(
            @Path("driver_id") driverId: String,
            @Header("cache-strategy") cachingStrategy: CachingStrategy
    ): Single<DriverScore>

    @GET(SCORE_AVERAGE_ENDPOINT)
    fun getScoreAverage(
            @Path("driver_id") driverId: String,
            @Header("cache-strategy") cachingStrategy: CachingStrategy
    ): Single<ScoreAverage>

    /**
     * Retrofit leaves a query parameter out when its value is null, so either date bound can be
     * omitted.
     */
    @GET(DISTRACTION_DETAIL_END_POINT)
    fun getDistractionDetail(
            @Path("driver_id") driverId: String,
            @Header("cache-strategy") cachingStrategy: CachingStrategy,
            @Query("from_date") fromDate: String?,
            @Query("to_date") toDate: String?
    ): Single<DistractionDetail>

    /**
     * Returns the raw body, so the caller reads the image bytes itself.
     */
    @GET(GET_PROFILE_IMAGE_ENDPOINT)
    @Headers("Content-Encoding: gzip")
    fun getProfileImage(
        @Path(value = "relativePath", encoded = true) relativePath: String,
        @Header("cache-strategy") cachingStrategy: CachingStrategy
    ): Single<ResponseBody>

    /**
     * Sends no cache-strategy header. The caller builds the RequestBody, including its content
     * type.
     */
    @POST(UPLOAD_PROFILE_PICTURE_ENDPOINT)
    fun uploadDriverProfilePicture(
            @Path("driver_id") driverId: String,
            @Body body: RequestBody
    ): Single<ResponseBody>
}
