package com.dratetec.cardinal.components.router.model.frames

/**
 * Copies that share no mutable nested object with the original.
 */
interface DeepCopyable<T> {
    fun deepCopy(): T
}
