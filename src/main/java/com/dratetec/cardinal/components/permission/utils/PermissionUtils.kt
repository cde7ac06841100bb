package com.dratetec.cardinal.components.permission.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.SharedPreferences
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.dratetec.cardinal.utils.BuildUtils
import timber.log.Timber

class PermissionUtils(
    private val activityPermissionsUtils: ActivityPermissionsUtils = ActivityPermissionsUtils(),
    private val buildUtil: BuildUtils = BuildUtils
) {

    /**
     * These are the dialog states reported per permission tag. Only SHOW_NORMALLY and
     * DENIED_SECOND_OPTION allow the runtime dialog to be shown.
     */
    enum class ShowDialogState {
        SHOW_NORMALLY,
        DENIED_ONCE,
        DENIED_SECOND_OPTION,
        PERMANENTLY_DENIED;

        companion object {
            fun toShowOrPermanentDenied(canShow: Boolean): ShowDialogState {
                return if (canShow) SHOW_NORMALLY else PERMANENTLY_DENIED
            }
        }
    }

    /**
     * Gets the current state of whether the runtime permission dialog should show or not.
     * @param permissionTag The tag of the permission to check against
     * @param activity The activity
     * @return a ShowDialogState enum indicating the current state. Unless the returned enum is [ShowDialogState.SHOW_NORMALLY] or [ShowDialogState.DENIED_SECOND_OPTION], the requesting application shouldn't create a runtime dialog
     * @throws IllegalArgumentException when an invalid component tag is passed to this function
     */
    fun getPermissionDialogState(permissionTag: String, activity: Activity): ShowDialogState {
        return when (permissionNameConverter(permissionTag)) {
            "locationPermission" -> canShowLocationRuntimeDialog(activity)
            "phonePermission" -> ShowDialogState.Companion.toShowOrPermanentDenied(
                canShowRuntimeDiagDefaultPermission(
                    permission = Manifest.permission.READ_PHONE_STATE,
                    activity = activity
                )
            )
            "activityPermission" -> ShowDialogState.Companion.toShowOrPermanentDenied(
                !buildUtil.isApi29OrNewer() || canShowRuntimeDiagDefaultPermission(
                    Manifest.permission.ACTIVITY_RECOGNITION,
                    activity
                )
            )
            "gpsPermission" -> {
                // GPS is a device setting rather than a runtime permission, so this always reports
                // not showable. requestPermission handles the GPS tag without consulting this
                // state.
                ShowDialogState.PERMANENTLY_DENIED
            }
            else -> throw IllegalArgumentException(
                "Invalid Component Tag for Permission: $permissionTag"
            )
        }
    }

    /**
     * Gets whether the runtime permission dialog should show or not.
     * @param permissionTag The tag of the permission to check against
     * @param activity The activity
     * @return a boolean indicating whether or not the permission dialog should show
     * @throws IllegalArgumentException when an invalid component tag is passed to this function
     */
    @SuppressLint("InlinedApi")
    fun canShowRuntimeDialog(permissionTag: String, activity: Activity): Boolean {
        val permissionResult = getPermissionDialogState(permissionTag, activity)
        // DENIED_ONCE and PERMANENTLY_DENIED both count as not showable, so callers open the app
        // settings instead of the runtime dialog.
        return setOf(ShowDialogState.SHOW_NORMALLY, ShowDialogState.DENIED_SECOND_OPTION).contains(permissionResult)
    }

    /**
     * Returns true if the all permissions have been successfully requested.
     * @return true if all permissions are granted
     */
    fun hasAllPermissions(context: Context): Boolean {
        val permissionFilters = listOf(
            "locationPermission",
            "gpsPermission",
            "phonePermission",
            "activityPermission"
        )
        // all() stops at the first tag that is not granted. Because the GPS tag is included, this
        // also requires the location providers to be on.
        return permissionFilters.all {
            hasPermission(
                permissionTag = it,
                applicationContext = context
            )
        }
    }

    /**
     * Returns true if the permission for the given tag is granted.
     * @param permissionTag The tag of the permission to check against
     * @param applicationContext The context used to check the granted permissions or the [LocationManager] providers
     * @return true if the permission is granted
     * @throws IllegalArgumentException when an invalid component tag is passed to this function
     */
    fun hasPermission(permissionTag: String, applicationContext: Context): Boolean {
        return when (permissionNameConverter(permissionTag)) {
            "locationPermission" -> {
                // On API 29 and newer only the background grant is checked here, so a fine-only
                // grant counts as not granted.
                if (buildUtil.isApi29OrNewer()) {
                    activityPermissionsUtils.hasPermission(
                        applicationContext.applicationContext,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    )
                } else {
                    activityPermissionsUtils.hasPermission(
                        applicationContext.applicationContext,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                }
            }
            "phonePermission" -> {
                activityPermissionsUtils.hasPermission(
                    applicationContext.applicationContext,
                    Manifest.permission.READ_PHONE_STATE
                )
            }
            "activityPermission" -> {
                // Activity recognition has no runtime permission below API 29, so it counts as
                // granted there.
                !buildUtil.isApi29OrNewer() || activityPermissionsUtils.hasPermission(
                    applicationContext.applicationContext,
                    Manifest.permission.ACTIVITY_RECOGNITION
                )
            }
            "gpsPermission" -> {
                isGpsEnabled(applicationContext.applicationContext)
            }
            else -> {
                throw IllegalArgumentException(
                    "Invalid Component Tag for Permission: $permissionTag"
                )
            }
        }
    }

    /**
     * Calls the correct request permission function based on the provided permission tag.
     * @param permissionTag The tag of the permission to check against
     * @param fragment The fragment to get the activity to request permission
     */
    fun requestPermission(permissionTag: String, fragment: Fragment) {
        when (permissionNameConverter(permissionTag)) {
            "locationPermission" -> {
                // The dialog-state check and the fallback to the app settings happen inside
                // requestPermissionLocation. The fragment only supplies the code that sends the
                // actual request.
                requestPermissionLocation(fragment.requireActivity()) { permissionArray ->
                    fragment.requestPermissions(
                        permissionArray,
                        CARDINAL_LOCATION_PERMISSION_CODE
                    )
                }
            }
            "activityPermission" -> {
                // Below API 29 this tag requests nothing and gives no callback.
                if (buildUtil.isApi29OrNewer()) {
                    requestActivityRecognitionPermission(fragment.requireActivity()) { permissionArray ->
                        fragment.requestPermissions(
                            permissionArray,
                            CARDINAL_ACTIVITY_RECOGNITION_PERMISSION_CODE
                        )
                    }
                }
            }
            "phonePermission" -> {
                requestPermissionPhone(fragment.requireActivity()) { permissionArray ->
                    fragment.requestPermissions(
                        permissionArray,
                        CARDINAL_PHONE_PERMISSION_CODE
                    )
                }
            }
            "gpsPermission" -> {
                requestPermissionGps(fragment.requireActivity())
            }
            else -> {
                throw IllegalArgumentException(
                    "Invalid Component Tag for Permission: $permissionTag"
                )
            }
        }
    }

    /**
     * Requests the activity recognition permission depending on the android build system
     * @param activity The activity
     */
    @SuppressLint("InlinedApi")
    fun requestActivityRecognitionPermission(
        activity: Activity,
        actuallyRequestPermissions: (Array<String>) -> Unit,
    ) {
        if (!buildUtil.isApi29OrNewer()) {
            return
        }

        if (canShowRuntimeDialog(
                "activityPermission",
                activity
            )
        ) {
            actuallyRequestPermissions(
                arrayOf(Manifest.permission.ACTIVITY_RECOGNITION)
            )
        } else {
            launchAppSettings(activity)
        }
    }

    /**
     * Requests the location permission depending on the android build system
     * @param activity The activity
     */
    @SuppressLint("InlinedApi")
    fun requestPermissionLocation(
        activity: Activity,
        actuallyRequestPermissions: (Array<String>) -> Unit,
    ) {
        if (canShowRuntimeDialog(
                "locationPermission",
                activity
            )
        ) {
            if (buildUtil.isApi29OrNewer()) {
                // On API 29 fine and background location are requested together in one array under
                // one request code. From API 30 fine location is requested first and background
                // location in a later request under the same code.
                actuallyRequestPermissions(
                    when {
                        Build.VERSION.SDK_INT < Build.VERSION_CODES.R -> arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION
                        )
                        activityPermissionsUtils.hasPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) ->
                            arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                        else -> arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                    }
                )
            } else {
                actuallyRequestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                )
            }
        } else {
            launchAppSettings(activity)
        }
    }

    /**
     * Requests GPS using the location settings resolution dialog, or opens the location settings before API 28
     * @param activity The activity
     */
    fun requestPermissionGps(activity: Activity) {
        // Build.VERSION_CODES.P is API 28, so API 28 and newer get the in-app resolution dialog
        // and older devices get the system location settings screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            createLocationRequest(activity)
        } else {
            activityPermissionsUtils.startActivityWithoutFinishing(
                activity,
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            )
        }
    }

    /**
     * Checks location permission state based on the provided activity
     * @param activity The activity
     * @return a ShowDialogState enum indicating the current state
     * @bug  This function seems to never return a "DENIED_ONCE" case, and instead only relies on SHOW_NORMALLY or PERMANENTLY_DENIED to represent states after the first attempt
     */
    @SuppressLint("InlinedApi")
    private fun canShowLocationRuntimeDialog(activity: Activity): ShowDialogState {
        // This runs before the version check because every call to
        // canShowRuntimeDiagDefaultPermission may write to the shared preferences, so the
        // fine-location flag is updated on all API levels.
        val shouldShowFine = canShowRuntimeDiagDefaultPermission(
            permission = Manifest.permission.ACCESS_FINE_LOCATION,
            activity = activity
        )

        if (!buildUtil.isApi29OrNewer()) {
            return ShowDialogState.Companion.toShowOrPermanentDenied(
                canShow = shouldShowFine
            )
        }

        val shouldShowBackground = canShowRuntimeDiagDefaultPermission(
            permission = Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            activity = activity
        )

        val hasFine = activityPermissionsUtils.hasPermission(
            activity,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        return when {
            // Fine location is already granted and only background location still has a rationale,
            // which maps to the second-step state that canShowRuntimeDialog still treats as
            // showable.
            shouldShowBackground && hasFine -> ShowDialogState.DENIED_SECOND_OPTION
            // Neither permission is granted yet and both can still be asked for, so the normal
            // combined request applies.
            shouldShowBackground && shouldShowFine -> ShowDialogState.SHOW_NORMALLY
            else -> ShowDialogState.PERMANENTLY_DENIED
        }
    }

    /**
     * Checks the underlying activity for the permission state
     * @param permission The permission to check
     * @param activity The activity
     * @return a boolean indicating whether the permission dialog should show
     */
    private fun canShowRuntimeDiagDefaultPermission(
        permission: String, activity: Activity,
    ): Boolean {
        val sharedPreferences = getPermissionSharedPrefs(activity.applicationContext)
        val isFirstAttemptRequest = sharedPreferences.getBoolean(permission, false)
        val shouldShowBool = activityPermissionsUtils.shouldShowDialogWithRationale(
            activity,
            permission
        )
        // The flag is written only while it is still false, so once a true has been stored it is
        // never overwritten and later calls fall through to the rationale check alone.
        if (!isFirstAttemptRequest) {
            getPermissionSharedPrefs(activity.applicationContext).edit()
                .putBoolean(permission, shouldShowBool).apply()
        }
        // Until a true has been stored this returns true whatever the rationale check says. After
        // that a false from the rationale check means the dialog cannot show, for example stored
        // true and rationale false gives false.
        return (shouldShowBool || !isFirstAttemptRequest)
    }

    /**
     * Opens the app settings to allow the user to manually grant permissions.
     * @param activity The activity
     */
    private fun launchAppSettings(activity: Activity) {
        val editText = Intent()
        editText.apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            addCategory(Intent.CATEGORY_DEFAULT)
            // The package URI makes the screen open on this app's own details page.
            data = Uri.parse("package:" + activity.packageName)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // With NO_HISTORY and EXCLUDE_FROM_RECENTS, the settings screen leaves neither a
            // back-stack entry nor a recents entry once the user leaves it.
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        }
        activityPermissionsUtils.startActivityWithoutFinishing(activity, editText)
    }

    /**
     * Returns the SharedPreferences that store, keyed by permission,
     * a boolean of whether or not the request permission dialog could be shown.
     * @param context The application Context
     */
    private fun getPermissionSharedPrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences(
            PERMISSION_PREFS,
            Context.MODE_PRIVATE
        )
    }

    /**
     * Checks the location settings for a high accuracy request and asks the user to resolve them if needed
     * @param activity The application Activity
     */
    private fun createLocationRequest(activity: Activity) {

        // The intervals are in milliseconds: an update every 10 s, and no faster than every 5 s.
        // The request is used only to check the location settings and never starts updates.
        val locationRequest = LocationRequest.create().apply {
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        val client: SettingsClient = LocationServices.getSettingsClient(activity)
        val task = client.checkLocationSettings(builder.build())

        // Only a failure is handled. When the settings already satisfy the request, nothing is
        // shown.
        task.addOnFailureListener(activity) { exception ->
            if (exception is ResolvableApiException) {
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    // Show the dialog by calling startResolutionForResult().
                    exception.startResolutionForResult(activity, 100)
                } catch (sendEx: IntentSender.SendIntentException) {
                    Timber.e(sendEx)
                }
            }
        }
    }

    /**
     * Returns whether or not the device GPS is enabled
     */
    private fun isGpsEnabled(context: Context): Boolean {
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Both the GPS and the network provider must be enabled. A device with only one of them on
        // reports false.
        return (lm.isProviderEnabled(LocationManager.GPS_PROVIDER) && lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
    }

    // Maps the older permission tags to the current ones
    private fun permissionNameConverter(permissionTag: String): String {
        // Only the location, phone and GPS tags have a "10" form. Any other unknown tag passes
        // through unchanged and makes the callers throw.
        return when (permissionTag) {
            "locationPermission10" -> "locationPermission"
            "phonePermission10" -> "phonePermission"
            "gpsPermission10" -> "gpsPermission"
            else -> permissionTag
        }
    }

    /**
     * Requests the phone permission depending on the android build system
     * @param activity The activity
     */
    fun requestPermissionPhone(
        activity: Activity,
        actuallyRequestPermissions: (Array<String>) -> Unit,
    ) {
        if (canShowRuntimeDialog(
                "phonePermission",
                activity
            )
        ) {
            actuallyRequestPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE))
        } else {
            launchAppSettings(activity)
        }
    }

    companion object {

        private const val PERMISSION_PREFS = "permission preferences"

        /**
         * The cardinal permission codes that are reserved for cardinal permissions.
         */
        const val CARDINAL_LOCATION_PERMISSION_CODE = 200
        const val CARDINAL_PHONE_PERMISSION_CODE = 201
        const val CARDINAL_ACTIVITY_RECOGNITION_PERMISSION_CODE = 202
        /**
         * This set lets result handlers recognise the request codes used here. The GPS resolution
         * uses code 100, which is not part of the set.
         */
        val CARDINAL_PERMISSION_CODE_SET = setOf(
            CARDINAL_LOCATION_PERMISSION_CODE,
            CARDINAL_PHONE_PERMISSION_CODE,
            CARDINAL_ACTIVITY_RECOGNITION_PERMISSION_CODE
        )
    }
}
