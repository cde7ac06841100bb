/*
 * Provides the alert for the confirmPhoneNumberAlert tag. It supplies a view model built by a
 * factory from the component and the route delegate, and a binding inflater that an entry in
 * OverrideManager's table can replace.
 */
package com.dratetec.cardinal.components.alert.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.components.alert.viewmodel.ConfirmPhoneNumberAlertViewModel
import com.dratetec.cardinal.components.alert.viewmodel.ConfirmPhoneNumberAlertViewModelFactory
import com.dratetec.cardinal.components.databinding.StandardAlertBinding
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.managers.ui.OverrideManager

open class ConfirmPhoneNumberAlertFragment : BaseAlertFragment<ConfirmPhoneNumberAlertViewModel, StandardAlertBinding>() {
    companion object {
        fun newInstance(component: Component) =
            ConfirmPhoneNumberAlertFragment().apply {
                setArguments(component)
            }
    }

    override fun createViewModel(
        routeDelegate: RouteDelegate,
        component: Component
    ): ConfirmPhoneNumberAlertViewModel {
        // The provider is scoped to this fragment, so it returns the existing view model if there
        // is one and uses the factory only to create the first.
        return ViewModelProviders.of(
            this,
            ConfirmPhoneNumberAlertViewModelFactory(component, routeDelegate)
        ).get(ConfirmPhoneNumberAlertViewModel::class.java)
    }

    /**
     * This getter is evaluated on every access and reads component, so component must already be
     * set. If the tag has no table entry, or the entry is null or not a three-argument function,
     * the value falls back to StandardAlertBinding::inflate.
     */
    override val viewBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> StandardAlertBinding get() {
        return if(OverrideManager.viewDataBindingTable.containsKey(component.componentTag)){
            OverrideManager.viewDataBindingTable[component.componentTag] as? (LayoutInflater, ViewGroup?, Boolean) -> StandardAlertBinding
        }
        else{
            null
        } ?: StandardAlertBinding::inflate
    }


}
