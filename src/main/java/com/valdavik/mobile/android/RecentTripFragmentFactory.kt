/*
 * Turns the recent trip fragment's companion into a function value: each invocation passes the
 * component straight to newInstance.
 */
package com.valdavik.mobile.android

import com.valdavik.mobile.android.components.recenttrip.fragment.FarmersRecentTripFragment
import com.dratetec.cardinal.components.router.model.frames.Component

internal class RecentTripFragmentFactory(
    private val companion: FarmersRecentTripFragment.Companion
) : (Component) -> FarmersRecentTripFragment {
    override fun invoke(p1: Component) = companion.newInstance(p1)
}
