/*
 * Collects the ElementId keys for screens, grouped into one nested object per screen or component,
 * so callers name an element through a constant rather than a raw string. Each constant wraps a
 * fixed string, and the property name and the string often differ, so the key an ElementId holds
 * is the text in its constructor call, not the Kotlin name. @JvmStatic on every value gives Java
 * callers a static getter on each nested class, with no INSTANCE step. Each nested object is its
 * own class, initialized on first access, and the groups share no state.
 */
package com.valdavik.mobile.android.constants

import com.dratetec.cardinal.constants.ElementId

/**
 * Element IDs specific to Farmers.
 */
object FarmersElementIds {

  /**
   * Element IDs for the welcome screen.
   */
  object FarmersWelcome {
    /**
     * Both values here use their property name as the string; in much of the rest of the file that
     * does not hold.
     */
    @JvmStatic val and = ElementId("and")
    @JvmStatic val driveSafe = ElementId("driveSafe")
  }

  /**
   * Element IDs for the onboarding complete screen.
   */
  object OnBoardingComplete {
    /**
     * The string "logo" is also passed by RenewalDiscount.logo; the two are separate ElementId
     * instances built from the same text.
     */
    @JvmStatic val logo = ElementId("logo")
    @JvmStatic val allSetText = ElementId("allSetText")
    @JvmStatic val allSetDetails = ElementId("allSetDetails")
  }

  /**
   * Element IDs for the driving score screen.
   */
  object FarmersDrivingScore {
    /**
     * The title and description properties drop the "drivingScore" part their strings carry, so
     * scoreTitle wraps "drivingScoreHeader", not "scoreTitle".
     */
    @JvmStatic val scoreTitle = ElementId("drivingScoreHeader")
    @JvmStatic val scoreDescription = ElementId("drivingScoreDescription")
    @JvmStatic val aboutScoreButton = ElementId("aboutScoreButton")
    @JvmStatic val scoreTopBackground = ElementId("scoreTopBackground")
  }

  /**
   * Element IDs for the related drivers screen.
   */
  object FarmersRelatedDrivers {
    @JvmStatic val explanationMessage = ElementId("explanationMessage")
    /**
     * Discount.Details.discountBackground wraps this same "backgroundGradient" text.
     */
    @JvmStatic val backgroundGradient = ElementId("backgroundGradient")
    @JvmStatic val activeLabel = ElementId("activeLabel")
    @JvmStatic val enrolledButInactiveLabel = ElementId("enrolledButInactiveLabel")

    /**
     * Element IDs for a related driver item.
     */
    object FarmersRelatedDriversItem {
      // Nested one level below its screen, so callers reach these as
      // FarmersRelatedDrivers.FarmersRelatedDriversItem; the Grey and NoScore entries are keys of
      // their own, distinct from driverFocusedCircle and driverFocusedScore.
      @JvmStatic val farmersDriverPhone = ElementId("farmersDriverPhone")
      @JvmStatic val driverFocusedCircle = ElementId("driverFocusedCircle")
      @JvmStatic val driverFocusedCircleGrey = ElementId("driverFocusedCircleGrey")
      @JvmStatic val driverFocusedScore = ElementId("driverFocusedScore")
      @JvmStatic val driverFocusedNoScore = ElementId("driverFocusedNoScore")
      @JvmStatic val remindButton = ElementId("remindButton")
    }
  }

  object FarmersTripDetails {
    /**
     * The string adds a "tripDetails" prefix and ends in "Edit" where the property name ends in
     * "EditText".
     */
    @JvmStatic val tripModeEditText = ElementId("tripDetailsTripModeEdit")
  }

  object TabBar {
    @JvmStatic val tabUnderline = ElementId("tabUnderline")
    /**
     * The string is "rewardsTab", which is the reverse word order of the property name tabRewards.
     */
    @JvmStatic val tabRewards = ElementId("rewardsTab")
  }

  object FarmersAuthentication {
    /**
     * The string carries an "authentication" prefix that the property name leaves out.
     */
    @JvmStatic val resendText = ElementId("authenticationResendText")
  }

  object RecentTrip {
    @JvmStatic val recentTripCardBackground = ElementId("recentTripCardBackground")
    @JvmStatic val recentTripHorizontalSeparator = ElementId("recentTripHorizontalSeparator")
    /**
     * Two separate no-drives labels exist, one for drives as driver and one without that
     * qualifier, each with its own string.
     */
    @JvmStatic val recentTripNoDrivesAsDriverLabel = ElementId("recentTripNoDrivesAsDriverLabel")
    @JvmStatic val recentTripNoDrivesLabel = ElementId("recentTripNoDrivesLabel")
    @JvmStatic val recentTripNoDrivesMapImage = ElementId("recentTripNoDrivesMapImage")

    object Map {
      // The map element's own ID lives in a nested object under the name self rather than as a
      // member of RecentTrip.
      @JvmStatic val self = ElementId("recentTripMap")
    }
  }

