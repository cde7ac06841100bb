/*
 * Shows the rewards loser screen: newInstance wraps a router Component, createViewModel gets the
 * view model through its factory, and onBind starts loading its data.
 */
package com.dratetec.cardinal.components.rewards.loser.fragment

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders

import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.components.rewards.loser.viewmodel.RewardsLoserViewModel
import com.dratetec.cardinal.components.rewards.loser.viewmodel.RewardsLoserViewModelFactory
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.managers.ui.OverrideManager

class RewardsLoserFragment : BaseFragment<RewardsLoserViewModel, ViewDataBinding>() {

    companion object {

        /**
         * Stores the component on the field, which createViewModel and viewBindingInflater read,
         * and also passes it to setArguments.
         */
        fun newInstance(component: Component) : RewardsLoserFragment {
            val fragment = RewardsLoserFragment()
            fragment.component = component
            fragment.setArguments(component)
            return fragment
        }
    }

    override fun createViewModel(routeDelegate: RouteDelegate, component: Component): RewardsLoserViewModel {

        val viewModelFactory = RewardsLoserViewModelFactory(component, routeDelegate)

        // ViewModelProviders returns the instance already stored for this fragment if there is
        // one, so the factory runs only when none exists yet.
        return ViewModelProviders.of(this, viewModelFactory).get(RewardsLoserViewModel::class.java)
    }

    /**
     * The binding is looked up by the component's tag, so the layout depends on the component
     * rather than on this class.
     */
    override val viewBindingInflater get() = OverrideManager.viewDataBindingTable[component.componentTag]

    override fun onBind(view: View, savedInstanceState: Bundle?) {
        super.onBind(view, savedInstanceState)

        // Runs after the base onBind, so the data request starts once base binding is done.
        this.viewModel.bind()
    }

    override fun shouldExpandVertically() = true
}
