/*
 * Reads a route object with initiator, endPoint and transitionType through a hand-written Jackson
 * deserializer and turns it into a Route. The transition type is parsed first because it decides
 * how the endpoint string is read. The string can become a component ID, a frame, a phone number,
 * a URL, a dismiss or a custom endpoint. Bad input throws instead of producing a partial route.
 */
package com.dratetec.cardinal.components.router.model.frames.parse

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.dratetec.cardinal.components.router.model.frames.Route
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.utils.CardinalStringDeserializer
import com.dratetec.cardinal.utils.ComponentId
import com.dratetec.cardinal.utils.EndPoint
import com.dratetec.cardinal.utils.TransitionType
import com.dratetec.cardinal.utils.isValidUri
import com.dratetec.cardinal.core.auth.utils.Configuration

/**
 * With this annotation, Jackson builds instances through Deserializer, which reads the fields by
 * name itself instead of binding them to the constructor.
 */
@JsonDeserialize(using = ElementIdRouteParseModel.Deserializer::class)
data class ElementIdRouteParseModel(
    @JsonProperty("initiator") val initiator: ElementId,
    @JsonProperty("endPoint") val endPoint: EndPoint,
    @JsonProperty("transitionType") val transitionType: TransitionType
) {
    class Deserializer : JsonDeserializer<ElementIdRouteParseModel>() {
        override fun deserialize(
            parser: JsonParser,
            ctxt: DeserializationContext?
        ): ElementIdRouteParseModel {
            // The whole object is read as a tree, so field order in the JSON does not matter. A
            // missing field makes node.get return null, and the asText call that follows then
            // throws.
            val node: JsonNode = parser.codec.readTree(parser)
            val initiator = ElementId(node.get("initiator").asText())
            val transitionTypeDeserializer: CardinalStringDeserializer<TransitionType> = TransitionType.Deserializer()
            // An unrecognised transitionType name makes requireNotNull throw
            // IllegalArgumentException with this message.
            val transitionType: TransitionType = requireNotNull(
                transitionTypeDeserializer.nameToObject(node.get("transitionType").asText(), TransitionType::class)
            ) { "Failed to parse transitionType" }
            val endPoint = endPointFor(node.get("endPoint").asText(), transitionType)

            return ElementIdRouteParseModel(
                initiator = initiator,
                endPoint = endPoint,
                transitionType = transitionType,
            )
        }

        private fun endPointFor(endPointValue: String, transitionType: TransitionType): EndPoint {
            // The literal "custom" skips every check by type. For example, a Phone route with
            // endPoint "custom" becomes EndPoint.Custom and its number is never validated.
            if(endPointValue == "custom"){
                return EndPoint.Custom
            }
            // when takes the first branch that matches. A Dismiss route is matched before the
            // general Internal branch and ignores endPointValue.
            return when(transitionType) {
                is TransitionType.Internal.Dismiss -> {
                    EndPoint.Dismiss
                }
                is TransitionType.Internal -> {
                    // For other Internal types the endpoint string has to parse as a ComponentId,
                    // or the route is rejected.
                    val endPointComponentId = ComponentId.Deserializer().nameToObject(endPointValue, ComponentId::class)
                    if (endPointComponentId == null) {
                        throw IllegalArgumentException("Route has Internal TransitionType but $endPointValue is not a valid Component ID")
                    }
                    EndPoint.Component(endPointComponentId)
                }
                is TransitionType.External -> {
                    // External endpoints are kept as raw strings with no validation.
                    EndPoint.Frame(endPointValue)
                }
                is TransitionType.Phone -> {
                    // The number is checked by the phone checker held in Configuration, so the
                    // result depends on how that checker is set up.
                    if (!Configuration.phoneNumberChecker.isPhoneNumber(endPointValue)) {
                        throw IllegalArgumentException("Route has a Phone TransitionType with an invalid phone number of: $endPointValue")
                    }
                    EndPoint.Phone(endPointValue)
                }
                is TransitionType.Url -> {
                    if (!endPointValue.isValidUri()) {
                        throw IllegalArgumentException("Route has a TransitionType of URL with an invalid URL of: $endPointValue")
                    }
                    EndPoint.Url(endPointValue)
                }
                is TransitionType.UnknownTBD.Custom,
                is TransitionType.UnknownTBD.EmbeddedUrl -> EndPoint.Custom
            }
        }
    }

    /**
     * Route takes endPoint first and initiator second, which is not the order of this class's
     * fields.
     */
    fun toRouteOperatingModel(): Route {
        return Route(endPoint,initiator,transitionType)
    }
}
