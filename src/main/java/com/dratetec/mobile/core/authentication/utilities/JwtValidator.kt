/*
 * Checks a JWT's structure without reading its signature part, succeeding with Unit or failing
 * with the first JwtValidationError. Header and payload are each Base64url-decoded, UTF-8 checked
 * and parsed as JSON, then header fields are tested.
 */
package com.dratetec.mobile.core.authentication.utilities

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.dratetec.mobile.core.authentication.error.JwtValidationError
import com.dratetec.mobile.core.authentication.model.JwtHeader
import io.reactivex.Single

object JwtValidator {

	fun validateJwt(jwt: String): Single<Unit> {
		// Break JWT in parts.
		val parts = jwt.split(".")
		// "a.b." splits into three parts and passes, while "a.b" and "a.b.c.d" fail.
		if (parts.size != 3) {
			return Single.error(JwtValidationError.WrongNumberOfComponents())
		}

		// Retrieve header component.
		val headerPart = parts[JwtComponent.Header.ordinal]

		// Decode header from base64.
		val headerBytes = try {
			Base64.decode(headerPart, Base64.URL_SAFE)
		} catch (e: Exception) {
			return Single.error(JwtValidationError.InvalidBase64(JwtComponent.Header, e))
		}

		// Verify UTF-8.
		val headerText = String(headerBytes)
		// Malformed UTF-8 becomes replacement characters, so the re-encoded bytes differ from the
		// decoded ones.
		if (!headerText.toByteArray().contentEquals(headerBytes)) {
			return Single.error(JwtValidationError.InvalidUtf8(JwtComponent.Header))
		}

		// Parse JSON.
		val header = try {
			Gson().fromJson(headerText, JwtHeader::class.java)
		} catch (e: Exception) {
			return Single.error(JwtValidationError.InvalidJson(JwtComponent.Header, e))
		}

		// Retrieve payload component.
		val payloadPart = parts[JwtComponent.Payload.ordinal]

		// Decode payload from base64.
		val payloadBytes = try {
			Base64.decode(payloadPart, Base64.URL_SAFE)
		} catch (e: Exception) {
			return Single.error(JwtValidationError.InvalidBase64(JwtComponent.Payload, e))
		}

		// Verify that this JWT does not contain a nested JWT payload.
		if (header.contentType == "JWT") {
			return Single.error(JwtValidationError.ContainsNestedPayload())
		}

		// Verify UTF-8.
		val payloadText = String(payloadBytes)
		if (!payloadText.toByteArray().contentEquals(payloadBytes)) {
			return Single.error(JwtValidationError.InvalidUtf8(JwtComponent.Payload))
		}

		// Parse JSON.
		try {
			val payloadElement = JsonParser().parse(payloadText)
			// Valid JSON that is not an object, such as "[1]", fails without a cause.
			if (!payloadElement.isJsonObject) {
				return Single.error(JwtValidationError.InvalidJson(JwtComponent.Payload))
			}
		} catch (e: Exception) {
			return Single.error(JwtValidationError.InvalidJson(JwtComponent.Payload, e))
		}

		// Checked last, so any earlier structural error takes precedence.
		if (header.type != "JWT") {
			return Single.error(JwtValidationError.NotAJwt())
		}

		return Single.just(Unit)
	}

	/**
	 * Ordinals 0 to 2 index the split parts.
	 */
	enum class JwtComponent {
		Header, Payload, Signature
	}
}
