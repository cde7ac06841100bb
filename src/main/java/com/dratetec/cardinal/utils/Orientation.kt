/*
 * Names orientations as string-tagged sealed objects; Jackson reads them through the nested
 * Deserializer and Android parcels them through CREATOR.
 */
package com.dratetec.cardinal.utils

import android.os.Parcelable
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(using = Orientation.Deserializer::class)
sealed class Orientation(type: String) : SealedClassWrapper(type), Parcelable {

    object Vertical : Orientation("vertical")

    class Deserializer : CardinalStringDeserializer<Orientation>(clazz = Orientation::class)

    companion object {
        @JvmField
        val CREATOR: SealedClassParcelableCreator<Orientation> = object : SealedClassParcelableCreator<Orientation>(Orientation::class) {}
    }

}
