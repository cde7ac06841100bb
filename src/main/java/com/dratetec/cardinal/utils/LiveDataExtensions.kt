package com.dratetec.cardinal.utils

import androidx.lifecycle.MutableLiveData

/** Manually notify observers of changes. */
fun <T> MutableLiveData<T>.notify() {
    // Re-assigning fires observers even when unchanged; setValue must run on the main thread.
    value = value
}
