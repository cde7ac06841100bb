/*
 * Drives a recent-trip card from one data request. getRecentTrip asks RecentTripDataDelegate for
 * the state of the last daysOfTripHistory days, then branches on its type on the UI side. Each
 * branch sets the all-trips button, the ding counters, the map route and the no-drives
 * placeholder, after which updateUI sets visibility flags in viewDelegate and notifies the
 * affected element ids. Ding counts go from the Trip into the DingModel list, are graded Perfect,
 * Good or Bad, and are pushed into the switchers listed in dingViewByType. The stored
 * recentTripState is read later by onButtonClicked to hand the trip to navigation, while
 * fetchPinMarkers loads the two map pin bitmaps on its own.
 */
package com.dratetec.cardinal.components.recentTrip.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.recentTrip.delegate.RecentTripDataDelegate
import com.dratetec.cardinal.components.recentTrip.model.RecentTripState
import com.dratetec.cardinal.components.recentTrip.model.RecentTripType
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.tripList.model.Trip
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.core.data.NavigationData
import com.dratetec.cardinal.core.data.NavigationDataTypes
import com.dratetec.cardinal.utils.MapPinDetails
import com.dratetec.cardinal.utils.SwitcherUtils
import com.dratetec.cardinal.utils.TripUtils
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi
import com.dratetec.cardinal.views.VisibilityType
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import retrofit2.HttpException
import timber.log.Timber
import java.util.concurrent.Future