  object TripList {
    @JvmStatic val headerText = ElementId("headerText")
    @JvmStatic val cellArrow = ElementId("cellArrow")
    @JvmStatic val focusedLabel = ElementId("focusedLabel")
  }

  /** ElementIds for the sub score screen. */
  object SubScore {
    @JvmStatic val speedingSubscore = ElementId("speedingSubscore")
  }

  /**
   * Element IDs that are displayed in the menu.
   */
  object Menu {
    @JvmStatic val callSupportCenterListItem = ElementId("callSupportCenterListItem")
    @JvmStatic val appTutorialListItem = ElementId("appTutorialListItem")
    @JvmStatic val allHouseholdDriversListItem = ElementId("allHouseholdDriversListItem")
    @JvmStatic val versionListItem = ElementId("versionListItem")
    @JvmStatic val accessMyPolicyListItem = ElementId("accessMyPolicyListItem")
    /**
     * The string is "sendUsAMessageListItem", which the property name sendUsListIem does not spell
     * out, so a search by property name will not find the string.
     */
    @JvmStatic val sendUsListIem = ElementId("sendUsAMessageListItem")

    object SubElementId {
      // Reached as Menu.SubElementId.divider, while the string it holds is "menuHeaderDivider".
      @JvmStatic val divider = ElementId("menuHeaderDivider")
    }
  }

  /**
   * Element IDs for the farmers toolbar.
   */
  object FarmersToolbar {
    /**
     * Each toolbar string is its property name with a "toolbar" prefix, e.g. discountLabel wraps
     * "toolbarDiscountLabel".
     */
    @JvmStatic val discountLabel = ElementId("toolbarDiscountLabel")
    @JvmStatic val discountAmount = ElementId("toolbarDiscountAmount")
    @JvmStatic val noDiscountIcon = ElementId("toolbarNoDiscountIcon")
  }

  object FarmersRelatedDriverOnboarding {
    @JvmStatic val missingDriverDisclaimer = ElementId("missingDriverDisclaimer")
    /**
     * "companyLogo" is a different string from the "logo" used by OnBoardingComplete and
     * RenewalDiscount.
     */
    @JvmStatic val companyLogo = ElementId("companyLogo")
    @JvmStatic val tapToRemind = ElementId("tapToRemind")
  }

  /**
   * Element IDs for static content.
   */
  object StaticContent {
    @JvmStatic val headerBackground = ElementId("headerBackground")
    @JvmStatic val headerTitle = ElementId("headerTitle")
    @JvmStatic val headerDescription = ElementId("headerDescription")
    /**
     * Discount.Details.cardBackground wraps the same "cardBackground" text.
     */
    @JvmStatic val cardBackground = ElementId("cardBackground")
    @JvmStatic val cardTitle = ElementId("cardTitle")
    @JvmStatic val requestAssistanceButton = ElementId("requestAssistanceButton")
    @JvmStatic val callTitle = ElementId("callTitle")
    @JvmStatic val callNumber = ElementId("callNumber")
    @JvmStatic val contentTitle = ElementId("contentTitle")
    @JvmStatic val reportClaimTitle = ElementId("reportClaimTitle")
    @JvmStatic val reportClaimDescription = ElementId("reportClaimDescription")
    @JvmStatic val atTheSceneTitle = ElementId("atTheSceneTitle")
    @JvmStatic val atTheSceneDescription = ElementId("atTheSceneDescription")
  }

  /**
   * Element IDs for discount screen.
   */
  object Discount {
    /**
     * Element IDs for discount details.
     */
    object Details {
      /**
       * The property is discountBackground but the string is "backgroundGradient", the same text
       * as FarmersRelatedDrivers.backgroundGradient.
       */
      @JvmStatic val discountBackground = ElementId("backgroundGradient")
      @JvmStatic val header = ElementId("header")
      @JvmStatic val description = ElementId("description")
      @JvmStatic val cardBackground = ElementId("cardBackground")
      @JvmStatic val trackerCardLabel = ElementId("trackerCardLabel")
      @JvmStatic val trackerCardImage = ElementId("trackerCardImage")
      @JvmStatic val trackerCardTitle = ElementId("trackerCardTitle")
      @JvmStatic val trackerCardDescription = ElementId("trackerCardDescription")
      @JvmStatic val infoIcon = ElementId("infoIcon")
      /**
       * trackerInfoText wraps the shorter "infoText", without the "tracker" part.
       */
      @JvmStatic val trackerInfoText = ElementId("infoText")
      @JvmStatic val currentDiscountCardLabel = ElementId("currentDiscountCardLabel")
      @JvmStatic val currentDiscountAmount = ElementId("currentDiscountAmount")
      @JvmStatic val currentDiscountDescription = ElementId("currentDiscountDescription")
      @JvmStatic val estimatedDiscountCardLabel = ElementId("estimatedDiscountCardLabel")
      /**
       * drivingDataRequired sits between the estimated discount label and amount and, unlike its
       * neighbours, has no "estimatedDiscount" prefix in its string.
       */
      @JvmStatic val drivingDataRequired = ElementId("drivingDataRequired")
      @JvmStatic val estimatedDiscountAmount = ElementId("estimatedDiscountAmount")
      @JvmStatic val estimatedDiscountDescription = ElementId("estimatedDiscountDescription")
    }
  }

