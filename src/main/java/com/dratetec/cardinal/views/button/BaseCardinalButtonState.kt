/*
 * Binds a Resource.Button to an Android Button. It picks the enabled or disabled ButtonState from
 * isEnabled and hands that state to BaseCardinalTextView's binding. It then sets click handling,
 * alpha, a rounded rectangle background, an optional image background and the size. The `enabled`
 * property is shared state: setEnabled writes it and setClickListener reads it, so it must be set
 * before the listener is installed. An image background is loaded only after the view has drawn
 * and has a size; it is rasterized, stretched to that size, and passed through a second Glide
 * request with corner and border transformations before it replaces the background.
 */
package com.dratetec.cardinal.views.button

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.PictureDrawable
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.TextView

import androidx.annotation.CallSuper

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.ButtonState
import com.dratetec.cardinal.components.router.model.frames.ImageSourceable
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.router.model.frames.Theme
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.utils.Geometry
import com.dratetec.cardinal.utils.ImageLoader
import com.dratetec.cardinal.views.CardinalViewDimensionSetter
import com.dratetec.cardinal.views.GradientDrawableCreator
import com.dratetec.cardinal.views.VisibilityType
import com.dratetec.cardinal.views.textview.BaseCardinalTextView

interface BaseCardinalButtonState : BaseCardinalTextView<ButtonState>, GradientDrawableCreator,
    CardinalViewDimensionSetter {
    /**
     * Written by setEnabled and read by setClickListener; an implementing class has to provide
     * storage for it, because an interface cannot hold state.
     */
    var enabled: Boolean

    /**
     * Overriders must call this, since it installs the background, click handling and dimensions
     * in the order the button needs.
     */
    @CallSuper
    fun bindAttributes(
        button: Button,
        viewModel: ViewModel,
        resource: Resource.Button,
        controller: ImageLoader
    ) {
        // For example, a resource with isEnabled false binds resource.disabled, so the disabled
        // colours, alpha and image are used.
        val state = if (resource.isEnabled) {
            resource.enabled
        } else {
            resource.disabled
        }

        // Resource-level visibility is copied onto the chosen state before the super bind, so the
        // state's own value is never the one applied.
        state.visible = resource.visible
        super<BaseCardinalTextView>.bindAttributes(button, viewModel, state, resource.id)

        button.isAllCaps = false

        setEnabled(button, viewModel, resource)

        setAlpha(button, state.alpha)

        // Fallback chain: the state colour first, then the current background's colour if it is a
        // ColorDrawable (converted with toHexColor), and otherwise transparent. A background that
        // is not a ColorDrawable, such as a gradient from an earlier bind, falls through to
        // transparent.
        val buttonBackgroundColor = state.backgroundColor ?: button.background.let {
            if (it is ColorDrawable) {
                it.color.toHexColor()
            } else {
                null
            }
        } ?: Color.TRANSPARENT.toHexColor()

        // With no border colour, the stroke takes the fill colour, so any border width looks like
        // part of the fill.
        val buttonStrokeColor = state.borderColor ?: buttonBackgroundColor
        val buttonStrokeWidth = state.borderWidth
        val cornerRadius = state.cornerRadius

        setCustomBackground(
            button,
            buttonBackgroundColor,
            buttonStrokeColor,
            buttonStrokeWidth,
            cornerRadius
        )
        // With a null outline provider the view has no outline, so no elevation shadow is drawn
        // around the custom background.
        button.outlineProvider = null

        // Runs after setCustomBackground, so a non-default image replaces the gradient once it
        // loads.
        state.src?.let { image ->
            setImage(button, image, getTransformations(resource), controller, state.contentDescription)
        }

        setDimensions(button, resource.height, resource.width)
    }

    /**
     * A disabled button stays clickable but reports performDisabledButtonClick with its id instead
     * of the normal click.
     */
    override fun setClickListener(view: View, viewModel: ViewModel, id: ElementId) {
        if (enabled) {
            super.setClickListener(view, viewModel, id)
        } else {
            view.setOnClickListener {
                viewModel.performDisabledButtonClick(id)
            }
        }
    }

    override fun applyTheme(textView: TextView, theme: Theme) {
        super<BaseCardinalTextView>.applyTheme(textView, theme)
    }

    /**
     * Uses the resource-level corner radius and border, not the per-state values that
     * setCustomBackground used.
     */
    private fun getTransformations(buttonResource: Resource.Button) =
        ImageLoader.TransformationData(buttonResource.cornerRadius, buttonResource.borderWidth, buttonResource.borderColor)

    override fun getElementId(): ElementId? = super<BaseCardinalTextView>.getElementId()

    private fun setAlpha(view: Button, alpha: Float) {
        view.alpha = alpha
    }

    /**
     * Assigns `enabled` first, because setClickListener branches on it.
     */
    private fun setEnabled(view: Button, viewModel: ViewModel, buttonResource: Resource.Button) {
        enabled = buttonResource.isEnabled
        setClickListener(view, viewModel, buttonResource.id)
    }

    private fun setImage(
        view: Button,
        imageResource: ImageSourceable,
        transformationData: ImageLoader.TransformationData,
        imageLoader: ImageLoader,
        contentDescription: String?
    ) {
        if (imageResource.isNonDefault()) {
            // Clears the gradient right away, so the area stays transparent until the image
            // arrives.
            view.setBackgroundColor(Color.TRANSPARENT)

            // Wait for a draw so the view has its final size before the image is scaled to it.
            lateinit var drawListener: ViewTreeObserver.OnDrawListener
            // The listener removes itself inside a posted runnable because an OnDrawListener
            // cannot be removed while onDraw is being dispatched.
            drawListener = object : ViewTreeObserver.OnDrawListener {
                override fun onDraw() {
                    view.post {
                        view.viewTreeObserver.removeOnDrawListener(drawListener)
                        // A zero-sized view is skipped, since createScaledBitmap rejects a zero
                        // target width or height.
                        if (view.width <= 0 || view.height <= 0) return@post

                        // The first request fetches the image untransformed; corner and border
                        // handling happens in the second request.
                        imageLoader.createGlideRequest(imageResource, null, false)
                            ?.dontTransform()
                            ?.into(object : CustomTarget<Drawable>() {
                                override fun onResourceReady(
                                    resource: Drawable,
                                    transition: Transition<in Drawable>?
                                ) {
                                    // A PictureDrawable is rasterized at its intrinsic size. Any
                                    // other non-bitmap result is drawn into a new bitmap.
                                    val bitmap = when (resource) {
                                        is PictureDrawable -> {
                                            val b = Bitmap.createBitmap(
                                                resource.intrinsicWidth,
                                                resource.intrinsicHeight,
                                                Bitmap.Config.ARGB_8888
                                            )
                                            Canvas(b).drawPicture(resource.picture)
                                            b
                                        }
                                        is BitmapDrawable -> {
                                            resource.bitmap
                                        }
                                        else -> {
                                            // A drawable with no intrinsic size, which reports -1,
                                            // is drawn at the view's size; for a 300x120 view that
                                            // means a 300x120 bitmap.
                                            val w = resource.intrinsicWidth.takeIf { it > 0 } ?: view.width
                                            val h = resource.intrinsicHeight.takeIf { it > 0 } ?: view.height
                                            val b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                                            resource.setBounds(0, 0, w, h)
                                            resource.draw(Canvas(b))
                                            b
                                        }
                                    }

                                    // Scales to the exact view size with filtering, ignoring
                                    // aspect ratio: a 100x50 image on a 200x200 view is stretched
                                    // vertically to twice its horizontal scale.
                                    val scaled = Bitmap.createScaledBitmap(
                                        bitmap,
                                        view.width,
                                        view.height,
                                        true
                                    )

                                    // newDrawable copies from the constant state, so the drawable
                                    // given to Glide is a separate instance; if either
                                    // constantState is null, null is passed on.
                                    val source = BitmapDrawable(
                                        view.resources,
                                        scaled
                                    ).constantState?.newDrawable()?.mutate()

                                    val newSource = source?.let {
                                        it.mutate().constantState?.newDrawable()
                                    }

                                    // The second request applies transformationData. Its result
                                    // becomes the background, and the content description is set
                                    // at the same moment.
                                    imageLoader.createGlideRequest(newSource, transformationData)
                                        .into(object : CustomTarget<Drawable>() {
                                            override fun onResourceReady(
                                                resource: Drawable,
                                                transition: Transition<in Drawable>?
                                            ) {
                                                view.background = resource
                                                view.contentDescription = contentDescription
                                            }

                                            // Nothing is restored on clear, so the last background
                                            // stays on the view.
                                            override fun onLoadCleared(placeholder: Drawable?) {}
                                        })
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                    }
                }
            }

            view.viewTreeObserver.addOnDrawListener(drawListener)
        }
    }

    /**
     * This and the overrides below forward unchanged to BaseCardinalTextView, naming which
     * supertype's implementation the interface uses.
     */
    override fun bindAttributes(
        view: View,
        viewModel: ViewModel,
        resource: ButtonState,
        id: ElementId,
        visibilityType: VisibilityType
    ) {
        super<BaseCardinalTextView>.bindAttributes(view, viewModel, resource, id, visibilityType)
    }

    override fun setVisibility(view: View, visible: Boolean?, invisibilityType: VisibilityType) {
        super.setVisibility(view, visible, invisibilityType)
    }

    override fun setClickListener(view: View, viewModel: ViewModel, id: ElementId, clickId: String) {
        super<BaseCardinalTextView>.setClickListener(view, viewModel, id, clickId)
    }

    override fun bindAttributes(
        textView: TextView,
        viewModel: ViewModel,
        resource: ButtonState,
        elementId: ElementId
    ) {
        super<BaseCardinalTextView>.bindAttributes(textView, viewModel, resource, elementId)
    }

    private fun setCustomBackground(view: Button, backgroundColor: String, borderColor: String, borderWidth: Int, cornerRadius: Int) {
        // Each bind builds a new rectangle GradientDrawable with the fill, corner radius and
        // border, and replaces whatever background was there.
        view.background = GradientDrawable()
            .setShape(Geometry.Rectangle)
            .setColorGradient(backgroundColor)
            .setCornerRadius(cornerRadius)
            .setBorder(borderWidth, borderColor)
    }

    /**
     * Null height or width is passed through to setDimensionsWithDp, which works in dp.
     */
    private fun setDimensions(view: View, height: Int?, width: Int?) {
        view.setDimensionsWithDp(height, width)
    }
}
