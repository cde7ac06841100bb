/*
 * Sets up the app on startup: initializes Firebase and Airship push, marks a tutorial as seen, and
 * writes this app's overrides into the shared OverrideManager tables. The base
 * TrueMotionApplication reads the overridden members for the icon, analytics receiver,
 * configuration, layout bindings and skip rules. The three custom view models share one
 * ActionDelegate, so actions they trigger all pass through the same URL rewriting. The order in
 * onCreate matters: the base startup runs first, then the push setup, then the table writes.
 */
package com.valdavik.mobile.android

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.valdavik.mobile.android.components.menu.fragment.MenuMoreFragment
import com.valdavik.mobile.android.components.recenttrip.fragment.FarmersRecentTripFragment
import com.valdavik.mobile.android.components.relateddriver.fragment.FarmersRelatedDriverOnboardingFragment
import com.valdavik.mobile.android.components.relateddriver.fragment.FarmersRelatedDriversFragment
import com.valdavik.mobile.android.components.scorepolicyheader.FarmersDrivingScoreFragment
import com.valdavik.mobile.android.components.streak.FarmersStreakFragment
import com.valdavik.mobile.android.components.tabbar.fragment.FarmersTabBarFragment
import com.valdavik.mobile.android.components.toolbar.fragment.ToolbarFragment
import com.valdavik.mobile.android.components.tripList.fragment.FarmersTripListFragment
import com.valdavik.mobile.android.components.tripdetails.FarmersTripDetailsFragment
import com.google.firebase.FirebaseApp
import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.databinding.StaticContentFragmentBinding
import com.dratetec.cardinal.components.relatedDriverScores.fragment.RelatedDriverScoresFragment
import com.dratetec.cardinal.core.analytics.core.AnalyticsReceiver
import com.dratetec.cardinal.core.analytics.core.NoOpAnalyticsReceiver
import com.dratetec.cardinal.core.auth.utils.Configuration
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.cardinal.utils.ComponentId
import com.dratetec.cardinal.core.network.Session
import com.dratetec.mobile.client.application.TrueMotionApplication
import com.dratetec.mobile.client.databinding.AnnouncementFragmentBinding
import com.dratetec.mobile.client.databinding.AuthenticateCodeBinding
import com.dratetec.mobile.client.databinding.AuthenticatePhoneBinding
import com.dratetec.mobile.client.databinding.BottomTabBarBinding
import com.dratetec.mobile.client.databinding.DiscountDetailsFragmentBinding
import com.dratetec.mobile.client.databinding.PermissionFragmentBinding
import com.dratetec.mobile.client.databinding.RecentTripFragmentBinding
import com.dratetec.mobile.client.databinding.RelatedDriversFragmentBinding
import com.dratetec.mobile.client.databinding.RelatedDriversItemViewHolderBinding
import com.dratetec.mobile.client.databinding.RelatedDriversOnboardingFragmentBinding
import com.dratetec.mobile.client.databinding.RenewalDiscountFragmentBinding
import com.dratetec.mobile.client.databinding.RewardCardFragmentBinding
import com.dratetec.mobile.client.databinding.ScoreDetailHeaderBinding
import com.dratetec.mobile.client.databinding.ScoreDetailsBinding
import com.dratetec.mobile.client.databinding.StreakDetailsFragmentBinding
import com.dratetec.mobile.client.databinding.StreakFragmentBinding
import com.dratetec.mobile.client.databinding.SubScoreCardBinding
import com.dratetec.mobile.client.databinding.SunsetFragmentBinding
import com.dratetec.mobile.client.databinding.ToolbarFragmentBinding
import com.dratetec.mobile.client.databinding.TripDetailsFragmentBinding
import com.dratetec.mobile.client.databinding.TripListBinding
import com.dratetec.mobile.client.databinding.WelcomeCardFragmentBinding
import com.dratetec.mobile.client.databinding.WelcomeFragmentBinding
import com.urbanairship.UAirship

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

/**
 * Main application class, extending TrueMotionApplication.
 */

class FarmersApplication : TrueMotionApplication(R.drawable.logo_with_signal) {

    /**
     * Declared as an overridable var, so another AnalyticsReceiver can be assigned later; it
     * starts as a NoOpAnalyticsReceiver.
     */
    override var analyticsReceiver: AnalyticsReceiver = NoOpAnalyticsReceiver()


