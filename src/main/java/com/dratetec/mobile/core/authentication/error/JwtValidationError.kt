/*
 * Sealed hierarchy of Throwables for JWT validation failures. Each subclass fixes its message
 * through a companion helper and may wrap the exception that caused it. The Base64, JSON and UTF-8
 * cases also put the failing JwtValidator.JwtComponent's name into the message, so a caller can
 * tell which part of the token was rejected. Callers can match exhaustively on the sealed type.
 */
package com.dratetec.mobile.core.authentication.error

import com.dratetec.mobile.core.authentication.utilities.JwtValidator

/**
 * field becomes the Throwable message and underlyingException becomes its cause.
 */
sealed class JwtValidationError(field: String, underlyingException: Exception?) :
    Throwable(field, underlyingException) {
    /**
     * The message builders sit in the companion because a subclass's superclass-constructor
     * arguments cannot use instance members, but they can call companion functions.
     */
    companion object {
        fun notAJwtMessage() = "The JWT is not a valid JWT"

        fun jwtNestedPayloads() = "The JWT cannot contain nested payloads!"

        fun wrongNumberOfComponents() = "The JWT contains the wrong number of components"

        fun invalidJsonMessage(componentName: String) =
            "The JWT $componentName decodes to an invalid json"

        fun jwtEncoding(componentName: String) =
            "The JWT $componentName is not encoded in base 64 properly"

        fun invalidUtf8Message(componentName: String) =
            "The JWT $componentName contains invalid utf8"
    }

    class ContainsNestedPayload(underlyingException: Exception? = null) :
        JwtValidationError(
            jwtNestedPayloads(),
            underlyingException
        )

    class NotAJwt(underlyingException: Exception? = null) :
        JwtValidationError(
            notAJwtMessage(),
            underlyingException
        )

    class WrongNumberOfComponents(underlyingException: Exception? = null) :
        JwtValidationError(
            wrongNumberOfComponents(),
            underlyingException
        )

    /**
     * Unlike its siblings, this case requires a non-null cause, so it must be built from the
     * decoding exception that failed.
     */
    class InvalidBase64(
        component: JwtValidator.JwtComponent,
        underlyingException: Exception
    ) :
        JwtValidationError(
            jwtEncoding(component.name),
            underlyingException
        )

    class InvalidJson(component: JwtValidator.JwtComponent, underlyingException: Exception? = null) :
        JwtValidationError(
            invalidJsonMessage(component.name),
            underlyingException
        )

    class InvalidUtf8(component: JwtValidator.JwtComponent, underlyingException: Exception? = null) :
        JwtValidationError(
            invalidUtf8Message(component.name),
            underlyingException
        )
}
