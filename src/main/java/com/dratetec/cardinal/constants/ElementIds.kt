/*
 * Defines named ElementId constants, each built by passing one fixed string to the ElementId
 * constructor, and groups them into nested singleton objects by screen or component, such as
 * Welcome, Authentication, TripDetails and Menu. No methods run here. Reading a property such as
 * ElementIds.Welcome.LetsGo returns the instance stored when that object was first initialized, so
 * every read gives the same instance. Most properties carry @JvmStatic so Java code can reach them
 * as static getters. Many strings repeat within or across groups, so two differently named
 * constants can wrap the same text, and editing one constant's string leaves the other unchanged.
 */
package com.dratetec.cardinal.constants

/**
 * The outer object's own initializer builds only DEFAULT_NULL_ELEMENT_ID, Button and
 * HardcodedReport. Each nested object compiles to its own class and is initialized on its first
 * access, so reading ElementIds.Alert.Title does not build the Welcome or TripDetails constants.
 */
object ElementIds {

  val DEFAULT_NULL_ELEMENT_ID = ElementId("NULL_ELEMENT_ID")

  /**
   * The property name Button and its string "programOverviewButton" share no wording, so a text
   * search for only one of them will not find the other.
   */
  @JvmStatic
  val Button = ElementId("programOverviewButton")
  /**
   * The string "hardcodedReports" ends in an s that the property name HardcodedReport does not
   * have.
   */
  @JvmStatic
  val HardcodedReport = ElementId("hardcodedReports")

  object Alert {
    // @JvmStatic on a property of an object makes Kotlin emit a static getter. Java code can then
    // write ElementIds.Alert.getTitle() instead of going through ElementIds.Alert.INSTANCE. The
    // same holds for every annotated property below.
    @JvmStatic
    val Title = ElementId("title")
    @JvmStatic
    val description = ElementId("description")
    @JvmStatic
    val Continue = ElementId("continue")
    @JvmStatic
    val tryAgain = ElementId("tryAgain")
    @JvmStatic
    val phoneNumber = ElementId("phoneNumber")
  }

  /**
   * Welcome screen ids. Logo and WelcomeLogo both wrap "welcomeLogo", so they are two separate
   * constants over one string. BackgroundGradient's "backgroundGradient" is also wrapped by
   * Trapdoor and ProfileNew.
   */
  object Welcome {
    @JvmStatic
    val BottomPrivacy = ElementId("welcomeBottomPrivacy")
    @JvmStatic
    val BottomTerms = ElementId("welcomeBottomTerms")
    @JvmStatic
    val BottomText = ElementId("welcomeBottomText")
    @JvmStatic
    val Header = ElementId("welcomeHeaderText")
    @JvmStatic
    val Image = ElementId("welcomeImage")
    /**
     * LearnMoreAndEnroll and LearnMore wrap unrelated strings, and only LearnMore's string carries
     * the welcome prefix.
     */
    @JvmStatic
    val LearnMoreAndEnroll = ElementId("learnMoreAndEnrollButton")
    @JvmStatic
    val LearnMore = ElementId("welcomeLearnMore")
    @JvmStatic
    val LetsGo = ElementId("letsGoButton")
    @JvmStatic
    val Logo = ElementId("welcomeLogo")
    /**
     * WelcomeMessage, WelcomeText and MessageText wrap three different strings:
     * "welcomeMessageText", "welcomeText" and "messageText".
     */
    @JvmStatic
    val WelcomeMessage = ElementId("welcomeMessageText")
    @JvmStatic
    val BackgroundGradient = ElementId("backgroundGradient")
    @JvmStatic
    val WelcomeLogo = ElementId("welcomeLogo")
    @JvmStatic
    val WelcomeText = ElementId("welcomeText")
    @JvmStatic
    val MessageText = ElementId("messageText")
    @JvmStatic
    val AgreementText = ElementId("agreementText")
    /**
     * TermsOfUseButton and PrivacyPolicyButton wrap unprefixed strings. These are distinct from
     * BottomTerms and BottomPrivacy above, whose strings start with welcomeBottom.
     */
    @JvmStatic
    val TermsOfUseButton = ElementId("termsOfUseButton")
    @JvmStatic
    val PrivacyPolicyButton = ElementId("privacyPolicyButton")
    @JvmStatic
    val LetsGoButtonIcon = ElementId("letsGoButtonIcon")
  }

  /**
   * Authentication screen ids. Most strings start with authentication, but InputDivider, BackIcon,
   * Flag, CountryCode, NotEnrolledDialogButton and the verify dialog ids do not. BackIcon's
   * "backIcon" is the same string TripDetails.BackIcon wraps.
   */
  object Authentication {
    /**
     * The property is named Background, but its string ends in Shape. Background further down
     * follows the same naming, with "authenticationBackgroundShape".
     */
    @JvmStatic
    val ButtonBackground = ElementId("authenticationContinueButtonShape")
    @JvmStatic
    val `continue` = ElementId("authenticationContinueButton")
    @JvmStatic
    val header = ElementId("authenticationHeaderText")
    @JvmStatic
    val HeaderImage = ElementId("authenticationHeaderImage")
    @JvmStatic
    val input = ElementId("authenticationInput")
    @JvmStatic
    val Background = ElementId("authenticationBackgroundShape")
    @JvmStatic
    val InputHiderOverlay = ElementId("authenticationInputHiderOverlay")
    /**
     * The string puts Header before Input, the reverse of the property name. It differs from
     * header's "authenticationHeaderText" only by the inserted word Input.
     */
    @JvmStatic
    val InputHeader = ElementId("authenticationHeaderInputText")
    /**
     * The string has no digit suffix, so it differs from every entry of inputDividerIds below.
     */
    @JvmStatic
    val InputDivider = ElementId("inputDivider")
    /**
     * RelatedDrivers.authenticationLogo wraps this same "authenticationLogo" string.
     */
    @JvmStatic
    val Logo = ElementId("authenticationLogo")
    @JvmStatic
    val NotEnrolledDialogButton = ElementId("notEnrolledDialogButton")
    @JvmStatic
    val RegionPicker = ElementId("authenticationRegionPicker")
    @JvmStatic
    val resend = ElementId("authenticationResendButton")
    @JvmStatic
    val BackIcon = ElementId("backIcon")
    @JvmStatic
    val Flag = ElementId("flag")
    @JvmStatic
    val CountryCode = ElementId("countryCode")

    /**
     * Two dialogs are covered. The code dialog has a title, a description and an OK button. The
     * phone dialog has a title, a description, a not-enrolled button and a try-again button. Each
     * string equals its property name with the first letter lower-cased.
     */
    @JvmStatic
    val VerifyCodeErrorDialogDescription = ElementId("verifyCodeErrorDialogDescription")
    @JvmStatic
    val verifyCodeErrorDialogOkButton = ElementId("verifyCodeErrorDialogOkButton")
    @JvmStatic
    val VerifyCodeErrorDialogTitle = ElementId("verifyCodeErrorDialogTitle")
    @JvmStatic
    val VerifyPhoneErrorDialogDescription = ElementId("verifyPhoneErrorDialogDescription")
    /**
     * This string differs from NotEnrolledDialogButton's "notEnrolledDialogButton" above, so the
     * two not-enrolled buttons are separate ids.
     */
    @JvmStatic
    val verifyPhoneErrorDialogNotEnrolledButton = ElementId("verifyPhoneErrorDialogNotEnrolledButton")
    @JvmStatic
    val VerifyPhoneErrorDialogTitle = ElementId("verifyPhoneErrorDialogTitle")
    @JvmStatic
    val verifyPhoneErrorDialogTryAgainButton = ElementId("verifyPhoneErrorDialogTryAgainButton")

    /**
     * Holds six ids in order: index i wraps "inputDigit" followed by i + 1. So inputDigitIds[0] is
     * inputDigit1, inputDigitIds[2] is inputDigit3 and inputDigitIds[5] is inputDigit6. Reading
     * index 6 or above throws ArrayIndexOutOfBoundsException. Java sees the getter as returning
     * ElementId[].
     */
    @JvmStatic
    val inputDigitIds = arrayOf(
      ElementId("inputDigit1"),
      ElementId("inputDigit2"),
      ElementId("inputDigit3"),
      ElementId("inputDigit4"),
      ElementId("inputDigit5"),
      ElementId("inputDigit6"))

    /**
     * Has the same length and numbering as inputDigitIds, so one index i selects a digit and a
     * divider whose strings both end in i + 1. Keeping the two arrays the same length keeps that
     * pairing intact.
     */
    @JvmStatic
    val inputDividerIds = arrayOf(
      ElementId("inputDivider1"),
      ElementId("inputDivider2"),
      ElementId("inputDivider3"),
      ElementId("inputDivider4"),
      ElementId("inputDivider5"),
      ElementId("inputDivider6"))
  }

  /**
   * Permission screen ids. PermissionSkipButton and SkipButton wrap different strings.
   * SkipButton's "skipButton" is also wrapped by Tutorial.SubElementId.tutorialSkipButton.
   */
  object Permission {
    @JvmStatic
    val Logo = ElementId("permissionLogo")
    @JvmStatic
    val PermissionHeader = ElementId("permissionHeader")
    @JvmStatic
    val PermissionGradient = ElementId("permissionGradient")
    @JvmStatic
    val permissionProgressBar = ElementId("permissionProgressBar")
    @JvmStatic
    val PermissionName = ElementId("permissionName")
    @JvmStatic
    val permissionDescription = ElementId("permissionDescription")
    /**
     * The string ends in Switcher, which the property name drops. permissionEnableButton below
     * follows the same pattern with "permissionEnableButtonSwitcher".
     */
    @JvmStatic
    val permissionImage = ElementId("permissionImageSwitcher")
    @JvmStatic
    val PermissionMenuImage = ElementId("permissionMenuImage")
    @JvmStatic
    val permissionEnableButton = ElementId("permissionEnableButtonSwitcher")
    @JvmStatic
    val PermissionEnableButtonChevron = ElementId("permissionEnableButtonChevron")
    @JvmStatic
    val PermissionSkipButton = ElementId("permissionSkipButton")
    @JvmStatic
    val SkipButton = ElementId("skipButton")

    @JvmStatic
    val UndefinedRoute = ElementId("undetermined")
    @JvmStatic
    val DeniedRoute = ElementId("denied")
    @JvmStatic
    val grantedRoute = ElementId("granted")
  }

  /**
   * Bullet item ids; each string starts with bulletItem.
   */
  object BulletItem {
    @JvmStatic
    val Circle = ElementId("bulletItemCircle")
    @JvmStatic
    val Header = ElementId("bulletItemHeader")
    @JvmStatic
    val SubHeader = ElementId("bulletItemSubHeader")
    @JvmStatic
    val Paragraph = ElementId("bulletItemParagraph")
    @JvmStatic
    val DashedLine = ElementId("bulletItemDashedLine")

    object FooterItem {
    }
  }


    /**
     * Toolbar ids. ToolbarDiscount wraps "toolbarMenuDiscount", so its string contains a Menu
     * segment the name lacks. BadgeBackground and BadgeCount have no toolbar prefix and differ
     * from Menu.SubElementId's "menuBadgeBackground" and "menuBadgeCount".
     */
    object Toolbar {
        @JvmStatic val BadgeBackground = ElementId("badgeBackground")
        @JvmStatic val BadgeCount = ElementId("badgeCount")
        @JvmStatic val ToolbarBackIcon = ElementId("toolbarBackIcon")
        @JvmStatic val ToolbarDiscount = ElementId("toolbarMenuDiscount")
        @JvmStatic val ToolbarLogoIcon = ElementId("toolbarLogoIcon")
        @JvmStatic val ToolbarMenuIcon = ElementId("toolbarMenuIcon")
        @JvmStatic val ToolbarTitle = ElementId("toolbarTitle")
    }

    /**
     * These strings are unprefixed. "description" matches Alert.description, "header" matches
     * RelatedDrivers.RelatedDriversHeader, and "backgroundImage" matches
     * Tutorial.SubElementId.tutorialBackgroundImage.
     */
    object RoadsideAssistance {
        @JvmStatic val Background = ElementId("background")
        @JvmStatic val BackgroundImage = ElementId("backgroundImage")
        @JvmStatic val description = ElementId("description")
        @JvmStatic val GetHelpNow = ElementId("getHelpNow")
        @JvmStatic val header = ElementId("header")
    }

    object InfoCard {
        @JvmStatic val Body = ElementId("infoCardBody")
        @JvmStatic val Header = ElementId("infoCardHeader")
        @JvmStatic val Icon = ElementId("infoCardIcon")
    }

    /**
     * Icon wraps "tabImage", so the name says Icon where the string says Image.
     */
    object TabBar {
        @JvmStatic val Icon = ElementId("tabImage")
        @JvmStatic val Title = ElementId("tabTitle")
    }

