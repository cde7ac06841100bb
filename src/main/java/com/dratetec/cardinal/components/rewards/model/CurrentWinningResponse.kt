/*
 * Serializable holder for an optional wallet item; the item is null when absent from the payload.
 */
package com.dratetec.cardinal.components.rewards.model

import kotlinx.serialization.Serializable

@Serializable
data class CurrentWinningResponse(
    val item: WalletItemResponse? = null
)
