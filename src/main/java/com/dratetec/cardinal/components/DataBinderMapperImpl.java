/*
 * Maps this package's layout resource ids and view tags to the binding classes that wrap inflated
 * views, and turns binding-variable ids into their names. A layout id first passes through
 * INTERNAL_LAYOUT_ID_LOOKUP, which gives a small local number from 1 to 99. getDataBinder switches
 * on that number, checks the root view's tag against the one string expected for that layout, and
 * builds the matching BindingImpl. getLayoutId runs the other way, from tag string to resource id,
 * convertBrIdToString reads a fixed id-to-name table, and collectDependencies names three further
 * mappers. All tables are static, filled once by static initializers and only read afterwards.
 */
package com.dratetec.cardinal.components;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.databinding.AuthenticationCodeFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.AuthenticationPhoneFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.BottomSheetTripCorrectionBindingImpl;
import com.dratetec.cardinal.components.databinding.BottomSheetTripCorrectionItemBindingImpl;
import com.dratetec.cardinal.components.databinding.BottomTabBarBindingImpl;
import com.dratetec.cardinal.components.databinding.BottomTabBarItemBindingImpl;
import com.dratetec.cardinal.components.databinding.BulletItemFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.ButtonFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.ComponentBindingImpl;
import com.dratetec.cardinal.components.databinding.DeviceIncompatibleFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.DiscountDetailsFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.DiscountFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.DistractionDetailBindingImpl;
import com.dratetec.cardinal.components.databinding.DistractionDetailFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.DocumentsSignFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.DrivingScoreFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.DrivingScoreInfoDialogBindingImpl;
import com.dratetec.cardinal.components.databinding.EarningPeriodBindingImpl;
import com.dratetec.cardinal.components.databinding.EndOfTripHistoryBindingImpl;
import com.dratetec.cardinal.components.databinding.FrameBindingImpl;
import com.dratetec.cardinal.components.databinding.GetStartedFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.GlobalPermissionMissingDialogBindingImpl;
import com.dratetec.cardinal.components.databinding.HeaderTripHistoryBindingImpl;
import com.dratetec.cardinal.components.databinding.HeaderTripListLastTripBindingImpl;
import com.dratetec.cardinal.components.databinding.LearningPeriodBindingImpl;
import com.dratetec.cardinal.components.databinding.LearningPeriodCompleteDialogBindingImpl;
import com.dratetec.cardinal.components.databinding.LearningPeriodInfoDialogBindingImpl;
import com.dratetec.cardinal.components.databinding.LearningReportDialogBindingImpl;
import com.dratetec.cardinal.components.databinding.LearningReportInfractionsBindingImpl;
import com.dratetec.cardinal.components.databinding.ListItemReportBindingImpl;
import com.dratetec.cardinal.components.databinding.MenuFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.MenuItemViewHolderBindingImpl;
import com.dratetec.cardinal.components.databinding.NoActivePolicyBindingImpl;
import com.dratetec.cardinal.components.databinding.NoActivePolicyInfoDialogBindingImpl;
import com.dratetec.cardinal.components.databinding.NoConnectionDialogBindingImpl;
import com.dratetec.cardinal.components.databinding.NotificationSettingsItemViewHolderBindingImpl;
import com.dratetec.cardinal.components.databinding.NotificationsFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.OnboardingCompleteBindingImpl;
import com.dratetec.cardinal.components.databinding.OnboardingHeaderFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.Permission10FragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.PermissionFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.PermissionFragmentWithoutPermissionImageBindingImpl;
import com.dratetec.cardinal.components.databinding.PolicyDiscountBindingImpl;
import com.dratetec.cardinal.components.databinding.PolicyDiscountInfoDialogBindingImpl;
import com.dratetec.cardinal.components.databinding.PolicyDiscountNotEnoughDataBindingImpl;
import com.dratetec.cardinal.components.databinding.PolicyDiscountNotEnoughDataInfoDialogBindingImpl;
import com.dratetec.cardinal.components.databinding.ProfileFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.RecentTripDingsBindingImpl;
import com.dratetec.cardinal.components.databinding.RecentTripFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.RecentTripStartAndEndInfoBindingImpl;
import com.dratetec.cardinal.components.databinding.RelatedDriverEntryFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.RelatedDriverScoresFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.RelatedDriversFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.RelatedDriversItemViewHolderBindingImpl;
import com.dratetec.cardinal.components.databinding.RelatedReportSharingItemViewHolderBindingImpl;
import com.dratetec.cardinal.components.databinding.RelatedScoreItemViewHolderBindingImpl;
import com.dratetec.cardinal.components.databinding.RenewalReportDialogBindingImpl;
import com.dratetec.cardinal.components.databinding.ReportAlertFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.ReportAlertLauncherFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.ReportsFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.RewardCardSnackbarBindingImpl;
import com.dratetec.cardinal.components.databinding.RewardDetailsFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.RewardListItemViewHolderBindingImpl;
import com.dratetec.cardinal.components.databinding.RewardLoserFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.RewardRedeemFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.RewardRedeemHeaderItemBindingImpl;
import com.dratetec.cardinal.components.databinding.RewardRedeemItemBindingImpl;
import com.dratetec.cardinal.components.databinding.RewardSpinnerFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.RewardWinnerFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.RoadsideAssistanceFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.ScoreDetailHeaderBindingImpl;
import com.dratetec.cardinal.components.databinding.ScoreDetailsBindingImpl;
import com.dratetec.cardinal.components.databinding.ScorePolicyHeaderFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.SettingsFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.SettingsItemViewHolderBindingImpl;
import com.dratetec.cardinal.components.databinding.StandardAlertBindingImpl;
import com.dratetec.cardinal.components.databinding.StaticContentFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.StaticLearnMoreFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.StreakCounterBindingImpl;
import com.dratetec.cardinal.components.databinding.StreakFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.StreakRecordBindingImpl;
import com.dratetec.cardinal.components.databinding.SubScoreCardBindingImpl;
import com.dratetec.cardinal.components.databinding.SunsetFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.TipsFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.ToolbarFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.TrapdoorFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.TripDetailsDingsBindingImpl;
import com.dratetec.cardinal.components.databinding.TripDetailsFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.TripDetailsTripCorrectionMenuBindingImpl;
import com.dratetec.cardinal.components.databinding.TripDetailsTutorialOverlayFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.TripListFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.TripListItemLastTripBindingImpl;
import com.dratetec.cardinal.components.databinding.TripListItemViewHolderBindingImpl;
import com.dratetec.cardinal.components.databinding.TutorialFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.TutorialItemViewHolderBindingImpl;
import com.dratetec.cardinal.components.databinding.VerifyCodeErrorDialogBindingImpl;
import com.dratetec.cardinal.components.databinding.VerifyPhoneErrorDialogBindingImpl;
import com.dratetec.cardinal.components.databinding.WebviewFragmentBindingImpl;
import com.dratetec.cardinal.components.databinding.WelcomeFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper covering the layouts of this package's R
 * class. It holds no instance state: every table is static, so all instances share the same
 * lookups and each method's result depends only on its arguments and those tables. A layout or tag
 * that is not listed gives null or 0 instead of an error. A miss is therefore reported as a value,
 * and the only exceptions come from a known layout whose root view has a missing or wrong tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 and run without gaps to 99, one per layout, in the plain string order
   * of the layout names. Zero must stay unused: SparseIntArray.get returns 0 for a missing key,
   * and both getDataBinder overloads read 0 as "not one of these layouts" through their
   * localizedLayoutId > 0 test. A layout numbered 0 could therefore never be bound.
   */
  private static final int LAYOUT_AUTHENTICATIONCODEFRAGMENT = 1;

  /**
   * Every constant is used in exactly two places: the put into INTERNAL_LAYOUT_ID_LOOKUP and one
   * case label in the switch of the single-view getDataBinder. Renumbering a layout therefore only
   * needs its value to stay positive and distinct. Two equal values would produce duplicate case
   * labels, which Java rejects at compile time.
   */
  private static final int LAYOUT_AUTHENTICATIONPHONEFRAGMENT = 2;

  /**
   * Example: getDataBinder(component, view, R.layout.bottom_sheet_trip_correction) looks up 3 and
   * lands on case LAYOUT_BOTTOMSHEETTRIPCORRECTION. It returns a
   * BottomSheetTripCorrectionBindingImpl only when the view's tag is exactly
   * layout/bottom_sheet_trip_correction_0.
   */
  private static final int LAYOUT_BOTTOMSHEETTRIPCORRECTION = 3;

  /**
   * A name that extends another, as this item layout extends the sheet at 3, still gets its own
   * number, its own case and its own expected tag, so neither layout can be bound through the
   * other's entry.
   */
  private static final int LAYOUT_BOTTOMSHEETTRIPCORRECTIONITEM = 4;

  private static final int LAYOUT_BOTTOMTABBAR = 5;

  private static final int LAYOUT_BOTTOMTABBARITEM = 6;

  /**
   * Round trip for this entry: getLayoutId("layout/bullet_item_fragment_0") returns
   * R.layout.bullet_item_fragment. INTERNAL_LAYOUT_ID_LOOKUP turns that into 7, which selects the
   * case that builds BulletItemFragmentBindingImpl.
   */
  private static final int LAYOUT_BULLETITEMFRAGMENT = 7;

  private static final int LAYOUT_BUTTONFRAGMENT = 8;

  /**
   * The layout called component maps to ComponentBindingImpl and the tag layout/component_0. Its
   * name matches the DataBindingComponent parameter of getDataBinder only by chance of wording:
   * that parameter is passed unchanged into whichever constructor the switch picks, this one
   * included.
   */
  private static final int LAYOUT_COMPONENT = 9;

  private static final int LAYOUT_DEVICEINCOMPATIBLEFRAGMENT = 10;

  private static final int LAYOUT_DISCOUNTDETAILSFRAGMENT = 11;

  private static final int LAYOUT_DISCOUNTFRAGMENT = 12;

  /**
   * Numbers 13 and 14 belong to distraction_detail and distraction_detail_fragment. One name is a
   * prefix of the other, but each has its own resource id, expected tag and binding class. Tags
   * are compared with equals and not by prefix, so layout/distraction_detail_0 never selects the
   * fragment's binding.
   */
  private static final int LAYOUT_DISTRACTIONDETAIL = 13;

  private static final int LAYOUT_DISTRACTIONDETAILFRAGMENT = 14;

  private static final int LAYOUT_DOCUMENTSSIGNFRAGMENT = 15;

  private static final int LAYOUT_DRIVINGSCOREFRAGMENT = 16;

  private static final int LAYOUT_DRIVINGSCOREINFODIALOG = 17;

  private static final int LAYOUT_EARNINGPERIOD = 18;

  private static final int LAYOUT_ENDOFTRIPHISTORY = 19;

  /**
   * Trace: R.layout.frame gives 20 in INTERNAL_LAYOUT_ID_LOOKUP, which reaches case LAYOUT_FRAME.
   * A tag of layout/frame_0 then yields new FrameBindingImpl(component, view). A tag of
   * layout/frame fails, because the suffix is part of the expected literal.
   */
  private static final int LAYOUT_FRAME = 20;

  private static final int LAYOUT_GETSTARTEDFRAGMENT = 21;

  private static final int LAYOUT_GLOBALPERMISSIONMISSINGDIALOG = 22;

  private static final int LAYOUT_HEADERTRIPHISTORY = 23;

  private static final int LAYOUT_HEADERTRIPLISTLASTTRIP = 24;

  private static final int LAYOUT_LEARNINGPERIOD = 25;

  private static final int LAYOUT_LEARNINGPERIODCOMPLETEDIALOG = 26;

  private static final int LAYOUT_LEARNINGPERIODINFODIALOG = 27;

  private static final int LAYOUT_LEARNINGREPORTDIALOG = 28;

  private static final int LAYOUT_LEARNINGREPORTINFRACTIONS = 29;

  private static final int LAYOUT_LISTITEMREPORT = 30;

  private static final int LAYOUT_MENUFRAGMENT = 31;

  private static final int LAYOUT_MENUITEMVIEWHOLDER = 32;

  private static final int LAYOUT_NOACTIVEPOLICY = 33;

  private static final int LAYOUT_NOACTIVEPOLICYINFODIALOG = 34;

  private static final int LAYOUT_NOCONNECTIONDIALOG = 35;

  private static final int LAYOUT_NOTIFICATIONSETTINGSITEMVIEWHOLDER = 36;

  private static final int LAYOUT_NOTIFICATIONSFRAGMENT = 37;

  private static final int LAYOUT_ONBOARDINGCOMPLETE = 38;

  private static final int LAYOUT_ONBOARDINGHEADERFRAGMENT = 39;

  /**
   * The numbering follows plain character order, in which permission10 comes before permission_
   * because the digit sorts before the underscore. That is why this layout has 40 and
   * permission_fragment has 41. Only distinctness matters to the code, so the order carries no
   * meaning at run time.
   */
  private static final int LAYOUT_PERMISSION10FRAGMENT = 40;

  private static final int LAYOUT_PERMISSIONFRAGMENT = 41;

  private static final int LAYOUT_PERMISSIONFRAGMENTWITHOUTPERMISSIONIMAGE = 42;

  /**
   * The four policy discount layouts take 43 through 46. Each needs its own constant because every
   * number selects exactly one binding class in the switch.
   */
  private static final int LAYOUT_POLICYDISCOUNT = 43;

  private static final int LAYOUT_POLICYDISCOUNTINFODIALOG = 44;

  private static final int LAYOUT_POLICYDISCOUNTNOTENOUGHDATA = 45;

  private static final int LAYOUT_POLICYDISCOUNTNOTENOUGHDATAINFODIALOG = 46;

  private static final int LAYOUT_PROFILEFRAGMENT = 47;

  private static final int LAYOUT_RECENTTRIPDINGS = 48;

  private static final int LAYOUT_RECENTTRIPFRAGMENT = 49;

  private static final int LAYOUT_RECENTTRIPSTARTANDENDINFO = 50;

  private static final int LAYOUT_RELATEDDRIVERENTRYFRAGMENT = 51;

  private static final int LAYOUT_RELATEDDRIVERSCORESFRAGMENT = 52;

  private static final int LAYOUT_RELATEDDRIVERSFRAGMENT = 53;

  private static final int LAYOUT_RELATEDDRIVERSITEMVIEWHOLDER = 54;

  private static final int LAYOUT_RELATEDREPORTSHARINGITEMVIEWHOLDER = 55;

  private static final int LAYOUT_RELATEDSCOREITEMVIEWHOLDER = 56;

  private static final int LAYOUT_RENEWALREPORTDIALOG = 57;

  private static final int LAYOUT_REPORTALERTFRAGMENT = 58;

  private static final int LAYOUT_REPORTALERTLAUNCHERFRAGMENT = 59;

  /**
   * reports_fragment at 60 and report_alert_fragment at 58 are different layouts whose tags differ
   * in more than one place. Any mismatch between the layout id and the tag on the view ends in the
   * IllegalArgumentException of the selected case, never in the other layout's binding.
   */
  private static final int LAYOUT_REPORTSFRAGMENT = 60;

  private static final int LAYOUT_REWARDCARDSNACKBAR = 61;

  private static final int LAYOUT_REWARDDETAILSFRAGMENT = 62;

  private static final int LAYOUT_REWARDLISTITEMVIEWHOLDER = 63;

  private static final int LAYOUT_REWARDLOSERFRAGMENT = 64;

  private static final int LAYOUT_REWARDREDEEMFRAGMENT = 65;

  private static final int LAYOUT_REWARDREDEEMHEADERITEM = 66;

  private static final int LAYOUT_REWARDREDEEMITEM = 67;

  private static final int LAYOUT_REWARDSPINNERFRAGMENT = 68;

  private static final int LAYOUT_REWARDWINNERFRAGMENT = 69;

  private static final int LAYOUT_ROADSIDEASSISTANCEFRAGMENT = 70;

  private static final int LAYOUT_SCOREDETAILHEADER = 71;

  private static final int LAYOUT_SCOREDETAILS = 72;

  private static final int LAYOUT_SCOREPOLICYHEADERFRAGMENT = 73;

  private static final int LAYOUT_SETTINGSFRAGMENT = 74;

  /**
   * settings_fragment at 74 and settings_item_view_holder at 75 sit next to each other in the
   * numbering, but their cases are independent. A view from one passed with the other's layout id
   * throws instead of building the neighbouring class.
   */
  private static final int LAYOUT_SETTINGSITEMVIEWHOLDER = 75;

  private static final int LAYOUT_STANDARDALERT = 76;

  private static final int LAYOUT_STATICCONTENTFRAGMENT = 77;

  private static final int LAYOUT_STATICLEARNMOREFRAGMENT = 78;

  private static final int LAYOUT_STREAKCOUNTER = 79;

  private static final int LAYOUT_STREAKFRAGMENT = 80;

  private static final int LAYOUT_STREAKRECORD = 81;

  private static final int LAYOUT_SUBSCORECARD = 82;

  private static final int LAYOUT_SUNSETFRAGMENT = 83;

  private static final int LAYOUT_TIPSFRAGMENT = 84;

  private static final int LAYOUT_TOOLBARFRAGMENT = 85;

  private static final int LAYOUT_TRAPDOORFRAGMENT = 86;

  private static final int LAYOUT_TRIPDETAILSDINGS = 87;

  private static final int LAYOUT_TRIPDETAILSFRAGMENT = 88;

  private static final int LAYOUT_TRIPDETAILSTRIPCORRECTIONMENU = 89;

  private static final int LAYOUT_TRIPDETAILSTUTORIALOVERLAYFRAGMENT = 90;

  private static final int LAYOUT_TRIPLISTFRAGMENT = 91;

  private static final int LAYOUT_TRIPLISTITEMLASTTRIP = 92;

  /**
   * Layouts 91 to 93 share the trip_list prefix. They show that the constant names are the layout
   * names with underscores removed and upper-cased, while the tags and the resource fields keep
   * the underscores.
   */
  private static final int LAYOUT_TRIPLISTITEMVIEWHOLDER = 93;

  private static final int LAYOUT_TUTORIALFRAGMENT = 94;

  private static final int LAYOUT_TUTORIALITEMVIEWHOLDER = 95;

  private static final int LAYOUT_VERIFYCODEERRORDIALOG = 96;

  private static final int LAYOUT_VERIFYPHONEERRORDIALOG = 97;

  private static final int LAYOUT_WEBVIEWFRAGMENT = 98;

  /**
   * Highest local number. It equals the number of layouts and is the figure given as the initial
   * size of INTERNAL_LAYOUT_ID_LOOKUP and of InnerLayoutIdLookup.sKeys. A new layout would take
   * 100 and need entries in five places: this list of constants, the static block below, a switch
   * case, InnerLayoutIdLookup, and an import of its BindingImpl.
   */
  private static final int LAYOUT_WELCOMEFRAGMENT = 99;

  /**
   * Keyed by R.layout resource id, valued by the local number above. SparseIntArray keeps its int
   * keys in a sorted array and finds them by binary search, with no Integer boxing. Its 99 is only
   * a starting size. A key that was never put reads back as 0, the miss signal that both
   * getDataBinder overloads test.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(99);

  static {
    // The static block runs once, when the class is initialized, so the table is full before any
    // method can read it. SparseIntArray.put replaces an existing key. If two R.layout fields ever
    // held the same id, the later put would win and the earlier layout would be routed to the
    // later one's case. The routing relies on the resource ids being distinct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.authentication_code_fragment, LAYOUT_AUTHENTICATIONCODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.authentication_phone_fragment, LAYOUT_AUTHENTICATIONPHONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.bottom_sheet_trip_correction, LAYOUT_BOTTOMSHEETTRIPCORRECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.bottom_sheet_trip_correction_item, LAYOUT_BOTTOMSHEETTRIPCORRECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.bottom_tab_bar, LAYOUT_BOTTOMTABBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.bottom_tab_bar_item, LAYOUT_BOTTOMTABBARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.bullet_item_fragment, LAYOUT_BULLETITEMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.button_fragment, LAYOUT_BUTTONFRAGMENT);
    // The resource field for the component layout is referenced by its full package path, like
    // every entry here. That ties the table to this package's R class, not to the R class of any
    // package that depends on it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.component, LAYOUT_COMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.device_incompatible_fragment, LAYOUT_DEVICEINCOMPATIBLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.discount_details_fragment, LAYOUT_DISCOUNTDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.discount_fragment, LAYOUT_DISCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.distraction_detail, LAYOUT_DISTRACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.distraction_detail_fragment, LAYOUT_DISTRACTIONDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.documents_sign_fragment, LAYOUT_DOCUMENTSSIGNFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.driving_score_fragment, LAYOUT_DRIVINGSCOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.driving_score_info_dialog, LAYOUT_DRIVINGSCOREINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.earning_period, LAYOUT_EARNINGPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.end_of_trip_history, LAYOUT_ENDOFTRIPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.frame, LAYOUT_FRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.get_started_fragment, LAYOUT_GETSTARTEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.global_permission_missing_dialog, LAYOUT_GLOBALPERMISSIONMISSINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.header_trip_history, LAYOUT_HEADERTRIPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.header_trip_list_last_trip, LAYOUT_HEADERTRIPLISTLASTTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.learning_period, LAYOUT_LEARNINGPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.learning_period_complete_dialog, LAYOUT_LEARNINGPERIODCOMPLETEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.learning_period_info_dialog, LAYOUT_LEARNINGPERIODINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.learning_report_dialog, LAYOUT_LEARNINGREPORTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.learning_report_infractions, LAYOUT_LEARNINGREPORTINFRACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.list_item_report, LAYOUT_LISTITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.menu_fragment, LAYOUT_MENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.menu_item_view_holder, LAYOUT_MENUITEMVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.no_active_policy, LAYOUT_NOACTIVEPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.no_active_policy_info_dialog, LAYOUT_NOACTIVEPOLICYINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.no_connection_dialog, LAYOUT_NOCONNECTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.notification_settings_item_view_holder, LAYOUT_NOTIFICATIONSETTINGSITEMVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.notifications_fragment, LAYOUT_NOTIFICATIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.onboarding_complete, LAYOUT_ONBOARDINGCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.onboarding_header_fragment, LAYOUT_ONBOARDINGHEADERFRAGMENT);
    // The key is the resource id of permission10_fragment and the value is 40. A call with this id
    // then reaches the case comparing against layout/permission10_fragment_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.permission10_fragment, LAYOUT_PERMISSION10FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.permission_fragment, LAYOUT_PERMISSIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.permission_fragment_without_permission_image, LAYOUT_PERMISSIONFRAGMENTWITHOUTPERMISSIONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.policy_discount, LAYOUT_POLICYDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.policy_discount_info_dialog, LAYOUT_POLICYDISCOUNTINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.policy_discount_not_enough_data, LAYOUT_POLICYDISCOUNTNOTENOUGHDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.policy_discount_not_enough_data_info_dialog, LAYOUT_POLICYDISCOUNTNOTENOUGHDATAINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.recent_trip_dings, LAYOUT_RECENTTRIPDINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.recent_trip_fragment, LAYOUT_RECENTTRIPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.recent_trip_start_and_end_info, LAYOUT_RECENTTRIPSTARTANDENDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.related_driver_entry_fragment, LAYOUT_RELATEDDRIVERENTRYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.related_driver_scores_fragment, LAYOUT_RELATEDDRIVERSCORESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.related_drivers_fragment, LAYOUT_RELATEDDRIVERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.related_drivers_item_view_holder, LAYOUT_RELATEDDRIVERSITEMVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.related_report_sharing_item_view_holder, LAYOUT_RELATEDREPORTSHARINGITEMVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.related_score_item_view_holder, LAYOUT_RELATEDSCOREITEMVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.renewal_report_dialog, LAYOUT_RENEWALREPORTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.report_alert_fragment, LAYOUT_REPORTALERTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.report_alert_launcher_fragment, LAYOUT_REPORTALERTLAUNCHERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.reports_fragment, LAYOUT_REPORTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.reward_card_snackbar, LAYOUT_REWARDCARDSNACKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.reward_details_fragment, LAYOUT_REWARDDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.reward_list_item_view_holder, LAYOUT_REWARDLISTITEMVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.reward_loser_fragment, LAYOUT_REWARDLOSERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.reward_redeem_fragment, LAYOUT_REWARDREDEEMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.reward_redeem_header_item, LAYOUT_REWARDREDEEMHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.reward_redeem_item, LAYOUT_REWARDREDEEMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.reward_spinner_fragment, LAYOUT_REWARDSPINNERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.reward_winner_fragment, LAYOUT_REWARDWINNERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.roadside_assistance_fragment, LAYOUT_ROADSIDEASSISTANCEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.score_detail_header, LAYOUT_SCOREDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.score_details, LAYOUT_SCOREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.score_policy_header_fragment, LAYOUT_SCOREPOLICYHEADERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.settings_item_view_holder, LAYOUT_SETTINGSITEMVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.standard_alert, LAYOUT_STANDARDALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.static_content_fragment, LAYOUT_STATICCONTENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.static_learn_more_fragment, LAYOUT_STATICLEARNMOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.streak_counter, LAYOUT_STREAKCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.streak_fragment, LAYOUT_STREAKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.streak_record, LAYOUT_STREAKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.sub_score_card, LAYOUT_SUBSCORECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.sunset_fragment, LAYOUT_SUNSETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.tips_fragment, LAYOUT_TIPSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.toolbar_fragment, LAYOUT_TOOLBARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.trapdoor_fragment, LAYOUT_TRAPDOORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.trip_details_dings, LAYOUT_TRIPDETAILSDINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.trip_details_fragment, LAYOUT_TRIPDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.trip_details_trip_correction_menu, LAYOUT_TRIPDETAILSTRIPCORRECTIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.trip_details_tutorial_overlay_fragment, LAYOUT_TRIPDETAILSTUTORIALOVERLAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.trip_list_fragment, LAYOUT_TRIPLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.trip_list_item_last_trip, LAYOUT_TRIPLISTITEMLASTTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.trip_list_item_view_holder, LAYOUT_TRIPLISTITEMVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.tutorial_fragment, LAYOUT_TUTORIALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.tutorial_item_view_holder, LAYOUT_TUTORIALITEMVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.verify_code_error_dialog, LAYOUT_VERIFYCODEERRORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.verify_phone_error_dialog, LAYOUT_VERIFYPHONEERRORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.webview_fragment, LAYOUT_WEBVIEWFRAGMENT);
    // Last of the 99 puts. After it, every local number 1..99 appears exactly once as a value, so
    // every value the lookup can return has a matching case label in the switch below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.components.R.layout.welcome_fragment, LAYOUT_WELCOMEFRAGMENT);
  }

  /**
   * Binds a single inflated root view. It translates layoutId to a local number, checks the view's
   * tag, and constructs a new binding object; nothing is cached, so each call returns a fresh
   * instance. For an unknown layoutId it returns null. For a known one it throws RuntimeException
   * if the view has no tag and IllegalArgumentException if the tag differs from the expected
   * string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the resource id into the dense number the switch uses. For example,
    // R.layout.tips_fragment gives 84 and R.layout.welcome_fragment gives 99, while an id put by
    // no line of the static block gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout not in the table this test skips everything, including the tag read. A view of
    // a foreign layout is never inspected and cannot throw here, even if it has no tag; control
    // goes straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and used both in the comparison and in the error message of whichever
      // case is chosen. Only the tag of the view passed in is examined here.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched against its expected string, so it
      // fails here with a plain RuntimeException. A wrong but present tag gets
      // IllegalArgumentException instead. Code that catches only IllegalArgumentException will not
      // catch the missing-tag case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with one literal, construct and return on a
      // match, throw otherwise. Each block ends in return or throw, so no case can fall into the
      // next. There is no default branch, but every number INTERNAL_LAYOUT_ID_LOOKUP can return
      // has a label, so every value that passes the > 0 test reaches a case.
      switch(localizedLayoutId) {
        case LAYOUT_AUTHENTICATIONCODEFRAGMENT: {
          // The literal is on the left of equals, so the call works for a tag of any type. A
          // non-String tag, such as an Integer, compares unequal and reaches the throw below; it
          // does not cause a ClassCastException.
          if ("layout/authentication_code_fragment_0".equals(tag)) {
            // The DataBindingComponent and the view are passed through unchanged. The object built
            // here is what the caller receives, and a new one is created on every call.
            return new AuthenticationCodeFragmentBindingImpl(component, view);
          }
          // The message names the layout and appends the received tag by string concatenation. A
          // tag of layout/authentication_code_fragment_1 gives: The tag for
          // authentication_code_fragment is invalid. Received:
          // layout/authentication_code_fragment_1.
          throw new IllegalArgumentException("The tag for authentication_code_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_AUTHENTICATIONPHONEFRAGMENT: {
          if ("layout/authentication_phone_fragment_0".equals(tag)) {
            return new AuthenticationPhoneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for authentication_phone_fragment is invalid. Received: " + tag);
        }
        // A view inflated from bottom_sheet_trip_correction_item but passed with the layout id of
        // bottom_sheet_trip_correction arrives here carrying
        // layout/bottom_sheet_trip_correction_item_0. The exact comparison fails, and the method
        // throws instead of building the wrong binding class.
        case LAYOUT_BOTTOMSHEETTRIPCORRECTION: {
          if ("layout/bottom_sheet_trip_correction_0".equals(tag)) {
            return new BottomSheetTripCorrectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_trip_correction is invalid. Received: " + tag);
        }
        case LAYOUT_BOTTOMSHEETTRIPCORRECTIONITEM: {
          if ("layout/bottom_sheet_trip_correction_item_0".equals(tag)) {
            return new BottomSheetTripCorrectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_trip_correction_item is invalid. Received: " + tag);
        }
        case LAYOUT_BOTTOMTABBAR: {
          if ("layout/bottom_tab_bar_0".equals(tag)) {
            return new BottomTabBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_tab_bar is invalid. Received: " + tag);
        }
        case LAYOUT_BOTTOMTABBARITEM: {
          if ("layout/bottom_tab_bar_item_0".equals(tag)) {
            return new BottomTabBarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_tab_bar_item is invalid. Received: " + tag);
        }
        case LAYOUT_BULLETITEMFRAGMENT: {
          if ("layout/bullet_item_fragment_0".equals(tag)) {
            return new BulletItemFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bullet_item_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_BUTTONFRAGMENT: {
          if ("layout/button_fragment_0".equals(tag)) {
            return new ButtonFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_fragment is invalid. Received: " + tag);
        }
        // Local number 9. The component argument is handed to ComponentBindingImpl exactly as it
        // is to every other binding; the case is chosen by the layout number alone.
        case LAYOUT_COMPONENT: {
          if ("layout/component_0".equals(tag)) {
            return new ComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component is invalid. Received: " + tag);
        }
        case LAYOUT_DEVICEINCOMPATIBLEFRAGMENT: {
          if ("layout/device_incompatible_fragment_0".equals(tag)) {
            return new DeviceIncompatibleFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_incompatible_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_DISCOUNTDETAILSFRAGMENT: {
          if ("layout/discount_details_fragment_0".equals(tag)) {
            return new DiscountDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discount_details_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_DISCOUNTFRAGMENT: {
          if ("layout/discount_fragment_0".equals(tag)) {
            return new DiscountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discount_fragment is invalid. Received: " + tag);
        }
        // The shorter of the two distraction names. Its literal ends in _0 immediately after
        // detail, so a tag for distraction_detail_fragment fails this test and throws.
        case LAYOUT_DISTRACTIONDETAIL: {
          if ("layout/distraction_detail_0".equals(tag)) {
            return new DistractionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for distraction_detail is invalid. Received: " + tag);
        }
        case LAYOUT_DISTRACTIONDETAILFRAGMENT: {
          if ("layout/distraction_detail_fragment_0".equals(tag)) {
            return new DistractionDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for distraction_detail_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_DOCUMENTSSIGNFRAGMENT: {
          if ("layout/documents_sign_fragment_0".equals(tag)) {
            return new DocumentsSignFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for documents_sign_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_DRIVINGSCOREFRAGMENT: {
          if ("layout/driving_score_fragment_0".equals(tag)) {
            return new DrivingScoreFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for driving_score_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_DRIVINGSCOREINFODIALOG: {
          if ("layout/driving_score_info_dialog_0".equals(tag)) {
            return new DrivingScoreInfoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for driving_score_info_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_EARNINGPERIOD: {
          if ("layout/earning_period_0".equals(tag)) {
            return new EarningPeriodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for earning_period is invalid. Received: " + tag);
        }
        case LAYOUT_ENDOFTRIPHISTORY: {
          if ("layout/end_of_trip_history_0".equals(tag)) {
            return new EndOfTripHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for end_of_trip_history is invalid. Received: " + tag);
        }
        // Local number 20. The expected literal is the same string that InnerLayoutIdLookup uses
        // as the key for R.layout.frame, so a tag accepted here also resolves through getLayoutId
        // back to R.layout.frame.
        case LAYOUT_FRAME: {
          if ("layout/frame_0".equals(tag)) {
            return new FrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frame is invalid. Received: " + tag);
        }
        case LAYOUT_GETSTARTEDFRAGMENT: {
          if ("layout/get_started_fragment_0".equals(tag)) {
            return new GetStartedFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for get_started_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_GLOBALPERMISSIONMISSINGDIALOG: {
          if ("layout/global_permission_missing_dialog_0".equals(tag)) {
            return new GlobalPermissionMissingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for global_permission_missing_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_HEADERTRIPHISTORY: {
          if ("layout/header_trip_history_0".equals(tag)) {
            return new HeaderTripHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_trip_history is invalid. Received: " + tag);
        }
        case LAYOUT_HEADERTRIPLISTLASTTRIP: {
          if ("layout/header_trip_list_last_trip_0".equals(tag)) {
            return new HeaderTripListLastTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_trip_list_last_trip is invalid. Received: " + tag);
        }
        case LAYOUT_LEARNINGPERIOD: {
          if ("layout/learning_period_0".equals(tag)) {
            return new LearningPeriodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for learning_period is invalid. Received: " + tag);
        }
        case LAYOUT_LEARNINGPERIODCOMPLETEDIALOG: {
          if ("layout/learning_period_complete_dialog_0".equals(tag)) {
            return new LearningPeriodCompleteDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for learning_period_complete_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_LEARNINGPERIODINFODIALOG: {
          if ("layout/learning_period_info_dialog_0".equals(tag)) {
            return new LearningPeriodInfoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for learning_period_info_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_LEARNINGREPORTDIALOG: {
          if ("layout/learning_report_dialog_0".equals(tag)) {
            return new LearningReportDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for learning_report_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_LEARNINGREPORTINFRACTIONS: {
          if ("layout/learning_report_infractions_0".equals(tag)) {
            return new LearningReportInfractionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for learning_report_infractions is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMREPORT: {
          if ("layout/list_item_report_0".equals(tag)) {
            return new ListItemReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_report is invalid. Received: " + tag);
        }
        case LAYOUT_MENUFRAGMENT: {
          if ("layout/menu_fragment_0".equals(tag)) {
            return new MenuFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_MENUITEMVIEWHOLDER: {
          if ("layout/menu_item_view_holder_0".equals(tag)) {
            return new MenuItemViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_item_view_holder is invalid. Received: " + tag);
        }
        case LAYOUT_NOACTIVEPOLICY: {
          if ("layout/no_active_policy_0".equals(tag)) {
            return new NoActivePolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_active_policy is invalid. Received: " + tag);
        }
        case LAYOUT_NOACTIVEPOLICYINFODIALOG: {
          if ("layout/no_active_policy_info_dialog_0".equals(tag)) {
            return new NoActivePolicyInfoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_active_policy_info_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_NOCONNECTIONDIALOG: {
          if ("layout/no_connection_dialog_0".equals(tag)) {
            return new NoConnectionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_connection_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_NOTIFICATIONSETTINGSITEMVIEWHOLDER: {
          if ("layout/notification_settings_item_view_holder_0".equals(tag)) {
            return new NotificationSettingsItemViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_item_view_holder is invalid. Received: " + tag);
        }
        case LAYOUT_NOTIFICATIONSFRAGMENT: {
          if ("layout/notifications_fragment_0".equals(tag)) {
            return new NotificationsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notifications_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_ONBOARDINGCOMPLETE: {
          if ("layout/onboarding_complete_0".equals(tag)) {
            return new OnboardingCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_complete is invalid. Received: " + tag);
        }
        case LAYOUT_ONBOARDINGHEADERFRAGMENT: {
          if ("layout/onboarding_header_fragment_0".equals(tag)) {
            return new OnboardingHeaderFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_header_fragment is invalid. Received: " + tag);
        }
        // The expected tag keeps the digits of the layout name, layout/permission10_fragment_0. A
        // view from permission_fragment, tagged layout/permission_fragment_0, does not match and
        // throws.
        case LAYOUT_PERMISSION10FRAGMENT: {
          if ("layout/permission10_fragment_0".equals(tag)) {
            return new Permission10FragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permission10_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_PERMISSIONFRAGMENT: {
          if ("layout/permission_fragment_0".equals(tag)) {
            return new PermissionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permission_fragment is invalid. Received: " + tag);
        }
        // The expected string is the layout name with a layout/ prefix and an _0 suffix, however
        // long the name. Only the complete string matches, so a tag ending after
        // permission_fragment is rejected here.
        case LAYOUT_PERMISSIONFRAGMENTWITHOUTPERMISSIONIMAGE: {
          if ("layout/permission_fragment_without_permission_image_0".equals(tag)) {
            return new PermissionFragmentWithoutPermissionImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permission_fragment_without_permission_image is invalid. Received: " + tag);
        }
        case LAYOUT_POLICYDISCOUNT: {
          if ("layout/policy_discount_0".equals(tag)) {
            return new PolicyDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for policy_discount is invalid. Received: " + tag);
        }
        case LAYOUT_POLICYDISCOUNTINFODIALOG: {
          if ("layout/policy_discount_info_dialog_0".equals(tag)) {
            return new PolicyDiscountInfoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for policy_discount_info_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_POLICYDISCOUNTNOTENOUGHDATA: {
          if ("layout/policy_discount_not_enough_data_0".equals(tag)) {
            return new PolicyDiscountNotEnoughDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for policy_discount_not_enough_data is invalid. Received: " + tag);
        }
        // Longest of the policy discount names. Its message repeats the name between "The tag for"
        // and "is invalid", which lets a log line be traced to this case without knowing the local
        // number 46.
        case LAYOUT_POLICYDISCOUNTNOTENOUGHDATAINFODIALOG: {
          if ("layout/policy_discount_not_enough_data_info_dialog_0".equals(tag)) {
            return new PolicyDiscountNotEnoughDataInfoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for policy_discount_not_enough_data_info_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_PROFILEFRAGMENT: {
          if ("layout/profile_fragment_0".equals(tag)) {
            return new ProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_RECENTTRIPDINGS: {
          if ("layout/recent_trip_dings_0".equals(tag)) {
            return new RecentTripDingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recent_trip_dings is invalid. Received: " + tag);
        }
        case LAYOUT_RECENTTRIPFRAGMENT: {
          if ("layout/recent_trip_fragment_0".equals(tag)) {
            return new RecentTripFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recent_trip_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_RECENTTRIPSTARTANDENDINFO: {
          if ("layout/recent_trip_start_and_end_info_0".equals(tag)) {
            return new RecentTripStartAndEndInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recent_trip_start_and_end_info is invalid. Received: " + tag);
        }
        case LAYOUT_RELATEDDRIVERENTRYFRAGMENT: {
          if ("layout/related_driver_entry_fragment_0".equals(tag)) {
            return new RelatedDriverEntryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for related_driver_entry_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_RELATEDDRIVERSCORESFRAGMENT: {
          if ("layout/related_driver_scores_fragment_0".equals(tag)) {
            return new RelatedDriverScoresFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for related_driver_scores_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_RELATEDDRIVERSFRAGMENT: {
          if ("layout/related_drivers_fragment_0".equals(tag)) {
            return new RelatedDriversFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for related_drivers_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_RELATEDDRIVERSITEMVIEWHOLDER: {
          if ("layout/related_drivers_item_view_holder_0".equals(tag)) {
            return new RelatedDriversItemViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for related_drivers_item_view_holder is invalid. Received: " + tag);
        }
        case LAYOUT_RELATEDREPORTSHARINGITEMVIEWHOLDER: {
          if ("layout/related_report_sharing_item_view_holder_0".equals(tag)) {
            return new RelatedReportSharingItemViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for related_report_sharing_item_view_holder is invalid. Received: " + tag);
        }
        case LAYOUT_RELATEDSCOREITEMVIEWHOLDER: {
          if ("layout/related_score_item_view_holder_0".equals(tag)) {
            return new RelatedScoreItemViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for related_score_item_view_holder is invalid. Received: " + tag);
        }
        case LAYOUT_RENEWALREPORTDIALOG: {
          if ("layout/renewal_report_dialog_0".equals(tag)) {
            return new RenewalReportDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for renewal_report_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_REPORTALERTFRAGMENT: {
          if ("layout/report_alert_fragment_0".equals(tag)) {
            return new ReportAlertFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_alert_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_REPORTALERTLAUNCHERFRAGMENT: {
          if ("layout/report_alert_launcher_fragment_0".equals(tag)) {
            return new ReportAlertLauncherFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_alert_launcher_fragment is invalid. Received: " + tag);
        }
        // Local number 60. A view tagged layout/report_alert_fragment_0 that reaches this case
        // with the reports_fragment id throws with that tag in the message; nothing falls through
        // to case 58.
        case LAYOUT_REPORTSFRAGMENT: {
          if ("layout/reports_fragment_0".equals(tag)) {
            return new ReportsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reports_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_REWARDCARDSNACKBAR: {
          if ("layout/reward_card_snackbar_0".equals(tag)) {
            return new RewardCardSnackbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_card_snackbar is invalid. Received: " + tag);
        }
        case LAYOUT_REWARDDETAILSFRAGMENT: {
          if ("layout/reward_details_fragment_0".equals(tag)) {
            return new RewardDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_details_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_REWARDLISTITEMVIEWHOLDER: {
          if ("layout/reward_list_item_view_holder_0".equals(tag)) {
            return new RewardListItemViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_list_item_view_holder is invalid. Received: " + tag);
        }
        case LAYOUT_REWARDLOSERFRAGMENT: {
          if ("layout/reward_loser_fragment_0".equals(tag)) {
            return new RewardLoserFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_loser_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_REWARDREDEEMFRAGMENT: {
          if ("layout/reward_redeem_fragment_0".equals(tag)) {
            return new RewardRedeemFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_redeem_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_REWARDREDEEMHEADERITEM: {
          if ("layout/reward_redeem_header_item_0".equals(tag)) {
            return new RewardRedeemHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_redeem_header_item is invalid. Received: " + tag);
        }
        case LAYOUT_REWARDREDEEMITEM: {
          if ("layout/reward_redeem_item_0".equals(tag)) {
            return new RewardRedeemItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_redeem_item is invalid. Received: " + tag);
        }
        case LAYOUT_REWARDSPINNERFRAGMENT: {
          if ("layout/reward_spinner_fragment_0".equals(tag)) {
            return new RewardSpinnerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_spinner_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_REWARDWINNERFRAGMENT: {
          if ("layout/reward_winner_fragment_0".equals(tag)) {
            return new RewardWinnerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_winner_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_ROADSIDEASSISTANCEFRAGMENT: {
          if ("layout/roadside_assistance_fragment_0".equals(tag)) {
            return new RoadsideAssistanceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for roadside_assistance_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_SCOREDETAILHEADER: {
          if ("layout/score_detail_header_0".equals(tag)) {
            return new ScoreDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for score_detail_header is invalid. Received: " + tag);
        }
        case LAYOUT_SCOREDETAILS: {
          if ("layout/score_details_0".equals(tag)) {
            return new ScoreDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for score_details is invalid. Received: " + tag);
        }
        case LAYOUT_SCOREPOLICYHEADERFRAGMENT: {
          if ("layout/score_policy_header_fragment_0".equals(tag)) {
            return new ScorePolicyHeaderFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for score_policy_header_fragment is invalid. Received: " + tag);
        }
        // settings_fragment and the item layout at 75 are checked separately. Passing the item's
        // view with this layout id produces the invalid-tag exception naming settings_fragment.
        case LAYOUT_SETTINGSFRAGMENT: {
          if ("layout/settings_fragment_0".equals(tag)) {
            return new SettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_SETTINGSITEMVIEWHOLDER: {
          if ("layout/settings_item_view_holder_0".equals(tag)) {
            return new SettingsItemViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_item_view_holder is invalid. Received: " + tag);
        }
        case LAYOUT_STANDARDALERT: {
          if ("layout/standard_alert_0".equals(tag)) {
            return new StandardAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for standard_alert is invalid. Received: " + tag);
        }
        case LAYOUT_STATICCONTENTFRAGMENT: {
          if ("layout/static_content_fragment_0".equals(tag)) {
            return new StaticContentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for static_content_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_STATICLEARNMOREFRAGMENT: {
          if ("layout/static_learn_more_fragment_0".equals(tag)) {
            return new StaticLearnMoreFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for static_learn_more_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_STREAKCOUNTER: {
          if ("layout/streak_counter_0".equals(tag)) {
            return new StreakCounterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for streak_counter is invalid. Received: " + tag);
        }
        case LAYOUT_STREAKFRAGMENT: {
          if ("layout/streak_fragment_0".equals(tag)) {
            return new StreakFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for streak_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_STREAKRECORD: {
          if ("layout/streak_record_0".equals(tag)) {
            return new StreakRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for streak_record is invalid. Received: " + tag);
        }
        case LAYOUT_SUBSCORECARD: {
          if ("layout/sub_score_card_0".equals(tag)) {
            return new SubScoreCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sub_score_card is invalid. Received: " + tag);
        }
        case LAYOUT_SUNSETFRAGMENT: {
          if ("layout/sunset_fragment_0".equals(tag)) {
            return new SunsetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sunset_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_TIPSFRAGMENT: {
          if ("layout/tips_fragment_0".equals(tag)) {
            return new TipsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tips_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_TOOLBARFRAGMENT: {
          if ("layout/toolbar_fragment_0".equals(tag)) {
            return new ToolbarFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_TRAPDOORFRAGMENT: {
          if ("layout/trapdoor_fragment_0".equals(tag)) {
            return new TrapdoorFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trapdoor_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_TRIPDETAILSDINGS: {
          if ("layout/trip_details_dings_0".equals(tag)) {
            return new TripDetailsDingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_details_dings is invalid. Received: " + tag);
        }
        case LAYOUT_TRIPDETAILSFRAGMENT: {
          if ("layout/trip_details_fragment_0".equals(tag)) {
            return new TripDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_details_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_TRIPDETAILSTRIPCORRECTIONMENU: {
          if ("layout/trip_details_trip_correction_menu_0".equals(tag)) {
            return new TripDetailsTripCorrectionMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_details_trip_correction_menu is invalid. Received: " + tag);
        }
        case LAYOUT_TRIPDETAILSTUTORIALOVERLAYFRAGMENT: {
          if ("layout/trip_details_tutorial_overlay_fragment_0".equals(tag)) {
            return new TripDetailsTutorialOverlayFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_details_tutorial_overlay_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_TRIPLISTFRAGMENT: {
          if ("layout/trip_list_fragment_0".equals(tag)) {
            return new TripListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_list_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_TRIPLISTITEMLASTTRIP: {
          if ("layout/trip_list_item_last_trip_0".equals(tag)) {
            return new TripListItemLastTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_list_item_last_trip is invalid. Received: " + tag);
        }
        case LAYOUT_TRIPLISTITEMVIEWHOLDER: {
          if ("layout/trip_list_item_view_holder_0".equals(tag)) {
            return new TripListItemViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_list_item_view_holder is invalid. Received: " + tag);
        }
        case LAYOUT_TUTORIALFRAGMENT: {
          if ("layout/tutorial_fragment_0".equals(tag)) {
            return new TutorialFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tutorial_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_TUTORIALITEMVIEWHOLDER: {
          if ("layout/tutorial_item_view_holder_0".equals(tag)) {
            return new TutorialItemViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tutorial_item_view_holder is invalid. Received: " + tag);
        }
        case LAYOUT_VERIFYCODEERRORDIALOG: {
          if ("layout/verify_code_error_dialog_0".equals(tag)) {
            return new VerifyCodeErrorDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verify_code_error_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_VERIFYPHONEERRORDIALOG: {
          if ("layout/verify_phone_error_dialog_0".equals(tag)) {
            return new VerifyPhoneErrorDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verify_phone_error_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_WEBVIEWFRAGMENT: {
          if ("layout/webview_fragment_0".equals(tag)) {
            return new WebviewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webview_fragment is invalid. Received: " + tag);
        }
        // Last case, local number 99. Like the others, it either returns a
        // WelcomeFragmentBindingImpl or throws, so control never reaches the end of the switch for
        // a known layout.
        case LAYOUT_WELCOMEFRAGMENT: {
          if ("layout/welcome_fragment_0".equals(tag)) {
            return new WelcomeFragmentBindingImpl(component, view);
          }
          // Concatenation calls toString on the tag. An Integer tag of 5 therefore yields: The tag
          // for welcome_fragment is invalid. Received: 5.
          throw new IllegalArgumentException("The tag for welcome_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every known
    // layout either returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Takes an array of root views instead of a single view. It uses the same lookup and tag rules
   * as the single-view overload, but its switch has no cases, so it returns null for every
   * layoutId. The only other outcome is the RuntimeException for a known layout whose first view
   * has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup. This also keeps the views[0] access
    // below from throwing an index or null error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method. An id not put in the static block gives 0 and
    // reaches the final return null without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the other views in the array are not examined by
      // this method.
      final Object tag = views[0].getTag();
      // Same rule as the single-view overload: a known layout with an untagged first view throws,
      // while a foreign layout never gets this far.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this package has a label here. For a known layout with a tagged first view,
      // control leaves the switch unmatched and the method returns null.
      switch(localizedLayoutId) {
      }
    }
    // Returned for every input that does not throw.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string into its resource id. For example,
   * layout/welcome_fragment_0 gives R.layout.welcome_fragment, and any string that is not one of
   * the 99 keys gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. HashMap.get(null) would also return null and lead to 0, so the
    // result is the same either way, but this early return avoids touching InnerLayoutIdLookup and
    // running its static block.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs its static initializer, so the 99-entry
    // map is built only when this method first runs with a non-null tag. Matching is exact and
    // case-sensitive: welcome_fragment and layout/Welcome_fragment_0 both give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null; unboxing null would throw
    // NullPointerException, so a miss becomes 0. Zero is the not-found value here, the same
    // convention INTERNAL_LAYOUT_ID_LOOKUP uses for unknown layouts.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name using InnerBrLookup. For example, 2 gives viewModel
   * and 34 gives relatedDriver. Ids outside 0..34, including negatives, give null because
   * SparseArray.get returns null for a missing key; nothing is thrown.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call triggers InnerBrLookup's static initializer. Later calls do a binary search
    // over the 35 sorted keys, and the String from the table is returned directly.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists three other mappers: the library's base adapters mapper and the mappers of the core and
   * foundation packages. A new list holding new mapper instances is built on every call, so a
   * caller may modify the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below. Adding a dependency only needs another add,
    // since ArrayList grows past its starting capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each dependency class has the same simple name as this class, DataBinderMapperImpl. An
    // import of one would clash with the class declared in this file, which Java rejects, so the
    // fully qualified name is required.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratetec.cardinal.core.DataBinderMapperImpl());
    // The list order is the order of these adds: base adapters first, then core, then foundation.
    result.add(new com.dratetec.cardinal.foundation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the id-to-name table. Java initializes a nested class only when it is first
   * used, so the table is built on the first convertBrIdToString call, not when the outer class
   * loads. Class initialization also finishes before any thread can read sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Thirty-five entries are put below, with ids 0 to 34. The constructor argument only sets the
     * starting size of the internal arrays, which grow if needed.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      // Id 0 is paired with _all, and every other id with one binding-variable name. The ids are
      // dense from 0 and no name is repeated, so each id maps to one name and each name to one id.
      sKeys.put(0, "_all");
      sKeys.put(1, "visibility");
      // Example: convertBrIdToString(2) returns viewModel through this entry. A name used in the
      // layouts but missing from this table would come back as null for its id.
      sKeys.put(2, "viewModel");
      sKeys.put(3, "loading");
      sKeys.put(4, "data");
      sKeys.put(5, "titleElementId");
      sKeys.put(6, "iconElementId");
      sKeys.put(7, "averageScore");
      sKeys.put(8, "score");
      sKeys.put(9, "trip");
      sKeys.put(10, "winnerItem");
      sKeys.put(11, "notificationSettingsListItem");
      sKeys.put(12, "tutorialItem");
      sKeys.put(13, "headerItem");
      sKeys.put(14, "backgroundElementId");
      sKeys.put(15, "model");
      sKeys.put(16, "info");
      sKeys.put(17, "viewDelegate");
      sKeys.put(18, "reportData");
      sKeys.put(19, "distractionDetailListItem");
      sKeys.put(20, "loadingModel");
      sKeys.put(21, "streak");
      sKeys.put(22, "phoneUsageVisibility");
      sKeys.put(23, "menuItem");
      sKeys.put(24, "tabResource");
      sKeys.put(25, "selectedTripModeModel");
      sKeys.put(26, "appearance");
      sKeys.put(27, "textElementId");
      sKeys.put(28, "scoreListItem");
      sKeys.put(29, "relatedDriverScore");
      sKeys.put(30, "redeemItem");
      sKeys.put(31, "report");
      sKeys.put(32, "settingsListItem");
      sKeys.put(33, "selectionIndicatorElementId");
      // Highest id in the table; convertBrIdToString(35) returns null.
      sKeys.put(34, "relatedDriver");
    }
  }

  /**
   * Holder for the tag-to-resource-id map used by getLayoutId, built lazily on first use like
   * InnerBrLookup. Its 99 keys are the same strings compared in getDataBinder, and its values are
   * the same R.layout ids used as keys of INTERNAL_LAYOUT_ID_LOOKUP. So getLayoutId(tag), then
   * getDataBinder with that id and a view carrying that tag, reaches the matching case and returns
   * a binding.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap because the keys are strings; the argument is a starting size, and the map resizes
     * itself as entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(99);

    static {
      // Every key has the form layout/ plus the layout name plus _0, matching the literal in the
      // corresponding switch case. Changing one side without the other makes getLayoutId and
      // getDataBinder disagree about which tags belong to which layout.
      sKeys.put("layout/authentication_code_fragment_0", com.dratetec.cardinal.components.R.layout.authentication_code_fragment);
      sKeys.put("layout/authentication_phone_fragment_0", com.dratetec.cardinal.components.R.layout.authentication_phone_fragment);
      sKeys.put("layout/bottom_sheet_trip_correction_0", com.dratetec.cardinal.components.R.layout.bottom_sheet_trip_correction);
      sKeys.put("layout/bottom_sheet_trip_correction_item_0", com.dratetec.cardinal.components.R.layout.bottom_sheet_trip_correction_item);
      sKeys.put("layout/bottom_tab_bar_0", com.dratetec.cardinal.components.R.layout.bottom_tab_bar);
      sKeys.put("layout/bottom_tab_bar_item_0", com.dratetec.cardinal.components.R.layout.bottom_tab_bar_item);
      sKeys.put("layout/bullet_item_fragment_0", com.dratetec.cardinal.components.R.layout.bullet_item_fragment);
      sKeys.put("layout/button_fragment_0", com.dratetec.cardinal.components.R.layout.button_fragment);
      sKeys.put("layout/component_0", com.dratetec.cardinal.components.R.layout.component);
      sKeys.put("layout/device_incompatible_fragment_0", com.dratetec.cardinal.components.R.layout.device_incompatible_fragment);
      sKeys.put("layout/discount_details_fragment_0", com.dratetec.cardinal.components.R.layout.discount_details_fragment);
      sKeys.put("layout/discount_fragment_0", com.dratetec.cardinal.components.R.layout.discount_fragment);
      sKeys.put("layout/distraction_detail_0", com.dratetec.cardinal.components.R.layout.distraction_detail);
      sKeys.put("layout/distraction_detail_fragment_0", com.dratetec.cardinal.components.R.layout.distraction_detail_fragment);
      sKeys.put("layout/documents_sign_fragment_0", com.dratetec.cardinal.components.R.layout.documents_sign_fragment);
      sKeys.put("layout/driving_score_fragment_0", com.dratetec.cardinal.components.R.layout.driving_score_fragment);
      sKeys.put("layout/driving_score_info_dialog_0", com.dratetec.cardinal.components.R.layout.driving_score_info_dialog);
      sKeys.put("layout/earning_period_0", com.dratetec.cardinal.components.R.layout.earning_period);
      sKeys.put("layout/end_of_trip_history_0", com.dratetec.cardinal.components.R.layout.end_of_trip_history);
      // The key layout/frame_0 resolves to R.layout.frame. INTERNAL_LAYOUT_ID_LOOKUP maps that id
      // to 20, whose case expects this same string.
      sKeys.put("layout/frame_0", com.dratetec.cardinal.components.R.layout.frame);
      sKeys.put("layout/get_started_fragment_0", com.dratetec.cardinal.components.R.layout.get_started_fragment);
      sKeys.put("layout/global_permission_missing_dialog_0", com.dratetec.cardinal.components.R.layout.global_permission_missing_dialog);
      sKeys.put("layout/header_trip_history_0", com.dratetec.cardinal.components.R.layout.header_trip_history);
      sKeys.put("layout/header_trip_list_last_trip_0", com.dratetec.cardinal.components.R.layout.header_trip_list_last_trip);
      sKeys.put("layout/learning_period_0", com.dratetec.cardinal.components.R.layout.learning_period);
      sKeys.put("layout/learning_period_complete_dialog_0", com.dratetec.cardinal.components.R.layout.learning_period_complete_dialog);
      sKeys.put("layout/learning_period_info_dialog_0", com.dratetec.cardinal.components.R.layout.learning_period_info_dialog);
      sKeys.put("layout/learning_report_dialog_0", com.dratetec.cardinal.components.R.layout.learning_report_dialog);
      sKeys.put("layout/learning_report_infractions_0", com.dratetec.cardinal.components.R.layout.learning_report_infractions);
      sKeys.put("layout/list_item_report_0", com.dratetec.cardinal.components.R.layout.list_item_report);
      sKeys.put("layout/menu_fragment_0", com.dratetec.cardinal.components.R.layout.menu_fragment);
      sKeys.put("layout/menu_item_view_holder_0", com.dratetec.cardinal.components.R.layout.menu_item_view_holder);
      sKeys.put("layout/no_active_policy_0", com.dratetec.cardinal.components.R.layout.no_active_policy);
      sKeys.put("layout/no_active_policy_info_dialog_0", com.dratetec.cardinal.components.R.layout.no_active_policy_info_dialog);
      sKeys.put("layout/no_connection_dialog_0", com.dratetec.cardinal.components.R.layout.no_connection_dialog);
      sKeys.put("layout/notification_settings_item_view_holder_0", com.dratetec.cardinal.components.R.layout.notification_settings_item_view_holder);
      sKeys.put("layout/notifications_fragment_0", com.dratetec.cardinal.components.R.layout.notifications_fragment);
      sKeys.put("layout/onboarding_complete_0", com.dratetec.cardinal.components.R.layout.onboarding_complete);
      sKeys.put("layout/onboarding_header_fragment_0", com.dratetec.cardinal.components.R.layout.onboarding_header_fragment);
      sKeys.put("layout/permission10_fragment_0", com.dratetec.cardinal.components.R.layout.permission10_fragment);
      sKeys.put("layout/permission_fragment_0", com.dratetec.cardinal.components.R.layout.permission_fragment);
      sKeys.put("layout/permission_fragment_without_permission_image_0", com.dratetec.cardinal.components.R.layout.permission_fragment_without_permission_image);
      sKeys.put("layout/policy_discount_0", com.dratetec.cardinal.components.R.layout.policy_discount);
      sKeys.put("layout/policy_discount_info_dialog_0", com.dratetec.cardinal.components.R.layout.policy_discount_info_dialog);
      sKeys.put("layout/policy_discount_not_enough_data_0", com.dratetec.cardinal.components.R.layout.policy_discount_not_enough_data);
      sKeys.put("layout/policy_discount_not_enough_data_info_dialog_0", com.dratetec.cardinal.components.R.layout.policy_discount_not_enough_data_info_dialog);
      sKeys.put("layout/profile_fragment_0", com.dratetec.cardinal.components.R.layout.profile_fragment);
      sKeys.put("layout/recent_trip_dings_0", com.dratetec.cardinal.components.R.layout.recent_trip_dings);
      sKeys.put("layout/recent_trip_fragment_0", com.dratetec.cardinal.components.R.layout.recent_trip_fragment);
      sKeys.put("layout/recent_trip_start_and_end_info_0", com.dratetec.cardinal.components.R.layout.recent_trip_start_and_end_info);
      sKeys.put("layout/related_driver_entry_fragment_0", com.dratetec.cardinal.components.R.layout.related_driver_entry_fragment);
      sKeys.put("layout/related_driver_scores_fragment_0", com.dratetec.cardinal.components.R.layout.related_driver_scores_fragment);
      sKeys.put("layout/related_drivers_fragment_0", com.dratetec.cardinal.components.R.layout.related_drivers_fragment);
      sKeys.put("layout/related_drivers_item_view_holder_0", com.dratetec.cardinal.components.R.layout.related_drivers_item_view_holder);
      sKeys.put("layout/related_report_sharing_item_view_holder_0", com.dratetec.cardinal.components.R.layout.related_report_sharing_item_view_holder);
      sKeys.put("layout/related_score_item_view_holder_0", com.dratetec.cardinal.components.R.layout.related_score_item_view_holder);
      sKeys.put("layout/renewal_report_dialog_0", com.dratetec.cardinal.components.R.layout.renewal_report_dialog);
      sKeys.put("layout/report_alert_fragment_0", com.dratetec.cardinal.components.R.layout.report_alert_fragment);
      sKeys.put("layout/report_alert_launcher_fragment_0", com.dratetec.cardinal.components.R.layout.report_alert_launcher_fragment);
      sKeys.put("layout/reports_fragment_0", com.dratetec.cardinal.components.R.layout.reports_fragment);
      sKeys.put("layout/reward_card_snackbar_0", com.dratetec.cardinal.components.R.layout.reward_card_snackbar);
      sKeys.put("layout/reward_details_fragment_0", com.dratetec.cardinal.components.R.layout.reward_details_fragment);
      sKeys.put("layout/reward_list_item_view_holder_0", com.dratetec.cardinal.components.R.layout.reward_list_item_view_holder);
      sKeys.put("layout/reward_loser_fragment_0", com.dratetec.cardinal.components.R.layout.reward_loser_fragment);
      sKeys.put("layout/reward_redeem_fragment_0", com.dratetec.cardinal.components.R.layout.reward_redeem_fragment);
      sKeys.put("layout/reward_redeem_header_item_0", com.dratetec.cardinal.components.R.layout.reward_redeem_header_item);
      sKeys.put("layout/reward_redeem_item_0", com.dratetec.cardinal.components.R.layout.reward_redeem_item);
      sKeys.put("layout/reward_spinner_fragment_0", com.dratetec.cardinal.components.R.layout.reward_spinner_fragment);
      sKeys.put("layout/reward_winner_fragment_0", com.dratetec.cardinal.components.R.layout.reward_winner_fragment);
      sKeys.put("layout/roadside_assistance_fragment_0", com.dratetec.cardinal.components.R.layout.roadside_assistance_fragment);
      sKeys.put("layout/score_detail_header_0", com.dratetec.cardinal.components.R.layout.score_detail_header);
      sKeys.put("layout/score_details_0", com.dratetec.cardinal.components.R.layout.score_details);
      sKeys.put("layout/score_policy_header_fragment_0", com.dratetec.cardinal.components.R.layout.score_policy_header_fragment);
      sKeys.put("layout/settings_fragment_0", com.dratetec.cardinal.components.R.layout.settings_fragment);
      sKeys.put("layout/settings_item_view_holder_0", com.dratetec.cardinal.components.R.layout.settings_item_view_holder);
      sKeys.put("layout/standard_alert_0", com.dratetec.cardinal.components.R.layout.standard_alert);
      sKeys.put("layout/static_content_fragment_0", com.dratetec.cardinal.components.R.layout.static_content_fragment);
      sKeys.put("layout/static_learn_more_fragment_0", com.dratetec.cardinal.components.R.layout.static_learn_more_fragment);
      sKeys.put("layout/streak_counter_0", com.dratetec.cardinal.components.R.layout.streak_counter);
      sKeys.put("layout/streak_fragment_0", com.dratetec.cardinal.components.R.layout.streak_fragment);
      sKeys.put("layout/streak_record_0", com.dratetec.cardinal.components.R.layout.streak_record);
      sKeys.put("layout/sub_score_card_0", com.dratetec.cardinal.components.R.layout.sub_score_card);
      sKeys.put("layout/sunset_fragment_0", com.dratetec.cardinal.components.R.layout.sunset_fragment);
      sKeys.put("layout/tips_fragment_0", com.dratetec.cardinal.components.R.layout.tips_fragment);
      sKeys.put("layout/toolbar_fragment_0", com.dratetec.cardinal.components.R.layout.toolbar_fragment);
      sKeys.put("layout/trapdoor_fragment_0", com.dratetec.cardinal.components.R.layout.trapdoor_fragment);
      sKeys.put("layout/trip_details_dings_0", com.dratetec.cardinal.components.R.layout.trip_details_dings);
      sKeys.put("layout/trip_details_fragment_0", com.dratetec.cardinal.components.R.layout.trip_details_fragment);
      sKeys.put("layout/trip_details_trip_correction_menu_0", com.dratetec.cardinal.components.R.layout.trip_details_trip_correction_menu);
      sKeys.put("layout/trip_details_tutorial_overlay_fragment_0", com.dratetec.cardinal.components.R.layout.trip_details_tutorial_overlay_fragment);
      sKeys.put("layout/trip_list_fragment_0", com.dratetec.cardinal.components.R.layout.trip_list_fragment);
      sKeys.put("layout/trip_list_item_last_trip_0", com.dratetec.cardinal.components.R.layout.trip_list_item_last_trip);
      sKeys.put("layout/trip_list_item_view_holder_0", com.dratetec.cardinal.components.R.layout.trip_list_item_view_holder);
      sKeys.put("layout/tutorial_fragment_0", com.dratetec.cardinal.components.R.layout.tutorial_fragment);
      sKeys.put("layout/tutorial_item_view_holder_0", com.dratetec.cardinal.components.R.layout.tutorial_item_view_holder);
      sKeys.put("layout/verify_code_error_dialog_0", com.dratetec.cardinal.components.R.layout.verify_code_error_dialog);
      sKeys.put("layout/verify_phone_error_dialog_0", com.dratetec.cardinal.components.R.layout.verify_phone_error_dialog);
      sKeys.put("layout/webview_fragment_0", com.dratetec.cardinal.components.R.layout.webview_fragment);
      // Last entry; with it the map holds one key for each of the 99 layouts. It uses the resource
      // ids directly and not the local numbers.
      sKeys.put("layout/welcome_fragment_0", com.dratetec.cardinal.components.R.layout.welcome_fragment);
    }
  }
}
