package com.dratetec.cardinal.views.map.google

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import com.google.android.gms.maps.MapView

/**
 * The Google Map view is an ideal view to be used with a bottom sheet. This declaration removes
 * the touch enabled limitation by using [setTouchEnabled].
 *
 */
class NestedScrollableGoogleMapView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MapView(context, attrs, defStyleAttr) {

    private var touchEnabled: Boolean = true

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // When touch is disabled the parent keeps its normal right to intercept, so an enclosing
        // scroller or bottom sheet gets the gesture.
        if (!touchEnabled) {
            return super.dispatchTouchEvent(ev)
        }

        // A gesture that starts on the map stops the parent from intercepting until ACTION_UP, so
        // map pans are not taken as sheet scrolls.
        when (ev?.action) {
            MotionEvent.ACTION_UP -> parent.requestDisallowInterceptTouchEvent(false)
            MotionEvent.ACTION_DOWN -> parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Gives Cardinal control over the MapView's touch functionality.
     * If enabled, both scrolling and zooming will be enabled.
     *
     * @param enabled true if scrolling and zooming the map should be enabled.
     */
    fun setTouchEnabled(enabled: Boolean) {
        this.touchEnabled = enabled
        // When enabled the map claims focus before its children. When disabled its children get
        // focus first.
        descendantFocusability = if (enabled) {
            ViewGroup.FOCUS_BEFORE_DESCENDANTS
        } else {
            ViewGroup.FOCUS_AFTER_DESCENDANTS
        }
    }
}
