/*
 * Adapts the trip list fragment's companion into a function that builds a trip list fragment via
 * newInstance.
 */
package com.valdavik.mobile.android

import com.valdavik.mobile.android.components.tripList.fragment.FarmersTripListFragment
import com.dratetec.cardinal.components.router.model.frames.Component

internal class TripListFragmentFactory(
    private val companion: FarmersTripListFragment.Companion
) : (Component) -> FarmersTripListFragment {
    override fun invoke(p1: Component) = companion.newInstance(p1)
}
