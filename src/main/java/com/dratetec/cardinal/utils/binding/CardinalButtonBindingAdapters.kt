/*
 * Data-binding adapters that bind a CardinalButton to a Resource.Button element taken from a
 * ViewModel's view delegate, found either among a static list item's sub-elements or by element
 * id. The String overload wraps the id and rebinds whenever that id notifies a change.
 */
package com.dratetec.cardinal.utils.binding

import androidx.databinding.BindingAdapter
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.Constants
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.views.button.CardinalButton

/**
 * Picks the first Button sub-element of the given list item whose id matches, falling back to a
 * default button, and binds it with the list item id as the third argument.
 */
@BindingAdapter("elementId", "viewModel", "staticListItem")
fun CardinalButton.bindStaticListItemButtonView(elementId: ElementId, viewModel: ViewModel, staticListItemElementId: ElementId) {
    val staticObject = viewModel.viewDelegate.listItems[staticListItemElementId]
    val element = staticObject.subElements.filterIsInstance<Resource.Button>().firstOrNull {
        it.id == elementId
    } ?: Constants.ViewObjects.defaultButton(elementId)
    bind(viewModel, element, staticListItemElementId)
}

/**
 * With requireAll = true this overload applies only when clickId is also set; it binds the same
 * element but passes clickId instead of the list item id.
 */
@BindingAdapter("elementId", "viewModel", "staticListItem", "clickId", requireAll = true)
fun CardinalButton.bindStaticListItemButtonView(elementId: ElementId, viewModel: ViewModel, staticListItemElementId: ElementId, clickId: ElementId) {
    val staticObject = viewModel.viewDelegate.listItems[staticListItemElementId]
    val element = staticObject.subElements.filterIsInstance<Resource.Button>().firstOrNull {
        it.id == elementId
    } ?: Constants.ViewObjects.defaultButton(elementId)
    bind(viewModel, element, clickId)
}

@BindingAdapter("elementId", "viewModel")
fun CardinalButton.bindTrueMobileButton(elementId: ElementId, viewModel: ViewModel) {
    bind(viewModel, viewModel.viewDelegate.getElement(elementId, Resource.Button::class))
}

@BindingAdapter("elementId", "viewModel")
fun CardinalButton.bindTrueMobileButton(elementIdString: String, viewModel: ViewModel) {
    ElementId(elementIdString).run {
        // Rebind on the UI thread each time the id notifies a change
        toNotify.add {
            this@bindTrueMobileButton.post {
                this@bindTrueMobileButton.bindTrueMobileButton(this, viewModel)
            }
        }
        // Runs after the listener is added, so this notification reaches it.
        notifyChange()
    }
}
