/*
 * Shows a button component as a fragment. newInstance stores the Component as arguments, and the
 * overrides give BaseFragment a ViewModel built by ViewModelFactory from that component and route
 * delegate, plus the generated binding's inflate function.
 */
package com.dratetec.cardinal.components.button.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.base.viewmodel.ViewModelFactory
import com.dratetec.cardinal.components.databinding.ButtonFragmentBinding
import com.dratetec.cardinal.components.router.model.frames.Component

open class ButtonFragment: BaseFragment<ViewModel, ButtonFragmentBinding>() {

    companion object {
        fun newInstance(component: Component): ButtonFragment {
            return ButtonFragment().apply {
                setArguments(component)
            }
        }
    }

    /**
     * Answers false, the opposite of DeviceIncompatibleFragment.
     */
    override fun shouldExpandVertically(): Boolean = false

    override fun createViewModel(
        routeDelegate: RouteDelegate,
        component: Component
    ): ViewModel {
        // ViewModelProviders scopes the ViewModel to this fragment, so it is reused across
        // configuration changes and the factory only builds one when none exists yet.
        return ViewModelProviders.of(
            this,
            ViewModelFactory(component,routeDelegate)
        ).get(ViewModel::class.java)
    }

    override val viewBindingInflater: (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) -> ButtonFragmentBinding get() {
        // A reference to the generated three-argument inflate, which matches the property's
        // function type.
        return ButtonFragmentBinding::inflate
    }


}
