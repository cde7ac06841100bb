/*
 * Holds an enrollment phase whose trial days and monitoring start default to zero when absent.
 */
package com.dratetec.cardinal.components.profile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding throws if mode is missing, since it is the only field without a default.
 */
@Serializable
data class EnrollmentPhase(
    val mode: String,
    @SerialName("trial_duration_days")
    val trialDurationDays: Int = 0,
    @SerialName("monitoring_period_start")
    val monitoringPeriodStartSeconds: Long = 0
)
