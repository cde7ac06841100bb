package com.dratetec.cardinal.utils

/**
 * Performs a binary search on the given list and returns the closest index
 * to the value that is found within the given list. Inheritors of this are
 * expected to determine how this handles rounding when an exact match is
 * not found. See [roundToNearest]
 */
abstract class BinarySearcher<T : Comparable<T>> constructor(val list: List<T>) {
  /**
   * The list must be sorted ascending. Emptiness is rejected because boundaryCheck reads list[0].
   */
  init {
    if (list.isEmpty()) {
      throw IllegalArgumentException("\"list\" can't be empty.")
    }
  }

  /**
   * performs the usual boundary check prior to actually doing
   * the binary search. If we're over/underrun, we'll return the
   * index of the last or first element appropriately.
   */
  private fun boundaryCheck(value: T): Int {
    // VOID means the value lies within the list's range and must be searched.
    var index = VOID
    when {
      value < list[0] -> index = 0
      value > list[list.size - 1] -> index = list.size - 1
    }
    return index
  }

  /**
   * Round-to-nearest function. Opportunity for sub-classes
   * to determine how they want to perform rounding when the
   * number can't be found. For instance, if the value is 9
   * and the list contains 6 and 15, the range contains
   * 6.lowerBounds: 6 and 9.upperBounds: 15
   */
  abstract fun roundToNearest(value: T, lo: Int, hi: Int): Int

  /**
   * Follows the following:
   *
   * 1) verify we're not over or underrunning prior to searching and if so,
   *    return the index for the first or last element appropriately.
   *
   * 2) If we get here we are somewhere in the middle, so we'll do a proper
   *    binary search next.
   *
   * 3) Exit the loop when:
   *    - there is an exact match, then return that index.
   *    - there is no exact match after the search, then we round to the
   *      nearest number within the remaining range.
   */
  fun search(value: T): Int {
    // min holds the upper index and max the lower one.
    var min: Int = list.size - 1
    var max: Int = 0
    var mid: Int
    var index = boundaryCheck(value)

    if (index == VOID) {
      // Stops once the bounds are adjacent. They are set to mid, not mid±1, so both remain
      // candidates. With [2, 6, 15] and 9: mid=1, 9>6 gives max=1, and the result is
      // roundToNearest(9, 1, 2).
      while (max + 2 <= min) {
        mid = (min + max) / 2
        when {
          value < list[mid] -> min = mid                        // lower half. [?]..[mid]..[max]
          value > list[mid] -> max = mid                        // upper half. [mid]..[max]..[??]
          else -> return mid                                    // found the value!
        }
      }
    }

    // there was no exact match, so round to the nearest index.
    return if (index == VOID) roundToNearest(value, max, min) else index
  }

  companion object {
    /** sentinel value */
    private const val VOID = Int.MIN_VALUE
  }
}
