/*
 * Loads the current driver's streak together with a display name and pushes both into the view.
 * getStreak takes the name from the session or looks it up among related drivers, joins it with
 * the streak request, and hands the pair to onResponseReceived on the UI thread.
 * onResponseReceived writes the streak's elements into the view delegate's resource maps, sets the
 * title to the name, and publishes the streak and its record or counter appearance through
 * LiveData.
 */
package com.dratetec.cardinal.components.streak.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.relatedDrivers.delegate.RelatedDriversDataDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.streak.delegate.StreakDataDelegate
import com.dratetec.cardinal.components.streak.model.StreakData
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import retrofit2.HttpException

import timber.log.Timber

class StreakViewModel @JvmOverloads constructor(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate(),
    private val streakDataDelegate: StreakDataDelegate = StreakDataDelegate(component.cachingStrategy),
    private val relatedDriversDataDelegate: RelatedDriversDataDelegate =
        RelatedDriversDataDelegate(component.cachingStrategy),
    analyticsManager: AnalyticsManager = AnalyticsManager.instance
) : ViewModel(component, routeDelegate, viewDelegate, actionDelegate, analyticsManager = analyticsManager) {

    enum class Appearance {
        RECORD,
        COUNTER;
        companion object {
            /**
             * Only the exact lowercase "record" maps to RECORD; null, "Record" or any other text
             * falls back to COUNTER.
             */
            fun fromString(string: String?): Appearance {
                return when (string) {
                    "record" -> RECORD
                    else -> COUNTER
                }
            }
        }
    }

    private val mutableStreakDaysLiveData = MutableLiveData<StreakData?>()

    val streakLiveData: LiveData<StreakData?>
        get() = mutableStreakDaysLiveData

    private val mutableAppearance = MutableLiveData<Appearance?>()

    val appearance: LiveData<Appearance?>
        get() = mutableAppearance

    init {
        // Gives the view an appearance before any streak arrives; postValue defers delivery to the
        // main thread.
        mutableAppearance.postValue(Appearance.COUNTER)
    }

    private fun firstNameResource(firstName: String): Resource {
        return Resource.Text(ElementId("formattedName"), value = firstName)
    }

    private fun onResponseReceived(streakData: StreakData?, firstName: String) {
        // An element is stored only when it differs from the one already held, so unchanged
        // elements raise no change notification, and elements with no matching map are skipped. If
        // streakData or its additionalData is null nothing is stored here, yet the title and
        // LiveData below still update.
        streakData?.additionalData?.elementsAsResources()?.forEach { resource ->
            resourceMapFor(viewDelegate, resource)?.let { resourceMap ->
                if (resourceMap[resource.id] != resource) {
                    resourceMap[resource.id] = resource
                    resource.id.notifyChange()
                }
            }
        }
        // The title is replaced by a single formatted-name text even when the streak data is null.
        viewDelegate.formattedTexts[ElementIds.Streak.title]
            .values = listOf(firstNameResource(firstName))
        ElementIds.Streak.title.notifyChange()

        mutableStreakDaysLiveData.postValue(streakData)
        // A missing appearance value resolves to COUNTER through fromString.
        mutableAppearance.postValue(Appearance.fromString(streakData?.additionalData?.appearance))
    }

    /**
     * Chooses the view delegate map by the resource's runtime type; unlisted types, or a map that
     * fails the safe cast to ResourceHashMap of T, give null.
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T : Resource> resourceMapFor(
        viewDelegate: ViewDelegate, update: T
    ) = when (update) {
        is Resource.Text -> viewDelegate.textViews
        is Resource.Image -> viewDelegate.images
        is Resource.FormattedText -> viewDelegate.formattedTexts
        is Resource.Button -> viewDelegate.buttons
        is Resource.Date -> viewDelegate.dates
        is Resource.TextInput -> viewDelegate.textInputs
        is Resource.ProgressBar -> viewDelegate.progressBars
        is Resource.SeekBar -> viewDelegate.seekBars
        is Resource.Number -> viewDelegate.numbers
        is Resource.Shape -> viewDelegate.shapes
        is Resource.Switcher -> viewDelegate.switchers
        is Resource.Map -> viewDelegate.maps
        is Resource.StaticListItem -> viewDelegate.listItems
        is Resource.ToggleButton -> viewDelegate.toggleButtons
        else -> null
    } as? ViewDelegate.ResourceHashMap<T>

    fun getStreak() {
        val streakObservable = streakDataDelegate.getStreak(Session.driverId)
        // Without a session name, the name is taken from the related driver whose id matches the
        // session driver; if none matches, the stream fails with IllegalStateException and reaches
        // the error callback below.
        val firstNameObservable = if (Session.firstName.isEmpty()) {
            relatedDriversDataDelegate.getRelatedDrivers(Session.driverId)
                .map { relatedDriversResponse ->
                    relatedDriversResponse.relatedDrivers
                        .firstOrNull { relatedDriver -> relatedDriver.driverId == Session.driverId }
                        ?.driverName
                        ?: throw IllegalStateException("Driver's id is not in the list of related drivers")
                }
        } else {
            // fromCallable reads Session.firstName when subscribed, not when this observable is
            // built.
            Observable.fromCallable { Session.firstName }
        }

        // combineLatest emits once both sources have emitted, then on each further emission,
        // pairing the latest streak with the latest name.
        val streakWithFirstNameObservable = Observable.combineLatest(
            streakObservable,
            firstNameObservable,
            BiFunction { streakResponse, firstName -> streakResponse.data?.trip to firstName }
        )
            .subscribeOnIoObserveOnUi()

        // The error callback only logs, so both LiveData keep their earlier values after a failed
        // load.
        addDetachDisposable(
            streakWithFirstNameObservable.networkCallSubscribe(
                { response -> onResponseReceived(response.first, response.second) },
                { Timber.e(it, "Failed to get streaks") }
            )
        )
    }

    /**
     * HttpException is wrapped in a streak-specific message with the original kept as cause; any
     * other error goes to the base handling.
     */
    override fun parseErrorMessage(throwable: Throwable?): Throwable {
        return when (throwable) {
            is HttpException -> Throwable("Could not retrieve current streak", throwable)
            else -> super.parseErrorMessage(throwable)
        }
    }

}
