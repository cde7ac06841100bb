package com.dratetec.mobile.core.logging

import com.dratetec.mobile.core.utils.serialMerge
import io.reactivex.Completable

/**Logs a debug message tagged with the receiver's class name*/
fun <T: Any> T.logDebug(message: String, callsite: HashMap<String, String> = HashMap()) {
    // The tag comes from the runtime class, so a subclass logs under its own name rather than the
    // declaring class.
    LogIt.debug(message, this::class.java.simpleName, callsite)
}

/**Logs an info message tagged with the receiver's class name*/
fun <T: Any> T.logInfo(message: String, callsite: HashMap<String, String> = HashMap()) {
    LogIt.info(message, this::class.java.simpleName, callsite)
}

/**Logs a warning tagged with the receiver's class name*/
fun <T: Any> T.logWarning(message: String, throwable: Throwable? = null, callsite: HashMap<String, String> = HashMap()) {
    LogIt.warning(message, this::class.java.simpleName, callsite, throwable)
}

/**Logs an error tagged with the receiver's class name
 *
 * Use at error level
 * **/
fun <T: Any> T.logError(message: String, throwable: Throwable? = null, callsite: HashMap<String, String> = HashMap()) {
    LogIt.error(message, this::class.java.simpleName, callsite, throwable)
}

/**Logs a fatal message tagged with the receiver's class name
 *
 * Use at fatal level
 * **/
fun <T: Any> T.logFatal(message: String, callsite: HashMap<String, String> = HashMap(), throwable: Throwable? = null) {
    // Here callsite comes before throwable, unlike logWarning and logError; pass throwable by name
    // to skip callsite.
    LogIt.fatal(message, this::class.java.simpleName, callsite, throwable)
}

/**Logs the start of a method, tagged with the receiver's class name
 *
 * Use at debugStart and to indicate you entered a certain method
 * **/
fun <T: Any> T.logDebugStart(methodName: String, callsite: HashMap<String, String> = HashMap()) {
    LogIt.debugStart(methodName, this::class.java.simpleName, callsite)
}

/**Logs the end of a method, tagged with the receiver's class name
 *
 * Use at debugEnd and to indicate you leave a certain method
 * **/
fun <T: Any> T.logDebugEnd(methodName: String, callsite: HashMap<String, String> = HashMap()) {
    LogIt.debugEnd(methodName, this::class.java.simpleName, callsite)
}

/**Executes a list of Completable in order and logs the start and the end with the provided method name.
 * **/
fun <T: Any>T.completeDebugged(methodName: String, vararg actions: Completable): Completable {
    // The start and end entries are logged when the returned Completable runs, not when this
    // function is called; nothing is logged unless it is subscribed.
    return listOf(
                    Completable.fromAction { this.logDebugStart(methodName, HashMap()) },
                    *actions,
                    Completable.fromAction { this.logDebugEnd(methodName, HashMap()) }
            ).serialMerge()

}

/**Executes a list of Completable in order after logging the provided message.
 * **/
fun <T: Any>T.completeVerbosely(logMessage: String, vararg actions: Completable): Completable {
    // Only a start message is logged; nothing marks completion or failure.
    return listOf(
                    Completable.fromAction { this.logDebug(logMessage, HashMap()) },
                    *actions
            ).serialMerge()

}
