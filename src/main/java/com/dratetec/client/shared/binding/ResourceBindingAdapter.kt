/*
 * Data binding adapters that pass a `viewModel` and a typed `Resource` to a Cardinal image, shape
 * or text view's `bind`. Because of `requireAll = true`, data binding uses an adapter only when a
 * layout sets both attributes.
 */
package com.dratetec.client.shared.binding

import androidx.databinding.BindingAdapter

import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.views.imageview.CardinalImageView
import com.dratetec.cardinal.views.shape.CardinalShape
import com.dratetec.cardinal.views.textview.CardinalTextView

/**
 * A null resource skips `bind`, so the view keeps whatever it last showed. The other two adapters
 * handle null the same way.
 */
@BindingAdapter(value = ["viewModel", "resource"], requireAll = true)
fun bindTrueMotionResourceToImage(cardinalImage: CardinalImageView, viewModel: ViewModel, resource: Resource.Image?) =
    resource?.let { cardinalImage.bind(viewModel = viewModel, element = it) }

@BindingAdapter(value = ["viewModel", "resource"], requireAll = true)
fun bindTrueMotionResourceToShape(cardinalShape: CardinalShape, viewModel: ViewModel, resource: Resource.Shape?) =
    resource?.let { cardinalShape.bind(viewModel = viewModel, element = it) }

@BindingAdapter(value = ["viewModel", "resource"], requireAll = true)
fun bindTrueMotionResourceToTextView(cardinalTextView: CardinalTextView, viewModel: ViewModel, resource: Resource.Text?) =
    resource?.let { cardinalTextView.bind(viewModel = viewModel, element = it) }