    /**
     * Trip list ids. The nested objects hold the ids for list items, header items and the
     * empty-state item separately from the three list-level ids here.
     */
    object TripList {
        @JvmStatic val Title = ElementId("tripListTitle")
        @JvmStatic val EndOfTripHistoryTitle = ElementId("tripListEndOfTripHistoryTitle")
        @JvmStatic val EndOfTripHistoryDescription = ElementId("tripListEndOfTripHistoryDescription")

        object TripListItem {
            // BackgroundIgnored and Background wrap the identical string "tripListItemBackground",
            // so anything keyed on that text sees them as one. The Ignored suffix exists only in
            // the Kotlin name.
            @JvmStatic val BackgroundIgnored = ElementId("tripListItemBackground")
            @JvmStatic val Background = ElementId("tripListItemBackground")
            @JvmStatic val BackgroundCorner = ElementId("tripListItemBackgroundRoundedCornersView")
            @JvmStatic val BackgroundShape = ElementId("tripListItemBackgroundRoundedCornersShapeView")
            @JvmStatic val Date = ElementId("tripListItemDate")
            // These strings drop Item from the tripListItem prefix. The two BackgroundSwitcher
            // properties wrap strings ending in Background with no Switcher, and the lastTrip
            // variants add a lastTrip prefix.
            @JvmStatic val totalDingContainer = ElementId("tripListTotalDingContainer")
            @JvmStatic val totalDingBackgroundSwitcher = ElementId("tripListTotalDingBackground")
            @JvmStatic val lastTripTotalDingBackgroundSwitcher = ElementId("lastTripListTotalDingBackground")
            @JvmStatic val lastTripTotalDingsCount = ElementId("lastTripListItemTotalDingsCount")
            @JvmStatic val lastTripTotalDingsLabel = ElementId("lastTripListItemTotalDingsLabel")
            @JvmStatic val dings = ElementId("tripListItemDings")
            @JvmStatic val passengerIcon = ElementId("tripListItemPassengerIcon")
            @JvmStatic val notADriveIcon = ElementId("tripListItemNotADriveIcon")
            @JvmStatic val StartLocation = ElementId("tripListItemStartLocation")
            @JvmStatic val StartTimeAndDistance = ElementId("tripListItemStartTimeAndDistance")
            @JvmStatic val Description = ElementId("tripListItemDescription")
            @JvmStatic val EndMarker = ElementId("tripListItemEndMarker")
            @JvmStatic val EndLocation = ElementId("tripListItemEndLocation")
            @JvmStatic val EndTime = ElementId("tripListItemEndTime")
            @JvmStatic val StartMarker = ElementId("tripListItemStartMarker")
            @JvmStatic val Caption = ElementId("tripListItemCaption")
            @JvmStatic val DistanceLabel = ElementId("tripListItemDistanceLabel")
            @JvmStatic val DistanceValue = ElementId("tripListItemDistanceValue")
            @JvmStatic val TripLine = ElementId("tripListItemTripLine")
            @JvmStatic val totalDingsCount = ElementId("tripListItemTotalDingsCount")
            // Unlike the background pair above, this Switcher variant keeps Switcher in its
            // string. So totalDingsCount and totalDingsCountSwitcher wrap distinct strings.
            @JvmStatic val totalDingsCountSwitcher = ElementId("tripListItemTotalDingsCountSwitcher")
            @JvmStatic val totalDingsLabel = ElementId("tripListItemTotalDingsLabel")
            @JvmStatic val clickArea = ElementId("tripListItemClickArea")
            @JvmStatic val tripModeOperatorIcon = ElementId("tripListItemTripModeOperatorIcon")
            // RecentTripMap's "recentTripMap" is also wrapped by RecentTrip.Map.self. MapShape and
            // MapShape2 use the unprefixed strings "mapShape" and "mapShape2".
            @JvmStatic val RecentTripMap = ElementId("recentTripMap")
            @JvmStatic val MapShape = ElementId("mapShape")
            @JvmStatic val MapShape2 = ElementId("mapShape2")
        }

        object HeaderListItem {
            @JvmStatic val headerText = ElementId("tripListHeaderText")
            @JvmStatic val LastTripHeaderText = ElementId("lastTripHeaderText")
        }

        /**
         * CardText wraps "tripListLabel" and Icon wraps "tripListEmptyCarIcon". These two break
         * the pattern of tripListEmpty plus the property name that HeaderText, Card, MapImage and
         * Gradient follow.
         */
        object EmptyStateItem {
            @JvmStatic val HeaderText = ElementId("tripListEmptyHeaderText")
            @JvmStatic val Card = ElementId("tripListEmptyCard")
            @JvmStatic val Icon = ElementId("tripListEmptyCarIcon")
            @JvmStatic val CardText = ElementId("tripListLabel")
            @JvmStatic val MapImage = ElementId("tripListEmptyMapImage")
            @JvmStatic val Gradient = ElementId("tripListEmptyGradient")
        }
    }

    /**
     * Title, header and body all wrap strings with the tips prefix, even though the property names
     * use mixed capitalisation.
     */
    object Tips {
        @JvmStatic val Title = ElementId("tipsTitle")
        @JvmStatic val header = ElementId("tipsHeader")
        @JvmStatic val body = ElementId("tipsBody")
    }

    object WebView {
        /**
         * The property is called URL, while its string is "webview".
         */
        @JvmStatic val URL = ElementId("webview")
    }

    /**
     * Each string equals its property name with a lower-case first letter, and every one starts
     * with rewardWinner.
     */
    object RewardWinner {
        @JvmStatic val RewardWinnerTitle = ElementId("rewardWinnerTitle")
        @JvmStatic val RewardWinnerGiftBackground = ElementId("rewardWinnerGiftBackground")
        @JvmStatic val RewardWinnerGiftImage = ElementId("rewardWinnerGiftImage")
        @JvmStatic val RewardWinnerGiftTitle = ElementId("rewardWinnerGiftTitle")
        @JvmStatic val rewardWinnerGiftPrice = ElementId("rewardWinnerGiftPrice")
        @JvmStatic val RewardWinnerGiftCurrency = ElementId("rewardWinnerGiftCurrency")
        @JvmStatic val rewardWinnerRedeemButton = ElementId("rewardWinnerRedeemButton")
        @JvmStatic val RewardWinnerLaterButton = ElementId("rewardWinnerLaterButton")
    }


    /**
     * Lines in this group and the reward groups below end in semicolons. Kotlin accepts these as
     * optional statement terminators, and they change nothing.
     */
    object RewardLoser {
        @JvmStatic val RewardLoserTitle = ElementId("rewardLoserTitle");
        @JvmStatic val RewardLoserDescription = ElementId("rewardLoserDescription");

        @JvmStatic val RewardLoserCardBackground = ElementId("rewardLoserCardBackground");
        @JvmStatic val rewardLoserCardTitle = ElementId("rewardLoserCardTitle");
        @JvmStatic val rewardLoserFocusedTime = ElementId("rewardLoserFocusedTime");
        @JvmStatic val rewardLoserInfo = ElementId("rewardLoserInfo");

        @JvmStatic val RewardLoserButton = ElementId("rewardLoserButton");
    }

    /**
     * rewardInvisibleLoserButton and rewardInvisibleWinnerButton wrap "rewardSpinnerLoserButton"
     * and "rewardSpinnerWinnerButton". The word Invisible appears only in the Kotlin names.
     */
    object RewardsSpinner {
        @JvmStatic val RewardSpinnerTitle = ElementId("rewardSpinnerTitle");
        @JvmStatic val RewardSpinnerDescription = ElementId("rewardSpinnerDescription");
        @JvmStatic val rewardSpinnerTapToSpin = ElementId("rewardSpinnerTapToSpin");
        @JvmStatic val RewardSpinnerBackground = ElementId("rewardSpinnerBackground");
        @JvmStatic val RewardSpinnerShadow = ElementId("rewardSpinnerShadow");
        @JvmStatic val RewardSpinnerIndicator = ElementId("rewardSpinnerIndicator");
        @JvmStatic val rewardInvisibleLoserButton = ElementId("rewardSpinnerLoserButton");
        @JvmStatic val rewardInvisibleWinnerButton = ElementId("rewardSpinnerWinnerButton");
    }

    /**
     * Splits reward redemption ids into Header and RedeemItem. Header's strings use a rewardHeader
     * prefix, while RedeemItem's use rewardRedeem.
     */
    object RewardsRedeem {

        object Header {
            @JvmStatic val Title = ElementId("rewardHeaderTitle");
            @JvmStatic val Description = ElementId("rewardHeaderDescription");
        }

        object RedeemItem {
            @JvmStatic val RewardRedeemBackground = ElementId("rewardRedeemBackground");
            @JvmStatic val rewardRedeemTitle = ElementId("rewardRedeemTitle");
            @JvmStatic val RewardRedeemCurrency = ElementId("rewardRedeemCurrency");
            @JvmStatic val rewardRedeemPrice = ElementId("rewardRedeemPrice");
            @JvmStatic val RewardRedeemButton = ElementId("rewardRedeemButton");
            @JvmStatic val RewardRedeemInfo = ElementId("rewardRedeemInfo");
        }
    }

    /**
     * The snackbar has a base icon plus red and green icon variants.
     * rewardCardSnackbarStatusTextIcon and rewardCardSnackbarStatusText wrap strings containing
     * ThresholdStatus rather than SnackbarStatus. rewardCardViewShowSpinnerButton's string drops
     * the View that its name contains.
     */
    object RewardCard {

        @JvmStatic val RewardCardBackground = ElementId("rewardCardBackground");
        @JvmStatic val RewardCardTitle = ElementId("rewardCardTitle");

        @JvmStatic val rewardCardAmount = ElementId("rewardCardAmount");
        @JvmStatic val RewardCardAmountCurrency = ElementId("rewardCardAmountCurrency");
        @JvmStatic val rewardCardDescription = ElementId("rewardCardDescription");
        @JvmStatic val RewardCardHorizontalSeparator = ElementId("rewardCardHorizontalSeparator");

        @JvmStatic val rewardCardGetStartedIcon = ElementId("rewardCardGetStartedIcon");
        @JvmStatic val rewardCardGetStartedMessage = ElementId("rewardCardGetStartedMessage");

        @JvmStatic val RewardCardSnackbarIcon = ElementId("rewardCardSnackbarIcon");
        @JvmStatic val RewardCardSnackbarRedIcon = ElementId("rewardCardSnackbarRedIcon");
        @JvmStatic val RewardCardSnackbarGreenIcon = ElementId("rewardCardSnackbarGreenIcon");
        @JvmStatic val RewardCardSnackbar = ElementId("rewardCardSnackbar");

        @JvmStatic val rewardCardSnackbarStatusTextIcon = ElementId("rewardCardThresholdStatusTextIcon");
        @JvmStatic val rewardCardSnackbarStatusText = ElementId("rewardCardThresholdStatusText");

        @JvmStatic val RewardCardViewRewardsButton = ElementId("rewardCardViewRewardsButton");
        @JvmStatic val rewardCardViewShowSpinnerButton = ElementId("rewardCardShowSpinnerButton");

    }


