/*
 * Reads a theme block from JSON through Jackson and resolves it into a Theme. Every field is
 * optional, and any value left out is taken from the enclosing theme supplied in
 * ToOperatingModelData. The nested android block is always present, because it defaults to an
 * empty AndroidThemeParseModel, and it is resolved against the enclosing theme's android settings.
 */
package com.dratetec.cardinal.components.router.model.frames.parse

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.dratetec.cardinal.components.router.model.frames.Theme
import com.dratetec.cardinal.utils.TextAlign
import com.dratetec.cardinal.utils.TextStyle

/**
 * Extra keys in the JSON are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ThemeParseModel(
    @JsonProperty("leftMargin")
    val leftMargin: Int? = null,
    @JsonProperty("topMargin")
    val topMargin: Int? = null,
    @JsonProperty("rightMargin")
    val rightMargin: Int? = null,
    @JsonProperty("bottomMargin")
    val bottomMargin: Int? = null,
    @JsonProperty("fontFamily")
    val fontFamily: String? = null,
    @JsonProperty("textStyle")
    val textStyle: TextStyle? = null,
    @JsonProperty("textSize")
    val textSize: Float? = null,
    @JsonProperty("textColor")
    val textColor: String? = null,
    @JsonProperty("textAlign")
    val textAlign: TextAlign? = null,
    @JsonProperty("letterSpacing")
    val letterSpacing: Float? = null,
    @JsonProperty("android")
    val android: AndroidThemeParseModel = AndroidThemeParseModel(),
    @JsonProperty("timeFormatAM")
    val timeFormatAM: String? = null,
    @JsonProperty("timeFormatPM")
    val timeFormatPM: String? = null
) : ToOperatingModel<Theme> {
    // Values not set here are inherited from the enclosing theme.
    override fun toOperatingModel(toOperatingModelData: ToOperatingModelData): Theme {
        // With the default ToOperatingModelData this is a plain Theme(), so a top-level theme
        // falls back on Theme's own defaults.
        val upperLevelTheme = toOperatingModelData.upperLevelTheme
        // Only null falls back. For example, a textSize of 0f is kept, while a missing textSize
        // with an enclosing 14f resolves to 14f.
        return Theme(
            leftMargin = leftMargin ?: upperLevelTheme.leftMargin,
            topMargin = topMargin ?: upperLevelTheme.topMargin,
            rightMargin = rightMargin ?: upperLevelTheme.rightMargin,
            bottomMargin = bottomMargin ?: upperLevelTheme.bottomMargin,
            fontFamily = fontFamily ?: upperLevelTheme.fontFamily,
            textStyle = textStyle ?: upperLevelTheme.textStyle,
            textSize = textSize ?: upperLevelTheme.textSize,
            textColor = textColor ?: upperLevelTheme.textColor,
            textAlign = textAlign ?: upperLevelTheme.textAlign,
            letterSpacing = letterSpacing ?: upperLevelTheme.letterSpacing,
            android = android.toOperatingModel(upperLevelTheme.android),
            timeFormatAM = timeFormatAM ?: upperLevelTheme.timeFormatAM,
            timeFormatPM = timeFormatPM ?: upperLevelTheme.timeFormatPM
        )
    }
}
