/*
 * Parcelable model of a background's image sources and colors; secondaryColor falls back to
 * backgroundColor when omitted, so both colors match unless set separately.
 */
package com.dratetec.cardinal.components.router.model.frames

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class BackgroundSources(
    override var svg: String?,
    override var webp: String?,
    override var png: String?,
    override val backgroundColor: String? = null,
    override val secondaryColor: String? = backgroundColor,
    override var dynamicContentUrl: String? = null
) : ImageSourceable, GradientColorable, Parcelable