    /**
     * Recent trip card ids. Several strings end in Android or Formattable where the names do not,
     * for example recentTripTotalDingBackground, recentTripTotalDingsUnit,
     * recentTripDetailsShapeView, RecentTripStartTime and RecentTripEndTime.
     */
    object RecentTrip {
        @JvmStatic val RecentTripTitle = ElementId("recentTripTitle")
        @JvmStatic val recentTripNoDrivesMapImage = ElementId("recentTripNoDrivesMapImage")
        @JvmStatic val RecentTripLabelBackground = ElementId("recentTripLabelBackground")
        @JvmStatic val RecentTripTotalDingContainer = ElementId("recentTripTotalDingContainer")
        @JvmStatic val recentTripTotalDingBackground = ElementId("recentTripTotalDingBackgroundAndroid")
        @JvmStatic val RecentTripRouteBackground = ElementId("recentTripRouteBackground")
        @JvmStatic val recentTripTotalDings = ElementId("recentTripTotalDings")
        @JvmStatic val recentTripTotalDingsUnit = ElementId("recentTripTotalDingsUnitAndroid")
        @JvmStatic val RecentTripLabel = ElementId("recentTripLabel")
        @JvmStatic val recentTripStartLocationAndDistance = ElementId("recentTripStartLocationAndDistance")
        @JvmStatic val RecentTripStartPointCircle = ElementId("recentTripStartPointCircle")
        @JvmStatic val RecentTripEndPointCircle = ElementId("recentTripEndPointCircle")
        @JvmStatic val RecentTripStartPointMarker = ElementId("recentTripStartPointMarker")
        @JvmStatic val RecentTripEndPointMarker = ElementId("recentTripEndPointMarker")
        @JvmStatic val RecentTripEndpointConnector = ElementId("recentTripEndpointConnector")
        @JvmStatic val RecentTripStartPointLabel = ElementId("recentTripStartPointLabel")
        @JvmStatic val RecentTripEndPointLabel = ElementId("recentTripEndPointLabel")
        @JvmStatic val RecentTripDistance = ElementId("recentTripDistance")
        @JvmStatic val RecentTripStartLocation = ElementId("recentTripStartLocation")
        @JvmStatic val RecentTripStartTime = ElementId("recentTripStartTimeFormattable")
        @JvmStatic val RecentTripEndLocation = ElementId("recentTripEndLocation")
        @JvmStatic val RecentTripEndTime = ElementId("recentTripEndTimeFormattable")
        /**
         * Phone handling, hand-held calling, hands-free calling and harsh braking each get a
         * Value, a Label and an Image id. Each string equals its property name with the first
         * letter lower-cased.
         */
        @JvmStatic val recentTripPhoneHandlingValue = ElementId("recentTripPhoneHandlingValue")
        @JvmStatic val RecentTripPhoneHandlingLabel = ElementId("recentTripPhoneHandlingLabel")
        @JvmStatic val recentTripPhoneHandlingImage = ElementId("recentTripPhoneHandlingImage")
        @JvmStatic val RecentTripDivider = ElementId("recentTripDivider")
        @JvmStatic val recentTripHandHeldCallingValue = ElementId("recentTripHandHeldCallingValue")
        @JvmStatic val RecentTripHandHeldCallingLabel = ElementId("recentTripHandHeldCallingLabel")
        @JvmStatic val recentTripHandHeldCallingImage = ElementId("recentTripHandHeldCallingImage")
        @JvmStatic val recentTripHandsFreeCallingValue = ElementId("recentTripHandsFreeCallingValue")
        @JvmStatic val RecentTripHandsFreeCallingLabel = ElementId("recentTripHandsFreeCallingLabel")
        @JvmStatic val recentTripHandsFreeCallingImage = ElementId("recentTripHandsFreeCallingImage")
        @JvmStatic val recentTripHarshBrakingValue = ElementId("recentTripHarshBrakingValue")
        @JvmStatic val RecentTripHarshBrakingLabel = ElementId("recentTripHarshBrakingLabel")
        @JvmStatic val recentTripHarshBrakingImage = ElementId("recentTripHarshBrakingImage")
        @JvmStatic val recentTripViewTripDetails = ElementId("recentTripViewTripDetails")
        @JvmStatic val recentTripViewAllTrips = ElementId("recentTripViewAllTrips")
        @JvmStatic val recentTripNoDrivesLabel = ElementId("recentTripNoDrivesLabel")
        @JvmStatic val recentTripNoDrivesSubText = ElementId("recentTripNoDrivesSubText")
        @JvmStatic val RecentTripNoDrivesImage = ElementId("recentTripNoDrivesImage")
        @JvmStatic val RecentTripNoDrivesBottomShape = ElementId("recentTripNoDrivesBottomShape")
        @JvmStatic val RecentTripMapMarker = ElementId("recentTripMapMarker")
        @JvmStatic val RecentTripDingBackground = ElementId("recentTripDingBackground")
        @JvmStatic val RecentTripCellBackground = ElementId("recentTripCellBackground")
        /**
         * RecentTripDingValue and DingTabValue both wrap "recentTripDingTabValue". DingTitle wraps
         * "recentTripDingTabName", the same string as TripDetails.RecentTripDingTabName.
         * DingTabName's bare "dingTabName" matches TripDetails.DingTabName.
         */
        @JvmStatic val RecentTripDingValue = ElementId("recentTripDingTabValue")
        @JvmStatic val DingTitle = ElementId("recentTripDingTabName")
        @JvmStatic val RecentTripBackgroundRoundedCorners = ElementId("recentTripBackgroundRoundedCornersView")
        @JvmStatic val RecentTripBackground = ElementId("recentTripBackground")
        @JvmStatic val DingTabName = ElementId("dingTabName")
        @JvmStatic val DingTabValue = ElementId("recentTripDingTabValue")
        @JvmStatic val recentTripDetailsShapeView = ElementId("recentTripDetailsShapeViewAndroid")
        @JvmStatic val RecentTripDistanceValue = ElementId("recentTripDistanceValue")
        @JvmStatic val RecentTripDistanceUnit = ElementId("recentTripDistanceUnit")
        @JvmStatic val RecentTripPointMarker = ElementId("recentTripPointMarker")

        /**
         * Inside RecentTrip, the simple name Map refers to this nested object rather than
         * kotlin.collections.Map, because the nested declaration shadows the default import there.
         * Its self wraps "recentTripMap", the same string as TripList.TripListItem.RecentTripMap.
         */
        object Map {
            @JvmStatic val self = ElementId("recentTripMap")
            @JvmStatic val StartPinImage = ElementId("recentTripStartPinImage")
            @JvmStatic val EndPinImage = ElementId("recentTripEndPinImage")
        }
    }

    /**
     * Each property here declares the ElementId type explicitly, which matches what inference
     * would give. PhoneInHand, HandsFreeCalls and HandHeldCalls each get Circle, Value, Title,
     * Description and BottomSeparator ids.
     */
    object RewardDetails {
        @JvmStatic val RewardDetailsBackground: ElementId = ElementId("rewardDetailsBackground")

        @JvmStatic val rewardDetailsTitle: ElementId = ElementId("rewardDetailsTitle")

        @JvmStatic val rewardDetailsDescription: ElementId = ElementId("rewardDetailsDescription")
        /**
         * CardBackground and RulesButton wrap the unprefixed strings "cardBackground" and
         * "rulesButton".
         */
        @JvmStatic val CardBackground: ElementId = ElementId("cardBackground")
        @JvmStatic val RulesButton: ElementId = ElementId("rulesButton")
        @JvmStatic val rewardDetailsFocusedTimeLabel: ElementId = ElementId("rewardDetailsFocusedTimeLabel")
        @JvmStatic val rewardDetailsFocusedTimeValue: ElementId = ElementId("rewardDetailsFocusedTimeValue")
        @JvmStatic val PhoneInHandCircle: ElementId = ElementId("phoneInHandCircle")
        @JvmStatic val phoneInHandValue: ElementId = ElementId("phoneInHandValue")
        @JvmStatic val PhoneInHandTitle: ElementId = ElementId("phoneInHandTitle")
        @JvmStatic val PhoneInHandDescription: ElementId = ElementId("phoneInHandDescription")
        @JvmStatic val PhoneInHandBottomSeparator: ElementId = ElementId("phoneInHandBottomSeparator")
        @JvmStatic val HandsFreeCallsCircle: ElementId = ElementId("handsFreeCallsCircle")
        @JvmStatic val handsFreeCallsValue: ElementId = ElementId("handsFreeCallsValue")
        @JvmStatic val HandsFreeCallsTitle: ElementId = ElementId("handsFreeCallsTitle")
        @JvmStatic val HandsFreeCallsDescription: ElementId = ElementId("handsFreeCallsDescription")
        @JvmStatic val HandsFreeCallsBottomSeparator: ElementId = ElementId("handsFreeCallsBottomSeparator")
        @JvmStatic val HandHeldCallsCircle: ElementId = ElementId("handHeldCallsCircle")
        @JvmStatic val handHeldCallsValue: ElementId = ElementId("handHeldCallsValue")
        @JvmStatic val HandHeldCallsTitle: ElementId = ElementId("handHeldCallsTitle")
        @JvmStatic val HandHeldCallsDescription: ElementId = ElementId("handHeldCallsDescription")
        @JvmStatic val HandHeldCallsBottomSeparator: ElementId = ElementId("handHeldCallsBottomSeparator")
        /**
         * The ViewMyRewards card has separate card, icon and button ids, each string starting with
         * viewMyRewards.
         */
        @JvmStatic val ViewMyRewardsCard: ElementId = ElementId("viewMyRewardsCard")
        @JvmStatic val ViewMyRewardsIcon: ElementId = ElementId("viewMyRewardsIcon")
        @JvmStatic val ViewMyRewardsButton: ElementId = ElementId("viewMyRewardsButton")
        /**
         * The winners list ids (winnersLabel, explanationText, WinnersItemBackground, WinnerName,
         * WinnerAmount) and the info bar ids wrap unprefixed strings.
         */
        @JvmStatic val winnersLabel: ElementId = ElementId("winnersLabel")
        @JvmStatic val explanationText: ElementId = ElementId("explanationText")
        @JvmStatic val WinnersItemBackground: ElementId = ElementId("winnersItemBackground")
        @JvmStatic val WinnerName: ElementId = ElementId("winnerName")
        @JvmStatic val WinnerAmount: ElementId = ElementId("winnerAmount")
        @JvmStatic val InfoBarLabel: ElementId = ElementId("infoBarLabel")
        @JvmStatic val InfoBarImage: ElementId = ElementId("infoBarImage")
    }

    object RelatedDriverEntry {
        @JvmStatic val driverName: ElementId = ElementId("driverName")
        @JvmStatic val doneButton: ElementId = ElementId("doneButton")
        @JvmStatic val driverPhoneInput: ElementId = ElementId("driverPhoneInput")
        @JvmStatic val ErrorDialogDescription: ElementId = ElementId("errorDialogDescription")
        @JvmStatic val ErrorDialogTitle: ElementId = ElementId("errorDialogTitle")
        @JvmStatic val ErrorDialogCancelButton: ElementId = ElementId("errorDialogCancelButton")
        @JvmStatic val ErrorDialogTryAgainButton: ElementId = ElementId("errorDialogTryAgainButton")
        @JvmStatic val goBack: ElementId = ElementId("goBack")
    }

    /**
     * Title and Description wrap "title" and "description", the same text as Alert and
     * StaticContent. BackgroundRoundedCornersView matches DrivingScore.ScoreBackgroundView.
     */
    object RelatedDriverScores {
        @JvmStatic val Title: ElementId = ElementId("title")
        @JvmStatic val Description: ElementId = ElementId("description")
        @JvmStatic val BackgroundRoundedCornersView: ElementId = ElementId("backgroundRoundedCornersView")

        object ReportSharingItem {
            @JvmStatic val Title: ElementId = ElementId("reportCardSharingTitle")
            // Description wraps the shortened "reportCardSharingDesc", while Title and toggle
            // spell out their last word.
            @JvmStatic val Description: ElementId = ElementId("reportCardSharingDesc")
            @JvmStatic val toggle: ElementId = ElementId("reportCardSharingToggle")
        }

        /**
         * scoreCardSlider, PoorText and ExcellentText wrap the same strings as
         * DrivingScore.slider, DrivingScore.PoorText and DrivingScore.ExcellentText.
         * DriverBirthDate matches RelatedDriversItem.DriverBirthDate.
         */
        object RelatedDriverScoresItem {
            @JvmStatic val DriverName: ElementId = ElementId("driverName")
            @JvmStatic val driverScore: ElementId = ElementId("driverScore")
            @JvmStatic val DriverBirthDate: ElementId = ElementId("driverBirthDate")
            @JvmStatic val lastUpdated: ElementId = ElementId("lastUpdated")
            @JvmStatic val scoreCardSlider: ElementId = ElementId("scoreCardSlider")
            @JvmStatic val PoorText: ElementId = ElementId("poorText")
            @JvmStatic val ExcellentText: ElementId = ElementId("excellentText")
        }
    }

    /**
     * authenticationLogo reuses Authentication.Logo's string. RelatedDriversHeader,
     * RelatedDriversDescription and `continue` wrap the bare words "header", "description" and
     * "continue", which other groups also wrap. `continue` needs backticks because continue is a
     * keyword.
     */
    object RelatedDrivers {
        @JvmStatic val authenticationLogo: ElementId = ElementId("authenticationLogo")
        @JvmStatic val RelatedDriversHeader: ElementId = ElementId("header")
        @JvmStatic val relatedDriversProgressBar: ElementId = ElementId("relatedDriversProgressBar")
        @JvmStatic val RelatedDriversDescription: ElementId = ElementId("description")
        @JvmStatic val tapToInvite: ElementId = ElementId("tapToInvite")
        @JvmStatic val tapToRemind: ElementId = ElementId("tapToRemind")
        @JvmStatic val `continue`: ElementId = ElementId("continue")
        @JvmStatic val smsInviteMessage: ElementId = ElementId("smsInviteMessage")

        object RelatedDriversItem {
            // BackgroundCardShape wraps "backgroundView", the same text as
            // Menu.SubElementId.menuBackgroundImage. registeredText and unregisteredText wrap
            // strings ending in DriverHeader.
            @JvmStatic val BackgroundCardShape: ElementId = ElementId("backgroundView")
            @JvmStatic val registeredText: ElementId = ElementId("registeredDriverHeader")
            @JvmStatic val unregisteredText: ElementId = ElementId("unregisteredDriverHeader")
            @JvmStatic val driverName: ElementId = ElementId("driverName")
            @JvmStatic val driverPhone: ElementId = ElementId("driverPhone")
            @JvmStatic val DriverBirthDate: ElementId = ElementId("driverBirthDate")
            @JvmStatic val registeredDriverIcon: ElementId = ElementId("registeredDriverIcon")
            @JvmStatic val editPhone: ElementId = ElementId("editPhone")
            @JvmStatic val addPhone: ElementId = ElementId("addPhone")
            @JvmStatic val onAnotherPolicy: ElementId = ElementId("onAnotherPolicy")
            @JvmStatic val pendingReview: ElementId = ElementId("pendingReview")
            @JvmStatic val phoneAction: ElementId = ElementId("phoneAction")
        }
    }

