/*
 * Supplies BaseListAdapter with one DiscountTrackerProgressItemViewModel per
 * DiscountTrackerItemStatus, built from the component, route delegate and network call modifier
 * passed in, and inflates the data-bound tracking-progress row for each view holder.
 */
package com.valdavik.mobile.android.components.discount.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.valdavik.mobile.android.R
import com.valdavik.mobile.android.components.discount.model.DiscountTrackerItemStatus
import com.valdavik.mobile.android.components.discount.viewmodel.DiscountTrackerProgressItemViewModel
import com.dratetec.cardinal.base.activity.NetworkCallModifier
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.client.shared.ui.adapter.BaseListAdapter

class DiscountTrackerListAdapter(
    private val component: Component,
    private val routeDelegate: RouteDelegate,
    private val networkCallModifier: NetworkCallModifier
) : BaseListAdapter<DiscountTrackerItemStatus>() {

    override fun getItemViewModel(item: DiscountTrackerItemStatus): DiscountTrackerProgressItemViewModel {
        // A new view model is built on every call, set up from the component's elements before the
        // item is bound, and gets the network call modifier last.
        val viewModel = DiscountTrackerProgressItemViewModel(component, routeDelegate)
        viewModel.initialize(component.elements)
        viewModel.bind(item)
        viewModel.networkCallModifier = networkCallModifier

        return viewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false, so the row is not added to the parent here, and the returned
        // binding is wrapped in the ViewHolder.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_item_discount_details_tracking_progress,
            parent,
            false
        )

        return ViewHolder(binding)
    }
}
