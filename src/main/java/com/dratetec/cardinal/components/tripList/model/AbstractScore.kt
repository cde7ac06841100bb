/*
 * Makes trip scores polymorphic in JSON. Decoding reads the object's "type" value, turns it into a
 * ScoreType and decodes the same object again with the matching concrete serializer. Encoding
 * instead picks the concrete serializer from the runtime class. Parcelable lets any score travel
 * through Android parcels.
 */
package com.dratetec.cardinal.components.tripList.model

import android.os.Parcelable

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive

@Serializable(with = AbstractScore.ScoreSerializer::class)
interface AbstractScore: Parcelable {
    /**
     * The value deserialize dispatches on, read from the JSON key "type".
     */
    val scoreType: ScoreType
    val score: Double

    @Serializer(forClass = AbstractScore::class)
    object ScoreSerializer : KSerializer<AbstractScore> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("AbstractScore", PrimitiveKind.STRING)

        // Picks the concrete score serializer from the object's "type" field
        override fun deserialize(decoder: Decoder): AbstractScore {
            // The raw JSON tree is needed to peek at "type", so decoding through any non-JSON
            // format fails here.
            val input = decoder as? JsonDecoder ?: throw SerializationException("Expected JsonDecoder for ${decoder::class}")
            val element = input.decodeJsonElement()
            val jsonObject = element as? JsonObject ?: throw SerializationException("Expected JsonObject for ${element::class}")
            // getValue throws NoSuchElementException when "type" is absent, and jsonPrimitive
            // throws when it is an object or array.
            val scoreType = jsonObject.getValue("type").jsonPrimitive.content
            // The whole object, including "type", is re-encoded to text so that the concrete
            // serializer can read every field, scoreType among them.
            val obj = jsonObject.toString()

            // Decoding the string through ScoreType's own serializer applies the enum's serial
            // names, and an unknown type fails here. As an expression, the when must cover every
            // ScoreType constant, so adding a constant requires a new branch.
            return when (input.json.decodeFromJsonElement(ScoreType.serializer(), JsonPrimitive(scoreType))) {
                ScoreType.OVERALL -> input.json.decodeFromString(OverallScore.serializer(), obj)
                ScoreType.HARSH_BRAKE -> input.json.decodeFromString(BrakeScore.serializer(), obj)
                ScoreType.NON_CALL_PHONE_USAGE -> input.json.decodeFromString(NonCallPhoneUsageScore.serializer(), obj)
                ScoreType.PHONE_CALL_HANDS_FREE -> input.json.decodeFromString(PhoneCallHandsFreeScore.serializer(), obj)
                ScoreType.PHONE_CALL_IN_HAND -> input.json.decodeFromString(PhoneCallInHandScore.serializer(), obj)
                ScoreType.DISTRACTION -> input.json.decodeFromString(DistractionScore.serializer(), obj)
                ScoreType.MILEAGE -> input.json.decodeFromString(MileageScore.serializer(), obj)
                ScoreType.HRDT -> input.json.decodeFromString(HRDTScore.serializer(), obj)
                ScoreType.SPEEDING -> input.json.decodeFromString(SpeedingScore.serializer(), obj)
                ScoreType.ACCELERATION -> input.json.decodeFromString(AccelerationScore.serializer(), obj)
            }
        }

        /**
         * Each concrete serializer writes its own fields. AccelerationScore, for example, writes
         * scoreType under "type", which lets deserialize route the object back to the same class.
         */
        override fun serialize(encoder: Encoder, obj: AbstractScore) {
            when (obj) {
                is OverallScore -> encoder.encodeSerializableValue(OverallScore.serializer(), obj)
                is BrakeScore -> encoder.encodeSerializableValue(BrakeScore.serializer(), obj)
                is NonCallPhoneUsageScore -> encoder.encodeSerializableValue(NonCallPhoneUsageScore.serializer(), obj)
                is PhoneCallHandsFreeScore -> encoder.encodeSerializableValue(PhoneCallHandsFreeScore.serializer(), obj)
                is PhoneCallInHandScore -> encoder.encodeSerializableValue(PhoneCallInHandScore.serializer(), obj)
                is DistractionScore -> encoder.encodeSerializableValue(DistractionScore.serializer(), obj)
                is MileageScore -> encoder.encodeSerializableValue(MileageScore.serializer(), obj)
                is HRDTScore -> encoder.encodeSerializableValue(HRDTScore.serializer(), obj)
                is SpeedingScore -> encoder.encodeSerializableValue(SpeedingScore.serializer(), obj)
                is AccelerationScore -> encoder.encodeSerializableValue(AccelerationScore.serializer(), obj)
            }
        }
    }
}
