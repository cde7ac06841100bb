package com.dratetec.cardinal.core.version

import android.content.Context
import com.dratetec.mobile.core.utils.appId
import com.dratetec.mobile.core.utils.appVersion

/**
 * Holds the app's version name and app id.
 */
object AppInfoProvider {
  var appVersion: String? = null
  var appId: String? = null

  /**
   * Both fields stay null until this runs.
   */
  fun initialize(context: Context) {
    appVersion = context.appVersion
    appId = context.appId
  }
}
