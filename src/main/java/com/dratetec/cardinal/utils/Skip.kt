/*
 * Declares a single parcelable value whose type string is "skip", read from JSON and rebuilt from
 * a parcel.
 */
package com.dratetec.cardinal.utils

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import kotlin.jvm.JvmField

/**
 * SealedClass for the Skip component
 */
@JsonDeserialize(using = Skip.Deserializer::class)
object Skip : SealedClassWrapper("skip") {
    class Deserializer : CardinalStringDeserializer<Skip>(Skip::class)

    @JvmField
    val CREATOR = object : SealedClassParcelableCreator<Skip>(Skip::class) {}
}
