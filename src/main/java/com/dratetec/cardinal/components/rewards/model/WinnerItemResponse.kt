/*
 * Decoded winner entry; name and amount are both required keys.
 */
package com.dratetec.cardinal.components.rewards.model

import kotlinx.serialization.Serializable

@Serializable
data class WinnerItemResponse (
    val name: String,
    val amount: Float
)
