/*
 * Data-binding adapters that bind a Resource.WebView from the view model to a CardinalWebView; the
 * String form wraps the id and posts the ElementId form from a notify callback.
 */
package com.dratetec.cardinal.utils.binding

import androidx.databinding.BindingAdapter

import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.views.webview.CardinalWebView

@BindingAdapter("elementId", "viewModel")
fun CardinalWebView.bindTrueMobileWebview(elementId: ElementId, viewModel: ViewModel) {
    // The explicit cast throws ClassCastException if the lookup returns something other than a
    // WebView.
    bind(viewModel, viewModel.viewDelegate.getElement(elementId, Resource.WebView::class) as Resource.WebView)
}

@BindingAdapter("elementId", "viewModel")
fun CardinalWebView.bindTrueMobileWebview(elementIdString: String, viewModel: ViewModel) {
    ElementId(elementIdString).apply {
        toNotify.add {
            post { bindTrueMobileWebview(this, viewModel) }
        }

        notifyChange()
    }
}
