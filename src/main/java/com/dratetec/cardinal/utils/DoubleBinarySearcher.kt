/*
 * Searches a list of doubles, rounding to the nearer of two indices, with ties going to hi.
 */
package com.dratetec.cardinal.utils

class DoubleBinarySearcher(
    list: List<Double>
) : BinarySearcher<Double>(list) {

    override fun roundToNearest(value: Double, lo: Int, hi: Int): Int {
        return if (value - list[lo] >= list[hi] - value) hi else lo
    }
}
