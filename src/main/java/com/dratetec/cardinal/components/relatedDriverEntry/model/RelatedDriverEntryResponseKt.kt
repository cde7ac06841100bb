/*
 * Returns a RelatedDriverEntryResponse whose three IDs are all empty strings.
 */
@file:JvmName("RelatedDriverEntryResponseKt")

package com.dratetec.cardinal.components.relatedDriverEntry.model

fun getEmptyRelatedDriverEntry(): RelatedDriverEntryResponse {
    return RelatedDriverEntryResponse("", "", "")
}
