/*
 * Holds a driver score and its subscores, both null when the decoded data lacks them.
 */
package com.dratetec.cardinal.components.profile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DriverScoreData(
    val score: String? = null,
    @SerialName("subscores")
    val subScores: SubScores? = null
)
