/*
 * Data binding adapters that connect a CardinalSwitcherView to a Resource.Switcher element held by
 * the view model's viewDelegate, then render the chosen resource through bindResource. The
 * String-id overloads wrap the id in an ElementId. They add a callback to its toNotify list that
 * posts a rebind of this view, then call the matching ElementId overload. The trip variants also
 * pass the Trip to the first child when it is a CardinalFormattedTextView, casting the current
 * state's resource to Resource.FormattedText.
 */
package com.dratetec.cardinal.utils.binding

import androidx.databinding.BindingAdapter

import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.tripList.model.Trip
import com.dratetec.cardinal.constants.Constants
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.views.switcher.CardinalSwitcherView
import com.dratetec.cardinal.views.textview.CardinalFormattedTextView

@BindingAdapter("elementId", "viewModel", "state")
fun CardinalSwitcherView.bindSwitcherState(elementId: ElementId, viewModel: ViewModel, state: ElementId) {
    // The state is stored before the post, so the deferred bind reads the new currentState. The !!
    // throws if no switcher is registered under elementId.
    viewModel.viewDelegate.switchers[elementId]!!.currentState = state
    // post defers the bind until the view's message queue next runs, rather than binding inside
    // the data binding pass.
    post {
        val switcher =
            viewModel.viewDelegate.switchers[elementId]!! as Resource.Switcher
        bind(viewModel, switcher) { view, resource ->
            bindResource(
                view,
                viewModel,
                resource
            )
        }
    }
}

@BindingAdapter(value = ["elementId", "viewModel", "staticListItem"])
fun CardinalSwitcherView.bindStaticListItemSwitcher(elementId: ElementId, viewModel: ViewModel, staticListItemElementId: ElementId) {
    val staticListItem = viewModel.viewDelegate.listItems[staticListItemElementId]
    // The switcher is looked up by id among the static list item's sub elements. When none
    // matches, Constants.ViewObjects.defaultSwitcher(elementId) is bound instead, and
    // staticListItemId forwards the list item's id to bind.
    bind(viewModel, staticListItem.subElements.filterIsInstance<Resource.Switcher>().find { it.id == elementId } ?: Constants.ViewObjects.defaultSwitcher(elementId), staticListItemId = staticListItemElementId) { view, resource ->
        bindResource(
            view,
            viewModel,
            resource
        )
    }
}

@BindingAdapter(value = ["elementId", "viewModel", "trip"], requireAll = true)
fun CardinalSwitcherView.bindTripToTheSwitcher(elementId: ElementId, viewModel: ViewModel, trip: Trip?) {
    // The switcher is bound first so that element and its child reflect the current state before
    // the trip text is applied.
    bindTrueMobileSwitcher(elementId, viewModel)
    if (childCount > 0 && trip != null) {
        // This finds the entry in element.states whose id equals element.currentState, or null
        // when no state matches.
        val resource = element.states.find { it.id == element.currentState }
        val contentView = this.getChildAt(0)
        if (contentView as? CardinalFormattedTextView != null) {
            contentView.bind(viewModel, resource as Resource.FormattedText, trip)
        }

    }
}

@BindingAdapter(value = ["elementId", "viewModel", "trip"], requireAll = true)
fun CardinalSwitcherView.bindTripToTheSwitcher(elementIdString: String, viewModel: ViewModel, trip: Trip?) {
    val elementId = ElementId(elementIdString)
    // Rebinds the switcher and its trip text whenever the element id is notified
    elementId.toNotify.add {
        post {
            rebind(viewModel, elementId) { view, resource ->
                bindResource(view, viewModel, resource)
                if (childCount > 0) {
                    val currentStateResource = element.states.find { it.id == element.currentState }
                    val contentView = this.getChildAt(0)
                    if (contentView as? CardinalFormattedTextView != null) {
                        contentView.bind(viewModel, currentStateResource as Resource.FormattedText, trip)
                    }
                }
            }
        }
    }
    // A null trip skips the immediate bind, but the callback registered above still runs on later
    // notifications.
    if (trip != null) {
        bindTripToTheSwitcher(elementId, viewModel, trip)
    }
}

@BindingAdapter(value = ["elementId", "viewModel"], requireAll = true)
fun CardinalSwitcherView.bindTrueMobileSwitcher(elementId: ElementId, viewModel: ViewModel) {
    // The element is fetched with Resource.Switcher::class as the expected type.
    val switcher = viewModel.viewDelegate.getElement(elementId, Resource.Switcher::class)
    bind(viewModel, switcher) { view, resource -> bindResource(view, viewModel, resource) }
}

@BindingAdapter(value = ["elementId", "viewModel"], requireAll = true)
fun CardinalSwitcherView.bindTrueMobileSwitcher(elementIdString: String, viewModel: ViewModel) {
    val elementId = ElementId(elementIdString)
    // Each call adds one more callback to toNotify. Each callback posts the rebind so it runs on
    // the view's message queue.
    elementId.toNotify.add {
        post {
            rebind(viewModel, elementId) { view, resource -> bindResource(view, viewModel, resource) }
        }
    }
    bindTrueMobileSwitcher(elementId, viewModel)
}
