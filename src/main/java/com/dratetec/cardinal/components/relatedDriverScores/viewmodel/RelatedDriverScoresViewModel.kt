/*
 * Loads the signed-in driver's related drivers and, for primary drivers, the policy's report-card
 * sharing flag, then exposes them as LiveData and sets on-screen elements through the view
 * delegate. bind() zips the driver list with the sharing flag so both arrive in one result, while
 * bindLastUpdatedState() is called per driver to choose a switcher state and score text. A sharing
 * toggle click updates the UI before the network call, and a failed call restores the earlier
 * value and posts an error. Session supplies the company, policy and driver ids and the
 * primary-driver check.
 */
package com.dratetec.cardinal.components.relatedDriverScores.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.relatedDrivers.delegate.RelatedDriversDataDelegate
import com.dratetec.cardinal.components.relatedDrivers.model.PolicyConfig
import com.dratetec.cardinal.components.relatedDrivers.model.RelatedDriver
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource.Switcher
import com.dratetec.cardinal.components.router.model.frames.Resource.Text
import com.dratetec.cardinal.components.router.model.frames.Resource.ToggleButton
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.constants.ElementIds.RelatedDriverScores
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.utils.SwitcherUtils.RelatedDriverScore.LastUpdatedState
import com.dratetec.cardinal.utils.SwitcherUtils.RelatedDriverScore.ReportSharing
import com.dratetec.cardinal.utils.startWith
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import java.util.concurrent.TimeUnit

import org.threeten.bp.Instant

import timber.log.Timber

/**
 * Days after the monitoring start (or driver creation) during which a score counts as still
 * calculating; 5 days is 432000 seconds.
 */
private const val SCORE_STILL_CALCULATING_RANGE_DAYS = 5

