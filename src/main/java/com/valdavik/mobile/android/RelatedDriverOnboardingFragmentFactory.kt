/*
 * Presents the onboarding fragment's companion as a component-to-fragment function, creating a new
 * onboarding fragment from each component through newInstance.
 */
package com.valdavik.mobile.android

import com.valdavik.mobile.android.components.relateddriver.fragment.FarmersRelatedDriverOnboardingFragment
import com.dratetec.cardinal.components.router.model.frames.Component

internal class RelatedDriverOnboardingFragmentFactory(
    private val companion: FarmersRelatedDriverOnboardingFragment.Companion
) : (Component) -> FarmersRelatedDriverOnboardingFragment {
    override fun invoke(p1: Component) = companion.newInstance(p1)
}
