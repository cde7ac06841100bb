/*
 * Holds the driver profile as it arrives in serialized form and turns it into the app's
 * DriverProfileModel. toDriverProfileModel is the entry point: it calls the private mappers for
 * discounts, enrollment phase and custom data, and turns each seconds-since-epoch value into a
 * LocalDate in the device's zone. Missing optional parts become empty lists, false, 0 or 0.0
 * instead of null. isTransitionUser reads the same custom score, and getEmptyDriverProfile
 * supplies a placeholder profile.
 */
package com.dratetec.cardinal.components.profile.model

import android.annotation.SuppressLint

import com.dratetec.cardinal.components.driverprofile.model.CustomDriverDataModel
import com.dratetec.cardinal.components.driverprofile.model.DiscountModel
import com.dratetec.cardinal.components.driverprofile.model.DriverProfileModel
import com.dratetec.cardinal.components.driverprofile.model.EnrollmentPhaseModel

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields without defaults must be present in the JSON or decoding fails. id has no SerialName and
 * defaults to 0L.
 */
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

// Whole seconds since the epoch, as a date in the device's time zone
private fun Double.convertSecondsToDate(): LocalDate {
    /**
     * toLong() truncates, so 1600000000.9 becomes 1600000000 before it is scaled to milliseconds.
     */
    return Instant.ofEpochMilli(this.toLong() * 1000L)
        .atZone(ZoneId.systemDefault())
        .toLocalDate()
}

fun DriverProfile.isTransitionUser(): Boolean {
    // A score of "12" gives true. A score of "0", "-3" or non-numeric text, or a null customData
    // or driverScore, gives false.
    return customData?.driverScore?.toIntOrNull()?.let { it > 0 } ?: false
}

fun DriverProfile.toDriverProfileModel(): DriverProfileModel {
    // The arguments are positional, so reordering them changes which field gets which value. A
    // null driverDiscounts yields an empty list and a base rate of 0.0.
    return DriverProfileModel(
        driverDiscounts.toDiscountModels(),
        enrollmentPhase.toEnrollmentPhase(),
        driverId,
        milesDriven,
        enrollmentDate.convertSecondsToDate(),
        creationDateInSeconds.convertSecondsToDate(),
        email,
        name,
        phoneNumber,
        profilePictureUrl,
        sharedDriverId,
        companyId,
        customData.toCustomDriverData(),
        driverDiscounts?.baseDiscountRate ?: 0.0
    )
}

@SuppressLint("DefaultLocale")
private fun CustomDriverData?.toCustomDriverData(): CustomDriverDataModel {
    // The comparison ignores case, so "TRUE" counts but "yes" does not. A non-numeric score
    // becomes 0.
    return CustomDriverDataModel(
        this?.isAgent?.toLowerCase() == "true",
        this?.driverScore?.toIntOrNull() ?: 0
    )
}

private fun EnrollmentPhase.toEnrollmentPhase(): EnrollmentPhaseModel {
    return EnrollmentPhaseModel(
        mode,
        trialDurationDays,
        monitoringPeriodStartSeconds.toDouble().convertSecondsToDate()
    )
}

private fun DriverDiscounts?.toDiscountModels(): List<DiscountModel> {
    return this?.discounts?.map { it.toDiscountModel() } ?: emptyList()
}

private fun Discount.toDiscountModel(): DiscountModel {
    return DiscountModel(
        LocalDate.parse(effectiveDate),
        discountAmount ?: 0.0,
        discountPercentage ?: 0.0
    )
}

/**
 * Builds a new, empty instance on every call.
 */
fun getEmptyDriverProfile(): DriverProfile =
    DriverProfile(
        "",
        "",
        "",
        "",
        "",
        "",
        1.0,
        "",
        "",
        EnrollmentPhase("", 1, 0L),
        DriverDiscounts(arrayListOf(), 1.0),
        0,
        0,
        0.0,
        CustomDriverData(
            isAgent = "false",
            driverScore = "0"
        )
    )
