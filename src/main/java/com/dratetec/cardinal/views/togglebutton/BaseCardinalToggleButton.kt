/*
 * Binds a ToggleButton resource onto a SwitchCompat. It first runs the shared view binding with
 * Gone as the hidden mode, then optionally swaps in a custom thumb drawable, then tints the thumb
 * and track by checked state, and finally sets the initial checked value. The thumb drawable must
 * be replaced before tinting so that the tint lands on the new drawable. Track colours come from
 * the thumb colours with the alpha lowered.
 */
package com.dratetec.cardinal.views.togglebutton

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.appcompat.widget.SwitchCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Resource.ToggleButton
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.utils.DimensionUtils
import com.dratetec.cardinal.views.GradientDrawableCreator
import com.dratetec.cardinal.views.VisibilityType
import com.dratetec.cardinal.views.view.BaseCardinalView

interface BaseCardinalToggleButton : GradientDrawableCreator, BaseCardinalView<ToggleButton> {
    @CallSuper
    fun bindAttributes(
        toggleButton: SwitchCompat, viewModel: ViewModel, resource: ToggleButton, resourceId: ElementId
    ) {
        // Calls the interface's own five-argument overload, which forwards to BaseCardinalView. A
        // hidden element collapses to Gone rather than keeping its space.
        super.bindAttributes(
            toggleButton, viewModel, resource, resourceId, VisibilityType.InvisibilityType.Gone
        )
        val thumbColor = resource.thumbColor
        val thumbSize = resource.thumbSize
        val thumbBorderColor = resource.thumbBorderColor
        val thumbBorderWidth = resource.thumbBorderWidth
        // A custom thumb is built only when all four thumb fields are present. If any one is null,
        // the switch keeps its current thumb drawable.
        if (thumbColor != null && thumbSize != null && thumbBorderColor != null && thumbBorderWidth != null) {
            setThumbDrawable(toggleButton, thumbColor, thumbSize, thumbBorderWidth, thumbBorderColor)
        }
        // Colours apply only when both enabled and disabled colours are set. Color.parseColor
        // throws IllegalArgumentException on a string it cannot read.
        resource.enabledColor?.let { enabledColor ->
            resource.disabledColor?.let { disabledColor ->
                val enabledColorThumb = Color.parseColor(enabledColor)
                val disabledColorThumb = Color.parseColor(disabledColor)
                setThumbColors(
                    toggleButton,
                    enabledColorThumb,
                    disabledColorThumb
                )
                setTrackColors(
                    toggleButton,
                    convertToTrackColor(enabledColorThumb),
                    convertToTrackColor(disabledColorThumb)
                )
            }
        }
        // Any earlier checked-change listener is replaced with one that does nothing.
        toggleButton.isChecked = resource.isEnabled
        toggleButton.setOnCheckedChangeListener { _, _ -> }
    }

    @CallSuper
    override fun bindAttributes(
        view: View, viewModel: ViewModel, resource: ToggleButton, id: ElementId, visibilityType: VisibilityType
    ) {
        super.bindAttributes(view, viewModel, resource, id, visibilityType)
    }

    /**
     * Keeps the RGB channels and fixes alpha at 130, so a track shows as a translucent version of
     * its thumb colour; for example, 0xFF2196F3 becomes 0x822196F3.
     */
    @ColorInt
    private fun convertToTrackColor(@ColorInt color: Int): Int {
        val alpha = 130
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        return Color.argb(alpha, red, green, blue)
    }

    override fun setClickListener(view: View, viewModel: ViewModel, id: ElementId) {
        super.setClickListener(view, viewModel, id)
    }

    override fun setClickListener(
        view: View, viewModel: ViewModel, id: ElementId, clickId: String
    ) {
        super.setClickListener(view, viewModel, id, clickId)
    }

    private fun setThumbColors(
        toggleButton: SwitchCompat, enableColor: Int, disableColor: Int
    ) {
        val thumbDrawable = toggleButton.thumbDrawable
        // ColorStateList uses the first spec that matches. The checked state takes enableColor,
        // and the empty spec matches every other state, so those get disableColor.
        val colorStates = arrayOf(
            intArrayOf(android.R.attr.state_checked), intArrayOf()
        )
        val colors = intArrayOf(
            enableColor, disableColor
        )
        val colorStateList = ColorStateList(colorStates, colors)
        DrawableCompat.setTintList(thumbDrawable, colorStateList)
    }

    /**
     * thumbSize arrives as cornerRadius and serves as both the corner radius and, after
     * DimensionUtils.dpToPx, the drawable's size.
     */
    private fun setThumbDrawable(
        toggleButton: SwitchCompat,
        thumbColor: String,
        cornerRadius: Int,
        borderWidth: Int,
        borderColor: String
    ) {
        toggleButton.thumbDrawable = GradientDrawable()
            .setColorGradient(thumbColor)
            .setCornerRadius(cornerRadius)
            .setBorder(borderWidth, borderColor)
            .setDrawableSize(DimensionUtils.dpToPx(cornerRadius))
    }

    /**
     * Uses the same checked-first state order as setThumbColors, but tints the track drawable.
     */
    private fun setTrackColors(
        toggleButton: SwitchCompat, enableColor: Int, disableColor: Int
    ) {
        val trackDrawable = toggleButton.trackDrawable
        val colorStates = arrayOf(
            intArrayOf(android.R.attr.state_checked), intArrayOf()
        )
        val colors = intArrayOf(
            enableColor, disableColor
        )
        val colorStateList = ColorStateList(colorStates, colors)
        DrawableCompat.setTintList(trackDrawable, colorStateList)
    }

    override fun setVisibility(
        view: View, booleanExpression: Boolean?, invisibilityType: VisibilityType
    ) {
        super.setVisibility(view, booleanExpression, invisibilityType)
    }
}
