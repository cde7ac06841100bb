package com.dratetec.cardinal.components

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dratetec.cardinal.base.fragment.BaseErrorDialogFragment
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.databinding.NoConnectionDialogBinding

/**
 * A view class that displays an error message that tells the user that they have lost connection
 * to the internet.
 */
class NoConnectionDialogFragment : BaseErrorDialogFragment<ViewModel, NoConnectionDialogBinding>() {

    /** A Binding inflater callback for a dialog that prompts the user to connect to the internet.
     * It is initialized with the [NoConnectionDialogBinding.inflate] function. */
    override val viewBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> NoConnectionDialogBinding get() = NoConnectionDialogBinding::inflate

    /**
     * When the user triggers this fragment, they can see a message on the screen about how they
     * need a connection to the internet in order to continue. Because [onStart] gets called
     * immediately when the fragment comes on screen, it's a great time to add the onClick listener
     * for the ok button.
     */
    override fun onStart() {
        // The base onStart must run first, as Android requires for fragment lifecycle overrides.
        super.onStart()
        // When the button is clicked, the dialog needs to be dismissed
        binding.noConnectionOkButton.setOnClickListener {
            // Closing the dialog is the only action on the button; nothing is reported back.
            dismiss()
        }
    }

    /**
     * Builds the dialog with its view model already attached.
     */
    companion object {
        /**
         * The static creation method used to create the dialog fragment.
         * @param viewModel The passed in [ViewModel] that will be set to the fragment.
         */
        fun newInstance(viewModel: ViewModel) : NoConnectionDialogFragment {
            val errorDialogFragment = NoConnectionDialogFragment()
            // The view model is assigned directly on the instance; a fragment made with the bare
            // constructor has none set by this code.
            errorDialogFragment.viewModel = viewModel
            return errorDialogFragment
        }
    }

}
