/*
 * Deserializes the JSON flag saying whether the rewards program is allowed.
 */
package com.dratetec.cardinal.components.rewards.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RewardProgramAllowedResponse(
    @SerialName("is_allowed") val isAllowed: Boolean
)
