/*
 * Keeps the last trip mode reported by the operator. On each change it replaces the whole
 * correction model with a new one that starts at that mode, which drops any selection made in the
 * previous model.
 */
package com.valdavik.mobile.android.components.tripdetails

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.dratetec.cardinal.components.tripList.model.TripModeModel

class FarmersTripCorrectionViewModel : ViewModel() {

    val tripCorrectionModel = ObservableField<FarmersTripCorrectionModel>()
    /**
     * Null until operatorModeChanged is first called.
     */
    var latestTripMode: TripModeModel? = null

    fun operatorModeChanged(tripModeModel: TripModeModel) {
        latestTripMode = tripModeModel
        tripCorrectionModel.set(FarmersTripCorrectionModel(tripModeModel))
    }
}
