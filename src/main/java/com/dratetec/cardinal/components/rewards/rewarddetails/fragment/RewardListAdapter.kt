/*
 * RecyclerView adapter for the reward list: each item reports its view type through the type
 * factory, that view type is inflated as a layout into a data binding, and the factory wraps the
 * binding in a matching holder. Binding passes the holder the item and the view model creator so
 * it can build the row's view model.
 */
package com.dratetec.cardinal.components.rewards.rewarddetails.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.dratetec.cardinal.components.rewards.rewarddetails.model.RewardListItemType
import com.dratetec.cardinal.components.rewards.rewarddetails.model.RewardListItemTypeFactoryImpl
import com.dratetec.cardinal.components.rewards.rewarddetails.viewmodel.RewardListItemViewModelCreator

class RewardListAdapter(private val itemViewModelCreator: RewardListItemViewModelCreator,
                        private val rewardListItemTypeFactory: RewardListItemTypeFactoryImpl,
                        private val rewards: List<RewardListItemType>)
    : RecyclerView.Adapter<RewardListItemBaseViewHolder>() {

    override fun getItemCount(): Int = rewards.size

    /**
     * The returned value is inflated as a layout resource id in onCreateViewHolder, so each item
     * type must give a layout id that createViewHolder also accepts.
     */
    override fun getItemViewType(position: Int): Int = rewards[position].type(rewardListItemTypeFactory)

    override fun onBindViewHolder(holder: RewardListItemBaseViewHolder, position: Int) {
        rewards[position].let { holder.bind(itemViewModelCreator, rewards[position]) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardListItemBaseViewHolder {
        val view = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )
        return rewardListItemTypeFactory.createViewHolder(viewType, view)
    }
}
