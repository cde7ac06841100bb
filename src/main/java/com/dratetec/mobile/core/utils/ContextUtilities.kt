package com.dratetec.mobile.core.utils

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.hardware.SensorManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import androidx.annotation.VisibleForTesting
import okhttp3.logging.HttpLoggingInterceptor

// Battery charge as a fraction of the full scale, or 1 when the battery state is unavailable.
val Context.batteryLevel: Float
    get() = synchronized(ContextCache) {
        // A null receiver returns the sticky battery broadcast without registering anything, so
        // nothing needs unregistering.
        val intent = registerReceiver(
            null,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED),
        )

        if (intent != null) {
            // Level over scale, e.g. 45 of 100 gives 0.45.
            intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1).toFloat() /
                    intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1).toFloat()
        } else {
            1.0f
        }
    }

/**
 * True when the host app is the demo app, which gets verbose HTTP logging.
 */
@VisibleForTesting
val Context.isDemoApp: Boolean
    get() = synchronized(ContextCache) {
        // Resolves to the Context.appId extension; its nested lock on ContextCache is reentrant on
        // this thread.
        appId == "com.dratetec.acceleratortest"
    }

/**
 * Tell the developer whether the device is using wifi connectivity.
 */
val Context.isWifiConnected: Boolean
    get() = synchronized(ContextCache) {
        val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        if (wifiManager.isWifiEnabled) {
            val wifiInfo = wifiManager.connectionInfo
            // networkId is -1 when wifi is on but no network is associated.
            wifiInfo.networkId != -1
        } else {
            false
        }
    }

// Charging or full counts as charging.
val Context.isCharging: Boolean
    get() = synchronized(ContextCache) {
        // A missing intent or extra becomes -1, which matches neither status and reads as not
        // charging.
        val status = registerReceiver(
            null,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED),
        )?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1

        status == BatteryManager.BATTERY_STATUS_CHARGING ||
            status == BatteryManager.BATTERY_STATUS_FULL
    }

/**
 * Returns the user agent string with the kit version, app version, device type, device model
 * (with spaces removed) and OS version.
 */
val Context.userAgent: String
    get() = String.format(
        "kit_version=%s app_version=%s device_type=%s device_model=%s os_version=%s",
        "1.0",
        appVersion,
        "ANDROID",
        Build.MODEL.replace(" ", ""),
        Build.VERSION.RELEASE,
    )

val Context.appId: String
    get() = synchronized(ContextCache) {
        // First call stores the package name; under the lock, concurrent first calls cannot race
        // the store.
        ContextCache.appId ?: kotlin.run {
            this.applicationContext.packageName.also { ContextCache.appId = it }
        }
    }

val Context.appVersion: String
    get() = synchronized(ContextCache) {
        ContextCache.appVersion ?: kotlin.run {
            // Flag 0 requests no extra package details; only versionName is kept.
            this.applicationContext.packageManager.getPackageInfo(this.applicationContext.packageName, 0).versionName.orEmpty()
                .also { ContextCache.appVersion = it }
        }
    }

val Context.connectivityManager: ConnectivityManager
    get() = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

val Context.locationManager: LocationManager
    get() = getSystemService(Context.LOCATION_SERVICE) as LocationManager

/**
 * HTTP logging interceptor that logs full bodies for the demo app and nothing otherwise.
 */
val Context.httpLogLevelInterceptor: HttpLoggingInterceptor
    get() = synchronized(ContextCache) {
        // Each access builds a new interceptor with the level chosen at that moment.
        val level = if (isDemoApp) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        HttpLoggingInterceptor().apply { this.level = level }
    }

fun Context.getSensorManager(): SensorManager =
    getSystemService(Context.SENSOR_SERVICE) as SensorManager

/**
 * Always opened from the application context, so every caller shares one preferences store.
 */
val Context.sharedPrefs: SharedPreferences
    get() = applicationContext.getSharedPreferences("truemotion-recording.preferences", Context.MODE_PRIVATE)
