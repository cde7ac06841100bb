/*
 * Defines a closed set of shape kinds as singletons, each tagged with the type string it passes to
 * SealedClassWrapper; Jackson reads them through Deserializer and Android restores them from a
 * Parcel through CREATOR.
 */
package com.dratetec.cardinal.utils

import android.os.Parcelable

import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import kotlin.jvm.JvmField

@JsonDeserialize(using = Geometry.Deserializer::class)
sealed class Geometry(
    type: String
) : SealedClassWrapper(type), Parcelable {

    companion object {
        @JvmField
        val CREATOR: SealedClassParcelableCreator<Geometry> =
            object : SealedClassParcelableCreator<Geometry>(Geometry::class) {}
    }

    object Rectangle : Geometry("rectangle")

    object Circle : Geometry("circle")

    object VerticalLine : Geometry("verticalLine")

    object HorizontalLine : Geometry("horizontalLine")

    class Deserializer : CardinalStringDeserializer<Geometry>(Geometry::class)
}
