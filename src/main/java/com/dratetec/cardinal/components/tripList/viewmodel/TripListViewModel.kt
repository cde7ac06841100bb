/*
 * Loads recent trips, orders them newest first and publishes them through LiveData, along with the
 * last trip's details and a list grouped under day headers. bind drives one reactive chain:
 * getTrips, then a sort, then getLastTripDetails for the newest trip, then fetchMapPinImages. The
 * results travel as TripListBuilderData to a subscriber that posts visibility, empty state, the
 * last trip, the flat list and the headed list. The view stays Gone from init until the first
 * successful load.
 */
package com.dratetec.cardinal.components.tripList.viewmodel

import android.graphics.Bitmap

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.SharedTripListViewModel
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.ImageSources
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.tripList.delegate.TripListDataDelegate
import com.dratetec.cardinal.components.tripList.model.HeaderTripListItem
import com.dratetec.cardinal.components.tripList.model.LastTripHeaderTripListItem
import com.dratetec.cardinal.components.tripList.model.LastTripTripListItem
import com.dratetec.cardinal.components.tripList.model.Trip
import com.dratetec.cardinal.components.tripList.model.TripListItemType
import com.dratetec.cardinal.components.tripdetails.model.TripDetailsResponse
import com.dratetec.cardinal.constants.Constants
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.utils.DateUtils
import com.dratetec.cardinal.utils.ImageLoader
import com.dratetec.cardinal.utils.MapPinDetails
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi
import com.dratetec.cardinal.views.VisibilityType

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import java.util.concurrent.Future

import timber.log.Timber

