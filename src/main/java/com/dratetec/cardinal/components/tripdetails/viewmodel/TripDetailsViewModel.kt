/*
 * Drives a trip details screen. It loads a trip by id, shows a count for each ding category, draws
 * the selected category's dings on the route map, and lets the user correct whether the trip was
 * driven, ridden as a passenger or not in a car. Fetched data flows from the data delegate into
 * LiveData fields the view observes, and into switcher, shape, image and text resources in the
 * view delegate, which are then flagged with notifyChange. initialize must run before bindTripId,
 * because it builds the ding list that later trip counts are written into; route, events, tripId
 * and both trip modes are lateinit and are only set once a trip response arrives. Mode corrections
 * go through the data delegate, after which driver trips are refetched and the mode states are
 * reapplied.
 */
package com.dratetec.cardinal.components.tripdetails.viewmodel

import android.graphics.Bitmap

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.tripList.model.Dings
import com.dratetec.cardinal.components.tripList.model.DiscreteDing
import com.dratetec.cardinal.components.tripList.model.Event
import com.dratetec.cardinal.components.tripList.model.IntervalDing
import com.dratetec.cardinal.components.tripList.model.IntervalDingTimestamp
import com.dratetec.cardinal.components.tripList.model.ScoreType
import com.dratetec.cardinal.components.tripList.model.TransitModeEnum
import com.dratetec.cardinal.components.tripList.model.Trip
import com.dratetec.cardinal.components.tripList.model.TripMode
import com.dratetec.cardinal.components.tripdetails.delegate.TripDetailsDataDelegate
import com.dratetec.cardinal.components.tripdetails.model.MappableDing
import com.dratetec.cardinal.components.tripdetails.model.TripDetailsCorrectionUtils
import com.dratetec.cardinal.components.tripdetails.model.TripLocation
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.core.analytics.model.ClickEvent
import com.dratetec.cardinal.utils.DateUtils
import com.dratetec.cardinal.utils.DoubleBinarySearcher
import com.dratetec.cardinal.utils.MapPinDetails
import com.dratetec.cardinal.utils.notify
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi
import com.dratetec.cardinal.utils.SwitcherUtils
import com.dratetec.cardinal.views.VisibilityType

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject

import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

import kotlin.Triple

import org.threeten.bp.Clock
import org.threeten.bp.ZonedDateTime

import retrofit2.HttpException

import timber.log.Timber

