package com.dratetec.cardinal.utils

import androidx.lifecycle.MutableLiveData

/** Utility that allows a LiveData to emit a value immediately after it is created. */
fun <T> MutableLiveData<T>.startWith(value: T) = apply {
    // postValue delivers asynchronously, overwriting any value set before it runs.
    postValue(value)
}
