/*
 * Turns the trip details fragment's companion into a component-to-fragment function that forwards
 * to its newInstance.
 */
package com.valdavik.mobile.android

import com.valdavik.mobile.android.components.tripdetails.FarmersTripDetailsFragment
import com.dratetec.cardinal.components.router.model.frames.Component

internal class TripDetailsFragmentFactory(
    private val companion: FarmersTripDetailsFragment.Companion
) : (Component) -> FarmersTripDetailsFragment {
    override fun invoke(p1: Component) = companion.newInstance(p1)
}
