/*
 * Shows the tutorial as swipeable pages in a ViewPager2 with a tab strip used only as a page
 * indicator, and records in shared preferences that the tutorial was seen as soon as the fragment
 * is created. Pages come from the view model's tutorial LiveData, which is passed to a
 * TutorialListAdapter, and each nextClicked event moves the pager one page forward. The tutorial
 * observer uses the lateinit adapter, so setupRecyclerView must run before the first list is
 * emitted.
 */
package com.dratetec.cardinal.components.tutorial.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.components.R
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.tutorial.viewmodel.TutorialViewModel
import com.dratetec.cardinal.components.tutorial.viewmodel.TutorialViewModelFactory
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.cardinal.utils.ignoreNulls
import com.dratetec.mobile.core.utils.getSharedPrefs

class TutorialFragment : BaseFragment<TutorialViewModel, ViewDataBinding>() {

    companion object {
        const val KEY_SEEN_TUTORIAL = "seen_tutorial"

        fun newInstance(component: Component): TutorialFragment =
            TutorialFragment().also { it.setArguments(component) }
    }

    private lateinit var tutorialListAdapter: TutorialListAdapter

    override fun shouldExpandVertically(): Boolean = true

    /**
     * The layout is not fixed: the inflater is looked up in the override table by the component's
     * tag, so each component can supply its own binding.
     */
    override val viewBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding get() =
        OverrideManager.viewDataBindingTable.get(component.componentTag)

    override fun additionalViewSetup(view: View, savedInstanceState: Bundle?) {
        super.additionalViewSetup(view, savedInstanceState)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // The view model and component are shared with every page so page clicks reach the same
        // view model.
        tutorialListAdapter = TutorialListAdapter(viewModel, component)
        requireView().findViewById<ViewPager2>(R.id.tutorialViewPager).apply {
            adapter = tutorialListAdapter
        }
        // The tabs only serve as page indicators, so they are not clickable
        TabLayoutMediator(
            requireView().findViewById(R.id.pagerIndicator),
            requireView().findViewById(R.id.tutorialViewPager)
        ) { tab, _ ->
            tab.view.isEnabled = false
        }.attach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is set when the fragment is created, not when the last page is reached; if
        // there is no context, nothing is written.
        context?.let { getSharedPrefs(it) }?.edit()?.putBoolean(KEY_SEEN_TUTORIAL, true)?.apply()
    }

    override fun createViewModel(routeDelegate: RouteDelegate, component: Component): TutorialViewModel =
        ViewModelProviders.of(this, TutorialViewModelFactory(component, routeDelegate)).get(TutorialViewModel::class.java)

    override fun onBind(view: View, savedInstanceState: Bundle?) {
        super.onBind(view, savedInstanceState)
        viewModel.bindInitialState()
    }

    override fun registerViewModelObservers() {
        super.registerViewModelObservers()
        // Null values are skipped, and each new list replaces the pages through the adapter's
        // diffing.
        viewModel.tutorial.ignoreNulls().observe(this) {
            tutorialListAdapter.submitList(it)
        }

        viewModel.nextClicked.ignoreNulls().observe(this) {
            requireView().findViewById<ViewPager2>(R.id.tutorialViewPager).apply {
                // ViewPager2 clamps the index, so on the last page this call leaves the pager
                // where it is.
                setCurrentItem(currentItem + 1, true)
            }
        }
    }

}
