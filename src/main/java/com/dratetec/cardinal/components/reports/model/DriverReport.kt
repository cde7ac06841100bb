/*
 * Models a driver report as a sealed type whose JSON form is picked by its "report_type" field. On
 * reading, the companion parses the whole JSON object, checks that field and passes the same
 * object to the matching subclass serializer. On writing, it delegates straight to the subclass
 * serializer, so no extra type tag is added. Base equality and hashing use only timestamp, type,
 * id and status.
 */
package com.dratetec.cardinal.components.reports.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

@Serializable(with = DriverReport.Companion::class)
sealed class DriverReport {

    abstract val timestamp: Long

    abstract val type: ReportTypeEnum

    abstract val id: String

    abstract val reportStatus: ReportStatus

    abstract val monthYear: String

    abstract fun formattedReportType(): String

    /**
     * Reports with the same timestamp, type, id and status are equal here even if their other data
     * differs; monthYear is left out because it is derived from timestamp.
     */
    override fun equals(other: Any?): Boolean =
        other is DriverReport &&
                timestamp == other.timestamp &&
                type == other.type &&
                id == other.id &&
                reportStatus == other.reportStatus

    /**
     * Combines the same four fields as equals with the usual 31 multiplier, so equal reports hash
     * alike.
     */
    override fun hashCode(): Int =
        (((timestamp.hashCode() * 31 + type.hashCode()) * 31 + id.hashCode()) * 31 + reportStatus.hashCode())

    @Serializable
    enum class ReportStatus {
        READ,
        NEW
    }

    // Picks the concrete serializer from the "report_type" field
    @Serializer(forClass = DriverReport::class)
    companion object : KSerializer<DriverReport> {

        override val descriptor : SerialDescriptor =
            PrimitiveSerialDescriptor("DriverReport", PrimitiveKind.STRING)

        override fun serialize(encoder: Encoder, value: DriverReport) {
            when (value) {
                is LearningReport -> encoder.encodeSerializableValue(LearningReport.serializer(), value)
                is RenewalReport -> encoder.encodeSerializableValue(RenewalReport.serializer(), value)
            }
        }

        override fun deserialize(decoder: Decoder): DriverReport {
            // Only JSON input works, because the type lookup needs the parsed tree.
            val input = decoder as? JsonDecoder
                ?: throw SerializationException("Expected JsonDecoder for ${decoder::class}")
            val tree = input.decodeJsonElement()
            val jsonObject = tree as? JsonObject
                ?: throw SerializationException("Expected JsonObject for ${tree::class }")

            // getValue throws if "report_type" is missing. The match below is exact, so "learning"
            // in lower case falls to the else branch and throws.
            val type = jsonObject.getValue("report_type").jsonPrimitive.content
            return when (type) {
                // The object is turned back into text and decoded with the same Json settings. The
                // subclass still sees "report_type" and fills its type from it.
                REPORT_TYPE_LEARNING -> input.json.decodeFromString(LearningReport.serializer(), jsonObject.toString())
                REPORT_TYPE_RENEWAL -> input.json.decodeFromString(RenewalReport.serializer(), jsonObject.toString())
                else -> throw SerializationException("Type $type not supported")
            }
        }

        private const val REPORT_TYPE_RENEWAL = "Renewal"
        private const val REPORT_TYPE_LEARNING = "Learning"
    }
}
