/*
 * A concrete AppCompatTextView that binds itself to a Resource.Text frame element through the
 * BaseCardinalTextView interface. The extra bind overloads each call bind(viewModel, element).
 * That call passes this view and element.id to the interface's four-argument bindAttributes. The
 * overloads either attach a click listener after binding or replace the element's text before it.
 * The remaining overrides forward to the interface's versions unchanged.
 */
package com.dratetec.cardinal.views.textview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.appcompat.widget.AppCompatTextView

import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.relatedDrivers.model.RelatedDriver
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.router.model.frames.Theme
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.views.VisibilityType

import kotlin.jvm.JvmOverloads

open class CardinalTextView : AppCompatTextView, BaseCardinalTextView<Resource.Text> {

    /**
     * Reading this before it has been assigned throws UninitializedPropertyAccessException.
     */
    override lateinit var element: Resource.Text

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun applyTheme(textView: TextView, theme: Theme) {
        super.applyTheme(textView, theme)
    }

    override fun bind(viewModel: ViewModel, element: Resource.Text) {
        this.bindAttributes(this, viewModel, element, element.id)
    }

    @Deprecated("Remove related driver reference from custom views")
    fun bind(viewModel: ViewModel, element: Resource.Text, relatedDriver: RelatedDriver?, staticListItemId: ElementId?) {
        bind(viewModel, element)
        // A non-null staticListItemId becomes the click id in place of the element's own id, and
        // the listener is attached only after binding.
        setClickListener(this, viewModel, staticListItemId ?: element.id)
    }

    fun bind(viewModel: ViewModel, element: Resource.Text, staticListItemId: ElementId?) {
        bind(viewModel, element)
        setClickListener(this, viewModel, staticListItemId ?: element.id)
    }

    fun bind(viewModel: ViewModel, element: Resource.Text, text: String?) {
        // The new text is written into the element itself, so it persists in later binds of the
        // same element, while a null text keeps the existing value.
        text?.let { element.value = it }
        bind(viewModel, element)
    }

    @CallSuper
    override fun bindAttributes(
        view: View,
        viewModel: ViewModel,
        resource: Resource.Text,
        id: ElementId,
        visibilityType: VisibilityType
    ) {
        super<BaseCardinalTextView>.bindAttributes(view, viewModel, resource, id, visibilityType)
    }

    @CallSuper
    override fun bindAttributes(
        textView: TextView,
        viewModel: ViewModel,
        resource: Resource.Text,
        elementId: ElementId
    ) {
        super<BaseCardinalTextView>.bindAttributes(textView, viewModel, resource, elementId)
    }

    override fun getElementId(): ElementId? = super<BaseCardinalTextView>.getElementId()

    override fun setClickListener(view: View, viewModel: ViewModel, id: ElementId) {
        super<BaseCardinalTextView>.setClickListener(view, viewModel, id)
    }

    override fun setClickListener(view: View, viewModel: ViewModel, id: ElementId, clickId: String) {
        super<BaseCardinalTextView>.setClickListener(view, viewModel, id, clickId)
    }

    override fun setVisibility(view: View, b: Boolean?, invisibilityType: VisibilityType) {
        super<BaseCardinalTextView>.setVisibility(view, b, invisibilityType)
    }
}
