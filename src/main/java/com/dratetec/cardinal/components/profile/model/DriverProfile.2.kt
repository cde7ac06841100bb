package com.dratetec.cardinal.components.profile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DriverProfile(
    @SerialName("driver_id")
    val driverId: String,
    @SerialName("shared_driver_id")
    val sharedDriverId: String,
    @SerialName("company_id")
    val companyId: String,
    @SerialName("name")
    val name: String,
    @SerialName("email")
    val email: String,
    @SerialName("phone_number")
    val phoneNumber: String,
    @SerialName("created")
    val creationDateInSeconds: Double,
    @SerialName("birthdate")
    val birthdate: String? = null,
    @SerialName("profile_picture")
    val profilePictureUrl: String? = null,
    @SerialName("enrollment_phase")
    val enrollmentPhase: EnrollmentPhase,
    @SerialName("driver_discounts")
    val driverDiscounts: DriverDiscounts? = null,
    @SerialName("miles_driven")
    val milesDriven: Int,
    @SerialName("trip_count")
    val tripCount: Int,
    @SerialName("enrollment_date")
    val enrollmentDate: Double,
    @SerialName("custom_data")
    val customData: CustomDriverData? = null,
    val id: Long = 0L
)
