/*
 * Base holder for reward list rows: it keeps the row's ViewDataBinding, uses the binding's root as
 * the item view, and leaves subclasses to bind an item through the view model creator.
 */
package com.dratetec.cardinal.components.rewards.rewarddetails.fragment

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.dratetec.cardinal.components.rewards.rewarddetails.model.RewardListItemType
import com.dratetec.cardinal.components.rewards.rewarddetails.viewmodel.RewardListItemViewModelCreator

abstract class RewardListItemBaseViewHolder(protected val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(itemViewModelCreator: RewardListItemViewModelCreator, rewardListItemType: RewardListItemType)

}
