/*
 * Holds a policy's total trip count and its drivers as kotlinx-serializable data; the snake_case
 * JSON keys map onto camelCase properties, while drivers keeps its own name.
 */
package com.valdavik.mobile.android.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PolicyTripCount(
	@SerialName("policy_id")
	val policyId : String,
	@SerialName("total_trip_count")
	val totalTripCount : Int,
	val drivers : List<Driver>
)
