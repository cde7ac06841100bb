/*
 * Inflates a subclass-supplied data-binding layout, binds viewModel to it, and shows it in an
 * AlertDialog that ignores taps outside. Subclasses must assign viewModel before onCreateDialog
 * runs, because nothing in this class initializes it and reading an unset lateinit property
 * throws.
 */
package com.dratetec.cardinal.base.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.foundation.BR
import com.dratetec.cardinal.views.GradientDrawableCreator

abstract class BaseErrorDialogFragment<VIEW_MODEL : ViewModel, VIEW_DATA_BINDING : ViewDataBinding> :
    DialogFragment(),
    GradientDrawableCreator {

    protected lateinit var viewModel: VIEW_MODEL
    protected lateinit var binding: VIEW_DATA_BINDING
    /**
     * Called with the activity's inflater, a null parent and false for attaching, so the dialog
     * owns the root view.
     */
    abstract val viewBindingInflater: ((LayoutInflater, ViewGroup?, Boolean) -> VIEW_DATA_BINDING)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = viewBindingInflater.invoke(requireActivity().layoutInflater, null, false).apply {
            setVariable(BR.viewModel, viewModel)
        }

        return AlertDialog.Builder(context)
            .setView(binding.root)
            .create()
            .apply {
                setCanceledOnTouchOutside(false)
            }
    }
}
