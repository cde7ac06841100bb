/*
 * Server reply listing related drivers with their policy id; since neither property has a default,
 * both JSON keys are required.
 */
package com.dratetec.cardinal.components.relatedDrivers.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RelatedDriversListResponse(

    @SerialName("drivers")
    val relatedDrivers: List<RelatedDriver>,

    @SerialName("policy_id")
    val policyId: String

)
