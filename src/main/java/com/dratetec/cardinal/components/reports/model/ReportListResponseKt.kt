/*
 * Builds a placeholder response with count zero and no reports.
 */
@file:JvmName("ReportListResponseKt")

package com.dratetec.cardinal.components.reports.model

fun getEmptyReport(): ReportListResponse {
    return ReportListResponse(0, listOf())
}
