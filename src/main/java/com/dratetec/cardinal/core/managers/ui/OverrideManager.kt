/*
 * Holds the UI configuration that turns a frame's components into screens. Companion tables map
 * component names or ComponentId values to binding inflaters, ViewModel classes and factories,
 * Fragment creators, bottom sheet creators, custom properties and lazily built skip checks. Most
 * tables are HashMap subclasses whose get either throws for an unknown key or returns a fallback,
 * so a misconfigured name fails loudly or shows a placeholder instead of yielding null. The
 * instance side is a ViewModel: initComponents fetches a frame through RouteManager and wraps each
 * component with its position and one shared NetworkCallModifier. It publishes the flat list
 * through transactionLiveData, and destroy clears the subscriptions held in detachDisposables.
 */
package com.dratetec.cardinal.core.managers.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dratetec.cardinal.base.activity.NetworkCallModifier
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.PlaceholderFragment
import com.dratetec.cardinal.base.viewmodel.FantasticFactory
import com.dratetec.cardinal.base.viewmodel.LoadingModel
import com.dratetec.cardinal.components.authentication.fragment.AuthenticationFragment
import com.dratetec.cardinal.components.authentication.viewmodel.VerifyCodeViewModel
import com.dratetec.cardinal.components.authentication.viewmodel.VerifyCodeViewModelFactory
import com.dratetec.cardinal.components.authentication.viewmodel.VerifyPhoneViewModel
import com.dratetec.cardinal.components.authentication.viewmodel.VerifyPhoneViewModelFactory
import com.dratetec.cardinal.components.bulletitem.fragment.BulletItemFragment
import com.dratetec.cardinal.components.button.fragment.ButtonFragment
import com.dratetec.cardinal.components.deviceincompatible.fragment.DeviceIncompatibleFragment
import com.dratetec.cardinal.components.discount.fragment.DiscountFragment
import com.dratetec.cardinal.components.discount.viewmodel.DiscountViewModel
import com.dratetec.cardinal.components.discount.viewmodel.DiscountViewModelFactory
import com.dratetec.cardinal.components.distractiondetail.fragment.DistractionDetailFragment
import com.dratetec.cardinal.components.documentssign.fragment.DocumentsSignFragment
import com.dratetec.cardinal.components.getstarted.fragment.GetStartedFragment
import com.dratetec.cardinal.components.menu.fragment.MenuFragment
import com.dratetec.cardinal.components.migration.fragment.MigrationFragment
import com.dratetec.cardinal.components.notifications.fragment.NotificationsFragment
import com.dratetec.cardinal.components.onboardingcomplete.fragment.OnBoardingCompleteFragment
import com.dratetec.cardinal.components.onboardingheader.fragment.OnboardingHeaderFragment
import com.dratetec.cardinal.components.permission.fragment.PermissionFragment
import com.dratetec.cardinal.components.permission.v2.fragment.Permission10Fragment
import com.dratetec.cardinal.components.profile.fragment.ProfileFragment
import com.dratetec.cardinal.components.recentTrip.fragment.RecentTripFragment
import com.dratetec.cardinal.components.relatedDriverEntry.fragment.RelatedDriverEntryFragment
import com.dratetec.cardinal.components.relatedDriverScores.fragment.RelatedDriverScoresFragment
import com.dratetec.cardinal.components.relatedDrivers.fragment.RelatedDriversFragment
import com.dratetec.cardinal.components.reportAlert.fragment.ReportAlertLauncherFragment
import com.dratetec.cardinal.components.rewards.loser.fragment.RewardsLoserFragment
import com.dratetec.cardinal.components.rewards.redeem.fragment.RewardsRedeemFragment
import com.dratetec.cardinal.components.rewards.rewardcard.fragement.RewardCardFragment
import com.dratetec.cardinal.components.rewards.spinner.fragment.RewardsSpinnerFragment
import com.dratetec.cardinal.components.rewards.winner.fragment.RewardsWinnerFragment
import com.dratetec.cardinal.components.roadsideAssistance.fragment.RoadsideAssistanceFragment
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.FrameData
import com.dratetec.cardinal.components.scorepolicyheader.fragment.DrivingScoreFragment
import com.dratetec.cardinal.components.scorepolicyheader.fragment.ScorePolicyHeaderFragment
import com.dratetec.cardinal.components.settings.fragment.SettingsFragment
import com.dratetec.cardinal.components.staticcomponent.fragment.StaticContentFragment
import com.dratetec.cardinal.components.streak.fragment.StreakFragment
import com.dratetec.cardinal.components.sunset.fragment.SunsetFragment
import com.dratetec.cardinal.components.tabbar.component.TabBarFragment
import com.dratetec.cardinal.components.tips.fragment.TipsFragment
import com.dratetec.cardinal.components.toolbar.fragment.ToolbarFragment
import com.dratetec.cardinal.components.trapdoor.fragment.TrapdoorFragment
import com.dratetec.cardinal.components.tripList.fragment.TripListFragment
import com.dratetec.cardinal.components.tripdetails.fragment.TripDetailsFragment
import com.dratetec.cardinal.components.tripdetails.tripcorrection.TripCorrectionBottomSheetDialog
import com.dratetec.cardinal.components.tutorial.fragment.TutorialFragment
import com.dratetec.cardinal.components.welcome.fragment.WelcomeFragment
import com.dratetec.cardinal.core.managers.router.RouteManager
import com.dratetec.cardinal.utils.ComponentId
import com.dratetec.cardinal.utils.ContextUtils
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi
import com.dratetec.mobile.core.logging.LogIt
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * This is where our UI configuration is set for Components
 *
 * @property detachDisposables [CompositeDisposable] to dispose
 */
