/*
 * Binding adapters that show a related driver's overall score on a CardinalSeekBar. The thumb and
 * the progress visibility both depend on whether overallScore is nonzero. The String overload
 * wraps the id, registers a listener that posts the typed overload, and calls notifyChange.
 */
package com.dratetec.cardinal.utils.binding

import androidx.databinding.BindingAdapter

import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.relatedDrivers.model.RelatedDriver
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.views.seekbar.CardinalSeekBar

@BindingAdapter("elementId", "viewModel", "relatedDriver")
fun CardinalSeekBar.bindTrueMobileSeekbarRelatedDriver(
  elementId: ElementId,
  viewModel: ViewModel,
  relatedDriver: RelatedDriver
) {
  // The thumb flag is written on the looked-up element before bind is called. A score of 0 sets it
  // to false, and any other score sets it to true.
  viewModel.viewDelegate.getElement(elementId, Resource.SeekBar::class).thumb.visible =
    relatedDriver.overallScore != 0
  this.bind(viewModel, viewModel.viewDelegate.getElement(elementId, Resource.SeekBar::class))
  // For example, overallScore 0 gives bindProgress(false, 0), while 72 gives bindProgress(true,
  // 72).
  this.bindProgress(relatedDriver.overallScore != 0, relatedDriver.overallScore)
}

@BindingAdapter("elementId", "viewModel", "relatedDriver")
fun CardinalSeekBar.bindTrueMobileSeekbarRelatedDriver(
  elementIdString: String,
  viewModel: ViewModel,
  relatedDriver: RelatedDriver
) {
  val elementId = ElementId(elementIdString)
  // Binds again on the view's thread each time the element id notifies a change
  elementId.toNotify.add {
    post {
      // The relatedDriver captured here is the one passed to this call, so every reposted bind
      // reuses that same object.
      this.bindTrueMobileSeekbarRelatedDriver(elementId, viewModel, relatedDriver)
    }
  }
  elementId.notifyChange()
}
