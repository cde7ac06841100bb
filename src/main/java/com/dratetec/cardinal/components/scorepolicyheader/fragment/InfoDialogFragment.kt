/*
 * Shows an alert dialog that stays open on outside touches and whose content is any data-binding
 * layout given by resource id. newInstance stores the layout id, done-button id and close-icon id
 * in the arguments bundle. onCreateDialog reads them back, inflates the layout into binding,
 * styles the done button, makes both it and the close icon dismiss the dialog, and then wraps the
 * view in an AlertDialog. Subclasses can restyle the done button by overriding setUpCloseButton.
 */
package com.dratetec.cardinal.components.scorepolicyheader.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.dratetec.cardinal.utils.Geometry
import com.dratetec.cardinal.views.GradientDrawableCreator
import com.dratetec.cardinal.views.button.CardinalButton
import com.dratetec.cardinal.views.imageview.CardinalImageView

open class InfoDialogFragment : DialogFragment(), GradientDrawableCreator {

    /**
     * Assigned only in setUpDialogView, so reading it before onCreateDialog throws.
     */
    lateinit var binding: ViewDataBinding

    protected fun buildDialog(dialogView: View?): AlertDialog {
        return AlertDialog.Builder(context).setView(dialogView).create().apply {
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // arguments!! throws when the fragment has no bundle, and a missing key reads as 0, so the
        // bundle should come from newInstance.
        val layoutToInflate = arguments!!.getInt(LAYOUT_TO_INFLATE)
        val doneButtonId = arguments!!.getInt(DONE_BUTTON_ID)
        val closeIconId = arguments!!.getInt(CLOSE_ICON_ID)
        val dialogView = setUpDialogView(layoutToInflate, doneButtonId, closeIconId)
        return buildDialog(dialogView)
    }

    protected open fun setUpCloseButton(button: CardinalButton) {
        // Transparent fill with a corner radius of 2 and a border of width 2, built through the
        // GradientDrawableCreator chain.
        button.background = GradientDrawable()
            .setShape(Geometry.Rectangle)
            .setColorGradient("#00000000")
            .setCornerRadius(2)
            .setBorder(2, "#086b94")
        button.isAllCaps = false
    }

    protected fun setUpDialogView(@LayoutRes layoutResId: Int, @IdRes doneButtonId: Int, @IdRes closeIconId: Int): View? {
        val layoutInflater = requireActivity().layoutInflater
        // Inflated without a parent because the AlertDialog attaches the view through setView.
        binding = DataBindingUtil.inflate(layoutInflater, layoutResId, null, false)

        return binding.root.apply {
            // Both ids must exist in the inflated layout; a failed lookup throws when the view is
            // passed on or a listener is set.
            val doneButton = findViewById<CardinalButton>(doneButtonId)

            setUpCloseButton(doneButton)

            doneButton.setOnClickListener { dismiss() }
            findViewById<CardinalImageView>(closeIconId).setOnClickListener { dismiss() }
        }
    }

    companion object {

        /**
         * Bundle keys shared by newInstance and onCreateDialog; they are protected so subclasses
         * can read the same arguments.
         */
        @JvmStatic
        protected val LAYOUT_TO_INFLATE = "inflate"

        @JvmStatic
        protected val DONE_BUTTON_ID = "done button"
        @JvmStatic
        protected val CLOSE_ICON_ID = "close icon"

        fun newInstance(@LayoutRes dialogLayoutId: Int,
                        @IdRes doneButtonId: Int,
                        @IdRes closeIconId: Int): InfoDialogFragment {
            val args = Bundle().apply {
                putInt(LAYOUT_TO_INFLATE, dialogLayoutId)
                putInt(DONE_BUTTON_ID, doneButtonId)
                putInt(CLOSE_ICON_ID, closeIconId)
            }
            return InfoDialogFragment().apply {
                arguments = args
            }
        }

    }

}
