/*
 * Data-binding adapters that fill a CardinalImageView from an image Resource held in the view
 * model's viewDelegate. Each attribute set has two overloads, and data binding picks one by the
 * type the XML supplies. The ElementId overload binds at once. The string overload wraps the id in
 * a new ElementId, adds a toNotify callback that posts the ElementId overload onto the view, and
 * then calls notifyChange. Variants add a horizontal bias in a ConstraintLayout, a lookup among a
 * static list item's sub-elements, or a click listener keyed by clickId.
 */
package com.dratetec.cardinal.utils.binding

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.BindingAdapter

import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.Constants
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.views.imageview.CardinalImageView

// <editor-fold defaultstate="collapsed" desc="True Mobile Image View">
@BindingAdapter(
    "elementId",
    "viewModel",
    "layout_constraintHorizontal_bias",
    "layout_constraintHorizontal"
)
/**
 * Pins the view between the start and end edges of the given layout and sets its horizontal bias,
 * then binds the image as the plain adapter does. A bias of 0.5 centres the view, 0 puts it at the
 * start edge and 1 at the end edge.
 */
fun CardinalImageView.bindImageViewWithHorizontalBias(
    elementId: ElementId,
    viewModel: ViewModel,
    bias: Float,
    constraintHorizontal: ConstraintLayout
) {
    // Cloning first means the later applyTo writes back the layout's current constraints plus
    // these two connections, rather than a set built from nothing.
    val set = ConstraintSet()
    set.clone(constraintHorizontal)
    val parentId = constraintHorizontal.id
    set.connect(
        id,
        ConstraintSet.START,
        parentId,
        ConstraintSet.START
    )
    set.connect(
        id,
        ConstraintSet.END,
        parentId,
        ConstraintSet.END
    )
    set.setHorizontalBias(id, bias)
    set.applyTo(constraintHorizontal)
    bindTrueMobileImageView(elementId, viewModel)
}

@BindingAdapter("elementId", "viewModel", "staticListItem")
fun CardinalImageView.bindStaticListItemImageView(
    elementId: ElementId,
    viewModel: ViewModel,
    staticListItemElementId: ElementId
) {
    // Keeps only the Resource.Image sub-elements of the list item and takes the first whose id
    // equals elementId. When none matches, the default image for elementId is bound instead.
    val image = viewModel.viewDelegate.listItems[staticListItemElementId]
        .subElements
        .filterIsInstance<Resource.Image>()
        .firstOrNull { it.id == elementId }
    bind(
        viewModel,
        image ?: Constants.ViewObjects.defaultImage(elementId),
        staticListItemElementId
    )
}

@BindingAdapter("elementId", "viewModel", "staticListItem")
fun CardinalImageView.bindStaticListItemImageView(
    elementIdString: String,
    viewModel: ViewModel,
    staticListItemElementIdString: String
) {
    ElementId(elementIdString).also { imageId ->
        imageId.toNotify.add {
            post {
                bindStaticListItemImageView(
                    imageId, viewModel,
                    ElementId(staticListItemElementIdString)
                )
            }
        }
        imageId.notifyChange()
    }
}

@BindingAdapter("elementId", "viewModel")
fun CardinalImageView.bindTrueMobileImageView(
    elementId: ElementId,
    viewModel: ViewModel
) = bind(viewModel, viewModel.viewDelegate.getElement(elementId, Resource.Image::class))

@BindingAdapter("elementId", "viewModel")
fun CardinalImageView.bindTrueMobileImageView(elementIdString: String, viewModel: ViewModel) {
    ElementId(elementIdString).also { id ->
        id.toNotify.add {
            post { bindTrueMobileImageView(id, viewModel) }
        }
        id.notifyChange()
    }
}

@BindingAdapter("elementId", "viewModel", "clickId")
fun CardinalImageView.bindTrueMobileImageViewWithClickId(
    elementId: ElementId,
    viewModel: ViewModel,
    clickId: ElementId
) {
    bind(viewModel, viewModel.viewDelegate.getElement(elementId, Resource.Image::class))
    setClickListener(this, viewModel, clickId)
}

/**
 * Only the image id arrives as a string here; clickId is already an ElementId and is passed
 * unchanged into the posted callback.
 */
@BindingAdapter("elementId", "viewModel", "clickId")
fun CardinalImageView.bindTrueMobileImageViewWithClickId(
    elementIdString: String,
    viewModel: ViewModel,
    clickId: ElementId
) {
    ElementId(elementIdString).also { id ->
        id.toNotify.add {
            post {
                bindTrueMobileImageViewWithClickId(
                    id, viewModel,
                    clickId
                )
            }
        }
        id.notifyChange()
    }
}
// </editor-fold>
