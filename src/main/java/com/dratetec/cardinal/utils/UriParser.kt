/*
 * Instance wrapper that passes a possibly null string to Uri.parse.
 */
package com.dratetec.cardinal.utils

import android.net.Uri

class UriParser {
    fun parseUri(string: String?): Uri = Uri.parse(string)
}
