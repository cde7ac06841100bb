/*
 * Adds a RelativeLayout wrapper to a ConstraintLayout and stacks it below the last existing child
 * by rebuilding the layout's constraints. The wrapper and its first child are sized first. The
 * view is then added. Only after that are the constraints cloned, edited and applied, so the clone
 * already holds the new view.
 */
package com.dratetec.cardinal.utils

import android.view.View
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * The view must be a RelativeLayout with at least one child, or the cast or child access fails.
 */
fun ConstraintLayout.addConstrainedChild(view: View, shouldExpand: Boolean) {
    view.id = generateViewId()
    val height = if (shouldExpand) ConstraintLayout.LayoutParams.MATCH_CONSTRAINT else ConstraintLayout.LayoutParams.WRAP_CONTENT
    // defaultWidth is applied as the inner child's height, following the same expand choice.
    val defaultWidth = if (shouldExpand) RelativeLayout.LayoutParams.MATCH_PARENT else RelativeLayout.LayoutParams.WRAP_CONTENT
    val lp = view.layoutParams
        ?: ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height)
    lp.width = ConstraintLayout.LayoutParams.MATCH_PARENT
    lp.height = height
    view.layoutParams = lp
    val relativeLayout = view as RelativeLayout
    val child = relativeLayout.getChildAt(0)
    val lp2 = child.layoutParams
        ?: RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, defaultWidth)
    lp2.width = RelativeLayout.LayoutParams.MATCH_PARENT
    lp2.height = defaultWidth
    child.layoutParams = lp2
    addView(view)
    val set = ConstraintSet()
    set.clone(this)
    // childCount already counts the new view: with three children, index 1 is previous and index 0
    // grand-previous.
    if (childCount > 1) {
        val previousChild = getChildAt(childCount - 2)
        val grandPrevId = if (childCount > 2) getChildAt(childCount - 3).id
        else ConstraintSet.PARENT_ID
        val grandPrevSet = if (childCount > 2) ConstraintSet.BOTTOM
        else ConstraintSet.TOP
        // Previous to under grand-previous
        set.connect(previousChild.id, ConstraintSet.TOP, grandPrevId, grandPrevSet)
        // Tying the previous child's bottom to the new view's top links the two both ways.
        set.connect(previousChild.id, ConstraintSet.BOTTOM, relativeLayout.id, ConstraintSet.TOP)
        // Element to under previous
        set.connect(relativeLayout.id, ConstraintSet.TOP, previousChild.id, ConstraintSet.BOTTOM)
        if (shouldExpand) {
            // Element to bottom.
            set.connect(relativeLayout.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        }
    } else {
        // An only child is pinned to the parent's top (and bottom when expanding), or a
        // MATCH_CONSTRAINT height measures 0.
        set.connect(view.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        if (shouldExpand) set.connect(view.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
    }
    set.applyTo(this)
}
