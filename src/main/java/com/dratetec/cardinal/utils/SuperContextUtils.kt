package com.dratetec.cardinal.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.util.DisplayMetrics
import timber.log.Timber
import java.util.Locale

val Context.packageInfo: PackageInfo get() = packageManager.getPackageInfo(packageName, 0)

fun Context.getResolutionType(): String {
    val metrics: DisplayMetrics = resources.displayMetrics
    val densityDpi = metrics.densityDpi
    // Thresholds are checked highest first. For example, 420 dpi gives "xhdpi", and anything under
    // DENSITY_HIGH (240) gives "mdpi".
    return when {
        densityDpi >= DisplayMetrics.DENSITY_XXXHIGH -> "xxxhdpi"
        densityDpi >= DisplayMetrics.DENSITY_XXHIGH -> "xxhdpi"
        densityDpi >= DisplayMetrics.DENSITY_XHIGH -> "xhdpi"
        densityDpi >= DisplayMetrics.DENSITY_HIGH -> "hdpi"
        else -> "mdpi"
    }
}

/**
 * Loads a typeface from the app's assets folder based on the name specified. The name is mapped
 * to an asset file name by [CompositeFontNameMapper.mapFontNameToAssetFileName]; if that asset
 * cannot be loaded, this silently falls back to [Typeface.DEFAULT]
 */
fun getTypefaceByFontName(context: Context, fontNameInConfiguration: String): Typeface {
    val composite = CompositeFontNameMapper(
        listOf(
            LegacySystemFontNameMapper(),
            ConventionFontNameMapper()
        )
    )
    // Lower-casing with Locale.ENGLISH keeps names mapping the same under any device locale.
    val typefaceFileName =
        composite.mapFontNameToAssetFileName(fontNameInConfiguration.toLowerCase(Locale.ENGLISH))
    // Any failure, not only a missing asset, falls back to the default typeface.
    return try {
        Typeface.createFromAsset(context.assets, typefaceFileName)
    } catch (e: Exception) {
        Timber.w("Unknown font $fontNameInConfiguration($typefaceFileName) was specified. Using Android default font as fallback")
        Typeface.DEFAULT
    }
}

fun Context.isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
    // Only NameNotFoundException means not installed. Other exceptions propagate.
    return try {
        packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