class OverrideManager : ViewModel() {
    /**
     * Collects every frame fetch started by initComponents so that destroy can cancel them
     * together; it is cleared only in destroy, so subscriptions pile up across repeated calls
     * until then.
     */
    private val detachDisposables = CompositeDisposable()
    /**
     * Only this class writes the list, through postValue in initComponents; each post replaces the
     * whole previous list rather than appending to it.
     */
    private val mutableTransactionLiveData = MutableLiveData<List<FragmentAddData>>()
    /**
     * Read-only view of the same LiveData, so observers can watch the component list but cannot
     * push values into it.
     */
    val transactionLiveData: LiveData<List<FragmentAddData>>
        get() = mutableTransactionLiveData

    /**
     * These tables live on the companion, so one copy is shared by every OverrideManager in the
     * process. Keys are matched exactly, including case. Several names reuse one inflater, for
     * example drawerMenu and menuComponent1. savings and savingsDetails share DiscountViewModel
     * but each gets its own factory instance. The table built with the default constructor starts
     * empty, so lookups there hit its fallback until entries are put.
     */
    companion object {
        /**
         * Needs to be defined, all keys are required to have a default value
         */
        val customPropertiesMap = CustomPropertyHashMap()
            .apply {
                // Every key read through this map must be put here first, because
                // CustomPropertyHashMap.get throws IllegalStateException for any key without a
                // value.
                put("version_name", "2020.04.01-f834a5f4")
            }

        /**
         * Maps a name to the creator of its [TripCorrectionBottomSheetDialog]
         */
        val tripCorrectionBottomSheetHashMap = TripCorrectionBottomSheetHashMap.of(
            "tripCorrection" to TripCorrectionBottomSheetDialog.Companion::newInstance
        )

        /**
         * UI for Custom Components
         */
        @JvmStatic
        val customComponentsTable = CustomComponentsHashMap()

        /**
         * UI for View Data Bindings
         */
        val viewDataBindingTable = ViewBindingHashMap.of(
            "verifyCode" to AuthenticationCodeFragmentInflater,
            "verifyPhone" to ::verifyPhoneBinding,
            "savings" to ::savingsBinding,
            "savingsDetails" to ::savingsDetailsBinding,
            "distractionDetailComponent" to ::distractionDetailComponentBinding,
            "distractionDetailViewHolder" to ::distractionDetailViewHolderBinding,
            "scoreComponent" to ::scoreComponentBinding,
            "scoreDetailsComponent" to ScoreDetailsInflater,
            "subScore" to SubScoreCardInflater,
            "subScoreHeader" to ScoreDetailHeaderInflater,
            "editProfileComponent" to ProfileFragmentInflater,
            "drawerMenu" to MenuFragmentInflater,
            "menuComponent1" to MenuFragmentInflater,
            "menuViewHolder" to MenuItemViewHolderInflater,
            "migrationComponent" to PlaceholderFragmentInflater,
            "notificationSettingsComponent" to NotificationsFragmentInflater,
            "notificationViewHolder" to NotificationSettingsItemViewHolderInflater,
            "gpsPermission" to ::gpsPermissionBinding,
            "locationPermission" to ::locationPermissionBinding,
            "phonePermission" to ::phonePermissionBinding,
            "gpsPermission10" to ::gpsPermission10Binding,
            "locationPermission10" to ::locationPermission10Binding,
            "phonePermission10" to ::phonePermission10Binding,
            "activityPermission" to ::activityPermissionBinding,
            "onboardingComplete" to ::onboardingCompleteBinding,
            "appRatingComponent" to PlaceholderFragmentInflater,
            "recentTripComponent" to ::recentTripComponentBinding,
            "relatedDriverEntry" to ::relatedDriverEntryBinding,
            "relatedDriverInvitationComponent" to ::relatedDriverInvitationComponentBinding,
            "relatedDriverOnboardingComponent" to ::relatedDriverOnboardingComponentBinding,
            "relatedDriverInvitationViewHolder" to ::relatedDriverInvitationViewHolderBinding,
            "relatedDriverReportSharing" to ::relatedDriverReportSharingBinding,
            "relatedDriverScores" to ::relatedDriverScoresBinding,
            "relatedDriverScoresViewHolder" to ::relatedDriverScoresViewHolderBinding,
            "reportAlertComponent" to ::reportAlertComponentBinding,
            "reportAlertLauncher" to ::reportAlertLauncherBinding,
            "rewardCardComponent" to PlaceholderFragmentInflater,
            "rewardsDetailsComponent" to ::rewardsDetailsComponentBinding,
            "rewardsLoserComponent" to ::rewardsLoserComponentBinding,
            "rewardsRedeemComponent" to ::rewardsRedeemComponentBinding,
            "rewardsSpinnerComponent" to ::rewardsSpinnerComponentBinding,
            "rewardsWinnerComponent" to ::rewardsWinnerComponentBinding,
            "roadsideAssistance" to ::roadsideAssistanceBinding,
            "scorePolicyComponent" to ::scorePolicyComponentBinding,
            "staticComponent1" to ::staticComponent1Binding,
            "staticComponent2" to ::staticComponent2Binding,
            "streakComponent" to ::streakComponentBinding,
            "sunsetComponent" to ::sunsetComponentBinding,
            "tabBar" to ::tabBarBinding,
            "backToolbarComponent" to ::backToolbarComponentBinding,
            "toolbarComponent" to ::toolbarComponentBinding,
            "monitoringPeriodStartTrapdoor" to ::monitoringPeriodStartTrapdoorBinding,
            "tripDetailsComponent" to ::tripDetailsComponentBinding,
            "tripCorrection" to ::tripCorrectionBinding,
            "tripCorrectionItem" to ::tripCorrectionItemBinding,
            "tripListHorizontal" to ::tripListHorizontalBinding,
            "tripListVertical" to ::tripListVerticalBinding,
            "tutorialComponent" to ::tutorialComponentBinding,
            "onboardingTutorialComponent" to ::onboardingTutorialComponentBinding,
            "tutorialViewHolder" to ::tutorialViewHolderBinding,
            "welcomeComponent" to WelcomeFragmentInflater,
            "webviewComponent" to WebviewFragmentInflater,
            "FRAME_LAYOUT" to FrameInflater
        )

        /**
         * Maps a name to its ViewModel class
         */
        val viewModelTable = ViewModelHashMap.of(
            "verifyCode" to VerifyCodeViewModel::class.java,
            "verifyPhone" to VerifyPhoneViewModel::class.java,
            "savings" to DiscountViewModel::class.java,
            "savingsDetails" to DiscountViewModel::class.java
        )

        /**
         * VMF by string name
         */
        val viewModelFactoryHashMap = ViewModelFactoryHashMap.of(
            "verifyCode" to VerifyCodeViewModelFactory(),
            "verifyPhone" to VerifyPhoneViewModelFactory(),
            "savings" to DiscountViewModelFactory(),
            "savingsDetails" to DiscountViewModelFactory()
        )

        /**
         * Binds each ComponentId to a newInstance() creator of its ViewController (Fragment)
         */
        val viewControllerHashMap = ViewControllerHashMap.of(
            ComponentId.Authentication to AuthenticationFragment.Companion::newInstance,
            ComponentId.AuthenticationCode to AuthenticationFragment.Companion::newInstance,
            ComponentId.AuthenticationPhone to AuthenticationFragment.Companion::newInstance,
            ComponentId.BulletItem to BulletItemFragment.Companion::newInstance,
            ComponentId.Button to ButtonFragment.Companion::newInstance,
            ComponentId.DrivingScore to DrivingScoreFragment.Companion::newInstance,
            ComponentId.SubScore to DrivingScoreFragment.Companion::newInstance,
            ComponentId.DocumentsSign to DocumentsSignFragment.Companion::newInstance,
            ComponentId.Discount to DiscountFragment.Companion::newInstance,
            ComponentId.FooterItem to BulletItemFragment.Companion::newInstance,
            ComponentId.InfoCard to GetStartedFragment.Companion::newInstance,
            ComponentId.Menu to MenuFragment.Companion::newInstance,
            ComponentId.OnboardingHeader to OnboardingHeaderFragment.Companion::newInstance,
            ComponentId.RelatedDrivers to RelatedDriversFragment.Companion::newInstance,
            ComponentId.RelatedDriversOnboarding to RelatedDriversFragment.Companion::newInstance,
            ComponentId.Permission to PermissionFragment.Companion::newInstance,
            ComponentId.Permission10 to Permission10Fragment.Companion::newInstance,
            ComponentId.ScorePolicyHeader to ScorePolicyHeaderFragment.Companion::newInstance,
            ComponentId.DeviceIncompatible to DeviceIncompatibleFragment.Companion::newInstance,
            ComponentId.Tips to TipsFragment.Companion::newInstance,
            ComponentId.Toolbar to ToolbarFragment.Companion::newInstance,
            ComponentId.TripDetails to TripDetailsFragment.Companion::newInstance,
            ComponentId.TripList to TripListFragment.Companion::newInstance,
            ComponentId.RecentTrip to RecentTripFragment.Companion::newInstance,
            ComponentId.RelatedDriverEntry to RelatedDriverEntryFragment.Companion::newInstance,
            ComponentId.RelatedDriverScores to RelatedDriverScoresFragment.Companion::newInstance,
            ComponentId.ReportAlert to PlaceholderFragment.Companion::newInstance,
            ComponentId.ReportAlertLauncher to ReportAlertLauncherFragment.Companion::newInstance,
            ComponentId.RoadsideAssistance to RoadsideAssistanceFragment.Companion::newInstance,
            ComponentId.Migration to MigrationFragment.Companion::newInstance,
            ComponentId.Welcome to WelcomeFragment.Companion::newInstance,
            ComponentId.ProfileNew to OnBoardingCompleteFragment.Companion::newInstance,
            ComponentId.EditProfile to ProfileFragment.Companion::newInstance,
            ComponentId.EditProfileCard to ProfileFragment.Companion::newInstance,
            ComponentId.Settings to SettingsFragment.Companion::newInstance,
            ComponentId.StaticContent to StaticContentFragment.Companion::newInstance,
            ComponentId.Streak to StreakFragment.Companion::newInstance,
            ComponentId.NotificationSettings to NotificationsFragment.Companion::newInstance,
            ComponentId.DocumentsSign to DocumentsSignFragment.Companion::newInstance,
            ComponentId.DistractionDetail to DistractionDetailFragment.Companion::newInstance,
            ComponentId.Sunset to SunsetFragment.Companion::newInstance,
            ComponentId.TabBar to TabBarFragment.Companion::newInstance,
            ComponentId.RewardCard to RewardCardFragment.Companion::newInstance,
            ComponentId.Trapdoor to TrapdoorFragment.Companion::newInstance,
            ComponentId.Tutorial to TutorialFragment.Companion::newInstance,
            ComponentId.RewardsWinner to RewardsWinnerFragment.Companion::newInstance,
            ComponentId.RewardsLoser to RewardsLoserFragment.Companion::newInstance,
            ComponentId.RewardsSpin to RewardsSpinnerFragment.Companion::newInstance,
            ComponentId.RewardsRedeem to RewardsRedeemFragment.Companion::newInstance
        )

        /**
         * ShouldSkip providers by [ComponentId], built on first use
         */
        val shouldSkipOverrides:
            HashMap<ComponentId, (String, context: Context) -> Single<com.dratetec.cardinal.base.viewmodel.ViewModel.ShouldSkip>> by lazy(
                ShouldSkipOverridesMap
            )
    }

