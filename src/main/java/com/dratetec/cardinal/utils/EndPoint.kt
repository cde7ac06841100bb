/*
 * Models a closed set of endpoint kinds, each parcelable through @Parcelize so it can travel in an
 * Android Parcel.
 */
package com.dratetec.cardinal.utils

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Custom and Dismiss carry no data, while every other case holds exactly one value.
 */
sealed class EndPoint : Parcelable {
    @Parcelize
    object Custom : EndPoint()
    @Parcelize
    data class Component(val component: ComponentId) : EndPoint()
    @Parcelize
    data class Frame(val frame: String) : EndPoint()
    @Parcelize
    data class Url(val url: String) : EndPoint()
    @Parcelize
    data class Phone(val phone: String) : EndPoint()
    @Parcelize
    object Dismiss : EndPoint()
}
