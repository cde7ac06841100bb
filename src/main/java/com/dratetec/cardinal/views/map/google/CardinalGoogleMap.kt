/*
 * Implements CardinalMap on a Google Maps GoogleMap, turning trip locations, ding lists and a
 * Resource.Map description into markers, polylines and camera moves. The public draw methods pick
 * overlays and annotations out of mapResource by id and then call the private helpers:
 * addMarkerToMap for pins (with createMarkerIcon rasterising a Drawable), drawPolyline for lines
 * and interpolateDingLabel for filling title and snippet templates. The ding drawing methods
 * return a CardinalDrawnDingsOnGoogleMap holding the shapes they created, so the caller can erase
 * that batch alone. drawRoute keeps no handles, and its whole-route branch clears the map before
 * drawing. The wrapped GoogleMap is the only state, and every method acts on it directly.
 */
package com.dratetec.cardinal.views.map.google

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.dratetec.cardinal.components.router.model.frames.Insets
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.tripdetails.model.DisplayedDing
import com.dratetec.cardinal.components.tripdetails.model.MappableDing
import com.dratetec.cardinal.components.tripdetails.model.TripLocation
import com.dratetec.cardinal.constants.Constants.TripDetails.Annotation
import com.dratetec.cardinal.constants.Constants.TripDetails.Overlay
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.utils.DateUtils
import com.dratetec.cardinal.utils.DimensionUtils
import com.dratetec.cardinal.views.map.CardinalDrawnDings
import com.dratetec.cardinal.views.map.CardinalMap

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * Wraps one GoogleMap instance. isOutdatedInstance compares by reference, so a caller can tell
 * when the map it holds has been replaced by a different GoogleMap object.
 */
class CardinalGoogleMap(private val googleMap: GoogleMap) : CardinalMap {

    /**
     * Marker placement and map overlays
     */

    private fun addMarkerToMap(
        latitude: Double,
        longitude: Double,
        title: String? = null,
        subTitle: String? = null,
        iconDrawable: Drawable? = null,
        anchor: Pair<Float, Float>?
    ): Marker? =
        googleMap.addMarker(
            MarkerOptions()
                .position(LatLng(latitude, longitude))
                .icon(createMarkerIcon(iconDrawable))
                .apply {
                    // The snippet is set only inside the title block, so a subtitle passed with a
                    // null title is ignored.
                    title?.let {
                        title(it)

                        subTitle?.let {
                            snippet(it)
                        }
                    }

                    // Without an anchor the library default anchor applies. The pair is (u, v) as
                    // fractions of the icon, so (0.5f, 0.5f) centres a round dot on the location.
                    anchor?.let {
                        anchor(anchor.first, anchor.second)
                    }
                }
        )

