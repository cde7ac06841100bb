/*
 * Fallback response with no drivers; its getter builds a fresh instance on each read.
 */
@file:JvmName("RelatedDriversListResponseKt")

package com.dratetec.cardinal.components.relatedDrivers.model

val emptyRelatedDrivers: RelatedDriversListResponse
    get() = RelatedDriversListResponse(
        relatedDrivers = emptyList(),
        policyId = ""
    )
