/*
 * Holds the trip mode currently selected for a correction, starting with the mode passed in. It
 * offers three items, one per mode, and each item's click callback writes its mode into
 * selectedMode. Code bound to selectedMode sees each change.
 */
package com.valdavik.mobile.android.components.tripdetails

import androidx.databinding.ObservableField
import com.valdavik.mobile.android.R
import com.dratetec.cardinal.components.tripList.model.TripModeModel

class FarmersTripCorrectionModel(tripModeModel: TripModeModel) {

    /**
     * ObservableField.set notifies observers only when the new value differs from the current one.
     */
    val selectedMode = ObservableField<TripModeModel>(tripModeModel)

    private fun onTripCorrectionSelected(tripModeModel: TripModeModel) {
        selectedMode.set(tripModeModel)
    }

    /**
     * Each item's lambda captures this model, so clicks update only this instance's selection.
     */
    val driverItem =
        FarmersTripCorrectionItemModel(R.string.trip_correction_driver, TripModeModel.DRIVER) {
            onTripCorrectionSelected(
                TripModeModel.DRIVER
            )
        }
    val passengerItem =
        FarmersTripCorrectionItemModel(R.string.trip_correction_passenger, TripModeModel.PASSENGER) {
            onTripCorrectionSelected(
                TripModeModel.PASSENGER
            )
        }
    val notACar =
        FarmersTripCorrectionItemModel(R.string.trip_correction_not_a_car, TripModeModel.NOT_A_CAR) {
            onTripCorrectionSelected(
                TripModeModel.NOT_A_CAR
            )
        }
}