class RelatedDriverScoresViewModel @JvmOverloads constructor(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate(),
    override val dataDelegate: RelatedDriversDataDelegate,
    analyticsManager: AnalyticsManager = AnalyticsManager.instance
) : ViewModel(component, routeDelegate, viewDelegate, actionDelegate, dataDelegate, analyticsManager) {

    private val mutableRelatedDriverScores = MutableLiveData<List<RelatedDriver>>()
    val relatedDriverScores: LiveData<List<RelatedDriver>>
        get() = mutableRelatedDriverScores

    /**
     * Starts true so the sharing control stays hidden until bind() gets a result for a primary
     * driver.
     */
    private val mutableIsReportCardSharingHidden = MutableLiveData<Boolean>().startWith(true)

    val isReportCardSharingHidden: LiveData<Boolean>
        get() = mutableIsReportCardSharingHidden

    private val mutableIsReportCardShared = MutableLiveData<Boolean>()
    val isReportCardShared: LiveData<Boolean>
        get() = mutableIsReportCardShared

    fun bind() {
        // Non-primary drivers skip the policy request; a constant false still lets the zip below
        // emit.
        val reportCardSharingPermissionObservable = if (isReportCardSharingHidden()) {
            Observable.just(false)
        } else {
            dataDelegate.getPolicyConfig(Session.companyId, Session.policyId)
                .map { it.isReportCardsShared }
        }

        // Drivers are sorted by overallScore descending, then unregistered ones are dropped, which
        // keeps the order. For example, scores 90 (unregistered), 80 and 70 give [80, 70]. The zip
        // emits only when both sources emit, so a failed policy request also stops the driver list
        // from being posted.
        val dataObservable = dataDelegate.getRelatedDrivers(Session.driverId)
            .map { it.relatedDrivers }
            .map { it.toMutableList() }
            .map { it.sortedByDescending { driver -> driver.overallScore } }
            .map { it.filter { driver -> driver.isRegistered } }
            .zipWith(reportCardSharingPermissionObservable, BiFunction { related, hasPermission ->
                Pair(related, hasPermission)
            })

        addDetachDisposable(
            dataObservable.subscribeOnIoObserveOnUi().networkCallSubscribe(
                { (related, hasPermission) ->
                    mutableRelatedDriverScores.postValue(related)
                    // Only primary drivers get the sharing control shown and its state set from
                    // the fetched policy flag.
                    if (isReportCardSharingHidden().not()) {
                        mutableIsReportCardSharingHidden.postValue(false)
                        updateIsReportCardShared(hasPermission)
                    }
                },
                {
                    // Failures are only logged; the LiveData values are left as they were.
                    Timber.e(it, "Error fetching related drivers list")
                }
            )
        )
    }

    fun bindLastUpdatedState(relatedDriver: RelatedDriver) {
        val switcher = viewDelegate.switchers[RelatedDriverScores.RelatedDriverScoresItem.lastUpdated]
        // Still calculating is checked first, so a driver whose monitoring began 2 days ago shows
        // StillCalculating and blank score text even when a score exists.
        val lastUpdatedState = when {
            relatedDriver.isScoreStillCalculating() -> LastUpdatedState.StillCalculating
            relatedDriver.isScorePresent() -> LastUpdatedState.HasScore
            else -> LastUpdatedState.NoScore
        }

        val driverScoreText = if (lastUpdatedState == LastUpdatedState.HasScore) {
            relatedDriver.overallScoreString
        } else {
            ""
        }

        setDriverScoreText(driverScoreText)
        bindSwitcher(switcher, lastUpdatedState)
        ElementIds.RelatedDriverScores.RelatedDriverScoresItem.scoreCardSlider.notifyChange()
    }

    override fun onButtonClicked(id: ElementId) {
        when (id) {
            ElementIds.RelatedDriverScores.ReportSharingItem.toggle -> {
                onReportSharingToggleClicked(
                    viewDelegate.toggleButtons[ElementIds.RelatedDriverScores.ReportSharingItem.toggle]
                )
            }
            else -> super.onButtonClicked(id)
        }
    }

    companion object {
        @JvmStatic
        fun booleanToReportSharingSwitcherState(enabled: Boolean?) = if (enabled != null) {
            ReportSharing.fromBoolean(enabled)
        } else {
            ElementId("null")
        }
    }

    private fun bindSwitcher(switcher: Switcher, state: ElementId) {
        // A state is applied only if the switcher declares it; otherwise the current state stays
        // unchanged.
        if (switcher.states.firstOrNull { it.id == state } != null) {
            switcher.currentState = state
        }
    }

    private fun isReportCardSharingHidden(): Boolean {
        return !Session.isPrimaryDriver
    }

    private fun RelatedDriver.isScorePresent(): Boolean {
        return score.isNullOrEmpty().not()
    }

    /*
    Did the monitoring period (or the driver) start in the last 5 days?
     */
    private fun RelatedDriver.isScoreStillCalculating(): Boolean {
        // monitoringPeriodStart wins over driverCreated, and the value is compared as epoch
        // seconds. Started 3 days ago: 259200 < 432000, so true. With both values null the result
        // is false.
        return (monitoringPeriodStart ?: driverCreated)?.let { created ->
            Instant.now().epochSecond - created.toLong() < TimeUnit.DAYS.toSeconds(SCORE_STILL_CALCULATING_RANGE_DAYS.toLong())
        } ?: false
    }

    /**
     * @param returnToState switches isReportCardShared back to whatever state it previously was in
     */
    private fun onReportCardSharingError(err: Throwable, returnToState: Boolean) {
        Timber.e(err)
        // The toggle and LiveData go back to the value from before the click, then the error is
        // posted.
        updateIsReportCardShared(returnToState)
        mutableErrors.postValue(RuntimeException("An error occurred during configuring report card sharing.", err))
    }

    private fun onReportSharingToggleClicked(toggleButton: ToggleButton) {
        // The new value is the inverse of the toggle's current enabled flag and is shown before
        // the request is sent.
        val inverse = toggleButton.isEnabled.not()
        updateIsReportCardShared(inverse)
        val config = PolicyConfig(inverse)
        addDetachDisposable(
            dataDelegate.updatePolicyConfig(
                Session.companyId,
                Session.policyId,
                config
            )
                .subscribeOnIoObserveOnUi()
                .subscribe({
                }, {
                    // inverse.not() is the value the toggle had before the click.
                    onReportCardSharingError(it, inverse.not())
                })
        )
    }

    private fun setDriverScoreText(score: String) {
        viewDelegate.textViews[ElementIds.RelatedDriverScores.RelatedDriverScoresItem.driverScore].value = score
    }

    private fun updateIsReportCardShared(isSharing: Boolean) {
        mutableIsReportCardShared.postValue(isSharing)
        // Keeps the toggle element in step with the LiveData, so the next click inverts the value
        // now shown.
        viewDelegate.toggleButtons[ElementIds.RelatedDriverScores.ReportSharingItem.toggle].isEnabled = isSharing
    }
}
