/*
 * Parcelable holder for a mutable list of Route entries, empty by default.
 */
package com.dratetec.cardinal.components.router.model.frames

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Routing(
        val routes: MutableList<Route> = mutableListOf()
) : Parcelable
