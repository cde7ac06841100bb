package com.dratetec.cardinal.components.authentication.utils

import com.dratetec.cardinal.base.fragment.BaseErrorDialogFragment
import com.dratetec.cardinal.components.authentication.fragment.VerifyCodeErrorDialogFragment
import com.dratetec.cardinal.components.authentication.fragment.VerifyPhoneErrorDialogFragment
import com.dratetec.cardinal.components.authentication.viewmodel.AuthenticationViewModel

/** Determines the type of authentication, that is the type of error dialog to be shown. */
internal sealed class AuthenticationType {
  /**
   * Used for the "verifyPhone" tag. Its error dialog is built from the shared view model.
   */
  class VerifyPhoneAuthentication : AuthenticationType() {
    /**
     * A new dialog instance is created on every call.
     */
    override fun createErrorDialog(authenticationViewModel: AuthenticationViewModel): BaseErrorDialogFragment<*, *> =
        VerifyPhoneErrorDialogFragment.newInstance(authenticationViewModel)
  }

  /**
   * Used for the "verifyCode" tag. It builds the code-verification error dialog from the same view
   * model.
   */
  class VerifyCodeAuthentication : AuthenticationType() {
    override fun createErrorDialog(authenticationViewModel: AuthenticationViewModel): BaseErrorDialogFragment<*, *> =
        VerifyCodeErrorDialogFragment.newInstance(authenticationViewModel)
  }

  /**
   * Creates a fragment of error dialog.
   *
   * @param authenticationViewModel A view model to be passed to error dialog fragment.
   * @return A created error dialog fragment.
   */
  abstract fun createErrorDialog(authenticationViewModel: AuthenticationViewModel): BaseErrorDialogFragment<*, *>
}
