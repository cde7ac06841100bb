/*
 * Parcelable holder for the dialog's three texts, so they can travel inside a fragment-argument
 * Bundle.
 */
package com.dratetec.cardinal.components.globalpermission.util

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PermissionMissingData(
    val title: String,
    val description: String,
    val enableText: String
): Parcelable
