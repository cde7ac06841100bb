/*
 * A winner row, with name and price, that fits into the reward list's view-type scheme.
 */
package com.dratetec.cardinal.components.rewards.model

import com.dratetec.cardinal.components.rewards.rewarddetails.model.RewardListItemType
import com.dratetec.cardinal.components.rewards.rewarddetails.model.RewardListItemTypeFactory

data class RewardWinnerItem(val name: String, val price: Float) : RewardListItemType() {
    /**
     * The name serves as the row id, so two winners with the same name share an id.
     */
    override fun id(): String {
        return name
    }

    /**
     * Passing this lets the factory pick the overload for RewardWinnerItem.
     */
    override fun type(rewardListItemTypeFactory: RewardListItemTypeFactory): Int {
        return rewardListItemTypeFactory.type(this)
    }
}