	/**
	 * Report alert ids, each string starting with reportAlert. Background's string ends in
	 * CardBackground.
	 */
	object ReportAlert {
		@JvmStatic val Background = ElementId("reportAlertCardBackground")
		@JvmStatic val Title = ElementId("reportAlertTitle")
		@JvmStatic val Content = ElementId("reportAlertContent")
		@JvmStatic val okButton = ElementId("reportAlertOkButton")
		@JvmStatic val CenterImage = ElementId("reportAlertCenterImage")
		@JvmStatic val BottomImage = ElementId("reportAlertBottomImage")
		@JvmStatic val close = ElementId("reportAlertClose")
	}

	object ReportAlertLauncher
	/**
	 * Only Logo declares its ElementId type explicitly here. StepsIndication and ProgressHeader
	 * wrap unprefixed strings, while the other three carry the onboarding prefix.
	 */
	object OnboardingHeader {
		@JvmStatic val Logo: ElementId = ElementId("onboardingLogo")
		@JvmStatic val Header = ElementId("onboardingHeader")
		@JvmStatic val progressBar = ElementId("onboardingProgressBar")
		@JvmStatic val StepsIndication = ElementId("stepsIndication")
		@JvmStatic val ProgressHeader = ElementId("progressHeader")
	}

	/**
	 * Each string starts with documentsSign. The checkbox has separate Unchecked and Checked ids,
	 * and RequiredIndicator wraps "documentsSignSignatureRequiredIndicator".
	 */
	object DocumentsSign {
		@JvmStatic val Header = ElementId("documentsSignHeader")
		@JvmStatic val TermsBackground = ElementId("documentsSignTermsBackground")
		@JvmStatic val TermsHeader = ElementId("documentsSignTermsHeader")
		@JvmStatic val TermsDescription = ElementId("documentsSignTermsDescription")
		@JvmStatic val TermsDivider = ElementId("documentsSignTermsDivider")
		@JvmStatic val TermsView = ElementId("documentsSignTermsView")
		@JvmStatic val LicenseHeader = ElementId("documentsSignLicenseHeader")
		@JvmStatic val LicenseDescription = ElementId("documentsSignLicenseDescription")
		@JvmStatic val LicenseView = ElementId("documentsSignLicenseView")
		@JvmStatic val RequiredIndicator = ElementId("documentsSignSignatureRequiredIndicator")
		@JvmStatic val CheckBoxUnchecked = ElementId("documentsSignCheckBoxUnchecked")
		@JvmStatic val CheckBoxChecked = ElementId("documentsSignCheckBoxChecked")
		@JvmStatic val CertifyRequired = ElementId("documentsSignCertifyRequired")
		@JvmStatic val CertifyDisclaimer = ElementId("documentsSignCertifyDisclaimer")
		@JvmStatic val SignatureBackground = ElementId("documentsSignSignatureBackground")
		@JvmStatic val Continue = ElementId("documentsSignContinue")
		@JvmStatic val ContinueBackground = ElementId("documentsSignContinueBackground")
	}

	/**
	 * Every id here except LearnMoreButton declares its type explicitly; LearnMoreButton leaves
	 * its type to inference.
	 */
	object DeviceIncompatible {
		@JvmStatic val Logo: ElementId = ElementId("deviceIncompatibleLogo")
		@JvmStatic val Header: ElementId = ElementId("deviceIncompatibleHeader")
		@JvmStatic val IncompatibleMessage: ElementId = ElementId("deviceIncompatibleMessage")
		@JvmStatic val Description: ElementId = ElementId("deviceIncompatibleDescription")
		@JvmStatic val LearnMoreButton = ElementId("deviceIncompatibleLearnMoreButton")
	}

	/**
	 * BackgroundGradient, AllSetText and AllSetDetails wrap strings also found in Welcome,
	 * StaticContent or ProfileNew. programStart and ProgramStartDate wrap two distinct strings.
	 */
	object Trapdoor {
		@JvmStatic val BackgroundGradient: ElementId = ElementId("backgroundGradient")
		@JvmStatic val AllSetText: ElementId = ElementId("allSetText")
		@JvmStatic val programStart: ElementId = ElementId("programStart")
		@JvmStatic val AllSetDetails: ElementId = ElementId("allSetDetails")
		@JvmStatic val ProgramStartDate = ElementId("programStartDate")
	}

	/**
	 * Trip details ids. Most strings are unprefixed, so many repeat elsewhere, for example
	 * "backIcon" with Authentication.BackIcon and "separatorBar" with DrivingScore and
	 * SubScore.SubElementId.
	 */
	object TripDetails {
		@JvmStatic val BackIcon = ElementId("backIcon")
		@JvmStatic val MenuIcon = ElementId("menuIcon")
		/**
		 * EndTime and StartTime further down wrap strings ending in Formattable, a suffix the
		 * names leave out.
		 */
		@JvmStatic val EndTime = ElementId("endTimeFormattable")
		/**
		 * tripStartDateSwitcher, totalDingsSwitcher and correctionSwitcher keep Switcher in both
		 * the name and the string.
		 */
		@JvmStatic val tripStartDateSwitcher = ElementId("tripStartDateSwitcher")
		@JvmStatic val TripDetailsRouteIcon = ElementId("tripDetailsRouteIcon")
		@JvmStatic val TripDetailsMilesValue = ElementId("tripDetailsMilesValue")
		@JvmStatic val TripDetailsMilesUnit = ElementId("tripDetailsMilesUnit")
		@JvmStatic val totalAlertText = ElementId("totalAlertText")
		@JvmStatic val totalDingsSwitcher = ElementId("totalDingsSwitcher")
		@JvmStatic val DingsBackground = ElementId("dingsBackground")
		@JvmStatic val BackgroundRoundedCornersShadowView = ElementId("backgroundRoundedCornersShadowView")
		@JvmStatic val correctionSwitcher = ElementId("correctionSwitcher")
		/**
		 * TripDetailsLabelBackground wraps "totalDingsLabelBackground", which carries no
		 * tripDetails prefix.
		 */
		@JvmStatic val TripDetailsLabelBackground = ElementId("totalDingsLabelBackground")
		@JvmStatic val totalDingContainer = ElementId("totalDingContainer")
		@JvmStatic val transitModeIconBackground = ElementId("transitModeIconBackground")
		@JvmStatic val totalDings = ElementId("totalDings")
		@JvmStatic val notADriveIcon = ElementId("notADriveIcon")
		@JvmStatic val passengerIcon = ElementId("passengerIcon")
		@JvmStatic val tripDetailsLabel = ElementId("tripDetailsLabel")
		@JvmStatic val StartLocationAndDistance = ElementId("startLocationAndDistance")
		@JvmStatic val tripModeIconSmall = ElementId("tripModeIconSmall")
		@JvmStatic val TripCorrectionsMenuStateIcon = ElementId("tripCorrectionsMenuStateIcon")
		/**
		 * TripCorrectionsMenuDivider wraps "correctionMenuDivider", shorter than its name.
		 */
		@JvmStatic val TripCorrectionsMenuDivider = ElementId("correctionMenuDivider")
		@JvmStatic val TripStartPointCircle = ElementId("tripStartPointCircle")
		@JvmStatic val TripEndPointCircle = ElementId("tripEndPointCircle")
		@JvmStatic val TripEndpointConnector = ElementId("tripEndpointConnector")
		@JvmStatic val TripStartPointLabel = ElementId("tripStartPointLabel")
		@JvmStatic val TripEndPointLabel = ElementId("tripEndPointLabel")
		@JvmStatic val StartLocation = ElementId("startLocation")
		@JvmStatic val StartTime = ElementId("startTimeFormattable")
		@JvmStatic val EndLocation = ElementId("endLocation")
		@JvmStatic val Caption = ElementId("tripDetailsCaption")
		/**
		 * Seven metrics each get Value, Label, Selected and Image ids: phone handling, hand-held
		 * calling, hands-free calling, harsh braking, high speed, acceleration and distraction.
		 * Each Selected property wraps a string ending in SelectedIndicator; for example
		 * phoneHandlingSelected is "phoneHandlingSelectedIndicator". A new metric needs all four
		 * to keep the pattern.
		 */
		@JvmStatic val phoneHandlingValue = ElementId("phoneHandlingValue")
		@JvmStatic val phoneHandlingLabel = ElementId("phoneHandlingLabel")
		@JvmStatic val phoneHandlingSelected = ElementId("phoneHandlingSelectedIndicator")
		@JvmStatic val phoneHandlingImage = ElementId("phoneHandlingImage")
		@JvmStatic val handHeldCallingValue = ElementId("handHeldCallingValue")
		@JvmStatic val handHeldCallingLabel = ElementId("handHeldCallingLabel")
		@JvmStatic val handHeldCallingSelected = ElementId("handHeldCallingSelectedIndicator")
		@JvmStatic val handHeldCallingImage = ElementId("handHeldCallingImage")
		@JvmStatic val handsFreeCallingValue = ElementId("handsFreeCallingValue")
		@JvmStatic val handsFreeCallingLabel = ElementId("handsFreeCallingLabel")
		@JvmStatic val handsFreeCallingSelected = ElementId("handsFreeCallingSelectedIndicator")
		@JvmStatic val handsFreeCallingImage = ElementId("handsFreeCallingImage")
		@JvmStatic val harshBrakingValue = ElementId("harshBrakingValue")
		@JvmStatic val harshBrakingLabel = ElementId("harshBrakingLabel")
		@JvmStatic val harshBrakingSelected = ElementId("harshBrakingSelectedIndicator")
		@JvmStatic val harshBrakingImage = ElementId("harshBrakingImage")
		@JvmStatic val highSpeedValue = ElementId("highSpeedValue")
		@JvmStatic val highSpeedLabel = ElementId("highSpeedLabel")
		@JvmStatic val highSpeedSelected = ElementId("highSpeedSelectedIndicator")
		@JvmStatic val highSpeedImage = ElementId("highSpeedImage")
		@JvmStatic val accelerationValue = ElementId("accelerationValue")
		@JvmStatic val accelerationLabel = ElementId("accelerationLabel")
		@JvmStatic val accelerationSelected = ElementId("accelerationSelectedIndicator")
		@JvmStatic val accelerationImage = ElementId("accelerationImage")
		@JvmStatic val distractionValue = ElementId("distractionValue")
		@JvmStatic val distractionLabel = ElementId("distractionLabel")
		@JvmStatic val distractionSelected = ElementId("distractionSelectedIndicator")
		@JvmStatic val distractionImage = ElementId("distractionImage")
		@JvmStatic val TripDetailsDingsDivider = ElementId("tripDetailsDingsDivider")
		@JvmStatic val tripNotCountedText = ElementId("tripNotCountedText")
		@JvmStatic val tripDetailsNotCountedBackground = ElementId("tripDetailsNotCountedBackground")
		/**
		 * Not-a-drive, passenger and driver each get a menu icon id and a menu label id.
		 */
		@JvmStatic val notADriveMenuIcon = ElementId("notADriveMenuIcon")
		@JvmStatic val passengerMenuIcon = ElementId("passengerMenuIcon")
		@JvmStatic val driverMenuIcon = ElementId("driverMenuIcon")
		@JvmStatic val driverMenuLabel = ElementId("driverMenuLabel")
		@JvmStatic val passengerMenuLabel = ElementId("passengerMenuLabel")
		@JvmStatic val notADriveMenuLabel = ElementId("notADriveMenuLabel")
		/**
		 * Overlay ids, each string starting with tripDetailsOverlay: a header, a button, left and
		 * right texts, a background, and left, middle and right arrows.
		 */
		@JvmStatic val OverlayHeader = ElementId("tripDetailsOverlayHeader")
		@JvmStatic val overlayButton = ElementId("tripDetailsOverlayButton")
		@JvmStatic val OverlayLeftText = ElementId("tripDetailsOverlayLeftText")
		@JvmStatic val OverlayRightText = ElementId("tripDetailsOverlayRightText")
		@JvmStatic val OverlayBackground = ElementId("tripDetailsOverlayBackground")
		@JvmStatic val OverlayLeftArrow = ElementId("tripDetailsOverlayLeftArrow")
		@JvmStatic val OverlayMiddleArrow = ElementId("tripDetailsOverlayMiddleArrow")
		@JvmStatic val OverlayRightArrow = ElementId("tripDetailsOverlayRightArrow")
		@JvmStatic val InfoContainer = ElementId("tripDetailsInfoContainer")
		@JvmStatic val StartCityMarker = ElementId("tripDetailsStartCityMarker")
		@JvmStatic val EndCityMarker = ElementId("tripDetailsEndCityMarker")
		@JvmStatic val CityMarkerLine = ElementId("tripDetailsCityMarkerLine")
		@JvmStatic val Description = ElementId("tripDetailsDescription")
		/**
		 * tripModeText wraps "tripDetailsTripMode", which lacks the Text suffix.
		 */
		@JvmStatic val totalDingsBackground = ElementId("tripDetailsTotalDingBackground")
		@JvmStatic val tripModeText = ElementId("tripDetailsTripMode")
		@JvmStatic val TopGradientView = ElementId("topGradientView")
		@JvmStatic val BottomGradientView = ElementId("bottomGradientView")
		@JvmStatic val TripDetailsCellBackground = ElementId("tripDetailsCellBackground")
		@JvmStatic val SeparatorBar = ElementId("separatorBar")
		/**
		 * DingValue and DingTitle wrap the bare strings "dingValue" and "dingTitle".
		 */
		@JvmStatic val DingValue = ElementId("dingValue")
		@JvmStatic val DingTitle = ElementId("dingTitle")
		@JvmStatic val TripCorrectionMenuBackground = ElementId("tripCorrectionMenuBackground")
		@JvmStatic val TripDetailsBackground = ElementId("tripDetailsBackground")
		@JvmStatic val TripDetailsBackgroundRoundedCorners = ElementId("tripDetailsBackgroundRoundedCornersView")
		@JvmStatic val GenericDingValue = ElementId("tripDetailsGenericDingValue")
        @JvmStatic val GenericDingName = ElementId("tripDetailsGenericDingName")
        @JvmStatic val GenericDingBackground = ElementId("tripDetailsGenericDingBackground")
        /**
         * RecentTripDingTabName shares its string with RecentTrip.DingTitle. DingTabValue's
         * "dingTabValue" differs from RecentTrip.DingTabValue's "recentTripDingTabValue", while
         * DingTabName's "dingTabName" matches RecentTrip.DingTabName.
         */
        @JvmStatic val RecentTripDingTabName = ElementId("recentTripDingTabName")
        @JvmStatic val DingTabValue = ElementId("dingTabValue")
        @JvmStatic val DingTabName = ElementId("dingTabName")
        @JvmStatic val DingTabBackground = ElementId("dingTabBackground")
        @JvmStatic val TripDetailsMessageLabel = ElementId("tripDetailsMessageLabel")
        @JvmStatic val TripDetailsStartTripLabel = ElementId("startTripLabel")
        /**
         * TripDetailsStartPinImage and TripDetailsEndPinImage wrap the same strings as
         * Map.StartPinImage and Map.EndPinImage below.
         */
        @JvmStatic val TripDetailsStartPinImage = ElementId("tripDetailsStartPinImage")
        @JvmStatic val TripDetailsEndTripLabel = ElementId("endTripLabel")
        @JvmStatic val TripDetailsEndPinImage = ElementId("tripDetailsEndPinImage")
        /**
         * TripDetailsIntervalLabel and TripDetailsIntervalImage wrap "dingIntervalLabel" and
         * "dingImage".
         */
        @JvmStatic val TripDetailsIntervalLabel = ElementId("dingIntervalLabel")
        @JvmStatic val TripDetailsIntervalImage = ElementId("dingImage")
        @JvmStatic val TripDetailsDiscreteDingLabel = ElementId("discreteDingLabel")

