/*
 * Binds a CardinalShape view to a Resource.Shape from the view model's view delegate, found either
 * among a static list item's sub-elements or directly by element id. Each String overload wraps
 * its ids in an ElementId, adds a posted rebind to its toNotify list, then calls notifyChange on
 * it.
 */
package com.dratetec.cardinal.utils.binding

import androidx.databinding.BindingAdapter

import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.menu.model.MenuItem
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.Constants
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.views.shape.CardinalShape

@BindingAdapter("elementId", "viewModel", "staticListItem", "menuItem")
fun CardinalShape.bindStaticListItemShapeMenuItemView(
    elementId: ElementId, viewModel: ViewModel, staticListItemElementId: ElementId, menuItem: MenuItem
) {
    // Menu items without a badge (a count below 1, such as 0) leave the shape unbound.
    if (menuItem.badgeCount < 1) return

    // The cast throws ClassCastException if the entry under this id is not a StaticListItem.
    val element = viewModel.viewDelegate.listItems[staticListItemElementId]
            as Resource.StaticListItem
    // Takes the first Shape sub-element with a matching id; if there is none, it falls back to a
    // default shape for that id.
    val resource = element.subElements.filterIsInstance<Resource.Shape>().find {
        it.id == elementId
    } ?: Constants.ViewObjects.defaultShape(elementId)

    bind(viewModel, resource)
}

@BindingAdapter("elementId", "viewModel", "staticListItem")
fun CardinalShape.bindStaticListItemShapeView(
    elementId: ElementId, viewModel: ViewModel, staticListItemElementId: ElementId
) {
    val element = viewModel.viewDelegate.listItems[staticListItemElementId]
            as Resource.StaticListItem
    val resource = element.subElements.filterIsInstance<Resource.Shape>().find {
        it.id == elementId
    } ?: Constants.ViewObjects.defaultShape(elementId)

    // Unlike the menu-item adapter, this one also passes the list item's id to bind.
    bind(viewModel, resource, staticListItemElementId)
}

// Rebinds on the view's thread whenever the element id reports a change.
@BindingAdapter("elementId", "viewModel", "staticListItem")
fun CardinalShape.bindStaticListItemShapeView(
    elementIdString: String, viewModel: ViewModel, staticListItemElementIdString: String
) {
    val counterItem = ElementId(elementIdString)
    counterItem.toNotify.add {
        post { bindStaticListItemShapeView(counterItem, viewModel, ElementId(staticListItemElementIdString)) }
    }
    counterItem.notifyChange()
}

@BindingAdapter("elementId", "viewModel")
fun CardinalShape.bindTrueMobileShape(
    elementId: ElementId, viewModel: ViewModel
) {
    // Fetches the shape by id and class directly, with no list item involved.
    bind(viewModel, viewModel.viewDelegate.getElement(elementId, Resource.Shape::class))
}

// Rebinds on the view's thread whenever the element id reports a change.
@BindingAdapter("elementId", "viewModel")
fun CardinalShape.bindTrueMobileShape(
    elementIdString: String, viewModel: ViewModel
) {
    val trueMobileShape = ElementId(elementIdString)
    trueMobileShape.toNotify.add {
        post { bindTrueMobileShape(trueMobileShape, viewModel) }
    }
    trueMobileShape.notifyChange()
}
