package com.dratetec.cardinal.utils

import android.os.Parcelable

import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * Used to define the crop style of an image.
 */
@JsonDeserialize(using = CropStyle.Deserializer::class)
sealed class CropStyle(type: String) : SealedClassWrapper(type), Parcelable {

    /**
     * Image is not cropped.
     */
    object None : CropStyle("none")

    /**
     * Image is cropped into a circle.
     */
    object Circle : CropStyle("circle")

    companion object {

        @JvmField
        val CREATOR = object : SealedClassParcelableCreator<CropStyle>(CropStyle::class) {}
    }

    /**
     * A [JsonDeserializer] to be used when deserializing a [CropStyle].
     */
    class Deserializer : CardinalStringDeserializer<CropStyle>(CropStyle::class)
}
