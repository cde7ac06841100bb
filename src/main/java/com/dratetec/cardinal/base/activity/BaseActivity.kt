/*
 * Hosts the app's screens as frames inside one activity and routes navigation, deep links, drawer,
 * overlays, sign-out and global permission checks through it. onCreate builds an
 * ActivityNavigationController and a GodFrameMaintainer over the content container, then picks the
 * first frame from the launch intent. The maintainer reports each loaded BaseFragment and signals
 * the first completed frame load, which releases onFrameLoaded subscribers and enables the
 * permission and connectivity checks. Those checks run again on resume and on location-provider
 * broadcasts, showing a permission frame or dialog, or a no-connection dialog. External cover
 * transitions open another instance of this activity for a result, and returning from it rebinds
 * the fragments here.
 */
package com.dratetec.cardinal.base.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.dratetec.cardinal.R
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.components.NoConnectionDialogFragment
import com.dratetec.cardinal.components.globalpermission.fragment.PermissionMissingDialogFragment
import com.dratetec.cardinal.components.globalpermission.util.PermissionMissingData
import com.dratetec.cardinal.components.permission.utils.PermissionUtils
import com.dratetec.cardinal.components.profile.delegate.DriverProfileDataDelegate
import com.dratetec.cardinal.components.reports.ReportsActivity
import com.dratetec.cardinal.components.router.model.frames.Route
import com.dratetec.cardinal.constants.Constants
import com.dratetec.cardinal.core.auth.utils.Configuration
import com.dratetec.cardinal.core.network.CachingStrategy
import com.dratetec.cardinal.core.network.NetworkClient
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.utils.ActivityUtils
import com.dratetec.cardinal.utils.BuildUtils
import com.dratetec.cardinal.utils.ComponentId
import com.dratetec.cardinal.utils.ContextUtils
import com.dratetec.cardinal.utils.EndPoint
import com.dratetec.cardinal.utils.TransitionType
import com.dratetec.cardinal.utils.permission.FrameBasedMissingPermissionHandler
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi
import com.dratetec.cardinal.views.NoConnectionDialogHandler
import com.dratetec.cardinal.views.OverlayDialog
import com.dratetec.mobile.core.utils.sharedPrefs
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber
import java.util.Locale

