package com.dratetec.cardinal.components.alert.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.components.alert.viewmodel.AlertViewModel
import com.dratetec.cardinal.components.alert.viewmodel.AlertViewModelFactory
import com.dratetec.cardinal.components.databinding.StandardAlertBinding
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.managers.ui.OverrideManager

/**
 * The base implementation of an Alert Fragment. It generates and sets up a view that
 * displays an alert to the user with various properties related to that view.
 */
open class AlertFragment: BaseAlertFragment<AlertViewModel, StandardAlertBinding>() {

    /**
     * Create a [AlertViewModel] for this [AlertFragment].
     *
     * @param routeDelegate The [RouteDelegate] handed to the new view model.
     * @param component The [Component] handed to the new view model.
     *
     * @return A new [AlertViewModel].
     */
    override fun createViewModel(routeDelegate: RouteDelegate, component: Component): AlertViewModel {
        // Scoped to this fragment: a view model already created for it is returned, so the factory
        // runs only the first time.
        return ViewModelProviders.of(
            this,
            AlertViewModelFactory(component, routeDelegate)
        ).get(AlertViewModel::class.java)
    }

    /**
     * The inflater used to create this alert's view binding: an override registered in
     * [OverrideManager] for the component's tag if there is one, otherwise
     * [StandardAlertBinding.inflate].
     */
    override val viewBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> StandardAlertBinding get() {
        // An override registered under this component's tag replaces the standard layout binding.
        val overriddenViewBinding = if(OverrideManager.viewDataBindingTable.contains(component.componentTag)) {
            // Because of type erasure, the cast checks only that the entry is a three-argument
            // function, not that it returns a StandardAlertBinding.
            @Suppress("UNCHECKED_CAST")
            OverrideManager.viewDataBindingTable[component.componentTag] as? (LayoutInflater, ViewGroup?, Boolean) -> StandardAlertBinding
        } else null
        // Falls back to the standard inflater when no override exists or the entry is not a
        // function of that shape.
        return overriddenViewBinding ?: StandardAlertBinding::inflate
    }

    companion object {
        /**
         * Create an instance of this [AlertFragment] with the specified [component].
         * @param component The [component] that defines this [AlertFragment].
         */
        fun newInstance(component: Component) : AlertFragment {
            val alertFragment = AlertFragment()
            // The component is handed over before the fragment is returned for display.
            alertFragment.setArguments(component)
            return alertFragment
        }
    }
}
