/*
 * An AppCompatImageView that loads image resources through the shared binding in
 * BaseCardinalImageView. The constructor fixes one scale type for the view's lifetime. It comes
 * from the constructor argument when one is given, and otherwise from the requestedScaleType XML
 * attribute, which defaults to CENTER_CROP. Each bind call creates a Glide-backed ImageLoader,
 * sets that scale type as the loader's optional scaling, and then runs bindAttributes. The
 * three-argument overload also attaches a click listener after the load.
 */
package com.dratetec.cardinal.views.imageview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.request.RequestOptions
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.core.glide.GlideApp
import com.dratetec.cardinal.foundation.R
import com.dratetec.cardinal.utils.ImageLoader

class CardinalImageView : AppCompatImageView, BaseCardinalImageView {

    private val requestedScaleType: RequestedScaleType

    override lateinit var element: Resource.Image

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        requestedScaleType: RequestedScaleType? = null
    ) : super(context, attrs, defStyleAttr) {
        // The explicit argument takes priority, and the styled attributes are only read when it is
        // null.
        this.requestedScaleType = requestedScaleType
            ?: with(context.theme.obtainStyledAttributes(attrs, R.styleable.CardinalImageView, 0, 0)) {
                try {
                    val scaleTypeValue = getInteger(
                        R.styleable.CardinalImageView_requestedScaleType,
                        RequestedScaleType.CENTER_CROP.ordinal
                    )
                    // The attribute integer is used as the enum ordinal, so a value of 2 selects
                    // CENTER_INSIDE.
                    RequestedScaleType.values()[scaleTypeValue]
                } finally {
                    // Recycling happens in finally, so the TypedArray is released even if the
                    // lookup throws.
                    this.recycle()
                }
            }
    }

    /**
     * Load an image into this [CardinalImageView].
     */
    override fun bind(viewModel: ViewModel, element: Resource.Image) {
        val glide = GlideApp.with(this)
        // A new loader is built on every bind, using this view's Glide scope and the view model's
        // network call modifier.
        val imageLoader = ImageLoader(glide, viewModel.networkCallModifier)
        imageLoader.optionalScaling = requestedScaleType.optionalScaleType

        // Bind the attributes to this view
        this.bindAttributes(this, viewModel, element, imageLoader)
    }

    /*
    * Load an image into this [CardinalImageView].
    *
    * If you need to set a click listener on this view, use this function.
    */
    fun bind(viewModel: ViewModel, element: Resource.Image, staticListItemId: ElementId?) {
        bind(viewModel, element)
        // The listener uses staticListItemId when it is given, and otherwise falls back to the
        // element's own id.
        setClickListener(this, viewModel, staticListItemId ?: element.id)
    }

    /**
     * Each constant maps request options to a copy with Glide's optional variant of the transform,
     * which is only applied where Glide supports that transform.
     */
    enum class RequestedScaleType(val optionalScaleType: (RequestOptions) -> RequestOptions) {
        FIT_CENTER({ requestOptions: RequestOptions -> requestOptions.optionalFitCenter() }),
        CENTER_CROP({ requestOptions: RequestOptions -> requestOptions.optionalCenterCrop() }),
        CENTER_INSIDE({ requestOptions: RequestOptions -> requestOptions.optionalCenterInside() })
    }
}