class TripDetailsViewModel @JvmOverloads constructor(
	component: Component,
	routeDelegate: RouteDelegate,
	viewDelegate: ViewDelegate = ViewDelegate(),
	actionDelegate: ActionDelegate = ActionDelegate(),
	private val tripDetailsDataDelegate: TripDetailsDataDelegate =
		TripDetailsDataDelegate(component.cachingStrategy),
	analyticsManager: AnalyticsManager = AnalyticsManager.instance,
	private val clock: Clock = Clock.systemUTC()
) : ViewModel(component, routeDelegate, viewDelegate, actionDelegate, tripDetailsDataDelegate, analyticsManager) {
	/**
	 * Set by bindTripId. Correction and refetch calls read it, so they fail with an
	 * uninitialized-property error if made before a trip is bound.
	 */
	private lateinit var tripId: String
	/**
	 * The mode currently chosen in the correction sheet. It can differ from latestTripMode until
	 * the user saves; both are set by updateTripDetailsStates.
	 */
	private lateinit var selectedTripMode: TripMode
	/**
	 * The mode last confirmed for the trip, either from a fetched trip or from a successful
	 * correction. It is compared with selectedTripMode to decide whether saving needs a request.
	 */
	private lateinit var latestTripMode: TripMode
	/**
	 * Holds one model per ding category shown on screen. initializeDings builds it, and it is
	 * replaced with new copies whenever a value or the selection changes.
	 */
	private lateinit var dings: List<DingModel>
	/**
	 * GPS points of the trip, used both to place dings on the map and to turn ding times into
	 * route indices.
	 */
	private lateinit var route: List<TripLocation>
	/**
	 * Events of type DISTRACTION and kind NON_CALL_PHONE_USAGE, passed to distractionFilter with
	 * each distraction timestamp.
	 */
	private lateinit var nonCallPhoneUsageEvents: List<Event>
	/**
	 * While this is null, distraction intervals are drawn unfiltered.
	 */
	private var distractionFilter: ((IntervalDingTimestamp, List<Event>) -> Boolean)? = null

	/**
	 * Commands for the popup menu and the correction bottom sheet; Swap is sent when the trip mode
	 * icon or text is tapped.
	 */
	sealed class MenuEvent {
		object Open : MenuEvent()
		object Close : MenuEvent()
		object Swap : MenuEvent()
	}

	/**
	 * Groups the element ids of one ding category: the elements whose switcher state tracks
	 * selection and evaluation, the shape marking selection, and the switcher whose text states
	 * receive the count.
	 */
	data class DingView(
		val switchedViews: List<ElementId>,
		val selected: ElementId,
		val switcher: ElementId
	) {
		/**
		 * Flags every element of the category so the view redraws it after dingModelsChanged
		 * updates its resources.
		 */
		fun notifyChange() {
			switchedViews.forEach { it.notifyChange() }
			selected.notifyChange()
			switcher.notifyChange()
		}
	}

	/**
	 * Immutable view state of one ding category: its count, and whether it is the category
	 * currently drawn on the map.
	 */
	data class DingModel(
		val type: Type,
		val value: Int = 0,
		val selected: Boolean = false
	) {
		/**
		 * Maps the count to a rating, with stricter thresholds for the phone categories. A value
		 * of 2 is Bad for PhoneHandling but Good for HarshBraking, and 3 is Bad for both.
		 */
		val evaluation: Evaluation
			get() =
				when (type) {
					Type.PhoneHandling, Type.HandHeldCalling, Type.HandsFreeCalling ->
						when (value) {
							0 -> Evaluation.Perfect
							1 -> Evaluation.Good
							else -> Evaluation.Bad
						}
					Type.HarshBraking, Type.HighSpeed, Type.Acceleration, Type.Distraction ->
						when (value) {
							0 -> Evaluation.Perfect
							1, 2 -> Evaluation.Good
							else -> Evaluation.Bad
						}
					else -> throw IllegalArgumentException("No evaluation defined for ding type $type")
				}

		/**
		 * Each category is tied to the ScoreType that createMappableDings uses to pick its dings
		 * out of the trip's Dings.
		 */
		enum class Type(val scoreType: ScoreType) {
			PhoneHandling(ScoreType.NON_CALL_PHONE_USAGE),
			HandHeldCalling(ScoreType.PHONE_CALL_IN_HAND),
			HandsFreeCalling(ScoreType.PHONE_CALL_HANDS_FREE),
			HarshBraking(ScoreType.HARSH_BRAKE),
			HighSpeed(ScoreType.SPEEDING),
			Acceleration(ScoreType.ACCELERATION),
			Distraction(ScoreType.DISTRACTION)
		}

		enum class Evaluation {
			Perfect, Good, Bad
		}

		companion object {
			/**
			 * Creates a zero-count, unselected model for each category in declaration order;
			 * getDingsFromElements then keeps only those shown on screen.
			 */
			fun allDings(): List<DingModel> = Type.values().map { DingModel(it) }
		}
	}

	/**
	 * Each value element doubles as the switcher whose text states show the count, so
	 * dingModelsChanged both switches it and writes the count into it.
	 */
	private val dingViewByType = mapOf(
		DingModel.Type.PhoneHandling to DingView(
			listOf(
				ElementIds.TripDetails.phoneHandlingLabel,
				ElementIds.TripDetails.phoneHandlingValue,
				ElementIds.TripDetails.phoneHandlingImage
			),
			selected = ElementIds.TripDetails.phoneHandlingSelected,
			switcher = ElementIds.TripDetails.phoneHandlingValue
		),
		DingModel.Type.HandsFreeCalling to DingView(
			listOf(
				ElementIds.TripDetails.handsFreeCallingLabel,
				ElementIds.TripDetails.handsFreeCallingValue,
				ElementIds.TripDetails.handsFreeCallingImage
			),
			selected = ElementIds.TripDetails.handsFreeCallingSelected,
			switcher = ElementIds.TripDetails.handsFreeCallingValue
		),
		DingModel.Type.HandHeldCalling to DingView(
			listOf(
				ElementIds.TripDetails.handHeldCallingLabel,
				ElementIds.TripDetails.handHeldCallingValue,
				ElementIds.TripDetails.handHeldCallingImage
			),
			selected = ElementIds.TripDetails.handHeldCallingSelected,
			switcher = ElementIds.TripDetails.handHeldCallingValue
		),
		DingModel.Type.HarshBraking to DingView(
			listOf(
				ElementIds.TripDetails.harshBrakingLabel,
				ElementIds.TripDetails.harshBrakingValue,
				ElementIds.TripDetails.harshBrakingImage
			),
			selected = ElementIds.TripDetails.harshBrakingSelected,
			switcher = ElementIds.TripDetails.harshBrakingValue
		),
		DingModel.Type.HighSpeed to DingView(
			listOf(
				ElementIds.TripDetails.highSpeedLabel,
				ElementIds.TripDetails.highSpeedValue,
				ElementIds.TripDetails.highSpeedImage
			),
			selected = ElementIds.TripDetails.highSpeedSelected,
			switcher = ElementIds.TripDetails.highSpeedValue
		),
		DingModel.Type.Acceleration to DingView(
			listOf(
				ElementIds.TripDetails.accelerationLabel,
				ElementIds.TripDetails.accelerationValue,
				ElementIds.TripDetails.accelerationImage
			),
			selected = ElementIds.TripDetails.accelerationSelected,
			switcher = ElementIds.TripDetails.accelerationValue
		),
		DingModel.Type.Distraction to DingView(
			listOf(
				ElementIds.TripDetails.distractionLabel,
				ElementIds.TripDetails.distractionValue,
				ElementIds.TripDetails.distractionImage
			),
			selected = ElementIds.TripDetails.distractionSelected,
			switcher = ElementIds.TripDetails.distractionValue
		)
	)

	private val mutableTripRouteLiveData = MutableLiveData<MapPinDetails>()
	private val mutableDingsVisibility = MutableLiveData<VisibilityType>()
	/**
	 * Receives popup menu commands from mode taps and corrections.
	 */
	private val mutablePopupWindowListener = MutableLiveData<MenuEvent>()
	/**
	 * Posted when the overlay button is tapped.
	 */
	private val mutableCloseOverlay = MutableLiveData<Unit>()
	/**
	 * Receives bottom sheet commands: Open from the correction switcher, Close from the chevron
	 * and after saving.
	 */
	private val mutableCorrectionOverlay = MutableLiveData<MenuEvent>()
	private val mutableScoreToDrawLiveData = MutableLiveData<List<MappableDing>>()
	private val mutableTripModeLiveData = MutableLiveData<TripMode>()
	private val mutableDingsCountLiveData = MutableLiveData<Map<DingModel.Type, Int>>()
	/**
	 * The fetch callbacks set this with setValue rather than postValue. That way updateTripMode
	 * and shouldShowTutorial, which read trip.value right afterwards, see the new trip.
	 */
	@VisibleForTesting
	val mutableTrip = MutableLiveData<Trip>()

	/**
	 * Read-only views of the mutable fields above, observed by the screen.
	 */
	val tripRouteLiveData: LiveData<MapPinDetails> = mutableTripRouteLiveData
	val dingsVisibility: LiveData<VisibilityType> = mutableDingsVisibility
	val popupWindowListener: LiveData<MenuEvent> = mutablePopupWindowListener
	val closeOverlay: LiveData<Unit> = mutableCloseOverlay
	val correctionOverlay: LiveData<MenuEvent> = mutableCorrectionOverlay
	val scoreToDrawLiveData: LiveData<List<MappableDing>> = mutableScoreToDrawLiveData
	val trip: LiveData<Trip> = mutableTrip
	val tripMode: LiveData<TripMode> = mutableTripModeLiveData
	val dingsCount: LiveData<Map<DingModel.Type, Int>> = mutableDingsCountLiveData

	/**
	 * Holds the latest Dings from a trip response. As a BehaviorSubject it replays that value to
	 * later subscribers, so showDings can map dings whenever a category is picked.
	 */
	private val dingsLiveData: BehaviorSubject<Dings> = BehaviorSubject.create<Dings>()

	companion object {
		// A ding switcher with this many states has one state per evaluation, both selected and
		// unselected (3 × 2). Other switchers only tell selected, unselected and, if present,
		// empty apart.
		private const val dingStatesSizeWithQuality: Int = 6
	}

	/**
	 * Refreshes the map, then maps the latest Dings of the category into map items. take(1) waits
	 * for the first emission if no trip has loaded yet. It then marks the category selected in the
	 * models and publishes the choice.
	 */
	private fun showDings(type: DingModel.Type) {
		resetMap()
		addDetachDisposable(
			dingsLiveData.take(1).subscribeOnIoObserveOnUi()
				.subscribe(
					{ dings ->
						mutableScoreToDrawLiveData.postValue(
							dings.toMappableDings(type.scoreType)
						)
					},
					{ throwable ->
						mutableErrors.postValue(parseErrorMessage(throwable))
					}
				)
		)
		// Runs synchronously, before the asynchronous mapping above posts its result.
		dings = dings.select(type)
		dingModelsChanged()
		selectedDingsMutableLiveData.postValue(type)
	}

	/**
	 * Exactly the matching category ends up selected and all others are deselected.
	 */
	private fun List<DingModel>.select(type: DingModel.Type): List<DingModel> =
		map { it.copy(selected = it.type == type) }

	/**
	 * Only categories already in dings receive values, so a category missing from the screen gets
	 * none even if the trip has dings for it. After the counts are written, the category with the
	 * most dings is selected and drawn.
	 */
	@VisibleForTesting
	fun setDingsValues(trip: Trip) {
		dings = dings.map { it.copy(value = trip.getDingsFor(it.type)) }
		dingModelsChanged()
		selectDefaultDing()
	}

	private fun selectDefaultDing() {
		// maxByOrNull keeps the first of equal maxima, so ties go to the category earlier in the
		// list. For example, PhoneHandling 2 and HarshBraking 2 selects PhoneHandling. An empty
		// list selects nothing.
		val dingWithHighestValue = dings.maxByOrNull { it.value }
		dingWithHighestValue?.let { showDings(it.type) }
	}

	/**
	 * Interval dings are kept as they are. Discrete dings are grouped by the route point they map
	 * to, so that those sharing a point can be spread apart.
	 */
	private fun Dings.toMappableDings(type: ScoreType): List<MappableDing> {
		val discrete = HashMap<TripLocation, MutableList<MappableDing>>()
		val distinct = mutableListOf<MappableDing>()
		createMappableDings(this, type).forEach { ding ->
			when (ding) {
				is MappableDing.IntervalDing -> distinct += ding
				is MappableDing.DiscreteDing ->
					discrete.getOrPut(ding.location) { mutableListOf() }.add(ding)
			}
		}
		discrete.forEach {
			// A single ding at a location can be drawn as it is.
			// Several dings at the same location are shifted back one by one along the
			// preceding route segment so they don't overlap on the map.
			if (it.value.size == 1) {
				distinct += it.value.first()
			} else {
				// Example: with three dings at route[5], the delta is route[5] minus route[4].
				// Index 0 stays at route[5], index 1 lands on route[4]'s coordinates, and index 2
				// sits one more delta back. At position 0, from and to are the same point, so the
				// deltas are zero and the dings stay stacked.
				val position = route.indexOf(it.key)
				val from = route[maxOf(position - 1, 0)]
				val to = route[position]

				val latDelta = to.latitude - from.latitude
				val lonDelta = to.longitude - from.longitude
				it.value.forEachIndexed { index, ding ->
					ding as MappableDing.DiscreteDing
					val location = it.key.copy(
						latitude = ding.location.latitude - index * latDelta,
						longitude = ding.location.longitude - index * lonDelta
					)
					distinct += ding.copy(location = location)
				}
			}
		}
		return distinct
	}

	/**
	 * Keeps only the timestamps the filter accepts, given the phone usage events. With no filter
	 * the receiver is returned unchanged, and a null receiver stays null.
	 */
	private fun IntervalDing?.filterDistractions(): IntervalDing? {
		return distractionFilter?.let { filter ->
			this?.copy(timestamps = this.timestamps.filter { filter(it, nonCallPhoneUsageEvents) })
		} ?: this
	}

	/**
	 * For each model with a view entry, this chooses a switcher state for each switched element,
	 * shows or hides the selection shape, writes the count into the count switcher's texts and
	 * notifies the views. Finally it republishes the count for each category.
	 */
	private fun dingModelsChanged() {
		dings.forEach { model ->
			dingViewByType[model.type]?.let { view ->
				view.switchedViews.forEach {
					val switcher = viewDelegate.switchers[it]
					val states = switcher.states
					val element = states.firstOrNull {
						it.id == SwitcherUtils.TripDetailsDingSwitcher.Empty
					}
					// Example: a selected HarshBraking model with value 1 on a six-state switcher
					// becomes SelectedGood. On a smaller switcher it becomes Selected, and an
					// unselected model becomes Empty when that state exists, otherwise Unselected.
					val dingStateId = if (states.size == dingStatesSizeWithQuality) {
						model.getSwitcherValue()
					} else {
						if (model.selected) {
							SwitcherUtils.TripDetailsDingSwitcher.Selected
						} else {
							element?.id ?: SwitcherUtils.TripDetailsDingSwitcher.Unselected
						}
					}
					viewDelegate.switchers[it]
						.currentState = dingStateId
				}
				viewDelegate.shapes[view.selected]
					.visible = model.selected
				updateAllStates(viewDelegate.switchers[view.switcher], model.value)
				view.notifyChange()
			}
		}

		mutableDingsCountLiveData.value = dings.associate { it.type to it.value }
	}

	/**
	 * Writes the count as text into each Text state, and into the first value of each
	 * FormattedText state when that value is a Text. Other kinds of state are dropped by the
	 * filter.
	 */
	private fun updateAllStates(switcher: Resource.Switcher, value: Int) {
		switcher.states
			.filter { it is Resource.Text || it is Resource.FormattedText }
			.forEach {
				val stateResource = when (it) {
					is Resource.Text -> it
					is Resource.FormattedText -> it.values.firstOrNull() as? Resource.Text
						?: return@forEach
					else -> throw IllegalStateException("Incompatible type")
				}
				stateResource.value = value.toString()
			}
	}

	/**
	 * Combines selection and evaluation into one of six switcher states; it is used only for
	 * switchers with dingStatesSizeWithQuality states.
	 */
	private fun DingModel.getSwitcherValue(): ElementId {
		return if (selected) {
			when (evaluation) {
				DingModel.Evaluation.Perfect -> SwitcherUtils.TripDetailsDingSwitcher.SelectedPerfect
				DingModel.Evaluation.Good -> SwitcherUtils.TripDetailsDingSwitcher.SelectedGood
				DingModel.Evaluation.Bad -> SwitcherUtils.TripDetailsDingSwitcher.SelectedBad
			}
		} else {
			when (evaluation) {
				DingModel.Evaluation.Perfect -> SwitcherUtils.TripDetailsDingSwitcher.UnselectedPerfect
				DingModel.Evaluation.Good -> SwitcherUtils.TripDetailsDingSwitcher.UnselectedGood
				DingModel.Evaluation.Bad -> SwitcherUtils.TripDetailsDingSwitcher.UnselectedBad
			}
		}
	}

	private fun Trip.getDingsFor(type: DingModel.Type): Int =
		when (type) {
			DingModel.Type.PhoneHandling -> getPhoneHandlingDings()
			DingModel.Type.HandHeldCalling -> getHandHeldCallingDings()
			DingModel.Type.HandsFreeCalling -> getHandsFreeCallingDings()
			DingModel.Type.HarshBraking -> getHarshBrakingDings()
			DingModel.Type.HighSpeed -> getHighSpeedDings()
			DingModel.Type.Acceleration -> getAccelerationDings()
			DingModel.Type.Distraction -> getDistractionDings()
		}

	/**
	 * Refetches the trip after a correction to driver, stores it, writes the new counts and
	 * reapplies the mode states; failures are only logged. It returns whatever addDetachDisposable
	 * returns.
	 */
	private fun bindScoreAfterDriverStatusChange(): Boolean {
		return addDetachDisposable(
			tripDetailsDataDelegate.getTripDetails(tripId).subscribeOnIoObserveOnUi().networkCallSubscribe(
				{
					val parsedTrip = Trip.from(it)
					mutableTrip.value = parsedTrip
					setDingsValues(parsedTrip)
					updateTripDetailsStates(TripMode.from(parsedTrip))
				},
				{ error -> Timber.e(error) }
			)
		)
	}

	/**
	 * Driver corrections refetch scores and reselect the top category. Other modes clear the drawn
	 * dings, matching updateTripMode, which hides dings for those modes. In both cases the menu
	 * closes and the mode states are reapplied at once, before any refetch result arrives.
	 */
	private fun onTripCorrected(tripMode: TripMode) {
		if (tripMode == TripMode.DRIVER) {
			bindScoreAfterDriverStatusChange()
			selectDefaultDing()
		} else {
			mutableScoreToDrawLiveData.postValue(listOf())
		}

		updateMenuVisibility(MenuEvent.Close)
		updateTripDetailsStates(tripMode)
	}

	/**
	 * Maps the category's dings to route points by time. OVERALL yields an empty list, and so does
	 * a category whose entry in Dings is null.
	 */
	private fun createMappableDings(dings: Dings, type: ScoreType): List<MappableDing> {
		// The time of each route point, searched with DoubleBinarySearcher to turn ding times into
		// route indices.
		val routeTimes = route.map { it.timeAsUnixEpoch }
		return when (type) {
			ScoreType.OVERALL -> null
			ScoreType.HARSH_BRAKE -> dings.harshBrakes
			ScoreType.NON_CALL_PHONE_USAGE -> dings.nonCallPhoneUsage
			ScoreType.PHONE_CALL_HANDS_FREE -> dings.phoneCallHandsFree
			ScoreType.PHONE_CALL_IN_HAND -> dings.phoneCallInHand
			// Distraction intervals pass through distractionFilter before they are mapped.
			ScoreType.DISTRACTION -> dings.distraction.filterDistractions()
			ScoreType.MILEAGE, ScoreType.SPEEDING -> dings.speeding
			ScoreType.HRDT -> dings.hrdt
			ScoreType.ACCELERATION -> dings.acceleration
		}?.run {
			when (this) {
				is IntervalDing -> timestamps.map {
					// The end is searched only in the part of the route from the start onwards, so
					// to is an offset from from. Without an end, the interval runs to the last
					// point. Example: with four route points, from 1 and no end gives to 2 and the
					// slice route[1..3].
					val from = DoubleBinarySearcher(routeTimes).search(it.start)
					val to = it.end?.let {
						DoubleBinarySearcher(routeTimes.subList(from, routeTimes.size)).search(
							it.toDouble()
						)
					} ?: (routeTimes.size - from - 1)

					MappableDing.IntervalDing(route.subList(from, from + to + 1), type)
				}
				is DiscreteDing -> timestamps
					.map {
						// Each discrete timestamp becomes a ding at the route point whose index
						// the search returns.
						val i = DoubleBinarySearcher(routeTimes).search(it.toDouble())
						MappableDing.DiscreteDing(route[i], type)
					}
				else -> emptyList()
			}
		}.orEmpty()
	}

	/**
	 * A category counts as shown if any of its elements has a visible resource in any of the six
	 * delegate maps. Lookups that return null count as not shown.
	 */
	private fun DingModel.isPresentOnUi(): Boolean {
		val dingView = dingViewByType.filterKeys { it == type }.values.toList()
		return dingView.flatMap { view ->
			(view.switchedViews + view.switcher).flatMap { id ->
				listOf(
					viewDelegate.images[id],
					viewDelegate.switchers[id],
					viewDelegate.textViews[id],
					viewDelegate.buttons[id],
					viewDelegate.formattedTexts[id],
					viewDelegate.shapes[id]
				)
			}
		}.any { it?.visible == true }
	}

	/**
	 * Holds the last category chosen by showDings.
	 */
	private val selectedDingsMutableLiveData = MutableLiveData<DingModel.Type>()
	val selectedDingsLiveData: LiveData<DingModel.Type> = selectedDingsMutableLiveData

	/**
	 * Fetches the trip and fills the screen in order. It pushes the dings to dingsLiveData, stores
	 * the route and phone usage events, and posts the map pins. It then stores the trip, sets the
	 * start-date label, writes the counts (which selects and draws the top category) and applies
	 * the mode states. Errors are only logged.
	 */
	fun bindTripId(tripId: String) {
		this.tripId = tripId
		addDetachDisposable(
			tripDetailsDataDelegate.getTripDetails(tripId).subscribeOnIoObserveOnUi().networkCallSubscribe(
				{ tripDetailsResponse ->
					tripDetailsResponse.data.dings?.let(dingsLiveData::onNext)
					val pinDetails = MapPinDetails(
						tripLocations = tripDetailsResponse.data.sensors.gps,
						mapResource = viewDelegate.maps[ElementIds.TripDetails.Map.self]
					)
					route = tripDetailsResponse.data.sensors.gps
					nonCallPhoneUsageEvents = tripDetailsResponse.data.events
						.filter {
							it.type == "DISTRACTION" &&
								it.kind == "NON_CALL_PHONE_USAGE"
						}

					mutableTripRouteLiveData.postValue(pinDetails)

					val parsedTrip = Trip.from(tripDetailsResponse)
					mutableTrip.value = parsedTrip
					setStartDateState(parsedTrip.startTimeSeconds.toLong(), parsedTrip.startTimeZoneOffset)
					setDingsValues(parsedTrip)
					updateTripDetailsStates(TripMode.from(parsedTrip))
				},
				{ error -> Timber.e(error) }
			)
		)
	}

	/**
	 * Both futures are awaited on the io scheduler, then the callback receives both bitmaps on the
	 * UI thread. If either future fails, the callback gets null for both, so callers must handle
	 * missing markers.
	 */
	fun fetchPinMarkers(
		startPinFuture: Future<Bitmap>,
		endPinFuture: Future<Bitmap>,
		updateMapPins: (startMarker: Bitmap?, endMarker: Bitmap?) -> Unit
	) {
		val zipped =
			Single.fromFuture(startPinFuture)
				.zipWith(
					Single.fromFuture(endPinFuture),
					BiFunction<Bitmap, Bitmap, Pair<Bitmap, Bitmap>> { start, end -> Pair(start, end) }
				)
		addDetachDisposable(
			zipped.subscribeOnIoObserveOnUi()
				.toObservable()
				.subscribe(
					{ (startBMP, endBMP) ->
						updateMapPins(startBMP, endBMP)
					},
					{ throwable ->
						Timber.e(throwable, "Failed to fetch map pin markers")
						updateMapPins(null, null)
					}
				)
		)
	}

	/**
	 * The base class must set up resources first, because both calls below read the view delegate.
	 */
	override fun initialize(resources: List<Resource>) {
		super.initialize(resources)
		initializeDings()
		dingModelsChanged()
	}

	@VisibleForTesting
	fun initializeDings(dings: List<DingModel> = getDingsFromElements()) {
		this.dings = dings
		mutableDingsCountLiveData.value = dings.associate { it.type to it.value }
	}

	@VisibleForTesting
	fun numberOfDings() = dings.size

	/**
	 * The label, value and image of a ding category each select that category. Popup menu items
	 * correct the mode immediately, while correction sheet items only preselect a mode; the
	 * sheet's save button sends the correction if the choice differs.
	 */
	override fun onButtonClicked(id: ElementId) {
		when (id) {
			ElementIds.TripDetails.phoneHandlingValue, ElementIds.TripDetails.phoneHandlingLabel, ElementIds.TripDetails.phoneHandlingImage ->
				showDings(DingModel.Type.PhoneHandling)
			ElementIds.TripDetails.handHeldCallingValue, ElementIds.TripDetails.handHeldCallingLabel, ElementIds.TripDetails.handHeldCallingImage ->
				showDings(DingModel.Type.HandHeldCalling)
			ElementIds.TripDetails.handsFreeCallingValue, ElementIds.TripDetails.handsFreeCallingLabel, ElementIds.TripDetails.handsFreeCallingImage ->
				showDings(DingModel.Type.HandsFreeCalling)
			ElementIds.TripDetails.harshBrakingValue, ElementIds.TripDetails.harshBrakingLabel, ElementIds.TripDetails.harshBrakingImage ->
				showDings(DingModel.Type.HarshBraking)
			ElementIds.TripDetails.highSpeedValue, ElementIds.TripDetails.highSpeedLabel, ElementIds.TripDetails.highSpeedImage ->
				showDings(DingModel.Type.HighSpeed)
			ElementIds.TripDetails.accelerationValue, ElementIds.TripDetails.accelerationLabel, ElementIds.TripDetails.accelerationImage ->
				showDings(DingModel.Type.Acceleration)
			ElementIds.TripDetails.distractionValue, ElementIds.TripDetails.distractionLabel, ElementIds.TripDetails.distractionImage ->
				showDings(DingModel.Type.Distraction)
			ElementIds.TripDetails.tripModeIconSmall, ElementIds.TripDetails.tripModeText ->
				updateMenuVisibility(MenuEvent.Swap)
			ElementIds.TripDetails.driverMenuLabel, ElementIds.TripDetails.driverMenuIcon ->
				correctOperatorMode(TripMode.DRIVER, TransitModeEnum.CAR)
			ElementIds.TripDetails.passengerMenuLabel, ElementIds.TripDetails.passengerMenuIcon ->
				correctOperatorMode(TripMode.PASSENGER, TransitModeEnum.CAR)
			ElementIds.TripDetails.notADriveMenuLabel, ElementIds.TripDetails.notADriveMenuIcon ->
				correctOperatorMode(TripMode.OTHER, TransitModeEnum.OTHER)
			ElementIds.TripDetails.TripCorrection.driverBackground,
			ElementIds.TripDetails.TripCorrection.driverTitle -> preLoadOperatorMode(TripMode.DRIVER)
			ElementIds.TripDetails.TripCorrection.passengerBackground,
			ElementIds.TripDetails.TripCorrection.passengerTitle -> preLoadOperatorMode(TripMode.PASSENGER)
			ElementIds.TripDetails.TripCorrection.notACarBackground,
			ElementIds.TripDetails.TripCorrection.notACarTitle -> preLoadOperatorMode(TripMode.OTHER)
			ElementIds.TripDetails.overlayButton -> mutableCloseOverlay.postValue(Unit)
			ElementIds.TripDetails.correctionSwitcher ->
				updateBottomSheetVisibility(MenuEvent.Open)
			ElementIds.TripDetails.TripCorrection.chevronImage ->
				updateBottomSheetVisibility(MenuEvent.Close)
			ElementIds.TripDetails.TripCorrection.saveButton ->
				correctOperatorModeIfNeeded()
			else -> super.onButtonClicked(id)
		}
	}

	/**
	 * Only trips in driver mode show the tutorial, and only if it has not been seen. With no trip
	 * loaded, the result is false.
	 */
	fun shouldShowTutorial(seenTutorial: Boolean): Boolean {
		val passedViewDelegateTrip = trip.value
		val tripMode = passedViewDelegateTrip?.let(TripMode.Companion::from)
		return tripMode == TripMode.DRIVER && !seenTutorial
	}

	/**
	 * Sends a request only when the sheet choice differs from the confirmed mode. The sheet closes
	 * either way, before any request finishes.
	 */
	private fun correctOperatorModeIfNeeded() {
		if (latestTripMode != selectedTripMode) {
			// Captured now, because selectedTripMode can change while the request runs.
			val requestedTripMode = selectedTripMode
			// This is set once the request succeeds.
			val onResult: (Boolean) -> Unit = { success -> if (success) latestTripMode = requestedTripMode }
			when (selectedTripMode) {
				TripMode.DRIVER, TripMode.PASSENGER -> {
					correctOperatorMode(selectedTripMode, TransitModeEnum.CAR, onResult)
				}
				TripMode.OTHER -> {
					correctOperatorMode(selectedTripMode, TransitModeEnum.OTHER, onResult)
				}
			}
		}
		updateBottomSheetVisibility(MenuEvent.Close)
	}

	/**
	 * Sends a correction stamped with the clock's current time. The old mode is read from the trip
	 * before the request, for the analytics event. On success the callback gets true, the screen
	 * is updated, and a click event is tracked if collectEventData returns one. On failure the
	 * callback gets false and an error is posted.
	 */
	fun correctOperatorMode(
		tripMode: TripMode,
		transitMode: TransitModeEnum,
		callback: ((Boolean) -> Unit)? = null
	) {
		val now = clock.instant()
		val passedViewDelegateTrip = trip.value
		val oldTripMode = TripMode.from(passedViewDelegateTrip)
		val correction =
			TripDetailsCorrectionUtils.createOperatorModeTripCorrection(
				transitMode,
				tripMode,
				timestamp = TimeUnit.MILLISECONDS.toSeconds(now.toEpochMilli())
			)

		addDetachDisposable(
			tripDetailsDataDelegate.correctTrip(tripId, correction).subscribeOnIoObserveOnUi()
				.subscribe(
					{
						callback?.invoke(true)
						onTripCorrected(tripMode)
						collectEventData(
							ClickEvent(
								clickedItemId = "tripDetailsCorrectionButton",
								controlType = "tripDetailsCard",
								componentId = component.componentId.type,
								metadata = mutableMapOf(
									"event_info_metadata_old_mode" to oldTripMode.name,
									"event_info_metadata_new_mode" to tripMode.name
								)
							)
						)?.let(analyticsManager::track)
					},
					{
						callback?.invoke(false)
						mutableErrors.postValue(parseErrorMessage(it))
						Timber.e(it, "Failed to correct Trip")
					}
				)
		)
	}

	/**
	 * Flags every element whose resource the mode updates may change, so the view redraws them; it
	 * is called after each of those updates.
	 */
	private fun notifyStateChanged() {
		ElementIds.TripDetails.totalDings.notifyChange()
		ElementIds.TripDetails.tripNotCountedText.notifyChange()
		ElementIds.TripDetails.tripDetailsNotCountedBackground.notifyChange()
		ElementIds.TripDetails.totalDingContainer.notifyChange()
		ElementIds.TripDetails.transitModeIconBackground.notifyChange()
		ElementIds.TripDetails.passengerIcon.notifyChange()
		ElementIds.TripDetails.notADriveIcon.notifyChange()
		ElementIds.TripDetails.tripModeIconSmall.notifyChange()
		ElementIds.TripDetails.tripModeText.notifyChange()
		ElementIds.TripDetails.driverMenuIcon.notifyChange()
		ElementIds.TripDetails.passengerMenuIcon.notifyChange()
		ElementIds.TripDetails.notADriveMenuIcon.notifyChange()
		ElementIds.TripDetails.driverMenuLabel.notifyChange()
		ElementIds.TripDetails.passengerMenuLabel.notifyChange()
		ElementIds.TripDetails.notADriveMenuLabel.notifyChange()
		ElementIds.TripDetails.tripDetailsLabel.notifyChange()
		ElementIds.TripDetails.totalDingsBackground.notifyChange()
		ElementIds.TripDetails.totalDingsSwitcher.notifyChange()
		ElementIds.TripDetails.totalAlertText.notifyChange()
		ElementIds.TripDetails.correctionSwitcher.notifyChange()
		ElementIds.TripDetails.tripStartDateSwitcher.notifyChange()
		ElementIds.TripDetails.TripCorrection.driverTitle.notifyChange()
		ElementIds.TripDetails.TripCorrection.passengerTitle.notifyChange()
		ElementIds.TripDetails.TripCorrection.notACarTitle.notifyChange()
		ElementIds.TripDetails.TripCorrection.driverBackground.notifyChange()
		ElementIds.TripDetails.TripCorrection.passengerBackground.notifyChange()
		ElementIds.TripDetails.TripCorrection.notACarBackground.notifyChange()
		ElementIds.TripDetails.TripCorrection.driverSelectionIndicator.notifyChange()
		ElementIds.TripDetails.TripCorrection.passengerSelectionIndicator.notifyChange()
		ElementIds.TripDetails.TripCorrection.notACarSelectionIndicator.notifyChange()
	}

	/**
	 * Keeps only the categories that have a visible element in the current layout.
	 */
	private fun getDingsFromElements(): List<DingModel> =
		DingModel.allDings().filter { it.isPresentOnUi() }

	private fun updateMenuVisibility(event: MenuEvent) {
		mutablePopupWindowListener.postValue(event)
	}

	private fun updateBottomSheetVisibility(event: MenuEvent) {
		mutableCorrectionOverlay.postValue(event)
	}

	/**
	 * Highlights the tapped choice in the sheet without sending anything; the menu and the header
	 * keep showing the confirmed mode.
	 */
	private fun preLoadOperatorMode(tripMode: TripMode) {
		selectedTripMode = tripMode
		updateTripCorrectionSheet(tripMode)
		notifyStateChanged()
	}

	/**
	 * Calls notify on the route LiveData before new dings are drawn.
	 */
	private fun resetMap() {
		mutableTripRouteLiveData.notify()
	}

	/**
	 * HTTP failures are wrapped in a RuntimeException with a fixed message and the original as its
	 * cause; everything else goes to the base class.
	 */
	override fun parseErrorMessage(throwable: Throwable?): Throwable {
		return when (throwable) {
			is HttpException -> RuntimeException("Failed to get trip details data", throwable)
			else -> super.parseErrorMessage(throwable)
		}
	}

	@VisibleForTesting
	fun updateTripDetailsStates(tripMode: TripMode) {
		updateTripMode(tripMode)
		updateTripCorrectionMenu(tripMode)
		updateTripCorrectionSheet(tripMode)
		mutableTripModeLiveData.value = tripMode
		latestTripMode = tripMode
		selectedTripMode = tripMode
		notifyStateChanged()
	}

	/**
	 * Only driver trips show ding counts and the total. Passenger and other trips show a
	 * not-counted label and an icon for their mode. Each mode also hides its own menu label; for
	 * example, a passenger trip hides passengerMenuLabel.
	 */
	private fun updateTripMode(tripMode: TripMode) {
		val operatorModeVisible: Boolean
		var operatorModePassenger = false
		var operatorModeNotADriver = false
		val tripModeIcon: ElementId
		val tripModeText: ElementId
		val tripModeName: ElementId
		val operatorModeTotalDingsState: ElementId
		when (tripMode) {
			TripMode.DRIVER -> {
				operatorModeVisible = true
				tripModeIcon = SwitcherUtils.TripDetailsTripModeIconState.Driver
				tripModeName = SwitcherUtils.TripDetailsLabelState.Drive
				tripModeText = SwitcherUtils.TripDetailsTripModeTextState.Driver
				// The total background uses the no-alert state only when the loaded trip has zero
				// total dings. With no trip loaded, the has-alert state is used.
				operatorModeTotalDingsState = if (trip.value?.getTotalDings() == 0) {
					SwitcherUtils.TripDetailsTotalDingBackgroundState.DriverNoAlert
				} else {
					SwitcherUtils.TripDetailsTotalDingBackgroundState.DriverHasAlert
				}
			}
			TripMode.PASSENGER -> {
				operatorModeVisible = false
				tripModeIcon = SwitcherUtils.TripDetailsTripModeIconState.Passenger
				tripModeName = SwitcherUtils.TripDetailsLabelState.Passenger
				tripModeText = SwitcherUtils.TripDetailsTripModeTextState.Passenger
				operatorModeTotalDingsState = SwitcherUtils.TripDetailsTotalDingBackgroundState.NotADriver
				operatorModePassenger = true
			}
			TripMode.OTHER -> {
				operatorModeVisible = false
				tripModeIcon = SwitcherUtils.TripDetailsTripModeIconState.NotADrive
				tripModeName = SwitcherUtils.TripDetailsLabelState.NotADrive
				tripModeText = SwitcherUtils.TripDetailsTripModeTextState.NotADrive
				operatorModeTotalDingsState = SwitcherUtils.TripDetailsTotalDingBackgroundState.NotACar
				operatorModeNotADriver = true
			}
		}
		mutableDingsVisibility.postValue(if (operatorModeVisible) VisibilityType.Visible else VisibilityType.InvisibilityType.Invisible)

		viewDelegate.textViews[ElementIds.TripDetails.totalDings].visible =
			operatorModeVisible
		viewDelegate.shapes[ElementIds.TripDetails.totalDingContainer].visible =
			operatorModeVisible
		viewDelegate.shapes[ElementIds.TripDetails.transitModeIconBackground].visible =
			!operatorModeVisible
		viewDelegate.textViews[ElementIds.TripDetails.tripNotCountedText].visible =
			!operatorModeVisible
		viewDelegate.shapes[ElementIds.TripDetails.tripDetailsNotCountedBackground].visible =
			!operatorModeVisible
		viewDelegate.images[ElementIds.TripDetails.passengerIcon].visible =
			operatorModePassenger
		viewDelegate.images[ElementIds.TripDetails.notADriveIcon].visible =
			operatorModeNotADriver

		viewDelegate.switchers[ElementIds.TripDetails.tripModeIconSmall].currentState =
			tripModeIcon
		viewDelegate.switchers[ElementIds.TripDetails.tripModeText].currentState =
			tripModeText
		viewDelegate.switchers[ElementIds.TripDetails.tripDetailsLabel].currentState =
			tripModeName
		// The same state id is applied to all three total switchers.
		viewDelegate.switchers[ElementIds.TripDetails.totalDingsBackground].currentState =
			operatorModeTotalDingsState
		viewDelegate.switchers[ElementIds.TripDetails.totalDingsSwitcher].currentState =
			operatorModeTotalDingsState
		viewDelegate.switchers[ElementIds.TripDetails.totalAlertText].currentState =
			operatorModeTotalDingsState

		viewDelegate.switchers[ElementIds.TripDetails.passengerMenuLabel].visible =
			!operatorModePassenger
		viewDelegate.switchers[ElementIds.TripDetails.driverMenuLabel].visible =
			!operatorModeVisible
		viewDelegate.switchers[ElementIds.TripDetails.notADriveMenuLabel].visible =
			!operatorModeNotADriver
	}

	/**
	 * Activates the icon and label of the given mode in the popup menu and leaves the other two
	 * inactive.
	 */
	private fun updateTripCorrectionMenu(tripMode: TripMode) {
		var iconDriver = SwitcherUtils.TripDetailsMenuIconState.DriverInactive
		var iconPassenger = SwitcherUtils.TripDetailsMenuIconState.PassengerInactive
		var iconNotADriver = SwitcherUtils.TripDetailsMenuIconState.NotADriveInactive

		var labelDriver = SwitcherUtils.TripDetailsMenuLabelState.DriverInactive
		var labelPassenger = SwitcherUtils.TripDetailsMenuLabelState.PassengerInactive
		var labelNotADriver = SwitcherUtils.TripDetailsMenuLabelState.NotADriveInactive

		var correctionIcon = SwitcherUtils.TripDetailsMenuIconState.DriverInactive

		when (tripMode) {
			TripMode.DRIVER -> {
				iconDriver = SwitcherUtils.TripDetailsMenuIconState.DriverActive
				labelDriver = SwitcherUtils.TripDetailsMenuLabelState.DriverActive
				correctionIcon = SwitcherUtils.TripDetailsMenuLabelState.DriverActive
			}
			TripMode.PASSENGER -> {
				iconPassenger = SwitcherUtils.TripDetailsMenuIconState.PassengerActive
				labelPassenger = SwitcherUtils.TripDetailsMenuLabelState.PassengerActive
				correctionIcon = SwitcherUtils.TripDetailsMenuLabelState.DriverInactive
			}
			TripMode.OTHER -> {
				iconNotADriver = SwitcherUtils.TripDetailsMenuIconState.NotADriveActive
				labelNotADriver = SwitcherUtils.TripDetailsMenuLabelState.NotADriveActive
				correctionIcon = SwitcherUtils.TripDetailsMenuLabelState.DriverInactive
			}
		}

		viewDelegate.switchers[ElementIds.TripDetails.driverMenuIcon].currentState =
			iconDriver
		viewDelegate.switchers[ElementIds.TripDetails.passengerMenuIcon].currentState =
			iconPassenger
		viewDelegate.switchers[ElementIds.TripDetails.notADriveMenuIcon].currentState =
			iconNotADriver

		viewDelegate.switchers[ElementIds.TripDetails.driverMenuLabel].currentState =
			labelDriver
		viewDelegate.switchers[ElementIds.TripDetails.passengerMenuLabel].currentState =
			labelPassenger
		viewDelegate.switchers[ElementIds.TripDetails.notADriveMenuLabel].currentState =
			labelNotADriver

		viewDelegate.switchers[ElementIds.TripDetails.correctionSwitcher].currentState =
			correctionIcon
	}

	/**
	 * Exactly one of the three sheet options is Selected, and its background, title and selection
	 * indicator follow that state.
	 */
	private fun updateTripCorrectionSheet(tripMode: TripMode) {
		val (driverState, passengerState, notACarState) = when (tripMode) {
			TripMode.DRIVER ->
				Triple(
					SwitcherUtils.TripCorrectionSelectionState.Selected,
					SwitcherUtils.TripCorrectionSelectionState.Unselected,
					SwitcherUtils.TripCorrectionSelectionState.Unselected
				)
			TripMode.PASSENGER ->
				Triple(
					SwitcherUtils.TripCorrectionSelectionState.Unselected,
					SwitcherUtils.TripCorrectionSelectionState.Selected,
					SwitcherUtils.TripCorrectionSelectionState.Unselected
				)
			TripMode.OTHER ->
				Triple(
					SwitcherUtils.TripCorrectionSelectionState.Unselected,
					SwitcherUtils.TripCorrectionSelectionState.Unselected,
					SwitcherUtils.TripCorrectionSelectionState.Selected
				)
		}

		viewDelegate.switchers[ElementIds.TripDetails.TripCorrection.driverBackground].currentState =
			driverState
		viewDelegate.switchers[ElementIds.TripDetails.TripCorrection.passengerBackground].currentState =
			passengerState
		viewDelegate.switchers[ElementIds.TripDetails.TripCorrection.notACarBackground].currentState =
			notACarState

		viewDelegate.switchers[ElementIds.TripDetails.TripCorrection.driverTitle].currentState =
			driverState
		viewDelegate.switchers[ElementIds.TripDetails.TripCorrection.passengerTitle].currentState =
			passengerState
		viewDelegate.switchers[ElementIds.TripDetails.TripCorrection.notACarTitle].currentState =
			notACarState

		viewDelegate.images[ElementIds.TripDetails.TripCorrection.driverSelectionIndicator]
			.visible =
			driverState == SwitcherUtils.TripCorrectionSelectionState.Selected
		viewDelegate.images[ElementIds.TripDetails.TripCorrection.passengerSelectionIndicator]
			.visible =
			passengerState == SwitcherUtils.TripCorrectionSelectionState.Selected
		viewDelegate.images[ElementIds.TripDetails.TripCorrection.notACarSelectionIndicator]
			.visible =
			notACarState == SwitcherUtils.TripCorrectionSelectionState.Selected
	}

	/**
	 * Works out today's and yesterday's dates in the trip's offset from the current UTC time, so
	 * the label follows the trip's local calendar day. It then labels the start as Today,
	 * Yesterday or Normal.
	 */
	private fun setStartDateState(startTime: Long, offset: String) {
		val utcDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
		// Epoch seconds, the unit DateUtils.getLocalDate is called with here and the unit
		// startTime is given in.
		val timestamp = utcDate.timeInMillis / 1000
		val currentDate = DateUtils.getLocalDate(timestamp, offset)
		// Subtracting one day from the UTC time before converting gives yesterday in the trip's
		// offset.
		utcDate.add(Calendar.DATE, -1)
		val yesterdayDate = DateUtils.getLocalDate(utcDate.timeInMillis / 1000, offset)
		val startTimeDate = DateUtils.getLocalDate(startTime, offset)

		val startDateState = when {
			compareDates(currentDate, startTimeDate) -> SwitcherUtils.TripStartDateState.Today
			compareDates(yesterdayDate, startTimeDate) -> SwitcherUtils.TripStartDateState.Yesterday
			else -> SwitcherUtils.TripStartDateState.Normal
		}

		viewDelegate.switchers[ElementIds.TripDetails.tripStartDateSwitcher]
			.currentState = startDateState

		ElementIds.TripDetails.tripStartDateSwitcher.notifyChange()
	}

	/**
	 * True for the same calendar day, meaning the same year and day of year, regardless of the
	 * time of day.
	 */
	private fun compareDates(firstDate: ZonedDateTime, secondDate: ZonedDateTime): Boolean {
		return firstDate.year == secondDate.year && firstDate.dayOfYear == secondDate.dayOfYear
	}

	/**
	 * The filter is read each time distraction dings are mapped, so it affects the next showDings
	 * call for Distraction, not dings already drawn.
	 */
	fun setDistractionFilter(filter: (IntervalDingTimestamp, List<Event>) -> Boolean) {
		distractionFilter = filter
	}

}
