/*
 * Maps a trip to driver, passenger or other, preferring a user correction; only an UNSET
 * correction falls back to the operator-mode prediction, and then to OTHER.
 */
package com.dratetec.cardinal.components.tripList.model

enum class TripMode {
    DRIVER, PASSENGER, OTHER;

    companion object {
        @JvmStatic
        fun from(trip: Trip?): TripMode =
            getCorrectedTripMode(trip) ?: getPredictedTripMode(trip) ?: OTHER

        private fun getCorrectedTripMode(trip: Trip?): TripMode? {
            // A null trip or correction, or any unknown name, reaches else and gives OTHER, so the
            // prediction is never consulted.
            return when (trip?.corrections?.operatorMode) {
                OperatorMode.DRIVER.name -> DRIVER
                OperatorMode.PASSENGER.name -> PASSENGER
                OperatorMode.UNSET.name -> null
                else -> OTHER
            }
        }

        private fun getPredictedTripMode(trip: Trip?): TripMode? {
            return when (trip?.operatorModePrediction?.friendlyPrediction) {
                OperatorMode.DRIVER.name -> DRIVER
                OperatorMode.PASSENGER.name -> PASSENGER
                // An UNSET prediction counts as DRIVER only if the transit prediction reads CAR;
                // otherwise null, so from returns OTHER.
                OperatorMode.UNSET.name ->
                    when (trip?.transitMode?.friendlyPrediction) {
                        TransitModeEnum.CAR.name -> DRIVER
                        else -> null
                    }
                else -> null
            }
        }
    }
}
