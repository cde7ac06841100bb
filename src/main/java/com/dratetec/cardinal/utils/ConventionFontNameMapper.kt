package com.dratetec.cardinal.utils

/**
 * A convention-based implementation of [FontNameMapper].
 */
class ConventionFontNameMapper : FontNameMapper {

    /**
     * Never returns null, because the font name itself is taken as the asset file name.
     */
    override fun mapFontNameToAssetFileName(fontName: String): String? {
        return fontName
    }
}
