package com.dratetec.cardinal.base.delegates

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.dratetec.cardinal.base.activity.NavigationHandler
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Route
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.utils.BuildUtils
import com.dratetec.cardinal.utils.ComponentId
import com.dratetec.cardinal.utils.EndPoint
import com.dratetec.cardinal.utils.TransitionType
import com.dratetec.cardinal.utils.createDeepLinkIntent
import com.dratetec.cardinal.utils.isValidUrl

import timber.log.Timber

open class RouteDelegate(val context: Context, private val forwardNavigationHandler: NavigationHandler, private val fragmentManager: FragmentManager) {

    private val viewModels = ViewModelHolder()

    lateinit var alertDisplayers: Map<ComponentId, (FragmentManager) -> Unit>

    /**
     * Adds a [ViewModel] to the current delegate. A [ViewModel] added here becomes able to receive
     * internal navigation events (eg. component toggles).
     */
    fun addViewModel(viewModel: ViewModel, cardId: ComponentId) = viewModels.putViewModel(viewModel, cardId)

    /**
     * Navigates back in the navigation stack.
     */
    open fun onBackNavigation() {
        forwardNavigationHandler.navigateBackwards()
    }

    /**
     * Navigates to the end point of a route. [EndPoint]s can be:
     *  - [EndPoint.Frame]s that refer to frames
     *  - [EndPoint.Component]s that refer to components
     *  - [EndPoint.Url]s and [EndPoint.Phone]s
     *
     *  The target of a [Route]'s [EndPoint] is passed down along with the [TransitionType] as
     *  parameters for the specific [onNavigation] overload.
     */
    open fun onNavigation(route: Route) {
        when (route.endPoint) {
            is EndPoint.Component -> {
                // Placeholder ids are dropped whatever the transition type.
                if (route.endPoint.component is ComponentId.Placeholders) {
                    Timber.d("Skipped navigating to component since Android doesn't support it yet.")
                    return
                }

                // Component endpoints are only acted on with internal transitions. The smart cast
                // here selects the ComponentId overload.
                if (route.transitionType !is TransitionType.Internal) {
                    Timber.d("Skipping non-internal component transition")
                } else {
                    onNavigation(route.endPoint.component, route.transitionType)
                }
            }
            is EndPoint.Frame -> when (route.transitionType) {
                is TransitionType.External.Back -> onBackNavigation()
                is TransitionType.External.LeftDrawer -> forwardNavigationHandler.openDrawer(route, Gravity.START)
                is TransitionType.External.RightDrawer -> forwardNavigationHandler.openDrawer(route, Gravity.END)
                is TransitionType.External.CloseDrawer -> forwardNavigationHandler.closeDrawer()
                else -> onNavigation(route.endPoint, route.transitionType)
            }
            is EndPoint.Url -> onNavigation(route.endPoint, route.transitionType)
            is EndPoint.Phone -> onNavigation(route.endPoint, route.transitionType)
            else -> {}
        }
    }

    private data class ViewModelMetaData(val componentId: ComponentId)

    private class ViewModelHolder {

        private val viewModels = HashMap<ViewModel, ViewModelMetaData>()

        /**
         * Picks a hidden view model registered for cardId. With several matches, HashMap order
         * decides which one. Gives null when none is registered or all are visible.
         */
        fun getDestination(cardId: ComponentId) = viewModels.entries.firstOrNull {
            it.value.componentId == cardId && !it.key.isVisible
        }?.key

        /**
         * Re-adding the same view model replaces its component id.
         */
        fun putViewModel(viewModel: ViewModel, cardId: ComponentId) {
            viewModels[viewModel] = ViewModelMetaData(cardId)
        }
    }

    protected open fun onNavigation(endPoint: ComponentId, navigationType: TransitionType.Internal) {
        when (navigationType) {
            is TransitionType.Internal.Component -> {
                // Once shown, the view model no longer matches, so a repeat toggle to this id
                // needs another hidden one; without one it does nothing.
                viewModels.getDestination(endPoint)?.setVisible(true)
            }
            is TransitionType.Internal.Overlay -> {
                // Overlays to non-alert ids, and alerts without a displayer, do nothing.
                if (endPoint is ComponentId.Alerts) {
                    // alertDisplayers must be assigned before this runs, or the lateinit access
                    // throws.
                    alertDisplayers[endPoint]?.invoke(fragmentManager)
                }
            }
            else -> {}
        }
    }

    /**
     * Called by [RouteDelegate.onNavigation] to forward the navigation to the handler.
     *
     * @param frameId The [EndPoint.Frame] to navigate to.
     * @param navigationType The [TransitionType] of [EndPoint.Frame].
     */
    protected open fun onNavigation(frameId: EndPoint.Frame, navigationType: TransitionType) {
        forwardNavigationHandler.navigateForward(frameId.frame, navigationType)
    }

    /**
     * Resolves navigation to an endpoint of type [EndPoint.Phone].
     *
     * @param endpoint The [EndPoint] of navigation.
     * @param navigationType The [TransitionType] of endpoint.
     */
    protected open fun onNavigation(endpoint: EndPoint.Phone, navigationType: TransitionType) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
            data = Uri.parse("tel:${endpoint.phone}")
        }

        ContextCompat.startActivity(context, intent, null)
    }

    /**
     * Resolves navigation to an endpoint of type [EndPoint.Url].
     *
     * @param url The [EndPoint] of navigation.
     * @param navigationType The [TransitionType] of endpoint.
     */
    protected open fun onNavigation(url: EndPoint.Url, navigationType: TransitionType) {
        // Each "$name" token is replaced in turn with device or session values. Only the device
        // model is escaped: "Pixel 4" becomes "Pixel%204". A missing enrollment record yields
        // empty strings.
        val urlString = url.url.replace("\$deviceModel", BuildUtils.deviceModel.replace(" ", "%20"))
            .replace("\$platform", "ANDROID")
            .replace("\$osVersion", BuildUtils.osVersion)
            .replace("\$appVersion", "2020.04.01-f834a5f4")
            .replace("\$policyNumber", Session.policyId)
            .replace("\$ratingRegion", Session.enrollmentRecord?.ratingRegion ?: "")
            .replace("\$appStoreVersion", 1.toString())
            .replace("\$enrollmentMode", Session.enrollmentPhase)
            .replace("\$programId", Session.enrollmentRecord?.programId ?: "")
            .replace("\$scoreModel", Session.enrollmentRecord?.scoreVersion ?: "")

        // copy keeps every other field of the endpoint.
        val dynamicUrl = url.copy(url = urlString)

        // Valid URLs open in a Custom Tab. Anything else goes to createDeepLinkIntent.
        if (url.url.isValidUrl()) {
            CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(dynamicUrl.url))
        } else {
            context.startActivity(createDeepLinkIntent(context, dynamicUrl.url))
        }
    }
}
