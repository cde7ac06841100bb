/*
 * Lets callers write ElementId("x") and get the interned instance.
 */
package com.dratetec.cardinal.constants

fun ElementId(elementId: String) = ElementId.getElementId(elementId)
