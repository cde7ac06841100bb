/*
 * Binds a CardinalEditText to its Resource.TextInput element, looked up by id through the view
 * model's view delegate.
 */
package com.dratetec.cardinal.utils.binding

import androidx.databinding.BindingAdapter
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.views.input.edittext.CardinalEditText

@BindingAdapter("elementId", "viewModel")
fun CardinalEditText.bindTrueMobileEditText(elementId: ElementId, viewModel: ViewModel) {
    bind(viewModel, viewModel.viewDelegate.getElement(elementId, Resource.TextInput::class))
}

@BindingAdapter("elementId", "viewModel")
fun CardinalEditText.bindTrueMobileEditText(elementIdString: String, viewModel: ViewModel) {
    // Wraps the id in a new ElementId, queues a rebind on the view's thread for each change
    // notification, and calls notifyChange only after registering that listener.
    ElementId(elementIdString).run {
        // Rebind on the UI thread each time the id notifies a change
        toNotify.add {
            this@bindTrueMobileEditText.post {
                this@bindTrueMobileEditText.bindTrueMobileEditText(this, viewModel)
            }
        }
        notifyChange()
    }
}