        /**
         * As with RecentTrip.Map, inside TripDetails the simple name Map means this nested object
         * rather than kotlin.collections.Map. Its self wraps "tripDetailsMap".
         */
        object Map {
            @JvmStatic val self = ElementId("tripDetailsMap")
            @JvmStatic val StartPinImage = ElementId("tripDetailsStartPinImage")
            @JvmStatic val EndPinImage = ElementId("tripDetailsEndPinImage")
            // dingTime wraps the one-word string "time".
            @JvmStatic val dingTime = ElementId("time")
            // Holds two entries: index 0 wraps "dingType" and index 1 wraps
            // "clientDingTypeTranslation". Reading index 2 or above throws
            // ArrayIndexOutOfBoundsException, and any reader that goes by position depends on this
            // order.
            @JvmStatic val dingTypes =
                arrayOf(
                    ElementId("dingType"),
                    ElementId("clientDingTypeTranslation")
                )
        }
        /**
         * Driver, passenger and notACar each get a Title, a SelectionIndicator and a Background.
         * The SelectionIndicator strings end in Disclosure; for example driverSelectionIndicator
         * is "tripCorrectionDriverDisclosure".
         */
        object TripCorrection {
            @JvmStatic val saveButton = ElementId("tripCorrectionSaveButton")

            @JvmStatic val chevronImage = ElementId("tripCorrectionChevronDown")

            @JvmStatic val driverTitle = ElementId("tripCorrectionDriverTitle")
            @JvmStatic val passengerTitle = ElementId("tripCorrectionPassengerTitle")
            @JvmStatic val notACarTitle = ElementId("tripCorrectionNotACarTitle")

            @JvmStatic val driverSelectionIndicator = ElementId("tripCorrectionDriverDisclosure")
            @JvmStatic val passengerSelectionIndicator = ElementId("tripCorrectionPassengerDisclosure")
            @JvmStatic val notACarSelectionIndicator = ElementId("tripCorrectionNotACarDisclosure")

            @JvmStatic val driverBackground = ElementId("tripCorrectionDriverBackground")
            @JvmStatic val passengerBackground = ElementId("tripCorrectionPassengerBackground")
            @JvmStatic val notACarBackground = ElementId("tripCorrectionNotACarBackground")
        }
	}


    /**
     * Driving score and policy discount each get a Title and a SelectedHighlight.
     * drivingScoreTitle's string is also wrapped by DrivingScore.DrivingScoreTitle.
     */
    object ScorePolicyHeader {
        @JvmStatic val drivingScoreTitle = ElementId("drivingScoreTitle")
        @JvmStatic val drivingScoreSelectedHighlight = ElementId("drivingScoreSelectedHighlight")
        @JvmStatic val policyDiscountTitle = ElementId("policyDiscountTitle")
        @JvmStatic val policyDiscountSelectedHighlight = ElementId("policyDiscountSelectedHighlight")
    }
    /**
     * Menu ids. logoutStaticListItem wraps "signOutStaticListItem" and NotificationsStaticListItem
     * wraps "notificationsStaticListItem", the same strings as Settings.signOut and
     * Settings.Notifications. Faq and FaqsStaticListItem are distinct strings, as are LegalDocs
     * and LegalStaticListItem.
     */
    object Menu {
        @JvmStatic val editProfile = ElementId("editProfileStaticListItem")
        @JvmStatic val reports = ElementId("reportsStaticListItem")
        @JvmStatic val Settings = ElementId("settingsStaticListItem")
        @JvmStatic val Faq = ElementId("faqStaticListItem")
        @JvmStatic val LegalDocs = ElementId("legalDocsStaticListItem")
        @JvmStatic val PolicyInfo = ElementId("policyInfoStaticListItem")
        @JvmStatic val Support = ElementId("supportStaticListItem")
        @JvmStatic val FeedbackStaticListItem = ElementId("feedbackStaticListItem")
        @JvmStatic val FaqsStaticListItem = ElementId("faqsStaticListItem")
        @JvmStatic val LegalStaticListItem = ElementId("legalStaticListItem")
        @JvmStatic val logoutStaticListItem = ElementId("signOutStaticListItem")

        @JvmStatic val MenuClose = ElementId("menuClose")
        @JvmStatic val MenuHeader = ElementId("menuHeader")
        @JvmStatic val menuHeaderImage = ElementId("menuHeaderImage")
        @JvmStatic val menuHeaderUserName = ElementId("menuHeaderUserName")
        @JvmStatic val MenuHeaderEditProfile = ElementId("menuHeaderEditProfile")
        @JvmStatic val MenuTrueMotionLogo = ElementId("menuTrueMotionLogo")
        /**
         * MenuShape's "menuShape" is also wrapped by Sunset.V2.Shadow.
         */
        @JvmStatic val MenuShape = ElementId("menuShape")
        @JvmStatic val NotificationsStaticListItem = ElementId("notificationsStaticListItem")
        @JvmStatic val otherDriversStaticListItem = ElementId("otherDriversStaticListItem")
        /**
         * policyNumber's bare "policyNumber" matches StaticContent.PolicyNumber and
         * ProfileNew.policyNumber, while version wraps the bare "version".
         */
        @JvmStatic val policyNumber = ElementId("policyNumber")
        @JvmStatic val reportCardStaticListItem = ElementId("reportCardStaticListItem")
        @JvmStatic val version = ElementId("version")

        /**
         * Sub-element ids grouped under Menu, initialized separately from the ids above.
         * menuBackgroundImage wraps "backgroundView", the string
         * RelatedDriversItem.BackgroundCardShape also uses.
         */
        object SubElementId {
            @JvmStatic val menuLeftImage = ElementId("menuLeftImage")
            @JvmStatic val menuText =  ElementId("menuText")
            @JvmStatic val menuRightImage = ElementId("menuRightImage")
            @JvmStatic val menuBackgroundImage = ElementId("backgroundView")

            @JvmStatic val menuBadgeBackground = ElementId("menuBadgeBackground")
            @JvmStatic val menuBadgeCount =  ElementId("menuBadgeCount")
        }
        /**
         * Sign-out dialog title, description, confirm and refuse ids, each string starting with
         * signOutDialog.
         */
        object SignOutDialog {
            @JvmStatic val title = ElementId("signOutDialogTitle")
            @JvmStatic val description = ElementId("signOutDialogDescription")
            @JvmStatic val confirmButton = ElementId("signOutDialogConfirmButton")
            @JvmStatic val refuseButton = ElementId("signOutDialogRefuseButton")
        }
    }


    /**
     * Both top-level strings match Menu entries: Notifications has the same text as
     * Menu.NotificationsStaticListItem, and signOut the same text as Menu.logoutStaticListItem.
     */
    object Settings {
        @JvmStatic
        val Notifications: ElementId = ElementId("notificationsStaticListItem")
        @JvmStatic
        val signOut: ElementId = ElementId("signOutStaticListItem")

        /**
         * settingsText and settingsRightImage mirror Menu.SubElementId's menuText and
         * menuRightImage, with a settings prefix instead.
         */
        object SubElementId {

            @JvmStatic
            val settingsText: ElementId = ElementId("settingsText")
            @JvmStatic
            val settingsRightImage: ElementId = ElementId("settingsRightImage")
        }
    }

    /**
     * Shadow wraps "shadowShape". The four category ids (allNotifications, tripsNotifications,
     * weeklySummaryNotifications, reportsNotifications) each equal their property name.
     */
    object NotificationSettings {
        @JvmStatic
        val Shadow: ElementId = ElementId("shadowShape")
        @JvmStatic
        val NotificationsTitle: ElementId = ElementId("notificationsListTitle")
        @JvmStatic
        val notificationsDescription: ElementId = ElementId("notificationsListDescription")
        @JvmStatic
        val allNotifications: ElementId = ElementId("allNotifications")
        @JvmStatic
        val tripsNotifications: ElementId = ElementId("tripsNotifications")
        @JvmStatic
        val weeklySummaryNotifications: ElementId = ElementId("weeklySummaryNotifications")
        @JvmStatic
        val reportsNotifications: ElementId = ElementId("reportsNotifications")
        /**
         * logOutButton's "logOutButton" is a different string from the "signOutStaticListItem"
         * that Menu and Settings wrap.
         */
        @JvmStatic
        val logOutButton: ElementId = ElementId("logOutButton")

        object SubElementId {
            @JvmStatic
            val title: ElementId = ElementId("notificationsTitle")
            @JvmStatic
            val description: ElementId = ElementId("notificationsDescription")
            @JvmStatic
            val switchStateLabel: ElementId = ElementId("notificationsSwitchStateLabel")
            // enableSwitch wraps "notificationsSwitch", and switchStateLabel wraps
            // "notificationsSwitchStateLabel".
            @JvmStatic
            val enableSwitch: ElementId = ElementId("notificationsSwitch")
            @JvmStatic
            val BackgroundShadowShape: ElementId = ElementId("notificationsBackgroundShadowView")
            // Both property names end in Shape, but both strings end in View.
            @JvmStatic
            val BackgroundRoundedCornersShape: ElementId =
                ElementId("notificationsBackgroundRoundedCornersView")
        }
    }

    /**
     * BackIcon here is "editProfileBackIcon", unlike the bare "backIcon" elsewhere. saveButton
     * wraps the unprefixed "saveButton", which differs from TripCorrection.saveButton's
     * "tripCorrectionSaveButton".
     */
    object EditProfile {
        @JvmStatic
        val BackIcon: ElementId = ElementId("editProfileBackIcon")
        @JvmStatic
        val Title: ElementId = ElementId("editProfileTitle")
        @JvmStatic
        val driverNameHeader: ElementId = ElementId("driverNameHeader")
        @JvmStatic
        val profilePictureImage: ElementId = ElementId("profilePictureImage")
        @JvmStatic
        val PictureBackgroundShape: ElementId = ElementId("pictureBackgroundShape")
        @JvmStatic
        val EditPhotoIcon: ElementId = ElementId("editPhotoIcon")
        @JvmStatic
        val editPhotoButton: ElementId = ElementId("editPhotoButton")
        @JvmStatic
        val DriverNameLabel: ElementId = ElementId("driverNameLabel")
        @JvmStatic
        val DriverNameBackground: ElementId = ElementId("driverNameBackground")
        @JvmStatic
        val DriverEmailLabel: ElementId = ElementId("driverEmailLabel")
        @JvmStatic
        val DriverEmailBackground: ElementId = ElementId("driverEmailBackground")
        @JvmStatic
        val driverEmailValue: ElementId = ElementId("driverEmailValue")
        @JvmStatic
        val saveButton: ElementId = ElementId("saveButton")
    }

