/*
 * A ConstraintLayout that acts as a Cardinal shape. At construction it reads clipToOutline from
 * its XML attributes. Binding passes the view to the shared bindAttributes and can then attach a
 * click listener.
 */
package com.dratetec.cardinal.views.shape

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.foundation.R

class CardinalShape
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), BaseCardinalShape {

    // Declared lateinit, so reading it before it is assigned throws
    // UninitializedPropertyAccessException.
    override lateinit var element: Resource.Shape

    init {
        val wrapBehaviorArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CardinalShape,
            0,
            0,
        )

        // Clipping is off unless the layout sets it, and it then cuts children to the trimmed
        // outline.
        try {
            clipToOutline = wrapBehaviorArray.getBoolean(R.styleable.CardinalShape_clipToOutline, false)
        } finally {
            // Recycling in finally returns the TypedArray even if reading the attribute throws.
            wrapBehaviorArray.recycle()
        }
    }

    override fun bind(viewModel: ViewModel, element: Resource.Shape) {
        bindAttributes(this, viewModel, element)
    }

    fun bind(viewModel: ViewModel, element: Resource.Shape, staticListItemId: ElementId?) {
        bind(viewModel, element)
        // The listener is attached after binding and uses staticListItemId when given, otherwise
        // the element's own id.
        setClickListener(this, viewModel, staticListItemId ?: element.id)
    }
}
