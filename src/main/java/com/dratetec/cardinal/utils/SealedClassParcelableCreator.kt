package com.dratetec.cardinal.utils

import android.os.Parcel
import android.os.Parcelable
import kotlin.reflect.KClass
import kotlin.reflect.full.isSubclassOf

/**
 * Parcelable creator for sealed class hierarchies: reads the type string from the parcel and returns
 * the object instance of the leaf subclass whose type matches it.
 */
open class SealedClassParcelableCreator<T : SealedClassWrapper>(private val clazz: KClass<T>) : Parcelable.Creator<T> {

        /**
         * Returns null when the read string is null or matches no leaf's type.
         */
        override fun createFromParcel(source: Parcel): T? {
        val readString = source.readString()
        // Collects the final (leaf) subclasses nested in the given class, recursively
        fun leaves(subClazz: KClass<in T>): List<KClass<T>> {
            return if (subClazz.isFinal) {
                listOf(subClazz as KClass<T>)
            } else {
                // Nested classes that are not subclasses, such as a Deserializer or companion, are
                // skipped.
                subClazz.nestedClasses
                    .filter { it.isSubclassOf(subClazz) }
                    .map { it as KClass<T> }
                    .map(::leaves)
                    .flatten()
            }
        }
        // Every final leaf is expected to be an object. The first one whose type equals the read
        // string wins.
        return leaves(clazz)
            .asSequence()
            .map { it.objectInstance as T }
            .firstOrNull { it.type != null && it.type == readString }
    }

    /**
     * T is erased at runtime, so the array is built reflectively from the class.
     */
    override fun newArray(size: Int): Array<T> = java.lang.reflect.Array.newInstance(this.clazz.java, size) as Array<T>
}
