/*
 * Adapts the related drivers fragment's companion into a function that creates a fragment from
 * each component via newInstance.
 */
package com.valdavik.mobile.android

import com.valdavik.mobile.android.components.relateddriver.fragment.FarmersRelatedDriversFragment
import com.dratetec.cardinal.components.router.model.frames.Component

internal class RelatedDriversFragmentFactory(
    private val companion: FarmersRelatedDriversFragment.Companion
) : (Component) -> FarmersRelatedDriversFragment {
    override fun invoke(p1: Component) = companion.newInstance(p1)
}
