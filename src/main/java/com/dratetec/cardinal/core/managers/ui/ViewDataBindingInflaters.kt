/*
 * Every function takes the same three parameters, so each fits one table type. Kotlin infers each
 * return type from the expression body as the concrete components binding. Several tags share one
 * binding class and so one layout: the three permission tags, the three permission10 tags, two
 * related-driver components, both toolbars, both trip lists and both tutorial components. With a
 * null parent, LayoutInflater ignores attachToParent and returns the root unattached.
 */
package com.dratetec.cardinal.core.managers.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratetec.cardinal.components.databinding.AuthenticationPhoneFragmentBinding
import com.dratetec.cardinal.components.databinding.BottomSheetTripCorrectionBinding
import com.dratetec.cardinal.components.databinding.BottomSheetTripCorrectionItemBinding
import com.dratetec.cardinal.components.databinding.BottomTabBarBinding
import com.dratetec.cardinal.components.databinding.DiscountDetailsFragmentBinding
import com.dratetec.cardinal.components.databinding.DiscountFragmentBinding
import com.dratetec.cardinal.components.databinding.DistractionDetailFragmentBinding
import com.dratetec.cardinal.components.databinding.DistractionDetailBinding
import com.dratetec.cardinal.components.databinding.DrivingScoreFragmentBinding
import com.dratetec.cardinal.components.databinding.OnboardingCompleteBinding
import com.dratetec.cardinal.components.databinding.Permission10FragmentBinding
import com.dratetec.cardinal.components.databinding.PermissionFragmentBinding
import com.dratetec.cardinal.components.databinding.PermissionFragmentWithoutPermissionImageBinding
import com.dratetec.cardinal.components.databinding.RecentTripFragmentBinding
import com.dratetec.cardinal.components.databinding.RelatedDriverEntryFragmentBinding
import com.dratetec.cardinal.components.databinding.RelatedDriverScoresFragmentBinding
import com.dratetec.cardinal.components.databinding.RelatedDriversFragmentBinding
import com.dratetec.cardinal.components.databinding.RelatedDriversItemViewHolderBinding
import com.dratetec.cardinal.components.databinding.RelatedReportSharingItemViewHolderBinding
import com.dratetec.cardinal.components.databinding.RelatedScoreItemViewHolderBinding
import com.dratetec.cardinal.components.databinding.ReportAlertFragmentBinding
import com.dratetec.cardinal.components.databinding.ReportAlertLauncherFragmentBinding
import com.dratetec.cardinal.components.databinding.RewardDetailsFragmentBinding
import com.dratetec.cardinal.components.databinding.RewardLoserFragmentBinding
import com.dratetec.cardinal.components.databinding.RewardRedeemFragmentBinding
import com.dratetec.cardinal.components.databinding.RewardSpinnerFragmentBinding
import com.dratetec.cardinal.components.databinding.RewardWinnerFragmentBinding
import com.dratetec.cardinal.components.databinding.RoadsideAssistanceFragmentBinding
import com.dratetec.cardinal.components.databinding.ScorePolicyHeaderFragmentBinding
import com.dratetec.cardinal.components.databinding.StaticContentFragmentBinding
import com.dratetec.cardinal.components.databinding.StaticLearnMoreFragmentBinding
import com.dratetec.cardinal.components.databinding.StreakFragmentBinding
import com.dratetec.cardinal.components.databinding.SunsetFragmentBinding
import com.dratetec.cardinal.components.databinding.ToolbarFragmentBinding
import com.dratetec.cardinal.components.databinding.TrapdoorFragmentBinding
import com.dratetec.cardinal.components.databinding.TripDetailsFragmentBinding
import com.dratetec.cardinal.components.databinding.TripListFragmentBinding
import com.dratetec.cardinal.components.databinding.TutorialFragmentBinding
import com.dratetec.cardinal.components.databinding.TutorialItemViewHolderBinding

/*
 * The viewDataBindingTable entries of OverrideManager: each inflates the components binding of
 * its tag's layout with the (inflater, parent, attachToParent) arguments it is given.
 */
internal fun verifyPhoneBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    AuthenticationPhoneFragmentBinding.inflate(inflater, parent, attachToParent)
/**
 * The savings tag inflates the discount fragment layout. The return type is inferred as
 * DiscountFragmentBinding, so changing the class changes this function's signature.
 */
internal fun savingsBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    DiscountFragmentBinding.inflate(inflater, parent, attachToParent)
/**
 * Counterpart of savingsBinding. The details tag uses the discount details layout.
 */
