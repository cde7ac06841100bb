/*
 * Shows the code-entry error dialog inflated from VerifyCodeErrorDialogBinding, sharing the
 * authentication view model handed to newInstance rather than creating its own. While the dialog
 * is created it observes the errorDialogDismissals flag. A true value closes the dialog, and the
 * flag is posted back to false. Resetting it matters because LiveData gives a new observer its
 * latest value, so a lingering true would close the next dialog as soon as it observes.
 */
package com.dratetec.cardinal.components.authentication.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.dratetec.cardinal.base.fragment.BaseErrorDialogFragment
import com.dratetec.cardinal.components.authentication.viewmodel.AuthenticationViewModel
import com.dratetec.cardinal.components.databinding.VerifyCodeErrorDialogBinding

import kotlin.jvm.functions.Function3

class VerifyCodeErrorDialogFragment : BaseErrorDialogFragment<AuthenticationViewModel, VerifyCodeErrorDialogBinding>() {

    override val viewBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VerifyCodeErrorDialogBinding get() = VerifyCodeErrorDialogBinding::inflate

    companion object {
        fun newInstance(authenticationViewModel: AuthenticationViewModel): VerifyCodeErrorDialogFragment {
            return VerifyCodeErrorDialogFragment().apply {
                // The view model is assigned directly on the new instance and is not put into the
                // arguments.
                viewModel = authenticationViewModel
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        viewModel.errorDialogDismissals.observe(this, Observer {
            it?.let {
                // The flag's current value is read again instead of the emitted one. The posted
                // false re-runs this observer, which then ignores it.
                if (viewModel.errorDialogDismissals.value == true) {
                    dismiss()
                    viewModel.errorDialogDismissals.postValue(false)
                }
            }
        })
        return super.onCreateDialog(savedInstanceState)
    }
}
