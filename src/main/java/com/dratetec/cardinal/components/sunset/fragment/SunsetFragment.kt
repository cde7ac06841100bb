/*
 * Hosts the sunset component screen: it builds its view model from the routed component, inflates
 * a binding chosen by component tag, and asks the view model to refresh from sunset data each time
 * the fragment starts.
 */
package com.dratetec.cardinal.components.sunset.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders

import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.sunset.viewmodel.SunsetViewModel
import com.dratetec.cardinal.components.sunset.viewmodel.SunsetViewModelFactory
import com.dratetec.cardinal.core.managers.ui.OverrideManager

class SunsetFragment: BaseFragment<SunsetViewModel, ViewDataBinding>() {

    companion object
    {
        fun newInstance(component: Component): SunsetFragment
        {
            return SunsetFragment().apply {
                setArguments(component)
            }
        }
    }

    override fun shouldExpandVertically(): Boolean
    {
        return true
    }

    override fun createViewModel(routeDelegate: RouteDelegate, component: Component): SunsetViewModel
    {
        // ViewModelProviders keeps one SunsetViewModel per fragment scope, so the factory's
        // component and route delegate take effect only when none exists yet.
        return ViewModelProviders.of(this, SunsetViewModelFactory(component, routeDelegate)).get(SunsetViewModel::class.java)
    }

    override val viewBindingInflater: ((LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding) get() {
        // Looks the inflater up by this component's tag each time the property is read.
        return OverrideManager.viewDataBindingTable[component.componentTag]
    }

    override fun onStart() {
        super.onStart()
        viewModel.updateUiFromSunsetData()
    }
}