  /**
   * Element IDs for renewal discount screen.
   */
  object RenewalDiscount {
    @JvmStatic val logo = ElementId("logo")
    @JvmStatic val title = ElementId("title")

    @JvmStatic val discountBackground = ElementId("discountBackground")
    /**
     * amount and activationDate gain a "discount" prefix in their strings, e.g. activationDate
     * wraps "discountActivationDate", while discountBackground and discountLabel keep their names
     * as strings.
     */
    @JvmStatic val amount = ElementId("discountAmount")

    @JvmStatic val discountLabel = ElementId("discountLabel")
    @JvmStatic val activationDate = ElementId("discountActivationDate")

    /**
     * learMoreButton wraps "learnMoreButton"; the string, not the property name, is what this
     * ElementId holds.
     */
    @JvmStatic val learMoreButton = ElementId("learnMoreButton")
    @JvmStatic val gotItButton = ElementId("gotItButton")
  }

  /**
   * Element IDs for the settings screen.
   */
  object Settings {
    @JvmStatic val logOutButtonUpperSeparator = ElementId("logOutButtonUpperSeparator")
    @JvmStatic val logOutButtonLowerSeparator = ElementId("logOutButtonLowerSeparator")
  }

  /**
   * Element IDs for the announcements.
   */
  object Announcement {
    /**
     * announcementCard wraps "announcementCardBackground", with a "Background" suffix the property
     * name lacks.
     */
    @JvmStatic val announcementCard = ElementId("announcementCardBackground")
    @JvmStatic val announcementTitle = ElementId("announcementTitle")
    @JvmStatic val announcementSubtitle = ElementId("announcementSubtitle")
    @JvmStatic val announcementDescription = ElementId("announcementDescription")

    /**
     * The Temporary properties wrap strings that say "Bottom" instead, e.g.
     * announcementTemporarySubtitle holds "announcementBottomSubtitle".
     */
    @JvmStatic val announcementTemporarySubtitle = ElementId("announcementBottomSubtitle")
    @JvmStatic val announcementTemporaryDescription = ElementId("announcementBottomDescription")
  }

  /**
   * Element IDs for Streak feature.
   */
  object Streak {
    @JvmStatic val descriptionHeader = ElementId("streakDescriptionHeader")
    @JvmStatic val streakDescriptionText = ElementId("streakDescriptionText")
    @JvmStatic val currentCounterBackground = ElementId("currentStreakCounterBackground")
    /**
     * The space before the parenthesis does not change the call; this value is built the same way
     * as the others.
     */
    @JvmStatic val longestCounterBackground = ElementId ("longestStreakCounterBackground")
    @JvmStatic val counterTitle = ElementId("streakCounterTitle")
    /**
     * longestCounterTitle wraps "streakSmallRecordCountTitle", and counterTitle wraps
     * "streakCounterTitle" with no "current" in it, so the strings do not mirror the Background
     * pair above.
     */
    @JvmStatic val longestCounterTitle = ElementId("streakSmallRecordCountTitle")
    @JvmStatic val streakDetailsHeader = ElementId("streakDetailsHeader")
    @JvmStatic val streakDetailsDescription = ElementId("streakDetailsDescription")
    @JvmStatic val streakDetailsTopBackground = ElementId("streakDetailsTopBackground")
    @JvmStatic val streakDetailsFirstHintTitle = ElementId("streakDetailsFirstHintTitle")
    @JvmStatic val streakDetailsFirstHintDescription = ElementId("streakDetailsFirstHintDescription")
    @JvmStatic val streakDetailsSecondHintTitle = ElementId("streakDetailsSecondHintTitle")
    @JvmStatic val streakDetailsSecondHintDescription = ElementId("streakDetailsSecondHintDescription")
  }

  object Sunset {
    /**
     * Each Sunset string is its short property name with a "farmersSunset" prefix, e.g. title
     * wraps "farmersSunsetTitle".
     */
    @JvmStatic val logo = ElementId("farmersSunsetLogo")
    @JvmStatic val title = ElementId("farmersSunsetTitle")
    @JvmStatic val description = ElementId("farmersSunsetDescription")
  }

  object WelcomeCard {
    /**
     * Each string here is the same as its property name, including the "welcomeCard" prefix.
     */
    @JvmStatic val welcomeCardBackground = ElementId("welcomeCardBackground")
    @JvmStatic val welcomeCardUserName = ElementId("welcomeCardUserName")
    @JvmStatic val welcomeCardMessage = ElementId("welcomeCardMessage")
  }

  object Tutorial {
    /**
     * "header" and "description" are the same strings that Discount.Details.header and
     * Discount.Details.description wrap.
     */
    @JvmStatic val header = ElementId("header")
    @JvmStatic val description = ElementId("description")
  }
}
