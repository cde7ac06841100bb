/*
 * Hosts the welcome card on screen. newInstance stores the Component on the fragment and passes it
 * on as arguments. createViewModel gets a WelcomeCardViewModel through its factory,
 * viewBindingInflater picks the layout inflater from OverrideManager by the component's tag, and
 * onBind tells the view model to load its content.
 */
package com.valdavik.mobile.android.components.welcome.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.valdavik.mobile.android.components.welcome.viewmodel.WelcomeCardViewModel
import com.valdavik.mobile.android.components.welcome.viewmodel.WelcomeCardViewModelFactory
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.managers.ui.OverrideManager

class WelcomeCardFragment : BaseFragment<WelcomeCardViewModel, ViewDataBinding>() {

    companion object {

        /**
         * Creates an instance of [WelcomeCardFragment].
         */
        fun newInstance(component: Component) = WelcomeCardFragment().apply {
            // Set at creation because viewBindingInflater later reads component.componentTag to
            // find its inflater.
            this.component = component
            setArguments(component)
        }
    }

    override fun createViewModel(
        routeDelegate: RouteDelegate,
        component: Component
    ): WelcomeCardViewModel {
        // The provider scopes the view model to this fragment and returns the existing instance if
        // one is held, so the factory only runs when none exists yet.
        return ViewModelProviders
            .of(
                this, WelcomeCardViewModelFactory(
                    component = component,
                    routeDelegate = routeDelegate
                )
            )
            .get(WelcomeCardViewModel::class.java)
    }

    override val viewBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding get() {
        // The inflater comes from a shared table keyed by the component tag and is cast unchecked.
        // A tag with no entry makes this cast throw.
        return OverrideManager
            .viewDataBindingTable[component.componentTag] as ((LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding)
    }

    override fun onBind(view: View, savedInstanceState: Bundle?) {
        super.onBind(view, savedInstanceState)
        viewModel.bind()
    }

    override fun shouldExpandVertically(): Boolean {
        return false
    }
}
