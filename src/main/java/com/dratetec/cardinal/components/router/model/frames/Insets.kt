package com.dratetec.cardinal.components.router.model.frames

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Top, left, bottom and right padding or margin of a View.
 *
 * @property bottom bottom padding or margin
 * @property left   left padding or margin
 * @property right  right padding or margin
 * @property top top padding or margin
 */
@Parcelize
data class Insets(
    val bottom: Int = 0,
    val left: Int = 0,
    val right: Int = 0,
    val top: Int = 0
) : Parcelable
