/*
 * Shows the screen at the end of onboarding, using the generic ViewModel and a binding looked up
 * by component tag. Attaching the fragment sets the shared Session flag that marks onboarding
 * complete. Binding then copies the session's first name and policy id into the two profile text
 * resources and signals each element to redraw.
 */
package com.dratetec.cardinal.components.onboardingcomplete.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders

import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.base.viewmodel.ViewModelFactory
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.cardinal.core.network.Session

class OnBoardingCompleteFragment : BaseFragment<ViewModel, ViewDataBinding>() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set in onAttach, before the view exists, so the flag is already true by the time onBind
        // runs.
        Session.onboardingComplete = true
    }

    override fun shouldExpandVertically(): Boolean {
        return true
    }

    /**
     * Uses the base ViewModelFactory, because this screen needs no view model of its own; scoping
     * the provider to this fragment keeps the same instance across configuration changes.
     */
    override fun createViewModel(routeDelegate: RouteDelegate, component: Component): ViewModel {
        return ViewModelProviders.of(
            this,
            ViewModelFactory(
                component,
                routeDelegate
            )
        )
            .get(ViewModel::class.java)
    }

    @Suppress("UNCHECKED_CAST")
    override val viewBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding get() {
        // The inflater comes from a table keyed by the component's tag rather than from a
        // generated binding, so the layout can differ per component; the unchecked cast assumes
        // each table entry has this function shape.
        return OverrideManager.viewDataBindingTable[component.componentTag]
            as (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding
    }

    override fun onBind(view: View, savedInstanceState: Bundle?) {
        loadProfile()
    }

    companion object {
        /**
         * Takes the component through setArguments rather than a constructor, because the system
         * recreates fragments through their no-argument constructor.
         */
        fun newInstance(component: Component): OnBoardingCompleteFragment {
            val fragment = OnBoardingCompleteFragment()
            fragment.setArguments(component)
            return fragment
        }
    }

    private fun loadProfile() {
        // Only the first value of each formatted-text entry is overwritten, and it must be a
        // Resource.Text; if an entry has no values, the let block is skipped, but notifyChange
        // still runs.
        viewModel.viewDelegate.formattedTexts[ElementIds.ProfileNew.allSet].values.firstOrNull()
            ?.let { (it as Resource.Text).value = Session.firstName }
        ElementIds.ProfileNew.allSet.notifyChange()
        viewModel.viewDelegate.formattedTexts[ElementIds.ProfileNew.policyNumber].values.firstOrNull()
            ?.let { (it as Resource.Text).value = Session.policyId }
        ElementIds.ProfileNew.policyNumber.notifyChange()
    }

}
