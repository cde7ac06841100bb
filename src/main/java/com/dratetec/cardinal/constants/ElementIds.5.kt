package com.dratetec.cardinal.constants

/**
 * Each nested object groups ids under one name, and only the string passed to ElementId is the id.
 * The string does not always match the Kotlin property name, and the same string can appear in
 * several groups.
 */
object ElementIds {
    object RewardDetails {
        @JvmStatic val RewardDetailsBackground: ElementId = ElementId("rewardDetailsBackground")

        @JvmStatic val RewardDetailsTitle: ElementId = ElementId("rewardDetailsTitle")

        @JvmStatic val RewardDetailsDescription: ElementId = ElementId("rewardDetailsDescription")
        @JvmStatic val CardBackground: ElementId = ElementId("cardBackground")
        @JvmStatic val RulesButton: ElementId = ElementId("rulesButton")
        @JvmStatic val RewardDetailsFocusedTimeLabel: ElementId = ElementId("rewardDetailsFocusedTimeLabel")
        @JvmStatic val RewardDetailsFocusedTimeValue: ElementId = ElementId("rewardDetailsFocusedTimeValue")
        @JvmStatic val PhoneInHandCircle: ElementId = ElementId("phoneInHandCircle")
        @JvmStatic val PhoneInHandValue: ElementId = ElementId("phoneInHandValue")
        @JvmStatic val PhoneInHandTitle: ElementId = ElementId("phoneInHandTitle")
        @JvmStatic val PhoneInHandDescription: ElementId = ElementId("phoneInHandDescription")
        @JvmStatic val PhoneInHandBottomSeparator: ElementId = ElementId("phoneInHandBottomSeparator")
        @JvmStatic val HandsFreeCallsCircle: ElementId = ElementId("handsFreeCallsCircle")
        @JvmStatic val HandsFreeCallsValue: ElementId = ElementId("handsFreeCallsValue")
        @JvmStatic val HandsFreeCallsTitle: ElementId = ElementId("handsFreeCallsTitle")
        @JvmStatic val HandsFreeCallsDescription: ElementId = ElementId("handsFreeCallsDescription")
        @JvmStatic val HandsFreeCallsBottomSeparator: ElementId = ElementId("handsFreeCallsBottomSeparator")
        @JvmStatic val HandHeldCallsCircle: ElementId = ElementId("handHeldCallsCircle")
        @JvmStatic val HandHeldCallsValue: ElementId = ElementId("handHeldCallsValue")
        @JvmStatic val HandHeldCallsTitle: ElementId = ElementId("handHeldCallsTitle")
        @JvmStatic val HandHeldCallsDescription: ElementId = ElementId("handHeldCallsDescription")
        @JvmStatic val HandHeldCallsBottomSeparator: ElementId = ElementId("handHeldCallsBottomSeparator")
        @JvmStatic val ViewMyRewardsCard: ElementId = ElementId("viewMyRewardsCard")
        @JvmStatic val ViewMyRewardsIcon: ElementId = ElementId("viewMyRewardsIcon")
        @JvmStatic val ViewMyRewardsButton: ElementId = ElementId("viewMyRewardsButton")
        @JvmStatic val WinnersLabel: ElementId = ElementId("winnersLabel")
        @JvmStatic val ExplanationText: ElementId = ElementId("explanationText")
        @JvmStatic val WinnersItemBackground: ElementId = ElementId("winnersItemBackground")
        @JvmStatic val WinnerName: ElementId = ElementId("winnerName")
        @JvmStatic val WinnerAmount: ElementId = ElementId("winnerAmount")
        @JvmStatic val InfoBarLabel: ElementId = ElementId("infoBarLabel")
        @JvmStatic val InfoBarImage: ElementId = ElementId("infoBarImage")
    }

