/*
 * Glide calls registerComponents when it builds its registry, and from then on every GlideUrl
 * image download runs through NetworkClient.glideOkHttpClient.
 */
package com.dratetec.cardinal.core.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.LibraryGlideModule
import com.dratetec.cardinal.core.network.NetworkClient
import java.io.InputStream

/**
 * Makes Glide fetch URLs through NetworkClient's Glide OkHttp client.
 */
@GlideModule
class OkHttpModule : LibraryGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // replace drops the loaders Glide already had for GlideUrl to InputStream, so only this
        // OkHttp loader serves those requests.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(NetworkClient.glideOkHttpClient))
    }
}
