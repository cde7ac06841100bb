/*
 * Shows one card whose visibility is decided by GetStartedViewModel, built through a
 * GetStartedViewModelFactory from the given RouteDelegate and Component. Every resume asks the
 * view model to recompute that visibility. Instances come from newInstance, which puts the
 * Component into the fragment's arguments.
 */
package com.dratetec.cardinal.components.getstarted.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.components.databinding.GetStartedFragmentBinding
import com.dratetec.cardinal.components.getstarted.viewmodel.GetStartedViewModel
import com.dratetec.cardinal.components.getstarted.viewmodel.GetStartedViewModelFactory
import com.dratetec.cardinal.components.router.model.frames.Component

/**
 * Fragment for displaying the get started component
 */
class GetStartedFragment : BaseFragment<GetStartedViewModel, GetStartedFragmentBinding>() {
    override val viewBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> GetStartedFragmentBinding = GetStartedFragmentBinding::inflate

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only once, so each return to the screen adds another
        // subscription through addDetachDisposable.
        bindViewModel()
    }

    private fun bindViewModel() {
        viewModel.getCardVisibility()
    }

    override fun shouldExpandVertically() = false

    override fun createViewModel(
        routeDelegate: RouteDelegate,
        component: Component
    ): GetStartedViewModel {
        // Scoped to this fragment, so the factory only runs when no GetStartedViewModel exists
        // yet. A retained instance keeps its first component.
        return ViewModelProviders.of(
            this,
            GetStartedViewModelFactory(
                component,
                routeDelegate
            )
        ).get(GetStartedViewModel::class.java)
    }

    companion object {

        /**
         * Create [GetStartedFragment] with composed [Component]
         * @param [component] Composed component
         * @return [GetStartedFragment]
         */
        fun newInstance(component: Component) = GetStartedFragment().apply {
            setArguments(component)
        }
    }
}
