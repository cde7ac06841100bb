/*
 * Declares two overloads a creator must provide: one turns a HeaderItem into a
 * RewardsRedeemHeaderViewModel, the other turns a RedeemItem into a RewardsRedeemItemViewModel.
 */
package com.dratetec.cardinal.components.rewards.spinner.viewmodel

import com.dratetec.cardinal.components.rewards.redeem.model.HeaderItem
import com.dratetec.cardinal.components.rewards.redeem.model.RedeemItem
import com.dratetec.cardinal.components.rewards.redeem.viewmodel.RewardsRedeemHeaderViewModel
import com.dratetec.cardinal.components.rewards.redeem.viewmodel.RewardsRedeemItemViewModel

interface RewardsRedeemViewModelCreator {
    fun createItemViewModel(headerItem: HeaderItem): RewardsRedeemHeaderViewModel
    fun createItemViewModel(redeemItem: RedeemItem): RewardsRedeemItemViewModel
}
