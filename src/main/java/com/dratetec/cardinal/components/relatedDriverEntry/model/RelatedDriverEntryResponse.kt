/*
 * Holds three string IDs that kotlinx.serialization reads from the JSON keys company_id,
 * shared_driver_id and policy_id.
 */
package com.dratetec.cardinal.components.relatedDriverEntry.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RelatedDriverEntryResponse(@SerialName("company_id") val companyId: String,
                                      @SerialName("shared_driver_id") val sharedDriverId: String,
                                      @SerialName("policy_id") val policyId: String)
