/*
 * Gives the JVM default locale, read once when this object is built, and that locale's country
 * code.
 */
package com.dratetec.cardinal.views.input.phoneinput

import java.util.Locale

class LocaleProvider {
    val defaultLocale: Locale = Locale.getDefault()
    val defaultCountry: String? get() = defaultLocale.country
}
