package com.dratetec.cardinal.constants

object ElementIds {
    object TripDetails {
        @JvmStatic val TripStartDateSwitcher = ElementId("tripStartDateSwitcher")
        @JvmStatic val TripDetailsRouteIcon = ElementId("tripDetailsRouteIcon")

        @JvmStatic val TripDetailsMilesValue = ElementId("tripDetailsMilesValue")
        @JvmStatic val TripDetailsMilesUnit = ElementId("tripDetailsMilesUnit")

        /**
         * The key does not follow the property name. Match on the string, and keep it unchanged if
         * the property is renamed.
         */
        @JvmStatic val TripDetailsLabelBackground = ElementId("totalDingsLabelBackground")
        @JvmStatic val TripDetailsLabel = ElementId("tripDetailsLabel")

        @JvmStatic val TripModeIconSmall = ElementId("tripModeIconSmall")

        @JvmStatic val TripStartPointCircle = ElementId("tripStartPointCircle")
        @JvmStatic val TripEndPointCircle = ElementId("tripEndPointCircle")
        @JvmStatic val TripEndpointConnector = ElementId("tripEndpointConnector")

        @JvmStatic val TripStartPointLabel = ElementId("tripStartPointLabel")
        @JvmStatic val TripEndPointLabel = ElementId("tripEndPointLabel")

        @JvmStatic val TripDetailsDingsDivider = ElementId("tripDetailsDingsDivider")

        @JvmStatic val TripNotCountedText = ElementId("tripNotCountedText")
        @JvmStatic val TripDetailsNotCountedBackground = ElementId("tripDetailsNotCountedBackground")

        /**
         * The key ends in "TripMode" rather than "Text". The string is what identifies the
         * element.
         */
        @JvmStatic val TripModeText = ElementId("tripDetailsTripMode")

        @JvmStatic val TripDetailsCellBackground = ElementId("tripDetailsCellBackground")
        @JvmStatic val TripDetailsBackground = ElementId("tripDetailsBackground")
        @JvmStatic val TripDetailsBackgroundRoundedCorners = ElementId("tripDetailsBackgroundRoundedCornersView")

        @JvmStatic val TripDetailsMessageLabel = ElementId("tripDetailsMessageLabel")
        @JvmStatic val TripDetailsStartTripLabel = ElementId("startTripLabel")
        @JvmStatic val TripDetailsStartPinImage = ElementId("tripDetailsStartPinImage")
        @JvmStatic val TripDetailsEndTripLabel = ElementId("endTripLabel")
        @JvmStatic val TripDetailsEndPinImage = ElementId("tripDetailsEndPinImage")
        @JvmStatic val TripDetailsIntervalLabel = ElementId("dingIntervalLabel")
        @JvmStatic val TripDetailsIntervalImage = ElementId("dingImage")

        @JvmStatic val TripDetailsDiscreteDingLabel = ElementId("discreteDingLabel")

        object Map {
            @JvmStatic val Self = ElementId("tripDetailsMap")
            // Same keys as TripDetailsStartPinImage and TripDetailsEndPinImage above, so both
            // properties resolve to the same element.
            @JvmStatic val StartPinImage = ElementId("tripDetailsStartPinImage")
            @JvmStatic val EndPinImage = ElementId("tripDetailsEndPinImage")
            // The key is a bare "time" with no screen prefix.
            @JvmStatic val DingTime = ElementId("time")
            // Two ids in a fixed order: "dingType" first, then "clientDingTypeTranslation". Being
            // an array, its entries can be reassigned by any caller.
            @JvmStatic val DingTypes =
                arrayOf(
                    ElementId("dingType"),
                    ElementId("clientDingTypeTranslation")
                )
        }
        object TripCorrection {
            @JvmStatic val SaveButton = ElementId("tripCorrectionSaveButton")

            @JvmStatic val ChevronImage = ElementId("tripCorrectionChevronDown")

            @JvmStatic val DriverTitle = ElementId("tripCorrectionDriverTitle")
            @JvmStatic val PassengerTitle = ElementId("tripCorrectionPassengerTitle")
            @JvmStatic val NotACarTitle = ElementId("tripCorrectionNotACarTitle")

