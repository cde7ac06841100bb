/*
 * Moves a session saved by an older build of the app into the current Session, then completes the
 * migration screen. doMigration reads the legacy preference file through getLegacySessionData and
 * records a "migration_in_progress" flag. It then seeds Session with the stored tokens and ids,
 * and fetches the driver profile and enrollment together to fill in the rest. The flag is set
 * before the requests start and cleared once they end. The complete-button action fires on both
 * success and failure, so a caller only needs to invoke doMigration once with a context.
 */
package com.dratetec.cardinal.components.migration.viewmodel

import android.annotation.SuppressLint
import android.content.Context

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.migration.delegate.MigrationDataDelegate
import com.dratetec.cardinal.components.profile.delegate.DriverProfileDataDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.core.network.CachingStrategy
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi
import com.dratetec.mobile.core.utils.getSharedPrefs

import io.reactivex.rxkotlin.zipWith

import timber.log.Timber

/**
 * The extra delegates default to network-only caching, so the profile and enrollment are requested
 * from the network rather than read from a cache.
 */
class MigrationViewModel @JvmOverloads constructor(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate(),
    analyticsManager: AnalyticsManager = AnalyticsManager.instance,
    private val driverProfileDataDelegate: DriverProfileDataDelegate = DriverProfileDataDelegate(CachingStrategy.NetworkOnly),
    private val migrationDataDelegate: MigrationDataDelegate = MigrationDataDelegate(CachingStrategy.NetworkOnly)
) : ViewModel(
    component = component,
    routeDelegate = routeDelegate,
    viewDelegate = viewDelegate,
    actionDelegate = actionDelegate,
    analyticsManager = analyticsManager
) {
    /**
     * Keys of the older build's preference file; getLegacySessionData requires all four of them to
     * be present.
     */
    companion object {
        internal const val LEGACY_PREFS_NAME = "sdk-core.prefs"
        internal const val PREFS_KEY_LEGACY_DRIVER_ID = "driverId2"
        internal const val PREFS_KEY_LEGACY_DEVICE_ID = "deviceId2"
        internal const val PREFS_KEY_LEGACY_ACCESS_TOKEN = "accessToken2"
        internal const val PREFS_KEY_LEGACY_REFRESH_TOKEN = "refreshToken2"
    }

    /**
     * commit is used instead of apply so each write of the flag is on disk before the method
     * continues.
     */
    @SuppressLint("ApplySharedPref")
    fun doMigration(context: Context) {
        val legacySessionData = getLegacySessionData(context)
        // The flag is true only when legacy data was found, so a run with nothing to migrate
        // leaves it false and returns right away.
        getSharedPrefs(context.applicationContext).edit()
            .putBoolean("migration_in_progress", legacySessionData != null)
            .commit()

        if (legacySessionData == null) {
            return
        }

        // The legacy credentials are written to Session, marked as registered, before either
        // network request is built.
        Session.updateValue(
            accessToken = legacySessionData.accessToken,
            refreshToken = legacySessionData.refreshToken,
            driverId = legacySessionData.driverId,
            deviceId = legacySessionData.deviceId,
            isRegistered = true
        )

        // zipWith waits for both requests and writes the combined profile and enrollment fields to
        // Session in one update; if either request fails, the zipped stream fails and this second
        // update never happens.
        val getProfileAndEnrollment = driverProfileDataDelegate.getProfile(driverId = legacySessionData.driverId)
            .zipWith(migrationDataDelegate.getEnrollment(driverId = legacySessionData.driverId)) { profile, enrollment ->
                Session.updateValue(
                    sharedDriverId = profile.sharedDriverId,
                    companyId = profile.companyId,
                    enrollmentPhase = profile.enrollmentPhase.mode,
                    email = profile.email,
                    driverDesignation = enrollment.designation,
                    firstName = enrollment.firstName,
                    lastName = enrollment.lastName,
                    hasRoadside = enrollment.customData?.hasRoadside,
                    policyId = enrollment.policyId,
                    enrollmentRecord = enrollment
                )
            }
            .subscribeOnIoObserveOnUi()
            .doAfterTerminate {
                // Runs after either success or error, so the flag is cleared and the complete
                // action fires whether or not the migration succeeded.
                getSharedPrefs(context.applicationContext).edit()
                    .putBoolean("migration_in_progress", false)
                    .commit()
                onButtonClicked(ElementIds.Migration.completeButton)
            }

        addDetachDisposable(
            getProfileAndEnrollment.networkCallSubscribe({
                Timber.i("Migration successful")
            }, {
                // On failure the session seeded above is dropped through removeSession before the
                // error is logged.
                Session.removeSession()
                Timber.e(it, "Migration failed")
            })
        )
    }

    /**
     * This function reads session data from a prefs file written by a previous version of
     * the app and returns it in a data class.
     */
    private fun getLegacySessionData(context: Context): LegacySessionData? {
        val sharedPreferences = context.applicationContext.getSharedPreferences(LEGACY_PREFS_NAME, Context.MODE_PRIVATE)
        // All four keys must exist; if any one is missing, the file is treated as holding no
        // session at all.
        if (sharedPreferences.contains(PREFS_KEY_LEGACY_DRIVER_ID) &&
            sharedPreferences.contains(PREFS_KEY_LEGACY_DEVICE_ID) &&
            sharedPreferences.contains(PREFS_KEY_LEGACY_ACCESS_TOKEN) &&
            sharedPreferences.contains(PREFS_KEY_LEGACY_REFRESH_TOKEN)
        ) {
            // Each value falls back to an empty string when the stored string comes back null.
            return LegacySessionData(
                accessToken = sharedPreferences.getString(PREFS_KEY_LEGACY_ACCESS_TOKEN, "") ?: "",
                refreshToken = sharedPreferences.getString(PREFS_KEY_LEGACY_REFRESH_TOKEN, "") ?: "",
                driverId = sharedPreferences.getString(PREFS_KEY_LEGACY_DRIVER_ID, "") ?: "",
                deviceId = sharedPreferences.getString(PREFS_KEY_LEGACY_DEVICE_ID, "") ?: ""
            )
        } else {
            return null
        }
    }

    /**
     * Holder for the four legacy values, all as non-null strings.
     */
    data class LegacySessionData(
        val accessToken: String,
        val refreshToken: String,
        val driverId: String,
        val deviceId: String
    )
}
