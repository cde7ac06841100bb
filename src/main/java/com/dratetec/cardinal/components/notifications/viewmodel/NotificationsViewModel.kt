/*
 * Drives the notification settings screen by keeping one local copy of the driver's push
 * preferences and mirroring it into the switches and labels held by the view delegate. A tap on
 * one of the four notification switches first flips the local copy, then sends it with a PUT. The
 * screen is then redrawn from the server's reply, or from a snapshot taken before the flip if the
 * call fails. Each redraw writes switch and label state into the view delegate's sub-elements
 * before rebuilding the list posted to notificationSettings. The log-out button posts a sign-out
 * dialog model to signOut instead.
 */
package com.dratetec.cardinal.components.notifications.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.menu.viewmodel.MenuViewModel
import com.dratetec.cardinal.components.notifications.delegate.NotificationDataDelegate
import com.dratetec.cardinal.components.notifications.model.NotificationSettingsListItem
import com.dratetec.cardinal.components.notifications.model.NotificationSettingsResponse
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.Constants
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.constants.ElementIds.NotificationSettings
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.utils.SwitcherUtils
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi

import timber.log.Timber

/**
 * JvmOverloads gives Java callers a constructor for each run of trailing defaults. The default
 * data delegate takes the component's caching strategy, so fetches use whatever strategy the
 * component was built with.
 */