    /**
     * Builds the 10 dp filled circle used as a ding pin. setSize gives the drawable an intrinsic
     * size, which createMarkerIcon needs to size its bitmap. Color.parseColor throws
     * IllegalArgumentException if dingColor is not a form it accepts, such as "#RRGGBB".
     */
    private fun createCircularDrawableFromColorString(color: String) =
        GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setSize(DimensionUtils.dpToPx(10), DimensionUtils.dpToPx(10))
            setColor(Color.parseColor(color))
        }

    /**
     * Google Maps markers take a BitmapDescriptor rather than a Drawable, so this rasterises the
     * drawable at its intrinsic width and height into an ARGB_8888 bitmap. A null drawable falls
     * back to the library's blue default pin. A drawable without a positive intrinsic size makes
     * Bitmap.createBitmap throw.
     */
    private fun createMarkerIcon(drawable: Drawable?): BitmapDescriptor = drawable?.let {
        val canvas = Canvas()
        val bitmap = Bitmap.createBitmap(it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888)

        canvas.setBitmap(bitmap)
        // Bounds must be set before draw, because a drawable's bounds default to an empty
        // rectangle and the bitmap would stay transparent.
        it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
        it.draw(canvas)

        BitmapDescriptorFactory.fromBitmap(bitmap)
    } ?: BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE)

    /**
     * Single-point focus: sets the padding, places one pin at focusPoint, draws the whole route
     * and centres the camera on that pin at a fixed zoom. Unlike drawAndFocusOnRoute it does not
     * clear the map first, so anything already drawn stays.
     */
    private fun drawAndFocusOnMarker(
        points: List<TripLocation>,
        focusPoint: TripLocation,
        marker: Drawable?,
        overlay: Resource.Overlay,
        zoom: Int,
        insets: Insets?,
        anchor: Pair<Float, Float>?
    ) {
        // Padding shifts where the camera centres and fits content. The insets arrive in dp and
        // are converted to pixels, and null insets keep whatever padding was set before.
        insets?.let {
            googleMap.setPadding(
                DimensionUtils.dpToPx(insets.left),
                DimensionUtils.dpToPx(insets.top),
                DimensionUtils.dpToPx(insets.right),
                DimensionUtils.dpToPx(insets.bottom)
            )
        }

        addMarkerToMap(focusPoint.latitude, focusPoint.longitude, iconDrawable = marker, anchor = anchor)

        val polylinePoints = points.map { LatLng(it.latitude, it.longitude) }

        drawPolyline(
            polylinePoints,
            overlay.backgroundColor,
            width = DimensionUtils.dpToPx(overlay.width)
        )

        // The zoom comes from mapResource.scale, an Int used directly as a zoom level; for
        // example, a scale of 15 becomes 15f.
        googleMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(focusPoint.latitude, focusPoint.longitude),
                zoom.toFloat()
            )
        )
    }

    /**
     * Whole-route focus: clears the map, pins the first and last points, draws the route and fits
     * the camera to every point.
     */
    private fun drawAndFocusOnRoute(
        points: List<TripLocation>,
        startMarker: Drawable?,
        endMarker: Drawable?,
        overlay: Resource.Overlay,
        bounds: Int,
        insets: Insets?,
        anchor: Pair<Float, Float>?
    ) {
        // clear removes every marker and polyline on the map, including ding shapes still held by
        // earlier CardinalDrawnDingsOnGoogleMap batches.
        googleMap.clear()

        insets?.let {
            googleMap.setPadding(
                DimensionUtils.dpToPx(insets.left),
                DimensionUtils.dpToPx(insets.top),
                DimensionUtils.dpToPx(insets.right),
                DimensionUtils.dpToPx(insets.bottom)
            )
        }

        // first and last throw NoSuchElementException on an empty points list. A one-point route
        // puts both pins on the same spot.
        addMarkerToMap(points.first().latitude, points.first().longitude, iconDrawable = startMarker, anchor = anchor)
        addMarkerToMap(points.last().latitude, points.last().longitude, iconDrawable = endMarker, anchor = anchor)

        val latLngBoundsBuilder = LatLngBounds.builder()
        val polylinePoints = mutableListOf<LatLng>()

        // One pass feeds both the bounds builder and the polyline list, so the fitted box covers
        // exactly the drawn line.
        points.forEach {
            LatLng(it.latitude, it.longitude).let { latLng ->
                latLngBoundsBuilder.include(latLng)
                polylinePoints += latLng
            }
        }

        drawPolyline(polylinePoints, overlay.backgroundColor, width = DimensionUtils.dpToPx(overlay.width))

        // bounds is a margin in dp around the fitted box and is converted to pixels before use.
        googleMap.moveCamera(
            CameraUpdateFactory.newLatLngBounds(
                latLngBoundsBuilder.build(),
                DimensionUtils.dpToPx(bounds)
            )
        )
    }

    /**
     * The colour must be a string that Color.parseColor accepts. The width is in pixels and falls
     * back to 10 px when a caller omits it, as drawDingsOnRoute does. The Polyline is returned so
     * callers can register it for later removal.
     */
    private fun drawPolyline(
        polylinePoints: List<LatLng>,
        color: String,
        width: Int? = null
    ): Polyline? {
        return googleMap.addPolyline(
            PolylineOptions()
                .color(Color.parseColor(color))
                .width(width?.toFloat() ?: 10f)
                .addAll(polylinePoints)
        )
    }

    /**
     * Splits the label template at its first newline into a title and a subtitle, then fills
     * placeholders written as "$" plus an element id. The type placeholder in the title gets
     * displayedName, and the time placeholder in the subtitle gets the location time formatted by
     * DateUtils. For example, with type id X and time id Y, "$X seen\nat $Y" becomes
     * (displayedName + " seen", "at " + the formatted time). The template must contain a newline:
     * otherwise indexOf returns -1 and substring(0, -1) throws.
     */
    private fun interpolateDingLabel(
        accessoryLabel: Resource.FormattedText,
        displayedDing: DisplayedDing,
        mappableDingLocation: TripLocation
    ): Pair<String, String> {
        // The time and type entries are found among the label values by id and then cast with as?,
        // so a missing entry or one of another type gives null rather than throwing.
        val displayTime = accessoryLabel.values.find {
            it.id == ElementIds.TripDetails.Map.dingTime
        } as? Resource.Date

        val accessoryDingType = accessoryLabel.values.find {
            it.id in ElementIds.TripDetails.Map.dingTypes
        } as? Resource.Text

        val accessoryTimeFormat = displayTime?.dateFormatString ?: ""
        val accessoryTitle = accessoryLabel.value.substring(0, accessoryLabel.value.indexOf('\n'))
            .replace(
                "\$${accessoryDingType?.id?.elementId}",
                displayedDing.displayedName
            )
        // timeAsUnixEpoch is passed as seconds, as the timestampInSecs parameter expects. The AM
        // and PM formats come from the label's theme.
        val accessorySubtitle = accessoryLabel.value.substring(accessoryLabel.value.indexOf('\n') + 1)
            .replace(
                "\$${displayTime?.id?.elementId}",
                DateUtils.formatDate(
                    timestampInSecs = mappableDingLocation.timeAsUnixEpoch.toLong(),
                    finalDateFormat = accessoryTimeFormat,
                    amTimeFormat = accessoryLabel.theme.timeFormatAM,
                    pmTimeFormat = accessoryLabel.theme.timeFormatPM
                )
            )

        return Pair(accessoryTitle, accessorySubtitle)
    }

    /**
     *  Ding drawing
     */

    override fun drawDingsOnRoute(
        dings: List<DisplayedDing>,
        mapResource: Resource.Map,
        anchor: Pair<Float, Float>?
    ): CardinalDrawnDingsOnGoogleMap {

        // Every marker and polyline created here is registered on the returned batch, so calling
        // eraseDings on it removes this ding set and nothing else. A shape is skipped when the map
        // returns null for it.
        return CardinalDrawnDingsOnGoogleMap().apply {
            dings.forEach { dingless ->
                val ding = dingless.mappableDing
                // A discrete ding becomes one dot at its location, titled with its type. An
                // interval ding becomes a line along its route with a dot at each end.
                when (ding) {
                    is MappableDing.DiscreteDing -> {
                        // The subtitle uses a fixed 12-hour "hh:mm a" pattern in the device locale
                        // and time zone. The seconds value is converted to milliseconds for Date.
                        val dingMarker = addMarkerToMap(
                            ding.location.latitude,
                            ding.location.longitude,
                            ding.type.toString(),
                            SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date(TimeUnit.SECONDS.toMillis(ding.location.timeAsUnixEpoch.toLong()))),
                            createCircularDrawableFromColorString(mapResource.dingColor),
                            anchor
                        )

                        dingMarker?.let { addMarker(it) }
                    }
                    is MappableDing.IntervalDing -> {
                        val ringDing = ding.route
                        val ringPoints = ringDing.map { LatLng(it.latitude, it.longitude) }
                        val sdf = SimpleDateFormat("hh:mm a", Locale.getDefault())

                        // first throws NoSuchElementException when mapResource has no overlay with
                        // the interval id.
                        val ringOverlay = mapResource.overlays.first { overlay ->
                            overlay.id == Overlay.DING_INTERVAL_OVERLAY
                        }

                        // No width is passed, so ring lines use drawPolyline's 10 px default
                        // rather than an overlay width.
                        val ringPolyline = drawPolyline(ringPoints, ringOverlay.backgroundColor)
                        // ringPoints and ringDing index the same route, so each pin and its time
                        // label come from the same location. An empty route makes first throw.
                        val intervalStartPin = addMarkerToMap(
                            latitude = ringPoints.first().latitude,
                            longitude = ringPoints.first().longitude,
                            title = "${ding.type} Start",
                            subTitle = sdf.format(Date(TimeUnit.SECONDS.toMillis(ringDing.first().timeAsUnixEpoch.toLong()))),
                            iconDrawable = createCircularDrawableFromColorString(mapResource.dingColor),
                            anchor = anchor
                        )
                        val intervalEndPin = addMarkerToMap(
                            latitude = ringPoints.last().latitude,
                            longitude = ringPoints.last().longitude,
                            title = "${ding.type} End",
                            subTitle = sdf.format(Date(TimeUnit.SECONDS.toMillis(ringDing.last().timeAsUnixEpoch.toLong()))),
                            iconDrawable = createCircularDrawableFromColorString(mapResource.dingColor),
                            anchor = anchor
                        )
                        intervalStartPin?.let { addMarker(it) }
                        intervalEndPin?.let { addMarker(it) }
                        ringPolyline?.let { addPolyline(it) }
                    }
                }
            }
        }
    }

    /**
     * Draws only discrete dings, each with the caller's drawable and with a title and snippet
     * built from the DING_DISCRETE annotation template. Any other ding kind is logged through
     * Timber.wtf and skipped.
     */
    override fun drawDiscreteDings(
        dings: List<DisplayedDing>,
        mapResource: Resource.Map,
        dingDrawable: Drawable,
        anchor: Pair<Float, Float>?
    ): CardinalDrawnDings =
        CardinalDrawnDingsOnGoogleMap().apply {
            dings.forEach { dingless ->
                dingless.mappableDing.let { ding ->
                    when (ding) {
                        is MappableDing.DiscreteDing -> {
                            // The annotation lookup runs once per ding and throws if no
                            // DING_DISCRETE annotation exists. An empty ding list never reaches
                            // it.
                            mapResource.annotations.first { annotation ->
                                annotation.id == Annotation.DING_DISCRETE
                            }.let {
                                val accessoryLabel = it.accessoryLabel

                                val dingMarkerPair = interpolateDingLabel(
                                    accessoryLabel = accessoryLabel,
                                    displayedDing = dingless,
                                    mappableDingLocation = ding.location
                                )

                                val dingMarker = addMarkerToMap(
                                    latitude = ding.location.latitude,
                                    longitude = ding.location.longitude,
                                    title = dingMarkerPair.first,
                                    subTitle = dingMarkerPair.second,
                                    iconDrawable = dingDrawable,
                                    anchor = anchor
                                )

                                dingMarker?.let { addMarker(it) }
                            }
                        }

                        else -> {
                            Timber.wtf("Ding type should be ${MappableDing.DiscreteDing::class.simpleName} but was ${ding::class.simpleName}")
                        }
                    }
                }
            }
        }

    /**
     * Draws only interval dings. Each route becomes a polyline in the given overlay's colour and
     * width, with start and end pins labelled from the DING_INTERVAL_START and DING_INTERVAL_END
     * templates. Other ding kinds are skipped without logging.
     */
    override fun drawIntervalDings(
        dings: List<DisplayedDing>,
        mapResource: Resource.Map,
        startDingDrawable: Drawable,
        endDingDrawable: Drawable,
        overlay: Resource.Overlay,
        anchor: Pair<Float, Float>?
    ): CardinalDrawnDings =
        CardinalDrawnDingsOnGoogleMap().apply {
            dings.forEach { dingless ->
                dingless.mappableDing.let { ding ->
                    when (ding) {
                        is MappableDing.IntervalDing -> {
                            val ringDing = ding.route
                            val ringPoints = ringDing.map { latLng -> LatLng(latLng.latitude, latLng.longitude) }
                            // Unlike in drawDingsOnRoute, the width here comes from the overlay
                            // and is converted from dp to pixels.
                            val ringPolyline = drawPolyline(ringPoints, overlay.backgroundColor, DimensionUtils.dpToPx(overlay.width))

                            mapResource.annotations.first { resourceAnnotation ->
                                resourceAnnotation.id == Annotation.DING_INTERVAL_START
                            }.let { startAnnotation ->
                                mapResource.annotations.first { resourceAnnotation ->
                                    resourceAnnotation.id == Annotation.DING_INTERVAL_END
                                }.let { endAnnotation ->
                                    val startAccessoryLabel = startAnnotation.accessoryLabel
                                    val endAccessoryLabel = endAnnotation.accessoryLabel

                                    // The start label is timed from the route's first location and
                                    // the end label from its last, which match where the two pins
                                    // are placed.
                                    val startDingMarkerPair = interpolateDingLabel(
                                        accessoryLabel = startAccessoryLabel,
                                        displayedDing = dingless,
                                        mappableDingLocation = ringDing.first()
                                    )
                                    val endDingMarkerPair = interpolateDingLabel(
                                        accessoryLabel = endAccessoryLabel,
                                        displayedDing = dingless,
                                        mappableDingLocation = ringDing.last()
                                    )

                                    val startDingMarker = addMarkerToMap(
                                        latitude = ringPoints.first().latitude,
                                        longitude = ringPoints.first().longitude,
                                        title = startDingMarkerPair.first,
                                        subTitle = startDingMarkerPair.second,
                                        iconDrawable = startDingDrawable,
                                        anchor = anchor
                                    )

                                    val endDingMarker = addMarkerToMap(
                                        latitude = ringPoints.last().latitude,
                                        longitude = ringPoints.last().longitude,
                                        title = endDingMarkerPair.first,
                                        subTitle = endDingMarkerPair.second,
                                        iconDrawable = endDingDrawable,
                                        anchor = anchor
                                    )

                                    // The markers and the line are registered after both pins
                                    // exist, so erasing this batch removes all three shapes of
                                    // each interval ding.
                                    startDingMarker?.let { addMarker(it) }
                                    endDingMarker?.let { addMarker(it) }
                                    ringPolyline?.let { addPolyline(it) }
                                }
                            }
                        }

                        else -> {}
                    }
                }
            }
        }

    /**
     * Draws the route in the ROUTE_OVERLAY style and places the camera by the first entry of
     * mapResource.focus. A start or end pin focus centres on that end at mapResource.scale zoom. A
     * route focus fits the whole route using mapResource.padding. Any other value draws nothing.
     * An empty focus list or a missing route overlay makes first throw.
     */
    override fun drawRoute(
        points: List<TripLocation>,
        startMarker: Drawable?,
        endMarker: Drawable?,
        mapResource: Resource.Map,
        anchor: Pair<Float, Float>?
    ) {
        mapResource.overlays.first { overlay ->
            overlay.id == Overlay.ROUTE_OVERLAY
        }.let { overlay ->
            when (mapResource.focus.first()) {
                // Only the start pin is placed in this branch, so endMarker is not used here.
                Annotation.START_TRIP_PIN -> {
                    drawAndFocusOnMarker(
                        points,
                        points.first(),
                        startMarker,
                        overlay,
                        mapResource.scale,
                        mapResource.insets,
                        anchor
                    )
                }
                Annotation.END_TRIP_PIN -> {
                    drawAndFocusOnMarker(
                        points,
                        points.last(),
                        endMarker,
                        overlay,
                        mapResource.scale,
                        mapResource.insets,
                        anchor
                    )
                }
                // The same focus entry is matched against an Overlay id here and against
                // Annotation ids above, so the list may hold either kind.
                Overlay.ROUTE_OVERLAY -> {
                    drawAndFocusOnRoute(
                        points,
                        startMarker,
                        endMarker,
                        overlay,
                        mapResource.padding,
                        mapResource.insets,
                        anchor
                    )
                }
                else -> {
                }
            }
        }
    }

    /**
     * Map setup
     */

    fun isOutdatedInstance(googleMap: GoogleMap): Boolean =
        this.googleMap !== googleMap

    /**
     * Moves the camera at once, with no animation.
     */
    override fun setDefaultPosition(latitude: Double, longitude: Double, zoom: Float) {
        googleMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), zoom)
        )
    }

    /**
     * Turns all gesture kinds on or off together: scroll, zoom, tilt and rotate.
     */
    override fun setGesturesEnabled(enable: Boolean) {
        googleMap.uiSettings.setAllGesturesEnabled(enable)
    }

    /**
     * Controls the toolbar that Google Maps shows after a marker tap, which offers shortcuts to
     * directions and to the Maps app.
     */
    override fun setMapToolbarEnabled(enable: Boolean) {
        googleMap.uiSettings.isMapToolbarEnabled = enable
    }

}
