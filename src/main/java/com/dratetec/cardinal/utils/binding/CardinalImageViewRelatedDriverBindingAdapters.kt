/*
 * Binds a CardinalImageView to an image Resource for a RelatedDriver. When the view model is a
 * RelatedDriversViewModel, it first applies the driver's last-updated state to that image, and
 * then the view's bind runs. The string overload wraps the id in an ElementId and defers the same
 * work through a posted toNotify callback, as the other image adapters do.
 */
package com.dratetec.cardinal.utils.binding

import androidx.databinding.BindingAdapter

import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.relatedDrivers.model.RelatedDriver
import com.dratetec.cardinal.components.relatedDrivers.viewmodel.RelatedDriversViewModel
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.views.imageview.CardinalImageView

// <editor-fold defaultstate="collapsed" desc="True Mobile Image View Related Driver">
@BindingAdapter(
    "elementId",
    "viewModel",
    "relatedDriver"
)
fun CardinalImageView.bindTrueMobileImageViewRelatedDriver(
    elementId: ElementId,
    viewModel: ViewModel,
    relatedDriver: RelatedDriver
) {
    val image: Resource.Image =
        viewModel.viewDelegate.getElement(elementId, Resource.Image::class)
    // Other view models skip the driver state step and bind the looked-up image directly. The
    // state call comes before bind, so bind gets the image after that step.
    if (viewModel is RelatedDriversViewModel) {
        viewModel.bindLastUpdatedState(image, relatedDriver)
    }
    bind(viewModel, image)
}

@BindingAdapter("elementId", "viewModel", "relatedDriver")
fun CardinalImageView.bindTrueMobileImageViewRelatedDriver(
    elementIdString: String,
    viewModel: ViewModel,
    relatedDriver: RelatedDriver
) {
    ElementId(elementIdString).also { id ->
        id.toNotify.add {
            post {
                bindTrueMobileImageViewRelatedDriver(
                    id, viewModel,
                    relatedDriver
                )
            }
        }
        id.notifyChange()
    }
}
// </editor-fold>
