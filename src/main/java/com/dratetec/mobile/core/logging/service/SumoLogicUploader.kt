package com.dratetec.mobile.core.logging.service

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.dratetec.mobile.core.logging.api.SumoLogicAPI
import com.dratetec.mobile.core.logging.model.LogModel
import com.dratetec.mobile.core.logging.model.LogUploadRequest
import com.dratetec.mobile.core.network.NetworkClient
import io.reactivex.Single
import okhttp3.ResponseBody

/**
 * LogUploader that posts a batch as a LogUploadRequest through a Retrofit SumoLogicAPI and sends
 * collectorCode with every request. The default API is created from baseUrl when the uploader is
 * constructed, so baseUrl has to be set before that.
 */
class SumoLogicUploader(
    context: Context,
    private val collectorCode: String,
    @VisibleForTesting(otherwise = 2) internal val api: SumoLogicAPI = NetworkClient.buildRetrofitClientSDK(
        context,
        baseUrl
    ).create(SumoLogicAPI::class.java)
) : LogUploader {

    companion object {
        /** Base URL of the log collector; an app may point it elsewhere before the loggers are built. */
        var baseUrl = "https://collectors.us2.sumologic.com/receiver/v1/http/"
    }

    /**
     * The whole list goes out as one request, whatever its size.
     */
    override fun upload(logs: List<LogModel>): Single<ResponseBody> =
        api.uploadLogs(LogUploadRequest(logs), collectorCode)
}
