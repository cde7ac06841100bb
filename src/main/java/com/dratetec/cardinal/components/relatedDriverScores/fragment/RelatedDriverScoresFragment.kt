/*
 * Fragment that shows related driver scores in a RecyclerView. Through overrides, BaseFragment
 * gets a view model built by RelatedDriverScoresViewModelFactory, a binding inflater looked up by
 * component tag, and the adapter setup in additionalViewSetup. onBind triggers viewModel.bind(),
 * and the observer passes every emitted list to the adapter. The adapter is lateinit, so
 * setupRecyclerView must run before the observer receives a list, or reading it throws.
 */
package com.dratetec.cardinal.components.relatedDriverScores.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.components.R
import com.dratetec.cardinal.components.relatedDriverScores.viewmodel.RelatedDriverScoresViewModel
import com.dratetec.cardinal.components.relatedDriverScores.viewmodel.RelatedDriverScoresViewModelFactory
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.cardinal.utils.ignoreNulls

class RelatedDriverScoresFragment : BaseFragment<RelatedDriverScoresViewModel, ViewDataBinding>() {
    private lateinit var relatedDriverScoresListAdapter: RelatedDriverScoresListAdapter

    companion object {
        /**
         * The component passed in is stored on the new fragment through setArguments(component).
         */
        fun newInstance(component: Component): RelatedDriverScoresFragment {
            val fragment = RelatedDriverScoresFragment()
            fragment.setArguments(component)
            return fragment
        }
    }

    // Exposed overrideable func for general setup
    override fun additionalViewSetup(view: View, savedInstanceState: Bundle?) {
        super.additionalViewSetup(view, savedInstanceState)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        relatedDriverScoresListAdapter = RelatedDriverScoresListAdapter(viewModel)
        // view!! throws if this runs before the fragment's view exists, and setHasFixedSize tells
        // RecyclerView that item changes do not alter its size.
        view!!.findViewById<RecyclerView>(R.id.reportCardRecyclerView).setHasFixedSize(true)
        view!!.findViewById<RecyclerView>(R.id.reportCardRecyclerView).adapter =
            relatedDriverScoresListAdapter
    }

    override fun shouldExpandVertically(): Boolean {
        return true
    }

    override val viewBindingInflater: (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) -> ViewDataBinding get() {
        // This is an unchecked cast of the table entry for this component's tag. If the tag has no
        // entry, the null cannot be cast to the non-null function type and throws.
        @Suppress("UNCHECKED_CAST")
        return OverrideManager.viewDataBindingTable[component.componentTag] as (
            LayoutInflater,
            ViewGroup?,
            Boolean
        ) -> ViewDataBinding
    }

    override fun createViewModel(
        routeDelegate: RouteDelegate,
        component: Component
    ): RelatedDriverScoresViewModel {
        // Scoped to this fragment, so the provider returns the existing view model when one is
        // already stored for it, and the factory is used only when none exists.
        return ViewModelProviders.of(
            this,
            RelatedDriverScoresViewModelFactory(
                component,
                routeDelegate
            )
        )[RelatedDriverScoresViewModel::class.java]
    }

    override fun onBind(view: View, savedInstanceState: Bundle?) {
        super.onBind(view, savedInstanceState)
        viewModel.bind()
    }

    override fun registerViewModelObservers() {
        super.registerViewModelObservers()
        // The fragment is the lifecycle owner, so lists are delivered only while it is active.
        viewModel.relatedDriverScores.ignoreNulls().observe(this) {
            relatedDriverScoresListAdapter.submitList(it)
        }
    }
}
