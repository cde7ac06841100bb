/*
 * Parses a skip route from JSON and copies it into a SkipRoute through toSkipRouteOperatingModel.
 * The custom Deserializer looks up the initiator, transition type and end point by name in a JSON
 * tree. A missing field, an unknown name or a non-External transition type stops parsing with an
 * IllegalArgumentException.
 */
package com.dratetec.cardinal.components.router.model.frames.parse

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.dratetec.cardinal.components.router.model.frames.SkipRoute
import com.dratetec.cardinal.utils.EndPoint
import com.dratetec.cardinal.utils.Skip
import com.dratetec.cardinal.utils.TransitionType

/**
 * Contains the [initiator] and [endPoint] that define a skip route, and its [TransitionType] ([transitionType]).
 *
 * @param initiator     [Skip] that specifies origin of route.
 * @param endPoint      [EndPoint.Frame] that defines the destination of the route.
 * @param transitionType      [TransitionType.External] of the route.
 */
@JsonDeserialize(using = SkipRouteParseModel.Deserializer::class)
data class SkipRouteParseModel(
    @JsonProperty("initiator")
    val initiator: Skip,

    @JsonProperty("endPoint")
    val endPoint: EndPoint.Frame,

    @JsonProperty("transitionType")
    val transitionType: TransitionType.External,
    ) {
    fun toSkipRouteOperatingModel(): SkipRoute =
        SkipRoute(
            initiator = initiator,
            transitionType = transitionType,
            endPoint = endPoint,
        )

    /**
     * Registered on the class through JsonDeserialize, so Jackson passes each skip route object to
     * this deserializer rather than binding the constructor directly.
     */
    class Deserializer : JsonDeserializer<SkipRouteParseModel>() {
        override fun deserialize(parser: JsonParser, context: DeserializationContext?): SkipRouteParseModel {
            // Reads the whole object into a tree so each field can be looked up by key, whatever
            // order the keys appear in.
            val node: JsonNode = parser.codec.readTree(parser)

            // Extract the values from the JSON node, using the deserializers
            val initiator = Skip.Deserializer().nameToObject(
                node.get("initiator")?.asText() ?: throw IllegalArgumentException("Failed to parse initiator"),
                Skip::class,
            ) ?: throw IllegalArgumentException("Failed to parse initiator")

            // The name is resolved against every TransitionType and then narrowed with a safe
            // cast, so a known but non-External type becomes null and is rejected just like an
            // unknown name.
            val transitionType = TransitionType.Deserializer()
                .nameToObject(
                    node["transitionType"]?.asText() ?: throw IllegalArgumentException("Failed to parse transitionType"),
                    TransitionType::class
                ) as? TransitionType.External
                ?: throw IllegalArgumentException("Failed to parse transitionType")

            // Only the raw text is kept here; it is wrapped in EndPoint.Frame below, so the
            // destination is always treated as a frame.
            val endPointName = node["endPoint"]?.asText() ?: throw IllegalArgumentException("Failed to parse endPoint")

            if (transitionType !is TransitionType.External)
                throw IllegalArgumentException("Skip route has TransitionType of: $transitionType but must be TransitionType.External ")

            // Return the constructed SkipRouteParseModel instance
            return SkipRouteParseModel(
                initiator = initiator,
                transitionType = transitionType,
                endPoint = EndPoint.Frame(endPointName),
            )
        }
    }
}
