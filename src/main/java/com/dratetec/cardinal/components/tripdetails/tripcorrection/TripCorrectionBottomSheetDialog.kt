/*
 * Bottom sheet dialog showing a data binding made by the factory that OverrideManager stores under
 * "tripCorrection", with the view model bound to it. The constructors are protected, so
 * newInstance builds the dialog, inflates the binding, sets its viewModel variable and installs
 * the root as content. The binding is lateinit and is assigned only in newInstance.
 */
package com.dratetec.cardinal.components.tripdetails.tripcorrection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.BR
import com.dratetec.cardinal.components.R
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import kotlin.jvm.functions.Function3

open class TripCorrectionBottomSheetDialog protected constructor(context: Context, theme: Int, private val viewModel: ViewModel) : BottomSheetDialog(context, theme) {

    private lateinit var binding: ViewDataBinding

    /**
     * When no theme is given, the TripCorrectionBottomSheet style is used.
     */
    protected constructor(context: Context, viewModel: ViewModel) : this(context, R.style.TripCorrectionBottomSheet, viewModel)

    companion object {
        fun <VM : ViewModel> newInstance(context: Context, viewModel: VM, @StyleRes theme: Int): TripCorrectionBottomSheetDialog {
            val details = TripCorrectionBottomSheetDialog(context, theme, viewModel)
            // Binding factory is looked up so it can be overridden per app.
            @Suppress("UNCHECKED_CAST")
            val tripCorrectionDataBinding = OverrideManager.viewDataBindingTable["tripCorrection"] as Function3<LayoutInflater, ViewGroup?, Boolean, Any?>

            // The layout is inflated without a parent and not attached, so setContentView below
            // attaches its root at full width and wrap-content height.
            details.binding = tripCorrectionDataBinding(LayoutInflater.from(context), null, false) as ViewDataBinding
            details.binding.setVariable(BR.viewModel, viewModel)
            details.setContentView(details.binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

            return details
        }
    }
}
