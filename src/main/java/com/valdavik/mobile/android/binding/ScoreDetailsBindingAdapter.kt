/*
 * Binding adapter that takes a horizontal bias given as a percentage and applies it as the view's
 * constraint bias within its parent ConstraintLayout, so 75f becomes 0.75.
 */
package com.valdavik.mobile.android.binding

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.BindingAdapter

@Suppress("unused")
@BindingAdapter(
    value = ["layout_constraintHorizontal_bias"],
    requireAll = true
)
fun bindAverageScoreData(
    view: View,
    horizontalBias: Float?
) {
    // A null bias leaves the layout untouched.
    if (horizontalBias != null) {
        val set = ConstraintSet()
        // Cloning the parent keeps all its other constraints; the parent must be a
        // ConstraintLayout, or the cast throws.
        set.clone(view.parent as ConstraintLayout)
        set.setHorizontalBias(view.id, horizontalBias / 100)
        set.applyTo(view.parent as ConstraintLayout)
    }
}
