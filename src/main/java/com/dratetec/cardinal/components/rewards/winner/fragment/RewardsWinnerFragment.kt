/*
 * Shows the rewards winner screen, picking its layout binding by the component's tag and opening
 * the winnings redeem link in a Custom Tab. newInstance must set the component first, because the
 * binding lookup and the view model creation both read it. Once the view is bound, the fragment
 * starts the view model's load. It then opens each URL that the view model emits from the redeem
 * button.
 */
package com.dratetec.cardinal.components.rewards.winner.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders

import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.components.rewards.winner.viewmodel.RewardsWinnerViewModel
import com.dratetec.cardinal.components.rewards.winner.viewmodel.RewardsWinnerViewModelFactory
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.cardinal.utils.ignoreNulls

class RewardsWinnerFragment : BaseFragment<RewardsWinnerViewModel, ViewDataBinding>() {

    /**
     * Looked up again on each read. The result depends on which component tags have entries in the
     * override table.
     */
    override val viewBindingInflater get() = OverrideManager.viewDataBindingTable[component.componentTag]

    override fun shouldExpandVertically(): Boolean = true

    override fun createViewModel(routeDelegate: RouteDelegate, component: Component): RewardsWinnerViewModel {
        // Scoping to this fragment means later calls return the same view model instead of calling
        // the factory again.
        return ViewModelProviders.of(this, RewardsWinnerViewModelFactory(component, routeDelegate))[RewardsWinnerViewModel::class.java]
    }

    override fun onBind(view: View, savedInstanceState: Bundle?) {
        super.onBind(view, savedInstanceState)
        viewModel.bind()
    }

    override fun registerViewModelObservers() {
        super.registerViewModelObservers()
        // The fragment is the lifecycle owner, so URLs are only delivered while it is active. The
        // stream is wrapped by ignoreNulls before observing.
        viewModel.redeemButtonClickedLiveData.ignoreNulls().observe(this) {
            launchUrl(it)
        }
    }

    private fun launchUrl(url: String) {
        val customTabsIntent = CustomTabsIntent.Builder().build()
        // requireContext throws if the fragment is no longer attached when a URL arrives.
        customTabsIntent.launchUrl(requireContext(), Uri.parse(url))
    }

    companion object {
        fun newInstance(component: Component): RewardsWinnerFragment {
            val fragment = RewardsWinnerFragment()
            fragment.component = component
            fragment.setArguments(component)
            return fragment
        }
    }
}
