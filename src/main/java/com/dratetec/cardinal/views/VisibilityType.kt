package com.dratetec.cardinal.views

import android.view.View

sealed class VisibilityType(val type: Int) {
    // Map to android View visibilities by their value
    object Visible : VisibilityType(View.VISIBLE)

    /**
     * Groups the two hidden states so one branch can match either of them.
     */
    sealed class InvisibilityType(invisType: Int) : VisibilityType(invisType) {
        object Invisible : InvisibilityType(View.INVISIBLE)

        object Gone : InvisibilityType(View.GONE)
    }
}
