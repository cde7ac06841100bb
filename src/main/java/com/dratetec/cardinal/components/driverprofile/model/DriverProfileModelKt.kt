/*
 * Returns true only for a positive driver score; missing customData or score gives false.
 */
@file:JvmName("DriverProfileModelKt")

package com.dratetec.cardinal.components.driverprofile.model

fun DriverProfileModel.isTransitionUser(): Boolean = this.customData?.driverScore?.let {
    it > 0
} ?: false
