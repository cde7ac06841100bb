/*
 * Stands for the single header row of the redeem list, with the fixed id "header".
 */
package com.dratetec.cardinal.components.rewards.redeem.model

class HeaderItem : RedeemListItem() {
    override fun id() = "header"

    override fun type(redeemListItemFactory: RedeemListItemFactory) = redeemListItemFactory.type(this)
}
