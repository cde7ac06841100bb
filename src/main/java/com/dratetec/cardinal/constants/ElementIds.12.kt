package com.dratetec.cardinal.constants

/**
 * Element identifiers grouped by screen, such as the discount, sunset, tutorial and
 * permission screens.
 */
object ElementIds {

    object Discount {
        @JvmStatic val Background = ElementId("discountBackgroundView")
        @JvmStatic val Headline = ElementId("discountHeadline")
        @JvmStatic val SubHeadline = ElementId("discountSubHeadline")
        @JvmStatic val Description = ElementId("discountDescription")
        @JvmStatic val Label = ElementId("discountLabel")
        @JvmStatic val Value = ElementId("discountValue")
        /**
         * These two strings have no "discount" prefix, unlike the rest of this group.
         */
        @JvmStatic val UpdatedDateValue = ElementId("updatedDateValue")
        @JvmStatic val EffectiveDateValue = ElementId("effectiveDateValue")
        @JvmStatic val ViewDetials = ElementId("discountViewDetails")
        @JvmStatic val Image = ElementId("discountImage")
        /**
         * This string follows neither the property name nor the group's "discount" prefix.
         */
        @JvmStatic val GreenBar = ElementId("verticalShapeBorderStart")
    }

    object Sunset {
        @JvmStatic val Confetti = ElementId("sunsetConfetti")
        @JvmStatic val DiscountLabel = ElementId("sunsetDiscountLabel")
        @JvmStatic val DiscountValue = ElementId("sunsetDiscountValue")
        @JvmStatic val EffectiveDate = ElementId("sunsetEffectiveDate")
        @JvmStatic val Goodbye = ElementId("sunsetGoodbye")
        @JvmStatic val LearnMore = ElementId("sunsetLearnMore")
        @JvmStatic val Subtitle = ElementId("sunsetSubtitle")
        /**
         * The string is the singular "sunsetThank", while the property is Thanks.
         */
        @JvmStatic val Thanks = ElementId("sunsetThank")
        @JvmStatic val Title = ElementId("sunsetTitle")
        object V2 {
            @JvmStatic val Logo = ElementId("sunsetLogo")
            // Shadow maps to "menuShape", not to a "sunset" string like the rest of this group.
            @JvmStatic val Shadow = ElementId("menuShape")
            @JvmStatic val Card = ElementId("sunsetCard")
            @JvmStatic val InnerCard = ElementId("sunsetInnerCard")
            @JvmStatic val TitleText = ElementId("sunsetTitleText")
            @JvmStatic val ThankYou = ElementId("sunsetThankYou")
            @JvmStatic val Description = ElementId("sunsetDescription")
            // The word order in the string is reversed from the property name.
            @JvmStatic val DriveSafe = ElementId("sunsetSafeDrive")
            @JvmStatic val ConfettiImage = ElementId("sunsetConfettiImage")
        }
    }

    object Tutorial {

        @JvmStatic val TutorialWelcomePage = ElementId("welcomeListItem")
        @JvmStatic val TutorialScorePage = ElementId("scoreListItem")
        @JvmStatic val TutorialSummaryPage = ElementId("summaryListItem")

        /**
         * These strings have no screen prefix. "title" and "description" also appear in Alert, so
         * the strings are not unique across groups.
         */
        object SubElementId {
            @JvmStatic val TutorialTopImage = ElementId("topImage")
            @JvmStatic val TutorialTitle = ElementId("title")
            @JvmStatic val TutorialDescription = ElementId("description")
            @JvmStatic val TutorialBackgroundImage = ElementId("backgroundImage")
            @JvmStatic val TutorialNextButton = ElementId("nextButton")
            @JvmStatic val TutorialSkipButton = ElementId("skipButton")
            @JvmStatic val TutorialLetsDriveButton = ElementId("letsDriveButton")
        }
    }

    object TodoAndPlaceholderResources {
        @JvmStatic val PlaceholderResource = ElementId("placeholder")
        @JvmStatic val InputHint = ElementId("inputHint")
        @JvmStatic val ErrorCodeState = ElementId("authenticationContinueButtonError")

        object LegacyScore {
            @JvmStatic val DrivingScoreLabel = ElementId("drivingScoreLabel")
            @JvmStatic val DrivingScorePhoneHandlingLabel = ElementId("drivingScorePhoneHandlingLabel")
            @JvmStatic val DrivingScoreHandHeldLabel = ElementId("drivingScoreHandHeldLabel")
            @JvmStatic val DrivingScoreHandsFreeLabel = ElementId("drivingScoreHandsFreeLabel")
            @JvmStatic val DrivingScoreHarshBreakingLabel = ElementId("drivingScoreHarshBreakingLabel")
            @JvmStatic val ScoreInfoButton = ElementId("scoreInfoButton")
        }

        object Alert {
            @JvmStatic val Action = ElementId("action")
            @JvmStatic val Cancel = ElementId("cancel")
            @JvmStatic val Description = ElementId("description")
            @JvmStatic val Image = ElementId("image")
            @JvmStatic val Title = ElementId("title")

            /**
             * The string is "undetermined", although the property is UndefinedRoute.
             */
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

        object PermissionMotion {
            @JvmStatic val PermissionMotionHeader = ElementId("permissionMotionHeader")
            @JvmStatic val PermissionMotionMap = ElementId("permissionMotionMap")
            @JvmStatic val PermissionMotionDescription = ElementId("permissionMotionDescription")
            @JvmStatic val PermissionMotionEnableButton = ElementId("permissionMotionEnableButton")
        }

        object PermissionNotification {
            @JvmStatic val PermissionNotificationHeader = ElementId("permissionNotificationHeader")
            @JvmStatic val PermissionNotificationDescription = ElementId("permissionNotificationDescription")
            @JvmStatic val PermissionNotificationEnableButton = ElementId("permissionNotificationEnableButton")
            @JvmStatic val PermissionNotificationSkipButton = ElementId("permissionNotificationSkipButton")
        }

        object ProgramOverview {
            /**
             * The string is "placeholderElement", which differs from PlaceholderResource's
             * "placeholder".
             */
            @JvmStatic val ProgramOverviewPlaceholder = ElementId("placeholderElement")
        }

        object TripLearningCard {
            @JvmStatic val TripLearningTopLabel = ElementId("tripLearningTopLabel")
            @JvmStatic val TripLearningBottomLabel = ElementId("tripLearningBottomLabel")
            @JvmStatic val TripLearningDaysLabel = ElementId("tripLearningDaysLabel")
            @JvmStatic val LearningInfoButton = ElementId("learningInfoButton")
            @JvmStatic val NoDiscountLabel = ElementId("noDiscountLabel")
        }
    }
}
