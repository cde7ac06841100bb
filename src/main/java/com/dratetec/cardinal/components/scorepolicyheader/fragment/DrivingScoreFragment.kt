/*
 * Shows driving scores for a routed component. The view model comes from a factory built from the
 * component and route delegate, and it receives this fragment's filters and calculating-state
 * flag. The layout binding is looked up in the override table by component tag. For the
 * score-details tag only, a vertical list is attached, and its adapter gets a freshly built
 * viewable list whenever non-null scores arrive. Attaching the fragment also marks onboarding
 * complete in the session.
 */
package com.dratetec.cardinal.components.scorepolicyheader.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.components.R
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.scorepolicyheader.model.SubScoreFilter
import com.dratetec.cardinal.components.scorepolicyheader.viewmodel.DrivingScoreViewModel
import com.dratetec.cardinal.components.scorepolicyheader.viewmodel.DrivingScoreViewModelFactory
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.utils.ignoreNulls

open class DrivingScoreFragment: BaseFragment<DrivingScoreViewModel, ViewDataBinding>() {

    /**
     * Subclasses override these two properties to change what createViewModel copies into the view
     * model.
     */
    protected open val subScoreFilters = emptyList<SubScoreFilter>()

    protected open val shouldShowCalculatingState = true

    protected var adapter: ScoreDetailListAdapter? = null

    override fun createViewModel(routeDelegate: RouteDelegate, component: Component): DrivingScoreViewModel {
        return ViewModelProviders.of(
            this,
            DrivingScoreViewModelFactory(component, routeDelegate)
        )[DrivingScoreViewModel::class.java].apply {
            // Set after the provider returns, so an existing view model handed back for this
            // fragment also gets these values.
            subScoreFilters = this@DrivingScoreFragment.subScoreFilters
            shouldShowCalculatingState = this@DrivingScoreFragment.shouldShowCalculatingState
        }
    }

    override val viewBindingInflater: (inflater: LayoutInflater,
                                            container: ViewGroup?,
                                            attachToParent: Boolean) -> ViewDataBinding get() {
        // The !! throws a NullPointerException when no inflater is registered for this component's
        // tag.
        return OverrideManager.viewDataBindingTable[component.componentTag]!!
    }

    override fun shouldExpandVertically() = false

    override fun additionalViewSetup(view: View, savedInstanceState: Bundle?) {
        super.additionalViewSetup(view, savedInstanceState)

        // Only this tag sets up the recycler; for any other tag adapter stays null and score
        // updates are never shown as a list.
        if (component.componentTag == "scoreDetailsComponent") {
            setupRecyclerView()
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Session.onboardingComplete = true
    }

    override fun registerViewModelObservers() {
        super.registerViewModelObservers()
        // Each non-null score update rebuilds the whole viewable list from the view model; with a
        // null adapter the safe call drops it.
        viewModel.scores.ignoreNulls().observe(this) {
            val viewableItems = viewModel.createViewableList()
            adapter?.submitList(viewableItems)
        }
    }

    open fun setupRecyclerView() {
        // The adapter is created first so the block below can hand the same instance to the
        // RecyclerView.
        adapter = ScoreDetailListAdapter(viewModel)
        with(requireView().findViewById<RecyclerView>(R.id.scoreDetailsRecycler)) {
            layoutManager = LinearLayoutManager(this@DrivingScoreFragment.context, RecyclerView.VERTICAL, false)
            adapter = this@DrivingScoreFragment.adapter
            // No item animator, so replacing the list with submitList does not animate the changed
            // rows.
            itemAnimator = null
        }
    }

    companion object {

        /**
         * Always builds this base class rather than a subclass, with the component stored through
         * setArguments.
         */
        fun newInstance(component: Component): DrivingScoreFragment {
            return DrivingScoreFragment().apply {
                setArguments(component)
            }
        }

    }

}
