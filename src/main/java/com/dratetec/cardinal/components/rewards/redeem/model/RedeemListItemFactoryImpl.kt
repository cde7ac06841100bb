/*
 * Uses layout resource ids as view types, so the value returned by type() also names the layout to
 * inflate.
 */
package com.dratetec.cardinal.components.rewards.redeem.model

import androidx.databinding.ViewDataBinding

import com.dratetec.cardinal.components.R
import com.dratetec.cardinal.components.rewards.redeem.fragment.RedeemListItemBaseViewHolder
import com.dratetec.cardinal.components.rewards.redeem.fragment.RewardRedeemHeaderViewHolder
import com.dratetec.cardinal.components.rewards.redeem.fragment.RewardsRedeemItemViewHolder

internal class RedeemListItemFactoryImpl : RedeemListItemFactory {
    override fun type(headerItem: HeaderItem): Int {
        return R.layout.reward_redeem_header_item
    }

    override fun type(redeemItem: RedeemItem): Int {
        return R.layout.reward_redeem_item
    }

    override fun createViewHolder(type: Int, binding: ViewDataBinding): RedeemListItemBaseViewHolder {
        // createViewHolder only accepts the ids returned by the two type() methods: the header
        // layout gives a header holder, the item layout gives an item holder, and any other value
        // throws.
        return when (type) {
            R.layout.reward_redeem_header_item -> {
                RewardRedeemHeaderViewHolder(binding)
            }
            R.layout.reward_redeem_item -> {
                RewardsRedeemItemViewHolder(binding)
            }
            else -> throw RuntimeException("Illegal view type")
        }
    }
}
