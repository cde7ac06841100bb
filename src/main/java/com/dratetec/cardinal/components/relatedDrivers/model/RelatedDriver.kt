/*
 * Holds one related driver as decoded from JSON under the serial names and passed between Android
 * components as a Parcelable. Its derived members turn the overall score into a number or text and
 * decide which phone action the driver allows.
 */
package com.dratetec.cardinal.components.relatedDrivers.model

import android.os.Parcelable
import com.dratetec.cardinal.components.profile.model.DistractionDetailData
import com.dratetec.cardinal.components.tripList.model.AbstractScore
import com.dratetec.cardinal.components.tripList.model.ScoreType
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds
import kotlin.math.roundToInt
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class RelatedDriver(
    @SerialName("shared_driver_id")
    val id: String,
    @SerialName("driver_id")
    val driverId: String? = null,
    @SerialName("first_name")
    val driverName: String,

    @SerialName("score")
    val score: List<AbstractScore> = listOf(),

    @SerialName("birthdate")
    val birthDate: String? = null,

    @SerialName("last_trip_time")
    val scoreLastUpdated: Double? = null,

    @SerialName("driver_created")
    val driverCreated: Double? = null,
    @SerialName("monitoring_period_start")
    val monitoringPeriodStart: Double? = null,

    @SerialName("on_another_policy")
    val onAnotherPolicy: Boolean = false,

    @SerialName("is_registered")
    val isRegistered: Boolean = false,

    @SerialName("phone_number")
    val phoneNumber: String? = null,

    @SerialName("showHeader")
    var showHeader: Boolean = false,

    @SerialName("distraction_breakdown")
    val data: DistractionDetailData? = null,
    @Transient
    @SerialName("pending")
    var pending: Boolean = false
): Parcelable {
    /**
     * Takes the first OVERALL entry and rounds it, so 84.5 becomes 85; gives 0 when there is no
     * such entry.
     */
    val overallScore get() =
        score.firstOrNull{
            it.scoreType == ScoreType.OVERALL }?.score?.roundToInt(
        ) ?: 0

    /**
     * Null when there is no distraction breakdown or it has no focused time.
     */
    val focusedTime get() =
        data?.focusedTime?.toDouble()?.roundToInt()

    /**
     * A pending driver always shows the pending-review element, whatever its registration or phone
     * state.
     */
    fun phoneActionState(): ElementId =
        if(pending)
            ElementIds.RelatedDrivers.RelatedDriversItem.pendingReview
        else
            ElementIds.RelatedDrivers.RelatedDriversItem.editPhone

    /**
     * Registered or pending drivers get no phone action at all.
     */
    fun canAddPhone(): Boolean {
        return !isRegistered && phoneNumber.isNullOrEmpty() && !pending
    }

    /**
     * Never true together with canAddPhone, since one needs an empty phone number and the other a
     * non-empty one.
     */
    fun canEditPhone(): Boolean {
        return !isRegistered && !phoneNumber.isNullOrEmpty() && !pending
    }

    /**
     * Uses the same lookup as overallScore, but a missing OVERALL entry gives an empty string, not
     * "0".
     */
    val overallScoreString get() = score.firstOrNull{
        it.scoreType == ScoreType.OVERALL }?.let {
            it.score.roundToInt().toString()
    } ?: ""
}
