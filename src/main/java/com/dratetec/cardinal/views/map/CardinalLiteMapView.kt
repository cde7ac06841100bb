/*
 * A CardinalMapView that only swaps in the lite_google_map_view layout. The parent passes this
 * layout to the provider factory when it lazily builds its inner map view.
 */
package com.dratetec.cardinal.views.map

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.LayoutRes

import com.dratetec.cardinal.foundation.R

class CardinalLiteMapView : CardinalMapView {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @LayoutRes
    override val mapLayout: Int = R.layout.lite_google_map_view
}
