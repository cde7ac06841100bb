/*
 * Limits a spinner location to two singleton values, component and frame, read from JSON strings
 * and restored from parcels by type string.
 */
package com.dratetec.cardinal.utils

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import kotlin.jvm.JvmField

@JsonDeserialize(using = SpinnerLocation.Deserializer::class)
sealed class SpinnerLocation(type: String) : SealedClassWrapper(type) {
    companion object {
        @JvmField
        val CREATOR = object : SealedClassParcelableCreator<SpinnerLocation>(SpinnerLocation::class) {}
    }

    /**
     * Type strings must stay unique, because the parcel creator returns the first nested object
     * whose type matches.
     */
    object Component : SpinnerLocation("component")
    object Frame : SpinnerLocation("frame")

    class Deserializer: CardinalStringDeserializer<SpinnerLocation>(clazz = SpinnerLocation::class)
}
