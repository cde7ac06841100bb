/*
 * Places a platform ProgressBar in the Cardinal binding system by implementing
 * BaseCardinalProgressBar. Its attribute, click, visibility and element-id members are forwarded
 * to that interface's default implementations through explicit super<BaseCardinalProgressBar>
 * calls. The three-argument bind applies attributes, and the four-argument bind also attaches a
 * click listener.
 */
package com.dratetec.cardinal.views.progressbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar

import androidx.annotation.CallSuper

import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.relatedDrivers.model.RelatedDriver
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.views.VisibilityType

class CardinalProgressBar : ProgressBar, BaseCardinalProgressBar {

    /**
     * Generates overloads that take only a Context, or a Context and attributes; the next
     * constructor adds a default style attribute.
     */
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

    /**
     * As a lateinit property, it throws UninitializedPropertyAccessException if read before
     * assignment, and bind here does not assign it.
     */
    override lateinit var element: Resource.ProgressBar

    override fun bind(
        viewModel: ViewModel,
        element: Resource.ProgressBar
    ) {
        // Attributes are keyed by the element's own id.
        bindAttributes(this, viewModel,  element, element.id)

    }

    fun bind(viewModel: ViewModel, element: Resource.ProgressBar, relatedDriver: RelatedDriver?, staticListItemId: ElementId?) {
        bind(viewModel, element)

        // The click id is the static list item id when one is given, otherwise the element's id.
        setClickListener(this, viewModel, staticListItemId ?: element.id)
    }

    @CallSuper
    override fun bindAttributes(view: View, viewModel: ViewModel, resource: Resource.ProgressBar, id: ElementId, visibilityType: VisibilityType) {
        // Forwards to the interface default; @CallSuper asks any override to call this one as
        // well.
        super<BaseCardinalProgressBar>.bindAttributes(view, viewModel, resource, id, visibilityType)
    }

    @CallSuper
    override fun bindAttributes(progressBar: ProgressBar, viewModel: ViewModel, resource: Resource.ProgressBar, resourceId: ElementId) {
        super<BaseCardinalProgressBar>.bindAttributes(progressBar, viewModel, resource, resourceId)
    }

    override fun setClickListener(view: View, viewModel: ViewModel, id: ElementId) {
        super<BaseCardinalProgressBar>.setClickListener(view, viewModel, id)
    }

    override fun setClickListener(view: View, viewModel: ViewModel, id: ElementId, clickId: String) {
        super<BaseCardinalProgressBar>.setClickListener(view, viewModel, id, clickId)
    }

    override fun setVisibility(view: View, visible: Boolean?, invisibilityType: VisibilityType) {
        super<BaseCardinalProgressBar>.setVisibility(view, visible, invisibilityType)
    }

    override fun getElementId(): ElementId? {
        return super<BaseCardinalProgressBar>.getElementId()
    }
}
