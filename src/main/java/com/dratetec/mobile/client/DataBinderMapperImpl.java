/*
 * Maps this module's Android layout resource ids and view tags to their binding classes for the
 * androidx data binding runtime. getDataBinder turns a resource id into a private index from 1 to
 * 47 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the single
 * string that layout expects, and only then constructs the binding. getLayoutId runs the reverse
 * path, from a tag string to a resource id, through InnerLayoutIdLookup, and convertBrIdToString
 * turns a numeric bindable-property id into its name through InnerBrLookup. The three tables are
 * static, filled once by static initializers and afterwards only read, and collectDependencies
 * names five further mappers for layouts this one does not own.
 */
package com.dratetec.mobile.client;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratetec.mobile.client.databinding.AmfamTripListFragmentBindingImpl;
import com.dratetec.mobile.client.databinding.AnnouncementFragmentBindingImpl;
import com.dratetec.mobile.client.databinding.AuthenticateCodeBindingImpl;
import com.dratetec.mobile.client.databinding.AuthenticatePhoneBindingImpl;
import com.dratetec.mobile.client.databinding.BottomSheetTripCorrectionBindingImpl;
import com.dratetec.mobile.client.databinding.BottomSheetTripCorrectionItemBindingImpl;
import com.dratetec.mobile.client.databinding.BottomTabBarBindingImpl;
import com.dratetec.mobile.client.databinding.BottomTabBarItemBindingImpl;
import com.dratetec.mobile.client.databinding.DialogCallSupportBindingImpl;
import com.dratetec.mobile.client.databinding.DiscountDetailsFragmentBindingImpl;
import com.dratetec.mobile.client.databinding.ListItemDiscountDetailsTrackingProgressBindingImpl;
import com.dratetec.mobile.client.databinding.MenuMoreFragmentBindingImpl;
import com.dratetec.mobile.client.databinding.MenuMoreHeaderViewBindingImpl;
import com.dratetec.mobile.client.databinding.MenuMoreItemViewBindingImpl;
import com.dratetec.mobile.client.databinding.MenuMoreVersionViewBindingImpl;
import com.dratetec.mobile.client.databinding.NotificationSettingsItemViewHolderBindingImpl;
import com.dratetec.mobile.client.databinding.NotificationsFragmentBindingImpl;
import com.dratetec.mobile.client.databinding.OnboardingCompleteFragmentBindingImpl;
import com.dratetec.mobile.client.databinding.PermissionFragmentBindingImpl;
import com.dratetec.mobile.client.databinding.RecentTripFragmentBindingImpl;
import com.dratetec.mobile.client.databinding.RecentTripItemBindingImpl;
import com.dratetec.mobile.client.databinding.RelatedDriversFragmentBindingImpl;
import com.dratetec.mobile.client.databinding.RelatedDriversItemViewHolderBindingImpl;
import com.dratetec.mobile.client.databinding.RelatedDriversOnboardingFragmentBindingImpl;
import com.dratetec.mobile.client.databinding.RelatedDriversOnboardingItemViewHolderBindingImpl;
import com.dratetec.mobile.client.databinding.RenewalDiscountFragmentBindingImpl;
import com.dratetec.mobile.client.databinding.RewardCardFragmentBindingImpl;
import com.dratetec.mobile.client.databinding.ScoreDetailHeaderBindingImpl;
import com.dratetec.mobile.client.databinding.ScoreDetailsBindingImpl;
import com.dratetec.mobile.client.databinding.StreakCounterBindingImpl;
import com.dratetec.mobile.client.databinding.StreakDetailsFragmentBindingImpl;
import com.dratetec.mobile.client.databinding.StreakFragmentBindingImpl;
import com.dratetec.mobile.client.databinding.SubScoreCardBindingImpl;
import com.dratetec.mobile.client.databinding.SunsetFragmentBindingImpl;
import com.dratetec.mobile.client.databinding.TabRoadsideFragmentBindingImpl;
import com.dratetec.mobile.client.databinding.ToolbarFragmentBindingImpl;
import com.dratetec.mobile.client.databinding.TripDetailsDingsBindingImpl;
import com.dratetec.mobile.client.databinding.TripDetailsFragmentBindingImpl;
import com.dratetec.mobile.client.databinding.TripListBindingImpl;
import com.dratetec.mobile.client.databinding.TripListItemViewHolderBindingImpl;
import com.dratetec.mobile.client.databinding.TutorialDialogFragmentBindingImpl;
import com.dratetec.mobile.client.databinding.ViewTutorialPageFocusedStreakBindingImpl;
import com.dratetec.mobile.client.databinding.ViewTutorialPageRewardsBindingImpl;
import com.dratetec.mobile.client.databinding.ViewTutorialPageStartBindingImpl;
import com.dratetec.mobile.client.databinding.ViewTutorialPageTrackerBindingImpl;
import com.dratetec.mobile.client.databinding.WelcomeCardFragmentBindingImpl;
import com.dratetec.mobile.client.databinding.WelcomeFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads only static tables, so separate instances give the
 * same answers and no call order between the methods is required.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Private layout indexes run from 1 to 47 with no gaps, one per layout. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 stays free to mean that a resource id
   * does not belong to this mapper. Adding a layout takes four matching edits: a constant here, a
   * put in the static block, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_AMFAMTRIPLISTFRAGMENT = 1;

  private static final int LAYOUT_ANNOUNCEMENTFRAGMENT = 2;

  private static final int LAYOUT_AUTHENTICATECODE = 3;

  private static final int LAYOUT_AUTHENTICATEPHONE = 4;

  private static final int LAYOUT_BOTTOMSHEETTRIPCORRECTION = 5;

  private static final int LAYOUT_BOTTOMSHEETTRIPCORRECTIONITEM = 6;

  private static final int LAYOUT_BOTTOMTABBAR = 7;

  private static final int LAYOUT_BOTTOMTABBARITEM = 8;

  private static final int LAYOUT_DIALOGCALLSUPPORT = 9;

  private static final int LAYOUT_DISCOUNTDETAILSFRAGMENT = 10;

  /**
   * The constant name drops the underscores of list_item_discount_details_tracking_progress; only
   * the tag strings and R.layout names keep the underscored form, so a search by layout file name
   * finds those and not this constant.
   */
  private static final int LAYOUT_LISTITEMDISCOUNTDETAILSTRACKINGPROGRESS = 11;

  private static final int LAYOUT_MENUMOREFRAGMENT = 12;

  private static final int LAYOUT_MENUMOREHEADERVIEW = 13;

  private static final int LAYOUT_MENUMOREITEMVIEW = 14;

  private static final int LAYOUT_MENUMOREVERSIONVIEW = 15;

  /**
   * View-holder layouts get an index like any fragment layout, and getDataBinder binds them
   * through the same single-view path; the index carries no notion of how the layout is used.
   */
  private static final int LAYOUT_NOTIFICATIONSETTINGSITEMVIEWHOLDER = 16;

  private static final int LAYOUT_NOTIFICATIONSFRAGMENT = 17;

  private static final int LAYOUT_ONBOARDINGCOMPLETEFRAGMENT = 18;

  private static final int LAYOUT_PERMISSIONFRAGMENT = 19;

  private static final int LAYOUT_RECENTTRIPFRAGMENT = 20;

  private static final int LAYOUT_RECENTTRIPITEM = 21;

  private static final int LAYOUT_RELATEDDRIVERSFRAGMENT = 22;

  private static final int LAYOUT_RELATEDDRIVERSITEMVIEWHOLDER = 23;

  private static final int LAYOUT_RELATEDDRIVERSONBOARDINGFRAGMENT = 24;

  private static final int LAYOUT_RELATEDDRIVERSONBOARDINGITEMVIEWHOLDER = 25;

  private static final int LAYOUT_RENEWALDISCOUNTFRAGMENT = 26;

  private static final int LAYOUT_REWARDCARDFRAGMENT = 27;

  /**
   * score_detail_header and score_details get separate indexes 28 and 29. The actual numbers
   * matter only in that each must be above 0 and unique, and the put and the case for a layout
   * must use the same constant.
   */
  private static final int LAYOUT_SCOREDETAILHEADER = 28;

  private static final int LAYOUT_SCOREDETAILS = 29;

  private static final int LAYOUT_STREAKCOUNTER = 30;

  private static final int LAYOUT_STREAKDETAILSFRAGMENT = 31;

  private static final int LAYOUT_STREAKFRAGMENT = 32;

  private static final int LAYOUT_SUBSCORECARD = 33;

  private static final int LAYOUT_SUNSETFRAGMENT = 34;

  private static final int LAYOUT_TABROADSIDEFRAGMENT = 35;

  private static final int LAYOUT_TOOLBARFRAGMENT = 36;

  private static final int LAYOUT_TRIPDETAILSDINGS = 37;

  private static final int LAYOUT_TRIPDETAILSFRAGMENT = 38;

  private static final int LAYOUT_TRIPLIST = 39;

  /**
   * trip_list and trip_list_item_view_holder share a name prefix but have separate indexes and
   * separate tag strings, and the tag test uses equals on the whole string, so one can never be
   * taken for the other.
   */
  private static final int LAYOUT_TRIPLISTITEMVIEWHOLDER = 40;

  /**
   * Indexes 41 to 45 cover the tutorial dialog and four tutorial page layouts; each page is bound
   * through its own case, not through the dialog's binding.
   */
  private static final int LAYOUT_TUTORIALDIALOGFRAGMENT = 41;

  private static final int LAYOUT_VIEWTUTORIALPAGEFOCUSEDSTREAK = 42;

  private static final int LAYOUT_VIEWTUTORIALPAGEREWARDS = 43;

  private static final int LAYOUT_VIEWTUTORIALPAGESTART = 44;

  private static final int LAYOUT_VIEWTUTORIALPAGETRACKER = 45;

  private static final int LAYOUT_WELCOMECARDFRAGMENT = 46;

  /**
   * Highest index; it equals the number of layouts, which is why INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys are both created with a capacity of 47.
   */
  private static final int LAYOUT_WELCOMEFRAGMENT = 47;

  /**
   * Translates R.layout resource ids, whose values come from the resource table rather than from
   * this class, into the small indexes above so the switch in getDataBinder can branch on them.
   * The capacity of 47 matches the number of puts in the static block, so the array does not need
   * to grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Each put ties one resource id to one index. A layout left out of this block makes
    // getDataBinder return null for it even though a case exists, because the lookup then yields 0
    // and the switch is never entered.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amfam_trip_list_fragment, LAYOUT_AMFAMTRIPLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.announcement_fragment, LAYOUT_ANNOUNCEMENTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.authenticate_code, LAYOUT_AUTHENTICATECODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.authenticate_phone, LAYOUT_AUTHENTICATEPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_trip_correction, LAYOUT_BOTTOMSHEETTRIPCORRECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_trip_correction_item, LAYOUT_BOTTOMSHEETTRIPCORRECTIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_tab_bar, LAYOUT_BOTTOMTABBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_tab_bar_item, LAYOUT_BOTTOMTABBARITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_call_support, LAYOUT_DIALOGCALLSUPPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discount_details_fragment, LAYOUT_DISCOUNTDETAILSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_discount_details_tracking_progress, LAYOUT_LISTITEMDISCOUNTDETAILSTRACKINGPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_more_fragment, LAYOUT_MENUMOREFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_more_header_view, LAYOUT_MENUMOREHEADERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_more_item_view, LAYOUT_MENUMOREITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_more_version_view, LAYOUT_MENUMOREVERSIONVIEW);
        // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of
        // these puts does not affect lookups.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_item_view_holder, LAYOUT_NOTIFICATIONSETTINGSITEMVIEWHOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notifications_fragment, LAYOUT_NOTIFICATIONSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_complete_fragment, LAYOUT_ONBOARDINGCOMPLETEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_fragment, LAYOUT_PERMISSIONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_trip_fragment, LAYOUT_RECENTTRIPFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_trip_item, LAYOUT_RECENTTRIPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.related_drivers_fragment, LAYOUT_RELATEDDRIVERSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.related_drivers_item_view_holder, LAYOUT_RELATEDDRIVERSITEMVIEWHOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.related_drivers_onboarding_fragment, LAYOUT_RELATEDDRIVERSONBOARDINGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.related_drivers_onboarding_item_view_holder, LAYOUT_RELATEDDRIVERSONBOARDINGITEMVIEWHOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.renewal_discount_fragment, LAYOUT_RENEWALDISCOUNTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_card_fragment, LAYOUT_REWARDCARDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_detail_header, LAYOUT_SCOREDETAILHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_details, LAYOUT_SCOREDETAILS);
        // Worked example: R.layout.streak_counter is stored with index 30, so a later
        // getDataBinder call with that id takes the LAYOUT_STREAKCOUNTER case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.streak_counter, LAYOUT_STREAKCOUNTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.streak_details_fragment, LAYOUT_STREAKDETAILSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.streak_fragment, LAYOUT_STREAKFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_score_card, LAYOUT_SUBSCORECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sunset_fragment, LAYOUT_SUNSETFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_roadside_fragment, LAYOUT_TABROADSIDEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_fragment, LAYOUT_TOOLBARFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_details_dings, LAYOUT_TRIPDETAILSDINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_details_fragment, LAYOUT_TRIPDETAILSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_list, LAYOUT_TRIPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_list_item_view_holder, LAYOUT_TRIPLISTITEMVIEWHOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_dialog_fragment, LAYOUT_TUTORIALDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tutorial_page_focused_streak, LAYOUT_VIEWTUTORIALPAGEFOCUSEDSTREAK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tutorial_page_rewards, LAYOUT_VIEWTUTORIALPAGEREWARDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tutorial_page_start, LAYOUT_VIEWTUTORIALPAGESTART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tutorial_page_tracker, LAYOUT_VIEWTUTORIALPAGETRACKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_card_fragment, LAYOUT_WELCOMECARDFRAGMENT);
        // Last put. The puts here and the cases in getDataBinder must stay one-to-one: a missing
        // put makes that layout return null, and a missing case lets an owned layout fall through
        // to the null return.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_fragment, LAYOUT_WELCOMEFRAGMENT);
  }

  /**
   * Returns a new list on every call, sized for the five mappers it holds. The first is the mapper
   * from the androidx base adapters library; the other four are mappers from other packages. None
   * of them is consulted by the methods of this class itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratetec.cardinal.DataBinderMapperImpl());
    result.add(new com.dratetec.cardinal.components.DataBinderMapperImpl());
    result.add(new com.dratetec.cardinal.core.DataBinderMapperImpl());
    result.add(new com.dratetec.cardinal.foundation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout inflated as a single root view. It returns null when layoutId
   * is not one of the 47 layouts in INTERNAL_LAYOUT_ID_LOOKUP, which tells the caller this mapper
   * does not own it. For an owned layout it either returns a new binding or throws, because every
   * case below ends in a return or a throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The lookup yields 0 for an unknown id, since no index is 0 and SparseIntArray.get returns 0
    // for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be owned here, so views of other layouts
      // reach the null return without any tag check. For an owned layout a null tag fails before
      // the switch, with a RuntimeException rather than the IllegalArgumentException used for a
      // wrong tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string, the layout name with "layout/" in front
      // and "_0" after it, and on a match constructs the binding class for that layout from the
      // given component and view. equals is called on the string literal, so a tag of any type can
      // be compared and a non-String tag simply fails the match.
      switch(localizedLayoutId) {
        case  LAYOUT_AMFAMTRIPLISTFRAGMENT: {
          if ("layout/amfam_trip_list_fragment_0".equals(tag)) {
            // A new binding object is built on every call; this mapper keeps no cache, so two
            // calls for the same view yield two separate bindings.
            return new AmfamTripListFragmentBindingImpl(component, view);
          }
          // Reached when the tag names another layout or carries another suffix such as "_1". The
          // message includes the received tag so the mismatch can be traced back to the view that
          // was passed.
          throw new IllegalArgumentException("The tag for amfam_trip_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ANNOUNCEMENTFRAGMENT: {
          if ("layout/announcement_fragment_0".equals(tag)) {
            return new AnnouncementFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for announcement_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHENTICATECODE: {
          if ("layout/authenticate_code_0".equals(tag)) {
            return new AuthenticateCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for authenticate_code is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHENTICATEPHONE: {
          if ("layout/authenticate_phone_0".equals(tag)) {
            return new AuthenticatePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for authenticate_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETTRIPCORRECTION: {
          if ("layout/bottom_sheet_trip_correction_0".equals(tag)) {
            return new BottomSheetTripCorrectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_trip_correction is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETTRIPCORRECTIONITEM: {
          if ("layout/bottom_sheet_trip_correction_item_0".equals(tag)) {
            return new BottomSheetTripCorrectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_trip_correction_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMTABBAR: {
          if ("layout/bottom_tab_bar_0".equals(tag)) {
            return new BottomTabBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_tab_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMTABBARITEM: {
          if ("layout/bottom_tab_bar_item_0".equals(tag)) {
            return new BottomTabBarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_tab_bar_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALLSUPPORT: {
          if ("layout/dialog_call_support_0".equals(tag)) {
            return new DialogCallSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_call_support is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCOUNTDETAILSFRAGMENT: {
          if ("layout/discount_details_fragment_0".equals(tag)) {
            return new DiscountDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discount_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDISCOUNTDETAILSTRACKINGPROGRESS: {
          if ("layout/list_item_discount_details_tracking_progress_0".equals(tag)) {
            return new ListItemDiscountDetailsTrackingProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_discount_details_tracking_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUMOREFRAGMENT: {
          if ("layout/menu_more_fragment_0".equals(tag)) {
            return new MenuMoreFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_more_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUMOREHEADERVIEW: {
          if ("layout/menu_more_header_view_0".equals(tag)) {
            return new MenuMoreHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_more_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUMOREITEMVIEW: {
          if ("layout/menu_more_item_view_0".equals(tag)) {
            return new MenuMoreItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_more_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUMOREVERSIONVIEW: {
          if ("layout/menu_more_version_view_0".equals(tag)) {
            return new MenuMoreVersionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_more_version_view is invalid. Received: " + tag);
        }
        // A view inflated from some other layout but passed with this layout's id fails the tag
        // comparison and is rejected here rather than bound to the wrong class.
        case  LAYOUT_NOTIFICATIONSETTINGSITEMVIEWHOLDER: {
          if ("layout/notification_settings_item_view_holder_0".equals(tag)) {
            return new NotificationSettingsItemViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_item_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSFRAGMENT: {
          if ("layout/notifications_fragment_0".equals(tag)) {
            return new NotificationsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notifications_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGCOMPLETEFRAGMENT: {
          if ("layout/onboarding_complete_fragment_0".equals(tag)) {
            return new OnboardingCompleteFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_complete_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONFRAGMENT: {
          if ("layout/permission_fragment_0".equals(tag)) {
            return new PermissionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permission_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECENTTRIPFRAGMENT: {
          if ("layout/recent_trip_fragment_0".equals(tag)) {
            return new RecentTripFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recent_trip_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECENTTRIPITEM: {
          if ("layout/recent_trip_item_0".equals(tag)) {
            return new RecentTripItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recent_trip_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RELATEDDRIVERSFRAGMENT: {
          if ("layout/related_drivers_fragment_0".equals(tag)) {
            return new RelatedDriversFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for related_drivers_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RELATEDDRIVERSITEMVIEWHOLDER: {
          if ("layout/related_drivers_item_view_holder_0".equals(tag)) {
            return new RelatedDriversItemViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for related_drivers_item_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_RELATEDDRIVERSONBOARDINGFRAGMENT: {
          if ("layout/related_drivers_onboarding_fragment_0".equals(tag)) {
            return new RelatedDriversOnboardingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for related_drivers_onboarding_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RELATEDDRIVERSONBOARDINGITEMVIEWHOLDER: {
          if ("layout/related_drivers_onboarding_item_view_holder_0".equals(tag)) {
            return new RelatedDriversOnboardingItemViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for related_drivers_onboarding_item_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_RENEWALDISCOUNTFRAGMENT: {
          if ("layout/renewal_discount_fragment_0".equals(tag)) {
            return new RenewalDiscountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for renewal_discount_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDCARDFRAGMENT: {
          if ("layout/reward_card_fragment_0".equals(tag)) {
            return new RewardCardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_card_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCOREDETAILHEADER: {
          if ("layout/score_detail_header_0".equals(tag)) {
            return new ScoreDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for score_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SCOREDETAILS: {
          if ("layout/score_details_0".equals(tag)) {
            return new ScoreDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for score_details is invalid. Received: " + tag);
        }
        // Worked example: layoutId R.layout.streak_counter gives index 30 and lands here; a view
        // tagged "layout/streak_counter_0" gets a StreakCounterBindingImpl, while a view tagged
        // "layout/streak_fragment_0" throws below.
        case  LAYOUT_STREAKCOUNTER: {
          if ("layout/streak_counter_0".equals(tag)) {
            return new StreakCounterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for streak_counter is invalid. Received: " + tag);
        }
        case  LAYOUT_STREAKDETAILSFRAGMENT: {
          if ("layout/streak_details_fragment_0".equals(tag)) {
            return new StreakDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for streak_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STREAKFRAGMENT: {
          if ("layout/streak_fragment_0".equals(tag)) {
            return new StreakFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for streak_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCORECARD: {
          if ("layout/sub_score_card_0".equals(tag)) {
            return new SubScoreCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sub_score_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SUNSETFRAGMENT: {
          if ("layout/sunset_fragment_0".equals(tag)) {
            return new SunsetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sunset_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TABROADSIDEFRAGMENT: {
          if ("layout/tab_roadside_fragment_0".equals(tag)) {
            return new TabRoadsideFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_roadside_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARFRAGMENT: {
          if ("layout/toolbar_fragment_0".equals(tag)) {
            return new ToolbarFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIPDETAILSDINGS: {
          if ("layout/trip_details_dings_0".equals(tag)) {
            return new TripDetailsDingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_details_dings is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIPDETAILSFRAGMENT: {
          if ("layout/trip_details_fragment_0".equals(tag)) {
            return new TripDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIPLIST: {
          if ("layout/trip_list_0".equals(tag)) {
            return new TripListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIPLISTITEMVIEWHOLDER: {
          if ("layout/trip_list_item_view_holder_0".equals(tag)) {
            return new TripListItemViewHolderBindingImpl(component, view);
          }
          // Worked example: a view tagged "layout/trip_list_0" passed with
          // R.layout.trip_list_item_view_holder takes index 40, fails this comparison and throws,
          // even though the tag is a valid one for case 39.
          throw new IllegalArgumentException("The tag for trip_list_item_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_TUTORIALDIALOGFRAGMENT: {
          if ("layout/tutorial_dialog_fragment_0".equals(tag)) {
            return new TutorialDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tutorial_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTUTORIALPAGEFOCUSEDSTREAK: {
          if ("layout/view_tutorial_page_focused_streak_0".equals(tag)) {
            return new ViewTutorialPageFocusedStreakBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tutorial_page_focused_streak is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTUTORIALPAGEREWARDS: {
          if ("layout/view_tutorial_page_rewards_0".equals(tag)) {
            return new ViewTutorialPageRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tutorial_page_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTUTORIALPAGESTART: {
          if ("layout/view_tutorial_page_start_0".equals(tag)) {
            return new ViewTutorialPageStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tutorial_page_start is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTUTORIALPAGETRACKER: {
          if ("layout/view_tutorial_page_tracker_0".equals(tag)) {
            return new ViewTutorialPageTrackerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tutorial_page_tracker is invalid. Received: " + tag);
        }
        case  LAYOUT_WELCOMECARDFRAGMENT: {
          if ("layout/welcome_card_fragment_0".equals(tag)) {
            return new WelcomeCardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welcome_card_fragment is invalid. Received: " + tag);
        }
        // Final case. The lookup holds only the values 1 to 47 and each has a case, so no owned id
        // can skip the switch and reach the null return.
        case  LAYOUT_WELCOMEFRAGMENT: {
          if ("layout/welcome_fragment_0".equals(tag)) {
            return new WelcomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welcome_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is for a layoutId that is not in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for a layout whose inflation produced several root views. A null or empty array
   * returns null before any lookup, and of the array only views[0] is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, so the tags on the other views in the array play no
      // part in this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so an owned id whose first view has a tag falls through to the
      // null return below; through this path the method never returns a binding for any layout of
      // this module, it can only return null or throw on a null tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: takes a view tag and returns the R.layout id it
   * belongs to. A null or unrecognised tag gives 0, the same no-match value
   * INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also keeps InnerLayoutIdLookup from being initialized by a call that
    // could not match anyway.
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null test, so a missing key yields 0 instead of a
    // NullPointerException. For example, "layout/welcome_fragment_0" yields
    // R.layout.welcome_fragment, while "layout/welcome_fragment" without the suffix yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric bindable-property id into its name using InnerBrLookup. Ids 0 through 36 are
   * known; any other id, negative ones included, gives null because SparseArray.get returns null
   * for a missing key. For example, 18 gives "streak" and 31 gives "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Nested so that its table is filled only when convertBrIdToString first reads sKeys, because
   * Java initializes a nested class on first use of its static field. The static block then runs
   * once under the JVM's class-initialization lock, so later readers see the full table.
   */
  private static class InnerBrLookup {
    /**
     * 38 is only the starting capacity; the table holds 37 entries, ids 0 to 36, and each id
     * appears once.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      // Id 0 carries "_all", the name the data binding library uses for the id that stands for
      // every property of a binding at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "titleElementId");
      // Several names end in ElementId (ids 2, 3, 11, 24, 30 and 36); to this table they are plain
      // keys like the rest, and it gives the suffix no meaning.
      sKeys.put(3, "iconElementId");
      sKeys.put(4, "averageScore");
      sKeys.put(5, "score");
      sKeys.put(6, "trip");
      sKeys.put(7, "winnerItem");
      sKeys.put(8, "notificationSettingsListItem");
      sKeys.put(9, "tutorialItem");
      sKeys.put(10, "headerItem");
      sKeys.put(11, "backgroundElementId");
      sKeys.put(12, "model");
      sKeys.put(13, "info");
      sKeys.put(14, "viewDelegate");
      sKeys.put(15, "reportData");
      sKeys.put(16, "distractionDetailListItem");
      sKeys.put(17, "loadingModel");
      sKeys.put(18, "streak");
      // Names here are returned as stored; convertBrIdToString does no formatting, so
      // "phoneUsageVisibility" and "visibility" (33) are distinct results for distinct ids.
      sKeys.put(19, "phoneUsageVisibility");
      sKeys.put(20, "menuItem");
      sKeys.put(21, "tabResource");
      sKeys.put(22, "selectedTripModeModel");
      sKeys.put(23, "appearance");
      sKeys.put(24, "textElementId");
      sKeys.put(25, "scoreListItem");
      sKeys.put(26, "relatedDriverScore");
      sKeys.put(27, "redeemItem");
      sKeys.put(28, "report");
      sKeys.put(29, "settingsListItem");
      sKeys.put(30, "selectionIndicatorElementId");
      sKeys.put(31, "viewModel");
      sKeys.put(32, "relatedDriver");
      sKeys.put(33, "visibility");
      sKeys.put(34, "loading");
      sKeys.put(35, "phoneNumber");
      // Highest id; an id of 37 or above, or any gap a future edit leaves, makes
      // convertBrIdToString return null for it.
      sKeys.put(36, "subElementId");
    }
  }

  /**
   * Nested so that the map is filled only on the first getLayoutId call with a non-null tag. Keys
   * are the exact tag strings getDataBinder compares against, values are the resource ids
   * INTERNAL_LAYOUT_ID_LOOKUP accepts, so a tag passed through getLayoutId, and the result passed
   * to getDataBinder with a view carrying that tag, reaches the matching case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 47 is the starting capacity of the HashMap, not a hard limit; it matches the number of tags
     * put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Writes happen only inside this static block, which the JVM runs once under its
      // class-initialization lock, so later reads of the unsynchronized HashMap see the complete
      // map. Each key is the resource name with "layout/" in front and "_0" after it, and a lookup
      // must match that string exactly.
      sKeys.put("layout/amfam_trip_list_fragment_0", R.layout.amfam_trip_list_fragment);
      sKeys.put("layout/announcement_fragment_0", R.layout.announcement_fragment);
      sKeys.put("layout/authenticate_code_0", R.layout.authenticate_code);
      sKeys.put("layout/authenticate_phone_0", R.layout.authenticate_phone);
      sKeys.put("layout/bottom_sheet_trip_correction_0", R.layout.bottom_sheet_trip_correction);
      sKeys.put("layout/bottom_sheet_trip_correction_item_0", R.layout.bottom_sheet_trip_correction_item);
      sKeys.put("layout/bottom_tab_bar_0", R.layout.bottom_tab_bar);
      sKeys.put("layout/bottom_tab_bar_item_0", R.layout.bottom_tab_bar_item);
      sKeys.put("layout/dialog_call_support_0", R.layout.dialog_call_support);
      sKeys.put("layout/discount_details_fragment_0", R.layout.discount_details_fragment);
      sKeys.put("layout/list_item_discount_details_tracking_progress_0", R.layout.list_item_discount_details_tracking_progress);
      sKeys.put("layout/menu_more_fragment_0", R.layout.menu_more_fragment);
      sKeys.put("layout/menu_more_header_view_0", R.layout.menu_more_header_view);
      sKeys.put("layout/menu_more_item_view_0", R.layout.menu_more_item_view);
      sKeys.put("layout/menu_more_version_view_0", R.layout.menu_more_version_view);
      sKeys.put("layout/notification_settings_item_view_holder_0", R.layout.notification_settings_item_view_holder);
      sKeys.put("layout/notifications_fragment_0", R.layout.notifications_fragment);
      sKeys.put("layout/onboarding_complete_fragment_0", R.layout.onboarding_complete_fragment);
      sKeys.put("layout/permission_fragment_0", R.layout.permission_fragment);
      sKeys.put("layout/recent_trip_fragment_0", R.layout.recent_trip_fragment);
      sKeys.put("layout/recent_trip_item_0", R.layout.recent_trip_item);
      sKeys.put("layout/related_drivers_fragment_0", R.layout.related_drivers_fragment);
      sKeys.put("layout/related_drivers_item_view_holder_0", R.layout.related_drivers_item_view_holder);
      sKeys.put("layout/related_drivers_onboarding_fragment_0", R.layout.related_drivers_onboarding_fragment);
      sKeys.put("layout/related_drivers_onboarding_item_view_holder_0", R.layout.related_drivers_onboarding_item_view_holder);
      sKeys.put("layout/renewal_discount_fragment_0", R.layout.renewal_discount_fragment);
      sKeys.put("layout/reward_card_fragment_0", R.layout.reward_card_fragment);
      sKeys.put("layout/score_detail_header_0", R.layout.score_detail_header);
      sKeys.put("layout/score_details_0", R.layout.score_details);
      sKeys.put("layout/streak_counter_0", R.layout.streak_counter);
      sKeys.put("layout/streak_details_fragment_0", R.layout.streak_details_fragment);
      sKeys.put("layout/streak_fragment_0", R.layout.streak_fragment);
      sKeys.put("layout/sub_score_card_0", R.layout.sub_score_card);
      sKeys.put("layout/sunset_fragment_0", R.layout.sunset_fragment);
      sKeys.put("layout/tab_roadside_fragment_0", R.layout.tab_roadside_fragment);
      sKeys.put("layout/toolbar_fragment_0", R.layout.toolbar_fragment);
      sKeys.put("layout/trip_details_dings_0", R.layout.trip_details_dings);
      sKeys.put("layout/trip_details_fragment_0", R.layout.trip_details_fragment);
      // Worked example: getLayoutId("layout/trip_list_0") returns R.layout.trip_list, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 39, so the same view then binds through the
      // LAYOUT_TRIPLIST case.
      sKeys.put("layout/trip_list_0", R.layout.trip_list);
      sKeys.put("layout/trip_list_item_view_holder_0", R.layout.trip_list_item_view_holder);
      sKeys.put("layout/tutorial_dialog_fragment_0", R.layout.tutorial_dialog_fragment);
      sKeys.put("layout/view_tutorial_page_focused_streak_0", R.layout.view_tutorial_page_focused_streak);
      sKeys.put("layout/view_tutorial_page_rewards_0", R.layout.view_tutorial_page_rewards);
      sKeys.put("layout/view_tutorial_page_start_0", R.layout.view_tutorial_page_start);
      sKeys.put("layout/view_tutorial_page_tracker_0", R.layout.view_tutorial_page_tracker);
      sKeys.put("layout/welcome_card_fragment_0", R.layout.welcome_card_fragment);
      // Last entry. Adding a layout without a tag here makes getLayoutId return 0 for its tag even
      // though getDataBinder can still bind it by resource id.
      sKeys.put("layout/welcome_fragment_0", R.layout.welcome_fragment);
    }
  }
}