    /**
     * Push setup. Firebase comes first, then Airship takeOff, whose callback receives the ready
     * UAirship instance. The callback installs the notification factory, then enables user
     * notifications and copies the push channel id into Session. Errors from those two writes are
     * logged with Timber.wtf and otherwise swallowed, so startup carries on.
     */
    private fun buildNotification() {
        // Firebase is set up before Airship takes off, so it is ready by the time the push
        // configuration below runs.
        FirebaseApp.initializeApp(this)
        // Everything in this lambda runs when Airship calls back, which need not be before
        // buildNotification returns.
        UAirship.takeOff(this) { takeOff ->
            takeOff.pushManager.notificationFactory = FarmersNotificationFactory(applicationContext)
            // Wrapping the property writes in a Completable turns any exception they throw into
            // the error handler below instead of a crash. subscribeOn(mainThread) makes the action
            // itself run on the main thread.
            Completable.fromAction{
                takeOff.pushManager.isUserNotificationsEnabled = true
                // A null channel id is stored as an empty string, so this line never writes null
                // into Session.channelId.
                Session.channelId = takeOff.pushManager.channelId ?: ""
            }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({ },  {Timber.wtf(it, "Error setting variables in ${javaClass.simpleName}")})

        }
    }

    // Rewrites known action URLs to the tags of the matching components before performing them
    private fun interceptAndInterpolateUrlRoutes(): ActionDelegate =
        FarmersApplicationInterceptAndInterpolateUrlRoutes1()

    /**
     * Mutates the Configuration passed in rather than returning a new one, replacing its
     * resourceManager with a LocalResourceManager.
     */
    override fun alterConfiguration(configuration: Configuration) {
        configuration.resourceManager = LocalResourceManager()
    }

