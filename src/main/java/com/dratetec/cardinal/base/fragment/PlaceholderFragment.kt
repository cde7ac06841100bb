/*
 * Shows a placeholder screen for a routed Component. The fragment inflates a fixed placeholder
 * layout, asks to expand vertically, and builds a plain ViewModel from the component and route
 * delegate.
 */
package com.dratetec.cardinal.base.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders

import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.base.viewmodel.ViewModelFactory
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.foundation.databinding.PlaceholderFragmentBinding

class PlaceholderFragment : BaseFragment<ViewModel, ViewDataBinding>() {

    companion object {
        /**
         * Passes the component to setArguments before returning, so the new fragment carries it.
         */
        fun newInstance(component: Component): PlaceholderFragment {
            val fragment = PlaceholderFragment()
            fragment.setArguments(component)
            return fragment
        }
    }

    override val viewBindingInflater: ((LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding)
        get() = PlaceholderFragmentBinding::inflate

    override fun shouldExpandVertically(): Boolean {
        return true
    }

    /**
     * ViewModelProviders scopes the ViewModel to this fragment, and the factory runs only when no
     * ViewModel of this class is stored yet, so later calls reuse the first instance and its
     * component.
     */
    override fun createViewModel(routeDelegate: RouteDelegate, component: Component): ViewModel {
        return ViewModelProviders
            .of(
                this,
                ViewModelFactory(component, routeDelegate)
            )
            .get(ViewModel::class.java)
    }
}
