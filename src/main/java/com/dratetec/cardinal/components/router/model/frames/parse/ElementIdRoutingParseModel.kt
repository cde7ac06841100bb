/*
 * Builds a Routing from parsed route lists, putting android routes ahead of shared ones so that
 * each initiator keeps its first route; ios nodes are held but not converted.
 */
package com.dratetec.cardinal.components.router.model.frames.parse

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode
import com.dratetec.cardinal.components.router.model.frames.Route
import com.dratetec.cardinal.components.router.model.frames.Routing

data class ElementIdRoutingParseModel(
    @JsonProperty("android") val android: List<ElementIdRouteParseModel> = emptyList(),
    @JsonProperty("routes") val routes: List<ElementIdRouteParseModel> = emptyList(),
    @JsonProperty("ios") val ios: List<JsonNode> = emptyList(),
) {
    fun toOperatingModel(): Routing =
        arrayListOf<Route>().apply {
            // Android routes go in first and are never filtered, so they win over shared routes.
            // For example, android [A] with routes [A, B] gives [A, B-shared].
            addAll(android.map { it.toRouteOperatingModel() })
            // A shared route is only added while no route collected so far has the same initiator.
            routes.forEach { routeFromRoutes ->
                if (none { existingRoute -> existingRoute.initiator == routeFromRoutes.initiator }) {
                    add(routeFromRoutes.toRouteOperatingModel())
                }
            }
        }.let { Routing(it) }
}
