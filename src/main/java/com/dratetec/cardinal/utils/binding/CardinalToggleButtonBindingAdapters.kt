/*
 * Data-binding adapters that bind a Resource.ToggleButton from a view model's viewDelegate to a
 * CardinalToggleButton, optionally adding a click id or reading the button from a static list
 * item. Each String overload wraps its id in an ElementId, registers a callback that posts the
 * matching ElementId overload onto the view, then calls notifyChange.
 */
package com.dratetec.cardinal.utils.binding

import androidx.databinding.BindingAdapter

import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.Constants
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.views.togglebutton.CardinalToggleButton

@BindingAdapter("elementId", "viewModel")
fun CardinalToggleButton.bindToggleButton(elementId: ElementId, viewModel: ViewModel) {
    bind(viewModel, viewModel.viewDelegate.getElement(elementId, Resource.ToggleButton::class))
}

@BindingAdapter("elementId", "viewModel")
fun CardinalToggleButton.bindToggleButton(elementIdString: String, viewModel: ViewModel) {
    // Inside the callback `this` is the new ElementId, so the posted call resolves to the
    // ElementId overload instead of recursing into this one.
    ElementId(elementIdString).apply {
        toNotify.add {
            post { bindToggleButton(this, viewModel) }
        }
        notifyChange()
    }
}

@BindingAdapter("elementId", "viewModel", "staticListItem")
fun CardinalToggleButton.bindStaticListItemToggleButton(elementId: ElementId, viewModel: ViewModel, staticListItemElementId: ElementId) {
    // Only the ToggleButton sub-elements of the list item are searched; if none has the id, a
    // default button for that id is bound, and the list item id is passed on to bind.
    val listItem = viewModel.viewDelegate.listItems[staticListItemElementId]
    bind(viewModel, listItem.subElements
            .mapNotNull { (it as? Resource.ToggleButton) }
            .firstOrNull { (it as Resource.ToggleButton).id == elementId }
            ?: Constants.ViewObjects.defaultToggleButton(elementId), staticListItemElementId)
}

@BindingAdapter("elementId", "viewModel", "staticListItem")
fun CardinalToggleButton.bindStaticListItemToggleButton(elementIdString: String, viewModel: ViewModel, staticListItemElementIdString: String) {
    ElementId(elementIdString).apply {
        toNotify.add {
            post { bindStaticListItemToggleButton(this, viewModel, ElementId(staticListItemElementIdString)) }
        }
        notifyChange()
    }
}

@BindingAdapter("elementId", "viewModel", "clickId")
fun CardinalToggleButton.bindToggleButton(elementId: ElementId, viewModel: ViewModel, clickId: ElementId) {
    bind(viewModel, viewModel.viewDelegate.getElement(elementId, Resource.ToggleButton::class))
    // The click listener is set after bind; clickId stays an ElementId even in the String overload
    // below.
    setClickListener(this, viewModel, clickId)
}

@BindingAdapter("elementId", "viewModel", "clickId")
fun CardinalToggleButton.bindToggleButton(elementIdString: String, viewModel: ViewModel, clickId: ElementId) {
    ElementId(elementIdString).apply {
        toNotify.add {
            post { bindToggleButton(this, viewModel, clickId) }
        }

        notifyChange()
    }
}
