/*
 * Defines the fixed set of input types, each wrapping a type string. JSON is read through the
 * nested Deserializer bound by the annotation, and parcels are restored through the shared
 * creator.
 */
package com.dratetec.cardinal.utils

import android.os.Parcelable

import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import kotlin.jvm.JvmField

@JsonDeserialize(using = InputType.Deserializer::class)
sealed class InputType(type: String) : SealedClassWrapper(type), Parcelable {
    object Text : InputType(type = "text")

    object Number : InputType(type = "number")

    object Phone : InputType(type = "phone")

    class Deserializer : CardinalStringDeserializer<InputType>(
        clazz = InputType::class
    )

    companion object {
        /**
         * Android looks up this static CREATOR field to rebuild Parcelable instances.
         */
        @JvmField
        val CREATOR: SealedClassParcelableCreator<InputType> =
            object : SealedClassParcelableCreator<InputType>(InputType::class) {}
    }
}
