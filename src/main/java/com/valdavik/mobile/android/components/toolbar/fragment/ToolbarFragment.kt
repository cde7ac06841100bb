/*
 * Builds the toolbar from a router Component. It creates a ToolbarViewModel through
 * ToolbarViewModelFactory and inflates its layout with a binding inflater looked up by the
 * component's tag. It also wires the menu icon and the discount label. ToolbarActionDelegate sends
 * back-type navigation routes to the host activity's onBackPressed and leaves other routes to the
 * default ActionDelegate. The fragment requires a BaseActivity as its context.
 */
package com.valdavik.mobile.android.components.toolbar.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders

import com.valdavik.mobile.android.components.toolbar.viewmodel.ToolbarViewModel
import com.valdavik.mobile.android.components.toolbar.viewmodel.ToolbarViewModelFactory
import com.dratetec.cardinal.base.activity.BaseActivity
import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.managers.router.RouteManager
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.cardinal.utils.TransitionType
import com.dratetec.cardinal.utils.binding.bindTrueMobileImageView
import com.dratetec.cardinal.utils.ignoreNulls
import com.dratetec.cardinal.views.imageview.CardinalImageView
import com.dratetec.client.shared.binding.setVisible
import com.dratetec.mobile.client.R

/**
 * Toolbar Fragment shown inside a [BaseActivity].
 */

class ToolbarFragment : BaseFragment<ToolbarViewModel, ViewDataBinding>() {

    /**
     * Method that assigns a clickable Area for the backImageView in Toolbar.
     *
     * @param view Incoming view that is inflated in [ToolbarFragment]
     *
     */
    override fun additionalViewSetup(view: View, savedInstanceState: Bundle?) {
        super.additionalViewSetup(view, savedInstanceState)
        ensureMinTouchArea(view.findViewById<CardinalImageView>(R.id.toolbarBackImageView))
    }
    override fun createViewModel(routeDelegate: RouteDelegate, component: Component): ToolbarViewModel {
        // The as? cast gives null for any other host or for a missing context, and the exception
        // message then names the class that was found, or null.
        val context = context as? BaseActivity
                ?: throw IllegalStateException("Toolbar must have a parent context of BaseActivity but found context: ${context?.javaClass?.name}")

        val delegate = ToolbarActionDelegate(context)
        val factory = ToolbarViewModelFactory(component, routeDelegate, actionDelegate = delegate)
        // The model is scoped to this fragment, so the factory only runs when no ToolbarViewModel
        // is stored for it yet; a retained model keeps the delegate from its first creation.
        return ViewModelProviders.of(this, factory).get(ToolbarViewModel::class.java)
    }

    @Suppress("UNCHECKED_CAST")
    override val viewBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding get() {
        // A tag with no entry in the table makes this cast throw, because null cannot be cast to
        // the non-null function type.
        return OverrideManager.viewDataBindingTable[component.componentTag] as (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding
    }

    override fun onBind(view: View, savedInstanceState: Bundle?) {
        super.onBind(view, savedInstanceState)
        viewModel.bind()
        // The binding leaves the menu icon out: load its picture, visibility and route here.
        view.findViewById<CardinalImageView>(R.id.toolbarMenuImageView).bindTrueMobileImageView(ElementIds.Toolbar.ToolbarMenuIcon, viewModel)
    }

    @SuppressLint("SetTextI18n")
    override fun registerViewModelObservers() {
        super.registerViewModelObservers()

        // first decides visibility and second is the amount; for example, (true, 15) shows "15%".
        // The text is only set when the label is shown, so a hidden label keeps its previous text.
        viewModel.discount.ignoreNulls().observe(this) {
            if (it.first) requireView().findViewById<TextView>(R.id.toolbarDiscountAmount).text = "${it.second}%"
            requireView().findViewById<TextView>(R.id.toolbarDiscountAmount).setVisible(it.first)
        }
    }

    override fun shouldExpandVertically(): Boolean = false

    class ToolbarActionDelegate(val context: BaseActivity) : ActionDelegate() {

        override fun onNavigationClicked(component: Component, initiator: ElementId, routeDelegate: RouteDelegate) {

            // getRoute may return null, and then the default handling runs as well.
            if (RouteManager.getRoute(component, initiator)?.transitionType == TransitionType.External.Back) {
                context.onBackPressed()
            } else {
                super.onNavigationClicked(component, initiator, routeDelegate)
            }
        }
    }

    companion object {
        /**
         * Creates the fragment through this method so the Component is set with setArguments
         * before the fragment is used.
         */
        fun newInstance(component: Component): ToolbarFragment {
            val fragment = ToolbarFragment()
            fragment.setArguments(component)
            return fragment
        }
    }
}
