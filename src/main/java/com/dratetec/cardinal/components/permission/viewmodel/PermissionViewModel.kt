/*
 * Drives the permission screen's switchers (enable button, description, image and an optional
 * progress bar) and exposes two LiveData streams for the fragment: the component tag to request as
 * a permission, and whether the image switcher has a matching state. bindInitialState puts every
 * switcher in its default state, then notifyPermissionState either handles a grant or picks denied
 * states according to the dialog state. On a grant, the visible button is disabled once, and after
 * a one-second timer the base class's button-click handling runs. A click on the enable button
 * posts the component tag as the permission to request. Every state id passes through the Android
 * 10 mapper before it is matched against a switcher's states.
 */
package com.dratetec.cardinal.components.permission.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.DataDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.permission.utils.Android10PermSwitcherStateMapper
import com.dratetec.cardinal.components.permission.utils.PermissionUtils
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.core.auth.utils.Configuration
import com.dratetec.cardinal.utils.BuildUtils
import com.dratetec.cardinal.utils.SwitcherUtils

import io.reactivex.Completable

import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * Presentation logic for the [PermissionFragment].
 *
 * @constructor Create new instance of PermissionViewModel
 *
 * @param component a part of digital frame that registers UI and navigation actions
 *
 * @param viewDelegate holds currently defined switchers
 *
 * @param buildUtils used to map switcher states for Android 10
 * */
