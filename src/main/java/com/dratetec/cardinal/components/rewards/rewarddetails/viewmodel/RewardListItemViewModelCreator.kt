/*
 * Contract for turning one RewardWinnerItem into its RewardListItemViewModel, leaving the
 * construction details to the implementer.
 */
package com.dratetec.cardinal.components.rewards.rewarddetails.viewmodel

import com.dratetec.cardinal.components.rewards.model.RewardWinnerItem

interface RewardListItemViewModelCreator{

    fun createItemViewModel(rewardWinnerItem: RewardWinnerItem) : RewardListItemViewModel

}
