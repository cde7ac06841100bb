/*
 * Drives the permission frame and the missing-permission prompt for one activity. On construction
 * it registers two entries under the Permission10 id in OverrideManager: a rule for skipping that
 * component and a factory that attaches a back-navigation delegate. handleMissingPermissions
 * builds an indefinite snackbar for snackPermission, which runs a one-second countdown that shows
 * the message, then dismisses it and navigates forward. The activity clears the countdown on back
 * press and disposes it on destroy.
 */
package com.dratetec.cardinal.utils.permission

import androidx.annotation.VisibleForTesting

import com.google.android.material.snackbar.Snackbar
import com.dratetec.cardinal.R
import com.dratetec.cardinal.base.activity.BaseActivity
import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.viewmodel.mapToShouldSkipSingle
import com.dratetec.cardinal.components.permission.utils.PermissionUtils
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.core.auth.utils.Configuration
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.utils.ComponentId
import com.dratetec.cardinal.utils.ContextUtils
import com.dratetec.cardinal.utils.subscribeOnComputationObserveOnUi
import com.dratetec.mobile.core.logging.LogIt

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class FrameBasedMissingPermissionHandler(
    private val permissionUtils: PermissionUtils,
    private val baseActivity: BaseActivity,
    private val contextUtils: ContextUtils = ContextUtils(baseActivity)
) {

    /**
     * Holds the countdown subscription. clear() still allows later additions, while dispose() also
     * disposes anything added afterwards.
     */
    private val compositeDisposable = CompositeDisposable()

    companion object {
        // Tick value that ends the countdown. Ticks start at 0, so the message is shown three
        // times.
        const val TIMER = 2
    }

    init {
        // Skips the component when onboarding is done and this is not the frame's first load.
        // Otherwise it skips only if the permission named by tag is already granted.
        OverrideManager.shouldSkipOverrides[ComponentId.Permission10] =
            { tag, context ->
                (
                    if (!baseActivity.isFrameLoadedForFirstTime() &&
                        Session.onboardingComplete
                    ) true else PermissionUtils().hasPermission(
                        tag,
                        context
                    )
                ).mapToShouldSkipSingle()
            }
        OverrideManager.customComponentsTable[ComponentId.Permission10] =
            { _, _, model ->
                model.actionDelegate = permissionActionDelegate(permissionUtils)
                model
            }
    }

    /**
     * Only the first entry picks the message. An empty list throws from first(), and an unknown
     * key gives an empty string.
     */
    private fun missingPermissionMessage(missingPermissions: List<String>): String =
        when (missingPermissions.first()) {
            "gpsPermission" ->
                contextUtils.getString(R.string.hardcode_global_gps_permission_missing_title)
            "locationPermission" ->
                contextUtils.getString(R.string.hardcode_global_location_permission_missing_title)
            "activityPermission" ->
                contextUtils.getString(R.string.hardcode_activity_recognition_permission_missing_title)
            "phonePermission" ->
                contextUtils.getString(R.string.hardcode_global_phone_permission_missing_title)
            else -> ""
        }

    private fun permissionActionDelegate(
        permissionUtils: PermissionUtils
    ): ActionDelegate = object : ActionDelegate() {
        override fun onNavigationClicked(
            component: Component,
            initiator: ElementId,
            routeDelegate: RouteDelegate
        ) {
            // Back returns to the previous frame only when every permission is granted and
            // onboarding is complete. Otherwise the default handling applies.
            if (permissionUtils.hasAllPermissions(baseActivity.applicationContext) &&
                Session.onboardingComplete
            ) {
                baseActivity.navigationController.navigateBackwards()
            } else {
                super.onNavigationClicked(component, initiator, routeDelegate)
            }
        }
    }

    fun handleMissingPermissions(missingPermissions: List<String>) {
        // The text starts empty, and LENGTH_INDEFINITE keeps the snackbar up until the countdown
        // dismisses it.
        val snackbar = Snackbar.make(
            baseActivity.findViewById(R.id.drawerLayout),
            "",
            Snackbar.LENGTH_INDEFINITE)

        snackPermission(missingPermissions, snackbar)
    }

    /**
     * The last countdown subscription, kept so that a second call cannot start a parallel
     * countdown.
     */
    private var timerObservable: Disposable? = null

    fun onActivityBackPressed() {
        compositeDisposable.clear()
    }

    fun onActivityDestroyed() {
        compositeDisposable.dispose()
    }

    @VisibleForTesting
    fun snackPermission(missingPermissions: List<String>, snackbar: Snackbar) {
        // A finished or disposed subscription counts as idle, so a later call can start again.
        if (timerObservable == null || timerObservable != null && timerObservable!!.isDisposed) {
            val observable = Observable.interval(
                1,
                TimeUnit.SECONDS,
                Configuration.computationScheduler
            )
            val subscription = observable.subscribeOnComputationObserveOnUi()
                .map { it.toInt() }
                .takeUntil { it == TIMER }
                .doOnDispose {
                    // Runs when clear or dispose cuts the countdown short, so the snackbar does
                    // not stay on screen.
                    snackbar.dismiss()
                }
                .subscribe( { _ ->
                    snackbar.setText(missingPermissionMessage(missingPermissions))
                    snackbar.show()
                }, { t: Throwable ->
                    LogIt.error(
                        "permission onNext failed: ",
                        this::class.java.simpleName,
                        HashMap<String, String>(),
                        t)
                }, {
                    snackbar.dismiss()
                    // Reached only when the countdown ends normally.
                    baseActivity.navigationController.navigateForward(
                        "androidLocationPermissionPostOnboarding")
                })
            compositeDisposable.add(subscription)
            timerObservable = subscription
        }
    }
}
