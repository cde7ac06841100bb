/*
 * Supplies chainable GradientDrawable extensions that convert dp values to pixels, parse hex color
 * strings and return the same drawable so calls can be strung together. createGradientDrawable
 * ties them together. It reads a Resource.Shape and takes the start color and the following colors
 * from colorGradient, falling back to backgroundColor and secondaryColor. It then applies
 * direction, size, shape, colors, border and corners in that order.
 */
package com.dratetec.cardinal.views

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.dratetec.cardinal.components.router.model.frames.CornerRadii
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.utils.DimensionUtils
import com.dratetec.cardinal.utils.Geometry
import com.dratetec.cardinal.utils.GradientDirection

interface GradientDrawableCreator {
    /**
     * Formats the value as eight uppercase hex digits with alpha first, so 0xFF00FF00 gives
     * #FF00FF00.
     */
    fun Int.toHexColor(): String = java.lang.String.format("#%08X", (this))

    /**
     * Both line geometries map to LINE, so the shape alone does not tell vertical from horizontal.
     */
    private fun parseShape(geometry: Geometry): Int = when (geometry) {
        Geometry.Rectangle -> GradientDrawable.RECTANGLE
        Geometry.Circle -> GradientDrawable.OVAL
        Geometry.VerticalLine, Geometry.HorizontalLine -> GradientDrawable.LINE
    }

    fun GradientDrawable.setColorGradient(
        beginGradientColor: String?,
        vararg colorHexStrings: String
    ): GradientDrawable {
        val colorList = mutableListOf<Int>()

        // A null begin color becomes 0, which is fully transparent.
        val startColor = beginGradientColor?.let { Color.parseColor(beginGradientColor) } ?: 0

        colorList.add(startColor)
        // With no further colors the start color is added twice, so the array holds two equal
        // entries and draws a solid fill.
        if (colorHexStrings.isEmpty()) {
            colorList.add(startColor)
        } else {
            // Color.parseColor throws on a string it cannot parse, so one bad entry fails the
            // whole call.
            colorHexStrings.forEach { colorList.add(Color.parseColor(it)) }
        }
        colors = colorList.toIntArray()
        return this
    }

    fun GradientDrawable.setBorder(
        borderWidth: Int,
        borderColor: String?,
        dashWidth: Int = 0,
        dashGap: Int = 0
    ): GradientDrawable {
        // Width, dash width and dash gap are converted from dp, a dash width of 0 draws a solid
        // stroke, and a null color makes the stroke transparent.
        setStroke(
            DimensionUtils.dpToPx(borderWidth),
            borderColor?.let { Color.parseColor(it) } ?: 0,
            DimensionUtils.dpToPx(dashWidth).toFloat(),
            DimensionUtils.dpToPx(dashGap).toFloat()
        )
        return this
    }

    /**
     * Unlike the other setters this takes pixels, and height defaults to width to give a square.
     */
    fun GradientDrawable.setDrawableSize(width: Int, height: Int = width): GradientDrawable {
        setSize(width, height)
        return this
    }

    fun GradientDrawable.setDirection(orientation: GradientDirection): GradientDrawable {
        setOrientation(
            when (orientation) {
                GradientDirection.Vertical -> GradientDrawable.Orientation.TOP_BOTTOM
                GradientDirection.Horizontal -> GradientDrawable.Orientation.LEFT_RIGHT
            }
        )
        return this
    }

    fun GradientDrawable.setCornerRadius(cornerRadius: Int): GradientDrawable {
        setCornerRadius(DimensionUtils.dpToPx(cornerRadius).toFloat())
        return this
    }

    fun GradientDrawable.setCornerRadii(cornerRadii: CornerRadii): GradientDrawable {
        // Corners are given as x/y radius pairs clockwise from top-left, so each corner value
        // appears twice.
        val radii = floatArrayOf(
            DimensionUtils.dpToPx(cornerRadii.topLeft).toFloat(),
            DimensionUtils.dpToPx(cornerRadii.topLeft).toFloat(),
            DimensionUtils.dpToPx(cornerRadii.topRight).toFloat(),
            DimensionUtils.dpToPx(cornerRadii.topRight).toFloat(),
            DimensionUtils.dpToPx(cornerRadii.bottomRight).toFloat(),
            DimensionUtils.dpToPx(cornerRadii.bottomRight).toFloat(),
            DimensionUtils.dpToPx(cornerRadii.bottomLeft).toFloat(),
            DimensionUtils.dpToPx(cornerRadii.bottomLeft).toFloat()
        )
        setCornerRadii(radii)
        return this
    }

    fun GradientDrawable.setShape(geometry: Geometry): GradientDrawable {
        setShape(parseShape(geometry))
        return this
    }

    fun Resource.Shape.createGradientDrawable(expandEnd: Int = 0): GradientDrawable {
        var startColor = colorGradient?.firstOrNull()
        var colors = colorGradient?.let {
            // With fewer than two entries there are no following colors, so the list starts empty.
            if (it.isEmpty() || it.size < 2) {
                mutableListOf<String>()
            } else {
                it.subList(1, it.size).toMutableList()
            }.apply {
                // The gradient's last color is appended expandEnd more times to stretch the final
                // band. For example, [A, B, C] with expandEnd 2 gives start A and colors [B, C, C,
                // C].
                it.lastOrNull()?.let {
                    for (i in 0..<expandEnd) {
                        add(it)
                    }
                }
            }
        }

        // Color gradient is primary. If not, secondary, then background color.
        if (startColor == null) {
            startColor = backgroundColor
        }
        // colors is null only when colorGradient is null. In that case secondaryColor, if set,
        // becomes the only following color, and without it the start color alone becomes a solid
        // fill.
        if (colors == null) {
            colors = ArrayList()
            secondaryColor?.let {
                colors.add(it)
            }
        }

        // Both sides are set to height converted from dp, so a null height gives size 0, and a
        // missing border color falls back to the background color.
        return GradientDrawable()
            .setDirection(gradientDirection)
            .setDrawableSize(DimensionUtils.dpToPx(height ?: 0))
            .setShape(shape)
            .setColorGradient(startColor, *colors.toTypedArray())
            .setBorder(borderWidth, borderColor ?: backgroundColor, dashWidth, dashGap)
            .apply {
                // Per-corner radii take precedence, and only when they are null is the single
                // cornerRadius applied.
                this@createGradientDrawable.cornerRadii
                    ?.let {
                        setCornerRadii(it)
                    } ?: run { setCornerRadius(this@createGradientDrawable.cornerRadius) }
            }
    }
}
