package com.dratetec.cardinal.utils

import android.os.Build
import java.util.Locale

object BuildUtils {

  val isApi29OrNewer: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

  /**
   * Exactly API 23, not 23 and newer.
   */
  val isMarshmallow: Boolean
    get() = Build.VERSION.SDK_INT == Build.VERSION_CODES.M

  val osVersion: String
    get() = Build.VERSION.SDK_INT.toString()

  val deviceModel: String
    get() = Build.MODEL

  /**
   * Locale.ENGLISH keeps uppercasing stable under locales such as Turkish.
   */
  val isSamsung: Boolean
    get() = (Build.MANUFACTURER).uppercase(Locale.ENGLISH) == "SAMSUNG"

}