    /**
     * Destroy disposables
     */
    fun destroy() {
        // clear, unlike dispose, cancels the held subscriptions but leaves the container usable,
        // so initComponents can still add new fetches afterwards. This class does not override
        // onCleared, and nothing here calls destroy, so the owner has to call it.
        detachDisposables.clear()
    }

    /**
     * Fetch's the Frame by the [frameId] and gives all the [Component]s contained within to the [transactionLiveData]
     */
    fun initComponents(
        frameId: String?,
        makeNetworkCallModifier: (FrameData, LoadingModel) -> NetworkCallModifier,
        frameLoadingModel: LoadingModel
    ) {
        // Each call adds a new subscription without cancelling earlier ones. Two calls in a row
        // can therefore post two lists, and the one that completes last is the one observers keep.
        detachDisposables
            .add(
                RouteManager
                    .getFrame(frameId)
                    .subscribeOnIoObserveOnUi()
                    .subscribe({
                        // The modifier is built once per fetched frame from the frame and the
                        // loading model given by the caller. The same instance is then handed to
                        // every FragmentAddData of that frame.
                        val networkCallModifier = makeNetworkCallModifier(it, frameLoadingModel)
                        // components is a list of groups. The group's index becomes the order of
                        // each component in it, so components in one group share an order.
                        // Example: [[a, b], [c]] becomes a at 0, b at 0 and c at 1, flattened into
                        // one list of three.
                        it.components.mapIndexed { index, components ->
                            components.map { component ->
                                FragmentAddData(component, index, it, networkCallModifier)
                            }
                        }.flatten().also {
                            // postValue hands the list to the main thread asynchronously. If two
                            // posts arrive before it runs, observers see only the later one. An
                            // empty frame posts an empty list rather than nothing.
                            mutableTransactionLiveData.postValue(it)
                        }
                    }, {
                        // On failure nothing is posted, so observers keep whatever list they had
                        // before, or none. The error is only logged with the frame id, an empty
                        // attribute map and the throwable.
                        LogIt.error(
                            "Unable to fetch frame: $frameId",
                            this@OverrideManager::class.java.simpleName,
                            hashMapOf<String, String>(),
                            it
                        )
                    })
            )
    }

