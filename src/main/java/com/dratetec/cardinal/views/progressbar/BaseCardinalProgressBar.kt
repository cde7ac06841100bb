/*
 * Binds a Resource.ProgressBar onto an Android ProgressBar. Shared view attributes go through
 * BaseCardinalView with Gone as the hidden state; then the step counts set max and progress, and
 * two colour strings set the background and progress tints. Each colour is parsed with
 * Color.parseColor. A string it rejects is logged with the element id, and that one tint is left
 * as it was while the other is still applied. The background tint takes a Samsung-specific path
 * that only recolours a GradientDrawable background layer.
 */
package com.dratetec.cardinal.views.progressbar

import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.widget.ProgressBar
import androidx.annotation.CallSuper
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.utils.BuildUtils
import com.dratetec.cardinal.views.VisibilityType
import com.dratetec.cardinal.views.view.BaseCardinalView
import timber.log.Timber

/**
 * The Cardinal base view implementation of ProgressBar, we simply
 * bind attributes with the right Android type instances.
 *
 */
interface BaseCardinalProgressBar : BaseCardinalView<Resource.ProgressBar> {

    /**
     * Implementations that override this must call it, because it performs the whole binding
     * sequence.
     */
    @CallSuper
    fun bindAttributes(
        progressBar: ProgressBar,
        viewModel: ViewModel,
        resource: Resource.ProgressBar,
        resourceId: ElementId
    ) {
        super.bindAttributes(
            progressBar,
            viewModel,
            resource,
            resourceId,
            VisibilityType.InvisibilityType.Gone
        )
        // Max is set before progress because ProgressBar clamps progress to the current max. With
        // an old max of 3, a new step of 5 and a new max of 10, setting progress first would leave
        // it at 3.
        setNumberOfSteps(progressBar, resource.numberOfSteps)
        setCurrentStep(progressBar, resource.currentStep)
        setBackgroundTint(progressBar, resource.backgroundColor, resourceId)
        setProgressTint(progressBar, resource.foregroundColor, resourceId)
    }

    private fun setBackgroundTint(view: ProgressBar, color: String, id: ElementId) {
        val backgroundTint: Int
        try {
            backgroundTint = Color.parseColor(color)
        } catch (ex: IllegalArgumentException) {
            Timber.e("Could not set background tint $color as a color for $id")
            return
        }

        // On Samsung only the background layer is recoloured. The background-layer filter and
        // progressBackgroundTintList are skipped.
        if (BuildUtils.isSamsung()) {
            setBackgroundTintSamsung(view, backgroundTint)
        } else {
            // A progress drawable that is not a LayerDrawable, or has no background layer, gives
            // null. The filter is then skipped, but the tint list below is still applied.
            val backgroundLayer = (view.progressDrawable as? LayerDrawable)
                ?.findDrawableByLayerId(android.R.id.background)
            // BlendModeColorFilter exists only from API 29. Older versions use the PorterDuff
            // overload with the same SRC_ATOP mode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                backgroundLayer?.colorFilter =
                    BlendModeColorFilter(backgroundTint, BlendMode.SRC_ATOP)
            } else {
                @Suppress("DEPRECATION")
                backgroundLayer?.setColorFilter(
                    backgroundTint,
                    PorterDuff.Mode.SRC_ATOP
                )
            }
            view.progressBackgroundTintList = ColorStateList.valueOf(backgroundTint)
        }
    }

    private fun setBackgroundTintSamsung(view: ProgressBar, backgroundTint: Int) {
        val progressDrawable = view.progressDrawable
        if (progressDrawable is LayerDrawable) {
            progressDrawable.findDrawableByLayerId(android.R.id.background)?.run {
                // A background layer of any other drawable type is left untouched, so on Samsung
                // the tint then has no effect.
                if (this is GradientDrawable) {
                    this.setColor(ColorStateList.valueOf(backgroundTint))
                }
            }
        }
    }

    private fun setProgressTint(view: ProgressBar, color: String, id: ElementId) {
        val progressTint: Int
        try {
            progressTint = Color.parseColor(color)
        } catch (ex: IllegalArgumentException) {
            Timber.e("Could not set progress tint $color as a color for $id")
            return
        }

        view.progressTintList = ColorStateList.valueOf(progressTint)
    }

    private fun setNumberOfSteps(view: ProgressBar, numberOfSteps: Int) {
        view.max = numberOfSteps
    }

    private fun setCurrentStep(view: ProgressBar, currentStep: Int) {
        // ProgressBar clamps the value into its range, so with max 4 a currentStep of 6 shows as
        // 4.
        view.progress = currentStep
    }
}
