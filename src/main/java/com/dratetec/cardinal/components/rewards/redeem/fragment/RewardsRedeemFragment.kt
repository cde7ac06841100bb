/*
 * Fragment showing the rewards redeem list. Its main view model is created per fragment and bound
 * in onBind. Each list it emits replaces the adapter's contents. The fragment also acts as the
 * creator of row view models, scoped to itself and keyed by strings. Every item view model's
 * redeemButtonClicked feeds one shared observer, which opens the item's url in a Custom Tab.
 */
package com.dratetec.cardinal.components.rewards.redeem.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.components.R
import com.dratetec.cardinal.components.rewards.redeem.model.HeaderItem
import com.dratetec.cardinal.components.rewards.redeem.model.RedeemItem
import com.dratetec.cardinal.components.rewards.redeem.model.RedeemListItemFactoryImpl
import com.dratetec.cardinal.components.rewards.redeem.viewmodel.RewardsRedeemHeaderViewModel
import com.dratetec.cardinal.components.rewards.redeem.viewmodel.RewardsRedeemItemViewModel
import com.dratetec.cardinal.components.rewards.redeem.viewmodel.RewardsRedeemItemViewModelFactory
import com.dratetec.cardinal.components.rewards.redeem.viewmodel.RewardsRedeemViewModel
import com.dratetec.cardinal.components.rewards.redeem.viewmodel.RewardsRedeemViewModelFactory
import com.dratetec.cardinal.components.rewards.redeem.viewmodel.RewardsReedemHeaderViewModelFactory
import com.dratetec.cardinal.components.rewards.spinner.viewmodel.RewardsRedeemViewModelCreator
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.cardinal.utils.ignoreNulls

class RewardsRedeemFragment : BaseFragment<RewardsRedeemViewModel, ViewDataBinding>(), RewardsRedeemViewModelCreator {

    /**
     * Stays null until setupRecycler runs, and lists that arrive while it is null are not applied.
     */
    private var redeemAdapter: RewardsRedeemAdapter? = null

    /**
     * One observer instance is shared by every row view model, and an item with a null url is
     * ignored.
     */
    private val observer = Observer<RedeemItem> { redeemItem ->
        redeemItem.url?.let {
            launchUrl(it)
        }
    }

    companion object {
        /**
         * Both the component field and the arguments built from it are set before the fragment is
         * shown.
         */
        fun newInstance(component: Component) = RewardsRedeemFragment().apply {
            this.component = component
            setArguments(component)
        }
    }

    private fun launchUrl(url: String) {
        // A Custom Tab with default settings, and Uri.parse does not check that the string is a
        // valid url.
        val customTabsIntent = CustomTabsIntent.Builder().build()
        customTabsIntent.launchUrl(requireContext(), Uri.parse(url))
    }

    override fun createItemViewModel(headerItem: HeaderItem): RewardsRedeemHeaderViewModel {
        val rewardsRedeemHeaderViewModelFactory = RewardsReedemHeaderViewModelFactory(
            component,
            routeDelegate,
            viewModel.viewDelegate,
            headerItem = headerItem)
        // Header view models are keyed by headerItem.toString(), so items with equal strings share
        // one instance, and the factory runs only on the first request for a key.
        return ViewModelProviders.of(this, rewardsRedeemHeaderViewModelFactory)
            .get(headerItem.toString(), RewardsRedeemHeaderViewModel::class.java)
            .apply {
                // The modifier is copied on every request, including when an existing instance is
                // returned.
                networkCallModifier = this@RewardsRedeemFragment.networkCallModifier
            }
    }

    override fun createItemViewModel(redeemItem: RedeemItem): RewardsRedeemItemViewModel {
        val rewardsRedeemItemViewModelFactory = RewardsRedeemItemViewModelFactory(
            component,
            routeDelegate,
            viewModel.viewDelegate,
            redeemItem = redeemItem)
        // The view model is keyed by redeemItem's id and url. The id is only the list index, so
        // the url is part of the key: a refreshed row with another url gets its own instance. The
        // factory is only used when no instance exists for that key.
        return ViewModelProviders.of(this, rewardsRedeemItemViewModelFactory)
            .get("${redeemItem.id} ${redeemItem.url}", RewardsRedeemItemViewModel::class.java)
            .apply {
                // Same copy as for headers, so reused item view models also pick up the fragment's
                // current modifier.
                networkCallModifier = this@RewardsRedeemFragment.networkCallModifier
                // Observing with the same owner and observer again on a rebind adds nothing, since
                // LiveData ignores a repeat registration with the same owner.
                redeemButtonClicked.observe(this@RewardsRedeemFragment, observer)
            }
    }

    override fun additionalViewSetup(view: View, savedInstanceState: Bundle?) {
        super.additionalViewSetup(view, savedInstanceState)
        setupRecycler()
    }

    private fun setupRecycler() {
        requireView().findViewById<RecyclerView>(R.id.recyclerRedeem).run {
            layoutManager = LinearLayoutManager(this@RewardsRedeemFragment.context, RecyclerView.VERTICAL, false)
            // The fragment itself is passed as the creator that holders use for their view models.
            redeemAdapter = RewardsRedeemAdapter(this@RewardsRedeemFragment, RedeemListItemFactoryImpl())
            requireView().findViewById<RecyclerView>(R.id.recyclerRedeem).adapter = redeemAdapter
        }
    }

    @Suppress("UNCHECKED_CAST")
    override val viewBindingInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean) -> ViewDataBinding get() {
        // The binding inflater comes from a table keyed by the component's tag, and a tag with no
        // entry makes this cast fail.
        return OverrideManager.viewDataBindingTable[component.componentTag] as (inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean) -> ViewDataBinding
    }

    override fun shouldExpandVertically(): Boolean = true

    override fun createViewModel(
        routeDelegate: RouteDelegate,
        component: Component
    ): RewardsRedeemViewModel {
        // Without a custom key the provider keeps one RewardsRedeemViewModel per fragment, so a
        // rebuilt view reuses the same instance.
        val factory = RewardsRedeemViewModelFactory(component, routeDelegate)
        return ViewModelProviders
            .of(this, factory)
            .get(RewardsRedeemViewModel::class.java)
    }

    override fun onBind(view: View, savedInstanceState: Bundle?) {
        super.onBind(view, savedInstanceState)
        // The view model is bound only after the base class has done its own binding.
        viewModel.bind()
    }

    override fun registerViewModelObservers() {
        super.registerViewModelObservers()
        // Each list emitted replaces the adapter's whole contents.
        viewModel.redeemListItems.ignoreNulls().observe(this) { items ->
            redeemAdapter?.setItems(items)
        }
    }
}
