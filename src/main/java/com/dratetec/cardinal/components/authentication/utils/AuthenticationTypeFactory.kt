package com.dratetec.cardinal.components.authentication.utils

/** Provides a concrete [AuthenticationType] based on an authentication component tag. */
internal object AuthenticationTypeFactory {
  /**
   * Tags must match exactly, including case. Any other tag throws IllegalArgumentException.
   */
  internal fun getAuthenticationType(tag: String): AuthenticationType = when (tag) {
    "verifyCode" -> AuthenticationType.VerifyCodeAuthentication()
    "verifyPhone" -> AuthenticationType.VerifyPhoneAuthentication()
    else -> throw IllegalArgumentException(
        "Unexpected component tag was found for authentication. Found: $tag"
    )
  }
}
