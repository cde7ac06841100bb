/*
 * Serializable trip point with coordinates, speed and an epoch time read from time_unix_epoch;
 * equality is by identity, and hashing uses the values only when BuildUtils.isMarshmallow() is
 * true.
 */
package com.dratetec.cardinal.components.tripdetails.model

import com.dratetec.cardinal.utils.BuildUtils
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TripLocation(
    val latitude: Double,
    val longitude: Double,
    val speed: Double,
    @SerialName("time_unix_epoch") val timeAsUnixEpoch: Double
) {

    // Identity equality, not the generated structural one.
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    override fun hashCode(): Int {
        // The fields are folded with factor 31 and the Double sum is truncated by toInt, so all
        // fields 1.0 give 31*(31*(31+1)+1)+1 = 30784.
        return if (BuildUtils.isMarshmallow()) {
            (31 * ((31 * ((31 * latitude) + longitude)) + speed) + timeAsUnixEpoch).toInt()
        } else {
            super.hashCode()
        }
    }
}