    object RelatedDriverEntry {
        /**
         * "driverName" is repeated as a separate literal in RelatedDriverScoresItem and
         * RelatedDriversItem. Editing one copy leaves the others unchanged, so ids that are equal
         * today stop being equal.
         */
        @JvmStatic val DriverName: ElementId = ElementId("driverName")
        @JvmStatic val DoneButton: ElementId = ElementId("doneButton")
        @JvmStatic val DriverPhoneInput: ElementId = ElementId("driverPhoneInput")
        @JvmStatic val ErrorDialogDescription: ElementId = ElementId("errorDialogDescription")
        @JvmStatic val ErrorDialogTitle: ElementId = ElementId("errorDialogTitle")
        @JvmStatic val ErrorDialogCancelButton: ElementId = ElementId("errorDialogCancelButton")
        @JvmStatic val ErrorDialogTryAgainButton: ElementId = ElementId("errorDialogTryAgainButton")
        @JvmStatic val GoBack: ElementId = ElementId("goBack")
    }

    object RelatedDriverScores {
        /**
         * "title" and "description" are bare strings here. "description" is also the value of
         * RelatedDrivers.RelatedDriversDescription.
         */
        @JvmStatic val Title: ElementId = ElementId("title")
        @JvmStatic val Description: ElementId = ElementId("description")
        @JvmStatic val BackgroundRoundedCornersView: ElementId = ElementId("backgroundRoundedCornersView")

        object ReportSharingItem {
            // These reuse the parent's property names Title and Description but carry their own
            // reportCardSharing strings. That keeps them from equalling the parent's "title" and
            // "description".
            @JvmStatic val Title: ElementId = ElementId("reportCardSharingTitle")
            @JvmStatic val Description: ElementId = ElementId("reportCardSharingDesc")
            @JvmStatic val Toggle: ElementId = ElementId("reportCardSharingToggle")
        }

        object RelatedDriverScoresItem {
            @JvmStatic val DriverName: ElementId = ElementId("driverName")
            @JvmStatic val DriverScore: ElementId = ElementId("driverScore")
            @JvmStatic val DriverBirthDate: ElementId = ElementId("driverBirthDate")
            @JvmStatic val LastUpdated: ElementId = ElementId("lastUpdated")
            @JvmStatic val ScoreCardSlider: ElementId = ElementId("scoreCardSlider")
            @JvmStatic val PoorText: ElementId = ElementId("poorText")
            @JvmStatic val ExcellentText: ElementId = ElementId("excellentText")
        }
    }

    object RelatedDrivers {
        @JvmStatic val AuthenticationLogo: ElementId = ElementId("authenticationLogo")
        /**
         * The id is "header", not the property name. Anything matching on the string must use
         * "header".
         */
        @JvmStatic val RelatedDriversHeader: ElementId = ElementId("header")
        @JvmStatic val RelatedDriversProgressBar: ElementId = ElementId("relatedDriversProgressBar")
        @JvmStatic val RelatedDriversDescription: ElementId = ElementId("description")
        @JvmStatic val TapToInvite: ElementId = ElementId("tapToInvite")
        @JvmStatic val TapToRemind: ElementId = ElementId("tapToRemind")
        @JvmStatic val Continue: ElementId = ElementId("continue")
        @JvmStatic val smsInviteMessage: ElementId = ElementId("smsInviteMessage")

        object RelatedDriversItem {
            // The property name and the string differ here: BackgroundCardShape is
            // "backgroundView". RegisteredText and UnregisteredText likewise map to
            // ...DriverHeader strings.
            @JvmStatic val BackgroundCardShape: ElementId = ElementId("backgroundView")
            @JvmStatic val RegisteredText: ElementId = ElementId("registeredDriverHeader")
            @JvmStatic val UnregisteredText: ElementId = ElementId("unregisteredDriverHeader")
            @JvmStatic val DriverName: ElementId = ElementId("driverName")
            @JvmStatic val DriverPhone: ElementId = ElementId("driverPhone")
            @JvmStatic val DriverBirthDate: ElementId = ElementId("driverBirthDate")
            @JvmStatic val RegisteredDriverIcon: ElementId = ElementId("registeredDriverIcon")
            @JvmStatic val EditPhone: ElementId = ElementId("editPhone")
            @JvmStatic val AddPhone: ElementId = ElementId("addPhone")
            @JvmStatic val OnAnotherPolicy: ElementId = ElementId("onAnotherPolicy")
            @JvmStatic val PendingReview: ElementId = ElementId("pendingReview")
            @JvmStatic val PhoneAction: ElementId = ElementId("phoneAction")
        }
    }
}
