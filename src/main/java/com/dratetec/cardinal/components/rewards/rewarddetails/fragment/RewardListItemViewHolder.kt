/*
 * Binds one winner row by getting its view model from the creator and setting it, with the item,
 * as the layout's data-binding variables.
 */
package com.dratetec.cardinal.components.rewards.rewarddetails.fragment

import androidx.databinding.ViewDataBinding

import com.dratetec.cardinal.components.BR
import com.dratetec.cardinal.components.rewards.model.RewardWinnerItem
import com.dratetec.cardinal.components.rewards.rewarddetails.model.RewardListItemType
import com.dratetec.cardinal.components.rewards.rewarddetails.viewmodel.RewardListItemViewModel
import com.dratetec.cardinal.components.rewards.rewarddetails.viewmodel.RewardListItemViewModelCreator

class RewardListItemViewHolder(binding: ViewDataBinding) : RewardListItemBaseViewHolder(binding) {

    override fun bind(itemViewModelCreator: RewardListItemViewModelCreator, rewardListItemType: RewardListItemType) {
        val viewModel: RewardListItemViewModel = itemViewModelCreator.createItemViewModel(rewardListItemType as RewardWinnerItem)
        binding.setVariable(BR.viewModel, viewModel)
        binding.setVariable(BR.winnerItem, rewardListItemType)
        // Applies the variables now instead of on the next frame, so a recycled row shows the new
        // winner at once.
        binding.executePendingBindings()
    }
}
