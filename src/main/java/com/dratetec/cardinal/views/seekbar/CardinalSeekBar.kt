/*
 * Binds a seek bar view to a view model and a Resource.SeekBar description, applying shared
 * attributes first and then the element's initial progress. The extra bind overloads run the base
 * bind and then either replace the stored initial progress with a score or attach a click
 * listener. Progress is written only for visible elements and is clamped by thumb width.
 */
package com.dratetec.cardinal.views.seekbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.SeekBar

import androidx.annotation.CallSuper
import androidx.appcompat.widget.AppCompatSeekBar

import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.views.VisibilityType

import kotlin.ranges.coerceIn

class CardinalSeekBar : AppCompatSeekBar, BaseCardinalSeekBar {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    override lateinit var element: Resource.SeekBar

    /**
     * bindProgress reads the lateinit element property, so it must be assigned before this runs or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    override fun bind(viewModel: ViewModel, element: Resource.SeekBar) {
        bindAttributes(this, viewModel, element, element)
        bindProgress(element.visible, element.initialProgress)
    }

    fun bind(viewModel: ViewModel, element: Resource.SeekBar, score: Float) {
        bind(viewModel, element)
        // toInt truncates toward zero, so a score of 42.9 stores 42 in the element itself.
        element.initialProgress = score.toInt()
        bindProgress(element.visible, element.initialProgress)
    }

    fun bind(viewModel: ViewModel, element: Resource.SeekBar, staticListItemId: ElementId?) {
        bind(viewModel, element)
        // A null staticListItemId falls back to the element's own id.
        setClickListener(
            this,
            viewModel,
            staticListItemId ?: element.id
        )
    }

    @CallSuper
    override fun bindAttributes(view: View, viewModel: ViewModel, resource: Resource.SeekBar, id: ElementId, visibilityType: VisibilityType) {
        super.bindAttributes(view, viewModel, resource, id, visibilityType)
    }

    @CallSuper
    override fun bindAttributes(seekBar: SeekBar, viewModel: ViewModel, resource: Resource.SeekBar, element: Resource.SeekBar) {
        super.bindAttributes(seekBar, viewModel, resource, element)
    }

    fun bindProgress(isVisible: Boolean, progressToSet: Int) {
        if(isVisible) {
            // A zero-width thumb allows the full range; otherwise the ends are kept off the edges.
            forceSetProgress(when (element.thumb.width == 0) {
                true ->      progressToSet.coerceIn(0..100)
                // With a non-zero thumb width, 100 becomes 99 and 0 becomes 1.
                false ->     progressToSet.coerceIn(1..99)
            })
        }
    }
}
