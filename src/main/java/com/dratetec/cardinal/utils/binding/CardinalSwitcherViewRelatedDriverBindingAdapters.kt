/*
 * Binds a CardinalSwitcherView and its child views to view-model elements, passing one
 * RelatedDriver through. The String overload wraps the id in an ElementId and registers a listener
 * that rebinds on change. It then delegates to the ElementId overload, which looks up the switcher
 * resource and calls bind. Bind's callback hands each view and resource to bindWithRelatedDriver,
 * which picks a binder by the view's class. Nested switchers re-enter the String overload, so
 * binding recurses into them.
 */
package com.dratetec.cardinal.utils.binding

import android.view.View
import androidx.databinding.BindingAdapter
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.relatedDrivers.model.RelatedDriver
import com.dratetec.cardinal.components.relatedDrivers.viewmodel.RelatedDriversViewModel
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.views.button.CardinalButton
import com.dratetec.cardinal.views.imageview.CardinalImageView
import com.dratetec.cardinal.views.input.edittext.CardinalEditText
import com.dratetec.cardinal.views.map.CardinalMapView
import com.dratetec.cardinal.views.progressbar.CardinalProgressBar
import com.dratetec.cardinal.views.seekbar.CardinalSeekBar
import com.dratetec.cardinal.views.shape.CardinalShape
import com.dratetec.cardinal.views.switcher.CardinalSwitcherView
import com.dratetec.cardinal.views.textview.CardinalFormattedTextView
import com.dratetec.cardinal.views.textview.CardinalTextView
import com.dratetec.cardinal.views.togglebutton.CardinalToggleButton

@BindingAdapter("elementId", "viewModel", "relatedDriver")
fun CardinalSwitcherView.bindRelatedDriverSwitcher(
    elementId: ElementId,
    viewModel: ViewModel,
    relatedDriver: RelatedDriver
) {
    // The cast throws if getElement returns anything other than a Resource.Switcher.
    bind(
        viewModel = viewModel,
        element = viewModel.viewDelegate.getElement(
            elementId,
            Resource.Switcher::class
        ) as Resource.Switcher,
        relatedDriver = relatedDriver

    ) { view, resource ->
        bindWithRelatedDriver(view, viewModel, resource, relatedDriver)
        // Only a RelatedDriversViewModel gets bindLastUpdatedState for this element and driver;
        // other view models are bound without it.
        if (viewModel is RelatedDriversViewModel) {
            viewModel.bindLastUpdatedState(
                resource = element,
                relatedDriver = relatedDriver
            )
        }
    }
}

@BindingAdapter("elementId", "viewModel", "relatedDriver")
fun CardinalSwitcherView.bindRelatedDriverSwitcher(
    elementIdString: String,
    viewModel: ViewModel,
    relatedDriver: RelatedDriver
) {
    val elementId = ElementId(elementIdString)
    // Rebind on the UI thread whenever the element changes.
    elementId.toNotify.add {
        post {
            // This callback calls only bindWithRelatedDriver and not bindLastUpdatedState, so a
            // rebind after a change does not restore the last-updated state the way the first bind
            // does.
            rebind(
                viewModel = viewModel,
                elementId = elementId
            ) { view, resource ->
                bindWithRelatedDriver(view, viewModel, resource, relatedDriver)
            }
        }
    }
    // The first bind runs at once, on the calling thread; only later changes reach the posted
    // rebind registered above.
    bindRelatedDriverSwitcher(elementId, viewModel, relatedDriver)
}

private fun bindWithRelatedDriver(
    view: View,
    viewModel: ViewModel,
    resource: Resource,
    relatedDriver: RelatedDriver
) {
    // `when` takes the first matching branch, so CardinalFormattedTextView is tested before
    // CardinalTextView, and a view matching none of these types is left unbound. Shapes, edit
    // texts, progress bars, maps and toggle buttons are bound without the related driver.
    when (view) {
        is CardinalFormattedTextView -> view.bindTrueMobileFormattedTextViewRelatedDriver(
            resource.id,
            viewModel,
            relatedDriver
        )
        is CardinalImageView -> view.bindTrueMobileImageViewRelatedDriver(
            resource.id,
            viewModel,
            relatedDriver
        )
        is CardinalButton -> view.bindTrueMobileButtonRelatedDriver(
            resource.id,
            viewModel,
            relatedDriver
        )
        is CardinalShape -> view.bindTrueMobileShape(resource.id, viewModel)
        is CardinalTextView -> view.bindTrueMobileTextViewRelatedDriver(
            resource.id,
            viewModel,
            relatedDriver
        )
        is CardinalEditText -> view.bindTrueMobileEditText(resource.id, viewModel)
        is CardinalProgressBar -> view.bindTrueMobileProgressBar(resource.id, viewModel)
        is CardinalSeekBar -> view.bindTrueMobileSeekbarRelatedDriver(
            resource.id,
            viewModel,
            relatedDriver
        )
        is CardinalSwitcherView -> view.bindRelatedDriverSwitcher(
            resource.id,
            viewModel,
            relatedDriver
        )
        is CardinalMapView -> view.bindMap(resource.id, viewModel)
        is CardinalToggleButton -> view.bindToggleButton(resource.id, viewModel)
    }
}
