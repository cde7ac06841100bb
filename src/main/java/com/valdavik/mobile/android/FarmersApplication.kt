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
import com.dratetec.cardinal.components.relatedDriverScores.fragment.RelatedDriverScoresFragment
import com.dratetec.cardinal.core.analytics.core.AnalyticsReceiver
import com.dratetec.cardinal.core.analytics.core.NoOpAnalyticsReceiver
import com.dratetec.cardinal.core.auth.utils.Configuration
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.cardinal.utils.ComponentId
import com.dratetec.cardinal.core.network.Session
import com.dratetec.mobile.client.application.TrueMotionApplication
import com.dratetec.mobile.client.databinding.AnnouncementFragmentBinding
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
     * All analytics events go to a receiver that does nothing with them.
     */
    override var analyticsReceiver: AnalyticsReceiver = NoOpAnalyticsReceiver()


    /**
     * Firebase is initialised before takeOff. The push settings are applied in the takeOff
     * callback, which runs once the airship instance is ready.
     */
    private fun buildNotification() {
        FirebaseApp.initializeApp(this)
        UAirship.takeOff(this) { takeOff ->
            takeOff.pushManager.notificationFactory = FarmersNotificationFactory(applicationContext)
            // A failure while setting these values is logged with wtf instead of propagating.
            // Onboarding and app start are not interrupted.
            Completable.fromAction{
                takeOff.pushManager.isUserNotificationsEnabled = true
                // A missing push channel id is stored as an empty string, so Session.channelId is
                // never null after this runs.
                Session.channelId = takeOff.pushManager.channelId ?: ""
            }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({ },  {Timber.wtf(it, "Error setting variables in ${javaClass.simpleName}")})

        }
    }

    // Rewrites known action URLs to the tags of the matching components before performing them
    private fun interceptAndInterpolateUrlRoutes(): ActionDelegate {
        return object : ActionDelegate {
            private val cardinalContext = CardinalContext
            override fun performAction(actionDescriptor: ActionDescriptor): Completable {
                // Resolving a tag must never block the action. Any exception here is logged, and
                // the original descriptor is used unchanged.
                val resolvedActionDescriptor = try {

                    // With no public id generator, the elvis below passes the descriptor through
                    // as is. The when itself always yields a non-null descriptor, so only a null
                    // generator takes that path.
                    cardinalContext.componentPublicIdGenerator?.run{
                        when(actionDescriptor.href){
                            // Only these three hrefs are rewritten. Each copy keeps the rest of
                            // the descriptor and swaps in a tag built from the client entitlements
                            // plus the matching component id. Every other href is left as it came.
                            Url.Action.EDIT_PROFILE ->  actionDescriptor.copy(
                                tag = generateTag(
                                    cardinalContext.publicIdsProjectData.entitlements.client,
                                    ComponentId.EditProfile
                                )
                            )
                            Url.Action.ONBOARDING -> actionDescriptor.copy(
                                tag = generateTag(
                                    cardinalContext.publicIdsProjectData.entitlements.client,
                                    ComponentId.Onboarding
                                )
                            )
                            Url.Action.DOCUMENT -> actionDescriptor.copy(
                                tag = generateTag(
                                    cardinalContext.publicIdsProjectData.entitlements.client,
                                    ComponentId.DocumentsSign
                                )
                            )

                            else -> actionDescriptor
                        }
                    } ?: actionDescriptor
                } catch (exception: Exception) {
                    // Only the message and descriptor are logged, not the stack trace. Execution
                    // continues with the unchanged descriptor.
                    Timber.wtf("%s::performAction >> %s", javaClass.simpleName, "Exception for actionDescriptor -> $actionDescriptor | ${exception.message}")
                    actionDescriptor
                }

                // Defer builds both inner completables at subscription time, on the io scheduler,
                // not when performAction is called. A caller that never subscribes causes neither
                // the broadcast nor the action.
                return Completable
                    .defer {
                        // concatArray runs these in order. The descriptor is broadcast as an
                        // AppEvent first, and the action starts only after that completes. If the
                        // broadcast errors, the action is never performed.
                        Completable.concatArray(
                            AppEventHub
                                .broadcast(resolvedActionDescriptor.toObservable().map { it as AppEvent }),
                            cardinalContext
                                .performAction(resolvedActionDescriptor)
                        )
                    }
                    .subscribeOn(Schedulers.io())
            }
        }
    }

    /**
     * Replaces the resource manager on the configuration passed in, so resources are looked up
     * through the local manager rather than the default.
     */
    override fun alterConfiguration(configuration: Configuration) {
        configuration.resourceManager = LocalResourceManager()
    }

    /**
     * Maps a component tag to the generated binding inflate function with signature (inflater,
     * parent, attachToParent). A tag missing from this map has no custom layout binding here. In a
     * hashMapOf, a later pair with the same key replaces the earlier value.
     */
    override fun getInjectionBindings(): HashMap<String, (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding> = hashMapOf(
        "announcementComponentTag" to AnnouncementFragmentBinding::inflate,
"backToolbarComponent" to BackToolbarFragmentBinding::inflate,
"gpsPermission" to GpsPermissionFragmentBinding::inflate,
"locationPermission" to LocationPermissionFragmentBinding::inflate,
"menuComponent1" to MenuFragmentBinding::inflate,
"notificationSettingsComponent" to NotificationSettingsFragmentBinding::inflate,
"notificationViewHolder" to NotificationViewHolderBinding::inflate,
"onboardingComplete" to OnboardingCompleteBinding::inflate,
"phonePermission" to PhonePermissionFragmentBinding::inflate,
"rewardCardComponent" to RewardCardFragmentBinding::inflate,
"recentTripComponent" to FarmersRecentTripFragmentBinding::inflate,
"relatedDriverInvitationComponent" to FarmersRelatedDriverInvitationFragmentBinding::inflate,
"relatedDriverOnboardingComponent" to FarmersRelatedDriverOnboardingFragmentBinding::inflate,
"relatedDriverInvitationViewHolder" to FarmersRelatedDriverInvitationViewHolderBinding::inflate,
"scoreDetailsComponent" to ScoreDetailsFragmentBinding::inflate,
"staticComponent2" to StaticContentFragmentBinding::inflate,
"streakComponent" to FarmersStreakFragmentBinding::inflate,
"streakDetailsComponent" to FarmersStreakDetailsFragmentBinding::inflate,
"subScore" to FarmersDrivingSubScoreFragmentBinding::inflate,
"subScoreHeader" to FarmersDrivingSubScoreHeaderFragmentBinding::inflate,
"farmersTabBar" to FarmersTabBarFragmentBinding::inflate,
"sunsetComponent" to SunsetFragmentBinding::inflate,
"toolbarComponent" to FarmersToolbarFragmentBinding::inflate,
"tripDetailsComponent" to FarmersTripDetailsFragmentBinding::inflate,
"tripListVertical" to FarmersTripListVerticalFragmentBinding::inflate,
"verifyCode" to VerifyCodeFragmentBinding::inflate,
"verifyPhone" to VerifyPhoneFragmentBinding::inflate,
"welcomeComponent" to WelcomeScreenFragmentBinding::inflate,
"renewalDiscountComponent" to DiscountFragmentBinding::inflate,
"savingsDetails" to SavingsDetailsFragmentBinding::inflate,
"welcomeCardComponent" to FarmersWelcomeCardFragmentBinding::inflate,
"savingsDetails" to SavingsDetailsFragmentBinding::inflate
,"tutorialComponent" to TutorialFragmentBinding::inflate
    )

    /**
     * Most components are shown only when the string argument equals "private" exactly, compared
     * case-sensitively. For any other value the component is skipped, and providerTag is passed as
     * the skip target. InfoCard, Menu, EditProfile, EditProfileCard, StaticContent and
     * NotificationSettings always return false and are never skipped. Each result is an already
     * completed Single, so no work is deferred.
     */
    override fun getShouldSkips() = hashMapOf(
        ComponentId.DocumentsSign to { s: String, context: Context ->
            if (s.contentEquals("private") ){
                // The null target goes with not skipping; only the skip branch carries
                // providerTag.
                Single.just(ViewModel.ShouldSkip(false, null))
            } else Single.just(ViewModel.ShouldSkip(true, providerTag))},
        ComponentId.OnboardingHeader to { s: String, context: Context ->
            if (s.contentEquals("private") ){
                Single.just(ViewModel.ShouldSkip(false, null))
            } else Single.just(ViewModel.ShouldSkip(true, providerTag))},

ComponentId.BulletItem to { s: String, context: Context ->
            if (s.contentEquals("private") ){
                Single.just(ViewModel.ShouldSkip(false, null))
            } else Single.just(ViewModel.ShouldSkip(true, providerTag))},
ComponentId.FooterItem to { s: String, context: Context ->
            if (s.contentEquals("private") ){
                Single.just(ViewModel.ShouldSkip(false, null))
            } else Single.just(ViewModel.ShouldSkip(true, providerTag))},
ComponentId.Button to { s: String, context: Context ->
            if (s.contentEquals("private") ){
                Single.just(ViewModel.ShouldSkip(false, null))
            } else Single.just(ViewModel.ShouldSkip(true, providerTag))},
ComponentId.TripList to { s: String, context: Context ->
            if (s.contentEquals("private") ){
                Single.just(ViewModel.ShouldSkip(false, null))
            } else Single.just(ViewModel.ShouldSkip(true, providerTag))},
ComponentId.Tips to { s: String, context: Context ->
            if (s.contentEquals("private") ){
                Single.just(ViewModel.ShouldSkip(false, null))
            } else Single.just(ViewModel.ShouldSkip(true, providerTag))},
ComponentId.Authentication to { s: String, context: Context ->
            if (s.contentEquals("private") ){
                Single.just(ViewModel.ShouldSkip(false, null))
            } else Single.just(ViewModel.ShouldSkip(true, providerTag))},
ComponentId.DeviceIncompatible to { s: String, context: Context ->
            if (s.contentEquals("private") ){
                Single.just(ViewModel.ShouldSkip(false, null))
            } else Single.just(ViewModel.ShouldSkip(true, providerTag))},
ComponentId.Welcome to { s: String, context: Context ->
            if (s.contentEquals("private") ){
                Single.just(ViewModel.ShouldSkip(false, null))
            } else Single.just(ViewModel.ShouldSkip(true, providerTag))},
ComponentId.Permission to { s: String, context: Context ->
            if (s.contentEquals("private") ){
                Single.just(ViewModel.ShouldSkip(false, null))
            } else Single.just(ViewModel.ShouldSkip(true, providerTag))},
ComponentId.TripDetails to { s: String, context: Context ->
            if (s.contentEquals("private") ){
                Single.just(ViewModel.ShouldSkip(false, null))
            } else Single.just(ViewModel.ShouldSkip(true, providerTag))},
ComponentId.RecentTrip to { s: String, context: Context ->
            if (s.contentEquals("private") ){
                Single.just(ViewModel.ShouldSkip(false, null))
            } else Single.just(ViewModel.ShouldSkip(true, providerTag))},
ComponentId.RelatedDriverEntry to { s: String, context: Context ->
            if (s.contentEquals("private") ){
                Single.just(ViewModel.ShouldSkip(false, null))
            } else Single.just(ViewModel.ShouldSkip(true, providerTag))},
ComponentId.RelatedDriverScores to { s: String, context: Context ->
            if (s.contentEquals("private") ){
                Single.just(ViewModel.ShouldSkip(false, null))
            } else Single.just(ViewModel.ShouldSkip(true, providerTag))},
ComponentId.TabBar to { s: String, context: Context ->
            if (s.contentEquals("private") ){
                Single.just(ViewModel.ShouldSkip(false, null))
            } else Single.just(ViewModel.ShouldSkip(true, providerTag))},
ComponentId.ReportAlert to { s: String, context: Context ->
            if (s.contentEquals("private") ){
                Single.just(ViewModel.ShouldSkip(false, null))
            } else Single.just(ViewModel.ShouldSkip(true, providerTag))},
ComponentId.ReportAlertLauncher to { s: String, context: Context ->
            if (s.contentEquals("private") ){
                Single.just(ViewModel.ShouldSkip(false, null))
            } else Single.just(ViewModel.ShouldSkip(true, providerTag))},
ComponentId.RoadsideAssistance to { s: String, context: Context ->
            if (s.contentEquals("private") ){
                Single.just(ViewModel.ShouldSkip(false, null))
            } else Single.just(ViewModel.ShouldSkip(true, providerTag))},
ComponentId.RelatedDriversOnboarding to { s: String, context: Context ->
            if (s.contentEquals("private") ){
                Single.just(ViewModel.ShouldSkip(false, null))
            } else Single.just(ViewModel.ShouldSkip(true, providerTag))},
ComponentId.RelatedDrivers to { s: String, context: Context ->
            if (s.contentEquals("private") ){
                Single.just(ViewModel.ShouldSkip(false, null))
            } else Single.just(ViewModel.ShouldSkip(true, providerTag))},
ComponentId.Toolbar to { s: String, context: Context ->
            if (s.contentEquals("private") ){
                Single.just(ViewModel.ShouldSkip(false, null))
            } else Single.just(ViewModel.ShouldSkip(true, providerTag))},
ComponentId.ScorePolicyHeader to { s: String, context: Context ->
            if (s.contentEquals("private") ){
                Single.just(ViewModel.ShouldSkip(false, null))
            } else Single.just(ViewModel.ShouldSkip(true, providerTag))},
ComponentId.InfoCard to { s: String, context: Context ->
            Single.just(ViewModel.ShouldSkip(false, null))
           },
ComponentId.Menu to { s: String, context: Context ->
            Single.just(ViewModel.ShouldSkip(false, null))
           },
ComponentId.ProfileNew to { s: String, context: Context ->
            if (s.contentEquals("private") ){
                Single.just(ViewModel.ShouldSkip(false, null))
            } else Single.just(ViewModel.ShouldSkip(true, providerTag))},
ComponentId.EditProfile to { s: String, context: Context ->
            Single.just(ViewModel.ShouldSkip(false, null))
           },
ComponentId.EditProfileCard to { s: String, context: Context ->
            Single.just(ViewModel.ShouldSkip(false, null))
           },
ComponentId.Settings to { s: String, context: Context ->
            if (s.contentEquals("private") ){
                Single.just(ViewModel.ShouldSkip(false, null))
            } else Single.just(ViewModel.ShouldSkip(true, providerTag))},
ComponentId.StaticContent to { s: String, context: Context ->
            Single.just(ViewModel.ShouldSkip(false, null))
           },
ComponentId.NotificationSettings to { s: String, context: Context ->
            Single.just(ViewModel.ShouldSkip(false, null))
           },
ComponentId.DrivingScore to { s: String, context: Context ->
            if (s.contentEquals("private") ){
                Single.just(ViewModel.ShouldSkip(false, null))
            } else Single.just(ViewModel.ShouldSkip(true, providerTag))},
ComponentId.SubScore to { s: String, context: Context ->
            if (s.contentEquals("private") ){
                Single.just(ViewModel.ShouldSkip(false, null))
            } else Single.just(ViewModel.ShouldSkip(true, providerTag))},
ComponentId.HardcodedReports to { s: String, context: Context ->
            if (s.contentEquals("private") ){
                Single.just(ViewModel.ShouldSkip(false, null))
            } else Single.just(ViewModel.ShouldSkip(true, providerTag))},
ComponentId.Streak to { s: String, context: Context ->
            if (s.contentEquals("private") ){
                Single.just(ViewModel.ShouldSkip(false, null))
            } else Single.just(ViewModel.ShouldSkip(true, providerTag))},
ComponentId.Discount to { s: String, context: Context ->
            if (s.contentEquals("private") ){
                Single.just(ViewModel.ShouldSkip(false, null))
            } else Single.just(ViewModel.ShouldSkip(true, providerTag))},
ComponentId.DistractionDetail to { s: String, context: Context ->
            if (s.contentEquals("private") ){
                Single.just(ViewModel.ShouldSkip(false, null))
            } else Single.just(ViewModel.ShouldSkip(true, providerTag))},
ComponentId.Sunset to { s: String, context: Context ->
            if (s.contentEquals("private") ){
                Single.just(ViewModel.ShouldSkip(false, null))
            } else Single.just(ViewModel.ShouldSkip(true, providerTag))},
ComponentId.Alerts.Alert to { s: String, context: Context ->
            if (s.contentEquals("private") ){
                Single.just(ViewModel.ShouldSkip(false, null))
            } else Single.just(ViewModel.ShouldSkip(true, providerTag))},
ComponentId.Alerts.Alert2 to { s: String, context: Context ->
            if (s.contentEquals("private") ){
                Single.just(ViewModel.ShouldSkip(false, null))
            } else Single.just(ViewModel.ShouldSkip(true, providerTag))}
        ,
ComponentId.Alerts.Alert3 to { s: String, context: Context ->
            if (s.contentEquals("private") ){
                Single.just(ViewModel.ShouldSkip(false, null))
            } else Single.just(ViewModel.ShouldSkip(true, providerTag))}
    )

    /**
     * super.onCreate runs first so the base application setup is in place before push setup and
     * the component overrides below.
     */
    override fun onCreate() {
        super.onCreate()
        buildNotification()

        // Mark the trip details tutorial as already seen
        applicationContext.getSharedPreferences("truemotion-cardinal.tripDetails.overlay", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("seen_tutorial", true)
            ?.apply()

        // One delegate instance is shared by the three custom view controllers below. Actions they
        // trigger therefore all go through the same URL rewriting. The delegate is set only when
        // the event stream is an EventStream. Otherwise the controller is still built, but without
        // the rewriting delegate.
        interceptAndInterpolateUrlRoutes().also { delegate ->

            OverrideManager.customComponentsTable[ComponentId.Menu] =
                { cardinalContext, viewHolder, action ->
                    (cardinalContext.eventStream as? EventStream)
                        ?.setDelegate(delegate)
                    MenuViewController(cardinalContext, viewHolder, action)
                }

            // Each factory runs per component instance, so setDelegate is called again every time
            // one of these controllers is created.
            OverrideManager.customComponentsTable.put(ComponentId.RoadsideAssistance ) { cardinalContext, viewHolder, action ->
                (cardinalContext.eventStream as? EventStream)
                    ?.setDelegate(delegate)
                RoadsideViewController(cardinalContext, viewHolder, action)
            }

            // StaticContent is overridden twice: here with the settings view controller, and below
            // with the settings fragment factory. Changing one without the other would leave the
            // two tables pointing at different implementations.
            OverrideManager.customComponentsTable.put(ComponentId.StaticContent) { cardinalContext, viewHolder, action ->
                (cardinalContext.eventStream as? EventStream)
                    ?.setDelegate(delegate)
                FarmersSettingsViewController(cardinalContext, viewHolder, action)
            }

            // Assigning into this map replaces any factory already registered for the same
            // component id. The last write for an id is the one used.
            OverrideManager.viewControllerHashMap[ComponentId.Menu] =
                MenuMoreFragment.Companion::create
            OverrideManager.viewControllerHashMap[ComponentId.RecentTrip] =
                FarmersRecentTripFragment.Companion::create
            OverrideManager.viewControllerHashMap[ComponentId.RelatedDrivers] =
                FarmersRelatedDriversFragment.Companion::create
            OverrideManager.viewControllerHashMap[ComponentId.RelatedDriversOnboarding] =
                FarmersRelatedDriverOnboardingFragment.Companion::create
            OverrideManager.viewControllerHashMap[ComponentId.RecentTrip] =
                FarmersRecentTripFragment.Companion::create
            OverrideManager.viewControllerHashMap[ComponentId.Streak] =
                FarmersStreakFragment.Companion::create
            OverrideManager.viewControllerHashMap[ComponentId.Toolbar] =
                ToolbarFragment.Companion::create
            OverrideManager.viewControllerHashMap[ComponentId.TripList] =
                FarmersTripListFragment.Companion::create
            OverrideManager.viewControllerHashMap[ComponentId.TripDetails] =
                FarmersTripDetailsFragment.Companion::create
            OverrideManager.viewControllerHashMap[ComponentId.RelatedDriverScores] =
                RelatedDriverScoresFragment.Companion::create
            OverrideManager.viewControllerHashMap[ComponentId.SubScore] =
                FarmersDrivingScoreFragment.Companion::create
            OverrideManager.viewControllerHashMap[ComponentId.StaticContent] =
                FarmersSettingsFragment.Companion::create
            OverrideManager.viewControllerHashMap[ComponentId.Discount] =
                FarmersDiscountFragment.Companion::create
            OverrideManager.viewControllerHashMap[ComponentId.TabBar] =
                FarmersTabBarFragment.Companion::create
        }

    }

    /**
     * Keys, domains and links the application uses, grouped by purpose.
     */
    companion object {

        const val DOMAIN_TESTABLE = "INSERT_DOMAIN"
        const val DOMAIN_PRODUCTION = "INSERT_DOMAIN"

        const val ROADSIDE_URL_KEY = "INSERT_KEY"

        const val ID_URL_KEY = "INSERT_KEY"

        const val FEEDBACK_URL_KEY = "INSERT_KEY"
        const val FEEDBACK_URL_PRODUCTION = "INSERT_LINK"
        const val FEEDBACK_URL_TESTABLE = "INSERT_LINK"

        /**
         * Flavor name string; it has to match the flavor name exactly to select production
         * behaviour.
         */
        const val BUILD_FLAVOR_PROD = "Production"
    }
}
