/*
 * Trip location where city and state are required and the rest may be null.
 */
package com.dratetec.cardinal.components.tripList.model

data class TripLocationModel(
        val city: String,
        val state: String,
        val stateAbbreviation: String?,
        val country: String?
)
