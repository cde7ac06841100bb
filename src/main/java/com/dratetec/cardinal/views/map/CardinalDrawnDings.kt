/*
 * Base type returned by CardinalMap's ding-drawing methods, so callers can later erase those drawn
 * dings.
 */
package com.dratetec.cardinal.views.map

abstract class CardinalDrawnDings() {
    abstract fun eraseDings()
}
