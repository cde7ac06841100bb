/*
 * Adds a focused-trip arrow and label, plus a bottom sheet for correcting a trip's mode, to a trip
 * details screen. Each trip emission refreshes the label's visibility, image and text. It also
 * resets the correction view model's model and latest mode, and makes the trip mode field open the
 * sheet. Pressing Done maps the sheet's selection to a TripMode and TransitModeEnum pair and asks
 * the screen's view model to correct it. The correction view model learns the new mode only when
 * that call reports a valid transition.
 */
package com.valdavik.mobile.android.components.tripdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.tripList.model.TransitModeEnum
import com.dratetec.cardinal.components.tripList.model.TripMode
import com.dratetec.cardinal.components.tripList.model.TripModeModel
import com.dratetec.cardinal.components.tripList.model.TripModel
import com.dratetec.cardinal.components.tripdetails.fragment.TripDetailsFragment
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.utils.ignoreNulls
import com.dratetec.cardinal.utils.SwitcherUtils
import com.dratetec.cardinal.views.textview.CardinalTextView
import com.dratetec.client.shared.binding.setVisible
import com.dratetec.mobile.client.databinding.BottomSheetTripCorrectionBinding
import com.valdavik.mobile.android.R
import com.dratetec.mobile.client.R as ClientR

class FarmersTripDetailsFragment : TripDetailsFragment() {

    companion object {
        fun newInstance(component: Component): FarmersTripDetailsFragment {
            val fragment = FarmersTripDetailsFragment()
            fragment.setArguments(component)
            return fragment
        }
    }

    /**
     * Null until additionalViewSetup assigns it, so every null-safe call on it does nothing before
     * then. The same instance backs the sheet binding, the Done handler and the trip observer.
     */
    private var bottomSheetViewModel: FarmersTripCorrectionViewModel? = null

    private fun correctOperationMode(tripMode: TripMode, transitMode: TransitModeEnum, newTripModeModel: TripModeModel) {
        // The bottom sheet is only updated once the view model has accepted the correction
        viewModel.correctOperatorMode(tripMode, transitMode) { isValidTransition ->
            if (isValidTransition) {
                bottomSheetViewModel?.let { it.operatorModeChanged(newTripModeModel) }
            }
        }

        // This runs straight after the request, with the requested mode, whether or not the
        // callback above has reported the transition as valid.
        updateFocusedLabelVisibility(tripMode)
    }

    fun createDriveModeBottomSheetLayout() {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val bottomSheetBinding = BottomSheetTripCorrectionBinding.inflate(
                LayoutInflater.from(bottomSheetDialog.context), null, false)

        bottomSheetDialog.setContentView(bottomSheetBinding.root)
        // The sheet binds this shared view model, so the selection read in onDoneButtonClicked is
        // the one the user made in this sheet.
        bottomSheetBinding.viewModel = bottomSheetViewModel
        bottomSheetBinding.btnDone.setOnClickListener {
            onDoneButtonClicked(bottomSheetDialog, bottomSheetBinding)
        }
        bottomSheetDialog.show()
    }

    private fun onDoneButtonClicked(bottomSheetDialog: BottomSheetDialog, bottomSheetBinding: BottomSheetTripCorrectionBinding) {
        // The dialog stays open when no mode is selected, because dismissing only happens inside this
        // block.
        bottomSheetBinding.viewModel?.tripCorrectionModel?.get()?.selectedMode?.get()?.let { tripModeModel ->
            if (bottomSheetViewModel?.latestTripMode != tripModeModel) {
                // Both car choices send TransitModeEnum.CAR and differ only in TripMode, while
                // NOT_A_CAR sends OTHER for both.
                when (tripModeModel) {
                    TripModeModel.DRIVER -> correctOperationMode(TripMode.DRIVER, TransitModeEnum.CAR, tripModeModel)
                    TripModeModel.PASSENGER -> correctOperationMode(TripMode.PASSENGER, TransitModeEnum.CAR, tripModeModel)
                    TripModeModel.NOT_A_CAR -> correctOperationMode(TripMode.OTHER, TransitModeEnum.OTHER, tripModeModel)
                }
            }
            bottomSheetDialog.dismiss()
        }
    }

    private fun selectSwitcher(elementId: ElementId) {
        // notifyChange after setting the state lets views bound to this element re-read the
        // switcher.
        viewModel.viewDelegate.switchers[elementId].currentState = SwitcherUtils.TripDetailsDingSwitcher.Selected
        elementId.notifyChange()
    }

    private fun unSelectSwitcher(elementId: ElementId) {
        viewModel.viewDelegate.switchers[elementId].currentState = SwitcherUtils.TripDetailsDingSwitcher.Unselected
        elementId.notifyChange()
    }

    /**
     * The arrow and label show only for DRIVER and are GONE for every other mode. The fragment's
     * view must exist when this is called.
     */
    fun updateFocusedLabelVisibility(tripMode: TripMode) {
        val visibility = if (tripMode == TripMode.DRIVER) View.VISIBLE else View.GONE;
        view!!.findViewById<ImageView>(ClientR.id.recentTripFocusedTripArrow).visibility = visibility
        view!!.findViewById<TextView>(ClientR.id.recentTripFocusedTripLabel).visibility = visibility
    }

    override fun additionalViewSetup(view: View, savedInstanceState: Bundle?) {
        super.additionalViewSetup(view, savedInstanceState)
        // ViewModelProviders scopes the instance to this fragment, so later lookups in the same
        // scope return it rather than a new one.
        this.bottomSheetViewModel = ViewModelProviders.of(this).get(FarmersTripCorrectionViewModel::class.java)
        // Both stay hidden until the first trip emission decides their visibility.
        this.view!!.findViewById<ImageView>(ClientR.id.recentTripFocusedTripArrow).setVisible(false)
        this.view!!.findViewById<TextView>(ClientR.id.recentTripFocusedTripLabel).setVisible(false)
    }

    override fun registerViewModelObservers() {
        super.registerViewModelObservers()
        viewModel.trip.ignoreNulls().observe(this) { trip ->
            updateFocusedLabelVisibility((TripMode.from(trip)))

            if (trip.focusedDrive) {
                view!!.findViewById<ImageView>(ClientR.id.recentTripFocusedTripArrow).setImageResource(R.drawable.green_arrow)
                view!!.findViewById<TextView>(ClientR.id.recentTripFocusedTripLabel).setText(R.string.focused_trip)
            } else {
                view!!.findViewById<ImageView>(ClientR.id.recentTripFocusedTripArrow).setImageResource(R.drawable.red_arrow)
                view!!.findViewById<TextView>(ClientR.id.recentTripFocusedTripLabel).setText(R.string.distracted_trip)
            }

            val tripModel: TripModel = trip.toTripModel()
            // Each emission replaces the correction model with one preselecting the trip's current
            // mode, so a selection made but not confirmed is lost.
            bottomSheetViewModel?.tripCorrectionModel?.set(FarmersTripCorrectionModel(tripModel.tripMode))
            bottomSheetViewModel?.latestTripMode = tripModel.tripMode

            // The listener is set again on each emission, and each click inflates a new dialog and
            // binding.
            view!!.findViewById<CardinalTextView>(ClientR.id.tripDetailsTripModeEditText).setOnClickListener{
                this.createDriveModeBottomSheetLayout()
            }
        }
    }
}
