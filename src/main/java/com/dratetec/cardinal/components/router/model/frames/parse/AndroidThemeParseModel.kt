package com.dratetec.cardinal.components.router.model.frames.parse

import com.fasterxml.jackson.annotation.JsonProperty
import com.dratetec.cardinal.components.router.model.frames.AndroidTheme
import com.dratetec.cardinal.utils.LayoutGravity

/**
 * Theme fields are nullable so that an unset value can be inherited from the enclosing theme when
 * converted.
 */
data class AndroidThemeParseModel(
    @JsonProperty("layoutGravity") val layoutGravity : LayoutGravity? = null
) {
    /**
     * If layout gravity isn't defined, the gravity of the upper level theme is used.
     */
    fun toOperatingModel(upperLevelTheme: AndroidTheme): AndroidTheme {
        return AndroidTheme(
            layoutGravity = layoutGravity ?: upperLevelTheme.layoutGravity
        )
    }
}
