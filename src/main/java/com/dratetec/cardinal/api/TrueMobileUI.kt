package com.dratetec.cardinal.api

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.dratetec.cardinal.BuildConfig
import com.dratetec.cardinal.base.activity.ActivityNavigationController
import com.dratetec.cardinal.base.activity.BaseActivity
import com.dratetec.cardinal.base.activity.FrameLayoutMaintainer
import com.dratetec.cardinal.base.activity.NoOpNavigationGetterHandler
import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.core.analytics.core.AnalyticsManagerImpl
import com.dratetec.cardinal.core.analytics.core.AnalyticsReceiver
import com.dratetec.cardinal.core.analytics.core.NoOpAnalyticsReceiver
import com.dratetec.cardinal.core.analytics.model.LifecycleEvent
import com.dratetec.cardinal.core.auth.utils.Configuration
import com.dratetec.cardinal.core.data.LocalYamlConfigManager
import com.dratetec.cardinal.core.data.RemoteYamlConfigManager
import com.dratetec.cardinal.core.managers.router.RouteManager
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.cardinal.core.network.NetworkClient
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.core.version.AppInfoProvider
import com.dratetec.cardinal.utils.ComponentId
import com.dratetec.cardinal.utils.ContextUtils
import com.dratetec.cardinal.utils.packageInfo
import com.dratetec.cardinal.utils.getResolutionType
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi
import com.dratetec.cardinal.utils.acceleratorShim.CombinedSessionManagerInterface
import com.dratetec.cardinal.utils.acceleratorShim.NoAcceleratorSessionManager
import com.dratetec.mobile.core.authentication.model.LoginResponse
import com.dratetec.mobile.core.authentication.service.LoginService
import com.dratetec.mobile.core.logging.LogIt
import com.dratetec.mobile.core.logging.LogLevel
import com.dratetec.mobile.core.logging.loggers.LogcatLogger
import com.dratetec.mobile.core.logging.loggers.Logger
import com.dratetec.mobile.core.logging.loggers.LogzIoLogger
import com.jakewharton.threetenabp.AndroidThreeTen
import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import retrofit2.HttpException
import timber.log.Timber

/**
 * The TrueMobileUI class is responsible for configuring the Mobile UI SDK for use. It provides a public interface that drives the
 * SDK's public lifecycle methods. The entry point of `initialize()` tells the SDK where to find the YAML data and accepts
 * overrides for various routes, shouldSkip functions, and presented Views.
 *
 * Once intialized, a TrueMobileUI instance exposes an API for displaying Frames provided in the YAML configuration.
 */
class TrueMobileUI private constructor(private val companyId: String) {

    // ************************************************************************************************************************************
    // Public API
    // ************************************************************************************************************************************

    /**
     * Indicates to the SDK that a session should be created for the current driver including the JWT.
     * Subsequent SDK calls which require an authenticated driver or return driver-specific data
     * will respect the driver context provided by the supplied `jwt`.
     * @param context The Android Context to reference when authenticating.
     * @param driverId The identifier of the driver in the client's driver database.
     * @param jwt A JSON Web Token containing cryptographic certification of the
     *   information provided in the public fields of the token's payload.
     * @param shouldAutoRegister A Boolean flag indicating if a driver should ever be automatically registered during login.
     * @param onSuccess A callback function to invoke upon successful authentication.
     * @param onError A callback function to invoke if authentication fails.
     */
    fun authenticate (context: Context,
                      driverId: String,
                      jwt: String,
                      shouldAutoRegister: Boolean = true,
                      onSuccess: () -> Unit,
                      onError: (Throwable) -> Unit) {
        RouteManager.detachDisposables += LoginService().login (
            context = context,
            companyId = companyId,
            driverId = driverId,
            jwt = jwt,
            shouldAutoRegister = shouldAutoRegister)
            .subscribeOnIoObserveOnUi()
            .subscribe({ body: LoginResponse ->
                Session.updateValue(accessToken = body.accessToken,
                                    deviceId = body.deviceId,
                                    driverId = body.driverId,
                                    refreshToken = body.refreshToken)
                Configuration.activateSession(body)
                Configuration.setPushToken(Session.channelId)
                Configuration.forceSync()

                onSuccess()
            }, { e: Throwable ->
                if (e is HttpException && e.code() == 403) {
                    // A 403 is treated as a "soft" failure: the caller is told it succeeded,
                    // the driver id is kept, but the session stays unauthenticated.
                    Session.updateValue(
                        driverId = driverId)

                    onSuccess()
                }
                else {
                    Timber.e(e, "Could not authenticate to TrueMotion API")
                    onError(e)
                }
            })
    }

