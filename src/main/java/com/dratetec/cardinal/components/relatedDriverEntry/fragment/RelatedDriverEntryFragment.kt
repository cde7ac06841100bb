/*
 * Hosts a BaseFragment screen whose view model comes from RelatedDriverEntryViewModelFactory and
 * whose layout binding is looked up by the component's tag. The view model is bound again on every
 * resume. The fragment vertically expands, and instances come from newInstance so the component
 * sits in the arguments before use.
 */
package com.dratetec.cardinal.components.relatedDriverEntry.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders

import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.components.relatedDriverEntry.viewmodel.RelatedDriverEntryViewModel
import com.dratetec.cardinal.components.relatedDriverEntry.viewmodel.RelatedDriverEntryViewModelFactory
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.managers.ui.OverrideManager


class RelatedDriverEntryFragment : BaseFragment<RelatedDriverEntryViewModel, ViewDataBinding>() {

    override fun createViewModel(routeDelegate: RouteDelegate, component: Component): RelatedDriverEntryViewModel {
        // ViewModelProviders.of returns the view model already held for this fragment when there
        // is one, so the factory only runs on first creation.
        return ViewModelProviders.of(this, RelatedDriverEntryViewModelFactory(component, routeDelegate))
            .get(RelatedDriverEntryViewModel::class.java)
    }

    override val viewBindingInflater
            : Function3<@ParameterName(name = "p1") LayoutInflater, @ParameterName(name = "p2") ViewGroup?, @ParameterName(
        name = "p3"
    ) Boolean, ViewDataBinding> get() {
        // The table entry for the component's tag is cast unchecked, so a tag with no entry makes
        // this getter throw.
        return OverrideManager.viewDataBindingTable[component.componentTag]
                as Function3<LayoutInflater, ViewGroup?, Boolean, ViewDataBinding>
    }

    override fun onResume() {
        super.onResume()
        // Runs after super.onResume on every resume, not only the first.
        viewModel.bind()
    }

    override fun shouldExpandVertically() = true

    companion object {
        fun newInstance(component: Component): RelatedDriverEntryFragment {
            val fragment = RelatedDriverEntryFragment()
            // The component is attached as arguments here, before the fragment is added.
            fragment.setArguments(component)
            return fragment
        }
    }
}
