/*
 * Font names kept as string constants, so callers share one spelling of each.
 */
package com.valdavik.mobile.android.constants

/**
 * Farmers specific font constants.
 */
object FarmersFonts {
    const val SlatePro = "SlatePro"
    const val SlateProMedium = "SlatePro-Medium"
    const val SfProRegular = "SFProDisplay-Regular"
}
