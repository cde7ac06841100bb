package com.dratetec.cardinal.components.webview.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.webview.viewmodel.WebViewViewModel
import com.dratetec.cardinal.components.webview.viewmodel.WebViewViewModelFactory
import com.dratetec.cardinal.core.managers.ui.OverrideManager

/**
 * A [BaseFragment] that pushes a
 * [androidx.databinding.ViewDataBinding] pinned to a [WebViewViewModel].
 */
class WebViewFragment : BaseFragment<WebViewViewModel, ViewDataBinding>() {

    /**
     * Fragments are recreated through their no-argument constructor, so this factory method
     * supplies the component after construction instead of through a constructor parameter.
     */
    companion object {
        /**
         * Creates a new instance of this [Fragment].
         */
        fun newInstance(component: Component): WebViewFragment {
            val fragment = WebViewFragment()
            fragment.setArguments(component)
            return fragment
        }
    }

    /**
     * ViewModelProviders returns the WebViewViewModel already held by this fragment's store if
     * there is one. The factory runs only when none is stored, so its component and routeDelegate
     * apply only to the first creation.
     */
    override fun createViewModel(
        routeDelegate: RouteDelegate,
        component: Component
    ): WebViewViewModel =
        ViewModelProviders.of(this, WebViewViewModelFactory(component, routeDelegate))
            .get(WebViewViewModel::class.java)

    override val viewBindingInflater: (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) -> ViewDataBinding get() {
        // The layout is picked per component tag from OverrideManager's table, so this class has
        // no fixed layout of its own.
        return OverrideManager.viewDataBindingTable[component.componentTag]
    }

    /**
     * Designates if the inflated layout for this [Fragment] should
     * be vertically expanded if the design allows it. E.g. does this
     * represent a form of [android.webkit.WebView]?
     */
    override fun shouldExpandVertically() = true

}
