package com.dratetec.cardinal.components.router.model.frames

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Radius of each corner on its own.
 */
@Parcelize
data class CornerRadii(
    val topLeft: Int = 0,
    val topRight: Int = 0,
    val bottomLeft: Int = 0,
    val bottomRight: Int = 0
) : Parcelable
