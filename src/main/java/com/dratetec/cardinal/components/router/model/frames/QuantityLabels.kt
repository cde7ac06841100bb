/*
 * A concrete Quantifiable that holds both label forms and can be passed in a Bundle.
 */
package com.dratetec.cardinal.components.router.model.frames

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Generates Parcel writing and reading from the two constructor properties.
 */
@Parcelize
data class QuantityLabels(
    override val englishSingular: String,
    override val englishPlural: String
): Quantifiable, Parcelable
