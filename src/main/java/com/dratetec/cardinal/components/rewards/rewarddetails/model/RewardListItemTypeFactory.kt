/*
 * Chooses an integer view type for each reward winner item.
 */
package com.dratetec.cardinal.components.rewards.rewarddetails.model

import com.dratetec.cardinal.components.rewards.model.RewardWinnerItem

interface RewardListItemTypeFactory {
    fun type(winnerItem: RewardWinnerItem): Int
}