    /**
     * Mixes strings with the static prefix, from staticBorder to staticArrowUp, with bare ones
     * such as "logo", "title" and "description" that recur in ProfileNew, Alert and
     * Tutorial.SubElementId. crashGuideBody and crashGuideButtonlabel wrap strings that say
     * crashScene rather than crashGuide.
     */
    object StaticContent {
        @JvmStatic
        val Border: ElementId = ElementId("staticBorder")
        @JvmStatic
        val StaticGradient: ElementId = ElementId("staticGradient")
        @JvmStatic
        val Image: ElementId = ElementId("staticImage")
        @JvmStatic
        val TopText: ElementId = ElementId("staticTopText")
        @JvmStatic
        val BottomText: ElementId = ElementId("staticBottomText")
        @JvmStatic
        val Button: ElementId = ElementId("staticButton")
        @JvmStatic
        val MiddleText: ElementId = ElementId("staticMiddleText")
        @JvmStatic
        val Shape: ElementId = ElementId("staticShape")
        @JvmStatic
        val ArrowUp: ElementId = ElementId("staticArrowUp")
        @JvmStatic
        val crashGuideBody: ElementId = ElementId("crashSceneBody")
        @JvmStatic
        val crashGuideButtonlabel: ElementId = ElementId("crashSceneButtonLabel")
        @JvmStatic
        val Logo: ElementId = ElementId("logo")
        @JvmStatic
        val GreenCheck: ElementId = ElementId("greenCheck")
        @JvmStatic
        val AllSet: ElementId = ElementId("allSetText")
        @JvmStatic
        val PolicyNumber: ElementId = ElementId("policyNumber")
        @JvmStatic
        val ThumbsUp: ElementId = ElementId("thumbsUp")
        @JvmStatic
        val LetsDrive: ElementId = ElementId("letsDriveButton")
        @JvmStatic
        val Title: ElementId = ElementId("title")
        @JvmStatic
        val Description: ElementId = ElementId("description")
        /**
         * ContinueButton and ContinueButtonArrow wrap "continueButton" and "continueButtonArrow",
         * which are unrelated to the "continue" string in Alert.
         */
        @JvmStatic
        val ContinueButton: ElementId = ElementId("continueButton")
        @JvmStatic
        val ContinueButtonArrow: ElementId = ElementId("continueButtonArrow")
    }

    /**
     * Each string starts with streak. The small and large record strings put Small or Large before
     * Record, the reverse of the Kotlin names; for example RecordIconSmall is
     * "streakSmallRecordIcon".
     */
    object Streak {
        @JvmStatic
        val CardBackground: ElementId = ElementId("streakCardBackground")
        @JvmStatic
        val ContentBackground: ElementId = ElementId("streakContentBackground")
        @JvmStatic
        val TitleHeader: ElementId = ElementId("streakTitleHeader")
        @JvmStatic
        val title: ElementId = ElementId("streakTitle")
        @JvmStatic
        val Description: ElementId = ElementId("streakDescription")
        @JvmStatic
        val LearnMore: ElementId = ElementId("streakLearnMoreButton")
        @JvmStatic
        val RightTopImage: ElementId = ElementId("streakRightTopImage")
        @JvmStatic
        val RightBottomImage: ElementId = ElementId("streakRightBottomImage")
        @JvmStatic
        val CounterBackground: ElementId = ElementId("streakCounterBackground")
        @JvmStatic
        val Counter: ElementId = ElementId("streakCounter")
        @JvmStatic
        val CounterDivider: ElementId = ElementId("streakCounterDivider")
        @JvmStatic
        val RecordIconSmall: ElementId = ElementId("streakSmallRecordIcon")
        @JvmStatic
        val RecordCountSmall: ElementId = ElementId("streakSmallRecordCount")
        /**
         * RecordSmall wraps "streakSmallRecordDescription", so the Description suffix exists only
         * in its string.
         */
        @JvmStatic
        val RecordSmall: ElementId = ElementId("streakSmallRecordDescription")
        @JvmStatic
        val TipIcon: ElementId = ElementId("streakTipIcon")
        @JvmStatic
        val TipDescription: ElementId = ElementId("streakTipDescription")
        @JvmStatic
        val RecordIconLarge: ElementId = ElementId("streakLargeRecordIcon")
        @JvmStatic
        val RecordCountLarge: ElementId = ElementId("streakLargeRecordCount")
        @JvmStatic
        val RecordLargeDescription: ElementId = ElementId("streakLargeRecordDescription")
    }

    /**
     * Every string here except "letsDriveButtonChevron" is also wrapped in StaticContent, Trapdoor
     * or Welcome. LetsDriveChevron adds Chevron to the letsDriveButton string.
     */
    object ProfileNew {
        @JvmStatic
        val Logo: ElementId = ElementId("logo")
        @JvmStatic
        val BackgroundGradient: ElementId = ElementId("backgroundGradient")
        @JvmStatic
        val GreenCheck: ElementId = ElementId("greenCheck")
        @JvmStatic
        val allSet: ElementId = ElementId("allSetText")
        @JvmStatic
        val AllSetDetails: ElementId = ElementId("allSetDetails")
        @JvmStatic
        val policyNumber: ElementId = ElementId("policyNumber")
        @JvmStatic
        val ThumbsUp: ElementId = ElementId("thumbsUp")
        @JvmStatic
        val LetsDrive: ElementId = ElementId("letsDriveButton")
        @JvmStatic
        val LetsDriveChevron: ElementId = ElementId("letsDriveButtonChevron")
    }


    // Element identifiers for the driving score views.
    object DrivingScore {
        /**
         * score wraps "drivingScore" and scoreSwitcher wraps "drivingScoreSwitcher". The label
         * follows the same Switcher pairing, and DrivingScoreDescriptionSwitcher has no partner
         * without the Switcher suffix here.
         */
        @JvmStatic val score = ElementId("drivingScore")
        @JvmStatic val scoreSwitcher = ElementId("drivingScoreSwitcher")
        @JvmStatic val DrivingScoreLabel = ElementId("drivingScoreLabel")
        @JvmStatic val DrivingScoreLabelSwitcher = ElementId("drivingScoreLabelSwitcher")
        @JvmStatic val DrivingScoreDescriptionSwitcher = ElementId("drivingScoreDescriptionSwitcher")
        @JvmStatic val DistractedDriving = ElementId("distractedDriving")
        @JvmStatic val DistractedDrivingLabel = ElementId("distractedDrivingLabel")
        @JvmStatic val TotalMileage = ElementId("totalMileage")
        @JvmStatic val TotalMileageLabel = ElementId("totalMileageLabel")
        @JvmStatic val DangerousTimes = ElementId("dangerousTimes")
        @JvmStatic val DangerousTimesLabel = ElementId("dangerousTimesLabel")
        @JvmStatic val HardBreaking = ElementId("hardBreaking")
        @JvmStatic val HardBrakingLabel = ElementId("hardBrakingLabel")
        @JvmStatic val PhoneHandling = ElementId("phoneHandling")
        @JvmStatic val BackgroundShadowView = ElementId("backgroundShadowView")
        /**
         * ScoreBackgroundView wraps "backgroundRoundedCornersView", the same text as
         * RelatedDriverScores.BackgroundRoundedCornersView.
         */
        @JvmStatic val ScoreBackgroundView = ElementId("backgroundRoundedCornersView")
        @JvmStatic val DrivingScoreHeader = ElementId("drivingScoreHeader")
        @JvmStatic val DrivingScoreShape = ElementId("drivingScoreShape")
        @JvmStatic val DrivingScoreEndView = ElementId("drivingScoreEndView")
        @JvmStatic val DrivingScoreTitle = ElementId("drivingScoreTitle")
        @JvmStatic val DrivingScoreSliderTitle = ElementId("drivingScoreSliderTitle")
        /**
         * slider, PoorText and ExcellentText wrap the same strings as
         * RelatedDriverScoresItem.scoreCardSlider, PoorText and ExcellentText.
         */
        @JvmStatic val slider = ElementId("scoreCardSlider")
        @JvmStatic val sliderSwitcher = ElementId("scoreCardSliderSwitcher")
        @JvmStatic val PoorText = ElementId("poorText")
        @JvmStatic val ExcellentText = ElementId("excellentText")
        /**
         * calculationEstimation wraps "willBeReadyLabel", which shares no wording with its name.
         */
        @JvmStatic val calculationEstimation = ElementId("willBeReadyLabel")
        /**
         * Also wrapped by TripDetails.BackgroundRoundedCornersShadowView.
         */
        @JvmStatic val BackgroundRoundedCornersShadowView = ElementId("backgroundRoundedCornersShadowView")

        @JvmStatic val SeparatorBar = ElementId("separatorBar")
        @JvmStatic val TripScoreBackgroundGradientView = ElementId("tripScoreBackgroundGradientView")
        @JvmStatic val TripScoreBackgroundView = ElementId("tripScoreBackgroundView")
        @JvmStatic val ScoreInfoButton = ElementId("scoreInfoButton")
        /**
         * SliderTrack and SliderThumb wrap "track" and "thumb", the same text
         * SubScore.SubElementId builds from SLIDER_TRACK and SLIDER_THUMB.
         */
        @JvmStatic val SliderTrack = ElementId("track")
        @JvmStatic val SliderThumb = ElementId("thumb")
        @JvmStatic val SliderShadow = ElementId("sliderShadow")
    }


    /**
     * SubScore and its SubElementId keep each string in a private const val and build the public
     * ElementId from it. const makes the string a compile-time constant inlined where it is used,
     * and private limits it to the declaring object, so outside code sees only the ElementId
     * properties.
     */
    object SubScore {

        object SubElementId {
            /**
             * To change an id's text here, edit the constant rather than the ElementId line. For
             * example, scoreTitleText below is built from SCORE_TITLE_TEXT, whose value is
             * "scoreTitleText".
             */
            private const val SCORE_TITLE_TEXT = "scoreTitleText"
            private const val SCORE_SUBTITLE_TEXT = "scoreSubTitleText"
            private const val SCORE_DESCRIPTION_TEXT = "scoreDescriptionText"
            private const val SCORE_TEXT = "scoreText"
            private const val SCORE_TEXT_SWITCHER = "scoreTextSwitcher"
            private const val SCORE_OVAL = "scoreOval"
            private const val SLIDER_AVERAGE = "sliderAverage"
            private const val SLIDER_HEADER_TEXT = "sliderHeaderText"
            private const val SLIDER = "slider"
            private const val SLIDER_SWITCHER = "sliderSwitcher"
            private const val SLIDER_TRACK = "track"
            private const val SLIDER_THUMB = "thumb"
            private const val SLIDER_IMAGE = "image"
            private const val SLIDER_IMAGE_TEXT = "text"
            private const val SLIDER_LEFT_TEXT = "sliderLeftText"
            private const val SLIDER_RIGHT_TEXT = "sliderRightText"
            private const val CONTEXTUAL_IMAGE = "contextualImage"
            private const val SCORE_BOTTOM_BACKGROUND_VIEW = "bottomBackgroundView"
            /**
             * SCORE_TOP_BACKGROUND_VIEW holds "scoreBackgroundView" with no Top in it, while
             * SCORE_BOTTOM_BACKGROUND_VIEW above holds "bottomBackgroundView".
             */
            private const val SCORE_TOP_BACKGROUND_VIEW = "scoreBackgroundView"
            private const val BREAK_DOWN_LABEL = "breakDownLabel"
            private const val DOWN_ARROW_IMAGE = "downArrowImage"
            private const val SUB_SCORE_IMAGE = "subScoreImage"
            /**
             * SUB_SCORE_LABEL holds "subScoreHeaderText" and SUB_SCORE_DESCRIPTION holds
             * "subScoreDescriptionText", so these constant names do not echo their strings.
             */
            private const val SUB_SCORE_LABEL = "subScoreHeaderText"
            private const val SUB_SCORE_DESCRIPTION = "subScoreDescriptionText"
            private const val SUB_SCORE_SLIDER_TITLE = "subScoreSliderTitle"
            private const val TIP_ARROW_UP = "tipArrowUp"
            private const val TIP_IMAGE = "tipImage"
            private const val TIP_TEXT = "tipText"
            private const val SEPARATOR_BAR = "separatorBar"
            private const val PHONE_USAGE_HEADER = "phoneUsageHeader"
            private const val HAND_HELD_IMAGE = "handHeldImage"
            /**
             * FOCUSED_DRIVING_IMAGE holds "distractedDrivingImage".
             */
            private const val FOCUSED_DRIVING_IMAGE = "distractedDrivingImage"
            private const val PHONE_USE_IMAGE = "phoneUseImage"
            private const val PHONE_IN_HAND_SCORE = "phoneInHandScore"
            private const val PHONE_IN_HAND_TEXT = "phoneInHandText"
            private const val HAND_HELD_CALLS_TEXT = "handHeldCallsText"
            private const val FOCUSED_TIME_TEXT = "focusedTimeText"
            private const val HAND_HELD_CALLS_SCORE = "handHeldCallsScore"
            private const val FOCUSED_TIME_SCORE = "focusedTimeScore"
            private const val PERCENT_TEXT = "percentText"
            /**
             * DISTRACTION_DETAIL_BUTTON holds "distractionDetailsButton", with an s the constant
             * name lacks.
             */
            private const val DISTRACTION_DETAIL_BUTTON = "distractionDetailsButton"

