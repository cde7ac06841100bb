/*
 * Defines fixed ElementId constants, each built from a string key and grouped into nested objects
 * by screen element, so callers pick a state by name instead of writing raw strings. Each nested
 * object is its own singleton and creates its vals once, on first access. The same key string,
 * such as "selected" or "error", appears in several groups, so a key means something only together
 * with the group it comes from. One group builds new ids on every read, and another holds plain
 * prefix strings rather than ElementIds.
 */
package com.dratetec.cardinal.utils

import com.dratetec.cardinal.constants.ElementId

/**
 * Holds no state of its own; every value lives in the nested objects below.
 */
object SwitcherUtils {

    object AuthenticationHeaderTextState {
        @JvmStatic
        val default = ElementId("default")
        @JvmStatic
        val error = ElementId("error")
    }

    /**
     * The digit and divider groups use the same four keys, so a digit and its divider can be given
     * matching states from one decision.
     */
    object AuthenticationCodeDigitState {
        @JvmStatic
        val empty = ElementId("empty")
        @JvmStatic
        val active = ElementId("active")
        @JvmStatic
        val filled = ElementId("filled")
        @JvmStatic
        val error = ElementId("error")
    }

    object AuthenticationCodeDividerState {
        @JvmStatic
        val empty = ElementId("empty")
        @JvmStatic
        val active = ElementId("active")
        @JvmStatic
        val filled = ElementId("filled")
        @JvmStatic
        val error = ElementId("error")
    }


    object RelatedDriverScore {

        object LastUpdatedState {
            val HasScore = ElementId("hasScore")
            val NoScore = ElementId("noScore")
            val StillCalculating = ElementId("stillCalculating")
        }

        object ReportSharing {
            /**
             * Enabled and Disabled are private and can be reached only through fromBoolean or the
             * getters. All of these return the same two instances created at initialization, so
             * fromBoolean(true) is the same object as enabled.
             */
            private val Enabled = ElementId("enabled")
            private val Disabled = ElementId("disabled")
            fun fromBoolean(enabled: Boolean) = if (enabled) Enabled else Disabled
            val disabled get() = Disabled
            val enabled get() = Enabled
        }
    }

    object RoadsideAssistance {

        /**
         * DescriptionState and HeaderState hold identical keys, so a header and a description
         * switched together stay in step. Changing the keys in one group without the other breaks
         * that pairing. yesNC maps to "towingAndLabor", not to the key used by yes.
         */
        object DescriptionState {
            val yes = ElementId("roadsideAssistance")
            val yesNC = ElementId("towingAndLabor")
            val no = ElementId("helpWhenYouNeedIt")
        }

        object HeaderState {
            val yes = ElementId("roadsideAssistance")
            val yesNC = ElementId("towingAndLabor")
            val no = ElementId("helpWhenYouNeedIt")
        }

    }
    
    object Permissions {
        
        /**
         * Because this is a const, it is inlined into the key templates below at compile time.
         * Changing it changes every Android 10 key in these groups; for example, default_Android10
         * would no longer be "default-android10".
         */
        const val Android10Suffix = "android10"

        object PermissionImageState {
            val default = ElementId("default")
            val default_Android10 = ElementId("default-$Android10Suffix")
            val denied = ElementId("denied")
            val denied_Android10 = ElementId("denied-$Android10Suffix")
            val Accepted = ElementId("accepted")
            val Rejected = ElementId("rejected")
            val Undetermined = ElementId("undetermined")
            val Foreground = ElementId("foreground")
            val Restricted = ElementId("restricted")
            /**
             * The template gives "denied-secondOption-" plus the suffix, which is
             * "denied-secondOption-android10".
             */
            val denied_SecondOption_Android10 = ElementId("denied-secondOption-$Android10Suffix")
        }
        
        /**
         * Unlike the image, description and progress groups, this group defines no Android 10
         * keys.
         */
        object PermissionEnableButtonState {
            val default = ElementId("default")
            val denied = ElementId("denied")
            val Accepted = ElementId("accepted")
            val Rejected = ElementId("rejected")
            val Undetermined = ElementId("undetermined")
            val Foreground = ElementId("foreground")
            val Restricted = ElementId("restricted")
        }
        
