/*
 * Default policy with report card sharing turned off.
 */
@file:JvmName("PolicyConfigKt")

package com.dratetec.cardinal.components.relatedDrivers.model

/**
 * The getter builds a new instance on every access.
 */
val emptyPolicyConfig: PolicyConfig
    get() = PolicyConfig(
        isReportCardsShared = false
    )
