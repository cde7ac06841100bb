package com.dratetec.cardinal.constants

object ElementIds {

  val DEFAULT_NULL_ELEMENT_ID = ElementId("NULL_ELEMENT_ID")

  @JvmStatic
  val Button = ElementId("programOverviewButton")
  @JvmStatic
  val HardcodedReport = ElementId("hardcodedReports")

  /**
   * These keys carry no screen prefix, unlike most others here. Keep them distinct from any other
   * key they must not share a string with.
   */
  object Alert {
    @JvmStatic
    val Title = ElementId("title")
    @JvmStatic
    val Description = ElementId("description")
    @JvmStatic
    val Continue = ElementId("continue")
    @JvmStatic
    val TryAgain = ElementId("tryAgain")
    @JvmStatic
    val PhoneNumber = ElementId("phoneNumber")
  }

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
    @JvmStatic
    val LearnMoreAndEnroll = ElementId("learnMoreAndEnrollButton")
    @JvmStatic
    val LearnMore = ElementId("welcomeLearnMore")
    @JvmStatic
    val LetsGo = ElementId("letsGoButton")
    @JvmStatic
    val Logo = ElementId("welcomeLogo")
    @JvmStatic
    val WelcomeMessage = ElementId("welcomeMessageText")
    @JvmStatic
    val BackgroundGradient = ElementId("backgroundGradient")
    /**
     * This holds the same string, "welcomeLogo", as Logo above.
     */
    @JvmStatic
    val WelcomeLogo = ElementId("welcomeLogo")
    @JvmStatic
    val WelcomeText = ElementId("welcomeText")
    @JvmStatic
    val MessageText = ElementId("messageText")
    @JvmStatic
    val AgreementText = ElementId("agreementText")
    @JvmStatic
    val TermsOfUseButton = ElementId("termsOfUseButton")
    @JvmStatic
    val PrivacyPolicyButton = ElementId("privacyPolicyButton")
    @JvmStatic
    val LetsGoButtonIcon = ElementId("letsGoButtonIcon")
  }

  object Authentication {
    @JvmStatic
    val ButtonBackground = ElementId("authenticationContinueButtonShape")
    @JvmStatic
    val Continue = ElementId("authenticationContinueButton")
    @JvmStatic
    val Header = ElementId("authenticationHeaderText")
    @JvmStatic
    val HeaderImage = ElementId("authenticationHeaderImage")
    @JvmStatic
    val Input = ElementId("authenticationInput")
    @JvmStatic
    val Background = ElementId("authenticationBackgroundShape")
    @JvmStatic
    val InputHiderOverlay = ElementId("authenticationInputHiderOverlay")
    @JvmStatic
    val InputHeader = ElementId("authenticationHeaderInputText")
    @JvmStatic
    val InputDivider = ElementId("inputDivider")
    @JvmStatic
    val Logo = ElementId("authenticationLogo")
    @JvmStatic
    val NotEnrolledDialogButton = ElementId("notEnrolledDialogButton")
    @JvmStatic
    val RegionPicker = ElementId("authenticationRegionPicker")
    @JvmStatic
    val Resend = ElementId("authenticationResendButton")
    @JvmStatic
    val BackIcon = ElementId("backIcon")
    @JvmStatic
    val Flag = ElementId("flag")
    @JvmStatic
    val CountryCode = ElementId("countryCode")

    @JvmStatic
    val VerifyCodeErrorDialogDescription = ElementId("verifyCodeErrorDialogDescription")
    @JvmStatic
    val VerifyCodeErrorDialogOkButton = ElementId("verifyCodeErrorDialogOkButton")
    @JvmStatic
    val VerifyCodeErrorDialogTitle = ElementId("verifyCodeErrorDialogTitle")
    @JvmStatic
    val VerifyPhoneErrorDialogDescription = ElementId("verifyPhoneErrorDialogDescription")
    @JvmStatic
    val VerifyPhoneErrorDialogNotEnrolledButton = ElementId("verifyPhoneErrorDialogNotEnrolledButton")
    @JvmStatic
    val VerifyPhoneErrorDialogTitle = ElementId("verifyPhoneErrorDialogTitle")
    @JvmStatic
    val VerifyPhoneErrorDialogTryAgainButton = ElementId("verifyPhoneErrorDialogTryAgainButton")

    /**
     * The array is zero-based while the key names are one-based: index 0 holds "inputDigit1" and
     * index 5 holds "inputDigit6". Arrays are mutable, and every caller gets this one shared
     * instance.
     */
    @JvmStatic
    val InputDigitIds = arrayOf(
      ElementId("inputDigit1"),
      ElementId("inputDigit2"),
      ElementId("inputDigit3"),
      ElementId("inputDigit4"),
      ElementId("inputDigit5"),
      ElementId("inputDigit6"))

    /**
     * This array has the same length (six) and numbering as InputDigitIds, so index i in one lines
     * up with index i in the other. It is separate from the single InputDivider key.
     */
    @JvmStatic
    val InputDividerIds = arrayOf(
      ElementId("inputDivider1"),
      ElementId("inputDivider2"),
      ElementId("inputDivider3"),
      ElementId("inputDivider4"),
      ElementId("inputDivider5"),
      ElementId("inputDivider6"))
  }

  object Permission {
    @JvmStatic
    val Logo = ElementId("permissionLogo")
    @JvmStatic
    val PermissionHeader = ElementId("permissionHeader")
    @JvmStatic
    val PermissionGradient = ElementId("permissionGradient")
    @JvmStatic
    val PermissionProgressBar = ElementId("permissionProgressBar")
    @JvmStatic
    val PermissionName = ElementId("permissionName")
    @JvmStatic
    val PermissionDescription = ElementId("permissionDescription")
    @JvmStatic
    val PermissionImage = ElementId("permissionImageSwitcher")
    @JvmStatic
    val PermissionMenuImage = ElementId("permissionMenuImage")
    @JvmStatic
    val PermissionEnableButton = ElementId("permissionEnableButtonSwitcher")
    @JvmStatic
    val PermissionEnableButtonChevron = ElementId("permissionEnableButtonChevron")
    @JvmStatic
    val PermissionSkipButton = ElementId("permissionSkipButton")
    @JvmStatic
    val SkipButton = ElementId("skipButton")

    /**
     * The string is "undetermined" even though the property is named UndefinedRoute. Anything
     * matching on the string must use "undetermined".
     */
    @JvmStatic
    val UndefinedRoute = ElementId("undetermined")
    @JvmStatic
    val DeniedRoute = ElementId("denied")
    @JvmStatic
    val GrantedRoute = ElementId("granted")
  }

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
}
