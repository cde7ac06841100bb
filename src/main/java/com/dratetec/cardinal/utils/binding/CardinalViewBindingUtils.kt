/*
 * Binding adapters that set a TextView typeface from a font name and pass a generic resource to a
 * BaseCardinalView.
 */
package com.dratetec.cardinal.utils.binding

import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.utils.getTypefaceByFontName
import com.dratetec.cardinal.views.view.BaseCardinalView

@BindingAdapter("fontFamily")
fun bindFontFamily(textView: TextView, font: String?) {
    // A null font leaves the current typeface unchanged.
    font?.let {
        textView.typeface = getTypefaceByFontName(textView.context, it)
    }
}

@BindingAdapter("viewModel", "resource")
fun <T : Resource> bindResource(view: View, viewModel: ViewModel, resource: T) {
    // Views that are not a BaseCardinalView are skipped; T is erased, so the cast checks only the
    // raw type.
    @Suppress("UNCHECKED_CAST")
    (view as? BaseCardinalView<T>)?.bind(viewModel, resource)
}
