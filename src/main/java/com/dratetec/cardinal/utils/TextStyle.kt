/*
 * Models a text style as one of three singleton values, bold, italic or normal, each identified by
 * its type string.
 */
package com.dratetec.cardinal.utils

import android.os.Parcelable
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import kotlin.jvm.JvmField

@JsonDeserialize(using = TextStyle.Deserializer::class)
sealed class TextStyle(type: String) : SealedClassWrapper(type), Parcelable {
    companion object {
        /**
         * Only the type string goes into the parcel, so Italic is written as "italic" and read
         * back as the same object.
         */
        @JvmField
        val CREATOR = object : SealedClassParcelableCreator<TextStyle>(TextStyle::class) {}
    }

    object Bold : TextStyle(type = "bold")
    object Italic : TextStyle(type = "italic")
    object Normal : TextStyle(type = "normal")

    class Deserializer : CardinalStringDeserializer<TextStyle>(clazz = TextStyle::class)
}
