/*
 * Builds the fragment for a discount-details component. The layout's binding inflater is looked up
 * by the component's tag, and the view model is made by a factory from the component and route
 * delegate. During view setup the code puts a tracker adapter on the trackerProgress layout and
 * sets this fragment as the binding's lifecycle owner. onBind then calls the view model's bind
 * after the base class's own onBind.
 */
package com.valdavik.mobile.android.components.discount.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders

import com.valdavik.mobile.android.components.discount.adapter.DiscountTrackerListAdapter
import com.valdavik.mobile.android.components.discount.viewmodel.DiscountDetailsViewModel
import com.valdavik.mobile.android.components.discount.viewmodel.DiscountDetailsViewModelFactory
import com.valdavik.mobile.android.widget.FlexboxAdapterLayout
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.mobile.client.R

class DiscountDetailsFragment : BaseFragment<DiscountDetailsViewModel, ViewDataBinding>() {

    companion object {
        fun newInstance(component: Component): DiscountDetailsFragment {
            val fragment = DiscountDetailsFragment()
            fragment.setArguments(component)
            return fragment
        }
    }

    override val viewBindingInflater: ((LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding) get() {
        // The !! throws NullPointerException when the table has no inflater for this component's
        // tag, so every tag shown by this fragment must be registered there.
        return OverrideManager.viewDataBindingTable[component.componentTag]!!
    }

    override fun createViewModel(routeDelegate: RouteDelegate, component: Component): DiscountDetailsViewModel {
        val factory = DiscountDetailsViewModelFactory(component, routeDelegate)
        // ViewModelProviders returns the view model already stored for this fragment, for example
        // after a configuration change, and calls the factory only when none exists yet.
        return ViewModelProviders.of(this, factory).get(DiscountDetailsViewModel::class.java)
    }

    override fun shouldExpandVertically(): Boolean {
        // Returns false, where the renewal fragment returns true.
        return false
    }

    override fun additionalViewSetup(view: View, savedInstanceState: Bundle?) {
        super.additionalViewSetup(view, savedInstanceState)
        // With a lifecycle owner set, LiveData used in the layout updates the views while this
        // fragment is active.
        viewBinding.lifecycleOwner = this
        // view!! throws if the fragment has no view, so the inflated layout must contain a
        // FlexboxAdapterLayout with id trackerProgress.
        this.view!!.findViewById<FlexboxAdapterLayout>(R.id.trackerProgress).adapter =
            DiscountTrackerListAdapter(component, routeDelegate, networkCallModifier)
    }

    override fun onBind(view: View, savedInstanceState: Bundle?) {
        super.onBind(view, savedInstanceState)
        viewModel.bind()
    }
}
