/*
 * Pairs an agent flag with a driver score, which isTransitionUser reads.
 */
package com.dratetec.cardinal.components.driverprofile.model

data class CustomDriverDataModel(val isAgent: Boolean, val driverScore: Int)
