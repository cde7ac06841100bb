/*
 * Keeps one shared ElementId per distinct id text, so every holder of the same id sees the same
 * listeners and data-binding notifications. All creation paths go through getElementId: the
 * top-level ElementId(String) function, Parcel restore and JSON deserialization. As a result,
 * restoring or parsing an id returns the instance already in use instead of making a copy.
 * Equality and hashing use only the text.
 */
package com.dratetec.cardinal.constants

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import java.util.concurrent.Semaphore
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.parcelize.Parceler
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonDeserialize(using = ElementId.Deserializer::class)
class ElementId private constructor(val elementId: String, private val foo: String?) : BaseObservable(), Parcelable {

    companion object : Parceler<ElementId> {

        /**
         * Cache of interned instances, keyed by id text. Entries are never removed.
         */
        private val elementIds = hashMapOf<String, ElementId>()

        /**
         * A single permit makes the lookup-then-insert in getElementId atomic across threads.
         */
        private val semaphore = Semaphore(1)

        // Returns the single shared instance for the given id, creating it on first use.
        fun getElementId(elementId: String): ElementId {
            // The lock covers both the lookup and the insert. Without it, two threads could each
            // miss the lookup and create two instances for one id.
            semaphore.acquire()
            val result = (elementIds[elementId] ?: ElementId(elementId, null).also {
                elementIds[elementId] = it
            })
            semaphore.release()
            return result
        }

        /**
         * The one-argument ElementId call resolves to the top-level interning function, not the
         * private constructor. A null string in the parcel yields
         * ElementIds.DEFAULT_NULL_ELEMENT_ID.
         */
        override fun create(parcel: Parcel): ElementId = parcel.readString()?.let { ElementId(it) }
            ?: ElementIds.DEFAULT_NULL_ELEMENT_ID

        override fun ElementId.write(parcel: Parcel, flags: Int) {
            parcel.writeString(elementId)
        }
    }

    internal class Deserializer : JsonDeserializer<ElementId>() {
        override fun deserialize(jp: JsonParser, ctxt: DeserializationContext?): ElementId = ElementId(jp.text)
    }

    override fun describeContents(): Int = 0

    /**
     * Because instances are shared, a lambda added here runs for every holder of this id.
     */
    @IgnoredOnParcel
    val toNotify = mutableListOf<() -> Unit>()

    /**
     * The lambdas run in the order they were added, before BaseObservable's own callbacks.
     */
    override fun notifyChange() {
        toNotify.forEach { it() }
        super.notifyChange()
    }

    override fun hashCode(): Int {
        return elementId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Equal only to another ElementId with the same text. hashCode agrees with that.
        return other is ElementId && this.elementId == other.elementId
    }

    override fun toString(): String {
        return elementId
    }
}
