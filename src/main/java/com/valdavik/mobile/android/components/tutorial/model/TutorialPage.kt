/*
 * Tutorial pages in declaration order, which the view model keeps when it drops REWARDS.
 */
package com.valdavik.mobile.android.components.tutorial.model

enum class TutorialPage {
    START,
    TRIP_TRACKER,
    FOCUSED_STREAK,
    REWARDS
}
