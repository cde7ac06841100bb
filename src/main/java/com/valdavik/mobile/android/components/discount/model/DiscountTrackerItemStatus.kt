/*
 * Holds whether one discount tracker item is earned. The flag is false by default.
 */
package com.valdavik.mobile.android.components.discount.model

data class DiscountTrackerItemStatus(
    val earned: Boolean = false
)
