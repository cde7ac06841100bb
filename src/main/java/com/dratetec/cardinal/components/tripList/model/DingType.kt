/*
 * Sealed base for ding records that pair an optional count with a list of typed timestamps.
 */
package com.dratetec.cardinal.components.tripList.model

sealed class DingType<T> {
    abstract  val total:  Int?
    abstract val timestamps : List<T>
}
