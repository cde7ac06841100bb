/*
 * Represents a value that is either present, as Value, or absent, as None.
 */
package com.dratetec.cardinal.utils

sealed class Optional<out T> {
    data class Value<out T>(val value: T) : Optional<T>()
    object None : Optional<Nothing>()
}
