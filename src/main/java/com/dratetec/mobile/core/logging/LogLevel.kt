package com.dratetec.mobile.core.logging

/**
 * Log levels in ascending order of severity; a logger handles entries whose level number is at
 * least its own.
 */
enum class LogLevel(val level: Int) {
    DEBUG(0),
    INFO(1),
    WARNING(2),
    ERROR(3),
    FATAL(4)
}
