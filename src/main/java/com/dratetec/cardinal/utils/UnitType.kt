/*
 * String-backed distance unit that Jackson deserializes and Android parcels through the shared
 * sealed-class helpers.
 */
package com.dratetec.cardinal.utils

import android.os.Parcelable
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(using = UnitType.Deserializer::class)
sealed class UnitType(type: String) : SealedClassWrapper(type), Parcelable {

    object None : UnitType("")
    object Mile : UnitType("mile")
    object Kilometer : UnitType("kilometer")

    class Deserializer : CardinalStringDeserializer<UnitType>(UnitType::class)

    companion object {
        @JvmField
        val CREATOR = object : SealedClassParcelableCreator<UnitType>(UnitType::class) {}
    }
}
