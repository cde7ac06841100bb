/*
 * Base holder for rows of the redeem list, keeping the row's data binding so that subclasses can
 * set layout variables on it.
 */
package com.dratetec.cardinal.components.rewards.redeem.fragment

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dratetec.cardinal.components.rewards.redeem.model.RedeemListItem
import com.dratetec.cardinal.components.rewards.spinner.viewmodel.RewardsRedeemViewModelCreator

abstract class RedeemListItemBaseViewHolder(
    protected val binding: ViewDataBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Called for each row bind with the creator that supplies the row's view model.
     */
    abstract fun bind(itemViewModelCreator: RewardsRedeemViewModelCreator, redeemItemType: RedeemListItem)
}
