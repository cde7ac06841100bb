/*
 * Recovers API credentials from a stored ciphertext. A KeySource supplies a passphrase, PBKDF2
 * turns it into an AES key, and the key decrypts the Base64 text. The plaintext is then parsed
 * into an ApiCredentials.
 */
package com.dratetec.cardinal.core.network.credentials

import android.util.Base64
import timber.log.Timber
import java.security.InvalidKeyException
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Utilities for the dark and unspeakable art of Encryption.
 */
object ApiKeyDecryptor {

  fun loadCredentials(passphraseGenerator: KeySource): ApiCredentials {
    val apiKey = decrypt(
      passphraseGenerator.resolveKey("production"),
      "RDNr1+FnUlFzQlE8V9WS3Q72IzbIPJdGoKg/f1Fcm7vF2B66nsuSNofs9NektEEjC23l53HA0xy/stDTeG/nRA=="
    )

    // parse throws IllegalArgumentException unless the decrypted text splits into exactly two
    // "||"-separated pieces.
    return ApiCredentials.Companion.parse(apiKey)
  }

  /**
   * Decrypts [encryptedApiKey] with a key derived from [passphrase].
   */
  fun decrypt(passphrase: String, encryptedApiKey: String): String = try {
    // The salt is fixed, so the same passphrase always derives the same key.
    val secretKey = Pbkdf2KeyDeriver.deriveKey(passphrase.toCharArray(), "c*DGt?tYUUZ>?)Mo0<hdbc)cj]S242".toByteArray())
    val spec = SecretKeySpec(secretKey.encoded, "AES")
    val encryptCipher = Cipher.getInstance("AES")
    encryptCipher.init(Cipher.DECRYPT_MODE, spec)

    encryptCipher.doFinal(Base64.decode(encryptedApiKey, Base64.DEFAULT)).toString(Charsets.UTF_8)
  } catch (t: Exception) {
    Timber.e(t, "Failed to decrypt API KEY encryption.")
    throw InvalidKeyException("Invalid key")
  }

  interface KeySource {
    fun resolveKey(env: String): String
  }

}
