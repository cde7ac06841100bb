/*
 * Declares the drawing and setup operations a map backend gives the views: a route between
 * optional start and end markers, and dings drawn on the route, as single markers, or as start/end
 * pairs with an overlay. It also sets the default camera position and turns gestures and the
 * toolbar on or off. Each ding method returns a CardinalDrawnDings, so its markers can be erased
 * later.
 */
package com.dratetec.cardinal.views.map

import android.graphics.drawable.Drawable

import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.tripdetails.model.DisplayedDing
import com.dratetec.cardinal.components.tripdetails.model.TripLocation

interface CardinalMap {
    fun drawRoute(points: List<TripLocation>, startMarker: Drawable?, endMarker: Drawable?, mapResource: Resource.Map, anchor: Pair<Float, Float>? = null)
    fun drawDingsOnRoute(dings: List<DisplayedDing>, mapResource: Resource.Map, anchor: Pair<Float, Float>? = null): CardinalDrawnDings
    fun drawDiscreteDings(dings: List<DisplayedDing>, mapResource: Resource.Map, dingDrawable: Drawable, anchor: Pair<Float, Float>? = null): CardinalDrawnDings
    fun drawIntervalDings(dings: List<DisplayedDing>, mapResource: Resource.Map, startDingDrawable: Drawable, endDingDrawable: Drawable, overlay: Resource.Overlay, anchor: Pair<Float, Float>? = null): CardinalDrawnDings
    fun setDefaultPosition(latitude: Double, longitude: Double, zoom: Float)
    fun setGesturesEnabled(enable: Boolean)
    fun setMapToolbarEnabled(enable: Boolean)
}