            /**
             * Each public id below takes exactly one constant above. Reading any one of them
             * initializes the whole SubElementId object, which builds all of them together.
             */
            @JvmStatic val scoreTitleText = ElementId(SCORE_TITLE_TEXT)
            @JvmStatic val scoreSubTitleText = ElementId(SCORE_SUBTITLE_TEXT)
            @JvmStatic val scoreDescriptionText = ElementId(SCORE_DESCRIPTION_TEXT)
            @JvmStatic val scoreText = ElementId(SCORE_TEXT)
            @JvmStatic val scoreTextSwitcher = ElementId(SCORE_TEXT_SWITCHER)
            @JvmStatic val scoreOval = ElementId(SCORE_OVAL)
            @JvmStatic val sliderAverage = ElementId(SLIDER_AVERAGE)
            @JvmStatic val sliderHeaderText = ElementId(SLIDER_HEADER_TEXT)
            @JvmStatic val slider = ElementId(SLIDER)
            @JvmStatic val sliderSwitcher = ElementId(SLIDER_SWITCHER)
            @JvmStatic val SliderTrack = ElementId(SLIDER_TRACK)
            @JvmStatic val SliderThumb = ElementId(SLIDER_THUMB)
            @JvmStatic val SliderImage = ElementId(SLIDER_IMAGE)
            @JvmStatic val SliderImageText = ElementId(SLIDER_IMAGE_TEXT)
            @JvmStatic val sliderLeftText = ElementId(SLIDER_LEFT_TEXT)
            @JvmStatic val sliderRightText = ElementId(SLIDER_RIGHT_TEXT)
            @JvmStatic val contextualImage = ElementId(CONTEXTUAL_IMAGE)
            @JvmStatic val bottomBackgroundView = ElementId(SCORE_BOTTOM_BACKGROUND_VIEW)
            @JvmStatic val topBackgroundView = ElementId(SCORE_TOP_BACKGROUND_VIEW)
            @JvmStatic val breakDownLabel = ElementId(BREAK_DOWN_LABEL)
            @JvmStatic val downArrowImage = ElementId(DOWN_ARROW_IMAGE)
            @JvmStatic val subScoreImage = ElementId(SUB_SCORE_IMAGE)
            @JvmStatic val subScoreHeaderText = ElementId(SUB_SCORE_LABEL)
            @JvmStatic val subScoreDescriptionText = ElementId(SUB_SCORE_DESCRIPTION)
            @JvmStatic val subScoreSliderTitle = ElementId(SUB_SCORE_SLIDER_TITLE)
            @JvmStatic val tipArrowUp = ElementId(TIP_ARROW_UP)
            @JvmStatic val tipImage = ElementId(TIP_IMAGE)
            @JvmStatic val tipText = ElementId(TIP_TEXT)
            @JvmStatic val separatorBar = ElementId(SEPARATOR_BAR)

            // Distraction Details
            @JvmStatic val phoneUsageHeader = ElementId(PHONE_USAGE_HEADER)
            /**
             * Phone in hand, hand-held calls and focused time each get an image plus a score and
             * text id. A percent text id and a button id complete the group.
             */
            @JvmStatic val handHeldImage = ElementId(HAND_HELD_IMAGE)
            @JvmStatic val focusedDrivingImage = ElementId(FOCUSED_DRIVING_IMAGE)
            @JvmStatic val phoneUseImage = ElementId(PHONE_USE_IMAGE)
            @JvmStatic val phoneInHandScore = ElementId(PHONE_IN_HAND_SCORE)
            @JvmStatic val phoneInHandText = ElementId(PHONE_IN_HAND_TEXT)
            @JvmStatic val handHeldCallsText = ElementId(HAND_HELD_CALLS_TEXT)
            @JvmStatic val focusedTimeText = ElementId(FOCUSED_TIME_TEXT)
            @JvmStatic val handHeldCallsScore = ElementId(HAND_HELD_CALLS_SCORE)
            @JvmStatic val focusedTimeScore = ElementId(FOCUSED_TIME_SCORE)
            @JvmStatic val percentText = ElementId(PERCENT_TEXT)
            @JvmStatic val DistractionDetailsButton = ElementId(DISTRACTION_DETAIL_BUTTON)
        }


        /**
         * These constants belong to the outer SubScore object even though they follow the nested
         * SubElementId, and SubElementId's ids do not use them.
         */
        private const val SCORE = "score"
        private const val DISTRACTED_DRIVING_SUBSCORE = "distractedDrivingSubscore"
        /**
         * The WTW constants hold strings with a lower-case wtw prefix; for example
         * WTW_ROAD_SUBSCORE is "wtwRoadsSubscore".
         */
        private const val WTW_SMOOTHNESS_SUBSCORE = "wtwSmoothnessSubscore"
        private const val WTW_ROAD_SUBSCORE = "wtwRoadsSubscore"

        /**
         * HARD_BREAKING_SUBSCORE holds "hardBrakingSubscore", so searching by the constant name
         * does not find the string.
         */
        private const val HARD_BREAKING_SUBSCORE = "hardBrakingSubscore"
        private const val DISTANCE_DRIVEN_SUBSCORE = "distanceDrivenSubscore"
        private const val TIME_OF_DAY_SUBSCORE = "timeOfDaySubscore"
        private const val SPEEDING_SUBSCORE = "speedingSubscore"

        /**
         * WTW_DISTANCE_SUBSCORE holds "wtwDistanceDrivenSubscore", with a Driven segment the
         * constant name lacks.
         */
        private const val WTW_DISTANCE_SUBSCORE = "wtwDistanceDrivenSubscore"
        private const val WTW_TIME_OF_DAY_SUBSCORE = "wtwTimeOfDaySubscore"

        /**
         * Score wraps the bare string "score".
         */
        @JvmStatic val Score = ElementId(SCORE)
        @JvmStatic val distractedDrivingSubscore = ElementId(DISTRACTED_DRIVING_SUBSCORE)

        @JvmStatic val WTWSmoothnessSubscore = ElementId(WTW_SMOOTHNESS_SUBSCORE)
        @JvmStatic val WTWRoadsSubscore = ElementId(WTW_ROAD_SUBSCORE)

        @JvmStatic val HardBrakingSubscore = ElementId(HARD_BREAKING_SUBSCORE)
        @JvmStatic val DistanceDrivenSubscore = ElementId(DISTANCE_DRIVEN_SUBSCORE)
        @JvmStatic val TimeOfDaySubscore = ElementId(TIME_OF_DAY_SUBSCORE)
        @JvmStatic val SpeedingSubscore = ElementId(SPEEDING_SUBSCORE)

        @JvmStatic val WTWDistanceSubscore = ElementId(WTW_DISTANCE_SUBSCORE)
        @JvmStatic val WTWTimeOfDaySubscore = ElementId(WTW_TIME_OF_DAY_SUBSCORE)
    }

    /**
     * Follows the same private-const pattern as SubScore. Each string starts with
     * distractionDetail, and each public property name matches its string apart from the case of
     * the first letter.
     */
    object DistractionDetail {
        object SubElementId {
            private const val DISTRACTION_DETAIL_HEADER_TEXT = "distractionDetailHeaderText"
            private const val DISTRACTION_DETAIL_SUB_HEADER_TEXT =
                "distractionDetailSubHeaderText"
            private const val DISTRACTION_DETAIL_IMAGE = "distractionDetailImage"
            private const val DISTRACTION_DETAIL_FOCUSED_TIME_IMAGE =
                "distractionDetailFocusedTimeImage"
            private const val DISTRACTION_DETAIL_FOCUSED_TIME_VALUE =
                "distractionDetailFocusedTimeValue"
            private const val DISTRACTION_DETAIL_FOCUSED_TIME_LABEL =
                "distractionDetailFocusedTimeLabel"
            private const val DISTRACTION_DETAIL_PHONE_IN_HAND_IMAGE =
                "distractionDetailPhoneInHandImage"
            private const val DISTRACTION_DETAIL_PHONE_IN_HAND_VALUE =
                "distractionDetailPhoneInHandValue"
            private const val DISTRACTION_DETAIL_PHONE_IN_HAND_LABEL =
                "distractionDetailPhoneInHandLabel"
            private const val DISTRACTION_DETAIL_HAND_HELD_IMAGE =
                "distractionDetailHandHeldImage"
            private const val DISTRACTION_DETAIL_HAND_HELD_VALUE =
                "distractionDetailHandHeldValue"
            private const val DISTRACTION_DETAIL_HAND_HELD_LABEL =
                "distractionDetailHandHeldLabel"
            private const val DISTRACTION_DETAIL_BOTTOM_SHAPE =
                "distractionDetailBottomShape"
            private const val DISTRACTION_DETAIL_DESCRIPTION =
                "distractionDetailDescription"
            private const val DISTRACTION_DETAIL_TIP_SHAPE =
                "distractionDetailTipShape"
            private const val DISTRACTION_DETAIL_TIP_TEXT =
                "distractionDetailTipText"
            private const val DISTRACTION_DETAIL_TIP_IMAGE =
                "distractionDetailTipImage"
            private const val DISTRACTION_DETAIL_PERCENT_TEXT =
                "distractionDetailPercentText"
            private const val DISTRACTION_DETAIL_DYNAMIC_TIP_TEXT =
                "distractionDetailDynamicTipText"
            private const val DISTRACTION_DETAIL_FOCUSED_PERCENT_TEXT =
                "distractionDetailFocusedPercentText"

            /**
             * Focused time, phone in hand and hand held each get an Image, Value and Label id. The
             * rest cover the header, image, description, tip, percent texts and bottom shape.
             */
            @JvmStatic val DistractionDetailHeaderText = ElementId(DISTRACTION_DETAIL_HEADER_TEXT)
            @JvmStatic val DistractionDetailSubHeaderText = ElementId(DISTRACTION_DETAIL_SUB_HEADER_TEXT)
            @JvmStatic val DistractionDetailImage = ElementId(DISTRACTION_DETAIL_IMAGE)
            @JvmStatic val DistractionDetailFocusedTimeImage =
                ElementId(DISTRACTION_DETAIL_FOCUSED_TIME_IMAGE)
            @JvmStatic val DistractionDetailFocusedTimeValue =
                ElementId(DISTRACTION_DETAIL_FOCUSED_TIME_VALUE)
            @JvmStatic val DistractionDetailFocusedTimeLabel =
                ElementId(DISTRACTION_DETAIL_FOCUSED_TIME_LABEL)
            @JvmStatic val DistractionDetailPhoneInHandImage =
                ElementId(DISTRACTION_DETAIL_PHONE_IN_HAND_IMAGE)
            @JvmStatic val DistractionDetailPhoneInHandValue =
                ElementId(DISTRACTION_DETAIL_PHONE_IN_HAND_VALUE)
            @JvmStatic val DistractionDetailPhoneInHandLabel =
                ElementId(DISTRACTION_DETAIL_PHONE_IN_HAND_LABEL)
            @JvmStatic val DistractionDetailHandHeldImage =
                ElementId(DISTRACTION_DETAIL_HAND_HELD_IMAGE)
            @JvmStatic val DistractionDetailHandHeldValue =
                ElementId(DISTRACTION_DETAIL_HAND_HELD_VALUE)
            @JvmStatic val DistractionDetailHandHeldLabel =
                ElementId(DISTRACTION_DETAIL_HAND_HELD_LABEL)
            @JvmStatic val DistractionDetailBottomShape =
                ElementId(DISTRACTION_DETAIL_BOTTOM_SHAPE)
            @JvmStatic val DistractionDetailDescription =
                ElementId(DISTRACTION_DETAIL_DESCRIPTION)
            @JvmStatic val DistractionDetailTipShape =
                ElementId(DISTRACTION_DETAIL_TIP_SHAPE)
            @JvmStatic val DistractionDetailTipText =
                ElementId(DISTRACTION_DETAIL_TIP_TEXT)
            @JvmStatic val DistractionDetailTipImage =
                ElementId(DISTRACTION_DETAIL_TIP_IMAGE)
            @JvmStatic val DistractionDetailPercentText =
                ElementId(DISTRACTION_DETAIL_PERCENT_TEXT)
            /**
             * This is the only property in this group whose name starts with a lower-case letter.
             */
            @JvmStatic val distractionDetailDynamicTipText =
                ElementId(DISTRACTION_DETAIL_DYNAMIC_TIP_TEXT)
            @JvmStatic val DistractionDetailFocusedPercentText =
                ElementId(DISTRACTION_DETAIL_FOCUSED_PERCENT_TEXT)
        }

