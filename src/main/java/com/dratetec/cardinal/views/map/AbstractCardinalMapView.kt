package com.dratetec.cardinal.views.map

import android.os.Bundle

/**
 * A map view of one provider; hosts forward their lifecycle calls to it.
 */
abstract class AbstractCardinalMapView {
    abstract fun getMap(callback: (CardinalMap) -> Unit)
    abstract fun onCreate(savedInstanceBundle: Bundle?)
    abstract fun onDestroy()
    abstract fun onLowMemory()
    abstract fun onPause()
    abstract fun onResume()
    abstract fun onSaveInstanceState(bundle: Bundle?)
    abstract fun onStart()
    abstract fun onStop()
    abstract fun setTouchEnabled(enabled: Boolean)
}
