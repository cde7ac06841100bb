/*
 * Abstract reward list entry exposing a string id and an integer view type, which it gets by
 * calling back into a supplied factory.
 */
package com.dratetec.cardinal.components.rewards.rewarddetails.model

abstract class RewardListItemType {
    abstract fun id(): String

    abstract fun type(rewardListItemTypeFactory: RewardListItemTypeFactory): Int
}
