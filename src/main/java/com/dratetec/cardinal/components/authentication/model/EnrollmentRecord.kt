/*
 * Holds one enrollment record decoded with kotlinx.serialization, mapping capitalized wire keys
 * onto Kotlin properties; every field defaults to null, so a payload missing any key still
 * decodes.
 */
package com.dratetec.cardinal.components.authentication.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire names come only from each SerialName, so sharedDriverId reads the DriverID key, and the
 * monitoring values stay unparsed strings.
 */
@Serializable
data class EnrollmentRecord(
    @SerialName("CustomData") val customData: CustomData? = null,
    @SerialName("FirstName") val firstName: String? = null,
    @SerialName("LastName") val lastName: String? = null,
    @SerialName("DriverID") val sharedDriverId: String? = null,
    @SerialName("PolicyID") val policyId: String? = null,
    @SerialName("Designation") val designation: String? = null,
    @SerialName("RatingRegion") val ratingRegion: String? = null,
    @SerialName("ProgramID") val programId: String? = null,
    @SerialName("ScoreVersion") val scoreVersion: String? = null,
    @SerialName("MonitoringDuration") val monitoringDuration: String? = null,
    @SerialName("MonitoringPeriodStart") val monitoringPeriodStart: String? = null
)
