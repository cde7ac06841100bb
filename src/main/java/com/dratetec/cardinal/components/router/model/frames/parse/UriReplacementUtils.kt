/*
 * Joins a base URL and an image path, then fills the $resolution and $platform placeholders; a
 * null or blank target gives null.
 */
package com.dratetec.cardinal.components.router.model.frames.parse

import com.dratetec.cardinal.core.auth.utils.Configuration
import java.util.Locale

object UriReplacementUtils {

    fun replaceImageUri(baseUrl: String, target: String?): String? {
        return target?.run {
            if (isBlank()) {
                null
            } else {
                // One trailing slash is dropped here and one leading slash added below, so base
                // "cdn/" and target "img/$platform.png" become "cdn/img/android.png".
                val formattedBase = if (baseUrl.endsWith("/")) baseUrl.dropLast(1) else baseUrl
                val formattedTarget = if (startsWith("/")) this else "/$this"
                val formattedUrl = "$formattedBase$formattedTarget"
                formattedUrl
                    .replace("\$resolution", Configuration.screenResolution)
                    .replace("\$platform", "ANDROID".lowercase(Locale.ENGLISH))
            }
        }
    }

}
