/*
 * Names where in a frame an element sits: header, body or footer. Each position is a string-tagged
 * sealed object. Jackson builds it through the nested Deserializer.
 */
package com.dratetec.cardinal.utils

import android.os.Parcelable
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(using = PositionInFrame.Deserializer::class)
sealed class PositionInFrame(type: String) : SealedClassWrapper(type), Parcelable {

    object Header : PositionInFrame("header")
    object Body : PositionInFrame("body")
    object Footer : PositionInFrame("footer")
    class Deserializer : CardinalStringDeserializer<PositionInFrame>(clazz = PositionInFrame::class)

    companion object {
        @JvmField
        val CREATOR: SealedClassParcelableCreator<PositionInFrame> = object : SealedClassParcelableCreator<PositionInFrame>(PositionInFrame::class) {}
    }

}
