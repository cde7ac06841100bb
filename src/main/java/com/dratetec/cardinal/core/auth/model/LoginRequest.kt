/*
 * Turns a phone number and confirmation secret into a flat login payload that also carries device,
 * app and sensor details. The companion object is the class's own serializer: serialize builds an
 * ordered string-keyed map and hands it to a map serializer whose value serializer writes only
 * strings, booleans and nulls. Deserialization is not supported and fails with an error.
 */
package com.dratetec.cardinal.core.auth.model

import android.os.Build
import com.dratetec.cardinal.core.auth.utils.Configuration
import com.dratetec.cardinal.core.version.AppInfoProvider
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.Serializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = LoginRequest.Companion::class)
data class LoginRequest(val phoneNumber: String, val confirmationSecret: String) {

    @Serializer(forClass = LoginRequest::class)
    companion object : KSerializer<LoginRequest> {

        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("LoginRequest", PrimitiveKind.STRING)

        override fun deserialize(decoder: Decoder): LoginRequest =
            error("Deserialization of ${LoginRequest::class.java.simpleName} is not supported")

        /**
         * Values are typed Any? so one map can hold strings, booleans and the null install id; the
         * value serializer picks the encode call by runtime type.
         */
        private val serializer = MapSerializer(
            String.serializer(),
            object : KSerializer<Any?> {
                override val descriptor: SerialDescriptor =
                    PrimitiveSerialDescriptor("HashMapValue", PrimitiveKind.STRING)

                override fun deserialize(decoder: Decoder): Any? {
                    error("Deserialization of ${LoginRequest::class.java.simpleName} is not supported")
                }

                override fun serialize(encoder: Encoder, obj: Any?) {
                    when (obj) {
                        null -> encoder.encodeNull()
                        is String -> encoder.encodeString(obj)
                        is Boolean -> encoder.encodeBoolean(obj)
                        else -> {
                            /* other types are silently skipped */
                        }
                    }
                }
            }
        )

        override fun serialize(encoder: Encoder, obj: LoginRequest) {
            // LinkedHashMap keeps insertion order, so keys are encoded in the order they are
            // assigned below.
            val params = LinkedHashMap<String, Any?>()
            params["phone_number"] = obj.phoneNumber
            params["confirmation_secret"] = obj.confirmationSecret
            params["device_type"] = "ANDROID"
            params["device_model"] = Build.MODEL
            // The device model is sent under three keys: model, name and nickname.
            params["device_name"] = Build.MODEL
            params["nickname"] = Build.MODEL
            params["os_version"] = Build.VERSION.RELEASE
            params["app_version"] = AppInfoProvider.appVersion
            params["app_id"] = AppInfoProvider.appId
            // Encoded as an explicit null through the value serializer's null branch.
            params["install_id"] = null

            // The configured sensor type names serve both as lookup keys in this map and as
            // payload keys.
            val availableSensors = Configuration.availableSensors

            // Sensors missing from the map are reported as unavailable
            params[Configuration.accelerometerSensorTypeName] =
                availableSensors[Configuration.accelerometerSensorTypeName] ?: false
            params[Configuration.gyroscopeSensorTypeName] =
                availableSensors[Configuration.gyroscopeSensorTypeName] ?: false
            params[Configuration.magnetometerSensorTypeName] =
                availableSensors[Configuration.magnetometerSensorTypeName] ?: false

            // The whole map goes through the private map serializer, so the payload is a flat
            // key-value object rather than just the two constructor fields.
            encoder.encodeSerializableValue(serializer, params)
        }

    }

}
