/*
 * LogUploader that wraps a batch in a LogUploadRequest and posts it through a Retrofit LogzIoAPI,
 * passing the shipping token with each call. By default the API is built from baseUrl during
 * construction.
 */
package com.dratetec.mobile.core.logging.service

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.dratetec.mobile.core.logging.api.LogzIoAPI
import com.dratetec.mobile.core.logging.model.LogModel
import com.dratetec.mobile.core.logging.model.LogUploadRequest
import com.dratetec.mobile.core.network.NetworkClient
import io.reactivex.Single
import okhttp3.ResponseBody

class LogzIoUploader(
    context: Context,
    private val shippingToken: String,
    @VisibleForTesting(otherwise = 2) internal val api: LogzIoAPI = NetworkClient.buildRetrofitClientSDK(
        context,
        baseUrl
    ).create(LogzIoAPI::class.java)
) : LogUploader {

    companion object {
        /** Base URL of the log listener; an app may point it elsewhere before the loggers are built. */
        var baseUrl = "https://listener.logz.io:8071/"
    }

    override fun upload(logs: List<LogModel>): Single<ResponseBody> =
        api.uploadLogs(LogUploadRequest(logs), shippingToken)
}