internal fun savingsDetailsBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    DiscountDetailsFragmentBinding.inflate(inflater, parent, attachToParent)
/**
 * Component-level binding for distraction detail. Its row layout is inflated by the next function.
 */
internal fun distractionDetailComponentBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    DistractionDetailFragmentBinding.inflate(inflater, parent, attachToParent)
/**
 * DistractionDetailBinding is a different class from DistractionDetailFragmentBinding above,
 * although the names are close.
 */
internal fun distractionDetailViewHolderBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    DistractionDetailBinding.inflate(inflater, parent, attachToParent)
/**
 * The score component tag inflates the driving score fragment layout.
 */
internal fun scoreComponentBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    DrivingScoreFragmentBinding.inflate(inflater, parent, attachToParent)
/**
 * The gps, location and phone permission tags all inflate PermissionFragmentBinding, so editing
 * that layout changes all three.
 */
internal fun gpsPermissionBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    PermissionFragmentBinding.inflate(inflater, parent, attachToParent)
/**
 * Same binding class as gpsPermissionBinding. The two differ only by their tag.
 */
internal fun locationPermissionBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    PermissionFragmentBinding.inflate(inflater, parent, attachToParent)
/**
 * Third tag that shares PermissionFragmentBinding.
 */
internal fun phonePermissionBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    PermissionFragmentBinding.inflate(inflater, parent, attachToParent)
/**
 * The three permission10 tags share Permission10FragmentBinding, a different layout from the plain
 * permission tags.
 */
internal fun gpsPermission10Binding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    Permission10FragmentBinding.inflate(inflater, parent, attachToParent)
/**
 * Same class as gpsPermission10Binding.
 */
internal fun locationPermission10Binding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    Permission10FragmentBinding.inflate(inflater, parent, attachToParent)
/**
 * Same class as gpsPermission10Binding. Changing the class here changes only this tag's entry.
 */
internal fun phonePermission10Binding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    Permission10FragmentBinding.inflate(inflater, parent, attachToParent)
/**
 * The activity permission tag uses the layout variant without a permission image, not the shared
 * PermissionFragmentBinding.
 */
internal fun activityPermissionBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    PermissionFragmentWithoutPermissionImageBinding.inflate(inflater, parent, attachToParent)
/**
 * Inflates the onboarding complete layout.
 */
internal fun onboardingCompleteBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    OnboardingCompleteBinding.inflate(inflater, parent, attachToParent)
/**
 * The recent trip component inflates RecentTripFragmentBinding.
 */
internal fun recentTripComponentBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    RecentTripFragmentBinding.inflate(inflater, parent, attachToParent)
/**
 * The entry screen has its own layout, separate from the shared RelatedDriversFragmentBinding
 * below.
 */
internal fun relatedDriverEntryBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    RelatedDriverEntryFragmentBinding.inflate(inflater, parent, attachToParent)
/**
 * The invitation and onboarding components both inflate RelatedDriversFragmentBinding.
 */
internal fun relatedDriverInvitationComponentBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    RelatedDriversFragmentBinding.inflate(inflater, parent, attachToParent)
/**
 * Same class as relatedDriverInvitationComponentBinding.
 */
internal fun relatedDriverOnboardingComponentBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    RelatedDriversFragmentBinding.inflate(inflater, parent, attachToParent)
/**
 * Item view holder layout used for invitation rows.
 */
internal fun relatedDriverInvitationViewHolderBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    RelatedDriversItemViewHolderBinding.inflate(inflater, parent, attachToParent)
/**
 * Report sharing has its own item view holder layout.
 */
internal fun relatedDriverReportSharingBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    RelatedReportSharingItemViewHolderBinding.inflate(inflater, parent, attachToParent)
/**
 * Related driver scores layout. Its rows come from relatedDriverScoresViewHolderBinding.
 */
internal fun relatedDriverScoresBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    RelatedDriverScoresFragmentBinding.inflate(inflater, parent, attachToParent)
/**
 * Row layout, inflated as RelatedScoreItemViewHolderBinding.
 */
internal fun relatedDriverScoresViewHolderBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    RelatedScoreItemViewHolderBinding.inflate(inflater, parent, attachToParent)
/**
 * Report alert component. The launcher below uses a separate layout.
 */
internal fun reportAlertComponentBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    ReportAlertFragmentBinding.inflate(inflater, parent, attachToParent)
/**
 * Inflates ReportAlertLauncherFragmentBinding.
 */
