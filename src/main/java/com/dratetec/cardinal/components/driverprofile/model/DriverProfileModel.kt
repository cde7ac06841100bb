/*
 * Gathers one driver's profile: identity, contact details, enrollment phase, discount list,
 * mileage and custom data. Only id and baseDiscountRate are non-null, so callers must handle every
 * other field being absent.
 */
package com.dratetec.cardinal.components.driverprofile.model

import org.threeten.bp.LocalDate

data class DriverProfileModel(
    val discounts: List<DiscountModel>?,
    val enrollmentPhaseModel: EnrollmentPhaseModel?,
    val id: String,
    val totalMilesDriven: Int?,
    val enrollmentDate: LocalDate?,
    val creationDate: LocalDate?,
    val email: String?,
    val name: String?,
    val phoneNumber: String?,
    val profilePictureURL: String?,
    val sharedDriverId: String?,
    val companyId: String?,
    val customData: CustomDriverDataModel?,
    val baseDiscountRate: Double
)
