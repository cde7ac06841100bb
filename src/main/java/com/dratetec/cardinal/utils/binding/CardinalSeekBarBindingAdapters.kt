/*
 * Binding adapters that connect a CardinalSeekBar to a Resource.SeekBar element held by the view
 * model's viewDelegate. Each binding has two overloads. The ElementId overload looks up the
 * element and binds it. The String overload wraps the strings into a new ElementId, registers a
 * listener that posts the ElementId overload, then calls notifyChange on that id. The
 * static-list-item variant searches a list item's sub elements, and the score variant passes an
 * extra score to bind.
 */
package com.dratetec.cardinal.utils.binding

import androidx.databinding.BindingAdapter

import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.Constants
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.views.seekbar.CardinalSeekBar

@BindingAdapter("elementId", "viewModel", "staticListItem")
fun CardinalSeekBar.bindStaticListItemSeekBar(
  elementId: ElementId,
  viewModel: ViewModel,
  staticListItemElementId: ElementId
) {
  val staticListItem =
    viewModel.viewDelegate.listItems[staticListItemElementId]
  // Takes the first SeekBar among the list item's sub elements whose id equals elementId, so a
  // duplicate id is shadowed. If there is no such match, a default seek bar built for elementId is
  // bound instead.
  val seekbar = staticListItem.subElements.filterIsInstance<Resource.SeekBar>().firstOrNull { it.id == elementId }
    ?: Constants.ViewObjects.defaultSeekBar(elementId)
  this.bind(viewModel, seekbar, staticListItemElementId)
  // Progress is applied after bind, using the chosen element's visible flag and initialProgress.
  this.bindProgress(seekbar.visible, seekbar.initialProgress)
}

@BindingAdapter("elementId", "viewModel", "staticListItem")
fun CardinalSeekBar.bindStaticListItemSeekBar(
  elementIdString: String,
  viewModel: ViewModel,
  staticListItemElementIdString: String
) {

  // A new ElementId is created on every adapter call, so the listener is added to this instance
  // only.
  val elementId = ElementId(elementIdString)
  // Binds again on the view's thread each time the element id notifies a change
  elementId.toNotify.add {
    post {
      this.bindStaticListItemSeekBar(elementId, viewModel, ElementId(staticListItemElementIdString))
    }
  }
  // Called right after the listener is registered, on the same id it was added to.
  elementId.notifyChange()
}

@BindingAdapter("elementId", "viewModel")
fun CardinalSeekBar.bindTrueMobileSeekBar(
  elementId: ElementId,
  viewModel: ViewModel
) {
  this.bind(viewModel, viewModel.viewDelegate.getElement(elementId, Resource.SeekBar::class))
}

@BindingAdapter("elementId", "viewModel")
fun CardinalSeekBar.bindTrueMobileSeekBar(
  elementIdString: String,
  viewModel: ViewModel
) {
  val elementId = ElementId(elementIdString)
  // Binds again on the view's thread each time the element id notifies a change
  elementId.toNotify.add {
    post {
      this.bindTrueMobileSeekBar(elementId, viewModel)
    }
  }
  elementId.notifyChange()
}

@BindingAdapter("elementId", "viewModel", "score")
fun CardinalSeekBar.bindTrueMobileSeekbarScore(
  elementId: ElementId,
  viewModel: ViewModel,
  score: Float
) {
  // Same lookup as the two-argument overload, with the score handed to bind as a third argument.
  this.bind(
    viewModel,
    viewModel.viewDelegate.getElement(elementId, Resource.SeekBar::class),
    score
  )
}

@BindingAdapter("elementId", "viewModel", "score")
fun CardinalSeekBar.bindTruemobileSeekbarScore(
  elementIdString: String,
  viewModel: ViewModel,
  score: Float
) {
  val elementId = ElementId(elementIdString)
  // Binds again on the view's thread each time the element id notifies a change
  elementId.toNotify.add {
    post {
      this.bindTrueMobileSeekbarScore(elementId, viewModel, score)
    }
  }
  elementId.notifyChange()
}
