/*
 * Chooses how getFormattedNumberString turns a value into a whole number: it is read from JSON
 * through the nested Deserializer and parcelled through CREATOR.
 */
package com.dratetec.cardinal.utils

import android.os.Parcelable
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(using = RoundingStrategy.Deserializer::class)
sealed class RoundingStrategy(type: String) : SealedClassWrapper(type), Parcelable {

    /**
     * Nearest uses roundToInt, so halves go up: 2.5 shows as 3.
     */
    object Nearest : RoundingStrategy("nearest")
    object Ceiling : RoundingStrategy("ceiling")
    object Floor : RoundingStrategy("floor")

    class Deserializer : CardinalStringDeserializer<RoundingStrategy>(clazz = RoundingStrategy::class)

    companion object {
        @JvmField
        val CREATOR: SealedClassParcelableCreator<RoundingStrategy> = object : SealedClassParcelableCreator<RoundingStrategy>(RoundingStrategy::class) {}
    }

}
