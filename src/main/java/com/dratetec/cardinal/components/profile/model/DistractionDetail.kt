/*
 * Serializable holder of optional detail data, message and status; each field defaults to null, so
 * decoding tolerates missing keys.
 */
package com.dratetec.cardinal.components.profile.model

import kotlinx.serialization.Serializable

@Serializable
data class DistractionDetail(
    val data: DistractionDetailData? = null,
    val message: String? = null,
    val status: String? = null
)
