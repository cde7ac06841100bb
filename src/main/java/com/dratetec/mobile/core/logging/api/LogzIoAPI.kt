package com.dratetec.mobile.core.logging.api

import com.dratetec.mobile.core.logging.model.LogUploadRequest

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Standard verbs for contacting logz.io.
 */
interface LogzIoAPI {
    /**
     * This is the query-parameter name under which the shipping token is sent.
     */
    companion object {
        /**
         * Identifier for the shipping token needed for the [uploadLogs] request.
         */
        const val SHIPPING_TOKEN = "token"
    }

    /**
     * The request posts to the root of the base URL. These three headers are fixed on every
     * upload.
     */
    @POST("/")
    @Headers(
        "type: http_bulk",
        "Content-Type: application/json",
        "Omit-Headers: true"
    )
    /**
     * The shipping token goes in the URL query string as "token", not in a header.
     */
    fun uploadLogs(
        @Body uploadRequest : LogUploadRequest,
        @Query(SHIPPING_TOKEN) shippingToken: String
    ): Single<ResponseBody>
}
