/*
 * The three outcomes that choose which welcome card message is shown.
 */
package com.valdavik.mobile.android.components.welcome.model

enum class WelcomeCardStatus {
    ZERO_TRIPS,
    ABOVE_THRESHOLD,
    BELOW_THRESHOLD
}