open class BaseActivity : AppCompatActivity(),
    NavigationHandler,
    OverlayDisplayer,
    NavigationControllerProvider,
    OnFrameLoaded,
    SignOutHandler,
    NoConnectionDialogHandler {

    /**
     * Set in onCreate, so navigationController throws if read before then.
     */
    private lateinit var activityNavigationController: ActivityNavigationController
    /**
     * Holds at most one overlay; addScreenOverlay dismisses the previous one before showing a new
     * one.
     */
    private var overlayFragment: DialogFragment? = null
    private lateinit var drawerLayout: DrawerLayout
    /**
     * Created in onCreate over the content container and destroyed in onDestroy; it loads and
     * fills frames for navigateForward.
     */
    private lateinit var frameMaintainer: GodFrameMaintainer
    /**
     * Last BaseFragment reported by the frame maintainer, null until one is reported; permission
     * checks and the no-connection dialog read it.
     */
    private var currentFragment: BaseFragment<*, *>? = null
    /**
     * Created only when this activity's manifest entry sets the meta-data flag; while null,
     * missing permissions are shown as a dialog instead.
     */
    private var missingPermissionHandler: FrameBasedMissingPermissionHandler? = null

    internal val permissionUtils = PermissionUtils()

    /**
     * Request code for the cover activities started in navigateForward; onActivityResult rebinds
     * fragments only for this code.
     */
    private val baseActivityRequestCode = 42

    private val compositeDisposable = CompositeDisposable()

    /**
     * Emits once and completes when the first frame finishes loading; later onNext calls on a
     * completed subject have no effect.
     */
    private val onFrameLoadedSubject: BehaviorSubject<Unit> = BehaviorSubject.create()
    /**
     * Keeps onResume from running the global checks before the first frame has loaded, since on
     * first launch onResume comes before the frame is ready.
     */
    private var fragmentTransactionComplete = false

    /**
     * A fragment that itself implements NavigationController takes over navigation; only the first
     * such fragment is used, otherwise the activity's controller.
     */
    override val navigationController: NavigationController get() {
        if (this::activityNavigationController.isInitialized.not()) {
            throw IllegalStateException(
                "Attempted to access navigation " +
                    "controller before Activity initialization was completed"
            )
        }
        return supportFragmentManager
            .fragments
            .filterIsInstance<NavigationController>()
            .firstOrNull() ?: activityNavigationController
    }

    /**
     * Returns true once the frame maintainer has reported any BaseFragment, false before that.
     */
    fun isFrameLoadedForFirstTime(): Boolean = currentFragment != null

    override fun attachBaseContext(newBase: Context) {
        // Ignore the system font size setting
        val res = newBase.resources
        val config = res.configuration
        config.fontScale = 1f
        // Resources from this new context use a font scale of 1, so sp-sized text renders at the
        // default size whatever the user set.
        val newContext = newBase.createConfigurationContext(config)
        super.attachBaseContext(newContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView so that any theme change it makes applies
        // before the layout is inflated.
        Configuration.resourceManager.removeSplashTheme(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.default_activity)

        if (shouldShowFrameForMissingPermissions()) {
            missingPermissionHandler = FrameBasedMissingPermissionHandler(permissionUtils, this)
        }

        // On recreation the fragment manager restores the old fragments; they are all removed at
        // once so that the navigation below builds fresh frames instead of stacking on restored
        // ones.
        if (savedInstanceState != null) {
            supportFragmentManager.beginTransaction().apply {
                supportFragmentManager.fragments.forEach {
                    this.remove(it)
                }
            }.commitNowAllowingStateLoss()
        }

        drawerLayout = findViewById(R.id.drawerLayout)
        // Locked closed so it cannot be swiped open; openDrawer opens it from code instead.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        // Refreshes the enrollment phase from the network only when an enrollment record exists; a
        // failure is only logged and Session keeps its old value.
        if (Session.enrollmentRecord != null) {
            val delegate = DriverProfileDataDelegate(CachingStrategy.NetworkOnly)
            compositeDisposable.add(
                delegate
                    .getProfile()
                    .subscribeOnIoObserveOnUi()
                    .subscribe(
                        {
                            Session.updateValue(enrollmentPhase = it.enrollmentPhase.mode)
                        },
                        {
                            Timber.e(it, "Error while fetching enrollment phase")
                        }
                    )
            )
        }

        // A value of 0 means neither state nor adjust mode was set, so adjust-pan is applied only
        // then and any mode the manifest declares is kept.
        if (window.attributes.softInputMode == 0) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }

        activityNavigationController = ActivityNavigationController(
            navigationHandler = this,
            applicationContext = this
        )

        (findViewById<ViewGroup>(R.id.content_container)).run {
            frameMaintainer = GodFrameMaintainer(
                this@BaseActivity,
                this,
                activityNavigationController,
                {
                    // Runs when the first frame transaction completes: the flag opens later
                    // onResume checks, and completing the subject lets late onFrameLoaded
                    // subscribers finish at once.
                    fragmentTransactionComplete = true
                    onFrameLoadedSubject.onNext(Unit)
                    onFrameLoadedSubject.onComplete()
                    checkGlobalRequirements()
                },
                { fragment: Fragment ->
                    (fragment as? BaseFragment<*, *>)?.let {
                        // Fragments that are not BaseFragment are ignored, so currentFragment
                        // keeps the last BaseFragment.
                        currentFragment = it
                    }
                }
            )
            // Started before the navigation calls at the end of onCreate so the first frame load
            // is observed.
            frameMaintainer.beginObserving()
        }

        // Onboarding finished but no driver id means the session is gone, so preferences are wiped
        // and fragments removed.
        if (Session.driverId.isEmpty() && Session.onboardingComplete) {
            clearSharedPreferences()
            signOut()
        }

        // Deep link data wins, then a FRAME_TYPE extra, then the default frame; for example
        // newIntent(frameId = "x") leads to navigateForward("x", null).
        if (intent?.data != null) {
            this.onNewIntent(this.intent)
        } else if (this.intent.extras?.get("FRAME_TYPE") != null) {
            activityNavigationController.navigateForward(
                this.intent?.getStringExtra("FRAME_TYPE"),
                null
            )
        } else {
            activityNavigationController.navigateForward(transitionType = null)
        }
    }

    /**
     * The handler, maintainer and controller are released, and pending Rx work is disposed before
     * super.onDestroy.
     */
    override fun onDestroy() {
        missingPermissionHandler?.onActivityDestroyed()
        frameMaintainer.destroy()
        activityNavigationController.destroy()
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * Example: a link whose path is /app/report has segments [app, report], so the command is
     * "report"; the back stack is cleared, or a default frame is loaded if none exists, and
     * ReportsActivity opens on top. Returning true stops normal deep-link processing.
     */
    protected open fun checkForReports(deepLink: Uri): Boolean {
        val tokens = deepLink.pathSegments
        // A link without path segments gives a null command and is not treated as a report link.
        val command = tokens.lastOrNull()

        if (command.isNullOrBlank().not() && command == "report") {
            if (activityNavigationController.isThereACurrentFrame()) {
                activityNavigationController.clearBackStack()
            } else {
                activityNavigationController.navigateForward(transitionType = null)
            }

            val intent = Intent(this, ReportsActivity::class.java)
            ActivityUtils.startActivity(this, intent)

            return true
        }

        return false
    }

    /**
     * Also called directly from onCreate for the launch intent; an intent without data does
     * nothing.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.data?.let { deepLinkUri ->
            if (!checkForReports(deepLinkUri)) {
                activityNavigationController.processDeepLink(deepLinkUri)
            }
        }
    }

    /**
     * When a cover activity started by navigateForward returns, every BaseFragment is bound again
     * with its view; a fragment without a view throws IllegalStateException.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == baseActivityRequestCode) {
            val fragments = supportFragmentManager.fragments.filterIsInstance(BaseFragment::class.java)
            fragments.forEach { baseFragment ->
                baseFragment.onBind(baseFragment.view ?: throw IllegalStateException("${baseFragment.javaClass.simpleName}'s view was null"), null)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The permission handler hears every back press first; then an open drawer is closed,
     * otherwise the overlay is dismissed and the current navigation controller goes back.
     */
    override fun onBackPressed() {
        missingPermissionHandler?.onActivityBackPressed()
        if (isAnyDrawerOpen(drawerLayout)) {
            drawerLayout.closeDrawers()
        } else {
            removeScreenOverlay()
            navigationController.navigateBackwards()
        }
    }

    override fun onResume() {
        super.onResume()
        // Same session check as onCreate, but here the controller also navigates with a cleared
        // back stack.
        if (Session.driverId.isEmpty() && Session.onboardingComplete) {
            clearSharedPreferences()
            signOut()
            activityNavigationController.navigateToFrameAndClearBackstack()
        }
        if (fragmentTransactionComplete) { checkGlobalRequirements() }
        // Registered here and unregistered in onPause, so the receiver only acts while the
        // activity is in the foreground.
        registerReceiver(gpsBroadcastReceiver, IntentFilter(INTENT_GPS_CHANGE))
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(gpsBroadcastReceiver)
    }

    /**
     * Fires on location-provider changes, such as GPS being switched, so the checks reflect the
     * new state.
     */
    private val gpsBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == INTENT_GPS_CHANGE) {
                checkGlobalRequirements()
            }
        }
    }

    /**
     * Skipped while a Permission or Permission10 component is shown so nothing is layered over the
     * permission screen; with no current fragment the checks still run.
     */
    private fun checkGlobalRequirements() {
        if (!(
                listOf<ComponentId>(
                    ComponentId.Permission, ComponentId.Permission10
                )
                ).contains(
                currentFragment?.component?.componentId
            )
        ) {
            val permissionList = setOf(
                "locationPermission",
                "gpsPermission",
                "activityPermission",
                "phonePermission"
            )
            // A name is kept only when onboarding is complete and the permission is missing; for
            // example with only GPS off the result is [gpsPermission]. Before onboarding the list
            // is empty and only connectivity is checked.
            val missingPermissionList = permissionList.mapNotNull { permission ->
                (
                    (Session.onboardingComplete && !permissionUtils.hasPermission(permission, this))
                    )
                    .takeIf { it }
                    ?.let { permission }
            }

            if (missingPermissionList.isNotEmpty()) {
                // The frame-based handler is used when present, otherwise a dialog.
                missingPermissionHandler?.handleMissingPermissions(missingPermissionList) ?: run {
                    handleMissingPermissionsByShowingDialog(missingPermissionList)
                }
            } else {
                showNoConnectionDialogIfNeeded()
            }
        }
    }

    private fun clearSharedPreferences() {
        // Each preference file named in NONUSER_SESSION_PREFS is emptied.
        Constants.NONUSER_SESSION_PREFS.forEach {
            this.getSharedPreferences(it, MODE_PRIVATE)?.edit()?.clear()?.apply()
        }
    }

    /**
     * Only one permission is shown per call, chosen in order: location, phone, GPS, then activity
     * recognition. For example [gpsPermission, phonePermission] shows the phone dialog.
     */
    private fun handleMissingPermissionsByShowingDialog(
        missingPermissions: List<String>
    ) {
        var title = ""
        var description = ""
        val contextUtils = ContextUtils(this)
        val programName = contextUtils.getString(R.string.program_name)
        val confirmButtonText = contextUtils.getString(
            R.string.global_permission_missing_enable,
            programName.toUpperCase(Locale.getDefault())
        )
        // Replaced in every branch that shows a dialog; the else branch returns before it is used.
        var confirmButtonAction = {}

        when {
            missingPermissions.contains("locationPermission") -> {
                title = contextUtils.getString(R.string.hardcode_global_location_permission_missing_title)
                description = contextUtils.getString(R.string.global_location_permission_missing_description, programName)
                confirmButtonAction = {
                    permissionUtils.requestPermissionLocation(this, actuallyRequestPermissions = { permission ->
                        ActivityCompat.requestPermissions(
                            this@BaseActivity,
                            permission,
                            PermissionUtils.CARDINAL_LOCATION_PERMISSION_CODE
                        )
                    })
                }
            }
            missingPermissions.contains("phonePermission") -> {
                title = contextUtils.getString(R.string.hardcode_global_phone_permission_missing_title)
                description = contextUtils.getString(R.string.global_phone_permission_missing_description, programName)
                confirmButtonAction = {
                    permissionUtils.requestPermissionPhone(this, actuallyRequestPermissions = { permission ->
                        ActivityCompat.requestPermissions(
                            this, permission, PermissionUtils.CARDINAL_PHONE_PERMISSION_CODE
                        )
                    })
                }
            }
            missingPermissions.contains("gpsPermission") -> {
                title = contextUtils.getString(R.string.hardcode_global_gps_permission_missing_title)
                description = contextUtils.getString(R.string.global_gps_permission_missing_description, programName)
                confirmButtonAction = {
                    permissionUtils.requestPermissionGps(this)
                }
            }
            // Activity recognition is a runtime permission only from API 29, so on older devices a
            // list holding just this name returns without a dialog.
            BuildUtils.isApi29OrNewer() && missingPermissions.contains("activityPermission") -> {
                title = contextUtils.getString(R.string.hardcode_activity_recognition_permission_missing_title)
                description = contextUtils.getString(R.string.global_activity_recognition_permission_missing_description, programName)
                confirmButtonAction = {
                    permissionUtils.requestActivityRecognitionPermission(this, actuallyRequestPermissions = { permission ->
                        ActivityCompat.requestPermissions(
                            this,
                            permission,
                            PermissionUtils.CARDINAL_ACTIVITY_RECOGNITION_PERMISSION_CODE
                        )
                    }
                    )
                }
            }
            else -> {
                return
            }
        }

        // The lookup tag matches the one used by show, since javaClass inside apply is the
        // dialog's class; this keeps repeated checks from stacking dialogs.
        if (supportFragmentManager.findFragmentByTag(PermissionMissingDialogFragment::class.java.simpleName) == null) {
            PermissionMissingData(title, description, confirmButtonText).run {
                PermissionMissingDialogFragment
                    .newInstance(this)
                    .apply {
                        onEnableClick = confirmButtonAction
                        show(supportFragmentManager, javaClass.simpleName)
                    }
            }
        }
    }

    override fun closeDrawer() {
        if (isAnyDrawerOpen(drawerLayout)) {
            drawerLayout.closeDrawers()
        }
    }

    override fun startSignOut(frameId: String?) {
        // Resets the tutorial flag so it shows again for the next user, then clears the session
        // and navigates to the given frame with the back stack cleared.
        sharedPrefs.edit().putBoolean("seen_tutorial", false).apply()
        signOut()
        activityNavigationController.navigateToFrameAndClearBackstack(frameId)
    }

    override fun navigateForward(startingPoint: String?, transitionType: TransitionType?) {
        if (isAnyDrawerOpen(drawerLayout)) {
            drawerLayout.closeDrawers()
        }

        // Cover transitions open a new instance of this activity for a result; a null starting
        // point is sent as an empty frame id. Other transitions load the frame in place.
        if (transitionType == TransitionType.External.Cover || transitionType == TransitionType.External.CardCover) {
            val intent = newIntent(
                context = this,
                frameId = startingPoint ?: "",
                data = Bundle()
            )
            startActivityForResult(intent, baseActivityRequestCode)
        } else {
            // The view is loaded before the frame is populated with the starting point.
            frameMaintainer.loadView()
            frameMaintainer.populateFrame(startingPoint)
        }
    }

    override fun navigateBackwards() {
        // Calls the framework back handling directly; calling this class's onBackPressed would
        // loop, since it calls navigateBackwards.
        super.onBackPressed()
    }

    override fun addScreenOverlay(overlay: View) {
        removeScreenOverlay()
        overlayFragment = OverlayDialog(overlay)
        overlayFragment?.show(supportFragmentManager, "overlayFragmentTag")
    }

    override fun removeScreenOverlay() {
        overlayFragment?.dismiss()
    }

    private fun signOut() {
        Configuration.endSession()
        NetworkClient.clearCache()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments.forEach { fragment ->
            fragmentTransaction.remove(fragment)
        }
        fragmentTransaction.commitNow()
    }

    override fun onFrameLoaded(): Completable {
        // The subject completes once the first frame loaded, so a subscriber that arrives after
        // that still completes at once. Before that it waits.
        return onFrameLoadedSubject.ignoreElements()
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    fun isLoading(): Boolean { return frameMaintainer.isLoading() }

    override fun openDrawer(route: Route, gravity: Int) {
        // Opens only when no drawer is open and the route ends in a frame; other endpoints are
        // only logged.
        if (isAnyDrawerOpen(drawerLayout).not()) {
            if (route.endPoint is EndPoint.Frame) {
                drawerLayout.openDrawer(gravity)
            } else {
                Timber.e("You have a openDrawer type route with an incompatible endpoint type.")
            }
        }
    }

    override fun showNoConnectionDialogIfNeeded() {
        if (isNetworkAvailable().not()) {
            val current = currentFragment
            // Shows at most one dialog, tagged with this class name, and only once a current
            // fragment exists, whose view model the dialog receives.
            if (current != null && supportFragmentManager.findFragmentByTag(BaseActivity::class.java.name) == null) {
                val fragment = NoConnectionDialogFragment.newInstance(current.viewModel)
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                fragment.show(fragmentTransaction, BaseActivity::class.java.name)
            }
        }
    }

    private fun isNetworkAvailable(): Boolean {
        val activeNetworkInfo = (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        // A null active network means no default network, which counts as offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    /**
     * True when either the start or the end drawer is open.
     */
    private fun isAnyDrawerOpen(drawer: DrawerLayout): Boolean =
        drawer.isDrawerOpen(GravityCompat.START) || drawer.isDrawerOpen(GravityCompat.END)
    private fun shouldShowFrameForMissingPermissions(): Boolean {
        // Reads a boolean from this activity's manifest meta-data; no meta-data or no key gives
        // false.
        return application.packageManager
            .getActivityInfo(
                componentName,
                PackageManager.GET_META_DATA
            ).metaData
            ?.getBoolean(
                SHOULD_SHOW_FRAME_ID_KEY,
                false
            ) ?: false
    }

    companion object {
        /**
         * Extras from data are copied first, so a non-null frameId overwrites any FRAME_TYPE
         * already in data.
         */
        fun newIntent(context: Context, frameId: String?, data: Bundle): Intent {
            return Intent(context, BaseActivity::class.java).apply {
                putExtras(data)
                frameId?.also {
                    putExtra("FRAME_TYPE", it)
                }
            }
        }

        /**
         * The location-providers-changed broadcast action, used both for the filter and to check
         * received intents.
         */
        private const val INTENT_GPS_CHANGE = LocationManager.PROVIDERS_CHANGED_ACTION
        /**
         * Manifest meta-data key that turns on the frame-based permission handler.
         */
        const val SHOULD_SHOW_FRAME_ID_KEY = "com.dratetec.ShouldShowFrameForPermission"
    }
}