        object PermissionsDescriptionState {
            val normal = ElementId("normal")
            val normal_Android10 = ElementId("normal-$Android10Suffix")
            val androidDenied = ElementId("android-denied")
            val androidDenied_Android10 = ElementId("android-denied-$Android10Suffix")
            val Accepted = ElementId("accepted")
            val Rejected = ElementId("rejected")
            val Undetermined = ElementId("undetermined")
            val Foreground = ElementId("foreground")
            val Restricted = ElementId("restricted")
        }
        
        object PermissionProgressState {
            val default = ElementId("default")
            val default_Android10 = ElementId("default-$Android10Suffix")
        }

    }

    /**
     * Both values use custom getters, so each read constructs a new ElementId instead of returning
     * one shared instance. Two reads will not match under ===, and whether they match under ==
     * depends on ElementId's equals.
     */
    object TripCorrectionSelectionState {

        val Selected get() = ElementId("selected")

        val Unselected get() = ElementId("unselected")

    }

    object TripDetailsMenuIconState {

        val DriverActive = ElementId("driverIconActive")

        val DriverInactive = ElementId("driverIconInactive")

        val PassengerActive = ElementId("passengerIconActive")

        val PassengerInactive = ElementId("passengerIconInactive")

        val NotADriveActive = ElementId("notADriveIconActive")

        val NotADriveInactive = ElementId("notADriveIconInactive")
    }

    object TripDetailsMenuLabelState {

        val DriverActive = ElementId("driverActive")

        val DriverInactive = ElementId("driverInactive")

        val PassengerActive = ElementId("passengerActive")

        val PassengerInactive = ElementId("passengerInactive")

        val NotADriveActive = ElementId("notADriveActive")

        val NotADriveInactive = ElementId("notADriveInactive")
    }

    object TripDetailsTripModeIconState {

        val Driver = ElementId("driverIconSmall")

        val Passenger = ElementId("passengerIconSmall")

        val NotADrive = ElementId("notADriveIconSmall")
    }

    object TripDetailsTripModeTextState {

        val Driver = ElementId("driveTripMode")

        val Passenger = ElementId("passengerTripMode")

        val NotADrive = ElementId("notADriveTripMode")
    }

    object TripDetailsLabelState {

        /**
         * Drive wraps "totalDingsLabel" rather than a key named after the mode. Passenger and
         * NotADrive follow their mode names.
         */
        val Drive = ElementId("totalDingsLabel")

        val Passenger = ElementId("passengerTripLabel")

        val NotADrive = ElementId("notADriveLabel")
    }

    object TripStartDateState {

        val Today = ElementId("today")

        val Yesterday = ElementId("yesterday")

        val Normal = ElementId("normal")

    }

    /**
     * DrivingScoreState, PolicyDiscountState, TabBarState and TripCorrectionSelectionState all
     * wrap the same "selected" and "unselected" keys.
     */
    object DrivingScoreState {

        val DrivingScoreSelected = ElementId("selected")

        val DrivingScoreUnselected = ElementId("unselected")

    }

    object DrivingScoreCalculationState {

        val waiting = ElementId("waiting")

        val calculating = ElementId("calculating")

        val calculated = ElementId("calculated")

    }

    object DrivingScoreProgressState {

        val noScore = ElementId("noScore")

        val poor = ElementId("poor")

        val normal = ElementId("normal")

        val excellent = ElementId("excellent")

    }

    object PhoneUsageImageState {

        val HandHeldImage = ElementId("handHeldImage")

        val PhoneUseImage = ElementId("phoneUseImage")

        val DistractedDrivingImage = ElementId("distractedDrivingImage")

    }

    object PhoneUsageTextState {

        val PhoneInHandScore = ElementId("phoneInHandScore")

        val PhoneInHandText = ElementId("phoneInHandText")

        val HandHeldCallsText = ElementId("handHeldCallsText")

        val FocusedTimeText = ElementId("focusedTimeText")

    }

    object PolicyDiscountState {

        val PolicyDiscountSelected = ElementId("selected")

        val PolicyDiscountUnselected = ElementId("unselected")

    }

    object TabBarState {

        val selected = ElementId("selected")

