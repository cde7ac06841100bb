/*
 * Binds CardinalFormattedTextView instances to FormattedText resources from a ViewModel's view
 * delegate, for plain elements, static list items and trip rows. Each attribute set has two
 * overloads, and data binding picks the ElementId one or the String one by the type of the bound
 * value. The String overloads wrap the id, register a posted rebind on it and trigger it, so the
 * actual lookup and bind happen in the ElementId overloads.
 */
package com.dratetec.cardinal.utils.binding

import androidx.databinding.BindingAdapter

import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.tripList.model.Trip
import com.dratetec.cardinal.constants.Constants
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.views.textview.CardinalFormattedTextView

@BindingAdapter("elementId", "viewModel")
fun CardinalFormattedTextView.bindFormattedText(elementId: ElementId, viewModel: ViewModel) {
    // The element is looked up by id and expected type, then rendered through the view's own bind
    // method.
    val element = viewModel.viewDelegate.getElement(elementId, Resource.FormattedText::class)
    bind(viewModel, element)
}

@BindingAdapter("elementId", "viewModel")
fun CardinalFormattedTextView.bindFormattedText(elementIdString: String, viewModel: ViewModel) {
    val elementId = ElementId(elementIdString)
    // Rebind on the view's thread whenever the element changes, then bind once now.
    elementId.toNotify.add {
        post {
            bindFormattedText(elementId, viewModel)
        }
    }
    elementId.notifyChange()
}

@BindingAdapter("elementId", "viewModel", "staticListItem")
fun CardinalFormattedTextView.bindStaticListItemFormattedTextView(elementId: ElementId, viewModel: ViewModel, staticListItemElementId: ElementId) {
    // Only the sub-elements of the list item keyed by staticListItemElementId are searched, and
    // the first FormattedText with a matching id wins.
    val element = viewModel.viewDelegate.listItems[staticListItemElementId].subElements
        .filterIsInstance<Resource.FormattedText>().find {
            it.id == elementId
        }
    // If nothing matches, a default FormattedText with this id and an empty list is bound instead,
    // and the list item id is passed along.
    bind(viewModel, element ?: Constants.ViewObjects.defaultFormattedText(elementId, emptyList()), staticListItemElementId)
}

@BindingAdapter("elementId", "viewModel", "staticListItem")
fun CardinalFormattedTextView.bindStaticListItemFormattedTextView(elementIdString: String, viewModel: ViewModel, staticListItemElementIdString: String) {
    val elementId = ElementId(elementIdString)
    // Rebind on the view's thread whenever the element changes, then bind once now.
    elementId.toNotify.add {
        post {
            // The list item id string is wrapped into a new ElementId on each rebind, not once up
            // front.
            bindStaticListItemFormattedTextView(elementId, viewModel, ElementId(staticListItemElementIdString))
        }
    }
    elementId.notifyChange()
}

@BindingAdapter("elementId", "viewModel", "trip")
fun CardinalFormattedTextView.bindTripFormattedText(elementId: ElementId, viewModel: ViewModel, trip: Trip?) {
    val element = viewModel.viewDelegate.getElement(elementId, Resource.FormattedText::class)
    bind(viewModel, element, trip)
}

@BindingAdapter("elementId", "viewModel", "trip")
fun CardinalFormattedTextView.bindTripFormattedText(elementIdString: String, viewModel: ViewModel, trip: Trip?) {
    val elementId = ElementId(elementIdString)
    // Rebind on the view's thread whenever the element changes, then bind once now.
    elementId.toNotify.add {
        post {
            // The trip used here is the one captured when this listener was registered, not a
            // later value.
            bindTripFormattedText(elementId, viewModel, trip)
        }
    }
    elementId.notifyChange()
}
