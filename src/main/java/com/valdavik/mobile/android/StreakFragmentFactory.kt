/*
 * Exposes the streak fragment's companion as a component-to-fragment function, delegating each
 * call to its newInstance.
 */
package com.valdavik.mobile.android

import com.valdavik.mobile.android.components.streak.FarmersStreakFragment
import com.dratetec.cardinal.components.router.model.frames.Component

internal class StreakFragmentFactory(
    private val companion: FarmersStreakFragment.Companion
) : (Component) -> FarmersStreakFragment {
    override fun invoke(p1: Component) = companion.newInstance(p1)
}
