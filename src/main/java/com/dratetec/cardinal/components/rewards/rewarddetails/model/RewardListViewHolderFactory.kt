/*
 * Builds a reward list view holder from a view-type code and an existing data-binding object.
 */
package com.dratetec.cardinal.components.rewards.rewarddetails.model

import androidx.databinding.ViewDataBinding

import com.dratetec.cardinal.components.rewards.rewarddetails.fragment.RewardListItemBaseViewHolder

interface RewardListViewHolderFactory {
    fun createViewHolder(type: Int, binding: ViewDataBinding): RewardListItemBaseViewHolder
}
