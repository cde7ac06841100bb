/*
 * Binds web view resources by applying the shared element attributes, using Gone when hidden, and
 * then loading the resource's URL.
 */
package com.dratetec.cardinal.views.webview

import android.webkit.WebView

import androidx.annotation.CallSuper

import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.views.VisibilityType
import com.dratetec.cardinal.views.view.BaseCardinalView

interface BaseCardinalWebView : BaseCardinalView<Resource.WebView>{

    /**
     * The URL loads after the common attributes, so the element and visibility are set before the
     * page starts loading.
     */
    @CallSuper
    fun bindAttributes(
        view: WebView,
        viewModel: ViewModel,
        resource: Resource.WebView
    ) {

        //Bind common attributes
        super.bindAttributes(view, viewModel, resource, id = resource.id, visibilityType = VisibilityType.InvisibilityType.Gone)

        //Bind WebView specific attributes
        view.loadUrl(resource.url)
    }
}
