/*
 * Wraps the driving score fragment's companion as a component-to-fragment function, so each call
 * forwards the component to newInstance.
 */
package com.valdavik.mobile.android

import com.valdavik.mobile.android.components.scorepolicyheader.FarmersDrivingScoreFragment
import com.dratetec.cardinal.components.router.model.frames.Component

internal class DrivingScoreFragmentFactory(
    private val companion: FarmersDrivingScoreFragment.Companion
) : (Component) -> FarmersDrivingScoreFragment {
    override fun invoke(p1: Component) = companion.newInstance(p1)
}
