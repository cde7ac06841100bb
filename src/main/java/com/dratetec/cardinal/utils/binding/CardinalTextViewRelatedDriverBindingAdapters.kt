/*
 * Binds CardinalTextView texts for menu items and related drivers. Each adapter first lets the
 * matching view model update the resource through bindLastUpdatedState and then calls bind. The
 * menu variant reads the text from a static list item's sub-elements, with a default fallback. The
 * related driver variant fetches it by id and type, and has a string overload that rebinds through
 * a posted callback.
 */
package com.dratetec.cardinal.utils.binding

import androidx.databinding.BindingAdapter

import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.menu.model.MenuItem
import com.dratetec.cardinal.components.menu.viewmodel.MenuViewModel
import com.dratetec.cardinal.components.relatedDrivers.model.RelatedDriver
import com.dratetec.cardinal.components.relatedDrivers.viewmodel.RelatedDriversViewModel
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.Constants
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.views.textview.CardinalTextView

@BindingAdapter(value = ["elementId",  "viewModel", "staticListItem", "menuItem"], requireAll = true)
fun CardinalTextView.bindStaticListItemMenuItemTextView(elementId: ElementId,
                                                        viewModel: ViewModel,
                                                        staticListItemElementId: ElementId,
                                                        menuItem: MenuItem) {
    val staticListItem = viewModel.viewDelegate.listItems[staticListItemElementId]
    // Uses the same lookup as the plain static list item adapter: the first Resource.Text
    // sub-element with a matching id, otherwise the default text for elementId.
    val textResource =  staticListItem.subElements.filterIsInstance<Resource.Text>().find { it.id == elementId } ?: Constants.ViewObjects.defaultText(elementId)
    (viewModel as? MenuViewModel)?.bindLastUpdatedState(textResource, menuItem)
    bind(viewModel, textResource)
}

@BindingAdapter(value = ["elementId", "viewModel", "relatedDriver"], requireAll = true)
fun CardinalTextView.bindTrueMobileTextViewRelatedDriver(elementId: ElementId, viewModel: ViewModel, relatedDriver: RelatedDriver) {
    val textResource = viewModel.viewDelegate.getElement(elementId, Resource.Text::class)
    (viewModel as? RelatedDriversViewModel)?.bindLastUpdatedState(textResource, relatedDriver)
    bind(viewModel, textResource)
}

@BindingAdapter(value = ["elementId",  "viewModel", "relatedDriver"], requireAll = true)
fun CardinalTextView.bindTrueMobileTextViewRelatedDriver(elementIdString: String, viewModel: ViewModel, relatedDriver: RelatedDriver) {
    ElementId(elementIdString).also { textElementId ->
        // Rebind on the view's thread whenever the element changes
        textElementId.toNotify.add {
            post {
                bindTrueMobileTextViewRelatedDriver(textElementId, viewModel, relatedDriver)
            }
        }
        // As in the other string adapters, the first bind happens through the posted callback that
        // this triggers.
        textElementId.notifyChange()
    }
}
