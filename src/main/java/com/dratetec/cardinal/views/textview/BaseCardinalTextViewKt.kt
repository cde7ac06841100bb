@file:JvmName("BaseCardinalTextViewKt")

package com.dratetec.cardinal.views.textview

// Replaces only a single leading whitespace character with a non-breaking space.
fun String.whitespaceAsHtml(): String = replace("^\\s".toRegex(), "&nbsp;")

// Handles both escaped ("\\n") and real newlines.
fun String.newLineAsHtml(): String {
    // The first pattern is the two-character backslash-n sequence; replace here is literal, not
    // regex.
    return this
        .replace("\\n", "<br>")
        .replace("\n", "<br>")
}
