/*
 * Defines a contract for views bound to a themed element: implementers hold the element and supply
 * bind, and they call bindAttributes to record the element and apply the settings every element
 * shares. bindAttributes applies theme margins, layout gravity and visibility, then sets a click
 * listener that reports the element id to the view model. getElementId can be called before the
 * first bind and returns null then.
 */
package com.dratetec.cardinal.views.view

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.CallSuper

import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Element
import com.dratetec.cardinal.components.router.model.frames.Theme
import com.dratetec.cardinal.components.router.model.frames.Themeable
import com.dratetec.cardinal.components.router.model.frames.Viewable
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.utils.DimensionUtils
import com.dratetec.cardinal.utils.LayoutGravity
import com.dratetec.cardinal.views.VisibilityType

interface BaseCardinalView<T> where T: Themeable, T: Viewable, T: Element  {

    var element: T

    /**
     * Reading an unset lateinit element throws UninitializedPropertyAccessException, so before the
     * first bindAttributes this returns null instead of crashing.
     */
    fun getElementId(): ElementId? = try {
            element.id
        } catch (_: UninitializedPropertyAccessException) {
            null
        }

    fun bind(viewModel: ViewModel, element: T)

    @CallSuper
    fun bindAttributes(
        view: View,
        viewModel: ViewModel,
        resource: T,
        id: ElementId,
        visibilityType: VisibilityType = VisibilityType.InvisibilityType.Gone
    ) {
        // Stored first, so getElementId and any later step already see the new element.
        element = resource

        //Bind common attributes
        setMarginsWithDp(view, resource.theme)
        setLayoutGravity(view, resource.theme.android.layoutGravity)
        setVisibility(view, resource.visible, visibilityType)
        setClickListener(view, viewModel, id)
    }

    fun setClickListener(
        view: View,
        viewModel: ViewModel,
        id: ElementId
    ) {
        // setOnClickListener replaces any earlier listener, so binding the same view again does
        // not stack click handlers.
        view.setOnClickListener {
            viewModel.performButtonClick(id)
        }
    }

    fun setClickListener(
        view: View,
        viewModel: ViewModel,
        id: ElementId,
        clickId: String
    ) {
        view.setOnClickListener {
            viewModel.performButtonClick(id, clickId)
        }
    }

    fun setVisibility(view: View, visible: Boolean?, invisibilityType: VisibilityType) {
        // Only an explicit false hides the view. A null or true value shows it, so visible = null
        // with Gone still gives VISIBLE.
        view.visibility = when (visible != null && !visible) {
            true -> invisibilityType.type
            else -> View.VISIBLE
        }
    }

    private fun setLayoutGravity(view: View, layoutGravity: LayoutGravity?) {
        // Gravity is applied only inside a LinearLayout, and a null gravity leaves the params
        // unchanged.
        if (view.parent is LinearLayout) {
            layoutGravity ?: return
            val linearParams = view.layoutParams as LinearLayout.LayoutParams
            linearParams.gravity = when (layoutGravity) {
                LayoutGravity.Center -> Gravity.CENTER
                LayoutGravity.CenterHorizontal -> Gravity.CENTER_HORIZONTAL
                LayoutGravity.CenterVertical -> Gravity.CENTER_VERTICAL
            }
            // Assigning the params again makes the view request a new layout with the changed
            // gravity.
            view.layoutParams = linearParams
        }
    }

    private fun setMarginsWithDp(view: View, theme: Theme) {

        // If the view has no params yet, new ones are created from the view's current width and
        // height.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams?
            ?: ViewGroup.MarginLayoutParams(view.width, view.height)

        // Each theme margin is in dp and is converted to px. A null margin keeps the current
        // value: a null leftMargin keeps the existing left margin, and a set topMargin becomes
        // dpToPx of its toInt() value.
        val leftMarginPx = theme.leftMargin?.let { DimensionUtils.dpToPx(it.toInt()) } ?: layoutParams.leftMargin
        val rightMarginPx = theme.rightMargin?.let { DimensionUtils.dpToPx(it.toInt()) } ?: layoutParams.rightMargin
        val topMarginPx = theme.topMargin?.let { DimensionUtils.dpToPx(it.toInt()) } ?: layoutParams.topMargin
        val bottomMarginPx = theme.bottomMargin?.let { DimensionUtils.dpToPx(it.toInt()) } ?: layoutParams.bottomMargin

        layoutParams.setMargins(leftMarginPx, topMarginPx, rightMarginPx, bottomMarginPx)
        view.layoutParams = layoutParams

    }
}
