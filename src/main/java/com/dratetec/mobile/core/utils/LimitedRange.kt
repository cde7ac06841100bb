/*
 * Clamps an inclusive id range to at most maxRangeSize ids, counted from the lower bound. create
 * returns null when a bound is missing or the bounds are reversed.
 */
package com.dratetec.mobile.core.utils

import kotlin.math.min

private const val DEFAULT_MAX_RANGE = 10_000L

class LimitedRange private constructor(
    minId: Long,
    maxId: Long,
    val maxRangeSize: Long,
) {
    val start = minId
    /**
     * Example: minId 5, maxId 20000 and the default size give end 10004 and size 10000, so isFull
     * is true.
     */
    val end = min(getMaxPossible(minId), maxId)

    private fun getMaxPossible(minId: Long) = minId + (maxRangeSize - 1)

    val size: Long
        get() = end - (start - 1)

    val isFull: Boolean
        get() = size == maxRangeSize

    companion object {
        fun create(minId: Long?, maxId: Long?, maxRangeSize: Long = DEFAULT_MAX_RANGE) =
            if (minId != null && maxId != null && minId <= maxId) {
                LimitedRange(minId, maxId, maxRangeSize)
            } else {
                null
            }
    }
}
