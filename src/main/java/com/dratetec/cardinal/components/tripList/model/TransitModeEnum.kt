/*
 * Lists three transit mode categories: unknown, car, or other.
 */
package com.dratetec.cardinal.components.tripList.model

enum class TransitModeEnum {
    UNKNOWN,
    CAR,
    OTHER
}
