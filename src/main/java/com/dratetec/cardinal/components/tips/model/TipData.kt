/*
 * Holds the header and body text of one tip.
 */
package com.dratetec.cardinal.components.tips.model

data class TipData(val header: String, val body: String)
