package com.dratetec.cardinal.components.tripList.model

/**
 * Operator modes of a trip, compared by name with the backend's correction and prediction strings.
 */
enum class OperatorMode {
    DRIVER, PASSENGER, UNKNOWN, UNSET
}
