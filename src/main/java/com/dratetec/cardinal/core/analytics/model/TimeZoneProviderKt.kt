/*
 * Global override for the source of time zone offsets.
 */
@file:JvmName("TimeZoneProviderKt")

package com.dratetec.cardinal.core.analytics.model

import androidx.annotation.VisibleForTesting

/**
 * Read only once, when TimeZoneProvider first initializes.
 */
@VisibleForTesting
var timeZoneProviderDelegate: TimeZoneProviderInterface? = null
