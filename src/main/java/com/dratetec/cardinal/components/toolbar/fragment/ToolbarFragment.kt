/*
 * Shows a toolbar component whose layout binding is looked up by the component's tag, and switches
 * between a back icon and a menu icon. The view model is built through ToolbarViewModelFactory
 * from the route delegate and component. onBind then calls its bind() to set the icon visibility
 * flags. additionalViewSetup hides the unused icon view directly and passes the visible one to
 * ensureMinTouchArea, with both choices resting on isBackToolbar() in the view model.
 */
package com.dratetec.cardinal.components.toolbar.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.components.R
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.toolbar.viewmodel.ToolbarViewModel
import com.dratetec.cardinal.components.toolbar.viewmodel.ToolbarViewModelFactory
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.cardinal.views.imageview.CardinalImageView

open class ToolbarFragment : BaseFragment<ToolbarViewModel, ViewDataBinding>() {

    companion object {
        fun newInstance(component: Component): ToolbarFragment =
            ToolbarFragment().apply {
                setArguments(component)
            }
    }

    override fun shouldExpandVertically(): Boolean = false

    /**
     * The getter reads the override table on every access, keyed by componentTag, so components
     * with different tags can get different layouts from this one fragment class.
     */
    override val viewBindingInflater: (
    LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding get() {
        return OverrideManager.viewDataBindingTable.get(
            component.componentTag
        )
    }

    override fun onBind(view: View, savedInstanceState: Bundle?) {
        super.onBind(view, savedInstanceState)
        // Runs after the base binding, so the view delegate entries for both icons are expected to
        // exist when bind() reads them.
        viewModel.bind()
    }

    override fun additionalViewSetup(view: View, savedInstanceState: Bundle?) {
        super.additionalViewSetup(view, savedInstanceState)
        // Only the icon returned by configureImageView reaches ensureMinTouchArea; the hidden one
        // is skipped.
        ensureMinTouchArea(configureImageView(view))
    }

    // Hides the icon that does not apply to this toolbar type and returns the visible one
    private fun configureImageView(view: View): CardinalImageView {
        // For a component tagged backToolbarComponent, the menu view goes GONE and the back view
        // is returned; any other tag does the reverse.
        return if (viewModel.isBackToolbar()) {
            view.findViewById<CardinalImageView>(
                R.id.toolbarMenuImageView
            ).apply {
                visibility = View.GONE
            }
            view.findViewById(R.id.toolbarBackImageView)
        } else {
            view.findViewById<CardinalImageView>(
                R.id.toolbarBackImageView
            ).apply {
                visibility = View.GONE
            }
            view.findViewById(R.id.toolbarMenuImageView)
        }
    }

    override fun createViewModel(
        routeDelegate: RouteDelegate,
        component: Component
    ): ToolbarViewModel {
        // With this fragment as owner, an existing ToolbarViewModel is reused across configuration
        // changes, and the factory runs only when none exists yet.
        return ViewModelProviders.of(
            this,
            ToolbarViewModelFactory(
                component,
                routeDelegate
            )
        ).get(ToolbarViewModel::class.java)
    }
}