open class TripListViewModel @JvmOverloads constructor(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate(),
    tripListDataDelegate: TripListDataDelegate = TripListDataDelegate(component.cachingStrategy),
    analyticsManager: AnalyticsManager = AnalyticsManager.instance
) : SharedTripListViewModel(
    component,
    routeDelegate,
    viewDelegate,
    actionDelegate,
    tripListDataDelegate,
    analyticsManager
) {

    init {
        // Hidden by default until trip data has been loaded.
        mutableVisibility.postValue(VisibilityType.InvisibilityType.Gone)
    }

    private val mutableTripsWithHeaders = MutableLiveData<List<TripListItemType>>()
    val tripsWithHeaders: LiveData<List<TripListItemType>> = mutableTripsWithHeaders

    private val mutableTrips = MutableLiveData<List<TripListItemType>>()
    val trips: LiveData<List<TripListItemType>> = mutableTrips

    /**
     * Holds the newest trip's details, and becomes null when the fetched list is empty.
     */
    @VisibleForTesting
    var trip = MutableLiveData<TripDetailsResponse>()

    private val mutableEmptyState = MutableLiveData<Boolean>()
    /**
     * True when the fetched list is empty, and never set when the load fails.
     */
    var isInEmptyState: LiveData<Boolean> = mutableEmptyState

    /**
     * The number of days passed to getTrips, and subclasses can override it.
     */
    @VisibleForTesting
    protected open var daysOfTripHistory = Constants.TripList.DAYS_OF_TRIP_HISTORY

    /**
     * Carries the results through the chain in bind; for an empty list the defaults leave
     * pinDetails null, so no headed list is built.
     */
    private data class TripListBuilderData(
        val tripList: List<Trip>,
        val lastTripDetails: TripDetailsResponse? = null,
        val pinDetails: MapPinDetails? = null,
        val pinImages: Pair<Bitmap?, Bitmap?> = Pair(null, null)
    )

    /**
     * Starts a download for each of the start and end pin annotations it finds, and zips the two
     * futures only when both exist; if either is missing, even a started download is ignored and
     * (null, null) is returned. Single.fromFuture blocks the subscribing thread until its future
     * completes, and a failed download makes the zipped Single fail.
     */
    @VisibleForTesting
    fun fetchMapPinImages(mapPinDetails: MapPinDetails, imageLoader: ImageLoader): Single<Pair<Bitmap?, Bitmap?>> {

        var startPin: Future<Bitmap>? = null
        with(
            mapPinDetails.mapResource.annotations
                .firstOrNull { it.id == Constants.TripDetails.Annotation.START_TRIP_PIN }?.value
        ) {
            if (this != null) {
                startPin =
                    imageLoader.downloadImageAsBitmapDpDimensions(
                        ImageSources(
                            src.svg,
                            src.webp,
                            src.png
                        ),
                        width ?: 0,
                        height ?: 0
                    )
            }
        }

        var endPin: Future<Bitmap>? = null
        with(
            mapPinDetails.mapResource.annotations
                .firstOrNull { it.id == Constants.TripDetails.Annotation.END_TRIP_PIN }?.value
        ) {
            if (this != null) {
                endPin =
                    imageLoader.downloadImageAsBitmapDpDimensions(
                        ImageSources(
                            src.svg,
                            src.webp,
                            src.png
                        ),
                        width ?: 0,
                        height ?: 0
                    )
            }
        }

        return if (startPin != null && endPin != null) {
            Single.fromFuture(startPin)
                .zipWith(Single.fromFuture(endPin),
                    BiFunction<Bitmap?, Bitmap?, Pair<Bitmap?, Bitmap?>> { t1, t2 -> Pair(t1, t2) })
        } else {
            Single.just(Pair<Bitmap?, Bitmap?>(null, null))
        }
    }

    /**
     * Expects trips sorted newest first, and compares dates by year and dayOfYear, each in its
     * trip's own zone offset. For example, A and B today, C today and D yesterday produce
     * LastTripHeader(A), LastTrip(A), Header(B), B, C, Header(D), D.
     */
    private fun getTripsWithHeaders(
        trips: List<Trip>, mapPinDetails: MapPinDetails,
        pinImages: Pair<Bitmap?, Bitmap?>
    ): List<TripListItemType> {
        val result = ArrayList<TripListItemType>()

        if (trips.isEmpty()) {
            return result
        }

        var startDateTime =
            DateUtils.dateTimeFromSeconds(trips.first().startTimeSeconds.toLong(), trips.first().startTimeZoneOffset)

        // The newest trip is shown as two items, a header carrying the map pins and a row.
        result.add(LastTripHeaderTripListItem(trips.first(), mapPinDetails, pinImages))
        result.add(LastTripTripListItem(trips.first()))

        if (trips.size < 2) {
            return result
        }

        // The second trip always opens a new header, even when it falls on the same day as the
        // first.
        result.add(HeaderTripListItem(trips[1]))
        startDateTime = DateUtils.dateTimeFromSeconds(trips[1].startTimeSeconds.toLong(), trips[1].startTimeZoneOffset)
        result.add(trips[1])

        // Each later trip is compared with the day of the latest header, and only a change of day
        // adds a header and moves that reference.
        for (trip in trips.subList(2, trips.size)) {
            val dateTime = DateUtils.dateTimeFromSeconds(trip.startTimeSeconds.toLong(), trip.startTimeZoneOffset)
            if (startDateTime.year != dateTime.year || startDateTime.dayOfYear != dateTime.dayOfYear) {
                result.add(HeaderTripListItem(trip))
                startDateTime = DateUtils.dateTimeFromSeconds(trip.startTimeSeconds.toLong(), trip.startTimeZoneOffset)
            }
            result.add(trip)
        }

        return result
    }

    fun bind(imageLoader: ImageLoader) {
        // Sorting by startTimeSeconds in descending order makes first() the newest trip, whose
        // details and map pins feed the header item. An empty list skips the detail and image
        // requests entirely.
        val fetchTrips = tripListDataDelegate.getTrips(daysOfTripHistory)
            .map { it.data.trips }
            .map { list -> list.sortedByDescending { trip -> trip.startTimeSeconds } }
            .flatMap { trips ->
                if (trips.isNotEmpty()) {
                    tripListDataDelegate.getLastTripDetails(trips.first().tripId)
                        .flatMapSingle { tripDetails ->

                            val mapPinDetails = MapPinDetails(
                                tripLocations = tripDetails.data.sensors.gps,
                                mapResource = viewDelegate.maps[ElementIds.RecentTrip.Map.self]
                            )

                            // The pin images are awaited before the builder data is emitted, so
                            // the list appears only after both downloads finish.
                            fetchMapPinImages(mapPinDetails, imageLoader).map {
                                TripListBuilderData(
                                    trips,
                                    tripDetails,
                                    mapPinDetails,
                                    it
                                )
                            }
                        }
                } else {
                    Observable.just(TripListBuilderData(emptyList()))
                }
            }

        addDetachDisposable(
            fetchTrips.subscribeOnIoObserveOnUi().networkCallSubscribe(
                {
                    val tripList = it.tripList

                    // Visibility is posted while the empty state and the trip are set directly, so
                    // observers see those two updated before the posted visibility arrives.
                    mutableVisibility.postValue(VisibilityType.Visible)
                    mutableEmptyState.value = tripList.isEmpty()

                    trip.value = it.lastTripDetails

                    if (tripList.isNotEmpty()) {
                        mutableTrips.postValue(tripList)

                        // The non-empty path always supplies pinDetails, so this branch runs
                        // whenever trips exist.
                        if (it.pinDetails != null) {
                            mutableTripsWithHeaders.postValue(
                                getTripsWithHeaders(
                                    tripList,
                                    it.pinDetails!!,
                                    it.pinImages
                                )
                            )
                        }

                        Timber.v("Got Trip List from server: %s", tripList.toString())
                    } else {
                        Timber.v("Trip List from server is empty")
                    }
                },
                { Timber.e(it, "Error fetching Trip list") }
            ))
    }

    /**
     * Always returns true, with no dependence on the load state.
     */
    override fun waitForLoadCompleteSignal(): Boolean = true
}
