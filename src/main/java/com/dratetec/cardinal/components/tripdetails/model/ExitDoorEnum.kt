/*
 * Exit door values, with UNKNOWN as the only constant defined.
 */
package com.dratetec.cardinal.components.tripdetails.model

enum class ExitDoorEnum {
    UNKNOWN
}
