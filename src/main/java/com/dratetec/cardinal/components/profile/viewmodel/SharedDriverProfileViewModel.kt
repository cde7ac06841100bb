package com.dratetec.cardinal.components.profile.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.profile.delegate.DriverProfileDataDelegate
import com.dratetec.cardinal.components.profile.model.DriverProfile
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.core.network.NetworkClient
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi
import timber.log.Timber

/**
 * A view model holding the driver's profile information for sharing amongst
 * multiple screens without duplicating network calls.
 *
 * @property component associated with this view model
 * @property routeDelegate to perform routing calls with
 * @property viewDelegate to perform view calls with
 * @property actionDelegate to perform action calls with
 * @property driverProfileDelegate to perform driver related calls with
 * @property analyticsManager to track analytics
 *
 */
open class SharedDriverProfileViewModel @JvmOverloads constructor(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate(),
    protected val driverProfileDelegate: DriverProfileDataDelegate,
    analyticsManager: AnalyticsManager = AnalyticsManager.instance,

    // TODO: Remove this overridable set baseUrl when app backend urls are refactored
    baseUrl: String? = null

) : ViewModel(component, routeDelegate, viewDelegate, actionDelegate, driverProfileDelegate, analyticsManager) {

    @VisibleForTesting
    val mutableDriverProfile = MutableLiveData<DriverProfile>()
    private val mutableDriverProfileImageUrl = MutableLiveData<String>()
    /**
     * Read-only views so observers cannot post values.
     */
    val driverProfile: LiveData<DriverProfile> = mutableDriverProfile
    val driverProfileImageUrl: LiveData<String> = mutableDriverProfileImageUrl
    /**
     * A non-null argument wins. Otherwise the endpoint is read once at construction.
     */
    protected val baseUrl = baseUrl ?: NetworkClient.endpointUrl

    /**
     *  Joins [baseUrl] and [path] with exactly one slash between them.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun createUrl(baseUrl: String, path: String): String {
        val urlWithSlash = if (!baseUrl.endsWith("/")) "$baseUrl/" else baseUrl
        val pathWithoutSlash = path.removePrefix("/")
        return "$urlWithSlash$pathWithoutSlash"
    }

    fun getDriverProfile() {
        // The call is disposed on detach. Errors are only logged, so driverProfile keeps its
        // previous value.
        addDetachDisposable(
            driverProfileDelegate.getProfile()
                    .subscribeOnIoObserveOnUi().networkCallSubscribe(
                this::onGetDriverProfileSuccess,
                { Timber.e(it, "Error retrieving driver profile.") }
            )
        )
    }


    fun getDriverProfileImage() {
        // Reads the last loaded profile. If getDriverProfile has not succeeded yet, or there is no
        // picture, this yields null.
        val profilePictureUrl = driverProfile.value?.profilePictureUrl
        // Prepend the base URL to the profile picture path.
        val redirectUrl = profilePictureUrl?.let { pathOrUrl ->
            createUrl(baseUrl, pathOrUrl)
        }
        // Posts null in that case, clearing any earlier URL. postValue also lets this run off the
        // main thread.
        mutableDriverProfileImageUrl.postValue(redirectUrl)
    }

    /**
     * Subclasses overriding this method MUST call it first from its body. Please keep this in mind
     * in case it is required to override.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    open fun onGetDriverProfileSuccess(driverProfile: DriverProfile) {

        // Session is updated before the profile is posted, so observers reacting to driverProfile
        // already see the new enrollment phase. This is why overrides must call this first.
        Session.updateValue(enrollmentPhase = driverProfile.enrollmentPhase.mode)

        // TODO: this will eventually need to handle edge cases where the APIs don't agree with one
        // another. At that point we should also change the model to indicate this possibility and
        // propagate it to the top in order to show the client to correct screen for each state in
        // the API.

        // TODO: if we need to get more machine control info then we should consider the
        // Session as that is where there are APIs to update the machine control data
        mutableDriverProfile.postValue(driverProfile)
    }

}
