package com.dratetec.cardinal.api

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.multidex.MultiDexApplication

import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.rating.manager.RatingManager
import com.dratetec.cardinal.core.analytics.core.AnalyticsReceiver
import com.dratetec.cardinal.core.auth.utils.Configuration
import com.dratetec.cardinal.core.managers.router.RouteManager
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.core.network.SessionInterface
import com.dratetec.cardinal.utils.ComponentId
import com.dratetec.cardinal.utils.StethoWrapper
import com.dratetec.cardinal.utils.acceleratorShim.CombinedSessionManagerInterface
import com.dratetec.mobile.core.utils.sharedPrefs

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins

import timber.log.Timber

/**
 * Encapsulates all setup needs for a client application.
 * After initialization, do not remove/free the [TrueMobileUI] reference.
 *
 * @property analyticsReceiver object that receives analytics payloads.
 * @property applicationId The application identifier.
 * @property companyId The company identifier.
 * @property configFileName the name of the json config file.
 * @property injectionBindings The HashMap of View Injection bindings. Allows for injection of
 * custom DataBinding classes for the components which need customization.
 * @property loadingImage The resource ID for the loading image.
 * @property shouldSkips see [OverrideManager.shouldSkipOverrides].
 * @property trueMotionBaseUrl TrueMotion SDK base url.
 * @property trueMotionSdkSessionManager The CombinedSessionManagerInterface of the client.
 * @property versionCode The client's version code.
 */
abstract class TrueMobileApplication(private val loadingImage: Int) : MultiDexApplication() {

    /**
     * The diposables container which will clear RxJava subscriptions once the app is terminated.
     */
    val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * The main component responsible for rendering the component ui.  Do not free this reference
     * or get rid of it!
     */
    lateinit var trueMobile: TrueMobileUI

    abstract val analyticsReceiver: AnalyticsReceiver

    abstract val applicationId: String

    abstract val companyId: String

    abstract val configFileName: String

    abstract val injectionBindings: HashMap<String, (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding>

    abstract val shouldSkips: HashMap<ComponentId, (String, Context) -> Single<ViewModel.ShouldSkip>>

    abstract val trueMotionBaseUrl: String

    abstract val trueMotionSdkSessionManager: CombinedSessionManagerInterface<*>

    abstract val versionCode: Int

    /**
     * Override this to adjust Configuration after initialization. The default leaves it unchanged.
     */
    protected open fun alterConfiguration(configuration: Configuration) {

    }

    protected open fun alterSession(session: SessionInterface) {

    }

    /**
     * Subclasses must call super, or trueMobile is never assigned and the overrides and hooks
     * below never run.
     */
    @CallSuper
    override fun onCreate() {
        super.onCreate()

        // Set first so that Rx errors raised during the setup below are logged rather than
        // crashing the process.
        RxJavaPlugins.setErrorHandler { Timber.e(it) }

        StethoWrapper.initializeWithDefaults(this)

        // trueMobile is assigned only here, so reading it before onCreate throws
        // UninitializedPropertyAccessException.
        trueMobile = TrueMobileUI.initialize(
            this,
            trueMotionBaseUrl,
            companyId,
            applicationId,
            loadingImage,
            configFileName,
            injectionBindings,
            analyticsReceiver = analyticsReceiver,
            trueMotionSdkSessionManager = trueMotionSdkSessionManager
        )

        // Copies the client's overrides into the global map. A key that is already present is
        // overwritten, not merged.
        shouldSkips.forEach { OverrideManager.shouldSkipOverrides[it.key] = it.value }

        // The hooks run after TrueMobileUI.initialize, so changes apply to already initialized
        // shared objects. The defaults do nothing.
        alterConfiguration(Configuration)
        alterSession(Session)

        RatingManager.init(applicationContext.sharedPrefs)
    }

    /**
     * Android calls onTerminate only in emulated processes, never on production devices, so this
     * cleanup cannot be relied on.
     */
    override fun onTerminate() {
        super.onTerminate()

        // Release the shared routing state.
        RouteManager.destroy()

        // Clear all RxJava subscriptions held by the application.
        disposables.dispose()
    }

    companion object {
        const val TRUEMOBILE_GIT_SHA = "f834a5f4"
    }
}
