/*
 * Builds the Retrofit client and caches the API proxies created from it. Each OkHttp client built
 * here logs through the configured interceptor and attaches the session Authorization header. On
 * an authentication challenge, HttpAuthenticator refreshes the token and retries. getService goes
 * through ServiceCache, which builds the cached Retrofit on first use from the base URL stored in
 * shared preferences. Later calls reuse that Retrofit, so a base URL changed afterwards is not
 * picked up.
 */
package com.dratetec.mobile.core.network

import android.content.Context

import androidx.annotation.VisibleForTesting

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dratetec.mobile.core.authentication.service.LoginService
import com.dratetec.mobile.core.retrofit_gson_converter.GsonConverterFactory
import com.dratetec.mobile.core.utils.baseUrl
import com.dratetec.mobile.core.utils.httpLogLevelInterceptor
import com.dratetec.mobile.core.utils.sharedPrefs

import java.util.HashMap
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

object NetworkClient {
    @VisibleForTesting
    const val TRUEMOTION_ENDPOINT = "https://api-internal.service.example"
    private val HTTP_CONNECTION_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10)
    private val HTTP_SOCKET_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(30)

    private fun buildOkHttpClientSdk(context: Context): OkHttpClient {
        // Application interceptors run in the order added, so the logging interceptor sees each
        // request before AuthorizationInterceptor adds the token.
        val builder = OkHttpClient.Builder()
                .addInterceptor(context.httpLogLevelInterceptor)
                .authenticator(HttpAuthenticator(context, LoginService().logout(context)))
                .retryOnConnectionFailure(true)
                .addInterceptor(AuthorizationInterceptor(context))
                .connectTimeout(HTTP_CONNECTION_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .readTimeout(HTTP_SOCKET_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .writeTimeout(HTTP_SOCKET_TIMEOUT_MS, TimeUnit.MILLISECONDS)

        return builder.build()
    }

    private var retrofit: Retrofit? = null
    private fun getRetrofit(context: Context): Retrofit {
        // Within this object it is reached only through the synchronized ServiceCache.getService,
        // which keeps the lazy build from running twice at once.
        val current = retrofit ?: buildRetrofitClientSDK(context, baseURL = context.sharedPrefs.baseUrl.toExternalForm())
        retrofit = current
        return current
    }

    /**
     * Each call builds a new OkHttp client and Retrofit; only the one made by getRetrofit is kept.
     */
    fun buildRetrofitClientSDK(context: Context, baseURL: String = TRUEMOTION_ENDPOINT) : Retrofit {
        return Retrofit.Builder()
                .client(buildOkHttpClientSdk(context))
                .baseUrl(baseURL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(createGSONConverter()))
                .build()
    }

    @VisibleForTesting
    fun createGSONConverter(): Gson {
        // serializeNulls writes null properties as explicit JSON nulls instead of leaving them
        // out.
        return GsonBuilder().serializeNulls().create()
    }

    fun <T> getService(context: Context, clazz: Class<T>): T {
        return ServiceCache.getService(context, clazz)
    }

    @VisibleForTesting
    object ServiceCache {
        @VisibleForTesting
        val serviceCache: HashMap<Class<*>, Any> = hashMapOf()

        @Synchronized
        fun <T> getService(context: Context, clazz: Class<T>): T {
            // The unchecked cast holds because each entry is stored under the same class its proxy
            // was created from.
            return serviceCache[clazz]?.let { it as T } ?: run {
                val api = getRetrofit(context).create(clazz)
                serviceCache[clazz] = api as Any
                api
            }
        }
    }
}
