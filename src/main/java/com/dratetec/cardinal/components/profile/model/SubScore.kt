/*
 * Serializable holder for one optional score, kept as text.
 */
package com.dratetec.cardinal.components.profile.model

import kotlinx.serialization.Serializable

@Serializable
data class SubScore(
        val score: String? = null
)
