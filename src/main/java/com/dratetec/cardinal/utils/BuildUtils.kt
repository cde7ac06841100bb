/*
 * Reads device facts from Build: two API-level checks, the SDK level as text, the model name, and
 * a manufacturer check.
 */
package com.dratetec.cardinal.utils

import android.os.Build
import java.util.Locale

object BuildUtils {

  fun isApi29OrNewer(): Boolean =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

  /**
   * Matches API 23 exactly, not 23 and above.
   */
  fun isMarshmallow(): Boolean =
    Build.VERSION.SDK_INT == Build.VERSION_CODES.M

  val osVersion: String
    get() = Build.VERSION.SDK_INT.toString()

  val deviceModel: String
    get() = Build.MODEL

  /**
   * Uppercasing with a fixed English locale keeps the comparison case-insensitive regardless of
   * the device locale.
   */
  fun isSamsung(): Boolean =
    (Build.MANUFACTURER).uppercase(Locale.ENGLISH) == "SAMSUNG"

}
