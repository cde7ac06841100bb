/*
 * Reads AdditionalStreakData from JSON. kotlinx.serialization checks the shape and pulls out the
 * two strings, while the elements array is turned back into text and parsed by a Jackson mapper
 * into ResourceParseModel values. Encoding only writes an empty structure, so data read here does
 * not survive a round trip.
 */
package com.dratetec.cardinal.components.streak.model

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.dratetec.cardinal.components.router.model.frames.parse.ResourceParseModel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

@Serializer(forClass = AdditionalStreakData::class)
object AdditionalStreakDataSerializer : KSerializer<AdditionalStreakData?> {

    override fun deserialize(decoder: Decoder): AdditionalStreakData? {
        // Only JSON input works, because the fields are read as raw JSON elements; any other
        // decoder raises SerializationException.
        val input = decoder as? JsonDecoder
            ?: throw SerializationException("Expected JsonDecoder for ${decoder::class}")
        val element = input.decodeJsonElement()
        val json = element as? JsonObject
            ?: throw SerializationException("Expected JsonObject for ${element::class}")
        // An empty object such as {} gives null. Otherwise getValue throws NoSuchElementException
        // for a missing key, and jsonArray or jsonPrimitive throw IllegalArgumentException when a
        // value has the wrong type.
        return if (json.isEmpty()) {
            null
        } else {
            // The array is written back to a JSON string so that Jackson can parse it against the
            // list type given by the TypeReference.
            val elementsArrayJson = json.getValue("elements").jsonArray.toString()
            val platformData = json.getValue("assetBaseUrl").jsonPrimitive.content
            val appearance = json.getValue("appearance").jsonPrimitive.content
            val elements: List<ResourceParseModel> =
                mapper.readValue(elementsArrayJson, object : TypeReference<List<ResourceParseModel>>() {})
            AdditionalStreakData(
                assetBaseUrl = platformData,
                elements = elements,
                appearance = appearance
            )
        }
    }

    // Writes an empty structure; the data itself is never encoded
    override fun serialize(encoder: Encoder, obj: AdditionalStreakData?) {
        encoder.beginStructure(serialDescriptor).endStructure(serialDescriptor)
    }

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("AdditionalStreakData", PrimitiveKind.STRING)

    private val serialDescriptor: SerialDescriptor = buildClassSerialDescriptor(AdditionalStreakData::class.java.name)

    /**
     * Created on first use; KotlinModule lets Jackson build Kotlin classes through their
     * constructors.
     */
    private val mapper: ObjectMapper by lazy {
        ObjectMapper().registerModule(KotlinModule())
    }
}
