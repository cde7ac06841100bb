/*
 * RecyclerView adapter for the redeem list. It keeps its own copy of the list, and each item's
 * type(factory) result serves as the view type. The factory turns that view type into a holder,
 * and each holder binds its item through the creator passed in.
 */
package com.dratetec.cardinal.components.rewards.redeem.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dratetec.cardinal.components.rewards.redeem.model.RedeemListItem
import com.dratetec.cardinal.components.rewards.redeem.model.RedeemListItemFactory
import com.dratetec.cardinal.components.rewards.spinner.viewmodel.RewardsRedeemViewModelCreator

class RewardsRedeemAdapter(
    private val itemViewModelCreator: RewardsRedeemViewModelCreator,
    private val redeemItemTypeFactory: RedeemListItemFactory
) : RecyclerView.Adapter<RedeemListItemBaseViewHolder>() {

    private val items: MutableList<RedeemListItem> = mutableListOf()

    /**
     * viewType is passed straight to DataBindingUtil.inflate as the layout resource, so
     * type(factory) must return a layout id. The same value then lets the factory choose the
     * holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        redeemItemTypeFactory.createViewHolder(viewType, DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false))

    override fun onBindViewHolder(holder: RedeemListItemBaseViewHolder, position: Int) {
        holder.bind(itemViewModelCreator, items[position])
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].type(redeemItemTypeFactory)

    /**
     * Copies the given list into the adapter's own list, so later changes to the caller's list are
     * not seen. It then redraws every row, since no finer change is reported.
     */
    fun setItems(items: List<RedeemListItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
