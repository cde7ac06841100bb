package com.dratetec.cardinal.constants

/**
 * This object contains constants that represent the IDs of elements in the app.
 */
object ElementIds {

    /**
     * Each nested object is a separate singleton. Its ElementId values are built once, when that
     * object is first accessed, not when ElementIds is.
     */
    object Settings {
        @JvmStatic
        val Notifications: ElementId = ElementId("notificationsStaticListItem")
        @JvmStatic
        val SignOut: ElementId = ElementId("signOutStaticListItem")

        /**
         * The ids for parts inside one settings list item sit under SubElementId. They are reached
         * as Settings.SubElementId.X, which keeps them apart from the item-level ids above.
         */
        object SubElementId {

            @JvmStatic
            val SettingsText: ElementId = ElementId("settingsText")
            @JvmStatic
            val SettingsRightImage: ElementId = ElementId("settingsRightImage")
        }
    }

    object NotificationSettings {
        @JvmStatic
        val Shadow: ElementId = ElementId("shadowShape")
        @JvmStatic
        val NotificationsTitle: ElementId = ElementId("notificationsListTitle")
        @JvmStatic
        val NotificationsDescription: ElementId = ElementId("notificationsListDescription")
        @JvmStatic
        val AllNotifications: ElementId = ElementId("allNotifications")
        @JvmStatic
        val TripsNotifications: ElementId = ElementId("tripsNotifications")
        @JvmStatic
        val WeeklySummaryNotifications: ElementId = ElementId("weeklySummaryNotifications")
        @JvmStatic
        val ReportsNotifications: ElementId = ElementId("reportsNotifications")
        @JvmStatic
        val LogOutButton: ElementId = ElementId("logOutButton")

        /**
         * This object has the same name as Settings.SubElementId but is a different type, so the
         * enclosing object must be named when importing either one.
         */
        object SubElementId {
            @JvmStatic
            val Title: ElementId = ElementId("notificationsTitle")
            @JvmStatic
            val Description: ElementId = ElementId("notificationsDescription")
            @JvmStatic
            val SwitchStateLabel: ElementId = ElementId("notificationsSwitchStateLabel")
            @JvmStatic
            val EnableSwitch: ElementId = ElementId("notificationsSwitch")
            @JvmStatic
            val BackgroundShadowShape: ElementId = ElementId("notificationsBackgroundShadowView")
            @JvmStatic
            val BackgroundRoundedCornersShape: ElementId =
                ElementId("notificationsBackgroundRoundedCornersView")
        }
    }

    object EditProfile {
        @JvmStatic
        val BackIcon: ElementId = ElementId("editProfileBackIcon")
        @JvmStatic
        val Title: ElementId = ElementId("editProfileTitle")
        @JvmStatic
        val DriverNameHeader: ElementId = ElementId("driverNameHeader")
        @JvmStatic
        val ProfilePictureImage: ElementId = ElementId("profilePictureImage")
        @JvmStatic
        val PictureBackgroundShape: ElementId = ElementId("pictureBackgroundShape")
        @JvmStatic
        val EditPhotoIcon: ElementId = ElementId("editPhotoIcon")
        @JvmStatic
        val EditPhotoButton: ElementId = ElementId("editPhotoButton")
        @JvmStatic
        val DriverNameLabel: ElementId = ElementId("driverNameLabel")
        @JvmStatic
        val DriverNameBackground: ElementId = ElementId("driverNameBackground")
        @JvmStatic
        val DriverEmailLabel: ElementId = ElementId("driverEmailLabel")
        @JvmStatic
        val DriverEmailBackground: ElementId = ElementId("driverEmailBackground")
        @JvmStatic
        val DriverEmailValue: ElementId = ElementId("driverEmailValue")
        @JvmStatic
        val SaveButton: ElementId = ElementId("saveButton")
    }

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
        /**
         * The property names say crashGuide while the strings say crashScene. The string passed to
         * ElementId is the id value, so renaming the property leaves the id unchanged, but editing
         * the string changes it.
         */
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
        /**
         * "title", "description" and "continueButton" carry no screen prefix, unlike most strings
         * in this file. Any other group that uses the same string gets an equal id.
         */
        @JvmStatic
        val Title: ElementId = ElementId("title")
        @JvmStatic
        val Description: ElementId = ElementId("description")
        @JvmStatic
        val ContinueButton: ElementId = ElementId("continueButton")
        @JvmStatic
        val ContinueButtonArrow: ElementId = ElementId("continueButtonArrow")
    }

    object Streak {
        @JvmStatic
        val CardBackground: ElementId = ElementId("streakCardBackground")
        @JvmStatic
        val ContentBackground: ElementId = ElementId("streakContentBackground")
        @JvmStatic
        val TitleHeader: ElementId = ElementId("streakTitleHeader")
        @JvmStatic
        val Title: ElementId = ElementId("streakTitle")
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
     * Most strings here repeat those in StaticContent ("logo", "greenCheck", "allSetText",
     * "policyNumber", "thumbsUp", "letsDriveButton"), so an id string is not unique across groups.
     * Two properties with equal strings give equal ids, and editing one string splits them apart.
     */
    object ProfileNew {
        @JvmStatic
        val Logo: ElementId = ElementId("logo")
        @JvmStatic
        val BackgroundGradient: ElementId = ElementId("backgroundGradient")
        @JvmStatic
        val GreenCheck: ElementId = ElementId("greenCheck")
        @JvmStatic
        val AllSet: ElementId = ElementId("allSetText")
        @JvmStatic
        val AllSetDetails: ElementId = ElementId("allSetDetails")
        @JvmStatic
        val PolicyNumber: ElementId = ElementId("policyNumber")
        @JvmStatic
        val ThumbsUp: ElementId = ElementId("thumbsUp")
        @JvmStatic
        val LetsDrive: ElementId = ElementId("letsDriveButton")
        @JvmStatic
        val LetsDriveChevron: ElementId = ElementId("letsDriveButtonChevron")
    }
}