    /**
     * Use this for when you want a component to be added at a specific spot of the [FrameData.components]
     *
     * @property component [Component] info
     * @property order where in the [FrameData.components] the [Component] will be placed
     * @property frameData [FrameData] of the parent frame
     * @property networkCallModifier [NetworkCallModifier]
     */
    data class FragmentAddData(
        val component: Component,
        val order: Int,
        val frameData: FrameData,
        val networkCallModifier: NetworkCallModifier
    )

    /**
     * This is used to guard the [viewDataBindingTable], returns our fallback for a unknown binding
     */
    class ViewBindingHashMap : HashMap<String, (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding>() {
        /**
         * An unknown key does not throw here. It logs a warning and returns
         * PlaceholderFragmentInflater, so the screen still inflates a placeholder. Example:
         * get("missing") gives the placeholder plus a warning, while migrationComponent, which is
         * mapped to the placeholder on purpose, gives it with no warning. Only get and the index
         * operator that calls it get this fallback.
         */
        override fun get(key: String): ((LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding) =
            super.get(key) ?: PlaceholderFragmentInflater.also {
                // The warning fires on every lookup of a missing key, since nothing caches the
                // fallback under that key.
                Timber.w("Key $key does not have a ViewDataBinding in the ViewBindingHashMap")
            }

        /**
         * The helper that builds the table from pairs, so the declarations above read as one
         * literal.
         */
        companion object {
            /**
             * Helper method for setting each mapping
             */
            fun of(vararg pairs: Pair<String, (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding>): ViewBindingHashMap {
                // The map is built fresh and filled before it is returned, so callers never see it
                // half populated.
                return ViewBindingHashMap().apply {
                    // Pairs are put in the order given.
                    pairs.forEach {
                        // put overwrites, so if a key appears twice the later pair wins and the
                        // earlier one is silently dropped.
                        put(it.first, it.second)
                    }
                }
            }
        }
    }

    /**
     * The [get] explodes to guard users for setting up trip correction bottom sheets properly
     */
    class TripCorrectionBottomSheetHashMap :
        HashMap<String, (Context, com.dratetec.cardinal.base.viewmodel.ViewModel, Int) -> TripCorrectionBottomSheetDialog>() {
        /**
         * Unlike the binding table, a missing trip correction creator is treated as a setup error.
         * It throws IllegalArgumentException naming the key instead of returning a fallback.
         */
        override fun get(key: String): (Context, com.dratetec.cardinal.base.viewmodel.ViewModel, Int) -> TripCorrectionBottomSheetDialog =
            super.get(key) ?: throw IllegalArgumentException(
                "Key $key does not have a TripCorrectionBottomSheetDialog in the BottomSheetBindingHashMap"
            )

        /**
         * Same builder pattern as ViewBindingHashMap.of: a new map, filled in argument order.
         */
        companion object {
            /**
             * Helper method for setting each mapping
             */
            fun of(vararg pairs: Pair<String, (Context, com.dratetec.cardinal.base.viewmodel.ViewModel, Int) -> TripCorrectionBottomSheetDialog>): TripCorrectionBottomSheetHashMap {
                // The result is filled before it is returned.
                return TripCorrectionBottomSheetHashMap().apply {
                    // Pairs are applied in the order passed.
                    pairs.forEach {
                        // A repeated key keeps only its last creator.
                        put(it.first, it.second)
                    }
                }
            }
        }
    }

    /**
     * The [get] explodes to guard the [viewModelTable] against unknown names
     */
    class ViewModelHashMap : HashMap<String, Any>() {
        /**
         * Values are typed as Any, so callers must cast the result to the Class they expect. A
         * missing name throws IllegalArgumentException rather than returning null.
         */
        override fun get(key: String): Any =
            super.get(key) ?: throw IllegalArgumentException(
                "Key $key does not have a Class<ViewModel> in the ViewModelHashMap"
            )

        /**
         * Builds a ViewModelHashMap from name to class pairs.
         */
        companion object {
            /**
             * Helper method for setting each mapping
             */
            fun of(vararg pairs: Pair<String, Any>): ViewModelHashMap {
                // A fresh map is created and filled in place.
                return ViewModelHashMap().apply {
                    // Pairs are processed in the order given.
                    pairs.forEach {
                        // A later pair with the same name replaces the earlier class.
                        put(it.first, it.second)
                    }
                }
            }
        }
    }

    /**
     * The [get] explodes to guard users for setting up components properly
     */
    class ViewControllerHashMap : HashMap<ComponentId, (Component) -> Fragment>() {
        /**
         * Every ComponentId that a frame can contain must have an entry here. A missing one throws
         * IllegalArgumentException at lookup instead of producing a null creator. Several ids
         * share one creator, for example AuthenticationCode and AuthenticationPhone both use
         * AuthenticationFragment.
         */
        override fun get(key: ComponentId): (Component) -> Fragment =
            super.get(key) ?: throw IllegalArgumentException(
                "Key $key is not defined in the ViewControllerHashMap"
            )

        /**
         * Builds a ViewControllerHashMap from ComponentId to creator pairs.
         */
        companion object {
            /**
             * Helper method for setting each mapping
             */
            fun of(vararg pairs: Pair<ComponentId, (Component) -> Fragment>): ViewControllerHashMap {
                // A new map is created and filled before it is returned.
                return ViewControllerHashMap().apply {
                    // Entries are put in argument order.
                    pairs.forEach {
                        // If a ComponentId is listed twice, the last creator given for it is the
                        // one kept.
                        put(it.first, it.second)
                    }
                }
            }
        }
    }

    /**
     * The [get] explodes to guard the [viewModelFactoryHashMap] against unknown names
     */
    class ViewModelFactoryHashMap : HashMap<String, FantasticFactory>() {
        /**
         * A factory is stored once per name and returned on every lookup, so all callers using the
         * same name share that factory instance. An unknown name throws IllegalArgumentException.
         */
        override fun get(key: String): FantasticFactory =
            super.get(key) ?: throw IllegalArgumentException(
                "Key $key does not have a ViewModelFactory in the ViewModelFactoryHashMap"
            )

        /**
         * Builds a ViewModelFactoryHashMap from name to factory pairs.
         */
        companion object {
            /**
             * Helper method for setting each mapping
             */
            fun of(vararg pairs: Pair<String, FantasticFactory>): ViewModelFactoryHashMap {
                // A fresh map is created and filled in place.
                return ViewModelFactoryHashMap().apply {
                    // Pairs are put in the order passed.
                    pairs.forEach {
                        // A duplicate name keeps only the last factory.
                        put(it.first, it.second)
                    }
                }
            }
        }
    }

    /**
     * This is used to guard the [customPropertiesMap], the [get] explodes for a key without a value
     */
    @Suppress("UNUSED")
    class CustomPropertyHashMap : HashMap<String, String>() {
        /**
         * There is no fallback value. Reading a key that was never put throws
         * IllegalStateException, which is why every property needs its default entry in
         * customPropertiesMap. This class has no of helper and is filled with put inside apply.
         */
        override fun get(key: String): String =
            super.get(key) ?: throw IllegalStateException(
                "Key $key needs a default value"
            )
    }

    /**
     * This is used to guard the [customComponentsTable], returns our fallback for a unknown component
     */
    @Deprecated("Use ViewModelHashMap instead")
    class CustomComponentsHashMap :
        HashMap<ComponentId, (ContextUtils, RouteDelegate?, com.dratetec.cardinal.base.viewmodel.ViewModel) -> com.dratetec.cardinal.base.viewmodel.ViewModel>() {
        /**
         * A missing ComponentId returns ViewModelPassThrough instead of throwing. The table is
         * created empty above, so until entries are put, every lookup yields ViewModelPassThrough.
         */
        override fun get(key: ComponentId): (
            ContextUtils,
            RouteDelegate?,
            com.dratetec.cardinal.base.viewmodel.ViewModel
        ) -> com.dratetec.cardinal.base.viewmodel.ViewModel =
            super.get(key) ?: ViewModelPassThrough
    }
}
