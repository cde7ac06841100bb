/*
 * Builds TripDetailsCorrection values from enum inputs by storing each input's toString form, with
 * the operator mode string taken from getOperatorModeString.
 */
package com.dratetec.cardinal.components.tripdetails.model

import com.dratetec.cardinal.components.tripList.model.OperatorMode
import com.dratetec.cardinal.components.tripList.model.TransitModeEnum
import com.dratetec.cardinal.components.tripList.model.TripMode

object TripDetailsCorrectionUtils {
    fun createOperatorModeTripCorrection(
        transitMode: TransitModeEnum,
        operatorMode: TripMode,
        exitDoor: ExitDoorEnum = ExitDoorEnum.UNKNOWN,
        timestamp: Long
    ): TripDetailsCorrection {
        val operatorModeString = getOperatorModeString(operatorMode)
        return TripDetailsCorrection(
            transitMode = transitMode.toString(),
            operatorMode = operatorModeString,
            exitDoor = exitDoor.toString(),
            timestamp = timestamp
        )
    }

    fun getOperatorModeString(operatorMode: TripMode): String {
        // TripMode.OTHER maps to the string of OperatorMode.UNKNOWN; any other TripMode keeps its
        // own toString, since both branches meet at the shared toString call.
        return if (operatorMode == TripMode.OTHER) {
            OperatorMode.UNKNOWN
        } else {
            operatorMode
        }.toString()
    }
}