    /**
     * Prepares a FrameLayoutMaintainer for observing and ready to load view controllers. The caller marks where the TrueMotionCardinal  scaffold Frame
     * lives in the layout using a ViewGroup.
     * @param activity The currently presented FragmentActivity instance.
     * @param parent A ViewGroup in the current Activity for which a FrameLayoutMaintainer instance will manage the subviews of it.
     * @param frameId The identifier of a Frame to show in the `parent`.
     */
    fun initFrame (activity: FragmentActivity, parent: ViewGroup, frameId: String) {
        val frameMaintainer = FrameLayoutMaintainer(activity, parent)

        NoOpNavigationGetterHandler.initialize(
            ActivityNavigationController(
                NoOpNavigationGetterHandler,
                activity)) { frameMaintainer.loadView() }

        frameMaintainer.beginObserving()
        frameMaintainer.populateFrame(frameId)
    }

    /**
     * Starts a BaseActivity from the provided Activity that shows the Frame with the specified frameId.
     * @param activity The Activity used to start the Frame's Activity.
     * @param frameId A string identifier of the frame to show, or `null` for the initial frame.
     */
    fun showFrame (activity: Activity, frameId: String?) {
        val appContext = activity.applicationContext
        val option = Bundle()
        activity.startActivity(BaseActivity.newIntent(appContext, frameId, option))
    }

    /**
     * Starts a BaseActivity from the provided Activity that shows the initial Frame.
     * @param activity The Activity used to start the Frame's Activity.
     */
    fun showInitialFrame (activity: Activity) = showFrame(activity, null)


    // ************************************************************************************************************************************
    // Private Methods
    // ************************************************************************************************************************************

    private fun injectViewBinding (
        componentTag: String,
        viewBindingInflater: (inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean) -> ViewDataBinding) {
        OverrideManager.viewDataBindingTable[componentTag] = viewBindingInflater
    }

    private fun injectShouldSkipOverride (
        componentId: ComponentId,
        determineShouldSkip: (componentTag: String, context: Context) -> ViewModel.ShouldSkip) {
        OverrideManager.shouldSkipOverrides[componentId] = { componentTag: String, applicationContext: Context ->
                Single.fromCallable { determineShouldSkip(componentTag, applicationContext) }
            }
    }

    private fun injectRouteCallbacks (componentTag: String, initiator: String, callback: (origin: Activity) -> Unit) {
        // ActionDelegate runs the callback in place of the route of this component's element.
        ActionDelegate.routeOverrides[ComponentAndElement(componentTag, initiator)] = callback
    }

    private fun notifySessionAndAnalyticsToAppStart (analyticsManager: AnalyticsManager, packageVersionCode: Int) {
        Session.notifyAppStart()

        if (Session.appVersion == -1) {
            analyticsManager.track(LifecycleEvent("new_install"))
        } else if (Session.appVersion != packageVersionCode) {
            analyticsManager.track(LifecycleEvent("app_upgrade", hashMapOf(
                "event_info_metadata_previous_version" to Session.appVersion.toString(),
                "event_info_metadata_current_version" to packageVersionCode.toString())))
        }

        analyticsManager.track(LifecycleEvent("app_launch"))

        Session.updateValue(appVersion = packageVersionCode)
    }


    // ************************************************************************************************************************************
    // Declarations
    // ************************************************************************************************************************************

