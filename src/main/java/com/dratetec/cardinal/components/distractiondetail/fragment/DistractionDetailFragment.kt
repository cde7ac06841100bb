/*
 * Shows distraction detail as a vertical list. The view model is built for the route component
 * through a factory, and the layout comes from an override table keyed by the component tag. Each
 * non-null response from the view model is turned into list items and handed to the adapter. The
 * adapter must exist before the observer fires, because the observer calls submitList on the
 * lateinit field.
 */
package com.dratetec.cardinal.components.distractiondetail.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dratetec.cardinal.components.R
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.components.distractiondetail.model.DistractionDetailListItem
import com.dratetec.cardinal.components.distractiondetail.viewmodel.DistractionDetailViewModel
import com.dratetec.cardinal.components.distractiondetail.viewmodel.DistractionDetailViewModelFactory
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.cardinal.utils.ignoreNulls

class DistractionDetailFragment : BaseFragment<DistractionDetailViewModel, ViewDataBinding>() {

    /**
     * Assigned in setupRecyclerView; any read before that throws, because it is lateinit.
     */
    private lateinit var adapter: DistractionDetailListAdapter

    companion object {
        fun newInstance(component: Component): DistractionDetailFragment {
            return DistractionDetailFragment().apply { setArguments(component) }
        }
    }

    /**
     * Needs the fragment view to exist already, since view!! throws otherwise, so it is only
     * called from additionalViewSetup.
     */
    private fun setupRecyclerView() {
        adapter = DistractionDetailListAdapter(viewModel)
        view!!.findViewById<RecyclerView>(R.id.distractionDetailRecyclerView).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        view!!.findViewById<RecyclerView>(R.id.distractionDetailRecyclerView).adapter = adapter
    }

    override fun additionalViewSetup(view: View, savedInstanceState: Bundle?) {
        super.additionalViewSetup(view, savedInstanceState)
        setupRecyclerView()
    }

    override fun createViewModel(routeDelegate: RouteDelegate, component: Component): DistractionDetailViewModel {
        // Using ViewModelProviders ties the view model to this fragment, so the factory only
        // builds one when none is stored yet.
        return ViewModelProviders.of(
            this,
            DistractionDetailViewModelFactory(component, routeDelegate)
        ).get(DistractionDetailViewModel::class.java)
    }

    override val viewBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding get() {
        // Throws if the table has no entry for this component's tag.
        return OverrideManager.viewDataBindingTable[component.componentTag]!!
    }

    override fun shouldExpandVertically() = true

    override fun registerViewModelObservers() {
        super.registerViewModelObservers()
        // The emitted value itself is unused; the list is rebuilt from the view model's state on
        // each emission.
        viewModel.distractionDetailResponse.ignoreNulls().observe(this) {
            val viewableData: List<DistractionDetailListItem> = viewModel.createViewableList()
            adapter.submitList(viewableData)
        }
    }
}
