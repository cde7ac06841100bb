/*
 * Derives a 256-bit key from a passphrase and a salt using PBKDF2 with HMAC-SHA1 and 1000
 * iterations, so equal inputs always give the same key.
 */
package com.dratetec.cardinal.core.network.credentials

import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * Basic PIN/Password to Key expansion with PBKDF2.
 */
object Pbkdf2KeyDeriver {
  fun deriveKey(passphraseOrPin: CharArray, salt: ByteArray): SecretKey {
    val factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
    val spec = PBEKeySpec(passphraseOrPin, salt, 1000, 256)
    val tmp = factory.generateSecret(spec)
    return tmp
  }
}
