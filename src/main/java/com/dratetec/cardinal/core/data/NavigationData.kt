package com.dratetec.cardinal.core.data

import androidx.annotation.VisibleForTesting
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.HashMap

/**
 * Singleton class for storing data that is shared between different routers / routes.
 * The observable is never terminated.
 */
object NavigationData {
    internal class NavigationHashMap {
        private val data: MutableMap<NavigationDataTypes<*>, Any> = HashMap<NavigationDataTypes<*>, Any>()

        fun <T> getNavData(key: NavigationDataTypes<T>): T? {
            // The key's type parameter matches the stored value's type, see putNavData
            @Suppress("UNCHECKED_CAST")
            return data[key] as T?
        }

        /**
         * By passing the key in explicitly we ensure that the key type and the value type match by the
         * time someone calls [getNavData]
         */
        fun <T : Any> putNavData(key: NavigationDataTypes<T>, value: T) {
            data[key] = value
        }

        fun <T> clearValue(key: NavigationDataTypes<T>) {
            data.remove(key)
        }
    }

    private val dataObservable = BehaviorSubject.createDefault(NavigationHashMap())

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun clear() {
        // Swaps in an empty map; key observers get no emission because the filter drops absent
        // keys.
        this.dataObservable.onNext(NavigationHashMap())
    }

    fun <T> clear(navigationDataType: NavigationDataTypes<T>) {
        // Locks so another caller cannot interleave with the mutate-then-emit pair, keeping onNext
        // calls serialized.
        synchronized(this.dataObservable) {
            val current = this.dataObservable.value
            current?.clearValue(navigationDataType)
            // Re-emits the same map instance after mutating it, so observers reading it later see
            // its current contents.
            current?.let { this.dataObservable.onNext(it) }
        }
    }

    fun <T> getObservable(navigationDataType: NavigationDataTypes<T>): Observable<T> {
        // Emissions without this key are dropped, so clearing a key emits nothing to its
        // observers; distinctUntilChanged hides changes to other keys.
        return dataObservable.filter {
            it.getNavData(navigationDataType) != null
        }.map {
            it.getNavData(navigationDataType)!!
        }.distinctUntilChanged()
    }

    fun <T> getVal(navigationDataType: NavigationDataTypes<T>): T? {
        return dataObservable.value?.getNavData(navigationDataType)
    }

    fun <T : Any> setVal(navigationDataType: NavigationDataTypes<T>, value : T) {
        synchronized(this.dataObservable) {
            val current = this.dataObservable.value
            current?.putNavData(navigationDataType, value)
            current?.let { this.dataObservable.onNext(it) }
        }
    }
}
