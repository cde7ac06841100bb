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
    @JvmStatic val And = ElementId("and")
    @JvmStatic val DriveSafe = ElementId("driveSafe")
  }

  /**
   * Element IDs for the onboarding complete screen.
   */
  object OnBoardingComplete {
    @JvmStatic val Logo = ElementId("logo")
    @JvmStatic val AllSetText = ElementId("allSetText")
    @JvmStatic val AllSetDetails = ElementId("allSetDetails")
  }

  /**
   * Element IDs for the driving score screen.
   */
  object FarmersDrivingScore {
    /**
     * The property is ScoreTitle but the string is "drivingScoreHeader". Code keyed on the string
     * must use the latter.
     */
    @JvmStatic val ScoreTitle = ElementId("drivingScoreHeader")
    @JvmStatic val ScoreDescription = ElementId("drivingScoreDescription")
    @JvmStatic val AboutScoreButton = ElementId("aboutScoreButton")
    @JvmStatic val ScoreTopBackground = ElementId("scoreTopBackground")
  }

  /**
   * Element IDs for the related drivers screen.
   */
  object FarmersRelatedDrivers {
    @JvmStatic val ExplanationMessage = ElementId("explanationMessage")
    @JvmStatic val BackgroundGradient = ElementId("backgroundGradient")
    @JvmStatic val ActiveLabel = ElementId("activeLabel")
    @JvmStatic val EnrolledButInactiveLabel = ElementId("enrolledButInactiveLabel")

    /**
     * Element IDs for a related driver item.
     */
    object FarmersRelatedDriversItem {
      @JvmStatic val FarmersDriverPhone = ElementId("farmersDriverPhone")
      @JvmStatic val DriverFocusedCircle = ElementId("driverFocusedCircle")
      @JvmStatic val DriverFocusedCircleGrey = ElementId("driverFocusedCircleGrey")
      @JvmStatic val DriverFocusedScore = ElementId("driverFocusedScore")
      @JvmStatic val DriverFocusedNoScore = ElementId("driverFocusedNoScore")
      @JvmStatic val RemindButton = ElementId("remindButton")
    }
  }

  object FarmersTripDetails {
    /**
     * The string carries a "tripDetails" prefix that the property name drops.
     */
    @JvmStatic val TripModeEditText = ElementId("tripDetailsTripModeEdit")
  }

  object TabBar {
    @JvmStatic val TabUnderline = ElementId("tabUnderline")
    /**
     * The string is "rewardsTab", which is the reverse word order of the property name TabRewards.
     */
    @JvmStatic val TabRewards = ElementId("rewardsTab")
  }

  object FarmersAuthentication {
    @JvmStatic val ResendText = ElementId("authenticationResendText")
  }

  object RecentTrip {
    @JvmStatic val RecentTripCardBackground = ElementId("recentTripCardBackground")
    @JvmStatic val RecentTripHorizontalSeparator = ElementId("recentTripHorizontalSeparator")
    @JvmStatic val RecentTripNoDrivesAsDriverLabel = ElementId("recentTripNoDrivesAsDriverLabel")
    @JvmStatic val RecentTripNoDrivesLabel = ElementId("recentTripNoDrivesLabel")
    @JvmStatic val RecentTripNoDrivesMapImage = ElementId("recentTripNoDrivesMapImage")

    object Map {
      // The map element's own ID lives in a nested object under the name Self rather than as a
      // member of RecentTrip.
      @JvmStatic val Self = ElementId("recentTripMap")
    }
  }

  object TripList {
    @JvmStatic val HeaderText = ElementId("headerText")
    @JvmStatic val CellArrow = ElementId("cellArrow")
    @JvmStatic val FocusedLabel = ElementId("focusedLabel")
  }

  /** ElementIds for the sub score screen. */
  object SubScore {
    @JvmStatic val SpeedingSubscore = ElementId("speedingSubscore")
  }

  /**
   * Element IDs that are displayed in the menu.
   */
  object Menu {
    @JvmStatic val CallSupportCenterListItem = ElementId("callSupportCenterListItem")
    @JvmStatic val AppTutorialListItem = ElementId("appTutorialListItem")
    @JvmStatic val AllHouseholdDriversListItem = ElementId("allHouseholdDriversListItem")
    @JvmStatic val VersionListItem = ElementId("versionListItem")
    @JvmStatic val AccessMyPolicyListItem = ElementId("accessMyPolicyListItem")
    /**
     * The string is "sendUsAMessageListItem". The property name is not derived from it, so search
     * by the string.
     */
    @JvmStatic val SendUsListIem = ElementId("sendUsAMessageListItem")

    object SubElementId {
      @JvmStatic val Divider = ElementId("menuHeaderDivider")
    }
  }

  /**
   * Element IDs for the farmers toolbar.
   */
  object FarmersToolbar {
    @JvmStatic val DiscountLabel = ElementId("toolbarDiscountLabel")
    @JvmStatic val DiscountAmount = ElementId("toolbarDiscountAmount")
    @JvmStatic val NoDiscountIcon = ElementId("toolbarNoDiscountIcon")
  }

  object FarmersRelatedDriverOnboarding {
    @JvmStatic val MissingDriverDisclaimer = ElementId("missingDriverDisclaimer")
    @JvmStatic val CompanyLogo = ElementId("companyLogo")
    @JvmStatic val TapToRemind = ElementId("tapToRemind")
  }

  /**
   * Element IDs for static content.
   */
  object StaticContent {
    @JvmStatic val HeaderBackground = ElementId("headerBackground")
    @JvmStatic val HeaderTitle = ElementId("headerTitle")
    @JvmStatic val HeaderDescription = ElementId("headerDescription")
    @JvmStatic val CardBackground = ElementId("cardBackground")
    @JvmStatic val CardTitle = ElementId("cardTitle")
    @JvmStatic val RequestAssistanceButton = ElementId("requestAssistanceButton")
    @JvmStatic val CallTitle = ElementId("callTitle")
    @JvmStatic val CallNumber = ElementId("callNumber")
    @JvmStatic val ContentTitle = ElementId("contentTitle")
    @JvmStatic val ReportClaimTitle = ElementId("reportClaimTitle")
    @JvmStatic val ReportClaimDescription = ElementId("reportClaimDescription")
    @JvmStatic val AtTheSceneTitle = ElementId("atTheSceneTitle")
    @JvmStatic val AtTheSceneDescription = ElementId("atTheSceneDescription")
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
       * Shares the string "backgroundGradient" with FarmersRelatedDrivers.BackgroundGradient, so
       * the two constants carry the same ID under different names. A lookup by that string matches
       * both screens.
       */
      @JvmStatic val DiscountBackground = ElementId("backgroundGradient")
      /**
       * Generic strings; Tutorial reuses both, so a search by string finds both screens.
       */
      @JvmStatic val Header = ElementId("header")
      @JvmStatic val Description = ElementId("description")
      /**
       * Same string as StaticContent.CardBackground. Renaming one string splits them; renaming
       * only the property keeps them equal.
       */
      @JvmStatic val CardBackground = ElementId("cardBackground")
      @JvmStatic val TrackerCardLabel = ElementId("trackerCardLabel")
      @JvmStatic val TrackerCardImage = ElementId("trackerCardImage")
      @JvmStatic val TrackerCardTitle = ElementId("trackerCardTitle")
      @JvmStatic val TrackerCardDescription = ElementId("trackerCardDescription")
      @JvmStatic val InfoIcon = ElementId("infoIcon")
      /**
       * The string is "infoText" without the "tracker" prefix of the property name. Search by the
       * string when tracing where this ID is used.
       */
      @JvmStatic val TrackerInfoText = ElementId("infoText")
      @JvmStatic val CurrentDiscountCardLabel = ElementId("currentDiscountCardLabel")
      @JvmStatic val CurrentDiscountAmount = ElementId("currentDiscountAmount")
      @JvmStatic val CurrentDiscountDescription = ElementId("currentDiscountDescription")
      @JvmStatic val EstimatedDiscountCardLabel = ElementId("estimatedDiscountCardLabel")
      @JvmStatic val DrivingDataRequired = ElementId("drivingDataRequired")
      @JvmStatic val EstimatedDiscountAmount = ElementId("estimatedDiscountAmount")
      @JvmStatic val EstimatedDiscountDescription = ElementId("estimatedDiscountDescription")
    }
  }

  /**
   * Element IDs for renewal discount screen.
   */
  object RenewalDiscount {
    /**
     * Same "logo" string as OnBoardingComplete.Logo. Both screens use one element ID for their
     * logo.
     */
    @JvmStatic val Logo = ElementId("logo")
    @JvmStatic val Title = ElementId("title")

    @JvmStatic val DiscountBackground = ElementId("discountBackground")
    @JvmStatic val Amount = ElementId("discountAmount")

    @JvmStatic val DiscountLabel = ElementId("discountLabel")
    @JvmStatic val ActivationDate = ElementId("discountActivationDate")

    /**
     * The string is "learnMoreButton". The property is spelled LearMoreButton, so callers must use
     * that exact name.
     */
    @JvmStatic val LearMoreButton = ElementId("learnMoreButton")
    @JvmStatic val GotItButton = ElementId("gotItButton")
  }

  /**
   * Element IDs for the settings screen.
   */
  object Settings {
    @JvmStatic val LogOutButtonUpperSeparator = ElementId("logOutButtonUpperSeparator")
    @JvmStatic val LogOutButtonLowerSeparator = ElementId("logOutButtonLowerSeparator")
  }

  /**
   * Element IDs for the announcements.
   */
  object Announcement {
    @JvmStatic val AnnouncementCard = ElementId("announcementCardBackground")
    @JvmStatic val AnnouncementTitle = ElementId("announcementTitle")
    @JvmStatic val AnnouncementSubtitle = ElementId("announcementSubtitle")
    @JvmStatic val AnnouncementDescription = ElementId("announcementDescription")

    /**
     * The property names say Temporary but the strings say Bottom. Anything matching these IDs
     * must use "announcementBottomSubtitle" and "announcementBottomDescription".
     */
    @JvmStatic val AnnouncementTemporarySubtitle = ElementId("announcementBottomSubtitle")
    @JvmStatic val AnnouncementTemporaryDescription = ElementId("announcementBottomDescription")
  }

  /**
   * Element IDs for Streak feature.
   */
  object Streak {
    @JvmStatic val DescriptionHeader = ElementId("streakDescriptionHeader")
    @JvmStatic val StreakDescriptionText = ElementId("streakDescriptionText")
    @JvmStatic val CurrentCounterBackground = ElementId("currentStreakCounterBackground")
    /**
     * There is a space before the argument list, which Kotlin accepts; the call is the same as the
     * others.
     */
    @JvmStatic val LongestCounterBackground = ElementId ("longestStreakCounterBackground")
    @JvmStatic val CounterTitle = ElementId("streakCounterTitle")
    /**
     * The string is "streakSmallRecordCountTitle", which differs from the property name
     * LongestCounterTitle.
     */
    @JvmStatic val LongestCounterTitle = ElementId("streakSmallRecordCountTitle")
    @JvmStatic val StreakDetailsHeader = ElementId("streakDetailsHeader")
    @JvmStatic val StreakDetailsDescription = ElementId("streakDetailsDescription")
    @JvmStatic val StreakDetailsTopBackground = ElementId("streakDetailsTopBackground")
    @JvmStatic val StreakDetailsFirstHintTitle = ElementId("streakDetailsFirstHintTitle")
    @JvmStatic val StreakDetailsFirstHintDescription = ElementId("streakDetailsFirstHintDescription")
    @JvmStatic val StreakDetailsSecondHintTitle = ElementId("streakDetailsSecondHintTitle")
    @JvmStatic val StreakDetailsSecondHintDescription = ElementId("streakDetailsSecondHintDescription")
  }

  object Sunset {
    @JvmStatic val Logo = ElementId("farmersSunsetLogo")
    @JvmStatic val Title = ElementId("farmersSunsetTitle")
    @JvmStatic val Description = ElementId("farmersSunsetDescription")
  }

  object WelcomeCard {
    @JvmStatic val WelcomeCardBackground = ElementId("welcomeCardBackground")
    @JvmStatic val WelcomeCardUserName = ElementId("welcomeCardUserName")
    @JvmStatic val WelcomeCardMessage = ElementId("welcomeCardMessage")
  }

  object Tutorial {
    /**
     * "header" and "description" are the same strings as Discount.Details.Header and
     * Discount.Details.Description. These IDs are not unique across screens.
     */
    @JvmStatic val Header = ElementId("header")
    @JvmStatic val Description = ElementId("description")
  }
}
