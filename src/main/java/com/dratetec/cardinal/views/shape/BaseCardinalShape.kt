/*
 * Styles a ViewGroup from a Shape resource once the shared bindAttributes has applied visibility.
 * It sets alpha, a gradient background, dp dimensions and elevation. Vertical lines get their
 * gradient inside a rotated layer of a layer list. The outline provider reads the background
 * bounds only when the outline is requested, so it always follows the background the view holds at
 * that moment. The helpers below turn resource fields such as colors, corner radii, border and
 * dash into drawables.
 */
package com.dratetec.cardinal.views.shape

import android.content.Context
import android.graphics.Outline
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RotateDrawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider

import androidx.annotation.CallSuper

import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.foundation.R
import com.dratetec.cardinal.utils.DimensionUtils
import com.dratetec.cardinal.utils.Geometry
import com.dratetec.cardinal.views.CardinalViewDimensionSetter
import com.dratetec.cardinal.views.GradientDrawableCreator
import com.dratetec.cardinal.views.VisibilityType
import com.dratetec.cardinal.views.view.BaseCardinalView

import kotlin.math.abs

/**
 * Cardinal view responsible for representing Shapes.
 */
interface BaseCardinalShape : BaseCardinalView<Resource.Shape>, CardinalViewDimensionSetter, GradientDrawableCreator {
    @CallSuper
    fun bindAttributes(
        view: ViewGroup,
        viewModel: ViewModel,
        resource: Resource.Shape,
    ) {
        // With children present, the shape hides as Invisible. Without children it uses Gone.
        val invisibilityType = if (view.childCount != 0) {
            VisibilityType.InvisibilityType.Invisible
        } else {
            VisibilityType.InvisibilityType.Gone
        }

        // The parent binding runs first and gets the chosen invisibility type, so visibility is
        // settled before any styling.
        super.bindAttributes(view, viewModel, resource, id = resource.id, invisibilityType)

        // A hidden shape that keeps its children stops here and keeps its old styling. A hidden
        // childless shape (Gone) still gets styled below.
        if (!resource.visible && invisibilityType == VisibilityType.InvisibilityType.Invisible) {
            return
        }

        view.alpha = resource.alpha

        val gradientDrawable = if (resource.shape == Geometry.VerticalLine) {
            createVerticalLine(resource, view.context)
        } else {
            resource.createGradientDrawable()
        }

        view.background = gradientDrawable
        view.setDimensionsWithDp(resource.height, resource.width)

        // Elevation is only written for a positive radius. Zero or a negative value leaves any
        // earlier elevation on the view.
        if (resource.shadowRadius > 0) {
            view.elevation = DimensionUtils.dpToPx(resource.shadowRadius.toFloat())
        }

        // The anonymous provider captures resource, so each later outline request uses the values
        // from this bind.
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                val backgroundDrawableBounds = view?.background?.bounds
                // If the view or its background is null, the outline is left as it is.
                if (backgroundDrawableBounds != null) {
                    // The outline is narrowed on both sides and shifted vertically by the shadow offset.
                    val shadowYCorrection = -resource.shadowOffsetY
                    // For example, a background 200 px wide gives 200 * 0.01 = 2 px trimmed from
                    // each side.
                    val shadowXCorrection = (abs(backgroundDrawableBounds.right - backgroundDrawableBounds.left) * SHADOW_SIZE_CORRECTION).toInt()

                    outline?.setRoundRect(
                        Rect(
                            backgroundDrawableBounds.left + shadowXCorrection,
                            backgroundDrawableBounds.top + shadowYCorrection,
                            backgroundDrawableBounds.right - shadowXCorrection,
                            backgroundDrawableBounds.bottom + shadowYCorrection,
                        ),
                        DimensionUtils.dpToPx(resource.cornerRadius).toFloat(),
                    )
                }
            }
        }
    }

    private fun createGradientDrawable(resource: Resource.Shape): GradientDrawable {
        val firstColor = getFirstColor(resource)
        val colorGradient = getRemainingColors(resource)

        val drawable = GradientDrawable()
            .setDirection(resource.gradientDirection)
            .setShape(resource.shape)
            .setColorGradient(firstColor, *colorGradient)
            .setCornerRadius(resource.cornerRadius)
            .setBorder(
                borderWidth = resource.borderWidth,
                borderColor = resource.borderColor ?: resource.backgroundColor,
                dashWidth = resource.dashWidth,
                dashGap = resource.dashGap,
            )

        val cornerRadii = resource.cornerRadii
        if (cornerRadii != null) {
            drawable.setCornerRadii(cornerRadii)
        } else {
            drawable.setCornerRadius(resource.cornerRadius)
        }

        return drawable
    }

    private fun getFirstColor(resource: Resource.Shape): String? {
        return resource.colorGradient?.firstOrNull() ?: resource.backgroundColor
    }

    private fun getRemainingColors(resource: Resource.Shape): Array<String> {
        return resource.colorGradient?.toTypedArray() ?: resource.secondaryColor?.let { hexColor -> arrayOf(hexColor) } ?: emptyArray()
    }

    private fun createVerticalLine(resource: Resource.Shape, context: Context): LayerDrawable {
        // The gradient drawable is placed inside the rotate layer of the vertical line layer list.
        val layerDrawable = context.resources.getDrawable(R.drawable.vertical_line, null) as LayerDrawable

        // Throws if the layer id is missing or its drawable is not a RotateDrawable.
        val rotateDrawable: RotateDrawable = layerDrawable.findDrawableByLayerId(R.id.rotateDrawableVerticalLine) as RotateDrawable
        // The rotate layer wraps the new gradient, so the line takes the resource's colors and
        // border.
        rotateDrawable.drawable = resource.createGradientDrawable()

        return layerDrawable
    }

    /**
     * The constant is also used by the outline provider in bindAttributes.
     */
    companion object {
        // Fraction of the width trimmed from each side of the shadow outline.
        const val SHADOW_SIZE_CORRECTION = 0.01
    }
}