        /**
         * The property DistractionDetail has the same simple name as its enclosing object, which
         * Kotlin permits. From outside it is written
         * ElementIds.DistractionDetail.DistractionDetail.
         */
        private const val DISTRACTION_DETAIL = "distractionDetail"
        @JvmStatic val DistractionDetail = ElementId(DISTRACTION_DETAIL)
    }


    object Discount {
        @JvmStatic val Background = ElementId("discountBackgroundView")
        @JvmStatic val Headline = ElementId("discountHeadline")
        @JvmStatic val SubHeadline = ElementId("discountSubHeadline")
        @JvmStatic val Description = ElementId("discountDescription")
        @JvmStatic val Label = ElementId("discountLabel")
        @JvmStatic val value = ElementId("discountValue")
        @JvmStatic val updatedDateValue = ElementId("updatedDateValue")
        @JvmStatic val EffectiveDateValue = ElementId("effectiveDateValue")
        @JvmStatic val ViewDetials = ElementId("discountViewDetails")
        @JvmStatic val Image = ElementId("discountImage")
        @JvmStatic val GreenBar = ElementId("verticalShapeBorderStart")
    }

    /**
     * thanks wraps "sunsetThank" without the s. The nested V2 object holds a second set of sunset
     * ids.
     */
    object Sunset {
        @JvmStatic val confetti = ElementId("sunsetConfetti")
        @JvmStatic val discountLabel = ElementId("sunsetDiscountLabel")
        @JvmStatic val discountValue = ElementId("sunsetDiscountValue")
        @JvmStatic val effectiveDate = ElementId("sunsetEffectiveDate")
        @JvmStatic val Goodbye = ElementId("sunsetGoodbye")
        @JvmStatic val LearnMore = ElementId("sunsetLearnMore")
        @JvmStatic val subtitle = ElementId("sunsetSubtitle")
        @JvmStatic val thanks = ElementId("sunsetThank")
        @JvmStatic val title = ElementId("sunsetTitle")
        /**
         * DriveSafe wraps "sunsetSafeDrive", with the words in reverse order. ConfettiImage is
         * distinct from the outer confetti's "sunsetConfetti", and Shadow wraps "menuShape", the
         * same text as Menu.MenuShape.
         */
        object V2 {
            @JvmStatic val Logo = ElementId("sunsetLogo")
            @JvmStatic val Shadow = ElementId("menuShape")
            @JvmStatic val Card = ElementId("sunsetCard")
            @JvmStatic val InnerCard = ElementId("sunsetInnerCard")
            @JvmStatic val TitleText = ElementId("sunsetTitleText")
            @JvmStatic val ThankYou = ElementId("sunsetThankYou")
            @JvmStatic val Description = ElementId("sunsetDescription")
            @JvmStatic val DriveSafe = ElementId("sunsetSafeDrive")
            @JvmStatic val ConfettiImage = ElementId("sunsetConfettiImage")
        }
    }

    /**
     * Three page ids whose strings end in ListItem. SubElementId's title, description, skip,
     * lets-drive and background-image ids reuse text found in Alert, Permission, StaticContent and
     * RoadsideAssistance.
     */
    object Tutorial {

        @JvmStatic val TutorialWelcomePage = ElementId("welcomeListItem")
        @JvmStatic val TutorialScorePage = ElementId("scoreListItem")
        @JvmStatic val TutorialSummaryPage = ElementId("summaryListItem")

        object SubElementId {
            // tutorialTopImage's "topImage" and tutorialNextButton's "nextButton" appear nowhere
            // else in this object.
            @JvmStatic val tutorialTopImage = ElementId("topImage")
            @JvmStatic val tutorialTitle = ElementId("title")
            @JvmStatic val tutorialDescription = ElementId("description")
            @JvmStatic val tutorialBackgroundImage = ElementId("backgroundImage")
            @JvmStatic val tutorialNextButton = ElementId("nextButton")
            @JvmStatic val tutorialSkipButton = ElementId("skipButton")
            @JvmStatic val tutorialLetsDriveButton = ElementId("letsDriveButton")
        }
    }

    /**
     * A mixed group whose nested objects mostly repeat strings used by other groups.
     * ErrorCodeState wraps "authenticationContinueButtonError", which is
     * Authentication.`continue`'s string with Error appended.
     */
    object TodoAndPlaceholderResources {
        /**
         * placeholderResource wraps "placeholder", a different string from
         * ProgramOverview.ProgramOverviewPlaceholder's "placeholderElement".
         */
        @JvmStatic val placeholderResource = ElementId("placeholder")
        @JvmStatic val inputHint = ElementId("inputHint")
        @JvmStatic val ErrorCodeState = ElementId("authenticationContinueButtonError")

        /**
         * DrivingScoreLabel and ScoreInfoButton wrap the same text as
         * DrivingScore.DrivingScoreLabel and DrivingScore.ScoreInfoButton. The other four add a
         * drivingScore prefix to a metric label.
         */
        object LegacyScore {
            @JvmStatic val DrivingScoreLabel = ElementId("drivingScoreLabel")
            @JvmStatic val DrivingScorePhoneHandlingLabel = ElementId("drivingScorePhoneHandlingLabel")
            @JvmStatic val DrivingScoreHandHeldLabel = ElementId("drivingScoreHandHeldLabel")
            @JvmStatic val DrivingScoreHandsFreeLabel = ElementId("drivingScoreHandsFreeLabel")
            @JvmStatic val DrivingScoreHarshBreakingLabel = ElementId("drivingScoreHarshBreakingLabel")
            @JvmStatic val ScoreInfoButton = ElementId("scoreInfoButton")
        }

        /**
         * This second Alert object is distinct from ElementIds.Alert because it is nested here.
         * Importing both under the simple name Alert would conflict and needs an alias. Its Title
         * and Description share text with ElementIds.Alert, and its three route ids repeat
         * Permission's strings.
         */
        object Alert {
            @JvmStatic val Action = ElementId("action")
            @JvmStatic val Cancel = ElementId("cancel")
            @JvmStatic val Description = ElementId("description")
            @JvmStatic val Image = ElementId("image")
            @JvmStatic val Title = ElementId("title")

            @JvmStatic val UndefinedRoute = ElementId("undetermined")
            @JvmStatic val DeniedRoute = ElementId("denied")
            @JvmStatic val GrantedRoute = ElementId("granted")
        }

        object PermissionLocation {
            @JvmStatic val PermissionLocation = ElementId("permissionLocation")
            @JvmStatic val PermissionLocationHeader = ElementId("permissionLocationHeader")
            @JvmStatic val PermissionLocationDescription = ElementId("permissionLocationDescription")
            @JvmStatic val PermissionLocationEnableButton = ElementId("permissionLocationEnableButton")
            @JvmStatic val PermissionLocationImage = ElementId("permissionLocationImage")
        }

        /**
         * Each string equals its property name with a lower-case first letter, including the map
         * id "permissionMotionMap".
         */
        object PermissionMotion {
            @JvmStatic val PermissionMotionHeader = ElementId("permissionMotionHeader")
            @JvmStatic val PermissionMotionMap = ElementId("permissionMotionMap")
            @JvmStatic val PermissionMotionDescription = ElementId("permissionMotionDescription")
            @JvmStatic val PermissionMotionEnableButton = ElementId("permissionMotionEnableButton")
        }

        /**
         * Header, description, enable and skip ids, each string starting with
         * permissionNotification.
         */
        object PermissionNotification {
            @JvmStatic val PermissionNotificationHeader = ElementId("permissionNotificationHeader")
            @JvmStatic val PermissionNotificationDescription = ElementId("permissionNotificationDescription")
            @JvmStatic val PermissionNotificationEnableButton = ElementId("permissionNotificationEnableButton")
            @JvmStatic val PermissionNotificationSkipButton = ElementId("permissionNotificationSkipButton")
        }

        object ProgramOverview {
            @JvmStatic val ProgramOverviewPlaceholder = ElementId("placeholderElement")
        }

        object TripLearningCard {
            /**
             * NoDiscountLabel's "noDiscountLabel" is also wrapped by DiscountCard.NoDiscountLabel
             * below.
             */
            @JvmStatic val TripLearningTopLabel = ElementId("tripLearningTopLabel")
            @JvmStatic val TripLearningBottomLabel = ElementId("tripLearningBottomLabel")
            @JvmStatic val TripLearningDaysLabel = ElementId("tripLearningDaysLabel")
            @JvmStatic val LearningInfoButton = ElementId("learningInfoButton")
            @JvmStatic val NoDiscountLabel = ElementId("noDiscountLabel")
        }

        /**
         * TripLearningInfo, PolicyDiscountInfo and TripScoreInfo hold the same four strings under
         * the same four names, so in Kotlin only the object path tells them apart. DoneButton's
         * "doneButton" is also RelatedDriverEntry.doneButton's text.
         */
        object TripLearningInfo {
            @JvmStatic val InfoTitleLabel =ElementId("infoTitleLabel")
            @JvmStatic val InfoLabel =ElementId("infoLabel")
            @JvmStatic val CloseIcon =ElementId("closeIcon")
            @JvmStatic val DoneButton =ElementId("doneButton")
        }

        /**
         * Adds discountBottomLabel, discountInfoButton, discountPercentValue, discountPercentLabel
         * and discountTopLabel to strings that ElementIds.Discount also wraps. DiscountPercent's
         * string ends in Value.
         */
        object DiscountCard {
            @JvmStatic val DiscountBackground =ElementId("discountBackgroundView")
            @JvmStatic val DiscountBottomLabel =ElementId("discountBottomLabel")
            @JvmStatic val DiscountDescription =ElementId("discountDescription")
            @JvmStatic val DiscountEffectiveDate =ElementId("effectiveDateValue")
            @JvmStatic val DiscountHeadline =ElementId("discountHeadline")
            @JvmStatic val DiscountInfoButton =ElementId("discountInfoButton")
            @JvmStatic val DiscountLabel =ElementId("discountLabel")
            @JvmStatic val DiscountPercent =ElementId("discountPercentValue")
            @JvmStatic val DiscountPercentLabel =ElementId("discountPercentLabel")
            @JvmStatic val DiscountTopLabel =ElementId("discountTopLabel")
            @JvmStatic val DiscountUpdatedDate =ElementId("updatedDateValue")
            @JvmStatic val NoDiscountLabel =ElementId("noDiscountLabel")
        }

        object PolicyDiscountInfo {
            @JvmStatic val InfoTitleLabel =ElementId("infoTitleLabel")
            @JvmStatic val InfoLabel =ElementId("infoLabel")
            @JvmStatic val CloseIcon =ElementId("closeIcon")
            @JvmStatic val DoneButton =ElementId("doneButton")
        }

        object TripScoreInfo {
            @JvmStatic val InfoTitleLabel =ElementId("infoTitleLabel")
            @JvmStatic val InfoLabel =ElementId("infoLabel")
            @JvmStatic val CloseIcon =ElementId("closeIcon")
            @JvmStatic val DoneButton =ElementId("doneButton")
        }

        object SettingsCard {
            /**
             * NotificationsCell wraps "notificationsCell", a different string from the
             * "notificationsStaticListItem" that Menu and Settings wrap.
             */
            @JvmStatic val NotificationsCell =ElementId("notificationsCell")
        }

        object ReportsListCard {
            @JvmStatic val RenewalReportCell =ElementId("renewalReportCell")
        }

        /**
         * PercentText shares "percentText" with SubScore.SubElementId.percentText, and CloseIcon
         * shares "closeIcon" with the three info objects above. DiscountPercentText and
         * PercentText are separate strings.
         */
        object RenewalReportCard {
            @JvmStatic val RenewalReportTitle =ElementId("renewalReportTitle")
            @JvmStatic val WithYourDiscountText =ElementId("withYourDiscountText")
            @JvmStatic val DollarsSavedText =ElementId("dollarsSavedText")
            @JvmStatic val StartDateText =ElementId("startDateText")
            @JvmStatic val YourDrivingScoreText =ElementId("yourDrivingScoreText")
            @JvmStatic val DiscountPercentText =ElementId("discountPercentText")
            @JvmStatic val PercentText =ElementId("percentText")
            @JvmStatic val PercentShape =ElementId("percentShape")
            @JvmStatic val ViewPolicyButton =ElementId("viewPolicyButton")
            @JvmStatic val CloseReportButton =ElementId("closeReportButton")
            @JvmStatic val CloseIcon =ElementId("closeIcon")
        }
    }


    object Migration {
        /**
         * The single id here wraps "migrationCompleteButton".
         */
        @JvmStatic val completeButton =ElementId("migrationCompleteButton")
    }
}
