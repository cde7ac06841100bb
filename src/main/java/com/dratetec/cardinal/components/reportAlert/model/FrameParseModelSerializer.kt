package com.dratetec.cardinal.components.reportAlert.model

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.dratetec.cardinal.components.router.model.frames.parse.FrameParseModel
import kotlinx.serialization.Decoder
import kotlinx.serialization.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialDescriptor
import kotlinx.serialization.Serializer
import kotlinx.serialization.internal.StringDescriptor
import kotlinx.serialization.json.JsonInput

@Serializer(forClass = FrameParseModel::class)
internal object FrameParseModelSerializer : KSerializer<FrameParseModel> {

    /**
     * Created on first use; KotlinModule lets Jackson build Kotlin classes through their
     * constructors.
     */
    private val mapper: ObjectMapper by lazy {
        ObjectMapper()
            .registerModule(KotlinModule())
    }

    override val descriptor: SerialDescriptor = StringDescriptor.withName("ResourceParseModel")

    override fun deserialize(decoder: Decoder): FrameParseModel {
        // Works only with a JSON decoder, since any other decoder fails this cast. The element is
        // turned back into text for Jackson.
        val node = (decoder as JsonInput).decodeJson()
        return mapper.readValue(node.toString(), FrameParseModel::class.java)
    }

    override fun serialize(encoder: Encoder, obj: FrameParseModel) {
        val json = mapper.writeValueAsString(obj)
        // Output is a single string holding the JSON text, not a nested object.
        encoder.encodeString(json)
    }
}
