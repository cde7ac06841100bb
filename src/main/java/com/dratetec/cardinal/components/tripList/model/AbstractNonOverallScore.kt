/*
 * Adds a dings field to the score contract shared by trip scores.
 */
package com.dratetec.cardinal.components.tripList.model

interface AbstractNonOverallScore: AbstractScore {
    val dings: Dings
}
