/*
 * Data-binding adapters that bind a CardinalMapView to the Resource.Map that the view model's
 * viewDelegate holds for an element id. The string overload wraps the id in an ElementId, adds a
 * toNotify callback that posts the ElementId overload onto the view, then calls notifyChange.
 */
package com.dratetec.cardinal.utils.binding

import androidx.databinding.BindingAdapter

import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.views.map.CardinalMapView

// <editor-fold defaultstate="collapsed" desc="Map">
@BindingAdapter("elementId", "viewModel")
fun CardinalMapView.bindMap(elementId: ElementId, viewModel: ViewModel) {
    bind(viewModel, viewModel.viewDelegate.getElement(elementId, Resource.Map::class))
}

@BindingAdapter("elementId", "viewModel")
fun CardinalMapView.bindMap(elementIdString: String, viewModel: ViewModel) {
    ElementId(elementIdString).also {
        it.toNotify
            .add { post { bindMap(it, viewModel) } }
        it.notifyChange()
    }
}
// </editor-fold>
