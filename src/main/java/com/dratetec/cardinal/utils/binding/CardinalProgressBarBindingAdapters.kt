/*
 * Data-binding adapters that give a CardinalProgressBar the Resource.ProgressBar that the view
 * model's viewDelegate holds for an element id. When the XML supplies a string id, it is wrapped
 * in an ElementId whose toNotify callback posts the typed overload onto the view, and notifyChange
 * is called after the callback is registered.
 */
package com.dratetec.cardinal.utils.binding

import androidx.databinding.BindingAdapter

import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.views.progressbar.CardinalProgressBar

@BindingAdapter("elementId", "viewModel")
fun CardinalProgressBar.bindTrueMobileProgressBar(elementId: ElementId, viewModel: ViewModel) {
    bind(viewModel, viewModel.viewDelegate.getElement(elementId, Resource.ProgressBar::class))
}

@BindingAdapter("elementId", "viewModel")
fun CardinalProgressBar.bindTrueMobileProgressBar(elementIdString: String, viewModel: ViewModel) {
    ElementId(elementIdString).also { id ->
        id.toNotify.add {
            post {
                bindTrueMobileProgressBar(id, viewModel)
            }
        }
        id.notifyChange()
    }
}
