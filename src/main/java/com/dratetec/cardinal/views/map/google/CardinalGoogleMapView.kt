/*
 * Inflates a map layout into the given parent, finds the NestedScrollableGoogleMapView in it and
 * exposes it through the AbstractCardinalMapView contract. Every lifecycle call is passed straight
 * to that view, so the host must forward them in its own lifecycle order, starting with onCreate.
 * getMap waits on the view's message queue and the Maps SDK's async callback, then wraps the
 * GoogleMap via CardinalMapProviderFactory before handing it to the caller.
 */
package com.dratetec.cardinal.views.map.google

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.UiThread
import com.dratetec.cardinal.foundation.R
import com.dratetec.cardinal.views.map.AbstractCardinalMapView
import com.dratetec.cardinal.views.map.CardinalMap
import com.dratetec.cardinal.views.map.CardinalMapProviderFactory
import java.lang.ref.WeakReference

/**
 * A Cardinal View implementation of Google Maps
 *
 * @property layoutInflater a layoutInflater object
 * @property root the viewgroup where this will be attached
 */
class CardinalGoogleMapView(
    layoutInflater: LayoutInflater,
    root: ViewGroup?,
    @LayoutRes layoutResId: Int?
) : AbstractCardinalMapView() {
    /**
     * With attachToRoot true, a non-null root makes inflate return root itself, so the search
     * below scans root's direct children. The library's google_map_view layout is used when no
     * layout id is given.
     */
    private val rootViewRef =
        WeakReference(layoutInflater.inflate(layoutResId ?: R.layout.google_map_view, root, true))

    /**
     * Resolved once at construction. Throws IllegalStateException if the weak reference is already
     * cleared, or if neither the inflated view nor any direct child is a
     * NestedScrollableGoogleMapView. Deeper descendants are not searched.
     */
    internal val mapView = with(checkNotNull(rootViewRef.get()) { "MapView is already cleared from memory" }) {
        return@with when(this){
            is ViewGroup -> {
                var view : NestedScrollableGoogleMapView? = null
                for (index in 0..childCount){
                    val child = getChildAt(index)
                    if(child is NestedScrollableGoogleMapView){
                        view = child
                        break
                    }
                }
                checkNotNull(view) { "Inflated view doesn't contain a MapView" }
            }
            is NestedScrollableGoogleMapView -> this
            else -> throw IllegalStateException("Inflated view doesn't contain a MapView")
        }
    }

    @UiThread
    override fun getMap(callback: (CardinalMap) -> Unit) {
        // Posting queues the request on the view's message queue, so getMapAsync runs after the UI
        // work already pending.
        mapView.post {
            mapView.getMapAsync { googleMap ->
                val cardinalMap = CardinalMapProviderFactory.getMap(googleMap)
                // The caller's callback runs while holding the monitor of the returned CardinalMap
                // object.
                synchronized(cardinalMap) {
                    callback(cardinalMap)
                }
            }
        }
    }

    override fun onCreate(savedInstanceBundle: Bundle?) {
        mapView.onCreate(savedInstanceBundle)
    }

    override fun onDestroy() {
        mapView.onDestroy()
    }

    override fun onLowMemory() {
        mapView.onLowMemory()
    }

    override fun onPause() {
        mapView.onPause()
    }

    override fun onResume() {
        mapView.onResume()
    }

    override fun onSaveInstanceState(bundle: Bundle?) {
        mapView.onSaveInstanceState(bundle)
    }

    override fun onStart() {
        mapView.onStart()
    }

    override fun onStop() {
        mapView.onStop()
    }

    override fun setTouchEnabled(enabled: Boolean) {
        mapView.setTouchEnabled(enabled)
    }
}
