/*
 * Maps each row kind to an integer view type and builds the matching view holder from a data
 * binding for that type.
 */
package com.dratetec.cardinal.components.rewards.redeem.model

import androidx.databinding.ViewDataBinding

import com.dratetec.cardinal.components.rewards.redeem.fragment.RedeemListItemBaseViewHolder

interface RedeemListItemFactory {
    fun type(headerItem: HeaderItem): Int
    fun type(redeemItem: RedeemItem): Int
    fun createViewHolder(type: Int, binding: ViewDataBinding): RedeemListItemBaseViewHolder
}
