/*
 * Exposes the recent trip fragment's companion as a component-to-fragment function, forwarding
 * every component to its newInstance unchanged.
 */
package com.valdavik.mobile.android

import com.valdavik.mobile.android.components.recenttrip.fragment.FarmersRecentTripFragment
import com.dratetec.cardinal.components.router.model.frames.Component

internal class RecentTripFragmentFactoryAlt(
    private val companion: FarmersRecentTripFragment.Companion
) : (Component) -> FarmersRecentTripFragment {
    override fun invoke(p1: Component) = companion.newInstance(p1)
}
