package com.dratetec.mobile.core.utils

import android.content.Context
import android.content.SharedPreferences
import com.dratetec.mobile.core.utils.constants.Constants
import java.net.URL
import java.util.UUID

/*
 * SharedPreferences access and update methods
 */

// Lock guarding all reads and writes of these preferences
private object SharedPrefsLock

/**
 * The same store as [Context.sharedPrefs].
 */
fun getSharedPrefs(context: Context): SharedPreferences = context.sharedPrefs

/**
 * Update the values stored for the current session
 */
fun SharedPreferences.updateSession(
    accessToken: String? = null,
    deviceId: String? = null,
    driverId: String? = null,
    refreshToken: String? = null
) =
    synchronized(SharedPrefsLock) {
        // Prevent partial updates
        if (accessToken != null && refreshToken != null) {
            // The tokens are written only as a pair. If either is null, neither stored token
            // changes.
            this.accessToken = accessToken
            this.refreshToken = refreshToken
        }
        // The same rule applies to the IDs: both must be non-null or neither is written.
        if (deviceId != null && driverId != null) {
            this.deviceId = deviceId
            this.driverId = driverId
        }
    }

/**
 * Clear the current session's data
 */
fun SharedPreferences.removeSession() =
    synchronized(SharedPrefsLock) {
        // An empty string counts as absent, because the getters default to "".
        accessToken = ""
        deviceId = ""
        driverId = ""
        refreshToken = ""
    }

// Check if we have a session
val SharedPreferences.hasSession: Boolean
    get() =
        synchronized(SharedPrefsLock) {
            // Any single non-empty value counts as a session, so a half-written pair still reports
            // true.
            this.accessToken.isNotEmpty() ||
                this.deviceId.isNotEmpty() ||
                this.driverId.isNotEmpty() ||
                this.refreshToken.isNotEmpty()
        }

// For the currently logged in user
var SharedPreferences.accessToken: String
    get() = this.getStringSync("access_token")
    /**
     * The setter is private, so only updateSession and removeSession can change it.
     */
    private set(value) = this.setString("access_token", value)

var SharedPreferences.refreshToken: String
    get() = this.getStringSync("refresh_token")
    private set(value) = this.setString("refresh_token", value)

// BaseUrl for vehicle upload and other API interactions
var SharedPreferences.baseUrl: URL
    get() = URL(this.getStringSync("baseUrl", "https://api.telematics.example"))
    set(value) = this.setString("baseUrl", value.toString())

// IDs for the current session
var SharedPreferences.deviceId: String
    get() = this.getStringSync("device_id")
    private set(value) = this.setString("device_id", value)

var SharedPreferences.driverId: String
    get() = this.getStringSync("driver_id")
    private set(value) = this.setString("driver_id", value)

// Generate this device instance's ID
val SharedPreferences.instanceId: String
    get() {
        return synchronized(SharedPrefsLock) {
        val key = "instance_id"
        val value: String

        // The first read that finds no stored value creates one. Later reads return it until the
        // key is removed.
        value = this.getStringSync(key)
        if (value.isNotEmpty()) return value

        // Generate this device's installation UUID
        val uuidChars =
            UUID.randomUUID().toString().map { char ->
                char.uppercaseChar()
            }
        // An uppercase UUID keeps its hyphens, giving 36 characters in 8-4-4-4-12 form.
        val installationUuid = uuidChars.joinToString("")

        // Store and return the value
        this.setString(key, installationUuid)
        return installationUuid
        }
    }

// Android service notification display info
var SharedPreferences.notificationTitle: String
    get() = this.getStringSync("notification_title", "{Notification Title}")
    set(value) = this.setString("notification_title", value)

var SharedPreferences.notificationText: String
    get() = this.getStringSync("notification_text", "")
    set(value) = this.setString("notification_text", value)

var SharedPreferences.notificationId: Int
    get() = this.getIntSync("notification_id", 100)
    set(value) = this.setInt("notification_id", value)

var SharedPreferences.notificationIcon: Int
    get() = this.getIntSync("notification_icon", Constants.Service.DEFAULT_NOTIFICATION_ICON)
    set(value) = this.setInt("notification_icon", value)

/*
 * Alteration SharedPreferences access methods
 */
private fun SharedPreferences.setString(key: String, value: String) =
    synchronized(SharedPrefsLock) {
        // apply() updates memory immediately and writes to disk asynchronously, so a following
        // read already sees the value.
        this.edit().putString(key, value).apply()
    }

private fun SharedPreferences.setInt(key: String, value: Int) =
    synchronized(SharedPrefsLock) {
        this.edit().putInt(key, value).apply()
    }

/*
 * Non-Altering SharedPreferences access methods
 */
private fun SharedPreferences.getStringSync(key: String, default: String = ""): String =
    synchronized(SharedPrefsLock) {
        // getString can return null for a stored null, so the fallback keeps the result non-null.
        this.getString(key, default) ?: default
    }

private fun SharedPreferences.getIntSync(key: String, default: Int): Int =
    synchronized(SharedPrefsLock) {
        this.getInt(key, default)
    }
