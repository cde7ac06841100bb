/*
 * Marks onboarding as finished when an SMS invite is sent from the related-drivers screen. It then
 * clicks the continue element through the view model and lets the inherited fragment send the
 * invite.
 */
package com.valdavik.mobile.android.components.relateddriver.fragment

import com.dratetec.cardinal.components.relatedDrivers.fragment.RelatedDriversFragment
import com.dratetec.cardinal.components.relatedDrivers.model.SendInviteRequest
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.network.Session

class FarmersRelatedDriverOnboardingFragment : RelatedDriversFragment() {

    override fun sendSMSInviteRequest(inviteRequest: SendInviteRequest) {
        // The shared session flag is set before the continue click and the inherited send, so both
        // of those steps run with onboarding already marked complete.
        Session.onboardingComplete = true
        viewModel.performButtonClick(ElementIds.RelatedDrivers.`continue`)
        super.sendSMSInviteRequest(inviteRequest)
    }

    companion object {
        fun newInstance(component: Component): FarmersRelatedDriverOnboardingFragment {
            return FarmersRelatedDriverOnboardingFragment().apply {
                this.component = component
                this.setArguments(component)
            }
        }
    }
}
