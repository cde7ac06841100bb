/*
 * Pairs a unit type with its quantity labels as a Parcelable value implementing UnitFormatable.
 */
package com.dratetec.cardinal.components.router.model.frames

import android.os.Parcelable

import com.dratetec.cardinal.utils.UnitType

import kotlinx.android.parcel.Parcelize

@Parcelize
data class UnitFormat(
    override val type: UnitType,
    override val labels: QuantityLabels
) : UnitFormatable, Parcelable
