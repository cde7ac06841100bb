package com.dratetec.cardinal.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Converts a [LiveData] instance so that any null value will not be emitted from it.
 */
fun <T : Any> LiveData<out T?>.ignoreNulls() =
    NonNullableMediatorLiveData<T>().apply {
        // Null values from the source are dropped, so the last non-null value remains.
        addSource(this@ignoreNulls, Observer<T?> { it?.let { value = it } })
    }
