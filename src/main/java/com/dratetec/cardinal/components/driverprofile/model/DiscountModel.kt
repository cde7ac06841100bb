/*
 * Records one discount's effective date alongside its amount and its percentage.
 */
package com.dratetec.cardinal.components.driverprofile.model

import org.threeten.bp.LocalDate

data class DiscountModel(
    val effectiveDate: LocalDate,
    val discountAmount: Double,
    val discountPercentage: Double
)