class NotificationsViewModel @JvmOverloads constructor(
        component: Component,
        routeDelegate: RouteDelegate,
        viewDelegate: ViewDelegate = ViewDelegate(),
        actionDelegate: ActionDelegate = ActionDelegate(),
        private val notificationDataDelegate: NotificationDataDelegate =
                NotificationDataDelegate(component.cachingStrategy),
        analyticsManager: AnalyticsManager = AnalyticsManager.instance
) : ViewModel(component, routeDelegate, viewDelegate, actionDelegate, analyticsManager = analyticsManager) {

    /**
     * One mutable instance shared by toggling, syncing and the PUT body; it is changed field by
     * field and never replaced, so updatePreferences must copy it to keep a snapshot.
     */
    private val preferences = NotificationSettingsResponse()
    private val mutableNotificationSettings = MutableLiveData<List<NotificationSettingsListItem>>()
    val notificationSettings: LiveData<List<NotificationSettingsListItem>>
        get() = mutableNotificationSettings

    private val mutableSignOut = MutableLiveData<MenuViewModel.SignOutDialogViewModel>()
    val signOut: LiveData<MenuViewModel.SignOutDialogViewModel>
        get() = mutableSignOut

    /**
     * Builds one display row per list item, in the view delegate's order. For each of the four
     * slots it takes the first sub-element of the matching type and id, or a default from
     * Constants.ViewObjects when none matches, so no row lacks a slot.
     */
    private fun createViewableList(): List<NotificationSettingsListItem> {
        val title = NotificationSettings.SubElementId.title
        val description = NotificationSettings.SubElementId.description
        val switchStateLabel = NotificationSettings.SubElementId.switchStateLabel
        val enableSwitch = NotificationSettings.SubElementId.enableSwitch

        return viewDelegate.listItems.getValues()
                .asSequence()
                .map { listItem ->
                    val subElements = listItem.subElements
                    NotificationSettingsListItem(
                            listItem.id,
                            subElements.filterIsInstance<Resource.Text>()
                                    .firstOrNull { it.id == title }.toTextResource(title),
                            subElements.filterIsInstance<Resource.Text>()
                                    .firstOrNull { it.id == description }.toTextResource(description),
                            subElements.filterIsInstance<Resource.Switcher>()
                                    .firstOrNull { it.id == switchStateLabel }.toSwitcherResource(switchStateLabel),
                            subElements.filterIsInstance<Resource.ToggleButton>()
                                    .firstOrNull { it.id == enableSwitch }.toToggleResource(enableSwitch)
                    )
                }
                .toList()
    }

    private fun Resource.Switcher?.toSwitcherResource(id: ElementId): Resource.Switcher =
            this ?: Constants.ViewObjects.defaultSwitcher(id)

    private fun Resource.Text?.toTextResource(id: ElementId): Resource.Text =
            this ?: Constants.ViewObjects.defaultText(id)

    private fun Resource.ToggleButton?.toToggleResource(id: ElementId): Resource.ToggleButton =
            this ?: Constants.ViewObjects.defaultToggleButton(id)

    /**
     * Flips only the local copy and sends nothing. Each single switch flips just its own flag and
     * leaves streakUpdated alone; the all switch is the only path here that writes streakUpdated.
     */
    private fun togglePreferencesState(elementId: ElementId) {
        when (elementId) {
            NotificationSettings.tripsNotifications -> preferences.postTripSummary = !preferences.postTripSummary
            NotificationSettings.weeklySummaryNotifications -> preferences.weeklySummary = !preferences.weeklySummary
            NotificationSettings.reportsNotifications -> preferences.newReport = !preferences.newReport
            NotificationSettings.allNotifications -> {
                // All preferences follow the shown state of the "all" switch
                val anyOn = preferences.postTripSummary || preferences.weeklySummary || preferences.newReport
                preferences.postTripSummary = !anyOn
                preferences.weeklySummary = !anyOn
                preferences.streakUpdated = !anyOn
                // With any of the three on, all four end up false.
                preferences.newReport = !anyOn
            }
        }
    }

    /**
     * Copies all four flags into the local instance, then sets the switches. The all switch shows
     * on when at least one of the three single flags is on, so streakUpdated alone never turns it
     * on. The list is rebuilt last so it carries the new switch and label states.
     */
    private fun updateNotificationPreferences(response: NotificationSettingsResponse) {
        preferences.postTripSummary = response.postTripSummary
        preferences.weeklySummary = response.weeklySummary
        preferences.newReport = response.newReport
        preferences.streakUpdated = response.streakUpdated

        updateSwitchState(NotificationSettings.tripsNotifications, response.postTripSummary)
        updateSwitchState(NotificationSettings.weeklySummaryNotifications, response.weeklySummary)
        updateSwitchState(NotificationSettings.reportsNotifications, response.newReport)
        updateSwitchState(
                NotificationSettings.allNotifications,
                response.postTripSummary || response.weeklySummary || response.newReport
        )
        mutableNotificationSettings.postValue(createViewableList())
    }

    private fun updatePreferences(elementId: ElementId) {
        // The snapshot is taken before toggling because the toggle mutates preferences in place,
        // and the error path needs the old values to redraw the switches as they were.
        val previous = preferences.copy()
        togglePreferencesState(elementId)
        // The changed preferences go out as the PUT body; on success the server's reply, not the
        // local toggle, decides the final state.
        notificationDataDelegate
                .setNotificationPreferences(Session.driverId, preferences)
                .subscribeOnIoObserveOnUi()
                .subscribe(
                        { updateNotificationPreferences(it) },
                        {
                            Timber.e(it, "Error updating notification preferences")
                            updateNotificationPreferences(previous)
                        }
                ).apply { addDetachDisposable(this) }
    }

    /**
     * Finds the list item with this id; when none matches, subElements is null and no switch or
     * label changes, yet both sub-element ids are still notified.
     */
    private fun updateSwitchState(elementId: ElementId, checked: Boolean) {
        val subElements = viewDelegate.listItems.getValues().asSequence().find { it.id == elementId }?.subElements

        val enableSwitch = NotificationSettings.SubElementId.enableSwitch
        val toggleButton = subElements?.let { elements ->
            elements.filterIsInstance<Resource.ToggleButton>()
                    .firstOrNull { it.id == enableSwitch }.toToggleResource(enableSwitch)
        }
        // The toggle button's isEnabled field carries the checked state.
        toggleButton?.isEnabled = checked
        enableSwitch.notifyChange()

        val switchStateLabel = NotificationSettings.SubElementId.switchStateLabel
        val switcher = subElements?.let { elements ->
            elements.filterIsInstance<Resource.Switcher>()
                    .firstOrNull { it.id == switchStateLabel }.toSwitcherResource(switchStateLabel)
        }
        switcher?.apply {
            currentState = when (checked) {
                true -> SwitcherUtils.NotificationSettingsSwitchState.enabledLabel
                else -> SwitcherUtils.NotificationSettingsSwitchState.disabledLabel
            }
        }
        switchStateLabel.notifyChange()
    }

    /**
     * The four notification switches share one handler keyed by id. The log-out button opens a
     * sign-out dialog built from the menu's sign-out texts and buttons that leads to the welcome
     * frame. Any other id falls back to the base view model.
     */
    override fun onButtonClicked(id: ElementId) {
        when (id) {
            NotificationSettings.allNotifications,
            NotificationSettings.tripsNotifications,
            NotificationSettings.weeklySummaryNotifications,
            NotificationSettings.reportsNotifications -> updatePreferences(id)

            NotificationSettings.logOutButton -> {
                mutableSignOut.postValue(MenuViewModel.SignOutDialogViewModel(
                        viewDelegate.textViews[ElementIds.Menu.SignOutDialog.title],
                        viewDelegate.textViews[ElementIds.Menu.SignOutDialog.description],
                        viewDelegate.buttons[ElementIds.Menu.SignOutDialog.confirmButton],
                        viewDelegate.buttons[ElementIds.Menu.SignOutDialog.refuseButton],
                        SIGNOUT_TARGET_FRAME))
            }
            else -> super.onButtonClicked(id)
        }
    }

    /**
     * Posts rows from whatever states the view delegate holds now, before any server fetch, so the
     * screen has content; getNotificationPreferences later replaces them.
     */
    fun bindInitialState() {
        mutableNotificationSettings.postValue(createViewableList())

        viewDelegate.switchers[ElementIds.NotificationSettings.notificationsDescription]
                .currentState = ElementIds.Permission.grantedRoute
    }

    /**
     * On failure the error is only logged, and the local preferences and the shown list stay as
     * they were.
     */
    fun getNotificationPreferences() {
        addDetachDisposable(
                notificationDataDelegate
                        .getNotificationPreferences(driverId = Session.driverId)
                        .subscribeOnIoObserveOnUi()
                        .networkCallSubscribe(
                                { updateNotificationPreferences(it) },
                                { Timber.e(it, "Error retrieving notification preferences") }
                        )
        )
    }

    companion object {
        const val SIGNOUT_TARGET_FRAME = "welcome"
    }
}
