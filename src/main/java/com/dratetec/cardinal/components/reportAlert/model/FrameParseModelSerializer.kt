/*
 * Bridges kotlinx.serialization and Jackson for FrameParseModel: decoding takes the JSON subtree
 * and lets Jackson bind it, and encoding writes Jackson's JSON text as a single string value.
 */
package com.dratetec.cardinal.components.reportAlert.model

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.dratetec.cardinal.components.router.model.frames.parse.FrameParseModel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder

@Serializer(forClass = FrameParseModel::class)
internal object FrameParseModelSerializer : KSerializer<FrameParseModel> {

    /**
     * The mapper is built once, on first use; KotlinModule lets Jackson build Kotlin classes
     * through their constructors.
     */
    private val mapper: ObjectMapper by lazy {
        ObjectMapper()
            .registerModule(KotlinModule())
    }

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ResourceParseModel", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): FrameParseModel {
        // The cast means this serializer only works with the Json format; any other decoder throws
        // ClassCastException here.
        val node = (decoder as JsonDecoder).decodeJsonElement()
        // The element is printed back to JSON text so that Jackson can parse it.
        return mapper.readValue(node.toString(), FrameParseModel::class.java)
    }

    override fun serialize(encoder: Encoder, obj: FrameParseModel) {
        val json = mapper.writeValueAsString(obj)
        encoder.encodeString(json)
    }
}
