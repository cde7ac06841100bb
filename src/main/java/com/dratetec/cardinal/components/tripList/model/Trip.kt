/*
 * Represents one trip as received from the server, deserialized by kotlinx.serialization and
 * parcelable for passing between Android components. The ding getters read per-category totals and
 * count a missing dings object or category as 0. toTripModel turns the raw fields into a TripModel
 * for display: it converts epoch seconds to Dates, adds state abbreviations and picks a single
 * trip mode. The companion object supplies a shared placeholder trip and copies a
 * TripDetailsResponse into a Trip.
 */
package com.dratetec.cardinal.components.tripList.model

import android.os.Parcelable
import com.dratetec.cardinal.components.tripdetails.model.TripDetailsResponse
import com.dratetec.cardinal.utils.AddressUtils
import java.util.Date
import java.util.TimeZone
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Trip(
    @SerialName("id")
    val tripId: String,

    @SerialName("start_location")
    val startAddress: Address,

    @SerialName("end_location")
    val endAddress: Address,

    @SerialName("start_time")
    val startTimeSeconds: Double,

    @SerialName("end_time")
    val endTimeSeconds: Double,

    @SerialName("start_tz_offset")
    val startTimeZoneOffset: String,

    @SerialName("end_tz_offset")
    val endTimeZoneOffset: String,

    @SerialName("distance")
    val distanceMeters: Double,

    @SerialName("dings")
    val dings: Dings? = null,

    @SerialName("transit_mode")
    val transitMode: TransitMode,

    @SerialName("operator_mode")
    val operatorModePrediction: OperatorModePrediction,

    @SerialName("corrections")
    val corrections: Corrections,

    @SerialName("focused_drive")
    val focusedDrive: Boolean
) : TripListItemType(), Parcelable {

    // An empty offset falls back to the device's default time zone.
    private fun convertTimeZoneOffsetToTimeZone(timeZoneOffset: String): TimeZone =
        if (timeZoneOffset.isEmpty()) {
            TimeZone.getDefault()
        } else {
            // The offset is appended to "GMT", so "-05:00" becomes "GMT-05:00".
            // TimeZone.getTimeZone returns GMT itself when the resulting ID cannot be parsed.
            TimeZone.getTimeZone("GMT$timeZoneOffset")
        }

    /**
     * Maps the user's correction by comparing it to OperatorMode names. UNSET returns null so that
     * toTripModel falls through to the prediction. Any other unrecognized string means the user
     * marked the trip as not a car.
     */
    private fun correctedTripMode(): TripModeModel? =
        when (corrections.operatorMode) {
            OperatorMode.DRIVER.name -> TripModeModel.DRIVER
            OperatorMode.PASSENGER.name -> TripModeModel.PASSENGER
            OperatorMode.UNSET.name -> null
            else -> TripModeModel.NOT_A_CAR
        }

    // An unset operator mode on a car trip is treated as driving.
    private fun predictedTripMode(): TripModeModel? =
        when {
            (operatorModePrediction.friendlyPrediction == OperatorMode.DRIVER.name)
                ||
                (
                    operatorModePrediction.friendlyPrediction == OperatorMode.UNSET.name
                        &&
                        transitMode.friendlyPrediction == TransitModeEnum.CAR.name
                    ) -> TripModeModel.DRIVER

            (operatorModePrediction.friendlyPrediction == OperatorMode.PASSENGER.name) -> TripModeModel.PASSENGER
            else -> null
        }

    /**
     * The safe-call chain yields 0 when dings or the category is absent. toInt truncates the
     * category total.
     */
    fun getAccelerationDings(): Int = dings?.acceleration?.total?.toInt() ?: 0

    fun getDistractionDings(): Int = dings?.distraction?.total?.toInt() ?: 0

    fun getStartTimeZone() = convertTimeZoneOffsetToTimeZone(startTimeZoneOffset)

    fun getEndTimeZone() = convertTimeZoneOffsetToTimeZone(endTimeZoneOffset)

    fun getHandHeldCallingDings(): Int = dings?.phoneCallInHand?.total?.toInt() ?: 0

    fun getHandsFreeCallingDings(): Int = dings?.phoneCallHandsFree?.total?.toInt() ?: 0

    fun getHarshBrakingDings(): Int = dings?.harshBrakes?.total?.toInt() ?: 0

    fun getHighSpeedDings(): Int = dings?.speeding?.total?.toInt() ?: 0

    fun getPhoneHandlingDings(): Int =
        dings?.nonCallPhoneUsage?.total?.toInt() ?: 0

    /**
     * Unlike the category getters, this reads dings.total directly without conversion.
     */
    fun getTotalDings(): Int = dings?.total ?: 0

    override fun id(): String = tripId

    /**
     * Double dispatch: the factory chooses the list view type through its overload for Trip.
     */
    override fun type(tripListItemTypeFactory: TripListItemTypeFactory): Int = tripListItemTypeFactory.type(this)

    /**
     * Trip mode precedence is correction, then prediction, then NOT_A_CAR. Country is always left
     * null because Address supplies only city and state.
     */
    fun toTripModel() = TripModel(
        tripId,
        TripLocationModel(
            startAddress.city,
            startAddress.state,
            AddressUtils.valueOfName(startAddress.state).stateAbbreviation,
            country = null
        ),
        TripLocationModel(
            endAddress.city,
            endAddress.state,
            AddressUtils.valueOfName(endAddress.state).stateAbbreviation,
            country = null
        ),
        dingCount = dings?.total ?: 0,
        distanceInMeters = distanceMeters,
        startTime = Date(startTimeSeconds.toLong() * 1000),
        endTime = Date(endTimeSeconds.toLong() * 1000),
        tripMode = correctedTripMode() ?: predictedTripMode() ?: TripModeModel.NOT_A_CAR
    )

    companion object {
        private const val EMPTY_TRIP_ID = "empty_trip_id"

        // Built on first access and then shared. Its fixed ID lets callers recognise the
        // placeholder, and a null dings makes every ding getter return 0.
        val EMPTY_TRIP by lazy {
            Trip(EMPTY_TRIP_ID, Address("", ""), Address("", ""), 0.0, 0.0, "", "", 0.0, null, TransitMode(""), OperatorModePrediction(""), Corrections(""), true)
        }

        // A field-by-field copy of the details payload, so a field added to Trip must also be
        // copied here.
        fun from(response: TripDetailsResponse): Trip {
            val data = response.data
            return Trip(
                data.tripId,
                data.startAddress,
                data.endAddress,
                data.startTimeSeconds,
                data.endTimeSeconds,
                data.startTimeZoneOffset,
                data.endTimeZoneOffset,
                data.distanceMeters,
                data.dings,
                data.transitMode,
                data.operatorModePrediction,
                data.corrections,
                data.focusedDrive
            )
        }
    }
}