    companion object {
        /**
         * The YAML major version supported by the mobile ui sdk.
         */
        const val YAML_MAJOR = "2"

        private val isRunningUITest: Boolean by lazy {
            try {
                Class.forName("androidx.test.espresso.Espresso")
                true
            } catch (e: ClassNotFoundException) {
                false
            }
        }

        /**
         * The entry point for the Mobile UI SDK, used to initialize the SDK.
         * @param context The Android Context to reference when initializing the ui sdk.
         * @param trueMotionBaseUrl Replaces the BASE_URL in the ui sdk.
         * @param trueMotionCompanyId The companyId the client was assigned by TrueMotion.
         * @param trueMotionApplicationId The application Id the client was assigned by TrueMotion.
         * @param trueMotionSdkSessionManager The instance for the client to register their session type with.
         * Default value is ([NoAcceleratorSessionManager])
         * @param loadingImage The drawable resource to show while loading.
         * @param localConfigFileName An optional local config to load as a fallback.
         * @param layoutOverrides Optional overrides for layouts within a frame to be provided at initialization time.
         * @param routeOverrides Optional route overrides.
         * @param analyticsReceiver An optional receiver for analytics.
         * @param shouldSkipOverrides Map containing overrides for certain view
         * @param loggers Optional Logger implementations added to the sdk-defined Loggers
         */
        @JvmOverloads
        @JvmStatic
        fun initialize (
            context: Context,
            trueMotionBaseUrl: String,
            trueMotionCompanyId: String,
            trueMotionApplicationId: String,
            loadingImage: Int,
            localConfigFileName: String? = null,
            layoutOverrides: Map<String, (inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean) -> ViewDataBinding>? = null,
            routeOverrides: Map<ComponentAndElement, (origin: Activity) -> Unit>? = null,
            analyticsReceiver: AnalyticsReceiver? = null,
            loggers: List<Logger>? = null,
            trueMotionSdkSessionManager: CombinedSessionManagerInterface<*> = NoAcceleratorSessionManager(),
            shouldSkipOverrides: Map<ComponentId, (componentTag: String, context: Context) -> ViewModel.ShouldSkip>? = null
        ): TrueMobileUI {
            val debug = BuildConfig.BUILD_TYPE == "debug" || isRunningUITest
            val logzToken = if (debug) "LOGZIO_DEBUG_TOKEN_PLACEHOLDER" else "LOGZIO_TOKEN_PLACEHOLDER"
            val logLevel = if (debug) LogLevel.DEBUG else LogLevel.INFO

            val logzioLogger = LogzIoLogger(
                context,
                logLevel,
                logzToken,
                BuildConfig.BUILD_TYPE == "debug",
                hashMapOf(
                    "truemotion-sdk-name" to "2020.04.01-f834a5f4",
                    "truemotion-sdk-code" to 1.toString(),
                    "companyId" to trueMotionCompanyId,
                    "appId" to trueMotionApplicationId
                )
            )

            val internalLoggers = (loggers.orEmpty() +
                    (logzioLogger) +
                    if (debug) listOf(LogcatLogger(context, LogLevel.DEBUG))
                    else emptyList()
                    )
                .toTypedArray()

            LogIt.syncLoggers(*internalLoggers)
            LogIt.info("TrueMobileUI initialized and loggers setup", TrueMobileUI::class.java.simpleName, hashMapOf())
            AppInfoProvider.initialize(context)

            AndroidThreeTen.init(context)
            Session.initialize(context)

            AnalyticsManager.instance = AnalyticsManagerImpl(analyticsReceiver ?: NoOpAnalyticsReceiver())
            Configuration.initialize(
                trueMotionSdkSessionManager,
                context.getResolutionType(),
                loadingImage
            )

            NetworkClient.initialize(cacheDir = context.filesDir,
                                     companyId = trueMotionCompanyId,
                                     appId = trueMotionApplicationId,
                                     endpoint = trueMotionBaseUrl)

            val remoteConfigManager = RemoteYamlConfigManager(
                    companyId = trueMotionCompanyId,
                    applicationId = trueMotionApplicationId,
                    yamlVersion = YAML_MAJOR)

            val contextUtils = ContextUtils(context)
            val yamlManagerAndFallbackYamlManager =
                when (isRunningUITest) {
                    true -> {
                        val localYamlConfigManager = LocalYamlConfigManager(
                            contextUtils = contextUtils,
                            fileName = localConfigFileName.orEmpty()
                        )

                        localYamlConfigManager to localYamlConfigManager
                    }
                    false ->   remoteConfigManager to
                            LocalYamlConfigManager(
                                contextUtils = contextUtils,
                                fileName = localConfigFileName.orEmpty()
                            )
                }

            val (yamlManager, yamlManagerFallback) =
                    yamlManagerAndFallbackYamlManager

            RouteManager.detachDisposables.add(
                RouteManager.initializationSingleWithFallback(yamlManager, yamlManagerFallback)
                    .subscribeOnIoObserveOnUi()
                    .subscribe({
                        LogIt.info("YAML Configuration Parsed Successfully.", TrueMobileUI::class.java.simpleName, hashMapOf())
                    }, { e: Throwable ->
                        LogIt.error("Failed to parse the YAML from both network and disk", TrueMobileUI::class.java.simpleName, hashMapOf(), e)
                    }))

            RouteManager.detachDisposables.add(
                RouteManager.getFrameList()
                    .subscribeOnIoObserveOnUi()
                    .doOnNext { frameList ->
                        Session.updateValue(
                            clientVersion = frameList.clientVersion,
                            configurationVersion = frameList.configurationVersion
                        ) }
                    .ignoreElements()
                    .subscribe({
                        LogIt.info("Successfully Got FrameList", TrueMobileUI::class.java.simpleName, hashMapOf())
                    }, { e: Throwable ->
                        LogIt.error("Failed to get FrameList", TrueMobileUI::class.java.simpleName, hashMapOf(), e)
                    }))

            return TrueMobileUI(trueMotionCompanyId).apply {
                notifySessionAndAnalyticsToAppStart(AnalyticsManager.instance,
                        context.packageInfo.versionCode)
                layoutOverrides?.forEach { (k, v) -> injectViewBinding(k, v) }
                routeOverrides?.forEach { (k, v) -> injectRouteCallbacks(k.component1(), k.component2(), v) }
                shouldSkipOverrides?.forEach { (k, v) -> injectShouldSkipOverride(k, v) }

                LogIt.info("TrueMobileUI finished initializing", TrueMobileUI::class.java.simpleName, hashMapOf())
            }
        }
    }
}
