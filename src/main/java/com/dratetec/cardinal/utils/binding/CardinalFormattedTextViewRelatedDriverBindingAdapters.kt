/*
 * Binds a CardinalFormattedTextView to a FormattedText resource from the ViewModel's view
 * delegate, together with a RelatedDriver. The String overload wraps the id, registers a posted
 * rebind and triggers it, so lookup and rendering happen in the ElementId overload.
 */
package com.dratetec.cardinal.utils.binding

import androidx.databinding.BindingAdapter

import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.relatedDrivers.model.RelatedDriver
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.views.textview.CardinalFormattedTextView

@BindingAdapter("elementId", "viewModel", "relatedDriver")
fun CardinalFormattedTextView.bindTrueMobileFormattedTextViewRelatedDriver(
        elementId: ElementId,
        viewModel: ViewModel,
        relatedDriver: RelatedDriver?
) {
    // The element is fetched by id and FormattedText type, then passed with the possibly null
    // driver to the view's bind.
    val element = viewModel.viewDelegate.getElement(elementId, Resource.FormattedText::class)
    bind(viewModel, element, relatedDriver)
}

@BindingAdapter("elementId", "viewModel", "relatedDriver")
fun CardinalFormattedTextView.bindTrueMobileFormattedTextViewRelatedDriver(
        elementIdString: String,
        viewModel: ViewModel,
        relatedDriver: RelatedDriver?
) {
    val elementId = ElementId(elementIdString)
    // Rebind on the view's thread whenever the element changes, then bind once now.
    elementId.toNotify.add {
        post {
            // The listener keeps the relatedDriver given at registration and reuses it on every
            // later change.
            bindTrueMobileFormattedTextViewRelatedDriver(elementId, viewModel, relatedDriver)
        }
    }
    elementId.notifyChange()
}
