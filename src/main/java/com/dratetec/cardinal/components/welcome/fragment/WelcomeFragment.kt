package com.dratetec.cardinal.components.welcome.fragment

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

/**
 * A base implementation for a [BaseFragment] that pushes a
 * [androidx.databinding.ViewDataBinding] pinned to a [ViewModel].
 */
open class WelcomeFragment : BaseFragment<ViewModel, ViewDataBinding>() {

    companion object {
        /**
         * Creates a new instance of this [Fragment].
         */
        fun newInstance(component: Component): WelcomeFragment {
            // This always builds a plain WelcomeFragment, even though the class is open. A
            // subclass needs its own factory method to be created as its own type.
            val fragment = WelcomeFragment()
            fragment.setArguments(component)
            return fragment
        }
    }

    /**
     * The base ViewModel class is the lookup key, so this fragment keeps one instance per
     * ViewModelStore. The ViewModelFactory is consulted only when none is stored yet.
     */
    override fun createViewModel(
        routeDelegate: RouteDelegate,
        component: Component
    ): ViewModel =
        ViewModelProviders.of(this, ViewModelFactory(component, routeDelegate))
            .get(ViewModel::class.java)

    override val viewBindingInflater: (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) -> ViewDataBinding get() {
        // The binding comes from OverrideManager's table by component tag, so the layout depends
        // on the component rather than on this class.
        return OverrideManager.viewDataBindingTable[component.componentTag]
    }

    /**
     * Designates if the inflated layout for this [Fragment] should
     * be vertically expanded if the design allows it. E.g. does this
     * represent a form of [android.webkit.WebView]?
     */
    override fun shouldExpandVertically() = true

}
