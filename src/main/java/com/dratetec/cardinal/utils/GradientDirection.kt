/*
 * Defines the two gradient orientations as singletons tagged "vertical" and "horizontal", which
 * Jackson reads through Deserializer and Android rebuilds from a Parcel through CREATOR.
 */
package com.dratetec.cardinal.utils

import android.os.Parcelable

import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import kotlin.jvm.JvmField

@JsonDeserialize(using = GradientDirection.Deserializer::class)
sealed class GradientDirection(
    type: String
) : SealedClassWrapper(type), Parcelable {

    companion object {
        @JvmField
        val CREATOR: SealedClassParcelableCreator<GradientDirection> =
            object : SealedClassParcelableCreator<GradientDirection>(GradientDirection::class) {}
    }

    object Vertical : GradientDirection("vertical")

    object Horizontal : GradientDirection("horizontal")

    class Deserializer : CardinalStringDeserializer<GradientDirection>(GradientDirection::class)
}
