/*
 * Wraps the tab bar fragment's companion so each invocation creates a tab bar fragment through
 * newInstance.
 */
package com.valdavik.mobile.android

import com.valdavik.mobile.android.components.tabbar.fragment.FarmersTabBarFragment
import com.dratetec.cardinal.components.router.model.frames.Component

internal class TabBarFragmentFactory(
    private val companion: FarmersTabBarFragment.Companion
) : (Component) -> FarmersTabBarFragment {
    override fun invoke(p1: Component) = companion.newInstance(p1)
}
