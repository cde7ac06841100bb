/*
 * Pairs a title resource with a trip mode and the click action that selects it.
 */
package com.valdavik.mobile.android.components.tripdetails

import androidx.annotation.StringRes
import com.dratetec.cardinal.components.tripList.model.TripModeModel

data class FarmersTripCorrectionItemModel(
    @StringRes val title: Int,
    val tripModeModel: TripModeModel,
    val onItemClicked: () -> Unit
)
