/*
 * Holder for an ordinary redeem row, which gets the row's item view model from the creator and
 * binds it to the layout along with the raw item.
 */
package com.dratetec.cardinal.components.rewards.redeem.fragment

import androidx.databinding.ViewDataBinding
import com.dratetec.cardinal.components.BR
import com.dratetec.cardinal.components.rewards.redeem.model.RedeemItem
import com.dratetec.cardinal.components.rewards.redeem.model.RedeemListItem
import com.dratetec.cardinal.components.rewards.spinner.viewmodel.RewardsRedeemViewModelCreator

class RewardsRedeemItemViewHolder(
    binding: ViewDataBinding
) : RedeemListItemBaseViewHolder(binding) {

    override fun bind(itemViewModelCreator: RewardsRedeemViewModelCreator, redeemItemType: RedeemListItem) {
        // The cast throws if this holder is given anything other than a RedeemItem.
        val rewardsRedeemItemViewModel = itemViewModelCreator.createItemViewModel(redeemItemType as RedeemItem)
        binding.setVariable(BR.viewModel, rewardsRedeemItemViewModel)
        // The raw item is set as well, so layout expressions can pass it to binding adapters that
        // read it directly.
        binding.setVariable(BR.redeemItem, redeemItemType)
        // Applies both variables at once so a recycled row never shows the previous item.
        binding.executePendingBindings()
    }
}
