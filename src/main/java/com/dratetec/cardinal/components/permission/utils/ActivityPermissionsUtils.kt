/*
 * Groups stateless helpers for the permission flow. The first two delegate to the AndroidX compat
 * classes, one checking a runtime permission and one asking whether the system suggests showing a
 * rationale; the third starts an activity through ActivityUtils with false as the third argument.
 */
package com.dratetec.cardinal.components.permission.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.dratetec.cardinal.utils.ActivityUtils

class ActivityPermissionsUtils {
    fun hasPermission(context: Context, permission: String): Boolean {
        // Any result other than PERMISSION_GRANTED yields false.
        return ContextCompat.checkSelfPermission(
            context, permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun shouldShowDialogWithRationale(
        activity: Activity,
        permission: String
    ) =
        ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            permission
        )

    fun startActivityWithoutFinishing(activity: Activity, intent: Intent) {
        ActivityUtils.startActivity(activity, intent, false)
    }
}