            @JvmStatic val DriverSelectionIndicator = ElementId("tripCorrectionDriverDisclosure")
            @JvmStatic val PassengerSelectionIndicator = ElementId("tripCorrectionPassengerDisclosure")
            @JvmStatic val NotACarSelectionIndicator = ElementId("tripCorrectionNotACarDisclosure")

            @JvmStatic val DriverBackground = ElementId("tripCorrectionDriverBackground")
            @JvmStatic val PassengerBackground = ElementId("tripCorrectionPassengerBackground")
            @JvmStatic val NotACarBackground = ElementId("tripCorrectionNotACarBackground")
        }
    }
    object ScorePolicyHeader {
        @JvmStatic val DrivingScoreTitle = ElementId("drivingScoreTitle")
        @JvmStatic val DrivingScoreSelectedHighlight = ElementId("drivingScoreSelectedHighlight")
        @JvmStatic val PolicyDiscountTitle = ElementId("policyDiscountTitle")
        @JvmStatic val PolicyDiscountSelectedHighlight = ElementId("policyDiscountSelectedHighlight")
    }
    object Menu {
        @JvmStatic val EditProfile = ElementId("editProfileStaticListItem")
        @JvmStatic val Reports = ElementId("reportsStaticListItem")
        @JvmStatic val Settings = ElementId("settingsStaticListItem")
        /**
         * "faqStaticListItem" here and "faqsStaticListItem" below differ by one letter and are
         * distinct keys.
         */
        @JvmStatic val Faq = ElementId("faqStaticListItem")
        /**
         * "legalDocsStaticListItem" and "legalStaticListItem" below are also distinct keys.
         */
        @JvmStatic val LegalDocs = ElementId("legalDocsStaticListItem")
        @JvmStatic val PolicyInfo = ElementId("policyInfoStaticListItem")
        @JvmStatic val Support = ElementId("supportStaticListItem")
        @JvmStatic val FeedbackStaticListItem = ElementId("feedbackStaticListItem")
        @JvmStatic val FaqsStaticListItem = ElementId("faqsStaticListItem")
        @JvmStatic val LegalStaticListItem = ElementId("legalStaticListItem")
        /**
         * The property says Logout but the key is "signOutStaticListItem", matching the
         * SignOutDialog naming below.
         */
        @JvmStatic val LogoutStaticListItem = ElementId("signOutStaticListItem")

        @JvmStatic val MenuClose = ElementId("menuClose")
        @JvmStatic val MenuHeader = ElementId("menuHeader")
        @JvmStatic val MenuHeaderImage = ElementId("menuHeaderImage")
        @JvmStatic val MenuHeaderUserName = ElementId("menuHeaderUserName")
        @JvmStatic val MenuHeaderEditProfile = ElementId("menuHeaderEditProfile")
        @JvmStatic val MenuTrueMotionLogo = ElementId("menuTrueMotionLogo")
        @JvmStatic val MenuShape = ElementId("menuShape")
        @JvmStatic val NotificationsStaticListItem = ElementId("notificationsStaticListItem")
        @JvmStatic val OtherDriversStaticListItem = ElementId("otherDriversStaticListItem")
        @JvmStatic val PolicyNumber = ElementId("policyNumber")
        @JvmStatic val ReportCardStaticListItem = ElementId("reportCardStaticListItem")
        @JvmStatic val Version = ElementId("version")

        object SubElementId {
            @JvmStatic val MenuLeftImage = ElementId("menuLeftImage")
            @JvmStatic val MenuText =  ElementId("menuText")
            @JvmStatic val MenuRightImage = ElementId("menuRightImage")
            // The key is a bare "backgroundView" with no menu prefix.
            @JvmStatic val MenuBackgroundImage = ElementId("backgroundView")

            @JvmStatic val MenuBadgeBackground = ElementId("menuBadgeBackground")
            @JvmStatic val MenuBadgeCount =  ElementId("menuBadgeCount")
        }
        object SignOutDialog {
            @JvmStatic val Title = ElementId("signOutDialogTitle")
            @JvmStatic val Description = ElementId("signOutDialogDescription")
            @JvmStatic val ConfirmButton = ElementId("signOutDialogConfirmButton")
            @JvmStatic val RefuseButton = ElementId("signOutDialogRefuseButton")
        }
    }
}
