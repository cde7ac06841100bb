/*
 * Shows a recent trip on a map that does not respond to touch. The ViewModel is built from the
 * component and route delegate and is asked for the trip on every resume. Its LiveData streams
 * then drive the screen: trip state is bound into a data binding chosen by component tag,
 * visibility streams show or hide the info views and the map, and route details lead to loading
 * the start and end pin images before the route is drawn. Observers are attached through the base
 * class's registerViewModelObservers hook.
 */
package com.dratetec.cardinal.components.recentTrip.fragment

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.MapViewFragment
import com.dratetec.cardinal.components.BR
import com.dratetec.cardinal.components.R
import com.dratetec.cardinal.components.recentTrip.viewmodel.RecentTripViewModel
import com.dratetec.cardinal.components.recentTrip.viewmodel.RecentTripViewModelFactory
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants
import com.dratetec.cardinal.core.glide.GlideApp
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.cardinal.utils.DimensionUtils
import com.dratetec.cardinal.utils.ImageLoader
import com.dratetec.cardinal.utils.ignoreNulls
import com.dratetec.cardinal.views.map.CardinalMapView
import io.reactivex.disposables.CompositeDisposable

open class RecentTripFragment : MapViewFragment<RecentTripViewModel, ViewDataBinding>() {

    /**
     * Cleared in onDestroy, after the base class has torn down.
     */
    private val detachDisposables = CompositeDisposable()
    // Anchor point of the start and end pins drawn on the map
    protected var anchor: Pair<Float, Float> = 0.5.toFloat() to 0.5.toFloat()

    override fun shouldExpandVertically(): Boolean = false

    /**
     * Scoping to this fragment keeps the same ViewModel across configuration changes; the factory
     * is needed because the ViewModel is built from the component and route delegate.
     */
    override fun createViewModel(routeDelegate: RouteDelegate, component: Component): RecentTripViewModel =
        ViewModelProviders.of(this, RecentTripViewModelFactory(component, routeDelegate))
            .get(RecentTripViewModel::class.java)

    /**
     * Relies on view!!, so it throws if called before the view exists or after it is destroyed.
     */
    override fun getMapView(): CardinalMapView = view!!.findViewById(R.id.recentTripMapView)

    /**
     * The inflater is looked up by component tag. The cast is unchecked, so the table entry must
     * be a function of inflater, optional parent and attach flag that returns a ViewDataBinding.
     */
    @Suppress("UNCHECKED_CAST")
    override val viewBindingInflater get() =
        OverrideManager.viewDataBindingTable[component.componentTag] as
                Function3<LayoutInflater, ViewGroup?, Boolean, ViewDataBinding>

    override fun onDestroy() {
        super.onDestroy()
        detachDisposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the trip is reloaded each time the screen comes back into view.
        viewModel.getRecentTrip()
    }

    override fun additionalViewSetup(view: View, savedInstanceState: Bundle?) {
        super.additionalViewSetup(view, savedInstanceState)
        // Turning touch off leaves the map as a fixed preview of the route.
        mapView.setTouchEnabled(false)
    }

    override fun registerViewModelObservers() {
        super.registerViewModelObservers()

        // ignoreNulls skips null emissions; executePendingBindings applies the trip at once
        // instead of on the next frame.
        viewModel.recentTripState.ignoreNulls().observe(this) {
            viewBinding.setVariable(BR.trip, it.trip)
            viewBinding.executePendingBindings()
        }

        viewModel.tripInfoVisibility.ignoreNulls().observe(this) {
            // The emitted type is used directly as a View visibility value, and both trip info
            // views share it.
            view!!.findViewById<View>(R.id.recentTripStartAndEndInfo).visibility = it.type
            view!!.findViewById<View>(R.id.recentTripDings).visibility = it.type

        }

        viewModel.tripRouteLiveData.ignoreNulls().observe(this) { details ->
            val imageLoader = ImageLoader(GlideApp.with(requireContext()), networkCallModifier)

            // first throws NoSuchElementException if no annotation has the start pin id. A missing
            // width or height becomes 0 before the dp conversion, and a width of 24.7 is cut to 24
            // dp.
            val startPinIcon = details.mapResource.annotations.first {
                it.id == Constants.TripDetails.Annotation.START_TRIP_PIN
            }.value.src
            val startPinWidth = DimensionUtils.dpToPx(details.mapResource.annotations.first {
                it.id == Constants.TripDetails.Annotation.START_TRIP_PIN
            }.value.width?.toInt() ?: 0)
            val startPinHeight = DimensionUtils.dpToPx(details.mapResource.annotations.first {
                it.id == Constants.TripDetails.Annotation.START_TRIP_PIN
            }.value.height?.toInt() ?: 0)

            val startPinImage = imageLoader.downloadImageAsBitmap(startPinIcon, startPinWidth, startPinHeight)

            // The end pin is looked up the same way with its own id, under the same exception and
            // zero-size rules.
            val endPinIcon = details.mapResource.annotations.first {
                it.id == Constants.TripDetails.Annotation.END_TRIP_PIN
            }.value.src
            val endPinWidth = DimensionUtils.dpToPx(details.mapResource.annotations.first {
                it.id == Constants.TripDetails.Annotation.END_TRIP_PIN
            }.value.width?.toInt() ?: 0)
            val endPinHeight = DimensionUtils.dpToPx(details.mapResource.annotations.first {
                it.id == Constants.TripDetails.Annotation.END_TRIP_PIN
            }.value.height?.toInt() ?: 0)

            val endPinImage = imageLoader.downloadImageAsBitmap(endPinIcon, endPinWidth, endPinHeight)

            // fetchPinMarkers can hand back null pins. A null pin is passed on to drawRoute as
            // null, and a present one is wrapped in a BitmapDrawable using this fragment's
            // resources.
            mapView.getMap { map ->
                viewModel.fetchPinMarkers(startPinImage, endPinImage) { startPin, endPin ->
                    map.drawRoute(
                        details.tripLocations,
                        startPin?.let { BitmapDrawable(resources, it) },
                        endPin?.let { BitmapDrawable(resources, it) },
                        details.mapResource,
                        anchor
                    )
                }
            }
        }

        viewModel.mapVisible.ignoreNulls().observe(this) {
            // The emitted type is used directly as the map's visibility.
            mapView.visibility = it.type
        }
    }

    companion object {
        /**
         * setArguments takes the component, which createViewModel and the binding lookup read
         * later.
         */
        fun newInstance(component: Component): RecentTripFragment = RecentTripFragment().apply {
            setArguments(component)
        }
    }
}
