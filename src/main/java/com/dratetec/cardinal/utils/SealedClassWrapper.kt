package com.dratetec.cardinal.utils

import android.os.Parcel
import android.os.Parcelable

/**
 * This is the root parent of any Sealed Class that has children that need to be Parcelable
 *
 * @param type Derived classes must indicate their type using a property 'type' on construction
 */
abstract class SealedClassWrapper(open val type: String?) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString())

    /**
     * Only the type string is written, and the creator reads back exactly this one string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
    }

    override fun describeContents(): Int = 0
}