open class PermissionViewModel @JvmOverloads constructor(
        component: Component,
        routeDelegate: RouteDelegate,
        viewDelegate: ViewDelegate = ViewDelegate(),
        actionDelegate: ActionDelegate = ActionDelegate(),
        dataDelegate: DataDelegate = DataDelegate(),
        analyticsManager: AnalyticsManager = AnalyticsManager.instance,
        buildUtils: BuildUtils = BuildUtils
) : ViewModel(component, routeDelegate, viewDelegate, actionDelegate, dataDelegate, analyticsManager) {

    /**
     * Holds the component tag posted when the enable button is clicked; it is exposed read-only
     * through permissionRequest.
     */
    private val mutablePermissionRequest: MutableLiveData<String> = MutableLiveData()

    @Volatile
    private var onPermissionGrantedCalled: Boolean = false

    val permissionRequest: LiveData<String> = mutablePermissionRequest

    private val permissionSwitcherStateMapper = Android10PermSwitcherStateMapper(buildUtils)

    /**
     * LiveData for responding to changes in the presence or absence of a permission image
     *  */
    private val mutablePermissionImageAvailability : MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Updated only through postDistinct, so the fragment re-applies its constraint set only when
     * availability actually changes.
     */
    val permissionImageAvailability : LiveData<Boolean> = mutablePermissionImageAvailability

    private fun bindPermissionButtonState(stateId: ElementId) {
        bindSwitcher(ElementIds.Permission.permissionEnableButton, stateId)
    }

    private fun bindPermissionDescriptionState(stateId: ElementId) {
        bindSwitcher(ElementIds.Permission.permissionDescription, stateId)
    }

    /**
     * The progress bar switcher is optional, so screens without one are skipped; the other bind
     * methods look up their switchers without this check.
     */
    private fun bindPermissionProgressState(id: ElementId) {
        if (!viewDelegate.switchers.containsKey(ElementIds.Permission.permissionProgressBar)) return

        bindSwitcher(ElementIds.Permission.permissionProgressBar, id)
    }

    /**
     * Open so subclasses can choose a different starting state; the progress bar is set only when
     * its switcher exists.
     */
    open fun bindInitialState() {
        bindPermissionDescriptionState(SwitcherUtils.Permissions.PermissionsDescriptionState.normal)
        bindPermissionImageState(SwitcherUtils.Permissions.PermissionImageState.default)
        bindPermissionButtonState(SwitcherUtils.Permissions.PermissionEnableButtonState.default)
        bindPermissionProgressState(SwitcherUtils.Permissions.PermissionProgressState.default)
    }

    /**
     * Check if such a permission switcher has that state
     * */
     private fun hasPermissionImageState(switcherId: ElementId, stateId: ElementId): Boolean {
        // Repeats bindSwitcher's lookup and mapping, so the result is true exactly when
        // bindSwitcher would find a state to switch to.
        val switcher = viewDelegate.switchers[switcherId]
        val actualStateId = permissionSwitcherStateMapper.getAndroid10StateIdOrThis(switcher, stateId)
        return switcher.states.any { it.id == actualStateId }
    }

    internal open fun bindPermissionImageState(stateId: ElementId) {
        // The availability flag is published before binding. When it is false, bindSwitcher below
        // leaves the image switcher unchanged.
        mutablePermissionImageAvailability.postDistinct(hasPermissionImageState(ElementIds.Permission.permissionImage, stateId))
        bindSwitcher(ElementIds.Permission.permissionImage, stateId)
    }

    internal open fun bindSwitcher(id: ElementId, stateId: ElementId) {
        val switcher = viewDelegate.switchers[id]
        val actualStateId = permissionSwitcherStateMapper.getAndroid10StateIdOrThis(switcher, stateId)

        // The mapped id, not the requested one, becomes the current state. If no state has that
        // id, nothing changes and no change notification is sent.
        switcher.states
                .firstOrNull { it.id == actualStateId }
                ?.also {
                    switcher.currentState = actualStateId
                    id.notifyChange()
                }
    }

    /**
     * A grant ignores the dialog state. PERMANENTLY_DENIED updates the button, description and
     * image; DENIED_SECOND_OPTION updates the image and description; DENIED_ONCE updates only the
     * description; any other state leaves the screen unchanged. For example, isGranted=false with
     * DENIED_ONCE switches only the description, to androidDenied.
     */
    open fun notifyPermissionState(isGranted: Boolean, permissionDialogState: PermissionUtils.ShowDialogState) {
        // The sync check runs on every grant report, including reports where onPermissionGranted
        // returns early because it already ran.
        if (isGranted) return onPermissionGranted().also { syncSessionIfLocationPermission() }

        when (permissionDialogState) {
            PermissionUtils.ShowDialogState.PERMANENTLY_DENIED -> {
                bindPermissionButtonState(SwitcherUtils.Permissions.PermissionEnableButtonState.denied)
                bindPermissionDescriptionState(SwitcherUtils.Permissions.PermissionsDescriptionState.androidDenied)
                bindPermissionImageState(SwitcherUtils.Permissions.PermissionImageState.denied)
            }
            PermissionUtils.ShowDialogState.DENIED_SECOND_OPTION -> {
                bindPermissionImageState(SwitcherUtils.Permissions.PermissionImageState.denied_SecondOption_Android10)
                bindPermissionDescriptionState(SwitcherUtils.Permissions.PermissionsDescriptionState.androidDenied)
            }
            PermissionUtils.ShowDialogState.DENIED_ONCE -> {
                bindPermissionDescriptionState(SwitcherUtils.Permissions.PermissionsDescriptionState.androidDenied)
            }
            else -> {}
        }
    }

    /**
     * In case of location permission, perform background sync
     * */
    private fun syncSessionIfLocationPermission() {
        // Only a component tagged exactly "locationPermission" forces a configuration sync.
        if (component.componentTag == "locationPermission") {
            Configuration.forceSync()
        }
    }

    @Synchronized
    private fun onPermissionGranted() {
        if (onPermissionGrantedCalled) return // if called once don't call again
        onPermissionGrantedCalled = true

        val permissionButtonId = ElementIds.Permission.permissionEnableButton

        val switcher = viewDelegate.switchers[permissionButtonId]

        // only button state should be changed, but also correct to find button in the current state because each state has own button
        switcher.states
                .asSequence()
                .filterIsInstance<Resource.Button>()
                .firstOrNull { it.id == switcher.currentState }
                ?.let {
                    // Disables the button in the currently shown state, so it cannot be tapped
                    // again while the delayed click is pending.
                    it.isEnabled = false
                    permissionButtonId.notifyChange()
                }

        // After TIME_DELAY_MS (1000 ms) on Configuration.ioScheduler, this calls the superclass
        // onButtonClicked. Because the call goes through super, it bypasses this class's override,
        // which only posts a permission request.
        val delayedClick = Completable.timer(TIME_DELAY_MS, TimeUnit.MILLISECONDS,
                Configuration.ioScheduler
        )
                .subscribe(
                        { super.onButtonClicked(permissionButtonId) },
                        { throwable -> Timber.e(throwable, "Timer interrupted!") }
                )

        // The timer subscription is registered with addDetachDisposable rather than left
        // unreferenced.
        addDetachDisposable(delayedClick)
    }

    /**
     * Compares against the value already set. A value posted but not yet delivered to the main
     * thread is not seen here.
     */
    private fun <T> MutableLiveData<T>.postDistinct(value: T) {
        if (value != this.value) {
            this.postValue(value)
        }
    }

    /**
     * Only the enable button is handled; other ids are ignored, and the base implementation is not
     * called from this override.
     */
    override fun onButtonClicked(id: ElementId) {
        if (id == ElementIds.Permission.permissionEnableButton)
            mutablePermissionRequest.postValue(component.componentTag)
    }

    companion object {
        const val TIME_DELAY_MS = 1000L
    }
}
