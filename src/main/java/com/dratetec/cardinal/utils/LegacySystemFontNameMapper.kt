/*
 * Maps the semibold and heavy system font names onto the bold system font asset name and returns
 * null for any other name.
 */
package com.dratetec.cardinal.utils

class LegacySystemFontNameMapper : FontNameMapper {

    /**
     * Matching is exact and case-sensitive, so "System-Heavy" returns null.
     */
    override fun mapFontNameToAssetFileName(fontName: String) = when (fontName) {
        SYSTEM_BOLD_FONT_NAME, SYSTEM_HEAVY_FONT_NAME -> HEAVY_WEIGHT_SYSTEM_FONT
        else -> null
    }

    companion object {
        private const val SYSTEM_BOLD_FONT_NAME = "system-semibold"
        // system-heavy is mapped to the bold system font as well.
        private const val SYSTEM_HEAVY_FONT_NAME = "system-heavy"
        private const val HEAVY_WEIGHT_SYSTEM_FONT = "system-bold"
    }
}
