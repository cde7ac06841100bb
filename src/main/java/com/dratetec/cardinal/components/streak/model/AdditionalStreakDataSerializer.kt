package com.dratetec.cardinal.components.streak.model

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.dratetec.cardinal.components.router.model.frames.parse.ResourceParseModel
import kotlinx.serialization.Decoder
import kotlinx.serialization.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialDescriptor
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializer
import kotlinx.serialization.internal.SerialClassDescImpl
import kotlinx.serialization.internal.StringDescriptor
import kotlinx.serialization.json.JsonInput
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.withName

@Serializer(forClass = AdditionalStreakData::class)
object AdditionalStreakDataSerializer : KSerializer<AdditionalStreakData?> {

    override fun deserialize(decoder: Decoder): AdditionalStreakData? {
        // Only the JSON format is supported; any other decoder is rejected.
        val input = decoder as? JsonInput
            ?: throw SerializationException("Expected JsonInput for ${decoder::class}")
        val json = input.decodeJson() as? JsonObject
            ?: throw SerializationException("Expected JsonObject for ${input.decodeJson()::class}")
        // An empty object decodes to null instead of failing on the missing keys.
        return if (json.isEmpty()) {
            null
        } else {
            // Once the object is non-empty, all three keys are required; a missing one throws. The
            // elements array goes back to text so Jackson can parse ResourceParseModel.
            val elementsArrayJson = json.getArray("elements").toString()
            val platformData = json.getPrimitive("assetBaseUrl").content
            val appearance = json.getPrimitive("appearance").content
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

    override val descriptor: SerialDescriptor = StringDescriptor.withName("AdditionalStreakData")

    private val serialDescriptor: SerialDescriptor = SerialClassDescImpl(AdditionalStreakData::class.java.name)

    /**
     * Built once, on first deserialization; KotlinModule lets Jackson build Kotlin classes through
     * their constructors.
     */
    private val mapper: ObjectMapper by lazy {
        ObjectMapper().registerModule(KotlinModule())
    }
}
