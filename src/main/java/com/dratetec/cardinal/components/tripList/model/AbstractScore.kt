package com.dratetec.cardinal.components.tripList.model

import android.os.Parcelable

import kotlinx.serialization.Decoder
import kotlinx.serialization.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialDescriptor
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializer
import kotlinx.serialization.encode
import kotlinx.serialization.withName
import kotlinx.serialization.internal.StringDescriptor
import kotlinx.serialization.json.JsonInput
import kotlinx.serialization.json.JsonObject

/**
 * Concrete score classes are chosen from the JSON "type" field by ScoreSerializer, so no class
 * discriminator is written.
 */
@Serializable(with = AbstractScore.ScoreSerializer::class)
interface AbstractScore: Parcelable {
    val scoreType: ScoreType
    val score: Double

    @Serializer(forClass = AbstractScore::class)
    object ScoreSerializer : KSerializer<AbstractScore> {
        override val descriptor: SerialDescriptor = StringDescriptor.withName("AbstractScore")

        // Picks the concrete score serializer from the object's "type" field
        override fun deserialize(decoder: Decoder): AbstractScore {
            // Only JSON decoding works, because the type must be read before the rest of the
            // object is decoded.
            val input = decoder as? JsonInput ?: throw SerializationException("Expected JsonInput for ${decoder::class}")
            val jsonObject = input.decodeJson() as? JsonObject ?: throw SerializationException("Expected JsonObject for ${input.decodeJson()::class}")
            // Fails if "type" is absent or not a primitive.
            val scoreType = jsonObject.getPrimitive("type").content
            // The object is turned back into text and parsed a second time by the chosen
            // serializer, "type" included.
            val obj = jsonObject.toString()

            // The string must match a ScoreType serial name, else parsing fails; this when is
            // exhaustive, so a new ScoreType value needs a branch here.
            return when (input.json.parse(ScoreType.serializer(), scoreType)) {
                ScoreType.OVERALL -> input.json.parse(OverallScore.serializer(), obj)
                ScoreType.HARSH_BRAKE -> input.json.parse(BrakeScore.serializer(), obj)
                ScoreType.NON_CALL_PHONE_USAGE -> input.json.parse(NonCallPhoneUsageScore.serializer(), obj)
                ScoreType.PHONE_CALL_HANDS_FREE -> input.json.parse(PhoneCallHandsFreeScore.serializer(), obj)
                ScoreType.PHONE_CALL_IN_HAND -> input.json.parse(PhoneCallInHandScore.serializer(), obj)
                ScoreType.DISTRACTION -> input.json.parse(DistractionScore.serializer(), obj)
                ScoreType.MILEAGE -> input.json.parse(MileageScore.serializer(), obj)
                ScoreType.HRDT -> input.json.parse(HRDTScore.serializer(), obj)
                ScoreType.SPEEDING -> input.json.parse(SpeedingScore.serializer(), obj)
                ScoreType.ACCELERATION -> input.json.parse(AccelerationScore.serializer(), obj)
            }
        }

        override fun serialize(encoder: Encoder, obj: AbstractScore) {
            // Each branch writes the concrete class's own fields, including "type", which
            // deserialize reads back.
            when (obj) {
                is OverallScore -> encoder.encode(OverallScore.serializer(), obj)
                is BrakeScore -> encoder.encode(BrakeScore.serializer(), obj)
                is NonCallPhoneUsageScore -> encoder.encode(NonCallPhoneUsageScore.serializer(), obj)
                is PhoneCallHandsFreeScore -> encoder.encode(PhoneCallHandsFreeScore.serializer(), obj)
                is PhoneCallInHandScore -> encoder.encode(PhoneCallInHandScore.serializer(), obj)
                is DistractionScore -> encoder.encode(DistractionScore.serializer(), obj)
                is MileageScore -> encoder.encode(MileageScore.serializer(), obj)
                is HRDTScore -> encoder.encode(HRDTScore.serializer(), obj)
                is SpeedingScore -> encoder.encode(SpeedingScore.serializer(), obj)
                is AccelerationScore -> encoder.encode(AccelerationScore.serializer(), obj)
            }
        }
    }
}
