/*
 * Holds an enrollment mode, an optional trial length in days, and the monitoring start date.
 */
package com.dratetec.cardinal.components.driverprofile.model

import org.threeten.bp.LocalDate

data class EnrollmentPhaseModel(
    val enrollmentMode: String,
    val trialDurationDays: Int?,
    val monitoringPeriodStart: LocalDate
)
