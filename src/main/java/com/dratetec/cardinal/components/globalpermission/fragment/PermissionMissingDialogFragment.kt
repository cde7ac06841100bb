/*
 * Shows a missing-permission alert dialog whose layout is bound to a PermissionMissingData object
 * carried in the fragment arguments. newInstance stores the data under DATA_KEY, and
 * onCreateDialog reads it back into the inflated binding. The enable button dismisses the dialog
 * and then calls onEnableClick. The caller must assign onEnableClick after creating the fragment,
 * because a recreated instance starts with the empty default.
 */
package com.dratetec.cardinal.components.globalpermission.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.dratetec.cardinal.components.databinding.GlobalPermissionMissingDialogBinding
import com.dratetec.cardinal.components.globalpermission.util.PermissionMissingData

internal open class PermissionMissingDialogFragment : DialogFragment() {
    /**
     * Until a caller assigns this, the enable button only dismisses the dialog.
     */
    var onEnableClick: () -> Unit = {}

    companion object {
        private const val DATA_KEY = "data key"

        fun newInstance(data: PermissionMissingData) = PermissionMissingDialogFragment().apply {
            setArguments(Bundle(), data)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layoutInflater = requireActivity().layoutInflater
        binding = GlobalPermissionMissingDialogBinding.inflate(layoutInflater, null, false).apply {
            // The `!!` throws if the fragment was built without setArguments, so create it through
            // newInstance.
            data = arguments!!.getParcelable(DATA_KEY)
            permissionMissingEnable.setOnClickListener {
                // The dialog is dismissed before the callback runs, so the callback can safely
                // open other UI.
                dismiss()
                onEnableClick.invoke()
            }
        }

        return buildDialog(binding.root)
    }

    private fun buildDialog(view: View) = AlertDialog
        .Builder(requireContext())
        .setView(view)
        .create()
        .apply {
            // Touching outside the dialog does not close it; back press still can, because
            // setCancelable is never called.
            setCanceledOnTouchOutside(false)
        }

    /**
     * This is protected so that subclasses of this open class can attach their own data the same
     * way.
     */
    protected fun setArguments(args: Bundle, data: PermissionMissingData) {
        args.putParcelable(DATA_KEY, data)
        arguments = args
    }

    private lateinit var binding: GlobalPermissionMissingDialogBinding
}
