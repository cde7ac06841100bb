/*
 * Builds an Android SeekBar's track, thumb and elevation shadow from a Resource.SeekBar
 * description. bindAttributes runs the base binding, then setProgressBar replaces the progress
 * drawable, setThumbSize installs the thumb, and an outline provider shapes the platform shadow
 * around the track. The outline is computed lazily, so it reads whichever progress drawable is
 * current when the view is drawn. While setProgressBar builds the new track, its height helper
 * reads the progress drawable and thumb the SeekBar already holds, not the ones this call
 * installs.
 */
package com.dratetec.cardinal.views.seekbar

import android.content.Context
import android.graphics.Outline
import android.graphics.Rect
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.SeekBar

import androidx.annotation.CallSuper

import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.utils.BuildUtils
import com.dratetec.cardinal.utils.DimensionUtils
import com.dratetec.cardinal.views.GradientDrawableCreator
import com.dratetec.cardinal.views.SizableShadowDrawable
import com.dratetec.cardinal.views.VisibilityType
import com.dratetec.cardinal.views.view.BaseCardinalView

import kotlin.math.abs

interface BaseCardinalSeekBar : BaseCardinalView<Resource.SeekBar>, GradientDrawableCreator {

    @CallSuper
    fun bindAttributes(
        seekBar: SeekBar,
        viewModel: ViewModel,
        resource: Resource.SeekBar,
        element: Resource.SeekBar
    ) {
        // Binds under element.id and hides the view with Gone rather than Invisible.
        super.bindAttributes(seekBar, viewModel, resource, element.id, VisibilityType.InvisibilityType.Gone)

        setProgressBar(seekBar, resource)
        seekBar.setThumbSize(resource)
        // The platform draws this elevation as a shadow whose shape comes from the outline
        // provider below.
        seekBar.elevation = DimensionUtils.dpToPx(resource.track.shadowRadius.toFloat())
        seekBar.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                // Uses the inner drawable's bounds when the track is inset, so the inset padding
                // does not enlarge the shadow.
                val track = seekBar.progressDrawable.contentBounds
                val k = 0.01
                // Trims 1% of the track width from each side, e.g. a 400 px track gives a 4 px
                // inset and a 392 px wide outline.
                val inset = (abs(track.right - track.left) * k).toInt()
                // A positive offset moves the whole outline up by that amount.
                val verticalOffset = resource.track.shadowOffsetY

                outline?.setRoundRect(
                    Rect(
                        track.left + inset,
                        track.top - verticalOffset,
                        track.right - inset,
                        track.bottom - verticalOffset
                    ),
                    DimensionUtils.dpToPx(resource.track.cornerRadius).toFloat()
                )

                // Before API 28 the shadow opacity is applied through the outline alpha
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P && outline != null) {
                    outline.alpha = resource.track.shadowOpacity.toFloat()
                }
            }
        }
    }

    fun setProgressBar(seekBar: SeekBar, resource: Resource.SeekBar) {
        // Vertical inset that lines the track up with the thumb
        fun handleSeekbarHeight(resource: Resource.SeekBar): Int {
            if (BuildUtils.isSamsung()) {
                return 0
            }
            return abs(
                if (seekBar.shouldUseIntrinsicHeight()) {
                    seekBar.progressDrawable.bounds.height() - seekBar.thumb.intrinsicHeight
                } else {
                    DimensionUtils.dpToPx(
                        (resource.track.height ?: 0) - (resource.thumb.height ?: 0)
                    )
                }
            ) / 2
        }

        // A null thumb dimension counts as 0, so both width and height must be set and positive.
        fun getHasCustomThumb(resource: Resource.SeekBar): Boolean {
            val width = resource.thumb.width ?: 0
            val height = resource.thumb.height ?: 0
            return width > 0 && height > 0
        }
        seekBar.progressDrawable = with(resource.track) {
            val drawable: Drawable
            if (colorGradient.isNullOrEmpty().not()) {
                val actualHeight = resource.thumb.height ?: 0
                val height = this.height ?: 0

                // The gradient track is inset only when there is a custom thumb taller than the
                // track; otherwise it is used as is.
                drawable = createGradientDrawable().let {
                    if (!getHasCustomThumb(resource)) {
                        it
                    } else {
                        val paddingTopBottom = if (actualHeight > height) {
                            handleSeekbarHeight(
                                resource
                            )
                        } else {
                            0
                        }

                        InsetDrawable(it, 0, paddingTopBottom, 0, paddingTopBottom)
                    }
                }

            } else {
                // Once the current drawable has a measured height, the value is used unconverted;
                // otherwise it is treated as dp.
                val drawableHeight = (height ?: resource.progressBarHeight)
                    .run { if (seekBar.shouldUseIntrinsicHeight()) this else DimensionUtils.dpToPx(this) }
                val progressDrawable = GradientDrawable()
                    .setColorGradient(resource.progressBarFilledColor)
                    .setCornerRadius(resource.track.cornerRadius)
                    .setDrawableSize(drawableHeight)

                val backgroundProgressDrawable = GradientDrawable()
                    .setColorGradient(resource.progressBarColor, resource.progressBarSecondaryColor)
                    .setCornerRadius(resource.track.cornerRadius)
                    .setDrawableSize(drawableHeight)
                val paddingTopBottom = handleSeekbarHeight(
                    resource
                )
                val inset =
                    InsetDrawable(backgroundProgressDrawable, 0, paddingTopBottom, 0, paddingTopBottom)
                // ProgressBar sets a level from the progress, and the LayerDrawable passes it to
                // this layer. The clip then shows only the START-side share of the filled gradient
                // over the inset background.
                val clip = ClipDrawable(
                    progressDrawable,
                    Gravity.START,
                    ClipDrawable.HORIZONTAL
                )
                drawable = LayerDrawable(
                    arrayOf(
                        inset,
                        clip
                    )
                )
            }
            drawable
        }

        // Returning true consumes the touch, so a disabled resource blocks dragging.
        seekBar.setOnTouchListener { _, _ -> !resource.enabled }

        // Progress of 0 also counts as unset here, so it is replaced by initialProgress.
        if (seekBar.progress <= 0 || seekBar.progress > 100) {
            seekBar.forceSetProgress(resource.initialProgress)
        }
        seekBar.refreshDrawableState()
    }

    private fun SeekBar.setThumbSize(resource: Resource.SeekBar) {
        // Only explicit zeros select the plain round thumb sized by thumbSize; null dimensions
        // take the shaped thumb below.
        if (
            resource.thumb.width != null && resource.thumb.width == 0 &&
            resource.thumb.height != null && resource.thumb.height == 0
        ) {
            thumb = GradientDrawable()
                .setColorGradient(resource.thumbColor)
                .setCornerRadius(resource.thumbSize)
                .setBorder(resource.thumbBorderWidth, resource.thumbBorderColor)
                .setDrawableSize(DimensionUtils.dpToPx(resource.thumbSize.toInt()))
        } else {
            thumb = resource.thumb.toThumbDrawable(context)

            if (resource.thumb.visible) {
                // Keeps the track from being cut open around the visible thumb.
                splitTrack = false
            } else {
                // Moves the hidden thumb far outside the track
                thumbOffset = 10_000_000
                thumb.alpha = 0
            }
        }
    }

    private fun Resource.Shape.toThumbDrawable(context: Context): Drawable {
        val width = DimensionUtils.dpToPx(width ?: 0)
        val height = DimensionUtils.dpToPx(height ?: 0)
        val shadowRadius = DimensionUtils.dpToPx(shadowRadius.toFloat())

        // Caps the shadow so it cannot outgrow the thumb's own dimensions.
        val fixedShadowRadius = SizableShadowDrawable.limitShadowSizeToThumbSize(
            width = width,
            height = height,
            shadowSize = shadowRadius
        )

        val gradientDrawable = GradientDrawable()
            .setColorGradient(backgroundColor)
            .setCornerRadius(cornerRadius)
            .setBorder(borderWidth, borderColor)

        val shadowDrawable = SizableShadowDrawable(
            context,
            gradientDrawable,
            fixedShadowRadius,
            fixedShadowRadius,
            fixedShadowRadius
        ).also {
            it.setAddPaddingForCorners(false)
        }

        // The shadow's padding is added to the requested size so the thumb body keeps width by
        // height, e.g. 20x20 px with 3 px padding per side becomes 26x26.
        val padding = Rect()
        shadowDrawable.getPadding(padding)

        val shadowWidth = width + padding.left + padding.right
        val shadowHeight = height + padding.top + padding.bottom

        shadowDrawable.setSize(shadowWidth, shadowHeight)

        shadowDrawable.setCornerRadius(fixedShadowRadius)
        return shadowDrawable
    }

    /**
     * Unwraps one InsetDrawable level, falling back to the drawable's own bounds.
     */
    val Drawable.contentBounds: Rect
        get() = (this as? InsetDrawable)?.drawable?.bounds ?: bounds
}
