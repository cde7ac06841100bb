/*
 * Binds a CardinalButton to a Resource.Button element for one related driver. The String overload
 * wraps the id in an ElementId and rebinds on the view's UI thread whenever that id notifies a
 * change.
 */
package com.dratetec.cardinal.utils.binding

import androidx.databinding.BindingAdapter
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.relatedDrivers.model.RelatedDriver
import com.dratetec.cardinal.components.relatedDrivers.viewmodel.RelatedDriversViewModel
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.views.button.CardinalButton

@BindingAdapter("elementId", "viewModel", "relatedDriver")
fun CardinalButton.bindTrueMobileButtonRelatedDriver(elementId: ElementId, viewModel: ViewModel, relatedDriver: RelatedDriver) {
    val element = viewModel.viewDelegate.getElement(elementId, Resource.Button::class)
    (viewModel as? RelatedDriversViewModel?)?.bindLastUpdatedState(element, relatedDriver)
    bind(viewModel, viewModel.viewDelegate.getElement(elementId, Resource.Button::class), relatedDriver)
}

@BindingAdapter("elementId", "viewModel", "relatedDriver")
fun CardinalButton.bindTrueMobileButtonRelatedDriver(elementIdString: String, viewModel: ViewModel, relatedDriver: RelatedDriver) {
    ElementId(elementIdString).run {
        // Rebind on the UI thread each time the id notifies a change
        toNotify.add {
            this@bindTrueMobileButtonRelatedDriver.post {
                this@bindTrueMobileButtonRelatedDriver.bindTrueMobileButtonRelatedDriver(this, viewModel, relatedDriver)
            }
        }
        // Follows the listener registration, so this notification reaches the new listener.
        notifyChange()
    }
}
