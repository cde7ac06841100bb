/*
 * Test hook: set it before Session's first use to replace SessionImpl.
 */
@file:JvmName("SessionKt")

package com.dratetec.cardinal.core.network

import androidx.annotation.VisibleForTesting

@VisibleForTesting
var sessionDelegate: SessionInterface? = null
