/*
 * Binds CardinalTextView instances to Resource.Text elements taken from a view model's
 * viewDelegate, either from inside a static list item or by element id. Each variant comes in a
 * pair. One takes an ElementId, looks up the text and calls bind. The other takes a plain string,
 * wraps it in an ElementId, registers a posted rebind callback on it and then calls notifyChange.
 * Data binding picks between the two by the type of the value given for elementId.
 */
package com.dratetec.cardinal.utils.binding

import androidx.databinding.BindingAdapter

import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.Constants
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.views.textview.CardinalTextView

/**
 * Resolves the text among the sub-elements of the list item keyed by staticListItemElementId, not
 * through getElement.
 */
@BindingAdapter(value = ["elementId",  "viewModel", "staticListItem"], requireAll = true)
fun CardinalTextView.bindStaticListItemTextView(elementId: ElementId,
                                                viewModel: ViewModel,
                                                staticListItemElementId: ElementId) {
    val staticListItem = viewModel.viewDelegate.listItems[staticListItemElementId]
    // Only Resource.Text sub-elements are searched, and the first one with a matching id wins; no
    // match gives null.
    val subResource =  staticListItem.subElements.filterIsInstance<Resource.Text>().find { it.id == elementId }
    // A missing text falls back to the default text for elementId, and the list item id is passed
    // on to bind too.
    bind(viewModel, subResource ?: Constants.ViewObjects.defaultText(elementId), staticListItemElementId)
}

@BindingAdapter(value = ["elementId",  "viewModel", "staticListItem"], requireAll = true)
fun CardinalTextView.bindStaticListItemTextView(elementIdString: String,
                                                viewModel: ViewModel,
                                                staticListItemElementIdString: String) {
    // A new ElementId for the list item is built from its string on every rebind, inside the
    // posted block.
    ElementId(elementIdString).also { textElementId ->
        // Rebind on the view's thread whenever the element changes
        textElementId.toNotify.add {
            post {
                bindStaticListItemTextView(textElementId, viewModel, ElementId(staticListItemElementIdString))
            }
        }
        // Firing the change right after registering makes even the first bind go through post, so
        // it runs later on the view's message queue rather than inline.
        textElementId.notifyChange()
    }
}

@BindingAdapter(value = ["elementId",  "viewModel", "text"], requireAll = true)
fun CardinalTextView.bindStyleOnlyTrueMobileTextView(elementId: ElementId, viewModel: ViewModel, text: String) {
    // The text is fetched by id and type through getElement, and the literal text attribute is
    // handed to bind alongside it.
    val textResource = viewModel.viewDelegate.getElement(elementId, Resource.Text::class)
    bind(viewModel, textResource, text)
}

@BindingAdapter(value = ["elementId",  "viewModel", "text"], requireAll = true)
fun CardinalTextView.bindStyleOnlyTrueMobileTextView(elementIdString: String, viewModel: ViewModel, text: String) {
    ElementId(elementIdString).also { textElementId ->
        // Rebind on the view's thread whenever the element changes
        textElementId.toNotify.add {
            post {
                bindStyleOnlyTrueMobileTextView(textElementId, viewModel, text)
            }
        }
        textElementId.notifyChange()
    }
}

@BindingAdapter(value = ["elementId",  "viewModel"], requireAll = true)
fun CardinalTextView.bindTrueMobileTextView(elementId: ElementId, viewModel: ViewModel) {
    val textResource = viewModel.viewDelegate.getElement(elementId, Resource.Text::class)
    bind(viewModel, textResource)
}

@BindingAdapter(value = ["elementId", "viewModel"], requireAll = true)
fun CardinalTextView.bindTrueMobileTextView(elementIdString: String, viewModel: ViewModel) {
    ElementId(elementIdString).also { textElementId ->
        // Rebind on the view's thread whenever the element changes
        textElementId.toNotify.add {
            post {
                bindTrueMobileTextView(textElementId, viewModel)
            }
        }
        textElementId.notifyChange()
    }
}

@BindingAdapter(value = ["elementId", "viewModel", "clickId"], requireAll = true)
fun CardinalTextView.bindTrueMobileTextViewWithClickId(elementId: ElementId, viewModel: ViewModel, clickId: ElementId) {
    val textResource = viewModel.viewDelegate.getElement(elementId, Resource.Text::class)
    bind(viewModel, textResource)
    // The click listener is attached after the text is bound and uses clickId, which need not
    // equal elementId.
    setClickListener(this, viewModel, clickId)
}

@BindingAdapter(value = ["elementId", "viewModel", "clickId"], requireAll = true)
fun CardinalTextView.bindTrueMobileTextViewWithClickId(elementIdString: String, viewModel: ViewModel, clickId: ElementId) {
    ElementId(elementIdString).also { textElementId ->
        // Rebind on the view's thread whenever the element changes
        textElementId.toNotify.add {
            post {
                bindTrueMobileTextViewWithClickId(textElementId, viewModel, clickId)
            }
        }
        textElementId.notifyChange()
    }
}
