/*
 * Adds a typed lookup that gets a view's model from the view model's delegate by element id.
 */
@file:JvmName("BaseCardinalViewKt")

package com.dratetec.cardinal.views.view

import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId

/**
 * The function is inline with a reified S, so S::class is available at runtime to pass to
 * getElement.
 */
internal inline fun <reified S : Resource> BaseCardinalView<S>.getModel(
    inputElementId: ElementId,
    viewModel: ViewModel
): S {

    return viewModel.viewDelegate.getElement(
        elementId = inputElementId,
        clazz = S::class
    )
}
