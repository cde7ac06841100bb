/*
 * Data-binding observable that holds a loading view's visibility as a View constant and switches
 * it from a boolean.
 */
package com.dratetec.cardinal.base.viewmodel

import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.dratetec.cardinal.foundation.BR

/**
 * Observable holder for the visibility of a loading view.
 */

open class LoadingModel(
    @get:Bindable var loading: Int
) : BaseObservable() {

    private val isVisible
        get() = loading == View.VISIBLE

    fun setLoading(loading: Boolean) {
        // Bindings are notified only when the visible state flips. An INVISIBLE value counts as
        // hidden, so setLoading(false) leaves it INVISIBLE rather than GONE.
        if (loading != isVisible) {
            this.loading = if (loading) View.VISIBLE else View.GONE
            notifyPropertyChanged(BR.loading)
        }
    }
}
