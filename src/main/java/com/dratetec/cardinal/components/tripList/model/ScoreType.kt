/*
 * Lists the kinds of trip score, and each constant overrides toString to give its display label.
 * Serialization ignores toString and writes the constant name, unless @SerialName sets another.
 */
package com.dratetec.cardinal.components.tripList.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ScoreType {
    OVERALL {
        override fun toString(): String = "Overall"
    },
    /**
     * In JSON this constant is written and read as "BRAKE", so renaming HARSH_BRAKE in code leaves
     * the wire value unchanged.
     */
    @SerialName("BRAKE")
    HARSH_BRAKE {
        override fun toString(): String = "Hard Brake"
    },
    NON_CALL_PHONE_USAGE {
        override fun toString(): String = "Phone Handling"
    },
    PHONE_CALL_HANDS_FREE {
        override fun toString(): String = "Hands-Free Calling"
    },
    PHONE_CALL_IN_HAND {
        override fun toString(): String = "Hand-Held Calling"
    },
    DISTRACTION {
        override fun toString(): String = "Distraction"
    },
    MILEAGE {
        override fun toString(): String = "Milage"
    },
    HRDT {
        override fun toString(): String = "Hrdi"
    },
    SPEEDING {
        override fun toString(): String = "High Speed"
    },
    ACCELERATION {
        override fun toString(): String = "Acceleration"
    };
}
