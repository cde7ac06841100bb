/*
 * Splits a raw string on the "||" delimiter into a client ID and a secret. For example, "a||b"
 * gives "a" and "b", while "a||b||c" throws.
 */
package com.dratetec.cardinal.core.network.credentials

class ApiCredentials(val clientID: String, val secret: String) {

  companion object {
    fun parse(raw: String): ApiCredentials {
      val result = raw.split("\\|\\|".toRegex(), 0)
      return if (result.size == 2) {
        ApiCredentials(result[0], result[1])
      } else {
        throw IllegalArgumentException("Invalid data \"$raw\" could not be split into exactly two pieces")
      }
    }
  }
}
