/*
 * Builds the fragment for a renewal-discount component. Its binding inflater is looked up by the
 * component's tag, and its view model comes from a factory built from the component and route
 * delegate. onBind calls the view model's bind after the base class's onBind.
 */
package com.valdavik.mobile.android.components.discount.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders

import com.valdavik.mobile.android.components.discount.viewmodel.RenewalDiscountViewModel
import com.valdavik.mobile.android.components.discount.viewmodel.RenewalDiscountViewModelFactory
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.managers.ui.OverrideManager

class RenewalDiscountFragment : BaseFragment<RenewalDiscountViewModel, ViewDataBinding>() {

    companion object {
        fun newInstance(component: Component): RenewalDiscountFragment {
            val fragment = RenewalDiscountFragment()
            fragment.setArguments(component)
            return fragment
        }
    }

    override val viewBindingInflater: ((LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding) get() {
        // Throws NullPointerException if no inflater is registered for this component's tag.
        return OverrideManager.viewDataBindingTable[component.componentTag]!!
    }

    override fun createViewModel(routeDelegate: RouteDelegate, component: Component): RenewalDiscountViewModel {
        val factory = RenewalDiscountViewModelFactory(component, routeDelegate)
        // Returns the instance already stored for this fragment if there is one, so the factory
        // runs only on first creation.
        return ViewModelProviders.of(this, factory).get(RenewalDiscountViewModel::class.java)
    }

    override fun shouldExpandVertically(): Boolean {
        // Returns true, the opposite of the details fragment.
        return true
    }

    override fun onBind(view: View, savedInstanceState: Bundle?) {
        super.onBind(view, savedInstanceState)
        // Called after super.onBind, so the base class's bind steps run before the view model
        // binds.
        viewModel.bind()
    }
}
