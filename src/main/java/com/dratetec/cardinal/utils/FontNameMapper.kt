package com.dratetec.cardinal.utils

/**
 * Lets the app decide which bundled font asset serves a given font name.
 */
interface FontNameMapper {
  /**
   * mapFontNameToAssetFileName accepts a fontName and returns the corresponding
   * asset file name that your application uses to bundle fonts, or null.
   */
  fun mapFontNameToAssetFileName(fontName: String): String?
}
