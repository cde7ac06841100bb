package com.dratetec.mobile.core.logging.api

import com.dratetec.mobile.core.logging.model.LogUploadRequest

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * End-point for uploading logs to Sumo Logic's API.
 */
interface SumoLogicAPI {
    companion object {
        /**
         * Sumo Logic's collector code and this interface's **POST** endpoint.
         */
        private const val COLLECTOR_PATH_KEY = "collector"
    }

    @POST("{$COLLECTOR_PATH_KEY}")
    fun uploadLogs(
        @Body uploadRequest: LogUploadRequest,
        @Path(COLLECTOR_PATH_KEY) collectorCode: String
    ): Single<ResponseBody>
}
