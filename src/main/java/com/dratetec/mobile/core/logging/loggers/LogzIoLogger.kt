package com.dratetec.mobile.core.logging.loggers

import android.content.Context
import com.dratetec.mobile.core.logging.LogLevel
import com.dratetec.mobile.core.logging.service.LogzIoUploader
import java.util.HashMap

/**
 * Implementation of [RemoteLogger].
 */
class LogzIoLogger(context: Context
                   , logLevel: LogLevel
                   , shippingToken: String
                   , allowDebugBehavior: Boolean
                   , customVersions: HashMap<String, String> = hashMapOf())
    : RemoteLogger(context, logLevel, LogzIoUploader(context, shippingToken), allowDebugBehavior, customVersions)
