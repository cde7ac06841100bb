/*
 * Shows the announcement component: it gets its view model from
 * FarmersAnnouncementViewModelFactory, inflates its layout with a binding function looked up by
 * the component's tag, and starts the view model's reward check once the view is bound. Use
 * newInstance to create it, because viewBindingInflater reads the component property, which
 * newInstance sets.
 */
package com.valdavik.mobile.android.components.announcement.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders

import com.valdavik.mobile.android.components.announcement.viewmodel.FarmersAnnouncementViewModel
import com.valdavik.mobile.android.components.announcement.viewmodel.FarmersAnnouncementViewModelFactory
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.managers.ui.OverrideManager

class FarmersAnnouncementFragment : BaseFragment<FarmersAnnouncementViewModel, ViewDataBinding>() {

    override fun createViewModel(routeDelegate: RouteDelegate, component: Component): FarmersAnnouncementViewModel {
        return ViewModelProviders.of(this, FarmersAnnouncementViewModelFactory(component, routeDelegate))
            .get(FarmersAnnouncementViewModel::class.java)
    }

    override val viewBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding get() {
        // The table maps component tags to inflater functions; a tag with no entry yields null,
        // and the cast to a non-null function type then throws.
        return OverrideManager.viewDataBindingTable[component.componentTag] as (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding
    }

    override fun onBind(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onBind(view, savedInstanceState)
        // Runs after the base binding; bind hides the component and then sends the reward request.
        viewModel.bind()
    }

    override fun shouldExpandVertically(): Boolean {
        return false
    }

    companion object {
        fun newInstance(component: Component): FarmersAnnouncementFragment {
            return FarmersAnnouncementFragment().apply {
                // Set before the fragment is returned, so the component is present when
                // viewBindingInflater reads its tag.
                this.component = component
                setArguments(component)
            }
        }
    }
}
