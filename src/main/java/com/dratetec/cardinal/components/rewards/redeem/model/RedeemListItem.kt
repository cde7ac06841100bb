/*
 * Base type for redeem list rows, giving each row an id and a view type chosen through a
 * RedeemListItemFactory.
 */
package com.dratetec.cardinal.components.rewards.redeem.model

abstract class RedeemListItem {
    abstract fun id(): String
    abstract fun type(redeemListItemFactory: RedeemListItemFactory): Int

    // Only RedeemItem instances are ever considered equal
    override fun equals(other: Any?): Boolean {
        val impl = other as? RedeemItem
        if (impl != null) {
            val factory = RedeemListItemFactoryImpl()
            return this.type(factory) == impl.type(factory) && this.id() == impl.id()
        }
        return false
    }

    override fun hashCode(): Int {
        // The hash mixes the runtime class with the id, so two RedeemItem rows with the same id
        // hash alike.
        var hashCode = this.javaClass.hashCode()
        hashCode = 31 * hashCode + this.id().hashCode()
        return hashCode
    }
}
