/*
 * Fragment that shows reward details: it creates its RewardDetailsViewModel through a factory,
 * calls bind once the view is bound, and observes three LiveData streams. Winners feed a
 * RecyclerView through RewardListAdapter, and the fragment itself serves as the creator each row
 * uses to get its own RewardListItemViewModel. Two boolean streams show or hide the my-rewards and
 * winners frames, and the binding layout comes from OverrideManager by component tag.
 */
package com.dratetec.cardinal.components.rewards.rewarddetails.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.components.R
import com.dratetec.cardinal.components.rewards.model.RewardWinnerItem
import com.dratetec.cardinal.components.rewards.rewardcard.service.response.Program
import com.dratetec.cardinal.components.rewards.rewarddetails.model.RewardListItemTypeFactoryImpl
import com.dratetec.cardinal.components.rewards.rewarddetails.viewmodel.RewardDetailsViewModel
import com.dratetec.cardinal.components.rewards.rewarddetails.viewmodel.RewardDetailsViewModelFactory
import com.dratetec.cardinal.components.rewards.rewarddetails.viewmodel.RewardListItemViewModel
import com.dratetec.cardinal.components.rewards.rewarddetails.viewmodel.RewardListItemViewModelCreator
import com.dratetec.cardinal.components.rewards.rewarddetails.viewmodel.RewardListItemViewModelFactory
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.cardinal.utils.ignoreNulls

open class RewardDetailsFragment : BaseFragment<RewardDetailsViewModel, ViewDataBinding>(), RewardListItemViewModelCreator {
    override fun shouldExpandVertically(): Boolean {
        return true
    }

    override fun onBind(view: View, savedInstanceState: Bundle?) {
        super.onBind(view, savedInstanceState)
        viewModel.bind()
    }

    override fun registerViewModelObservers() {
        super.registerViewModelObservers()

        // Each non-null winners emission builds a new adapter over the full list instead of
        // updating the existing one.
        viewModel.winners.ignoreNulls().observe(this) {
            setupRecycler(it)
        }

        viewModel.myRewardsVisible.ignoreNulls()
            .observe(this) { visible ->
                requireView().findViewById<FrameLayout>(R.id.viewMyRewardsFrame)?.let { viewMyRewardsFrame -> viewMyRewardsFrame.visibility = if (visible) View.VISIBLE else View.GONE }
            }

        viewModel.winnersVisible.ignoreNulls()
            .observe(this) { visible -> requireView().findViewById<FrameLayout>(R.id.winnersCardFrame)?.let { it.visibility = if (visible) View.VISIBLE else View.GONE } }
    }

    /**
     * Reassigned on every winners emission; reading it before the first one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rewardsAdapter : RewardListAdapter

    private fun setupRecycler(items: List<RewardWinnerItem>) {
        requireView().findViewById<RecyclerView>(R.id.winnersList).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.winnersList).setHasFixedSize(true)
            rewardsAdapter = RewardListAdapter(this, RewardListItemTypeFactoryImpl(), items)
        requireView().findViewById<RecyclerView>(R.id.winnersList).adapter = rewardsAdapter
    }

    /**
     * Each winner's view model is keyed by rewardWinnerItem.id() in this fragment's store, so
     * rebinding the same winner returns the existing instance; a null component throws on !!.
     */
    override fun createItemViewModel(rewardWinnerItem: RewardWinnerItem): RewardListItemViewModel {
        return ViewModelProviders.of(
            this,
            RewardListItemViewModelFactory(component!!, routeDelegate, viewModel.viewDelegate, rewardWinnerItem = rewardWinnerItem)
        )[rewardWinnerItem.id(), RewardListItemViewModel::class.java]

    }

    private val Program.viewModelKey: String
        get() = id.toString()

    /**
     * Uses the default key, so the fragment keeps a single RewardDetailsViewModel in its store.
     */
    override fun createViewModel(routeDelegate: RouteDelegate, component: Component): RewardDetailsViewModel {
        return ViewModelProviders.of(
            this,
            RewardDetailsViewModelFactory(component, routeDelegate)
        )[RewardDetailsViewModel::class.java]
    }

        /**
         * The inflater is looked up by componentTag; a missing entry yields null, which the
         * non-null cast rejects.
         */
        override val viewBindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, ViewDataBinding> get() {
            return OverrideManager.viewDataBindingTable[component!!.componentTag] as Function3<LayoutInflater, ViewGroup?, Boolean, ViewDataBinding>
        }
    companion object {
        /**
         * component is both stored on the field, which createItemViewModel and viewBindingInflater
         * read, and written into the arguments.
         */
        fun newInstance(component: Component): RewardDetailsFragment =
            RewardDetailsFragment().apply {
                this.component = component
                setArguments(component)
            }
    }
}
