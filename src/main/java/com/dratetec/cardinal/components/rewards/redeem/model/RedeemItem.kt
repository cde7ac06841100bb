/*
 * Holds one redeemable reward row: its price, a formatted reward date and an optional URL.
 */
package com.dratetec.cardinal.components.rewards.redeem.model

class RedeemItem(
        val id: String,
        val price: Int,
        val rewardDate: String,
        val url: String?
) : RedeemListItem() {

    override fun id() = id

    override fun type(redeemListItemFactory: RedeemListItemFactory) = redeemListItemFactory.type(this)
}
