/*
 * Turns a scalar text token from Jackson into the singleton object of a sealed hierarchy whose
 * type field equals that text. It does this by searching the leaf classes nested under the given
 * class.
 */
package com.dratetec.cardinal.utils

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import kotlin.reflect.KClass
import kotlin.reflect.full.isSubclassOf

abstract class CardinalStringDeserializer<T : SealedClassWrapper>(private val clazz: KClass<T>) :
    JsonDeserializer<T>() {

    private fun errorMessage(text: String) = IllegalArgumentException("Error trying to parse YAML at $text")

    /**
     * Reads the current token's text and throws IllegalArgumentException naming that text when no
     * object matches it.
     */
    override fun deserialize(jp: JsonParser?, ctxt: DeserializationContext?): T =
        jp?.let { val text: String = it.text; nameToObject(text, clazz) ?: throw errorMessage(text) }!!


    open fun nameToObject(type: String, clazz: KClass<T>): T? {
        // Walks the nested subclass tree and collects its final (leaf) classes.
        fun finalSubclasses(subClazz: KClass<out Any>): List<KClass<out Any>> =
            if (subClazz.isFinal) listOf(subClazz)
            else subClazz.nestedClasses.filter { it.isSubclassOf(subClazz) }.flatMap { finalSubclasses(it) }

        // Leaves are visited depth-first in nested-class order, so the first object whose type
        // equals the input wins. The result is null when nothing matches.
        return finalSubclasses(clazz).asSequence().map { it.objectInstance as SealedClassWrapper }
            .mapNotNull { if (it.type != null && it.type == type) it else null }
            .firstOrNull() as? T
    }
}
