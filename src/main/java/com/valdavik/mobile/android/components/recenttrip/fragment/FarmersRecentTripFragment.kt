/*
 * Adjusts the shared recent-trip screen for this app. At view setup it puts the user's first name
 * into both no-drives labels. It also hides the general no-drives label and the focused-trip arrow
 * and label, and turns off the map toolbar. Each emitted recent-trip state then decides, by trip
 * type, which buttons, images, shapes and labels are visible. For a non-empty trip it also swaps
 * the arrow and caption between focused and distracted. Every change to a viewDelegate entry is
 * followed by notifyChange on the same element id.
 */
package com.valdavik.mobile.android.components.recenttrip.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.valdavik.mobile.android.constants.FarmersElementIds
import com.dratetec.cardinal.components.recentTrip.fragment.RecentTripFragment
import com.dratetec.cardinal.components.recentTrip.model.RecentTripType
import com.dratetec.cardinal.components.recentTrip.viewmodel.RecentTripViewModel
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.tripList.model.Trip
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.utils.ignoreNulls
import com.dratetec.client.shared.binding.setVisible
import com.dratetec.mobile.client.R

class FarmersRecentTripFragment : RecentTripFragment() {

    companion object {
        /**
         * Sets both the component field and the arguments from the same component.
         */
        fun newInstance(component: Component): FarmersRecentTripFragment {
            return FarmersRecentTripFragment().apply {
                this.component = component
                setArguments(component)
            }
        }
    }

    override fun additionalViewSetup(view: View, savedInstanceState: Bundle?) {
        super.additionalViewSetup(view, savedInstanceState)
        // The label's first value must be a Resource.Text, or the cast throws. Its value becomes
        // the session's first name.
        with(viewModel.viewDelegate.formattedTexts[FarmersElementIds.RecentTrip.recentTripNoDrivesLabel].values[0] as Resource.Text) {
            value = Session.firstName
        }
        // Hidden until a state arrives and the observer sets its visibility.
        viewModel.viewDelegate.formattedTexts[FarmersElementIds.RecentTrip.recentTripNoDrivesLabel].visible = false
        FarmersElementIds.RecentTrip.recentTripNoDrivesLabel.notifyChange()
        // Only the text is set here; this label's visibility is left to the observer.
        with(viewModel.viewDelegate.formattedTexts[FarmersElementIds.RecentTrip.recentTripNoDrivesAsDriverLabel].values[0] as Resource.Text) {
            value = Session.firstName
        }
        FarmersElementIds.RecentTrip.recentTripNoDrivesAsDriverLabel.notifyChange()
        // Arrow and label start hidden; the observer shows them only for HAS_DRIVER_TRIP.
        requireView().findViewById<ImageView>(R.id.recentTripFocusedTripArrow).setVisible(false)
        requireView().findViewById<TextView>(R.id.recentTripFocusedTripLabel).setVisible(false)
        mapView.getMap {
            it.setMapToolbarEnabled(false)
        }
    }

    override fun registerViewModelObservers() {
        super.registerViewModelObservers()
        (viewModel as RecentTripViewModel).recentTripState.ignoreNulls().observe(this) {
            // Resulting visibility by type: NO_TRIP shows the no-drives label and map image and
            // hides view-all. NO_DRIVER_TRIP shows view-all, the as-driver label and the map
            // image. HAS_DRIVER_TRIP shows view-all, the map, the separator and the arrow and
            // label, and hides the no-drives image.
            viewModel.viewDelegate.buttons[ElementIds.RecentTrip.recentTripViewAllTrips].visible = it.type != RecentTripType.NO_TRIP
            ElementIds.RecentTrip.recentTripViewAllTrips.notifyChange()
            viewModel.viewDelegate.images[FarmersElementIds.RecentTrip.Map.self].visible = it.type == RecentTripType.HAS_DRIVER_TRIP
            FarmersElementIds.RecentTrip.Map.self.notifyChange()
            viewModel.viewDelegate.shapes[FarmersElementIds.RecentTrip.recentTripHorizontalSeparator].visible = it.type == RecentTripType.HAS_DRIVER_TRIP
            FarmersElementIds.RecentTrip.recentTripHorizontalSeparator.notifyChange()
            viewModel.viewDelegate.formattedTexts[FarmersElementIds.RecentTrip.recentTripNoDrivesLabel].visible = it.type == RecentTripType.NO_TRIP
            FarmersElementIds.RecentTrip.recentTripNoDrivesLabel.notifyChange()
            viewModel.viewDelegate.formattedTexts[FarmersElementIds.RecentTrip.recentTripNoDrivesAsDriverLabel].visible = it.type == RecentTripType.NO_DRIVER_TRIP
            FarmersElementIds.RecentTrip.recentTripNoDrivesAsDriverLabel.notifyChange()
            viewModel.viewDelegate.images[FarmersElementIds.RecentTrip.recentTripNoDrivesMapImage].visible = it.type != RecentTripType.HAS_DRIVER_TRIP
            FarmersElementIds.RecentTrip.recentTripNoDrivesMapImage.notifyChange()
            // For EMPTY_TRIP the previous arrow image and caption are kept; only their visibility
            // changes below.
            if (it.trip != Trip.EMPTY_TRIP) {
                val focusedTrip = it.trip.focusedDrive
                // focusedDrive true gives the green arrow with the focused caption; false gives
                // the red arrow with the distracted caption.
                val (image, text) = if (focusedTrip) {
                    // Fully qualified because the imported R is the client library's, while these
                    // resources belong to this app's package.
                    com.valdavik.mobile.android.R.drawable.green_arrow to com.valdavik.mobile.android.R.string.focused_trip
                } else {
                    com.valdavik.mobile.android.R.drawable.red_arrow to com.valdavik.mobile.android.R.string.distracted_trip
                }
                requireView().findViewById<ImageView>(R.id.recentTripFocusedTripArrow).setImageResource(image)
                requireView().findViewById<TextView>(R.id.recentTripFocusedTripLabel).setText(text)
            }
            // Visibility is set on every state, whether or not the trip is empty.
            requireView().findViewById<ImageView>(R.id.recentTripFocusedTripArrow).setVisible(it.type == RecentTripType.HAS_DRIVER_TRIP)
            requireView().findViewById<TextView>(R.id.recentTripFocusedTripLabel).setVisible(it.type == RecentTripType.HAS_DRIVER_TRIP)
        }
    }
}
