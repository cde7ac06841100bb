/*
 * Helpers for building an intent that opens a deep link in a target app or sends the user to that
 * app's store page. Two string checks test whether text parses as a URI with both scheme and host,
 * or as a java.net URL.
 */
@file:JvmName("UriUtilsKt")

package com.dratetec.cardinal.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import java.net.URI
import java.net.URL
import timber.log.Timber

fun createDeepLinkIntent(context: Context, url: String): Intent? {
    val uri = Uri.parse(url)
    val packageName = uri.query?.split('&')
        ?.firstOrNull { it.substringBefore('=', "").contains("package") }
        ?.substringAfter('=') ?: context.packageName
    return when {
        context.isPackageInstalled(packageName, context.packageManager) -> {
            context.packageManager.getLaunchIntentForPackage(packageName)?.apply {
                action = Intent.ACTION_VIEW
            }?.also { it.data = Uri.parse(url.removeSuffix(uri.query.orEmpty())) }
        }
        // If the package isn't installed, a market link is used when Play services is available,
        // and otherwise the web store page.
        GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS ->
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        else -> Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        )
    }
}

fun String.isValidUri(): Boolean {
    val patternContainingDollar = """\${'$'}[A-Za-z]*""".toRegex()
    var result = false

    try {
        val hasQuantRelativeUrl = URI(this)
        var hasScheme = hasQuantRelativeUrl.scheme != null
        var hasHost = hasQuantRelativeUrl.host != null

        // When scheme or host is missing, each "$" followed by letters is replaced with "words"
        // and the result is parsed again. A failure on that second parse also yields false.
        if (hasHost.not() || hasScheme.not()) {
            Timber.w("Attempting to interpolate $this to rectify missing host or scheme")
            val newUri = this.replace(patternContainingDollar, "words")
            URI(newUri).apply {
                hasScheme = scheme != null
                hasHost = host != null
            }
        }

        result = hasHost && hasScheme
    } catch (e: Exception) {
        Timber.w(e, "Unable to parse $this as a URI")
    }

    return result
}

fun String.isValidUrl(): Boolean {
    var result = false

    try {
        val url = URL(this)
        // Both the URL constructor and toURI must succeed; any exception leaves the result false.
        url.toURI() // throws an Exception for illegal URIs

        result = true
    } catch (e: Exception) {
    }

    return result
}
