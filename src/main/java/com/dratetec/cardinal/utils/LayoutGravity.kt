/*
 * Defines the three layout gravity values, each wrapping the type string used in data. Jackson
 * turns JSON into these objects through the annotated Deserializer, and parcels are rebuilt
 * through the companion's creator.
 */
package com.dratetec.cardinal.utils

import android.os.Parcelable

import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import kotlin.jvm.JvmField

@JsonDeserialize(using = LayoutGravity.Deserializer::class)
sealed class LayoutGravity(type: String) : SealedClassWrapper(type), Parcelable {
    object Center : LayoutGravity(type = "center")

    object CenterHorizontal : LayoutGravity(type = "centerHorizontal")

    object CenterVertical : LayoutGravity(type = "centerVertical")

    class Deserializer : CardinalStringDeserializer<LayoutGravity>(
        clazz = LayoutGravity::class
    )

    companion object {
        /**
         * Exposed as a static field because Android's Parcelable lookup needs a field named
         * CREATOR.
         */
        @JvmField
        val CREATOR: SealedClassParcelableCreator<LayoutGravity> =
            object : SealedClassParcelableCreator<LayoutGravity>(LayoutGravity::class) {}
    }
}
