/*
 * Builds a DriverScore from DriverScoreData whose score and subscores are both null.
 */
@file:JvmName("DriverScoreKt")

package com.dratetec.cardinal.components.profile.model

fun getEmptyScore() = DriverScore(
    DriverScoreData()
)
