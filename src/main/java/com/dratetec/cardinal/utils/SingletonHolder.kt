/*
 * Lazily creates one T from the argument of the first getInstance call and returns that same
 * instance on every later call, whatever argument is passed then.
 */
package com.dratetec.cardinal.utils

/**
 * Kotlin implementation of Singleton pattern
 */
open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile private var instance: T? = null

    fun getInstance(arg: A): T {
        val checkInstance: T? = instance
        if (checkInstance != null) {
            return checkInstance
        }

        // Rechecks under the lock so that two threads which both read null do not both run
        // creator.
        return synchronized(this) {
            val checkInstanceAgain: T? = instance
            if (checkInstanceAgain != null) {
                checkInstanceAgain
            } else {
                val created: T = creator!!(arg)
                instance = created
                // Releasing creator drops whatever its lambda captured; creator is not reached
                // again once instance is set.
                creator = null
                created
            }
        }
    }
}
