/*
 * Models text alignment as four singleton values keyed by the strings left, right, center and
 * none, for JSON and parcel round trips.
 */
package com.dratetec.cardinal.utils

import android.os.Parcelable
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import kotlin.jvm.JvmField

@JsonDeserialize(using = TextAlign.Deserializer::class)
sealed class TextAlign(type: String) : SealedClassWrapper(type), Parcelable {
    companion object {
        /**
         * Restoring reads the type string back and returns the nested object that has it, so
         * "center" gives Center and an unknown string gives null.
         */
        @JvmField
        val CREATOR = object : SealedClassParcelableCreator<TextAlign>(TextAlign::class) {}
    }

    object Left : TextAlign(type = "left")
    object Right : TextAlign(type = "right")
    object Center : TextAlign(type = "center")
    object None : TextAlign(type = "none")

    class Deserializer : CardinalStringDeserializer<TextAlign>(clazz = TextAlign::class)
}
