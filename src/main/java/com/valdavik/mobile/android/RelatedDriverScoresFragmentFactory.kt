/*
 * Wraps the related driver scores fragment's companion so that calling this function builds a
 * fragment via newInstance.
 */
package com.valdavik.mobile.android

import com.dratetec.cardinal.components.relatedDriverScores.fragment.RelatedDriverScoresFragment
import com.dratetec.cardinal.components.router.model.frames.Component

internal class RelatedDriverScoresFragmentFactory(
    private val companion: RelatedDriverScoresFragment.Companion
) : (Component) -> RelatedDriverScoresFragment {
    override fun invoke(p1: Component) = companion.newInstance(p1)
}
