/*
 * Builds the fragment that renders a component, choosing it by the component's tag string. The
 * singleton is itself a function from component to fragment, so it can be passed wherever such a
 * function is expected. Each branch hands the same component unchanged to the chosen fragment's
 * newInstance.
 */
package com.valdavik.mobile.android

import androidx.fragment.app.Fragment
import com.valdavik.mobile.android.components.announcement.fragment.FarmersAnnouncementFragment
import com.valdavik.mobile.android.components.rating.fragment.FarmersRatingFragment
import com.valdavik.mobile.android.components.tutorial.fragment.TutorialFragment
import com.valdavik.mobile.android.components.welcome.fragment.WelcomeCardFragment
import com.dratetec.cardinal.components.rewards.rewarddetails.fragment.RewardDetailsFragment
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.staticcomponent.fragment.StaticContentFragment

internal object ComponentFragmentFactory : (Component) -> Fragment {
    /**
     * Tags are compared exactly, so a tag with different case or spacing, such as
     * "TutorialComponent", matches no branch and gets static content.
     */
    override fun invoke(component: Component): Fragment {
        // Unknown tags fall back to static content
        return when (component.componentTag) {
            "announcementComponentTag" -> FarmersAnnouncementFragment.newInstance(component)
            "tutorialComponent" -> TutorialFragment.newInstance(component)
            "rewardsDetailsComponent" -> RewardDetailsFragment.newInstance(component)
            "welcomeCardComponent" -> WelcomeCardFragment.newInstance(
                component
            )
            "appRatingComponent" -> FarmersRatingFragment.newInstance(component)
            else -> StaticContentFragment.newInstance(component)
        }
    }
}
