/*
 * Parcelable background that satisfies both the image and rotation contracts. Visibility is
 * mutable, and content description and orientation have defaults. Border colour, border width and
 * corner radius must always be supplied by the caller.
 */
package com.dratetec.cardinal.components.router.model.frames

import com.dratetec.cardinal.utils.Orientation

import kotlinx.android.parcel.Parcelize

import android.os.Parcelable

@Parcelize
data class BackgroundResource(
  override var visible: Boolean,
  override val src: BackgroundSources,
  override val contentDescription: String = "",
  override val orientation: Orientation = Orientation.Vertical,
  override val borderColor: String?,
  override val borderWidth: Int,
  override val cornerRadius: Int
) : Parcelable, ImageViewable, Rotatable
