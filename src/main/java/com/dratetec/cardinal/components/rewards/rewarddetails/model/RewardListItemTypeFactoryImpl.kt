/*
 * Turns reward winner items into a view type and builds the matching view holder from that type,
 * using a layout resource id as the type code. The value returned by type() must be one that
 * createViewHolder accepts.
 */
package com.dratetec.cardinal.components.rewards.rewarddetails.model

import androidx.databinding.ViewDataBinding

import com.dratetec.cardinal.components.R
import com.dratetec.cardinal.components.rewards.model.RewardWinnerItem
import com.dratetec.cardinal.components.rewards.rewarddetails.fragment.RewardListItemBaseViewHolder
import com.dratetec.cardinal.components.rewards.rewarddetails.fragment.RewardListItemViewHolder

class RewardListItemTypeFactoryImpl : RewardListItemTypeFactory, RewardListViewHolderFactory {

    /**
     * Codes other than the single layout id throw a RuntimeException, so a new view type needs a
     * branch here and a matching result in type().
     */
    override fun createViewHolder(
        type: Int,
        binding: ViewDataBinding,
    ): RewardListItemBaseViewHolder =
        when (type) {
            R.layout.reward_list_item_view_holder -> RewardListItemViewHolder(binding)

            else -> throw RuntimeException("Illegal view type")
        }

    /**
     * Every winner item gets the same layout, so the list has only one view type.
     */
    override fun type(winnerItem: RewardWinnerItem): Int = R.layout.reward_list_item_view_holder
}
