/*
 * Returns the first non-null asset file name its mappers give, in list order.
 */
package com.dratetec.cardinal.utils

class CompositeFontNameMapper(
    val mappers: List<FontNameMapper>
) : FontNameMapper {

    override fun mapFontNameToAssetFileName(fontName: String): String? {
        return mappers.map { it.mapFontNameToAssetFileName(fontName) }.filterNotNull().firstOrNull()
    }
}
