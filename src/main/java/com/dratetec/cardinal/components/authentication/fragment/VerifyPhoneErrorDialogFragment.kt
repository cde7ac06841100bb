/*
 * Shows the phone-entry error dialog inflated from VerifyPhoneErrorDialogBinding, using the
 * authentication view model passed to newInstance instead of creating one. While the dialog is
 * created it observes the view model's errorDialogDismissals flag and closes itself when the flag
 * is true. This fragment never writes the flag, so whatever value is left there comes from other
 * users of the same view model.
 */
package com.dratetec.cardinal.components.authentication.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.dratetec.cardinal.base.fragment.BaseErrorDialogFragment
import com.dratetec.cardinal.components.authentication.viewmodel.AuthenticationViewModel
import com.dratetec.cardinal.components.databinding.VerifyPhoneErrorDialogBinding

import kotlin.jvm.functions.Function3

class VerifyPhoneErrorDialogFragment : BaseErrorDialogFragment<AuthenticationViewModel, VerifyPhoneErrorDialogBinding>() {

    override val viewBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VerifyPhoneErrorDialogBinding get() = VerifyPhoneErrorDialogBinding::inflate

    companion object {
        fun newInstance(authenticationViewModel: AuthenticationViewModel): VerifyPhoneErrorDialogFragment {
            return VerifyPhoneErrorDialogFragment().apply {
                // The view model is assigned directly on the new instance and is not put into the
                // arguments.
                viewModel = authenticationViewModel
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The observer is tied to this fragment's lifecycle, so it stops receiving values once the
        // dialog fragment is destroyed.
        viewModel.errorDialogDismissals.observe(this, Observer {
            // Only true dismisses, as in the code dialog, which also resets the flag
            // after dismissing.
            if (it == true) {
                dismiss()
            }
        })
        return super.onCreateDialog(savedInstanceState)
    }
}
