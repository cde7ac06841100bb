/*
 * Error details for a log entry, holding a message and a flattened stack trace that can be stored
 * by Room and serialized by Gson. The secondary constructor builds both fields from a Throwable. A
 * missing message becomes an empty string.
 */
package com.dratetec.mobile.core.logging.model

import androidx.room.ColumnInfo
import com.google.gson.annotations.SerializedName
import io.reactivex.exceptions.CompositeException

data class ErrorInfo(
    @SerializedName("message")
    @ColumnInfo(name = "error_message")
    val message: String,
    @SerializedName("stacktrace")
    @ColumnInfo(name = "stacktrace")
    val stacktrace: String
) {
    constructor(throwable: Throwable) : this(
        message = throwable.message.orEmpty(),
        stacktrace = createStackTrace(throwable)
    )

    companion object {
        private const val MESSAGE_STACKTRACE_SEPARATOR = "\n\tat "
        private const val CLASS_MESSAGE_SEPARATOR = ": "
        private const val SUFFIX = "\n"

        fun createStackTrace(throwable: Throwable): String {
            // A CompositeException adds all of its inner exceptions. Any other throwable adds only
            // its direct cause, so causes nested deeper are left out.
            val children = (throwable as? CompositeException)?.exceptions?.toMutableList()
                ?: throwable.cause?.let { mutableListOf(it) }
            val exceptions = mutableListOf(throwable, *children?.toTypedArray().orEmpty())
            // Each throwable gives its message, then its frames joined by the tab-at separator and
            // ending in a newline. Blocks are joined by commas, and only the outer class name is
            // put in front, e.g. IOException("boom") with one frame gives "java.io.IOException:
            // boom\n\tat A.f(A.java:1)\n".
            return exceptions.map {
                val stacktrace = it.stackTrace
                "${it.message.orEmpty()}$MESSAGE_STACKTRACE_SEPARATOR" +
                        stacktrace.joinToString(
                            postfix = SUFFIX,
                            separator = MESSAGE_STACKTRACE_SEPARATOR
                        )
            }.joinToString { it }.run {
                "${throwable::class.java.name}$CLASS_MESSAGE_SEPARATOR$this"
            }
        }
    }
}
