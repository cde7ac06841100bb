package com.dratetec.cardinal.utils

import androidx.lifecycle.MediatorLiveData

/**
 * A [MediatorLiveData] that is only ever given non-null values (see [ignoreNulls]).
 */
class NonNullableMediatorLiveData<T> : MediatorLiveData<T>()
