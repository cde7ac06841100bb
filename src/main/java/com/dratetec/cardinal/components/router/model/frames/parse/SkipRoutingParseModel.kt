/*
 * Merges android-specific and shared skip routes parsed from JSON into one SkipRouting, with
 * android routes taking precedence for the same initiator.
 */
package com.dratetec.cardinal.components.router.model.frames.parse

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode
import com.dratetec.cardinal.components.router.model.frames.SkipRoute
import com.dratetec.cardinal.components.router.model.frames.SkipRouting

/**
 * Each list defaults to empty, so a missing key parses as no routes.
 */
data class SkipRoutingParseModel(
    @JsonProperty("android")
    val android: List<SkipRouteParseModel> = emptyList(),
    @JsonProperty("routes")
    val routes: List<SkipRouteParseModel> = emptyList(),
    @JsonProperty("ios")
    val ios: List<JsonNode> = emptyList(),
){
    /**
     * Android entries come first, in their listed order. A shared route is also dropped when an
     * earlier shared route has already claimed its initiator, so the first one listed wins.
     */
    fun toOperatingModel() : SkipRouting {
        val operatingSkipRoutes: MutableList<SkipRoute> = mutableListOf()

        android.map { operatingSkipRoutes.add(it.toSkipRouteOperatingModel()) }

        // Shared routes are added only for initiators not already defined by the android routes
        routes.map { if(!operatingSkipRoutes.any{operatingSkipRoute -> operatingSkipRoute.initiator == it.initiator}) operatingSkipRoutes.add(it.toSkipRouteOperatingModel()) }

        return SkipRouting(operatingSkipRoutes)
    }
}
