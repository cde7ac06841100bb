@file:JvmName("ViewUtilsKt")

package com.dratetec.cardinal.utils

import android.view.View
import android.view.ViewTreeObserver
import java.util.concurrent.atomic.AtomicInteger

private val NextViewGeneratedId = AtomicInteger(42)

fun generateViewId(): Int {
    while (true) {
        val result = NextViewGeneratedId.get()
        // aapt-generated IDs have the high byte nonzero; clamp to the range under that.
        var newValue = result + 1
        // Past 0x00FFFFFF the counter restarts at its starting value, 42.
        if (newValue > 0x00FFFFFF) newValue = 42 // Roll over to 42.
        // If another thread advanced the counter first, the loop retries, so concurrent callers
        // get distinct ids.
        if (NextViewGeneratedId.compareAndSet(result, newValue)) {
            return result
        }
    }
}

/**
 * Invokes [lambda] after the View has been drawn to the screen.
 *
 * This function uses [android.view.ViewTreeObserver.OnDrawListener] internally.
 *
 */
fun View.waitForDraw(lambda: () -> Unit) {

    lateinit var listener: ViewTreeObserver.OnDrawListener

    // lateinit lets the listener remove itself. Removal is posted because an OnDrawListener cannot
    // be removed during onDraw dispatch. lambda therefore runs once.
    listener = ViewTreeObserver.OnDrawListener {
        post {
            viewTreeObserver.removeOnDrawListener(listener)
            lambda()
        }
    }

    viewTreeObserver.addOnDrawListener(listener)
}