open class RecentTripViewModel @JvmOverloads constructor(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate(),
    private val recentTripDataDelegate: RecentTripDataDelegate = RecentTripDataDelegate(
        component.cachingStrategy
    ),
    analyticsManager: AnalyticsManager = AnalyticsManager.instance
) : ViewModel(component, routeDelegate, viewDelegate, actionDelegate, analyticsManager = analyticsManager) {

    /**
     * In every entry of dingViewByType the switcher id is also listed in switchedViews, so that
     * element gets both the evaluation state and the count text, and notifyChange reaches it
     * twice.
     */
    data class DingView(val switchedViews: List<ElementId>, val switcher: ElementId) {
        fun notifyChange() {
            switchedViews.forEach { it.notifyChange() }
            switcher.notifyChange()
        }
    }

    private val mutableTripInfoVisibility = MutableLiveData<VisibilityType>()
    val tripInfoVisibility = mutableTripInfoVisibility as LiveData<VisibilityType>

    /**
     * The trip info block starts Invisible, which keeps its space, until updateUI sets it to
     * Visible or Gone; postValue hands the value over on a later main-thread pass.
     */
    init {
        mutableTripInfoVisibility.postValue(VisibilityType.InvisibilityType.Invisible)
    }

    /**
     * Each ding type maps to its value element and its image element, and the value element also
     * serves as the switcher whose text states receive the count.
     */
    private val dingViewByType = mapOf(
        DingModel.Type.PhoneHandling to DingView(
            listOf(ElementIds.RecentTrip.recentTripPhoneHandlingValue, ElementIds.RecentTrip.recentTripPhoneHandlingImage),
            ElementIds.RecentTrip.recentTripPhoneHandlingValue),
        DingModel.Type.HandsFreeCalling to DingView(
            listOf(ElementIds.RecentTrip.recentTripHandsFreeCallingValue, ElementIds.RecentTrip.recentTripHandsFreeCallingImage),
            ElementIds.RecentTrip.recentTripHandsFreeCallingValue),
        DingModel.Type.HandHeldCalling to DingView(
            listOf(ElementIds.RecentTrip.recentTripHandHeldCallingValue, ElementIds.RecentTrip.recentTripHandHeldCallingImage),
            ElementIds.RecentTrip.recentTripHandHeldCallingValue),
        DingModel.Type.HarshBraking to DingView(
            listOf(ElementIds.RecentTrip.recentTripHarshBrakingValue, ElementIds.RecentTrip.recentTripHarshBrakingImage),
            ElementIds.RecentTrip.recentTripHarshBrakingValue)
    )

    private val mutableRecentTripState = MutableLiveData<RecentTripState>()
    private val mutableTripRouteLiveData = MutableLiveData<MapPinDetails>()
    private val mutableMapVisible = MutableLiveData<VisibilityType>()
    private val mutableAllTripsButtonVisible = MutableLiveData<Boolean>()

    val recentTripState: LiveData<RecentTripState> = mutableRecentTripState
    val tripRouteLiveData: LiveData<MapPinDetails> = mutableTripRouteLiveData
    val mapVisible: LiveData<VisibilityType> = mutableMapVisible
    val allTripsButtonVisible: LiveData<Boolean> = mutableAllTripsButtonVisible

    /**
     * Starts with one zero-valued model per enum constant, in declaration order, and is replaced
     * as a whole by setDingsValues rather than changed in place.
     */
    private var dings = DingModel.Type.values().map { DingModel(it) }

    /**
     * Sent to the data delegate as the look-back window in days, and subclasses may override it.
     */
    protected open var daysOfTripHistory = 30L

    data class DingModel(val type: Type, val value: Int = 0) {
        enum class Type {
            PhoneHandling,
            HandHeldCalling,
            HandsFreeCalling,
            HarshBraking
        }

        /**
         * Calling types allow one ding for Good, while harsh braking allows two: a value of 2
         * gives Good for HarshBraking but Bad for PhoneHandling. Any value outside the listed
         * ones, negatives included, falls to Bad.
         */
        val evaluation: Evaluation get() = when (type) {
            DingModel.Type.PhoneHandling, DingModel.Type.HandHeldCalling, DingModel.Type.HandsFreeCalling -> when(value) {
                0 -> Evaluation.Perfect
                1 -> Evaluation.Good
                else -> Evaluation.Bad
            }
            DingModel.Type.HarshBraking -> when(value) {
                0 -> Evaluation.Perfect
                1 -> Evaluation.Good
                2 -> Evaluation.Good
                else -> Evaluation.Bad
            }
        }

        enum class Evaluation {
            Perfect, Good, Bad
        }
    }

    /**
     * Used as an expression, this when must cover every Type, so a new enum constant needs a
     * branch here before the code compiles.
     */
    private fun Trip.getDingsFor(type: DingModel.Type) = when (type) {
        DingModel.Type.PhoneHandling -> getPhoneHandlingDings()
        DingModel.Type.HandHeldCalling -> getHandHeldCallingDings()
        DingModel.Type.HandsFreeCalling -> getHandsFreeCallingDings()
        DingModel.Type.HarshBraking -> getHarshBrakingDings()
    }

    private fun DingModel.getSwitcherValue(): ElementId = when(evaluation) {
        DingModel.Evaluation.Perfect -> SwitcherUtils.RecentTripDingSwitcher.Perfect
        DingModel.Evaluation.Good -> SwitcherUtils.RecentTripDingSwitcher.Good
        DingModel.Evaluation.Bad -> SwitcherUtils.RecentTripDingSwitcher.Bad
    }

    /**
     * For each model, every switched view gets the switcher state for the model's evaluation, then
     * the count is written into the switcher's text states, then the views are notified. The !!
     * throws if viewDelegate has no switcher for one of these ids.
     */
    private fun dingModelsChanged() {
        dings.forEach { model -> dingViewByType[model.type]?.let { dingView ->
            dingView.switchedViews.forEach { view ->
                viewDelegate.switchers[view]!!.currentState = model.getSwitcherValue()
            }
            viewDelegate.switchers[dingView.switcher]!!.updateAllStates(model.value)
            dingView.notifyChange()
        } }
    }

    /**
     * The ViewDelegate flags are plain fields, so these ids must be notified for their views to
     * read the values updateUI just set.
     */
    private fun notifyStateChanged() {
        ElementIds.RecentTrip.recentTripNoDrivesLabel.notifyChange()
        ElementIds.RecentTrip.recentTripNoDrivesSubText.notifyChange()
        ElementIds.RecentTrip.recentTripTotalDings.notifyChange()
        ElementIds.RecentTrip.recentTripTotalDingBackground.notifyChange()
        ElementIds.RecentTrip.recentTripViewTripDetails.notifyChange()
        ElementIds.RecentTrip.recentTripViewAllTrips.notifyChange()
        ElementIds.RecentTrip.recentTripTotalDingBackground.notifyChange()
        ElementIds.RecentTrip.recentTripTotalDingsUnit.notifyChange()
        ElementIds.RecentTrip.recentTripDetailsShapeView.notifyChange()
    }

    /**
     * For example, a trip with three harsh brakings gives HarshBraking the value 3, which grades
     * as Bad and shows "3".
     */
    private fun setDingsValues(trip: Trip) {
        dings = dings.map { it.copy(value = trip.getDingsFor(it.type)) }
        dingModelsChanged()
    }

    // The map is hidden while the no-drives placeholder is shown, and vice versa.
    private fun toggleNoDrivesPartVisibility(shouldBeVisible: Boolean) {
        // Passing true hides the map (Gone) and shows the placeholder image and label, and passing
        // false does the reverse.
        mutableMapVisible.value =
                if (shouldBeVisible) {
                    VisibilityType.InvisibilityType.Gone
                } else {
                    VisibilityType.Visible
                }
        viewDelegate.images[ElementIds.RecentTrip.recentTripNoDrivesMapImage].visible = shouldBeVisible
        viewDelegate.textViews[ElementIds.RecentTrip.recentTripNoDrivesLabel].visible = shouldBeVisible
        // Notifying is needed because setting visible alone does not refresh the views.
        ElementIds.RecentTrip.recentTripNoDrivesMapImage.notifyChange()
        ElementIds.RecentTrip.recentTripNoDrivesLabel.notifyChange()
    }

    /**
     * Only Text states receive the number, for example 4 becomes "4", and states of any other
     * resource kind are left as they are.
     */
    private fun Resource.Switcher.updateAllStates(value: Int) {
        states.filterIsInstance<Resource.Text>().forEach { it.value = value.toString() }
    }

    /**
     * With NO_DRIVER_TRIP, containsDriverTrip is false and haveRecentTrips is true, so the
     * no-drives texts and the all-trips button show while the ding total, details button, location
     * text and detail shape are hidden. With NO_TRIP, the all-trips button is hidden as well.
     */
    private fun updateUI(tripState: RecentTripState) {
        val containsDriverTrip = tripState.type == RecentTripType.HAS_DRIVER_TRIP
        val haveRecentTrips = tripState.type != RecentTripType.NO_TRIP

        viewDelegate.textViews[ElementIds.RecentTrip.recentTripNoDrivesLabel].visible = !containsDriverTrip
        viewDelegate.textViews[ElementIds.RecentTrip.recentTripNoDrivesSubText].visible = !containsDriverTrip

        viewDelegate.textViews[ElementIds.RecentTrip.recentTripTotalDings].visible = containsDriverTrip
        viewDelegate.buttons[ElementIds.RecentTrip.recentTripViewTripDetails].visible = containsDriverTrip

        viewDelegate.buttons[ElementIds.RecentTrip.recentTripViewAllTrips].visible = haveRecentTrips

        viewDelegate.formattedTexts[ElementIds.RecentTrip.recentTripStartLocationAndDistance].visible = containsDriverTrip

        viewDelegate.images[ElementIds.RecentTrip.recentTripTotalDingBackground].visible = containsDriverTrip

        mutableTripInfoVisibility.value =
            if (containsDriverTrip) VisibilityType.Visible
            else VisibilityType.InvisibilityType.Gone

        viewDelegate.shapes[ElementIds.RecentTrip.recentTripDetailsShapeView].visible = haveRecentTrips && containsDriverTrip

        // The background and the unit switcher get the same state, so they always match, and the
        // state is computed even when the trip has no driver data.
        val stateToSet = TripUtils.getTotalDingBackgroundState(tripState.trip)
        (viewDelegate.switchers[ElementIds.RecentTrip.recentTripTotalDingBackground]!!).currentState = stateToSet
        (viewDelegate.switchers[ElementIds.RecentTrip.recentTripTotalDingsUnit]!!).currentState = stateToSet

        notifyStateChanged()
    }

    /**
     * Single.fromFuture blocks the subscribing thread on each future's get. The zip emits only
     * when both pins load, and if either fails the callback gets two nulls, so callers must handle
     * missing bitmaps.
     */
    fun fetchPinMarkers(startPinFuture: Future<Bitmap>, endPinFuture: Future<Bitmap>, updateMapPins: (Bitmap?, Bitmap?) -> Unit) {
        val pinSingle = Single.fromFuture(startPinFuture)
            .zipWith(Single.fromFuture(endPinFuture), BiFunction<Bitmap, Bitmap, Pair<Bitmap, Bitmap>> { startPin, endPin ->
                Pair(startPin, endPin)
            })
        // The subscription is handed to addDetachDisposable so it is tied to the view model's
        // detach handling.
        addDetachDisposable(pinSingle.subscribeOnIoObserveOnUi().toObservable().subscribe(
            { (startPin, endPin) ->
                updateMapPins(startPin, endPin)
            },
            { error ->
                updateMapPins(null, null)
                // Logging happens after the fallback callback, so the map is updated with nulls
                // even if logging is off.
                Timber.e(error, "Failed to get pin marker!")
            }
        ))
    }

    fun getRecentTrip() {
        // On error only a log line is written, so recentTripState and the other LiveData keep
        // their previous values.
        addDetachDisposable(recentTripDataDelegate.getRecentTripState(daysOfTripHistory).subscribeOnIoObserveOnUi().networkCallSubscribe(
            { tripState ->
                when (tripState.type) {
                    RecentTripType.HAS_DRIVER_TRIP -> {
                        mutableAllTripsButtonVisible.value = true
                        Timber.v("Got last drive from server: ${tripState.trip}")
                        setDingsValues(tripState.trip)
                        // The route pairs the trip's GPS data with the map resource, and the !!
                        // throws if viewDelegate has no map for this id.
                        mutableTripRouteLiveData.value = MapPinDetails(tripState.tripGps, viewDelegate.maps[ElementIds.RecentTrip.Map.self]!!)
                        toggleNoDrivesPartVisibility(false)
                    }
                    RecentTripType.NO_DRIVER_TRIP -> {
                        mutableAllTripsButtonVisible.value = true
                        Timber.v("There were no drives from recent trips")
                        toggleNoDrivesPartVisibility(true)
                    }
                    RecentTripType.NO_TRIP -> {
                        mutableAllTripsButtonVisible.value = false
                        Timber.v("There were no recent trips")
                        toggleNoDrivesPartVisibility(true)
                    }
                    else -> {}
                }
                // updateUI runs after every branch, so its settings for the no-drives label win
                // over toggleNoDrivesPartVisibility. The state is published last, so observers see
                // the UI already updated.
                updateUI(tripState)
                mutableRecentTripState.value = tripState
            }, { error ->
                Timber.e(error,"Error fetching Trip list")
            }
        ))
    }

    override fun onButtonClicked(id: ElementId) {
        when (id) {
            // A trip-list item click is handled the same way as the details button.
            ElementIds.RecentTrip.recentTripViewTripDetails, ElementIds.TripList.TripListItem.clickArea -> {
                if (recentTripState.value != null) {
                    // The trip is stored for navigation only if a state has loaded and its trip is
                    // not Trip.EMPTY_TRIP; otherwise only a log line is written.
                    if (recentTripState.value!!.trip != Trip.EMPTY_TRIP) {
                        NavigationData.setVal(NavigationDataTypes.TripItem, NavigationDataTypes.TripItem.Data(recentTripState.value!!.trip))
                    } else {
                        Timber.v("Cannot fetch trip details data because trip is empty")
                    }
                } else {
                    Timber.v("Cannot fetch trip details data because trip state is empty")
                }
                // Runs whether or not a trip was stored, so navigation can go on with no TripItem
                // data. It always passes the details id, so both click sources reach the base
                // class as one action.
                super.onButtonClicked(ElementIds.RecentTrip.recentTripViewTripDetails)
            }
            // Any other id is ignored, and the base class is not called for it.
            ElementIds.RecentTrip.recentTripViewAllTrips -> super.onButtonClicked(id)
            else -> {}
        }
    }

    override fun parseErrorMessage(throwable: Throwable?): Throwable{
        // HTTP failures are replaced by a fixed message that keeps the original as the cause, and
        // all other throwables go to the base class.
        return if (throwable is HttpException) {
            Throwable(FAILED_TO_GET_TRIP_DATA, throwable)
        } else {
            super.parseErrorMessage(throwable)
        }
    }

    override fun waitForLoadCompleteSignal() = true

    companion object {
        /**
         * The message given to HTTP errors by parseErrorMessage.
         */
        const val FAILED_TO_GET_TRIP_DATA = "Failed to get trip details data"
    }
}
