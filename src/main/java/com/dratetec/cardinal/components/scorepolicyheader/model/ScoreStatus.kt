/*
 * Holds a days-left count and a score that defaults to zero.
 */
package com.dratetec.cardinal.components.scorepolicyheader.model

class ScoreStatus(val daysLeft: Int, val score: Int = 0 )
