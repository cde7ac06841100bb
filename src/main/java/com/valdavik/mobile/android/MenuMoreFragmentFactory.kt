/*
 * Adapts the menu fragment's companion into a component-to-fragment function that simply delegates
 * to its newInstance.
 */
package com.valdavik.mobile.android

import com.valdavik.mobile.android.components.menu.fragment.MenuMoreFragment
import com.dratetec.cardinal.components.router.model.frames.Component

internal class MenuMoreFragmentFactory(
    private val companion: MenuMoreFragment.Companion
) : (Component) -> MenuMoreFragment {
    override fun invoke(p1: Component) = companion.newInstance(p1)
}
