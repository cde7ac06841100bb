/*
 * A predicate contract deciding whether a sub-score passes for an element id and an optional
 * program id.
 */
package com.dratetec.cardinal.components.scorepolicyheader.model

import com.dratetec.cardinal.constants.ElementId

interface SubScoreFilter {
    fun filterSubScore(
        elementId: ElementId,
        programId: String?
    ): Boolean
}
