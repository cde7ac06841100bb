package com.dratetec.cardinal.base.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.views.map.CardinalMapView

/**
 * A [BaseFragment] whose layout holds a [CardinalMapView]. The map view gets the fragment's
 * lifecycle calls, which the map inside it needs.
 */
abstract class MapViewFragment<VIEW_MODEL : ViewModel, VIEW_DATA_BINDING : ViewDataBinding> :
    BaseFragment<VIEW_MODEL, VIEW_DATA_BINDING>() {

    /**
     * The map view in this fragment's layout; called only while the view exists.
     */
    abstract fun getMapView(): CardinalMapView

    protected val mapView: CardinalMapView
        @JvmName("mapView") get() = getMapView()

    override fun additionalViewSetup(view: View, bundle: Bundle?) {
        super.additionalViewSetup(view, bundle)
        mapView.onCreate(bundle)
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        mapView.onStop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (view != null) mapView.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        if (view != null) mapView.onLowMemory()
    }

    override fun onDestroyView() {
        mapView.onDestroy()
        super.onDestroyView()
    }
}
