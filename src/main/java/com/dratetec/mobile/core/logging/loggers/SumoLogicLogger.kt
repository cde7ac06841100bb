/*
 * Configures RemoteLogger with a SumoLogicUploader built from the collector string, passing the
 * debug flag and custom versions through its secondary constructor.
 */
package com.dratetec.mobile.core.logging.loggers

import android.content.Context
import com.dratetec.mobile.core.logging.LogLevel
import com.dratetec.mobile.core.logging.service.SumoLogicUploader

class SumoLogicLogger(context: Context, logLevel: LogLevel, sumoLogicCollector: String, allowDebugBehavior: Boolean, customVersions: HashMap<String, String> = HashMap()) : RemoteLogger(context, logLevel, SumoLogicUploader(context, sumoLogicCollector), allowDebugBehavior, customVersions)
