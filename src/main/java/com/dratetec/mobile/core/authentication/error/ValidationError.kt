/*
 * Sealed error for empty input; for example, a field of "driverID" yields "The field /driverID/
 * cannot be empty".
 */
package com.dratetec.mobile.core.authentication.error

sealed class ValidationError(field: String) : Throwable(field) {
    class MissingFieldError(field: String) : ValidationError("The field /$field/ cannot be empty")
}
