package com.dratetec.cardinal.core.version

import android.content.Context
import com.dratetec.mobile.core.utils.getAppId
import com.dratetec.mobile.core.utils.getAppVersion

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
    appVersion = context.getAppVersion()
    appId = context.getAppId()
  }
}
