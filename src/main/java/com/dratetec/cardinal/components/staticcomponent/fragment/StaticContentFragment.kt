/*
 * Hosts a component whose layout is chosen at run time by looking up a binding under the
 * component's tag in OverrideManager's table, with a plain ViewModel built from the component and
 * route delegate; the class is open so subclasses can reuse this setup.
 */
package com.dratetec.cardinal.components.staticcomponent.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.base.viewmodel.ViewModelFactory
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.managers.ui.OverrideManager

open class StaticContentFragment : BaseFragment<ViewModel, ViewDataBinding>() {
    override fun createViewModel(
        routeDelegate: RouteDelegate,
        component: Component
    ): ViewModel {
        // ViewModelProviders scopes the model to this fragment, so after a configuration change
        // the same instance comes back and the factory is not used again.
        val viewModelFactory = ViewModelFactory(component, routeDelegate)
        return ViewModelProviders.of(this, viewModelFactory)
            .get(ViewModel::class.java)
    }

    override fun shouldExpandVertically() = false

    /**
     * The !! throws NullPointerException when no binding is registered for this component's tag.
     */
    override val viewBindingInflater: (LayoutInflater, ViewGroup?, Boolean) ->
    ViewDataBinding get() = OverrideManager.viewDataBindingTable[component.componentTag]!!

    companion object {
        fun newInstance(component: Component) =
            StaticContentFragment().apply {
                setArguments(component)
            }
    }
}
