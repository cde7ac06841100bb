/*
 * Pairs a ConfirmationId with a code string and has no @Serializable annotation.
 */
package com.dratetec.cardinal.components.authentication.model

data class VerifyCodeRequest(val confirmationId: ConfirmationId, val code: String)