internal fun reportAlertLauncherBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    ReportAlertLauncherFragmentBinding.inflate(inflater, parent, attachToParent)
/**
 * Each of the five rewards tags inflates its own layout, and none of them shares a class.
 */
internal fun rewardsDetailsComponentBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    RewardDetailsFragmentBinding.inflate(inflater, parent, attachToParent)
/**
 * Inflates RewardLoserFragmentBinding.
 */
internal fun rewardsLoserComponentBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    RewardLoserFragmentBinding.inflate(inflater, parent, attachToParent)
/**
 * Inflates RewardRedeemFragmentBinding.
 */
internal fun rewardsRedeemComponentBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    RewardRedeemFragmentBinding.inflate(inflater, parent, attachToParent)
/**
 * Inflates RewardSpinnerFragmentBinding.
 */
internal fun rewardsSpinnerComponentBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    RewardSpinnerFragmentBinding.inflate(inflater, parent, attachToParent)
/**
 * Inflates RewardWinnerFragmentBinding.
 */
internal fun rewardsWinnerComponentBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    RewardWinnerFragmentBinding.inflate(inflater, parent, attachToParent)
/**
 * Inflates the roadside assistance layout.
 */
internal fun roadsideAssistanceBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    RoadsideAssistanceFragmentBinding.inflate(inflater, parent, attachToParent)
/**
 * The score policy component inflates the score policy header layout.
 */
internal fun scorePolicyComponentBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    ScorePolicyHeaderFragmentBinding.inflate(inflater, parent, attachToParent)
/**
 * Static components 1 and 2 use different layouts: static content here, and learn-more in the next
 * function.
 */
internal fun staticComponent1Binding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    StaticContentFragmentBinding.inflate(inflater, parent, attachToParent)
/**
 * Inflates StaticLearnMoreFragmentBinding.
 */
internal fun staticComponent2Binding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    StaticLearnMoreFragmentBinding.inflate(inflater, parent, attachToParent)
/**
 * Inflates the streak layout.
 */
internal fun streakComponentBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    StreakFragmentBinding.inflate(inflater, parent, attachToParent)
/**
 * Inflates SunsetFragmentBinding.
 */
internal fun sunsetComponentBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    SunsetFragmentBinding.inflate(inflater, parent, attachToParent)
/**
 * The tab bar tag inflates the bottom tab bar layout.
 */
internal fun tabBarBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    BottomTabBarBinding.inflate(inflater, parent, attachToParent)
/**
 * The back toolbar and toolbar components share ToolbarFragmentBinding.
 */
internal fun backToolbarComponentBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    ToolbarFragmentBinding.inflate(inflater, parent, attachToParent)
/**
 * Same class as backToolbarComponentBinding.
 */
internal fun toolbarComponentBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    ToolbarFragmentBinding.inflate(inflater, parent, attachToParent)
/**
 * The monitoring period start tag inflates the trapdoor layout.
 */
internal fun monitoringPeriodStartTrapdoorBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    TrapdoorFragmentBinding.inflate(inflater, parent, attachToParent)
/**
 * Inflates TripDetailsFragmentBinding.
 */
internal fun tripDetailsComponentBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    TripDetailsFragmentBinding.inflate(inflater, parent, attachToParent)
/**
 * Trip correction uses a bottom sheet layout. Its rows come from tripCorrectionItemBinding.
 */
internal fun tripCorrectionBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    BottomSheetTripCorrectionBinding.inflate(inflater, parent, attachToParent)
/**
 * Row layout of the trip correction sheet.
 */
internal fun tripCorrectionItemBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    BottomSheetTripCorrectionItemBinding.inflate(inflater, parent, attachToParent)
/**
 * The horizontal and vertical trip lists share TripListFragmentBinding.
 */
internal fun tripListHorizontalBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    TripListFragmentBinding.inflate(inflater, parent, attachToParent)
/**
 * Same class as tripListHorizontalBinding.
 */
internal fun tripListVerticalBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    TripListFragmentBinding.inflate(inflater, parent, attachToParent)
/**
 * The tutorial and onboarding tutorial components share TutorialFragmentBinding.
 */
internal fun tutorialComponentBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    TutorialFragmentBinding.inflate(inflater, parent, attachToParent)
/**
 * Same class as tutorialComponentBinding.
 */
internal fun onboardingTutorialComponentBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    TutorialFragmentBinding.inflate(inflater, parent, attachToParent)
/**
 * Item view holder layout for tutorials.
 */
internal fun tutorialViewHolderBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    TutorialItemViewHolderBinding.inflate(inflater, parent, attachToParent)
