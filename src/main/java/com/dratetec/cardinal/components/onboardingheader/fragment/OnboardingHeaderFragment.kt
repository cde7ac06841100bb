/*
 * Shows the onboarding header as a fragment that does not expand vertically. Its view model comes
 * from a dedicated factory that receives the routed component and route delegate, and its layout
 * is inflated from the generated data-binding class.
 */
package com.dratetec.cardinal.components.onboardingheader.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.components.databinding.OnboardingHeaderFragmentBinding
import com.dratetec.cardinal.components.onboardingheader.viewmodel.OnboardingHeaderViewModel
import com.dratetec.cardinal.components.onboardingheader.viewmodel.OnboardingHeaderViewModelFactory
import com.dratetec.cardinal.components.router.model.frames.Component

/**
 * Declared open, so other header screens can subclass it and override these hooks.
 */
open class OnboardingHeaderFragment :
    BaseFragment<OnboardingHeaderViewModel, OnboardingHeaderFragmentBinding>() {

    override fun shouldExpandVertically(): Boolean {
        // Returning false keeps the header at its own height instead of stretching, unlike the
        // onboarding-complete screen.
        return false
    }

    override fun createViewModel(
        routeDelegate: RouteDelegate,
        component: Component
    ): OnboardingHeaderViewModel {
        // Scoped to this fragment, so the provider reuses the existing view model while the
        // fragment's store lives and calls the factory only on first access.
        return ViewModelProviders.of(
            this,
            OnboardingHeaderViewModelFactory(
                component,
                routeDelegate
            )
        )
            .get(OnboardingHeaderViewModel::class.java)
    }

    override val viewBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> OnboardingHeaderFragmentBinding get() {
        // The generated static inflate method already has the (inflater, parent, attachToParent)
        // shape the base class expects.
        return OnboardingHeaderFragmentBinding::inflate
    }

    companion object {

        fun newInstance(component: Component): OnboardingHeaderFragment {
            // This always creates the base class, so subclasses need their own factory method to
            // be created with a component.
            val fragment = OnboardingHeaderFragment()
            fragment.setArguments(component)
            return fragment
        }

    }

}
