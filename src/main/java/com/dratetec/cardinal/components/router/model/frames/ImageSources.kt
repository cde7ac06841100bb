package com.dratetec.cardinal.components.router.model.frames

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Defines where the Image resides and what resource to use.
 */
@Parcelize
data class ImageSources(
    override var svg: String?,
    override var webp: String?,
    override var png: String?,
    override var dynamicContentUrl: String? = null
) : ImageSourceable, Parcelable
