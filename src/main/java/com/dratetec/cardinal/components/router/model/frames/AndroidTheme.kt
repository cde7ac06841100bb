/*
 * Parcelable theme settings for a component, currently just an optional layout gravity.
 */
package com.dratetec.cardinal.components.router.model.frames

import com.dratetec.cardinal.utils.LayoutGravity

import kotlinx.android.parcel.Parcelize

import android.os.Parcelable

@Parcelize
data class AndroidTheme(
  var layoutGravity: LayoutGravity? = null
  ) : Parcelable {
  fun deepCopy(): AndroidTheme {
    return copy()
  }

  /**
   * Mutates this instance rather than a copy. It fills `layoutGravity` only when it is null, keeps
   * an existing value, and returns `this` for chaining.
   */
  fun replaceNullAttributesWith(androidTheme: AndroidTheme): AndroidTheme {
    layoutGravity = layoutGravity ?: androidTheme.layoutGravity
    return this
  }
}
