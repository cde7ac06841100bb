/*
 * Wraps optional score data, and an absent data key decodes as null.
 */
package com.dratetec.cardinal.components.profile.model

import kotlinx.serialization.Serializable

@Serializable
data class DriverScore(
    val data: DriverScoreData? = null
)
