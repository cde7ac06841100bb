package com.dratetec.cardinal.utils

import android.content.Context
import okhttp3.OkHttpClient

/**
 * No-op implementations of the Stetho hooks.
 */
object StethoWrapper {
    /**
     * Both hooks do nothing and leave the builder and context untouched.
     */
    fun addNetworkInterceptor(okHttpBuilder: OkHttpClient.Builder) {}
    fun initializeWithDefaults(context: Context) {}
}