    /**
     * Maps component tag strings to binding inflate functions taking (inflater, parent,
     * attachToParent). For example, "gpsPermission" and "activityPermission" both resolve to
     * PermissionFragmentBinding::inflate, so they share one layout. Likewise
     * "backToolbarComponent" and "toolbarComponent" share the toolbar layout. Looking up a tag
     * that is absent from this HashMap returns null.
     */
    override val injectionBindings: HashMap<String, (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding> = hashMapOf(
        "announcementComponentTag" to AnnouncementFragmentBinding::inflate,
"backToolbarComponent" to ToolbarFragmentBinding::inflate,
"activityPermission" to PermissionFragmentBinding::inflate,
"gpsPermission" to PermissionFragmentBinding::inflate,
"locationPermission" to FarmersApplicationInjectionBinding4,
"menuComponent1" to FarmersApplicationInjectionBinding5,
"notificationSettingsComponent" to FarmersApplicationInjectionBinding6,
"notificationViewHolder" to FarmersApplicationInjectionBinding7,
"onboardingComplete" to FarmersApplicationInjectionBinding8,
"phonePermission" to FarmersApplicationInjectionBinding9,
"rewardCardComponent" to RewardCardFragmentBinding::inflate,
"recentTripComponent" to RecentTripFragmentBinding::inflate,
"relatedDriverInvitationComponent" to RelatedDriversFragmentBinding::inflate,
"relatedDriverOnboardingComponent" to RelatedDriversOnboardingFragmentBinding::inflate,
"relatedDriverInvitationViewHolder" to RelatedDriversItemViewHolderBinding::inflate,
"scoreDetailsComponent" to ScoreDetailsBinding::inflate,
"staticComponent2" to StaticContentFragmentBinding::inflate,
"streakComponent" to StreakFragmentBinding::inflate,
"streakDetailsComponent" to StreakDetailsFragmentBinding::inflate,
"subScore" to SubScoreCardBinding::inflate,
"subScoreHeader" to ScoreDetailHeaderBinding::inflate,
"farmersTabBar" to BottomTabBarBinding::inflate,
"sunsetComponent" to SunsetFragmentBinding::inflate,
"toolbarComponent" to ToolbarFragmentBinding::inflate,
"tripDetailsComponent" to TripDetailsFragmentBinding::inflate,
"tripListVertical" to TripListBinding::inflate,
"verifyCode" to AuthenticateCodeBinding::inflate,
"verifyPhone" to AuthenticatePhoneBinding::inflate,
"welcomeComponent" to WelcomeFragmentBinding::inflate,
"renewalDiscountComponent" to RenewalDiscountFragmentBinding::inflate,
"savingsDetails" to DiscountDetailsFragmentBinding::inflate,
"welcomeCardComponent" to WelcomeCardFragmentBinding::inflate,
"savingsDetails" to DiscountDetailsFragmentBinding::inflate
,"tutorialComponent" to StaticContentFragmentBinding::inflate
    )

    /**
     * Skip rules per component, read from the session (documents, program overview, onboarding,
     * device compatibility, related drivers, sunset); the rest are never skipped or optional.
     */
    override val shouldSkips: HashMap<ComponentId, (String, Context) -> Single<ViewModel.ShouldSkip>> = hashMapOf(
        ComponentId.DocumentsSign to FarmersApplicationShouldSkip1,
        ComponentId.OnboardingHeader to GetShouldSkips2,
        ComponentId.BulletItem to GetShouldSkips3,
        ComponentId.FooterItem to FarmersApplicationGetShouldSkips4,
        ComponentId.Button to FarmersApplicationGetShouldSkips5,
        ComponentId.TripList to FarmersApplicationGetShouldSkips6,
        ComponentId.Tips to FarmersApplicationGetShouldSkips7,
        ComponentId.Authentication to FarmersApplicationGetShouldSkips8,
        ComponentId.DeviceIncompatible to FarmersApplicationGetShouldSkips9,
        ComponentId.Welcome to FarmersApplicationShouldSkip10,
        ComponentId.Permission to FarmersApplicationShouldSkip11,
        ComponentId.TripDetails to FarmersApplicationShouldSkip12,
        ComponentId.RecentTrip to FarmersApplicationShouldSkip13,
        ComponentId.RelatedDriverEntry to FarmersApplicationShouldSkip14,
        ComponentId.RelatedDriverScores to FarmersApplicationShouldSkip15,
        ComponentId.TabBar to FarmersApplicationShouldSkip16,
        ComponentId.ReportAlert to FarmersApplicationShouldSkip17,
        ComponentId.ReportAlertLauncher to FarmersApplicationShouldSkip18,
        ComponentId.RoadsideAssistance to GetShouldSkips19,
        ComponentId.RelatedDriversOnboarding to GetShouldSkips20,
        ComponentId.RelatedDrivers to GetShouldSkips21,
        ComponentId.Toolbar to GetShouldSkips22,
        ComponentId.ScorePolicyHeader to GetShouldSkips23,
        ComponentId.InfoCard to GetShouldSkips24,
        ComponentId.Menu to GetShouldSkips25,
        ComponentId.ProfileNew to GetShouldSkips26,
        ComponentId.EditProfile to GetShouldSkips27,
        ComponentId.EditProfileCard to GetShouldSkips28,
        ComponentId.Settings to GetShouldSkips29,
        ComponentId.StaticContent to GetShouldSkips30,
        ComponentId.NotificationSettings to GetShouldSkips31,
        ComponentId.DrivingScore to GetShouldSkips32,
        ComponentId.SubScore to GetShouldSkips33,
        ComponentId.HardcodedReports to FarmersApplicationGetShouldSkips34,
        ComponentId.Streak to FarmersApplicationGetShouldSkips35,
        ComponentId.Discount to FarmersApplicationGetShouldSkips36,
        ComponentId.DistractionDetail to FarmersApplicationGetShouldSkips37,
        ComponentId.Sunset to FarmersApplicationGetShouldSkips38,
        ComponentId.Alerts.Alert to FarmersApplicationGetShouldSkips39,
        ComponentId.Alerts.Alert2 to FarmersApplicationGetShouldSkips40,
        ComponentId.Alerts.Alert3 to FarmersApplicationGetShouldSkips41
    )

    /**
     * Startup entry point for the process. The writes into OverrideManager replace any entry
     * already stored under the same ComponentId.
     */
    override fun onCreate() {
        // Runs the base application's startup before any of the push setup or table registrations
        // below.
        super.onCreate()
        // The channel id is written inside the Airship callback, so code after this call must not
        // assume Session.channelId is already set.
        buildNotification()

        // Mark the trip details tutorial as already seen
        applicationContext.getSharedPreferences("truemotion-cardinal.tripDetails.overlay", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("seen_tutorial", true)
            ?.apply()

        // One delegate instance is shared by the three custom view models below, so actions they
        // trigger all go through the same URL rewriting.
        interceptAndInterpolateUrlRoutes().also { delegate ->

            OverrideManager.customComponentsTable[ComponentId.Menu] = FarmersApplicationOnCreate1(delegate)
            // Each table entry gets its own FarmersApplicationOnCreate1 object; only the delegate
            // is shared among them.
            OverrideManager.customComponentsTable[ComponentId.RoadsideAssistance] = FarmersApplicationOnCreate1(delegate)
            OverrideManager.customComponentsTable[ComponentId.StaticContent] = FarmersApplicationOnCreate1(delegate)

            // viewControllerHashMap maps a ComponentId to the factory that builds its fragment.
            // Most entries wrap a fragment class name used as a value, which in Kotlin refers to
            // that class's companion or object declaration.
            OverrideManager.viewControllerHashMap[ComponentId.Menu] =
                MenuMoreFragmentFactory(MenuMoreFragment)
            OverrideManager.viewControllerHashMap[ComponentId.RecentTrip] =
                RecentTripFragmentFactory(FarmersRecentTripFragment)
            OverrideManager.viewControllerHashMap[ComponentId.RelatedDrivers] =
                RelatedDriversFragmentFactory(FarmersRelatedDriversFragment)
            OverrideManager.viewControllerHashMap[ComponentId.RelatedDriversOnboarding] =
                RelatedDriverOnboardingFragmentFactory(FarmersRelatedDriverOnboardingFragment)
            OverrideManager.viewControllerHashMap[ComponentId.RecentTrip] =
                RecentTripFragmentFactoryAlt(FarmersRecentTripFragment)
            OverrideManager.viewControllerHashMap[ComponentId.Streak] =
                StreakFragmentFactory(FarmersStreakFragment)
            // Unlike its neighbours, the Toolbar factory is built with no argument.
            OverrideManager.viewControllerHashMap[ComponentId.Toolbar] =
                FarmersApplicationOnCreate10()
            // TripList entries are built by TripListFragmentFactory from FarmersTripListFragment.
            OverrideManager.viewControllerHashMap[ComponentId.TripList] =
                TripListFragmentFactory(FarmersTripListFragment)
            // TripDetails uses FarmersTripDetailsFragment through TripDetailsFragmentFactory.
            OverrideManager.viewControllerHashMap[ComponentId.TripDetails] =
                TripDetailsFragmentFactory(FarmersTripDetailsFragment)
            // The fragment here is RelatedDriverScoresFragment from the
            // com.dratetec.cardinal.components package, not a Farmers-specific one.
            OverrideManager.viewControllerHashMap[ComponentId.RelatedDriverScores] =
                RelatedDriverScoresFragmentFactory(RelatedDriverScoresFragment)
            // The SubScore key, not DrivingScore, is the one given the driving-score fragment
            // factory.
            OverrideManager.viewControllerHashMap[ComponentId.SubScore] =
                DrivingScoreFragmentFactory(FarmersDrivingScoreFragment)
            // ComponentFragmentFactory is referenced without a call, so the same instance is
            // stored rather than a new factory.
            OverrideManager.viewControllerHashMap[ComponentId.StaticContent] =
                ComponentFragmentFactory
            // Like the StaticContent entry, the Discount factory is stored as an existing instance
            // without a constructor call.
            OverrideManager.viewControllerHashMap[ComponentId.Discount] =
                DiscountComponentFragmentFactory
            // TabBar is the last registration, built from FarmersTabBarFragment.
            OverrideManager.viewControllerHashMap[ComponentId.TabBar] =
                TabBarFragmentFactory(FarmersTabBarFragment)
        }

    }

    /**
     * These are const vals, so their values are inlined at each use site and can be read as
     * FarmersApplication.NAME without an instance.
     */
    companion object {

        const val DOMAIN_TESTABLE = "INSERT_DOMAIN"
        const val DOMAIN_PRODUCTION = "INSERT_DOMAIN"

        const val ROADSIDE_URL_KEY = "INSERT_KEY"

        const val ID_URL_KEY = "INSERT_KEY"

        /**
         * Key string used under the feedback name, listed alongside its two URL constants.
         */
        const val FEEDBACK_URL_KEY = "INSERT_KEY"
        const val FEEDBACK_URL_PRODUCTION = "INSERT_LINK"
        const val FEEDBACK_URL_TESTABLE = "INSERT_LINK"

        /**
         * Build flavor name held as a constant string.
         */
        const val BUILD_FLAVOR_PROD = "Production"
    }
}
