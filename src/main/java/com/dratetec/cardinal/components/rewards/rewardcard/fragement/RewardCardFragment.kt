/*
 * Shows a reward card inside BaseFragment. newInstance attaches the Component, which both
 * createViewModel and the binding inflater read. The view model comes from a factory scoped to
 * this fragment, and the layout inflater is looked up in OverrideManager by the component's tag.
 * After binding, the view model's bind runs, and each spinner event from the view model makes it
 * show its spinner view.
 */
package com.dratetec.cardinal.components.rewards.rewardcard.fragement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders

import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.components.rewards.rewardcard.viewmodel.RewardCardViewModel
import com.dratetec.cardinal.components.rewards.rewardcard.viewmodel.RewardCardViewModelFactory
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.cardinal.utils.ignoreNulls

class RewardCardFragment : BaseFragment<RewardCardViewModel, ViewDataBinding>() {
    companion object {

        const val KEY_LAST_VISIBLE_SPINNER = "lastVisibleSpinner"

        /**
         * The component is set directly and also passed to setArguments, so it is available before
         * the view model and the binding are created.
         */
        fun newInstance(component: Component): RewardCardFragment {
            return RewardCardFragment().apply {
                this.component = component
                setArguments(component)
            }
        }
    }

    override fun createViewModel(routeDelegate: RouteDelegate, component: Component): RewardCardViewModel {
        // Scoped to this fragment, the factory only runs when no instance exists yet; later calls
        // return the same view model.
        return ViewModelProviders.of(this, RewardCardViewModelFactory(component, routeDelegate)).get(RewardCardViewModel::class.java)
    }

    override val viewBindingInflater: (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) -> ViewDataBinding get() {
        // The table is read on every access by the component's tag; the unchecked cast assumes the
        // stored value has this inflater signature.
        return OverrideManager.viewDataBindingTable[component.componentTag] as (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding
    }

    override fun onBind(view: View, savedInstanceState: Bundle?) {
        super.onBind(view, savedInstanceState)
        // The view model's bind runs only after the base onBind has finished.
        viewModel.bind()
    }

    override fun shouldExpandVertically(): Boolean = false

    override fun registerViewModelObservers() {
        super.registerViewModelObservers()
        // The fragment is the lifecycle owner, and the emitted value itself is ignored: each event
        // simply triggers showSpinnerView.
        viewModel.showSpinnerLiveData.ignoreNulls().observe(this) {
            viewModel.showSpinnerView()
        }
    }
}
