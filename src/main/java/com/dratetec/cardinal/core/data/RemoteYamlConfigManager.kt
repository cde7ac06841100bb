package com.dratetec.cardinal.core.data

import com.dratetec.cardinal.core.network.NetworkClient
import io.reactivex.Observable
import java.io.IOException
import java.io.InputStream
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/**
 * Fetches the frame configuration YAML from the backend's yaml-config/v1/config path (the
 * JwtAuthenticator of NetworkClient's client signs it). Parsing is ConfigManager's, as for the
 * local file.
 */
class RemoteYamlConfigManager(
    private val companyId: String,
    private val applicationId: String,
    private val yamlVersion: String
) : ConfigManager() {

    /**
     * The request runs only on subscription, and each subscription makes a new one.
     */
    override val yaml: Observable<InputStream>
        get() = Observable.fromCallable {
            val url = NetworkClient.endpointUrl.toHttpUrl().newBuilder()
                .addPathSegments("yaml-config/v1/config")
                .addQueryParameter("company_id", companyId)
                .addQueryParameter("application_id", applicationId)
                .addQueryParameter("version", yamlVersion)
                .build()
            val response = NetworkClient.okHttpClient.newCall(Request.Builder().url(url).build()).execute()
            if (!response.isSuccessful) {
                response.close()
                throw IOException("YAML config request failed with HTTP ${response.code}")
            }
            response.body!!.byteStream()
        }
}