        val unselected = ElementId("unselected")

    }

    /**
     * Keys here carry a "tripDetails" prefix. TripListTotalDingBackgroundState covers the same
     * four cases with a "tripList" prefix, so the two sets of keys never collide.
     */
    object TripDetailsTotalDingBackgroundState {

        val DriverNoAlert = ElementId("tripDetailsTotalDingDriverNoAlertBackground")

        val DriverHasAlert = ElementId("tripDetailsTotalDingDriverHasAlertBackground")

        val NotADriver = ElementId("tripDetailsTotalDingNotADriverBackground")

        val NotACar = ElementId("tripDetailsTotalDingNotACarBackground")

    }

    /**
     * Selected and Unselected each come with Perfect, Good and Bad variants. Empty and Disabled
     * stand apart and have no such variants.
     */
    object TripDetailsDingSwitcher {

        val Selected = ElementId("selected")

        val SelectedPerfect = ElementId("selectedPerfect")

        val SelectedGood = ElementId("selectedGood")

        val SelectedBad = ElementId("selectedBad")

        val Unselected = ElementId("unselected")

        val UnselectedPerfect = ElementId("unselectedPerfect")

        val UnselectedGood = ElementId("unselectedGood")

        val UnselectedBad = ElementId("unselectedBad")

        val Empty = ElementId("empty")

        val Disabled = ElementId("disabled")

    }

    object RecentTripDingSwitcher {

        val Perfect = ElementId("perfect")

        val Good = ElementId("good")

        val Bad = ElementId("bad")

    }

    object TripListTotalDingBackgroundState {

        val driverNoAlert = ElementId("tripListTotalDingDriverNoAlertBackground")

        val driverHasAlert = ElementId("tripListTotalDingDriverHasAlertBackground")

        val notADriver = ElementId("tripListTotalDingNotADriverBackground")

        val notACar = ElementId("tripListTotalDingNotACarBackground")

    }

    object TripListOperatorIconState {

        val driver = ElementId("driver")

        /**
         * notADriver wraps "passenger", which matches the key other groups use for the passenger
         * case.
         */
        val notADriver = ElementId("passenger")

        val notACar = ElementId("notACar")

    }

    object NotificationSettingsSwitchState {

        val enabledLabel = ElementId("enabledLabel")
        val disabledLabel = ElementId("disabledLabel")

    }

    object Sunset {
        val positiveResult = ElementId("positive")
        val negativeResult = ElementId("negative")
    }

    object RecentTripTotalDingsUnitSwitchState {
        val Singular = ElementId("singular")
        val Plural = ElementId("plural")
    }

    /**
     * These are const prefix strings, not ElementIds, and this object adds no suffix to them.
     * Callers must build the final key themselves before using it.
     */
    object DistractionDetailDynamicTipSwitchState {
        const val HandHeldBadPrefix = "handHeldBad"
        const val HandHeldOkPrefix = "handHeldOk"
        const val PhoneInHandBadPrefix = "phoneInHandBad"
        const val PhoneInHandOkPrefix = "phoneInHandOk"
        const val FocusedGoodPrefix = "focusedGood"
    }

    object RewardCardSwitchState {
        val HasNoStreak = ElementId("hasNoStreak")
        val HasStreak = ElementId("hasStreak")
    }

    object RewardSnackbarSwitchState {
        val AboveThreshold = ElementId("aboveThreshold")
        val BelowThreshold = ElementId("belowThreshold")
    }

    /**
     * Each icon key equals its matching label key; for example, SnackbarIconInfo and
     * SnackbarLabelInfo both wrap "info". As a result, one snackbar kind gives the same key for
     * both its icon and its label.
     */
    object RewardDetails {
        val SnackbarIconInfo = ElementId("info")
        val SnackbarIconSuccessAmount = ElementId("successAmount")
        val SnackbarIconSuccessCount = ElementId("successCount")
        val SnackbarIconWarning = ElementId("warning")
        val SnackbarLabelInfo = ElementId("info")
        val SnackbarLabelSuccessAmount = ElementId("successAmount")
        val SnackbarLabelSuccessCount = ElementId("successCount")
        val SnackbarLabelWarning = ElementId("warning")
    }
}
