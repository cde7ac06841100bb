/*
 * Holder for the redeem list's header row, which asks the creator for a header view model and
 * binds it into the row's layout.
 */
package com.dratetec.cardinal.components.rewards.redeem.fragment

import androidx.databinding.ViewDataBinding
import com.dratetec.cardinal.components.BR
import com.dratetec.cardinal.components.rewards.redeem.model.HeaderItem
import com.dratetec.cardinal.components.rewards.redeem.model.RedeemListItem
import com.dratetec.cardinal.components.rewards.spinner.viewmodel.RewardsRedeemViewModelCreator

class RewardRedeemHeaderViewHolder(
    binding: ViewDataBinding
) : RedeemListItemBaseViewHolder(binding) {

    override fun bind(itemViewModelCreator: RewardsRedeemViewModelCreator, redeemItemType: RedeemListItem) {
        // The cast throws if the adapter ever pairs this holder with an item that is not a
        // HeaderItem.
        val headerViewModel = itemViewModelCreator.createItemViewModel(redeemItemType as HeaderItem)
        binding.setVariable(BR.viewModel, headerViewModel)
        // Runs the pending bindings now rather than on the next frame, so a recycled row does not
        // briefly show the previous values.
        binding.executePendingBindings()
    }
}
