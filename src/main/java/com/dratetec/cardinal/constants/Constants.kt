/*
 * Collects, in nested objects used as namespaces, the fixed strings and numbers that other code
 * shares: component tags, header and error texts, analytics and routing keys, data field names and
 * prefixes for profile, score and reward data, and default view values. The nested objects hold no
 * mutable state of their own and need no setup or call order. The one data path runs from
 * ViewValues into ViewObjects, whose factory functions build placeholder Resource elements from
 * those defaults. Most of those elements are built hidden, with visible set to false. The keys are
 * matched only by their string values, so a changed value changes every lookup that uses it.
 */
package com.dratetec.cardinal.constants

import com.dratetec.cardinal.components.router.model.frames.ButtonState
import com.dratetec.cardinal.components.router.model.frames.ImageSources
import com.dratetec.cardinal.components.router.model.frames.Insets
import com.dratetec.cardinal.components.router.model.frames.QuantityLabels
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.router.model.frames.Theme
import com.dratetec.cardinal.components.router.model.frames.UnitFormat
import com.dratetec.cardinal.utils.CropStyle
import com.dratetec.cardinal.utils.Geometry
import com.dratetec.cardinal.utils.UnitType

/**
 * Only a few members here are plain val rather than const val: the preference array, the ElementId
 * instances and the shape and crop defaults. Each is created once, when its enclosing object is
 * first touched, and is then shared by every reader.
 */
object Constants {
    /**
     * Name of a preference file, also listed in NONUSER_SESSION_PREFS below, so renaming it
     * changes that set as well.
     */
    const val KEY_PREFERENCE_FILENAME = "truemotion-cardinal.tripDetails.overlay"
    const val KEY_LEARNING_PREFS = ""
    const val KEY_TIPS_PREFS = "tips_prefs"
    /**
     * Built once from the three keys above, in the order tips, learning, then file name. Because
     * it is an Array held by a val, the reference cannot change, but any caller with access can
     * still reassign its elements.
     */
    val NONUSER_SESSION_PREFS = arrayOf(KEY_TIPS_PREFS, KEY_LEARNING_PREFS, KEY_PREFERENCE_FILENAME)
    const val KEY_TIPS_INDEX = "tips_index"
    const val KEY_MIGRATION_IN_PROGRESS = "migration_in_progress"
    /**
     * Fixed platform label with the same value on every device running this build.
     */
    const val DEVICE_TYPE = "ANDROID"

    // Frame Elements
    const val FRAME_TYPE = "FRAME_TYPE"
    const val FRAME_LAYOUT = "FRAME_LAYOUT"

    // Values
    const val REPORT_FRAME_ID = "report"
    const val DEFAULT_TIP_VALUE = -1
    const val MIN_TOUCH_DIMEN = 48

    const val DEFAULT_PIN_MARKER_SIZE = 50

    // Local Asset Prefix
    const val LOCAL_ASSET_URI_PREFIX = "file:///android_asset/"

    /**
     * Tag strings that identify UI components, grouped by screen area. Only the string values
     * reach the code that reads them. The object nesting just scopes the names, so two groups can
     * reuse a constant name without clashing.
     */
    object ComponentTags {
        object Welcome {
            const val WELCOME = "welcomeComponent"
        }

        object Authentication {
            const val VERIFY_PHONE = "verifyPhone"
            const val VERIFY_CODE = "verifyCode"
        }

        object Permission {
            const val LOCATION_PERMISSION = "locationPermission"
            const val GPS_PERMISSION = "gpsPermission"
            const val ACTIVITY_RECOGNITION_PERMISSION = "activityPermission"
            const val PHONE_PERMISSION = "phonePermission"
            const val PHONE_PERMISSION_10 = "phonePermission10"
            const val LOCATION_PERMISSION_10 = "locationPermission10"
            const val GPS_PERMISSION_10 = "gpsPermission10"
        }

        object EditProfile {
            const val PROFILE = "editProfileComponent"
        }

        object DrivingScore {
            const val DRIVING_SCORE = "scoreComponent"
            const val SCORE_DETAILS = "scoreDetailsComponent"
            const val SUB_SCORE = "subScore"
            const val SUB_SCORE_HEADER = "subScoreHeader"
        }

        object DistractionDetail {
            const val DISTRACTION_DETAIL_VIEW_HOLDER = "distractionDetailViewHolder"
            const val DISTRACTION_DETAIL_ITEM_ID = "distractionDetail"
            const val DISTRACTION_DETAIL = "distractionDetailComponent"
        }

        object RewardCard {
            const val REWARD_CARD = "rewardCardComponent"
        }

        object RewardsDetails {
            const val REWARDS_DETAILS = "rewardsDetailsComponent"
        }

        object RewardsLoser {
            const val REWARDS_LOSER = "rewardsLoserComponent"
        }

        object RewardsWinner {
            const val REWARDS_WINNER = "rewardsWinnerComponent"
        }

        object RewardsSpinner {
            const val REWARDS_SPINNER = "rewardsSpinnerComponent"
        }

        object RewardsRedeem {
            const val REWARDS_REDEEM = "rewardsRedeemComponent"
        }

        object RoadsideAssistance {
            const val ROADSIDE_ASSISTANCE = "roadsideAssistance"
            /**
             * Kept next to the roadside tag as two separate values. Code that compares them sees
             * "YES" and "YES_NC" as different strings.
             */
            const val ROADSIDE_YES = "YES"
            const val ROADSIDE_YES_NC = "YES_NC"
        }

        object Menu {
            const val DRAWER_MENU = "drawerMenu"
            const val DRAWER_MENU_DEFAULT_FRAME = "menu"
            const val MENU = "menuComponent1"
            const val MENU_VIEW_HOLDER = "menuViewHolder"
            const val LEGAL_MENU = "legalMenu"
            const val LEGAL_MENU_VIEW_HOLDER = "legalViewHolder"
        }

        object Toolbar {
            const val TOOLBAR = "toolbarComponent"
            const val BACK_TOOLBAR = "backToolbarComponent"
        }

        object Migration {
            const val MIGRATION = "migrationComponent"
        }

        object TabBar {
            const val TAB_BAR = "tabBar"
        }

        object RecentTrips {
            const val RECENT_TRIPS = "recentTripComponent"
        }

        object Sunset {
            const val SUNSET_TAG = "sunsetComponent"
        }

        object TripDetails {
            const val TRIP_DETAILS = "tripDetailsComponent"

            object TripCorrection {
                const val TRIP_CORRECTION = "tripCorrection"
                const val TRIP_CORRECTION_ITEM = "tripCorrectionItem"
            }
        }

        object TripList {
            const val TRIP_LIST_VERTICAL = "tripListVertical"
            const val TRIP_LIST_HORIZONTAL = "tripListHorizontal"
        }

        object Streak {
            const val STREAK_COMPONENT = "streakComponent"
            const val VIEW_COUNTER = "counter"
            const val VIEW_RECORD = "record"
        }

        object Trapdoor {
            const val TRAPDOOR = "monitoringPeriodStartTrapdoor"
        }

        object Alert {
            const val CONFIRM_PHONE_NUMBER_ALERT = "confirmPhoneNumberAlert"
            const val PENDING_REVIEW_ALERT = "pendingReviewAlert"
            const val WE_ARE_SORRY_ALERT = "wereSorryAlert"
        }

        object Notifications {
            const val NOTIFICATIONS = "notificationSettingsComponent"
            const val NOTIFICATIONS_VIEW_HOLDER = "notificationViewHolder"
        }

        object ScorePolicy {
            const val SCORE_POLICY = "scorePolicyComponent"
        }

        object Tutorial {
            const val TUTORIAL = "tutorialComponent"
            const val ONBOARDING_TUTORIAL = "onboardingTutorialComponent"
            const val TUTORIAL_VIEW_HOLDER = "tutorialViewHolder"
        }

        object RelatedDrivers {
            const val RELATED_DRIVERS_VIEW_HOLDER = "relatedDriverInvitationViewHolder"
            const val RELATED_DRIVERS = "relatedDriverInvitationComponent"
            const val RELATED_DRIVERS_ONBOARDING = "relatedDriverOnboardingComponent"
        }

        object RelatedDriverEntry {
            const val RELATED_DRIVER_ENTRY = "relatedDriverEntry"
            /**
             * Holds the same text as ViewValues.DEFAULT_DIALING_CODE, but the two are separate
             * constants, so editing one does not update the other.
             */
            const val US_DIAL_CODE = "+1"
        }

        object RelatedDriverScores {
            const val RELATED_DRIVER_SCORES = "relatedDriverScores"
            const val RELATED_DRIVER_SCORES_VIEW_HOLDER = "relatedDriverScoresViewHolder"
            const val RELATED_DRIVER_REPORT_SHARING_TOGGLE = "relatedDriverReportSharing"
            /**
             * Long-typed (5L), like the other day counts in Streak and TripList, so it can be
             * passed where a long day count is expected without conversion.
             */
            const val DAYS_TO_SUBTRACT = 5L
        }

        object StaticContent {
            const val STATIC_COMPONENT_1 = "staticComponent1"
            const val STATIC_COMPONENT_2 = "staticComponent2"
            const val ID_CARDS = "manageIdCards"
            const val RECORDING_FRAME = "recording"
            const val ONBOARDING_COMPLETE = "onboardingComplete"
        }

        object ReportAlert {
            const val REPORT_ALERT = "reportAlertComponent"
        }

        object ReportAlertLauncher {
            const val REPORT_ALERT_LAUNCHER = "reportAlertLauncher"
        }

        object Discount {
            const val SAVINGS_DETAILS = "savingsDetails"
            const val SAVINGS = "savings"
        }

        object Rating {
            const val RATING = "appRatingComponent"
        }

        object WEBVIEW {
            const val WEBVIEW = "webviewComponent"
        }
    }

    /**
     * Two of these hold a whole header line in "Name: value" form, while AUTHORIZATION_HEADER
     * holds only a header name. The two forms cannot stand in for each other.
     */
    object Network {
        const val CONTENT_ENCODING_GZIP = "Content-Encoding: gzip"
        const val CONTENT_TYPE_JSON = "Content-Type: application/json"
        const val AUTHORIZATION_HEADER = "Authorization"
        /**
         * The trailing space is part of the bearer scheme format. "Bearer " plus a token "abc"
         * gives "Bearer abc", and trimming the prefix would join the scheme and the token into one
         * word.
         */
        const val AUTHORIZATION_JWT_PREFIX = "Bearer "

        // Server error responses
        const val NO_NUMBER_ERROR: String = "Unknown error, try going back and inputting your phone number again"
        const val GENERIC_ERROR: String = "Error received from server"
        const val GENERIC_HTTP_ERROR: String = "Http Exception"
    }

    /**
     * Key names and fixed values for analytics events. MetaData and Base hold field names, while
     * ControlType, PermissionRequestResult and Types hold values written into those fields.
     */
    object Analytics {
        object SignOutAlert {
            const val SCREEN_TITLE = "logoutAlert"
            const val ACTION = "action"
            const val CANCEL = "cancel"
        }

        object TripCorrection {
            const val TRIP_DETAILS_CARD = "tripDetailsCard"
            const val TRIP_DETAILS_CORRECTION_BUTTON = "tripDetailsCorrectionButton"
        }

        object MetaData {
            const val COMPONENT_TAG = "event_info_metadata_component_tag"
            const val BUTTON_TEXT = "event_info_metadata_button_text"
            const val REDIRECT_URL = "event_info_metadata_redirect_url"
            const val EVENT_INFO_SCREEN_UUID: String = "event_info_screen_uuid"
            const val OLD_MODE = "event_info_metadata_old_mode"
            const val NEW_MODE = "event_info_metadata_new_mode"
            /**
             * These match what Boolean.toString() returns, so either form yields the same text for
             * a flag.
             */
            const val TRUE = "true"
            const val FALSE = "false"
            const val SUCCESS = "event_info_metadata_success"
            const val ELEMENT_ID = "event_info_metadata_element_id"
            const val WEEKDAY_SLIDER_VALUE = "event_info_metadata_weekday_slider"
            const val WEEKEND_SLIDER_VALUE = "event_info_metadata_weekend_slider"
            const val PHONE_NUMBER_VALUE = "event_info_metadata_phone_number"
            const val VERIFICATION_CODE_VALUE = "event_info_metadata_verification_code"
            const val VERSION_PREVIOUS = "event_info_metadata_previous_version"
            const val VERSION_CURRENT = "event_info_metadata_current_version"
            const val COMPONENT_ID = "event_info_metadata_component_id"
            const val NAVIGATION_HISTORY: String = "navigation_history"
            const val SCREEN_TRIP_ID = "event_info_screen_metadata_trip_id"
            const val TRIP_ID = "event_info_metadata_trip_id"
            const val CONTROL_TYPE = "event_info_metadata_control_type"
            const val FRAME_ID = "event_info_metadata_frame_id"
        }

        object Base {
            const val APP_LAUNCH_TIME = "app_launch_time"
            const val CONTEXT_TIMEZONE_NUMERIC = "context_timezone_numeric"
            const val SHARED_DRIVER_ID = "shared_driver_id"
            const val USER_COMPANY_ID = "user_company_id"
            const val USER_DEVICE_ID = "user_device_id"
            const val USER_DRIVER_ID = "user_driver_id"
            const val YAML_CLIENT_VERSION = "yaml_client_version"
            const val YAML_CONFIGURATION_VERSION = "yaml_configuration_version"
        }

        object ControlType {
            const val IMAGE = "Image"
            const val TEXT = "Text"
            const val BUTTON = "Button"
            const val INPUT = "Input"
            const val SLIDER = "Slider"
            const val UNKNOWN = "Unknown"
        }

        object PermissionRequestResult {
            const val GRANTED = "granted"
            const val DENIED = "denied"
        }

        object Types {
            const val APP_LAUNCH = "app_launch"
            const val APP_FOREGROUND = "app_foreground"
            const val APP_BACKGROUND = "app_background"
            const val NEW_INSTALL = "new_install"
            const val APP_UPGRADE = "app_upgrade"
            const val CLICK = "click"
            const val VALUE_CHANGE = "value_change"
            /**
             * The only Int in Types. Every other member is a String, so it cannot be placed in a
             * String field without conversion.
             */
            const val NEW_DEVICE_INSTALL = -1
        }
    }

    object Routing {
        const val LOG_OUT_ENDPOINT = "LogOut"

        // Action Keys
        const val CUSTOM_ROUTE_KEY = "custom"
        const val DISMISS_ROUTE_KEY = "dismiss"

        const val PACKAGE_PARAMETER = "package"

        /**
         * Both end in "id=", so an application package name appended directly completes the
         * address. The first uses the store app's own URI scheme, and the next line is the web
         * form of the same details page.
         */
        const val DEEPLINK_MARKET_APP = "market://details?id="
        const val DEEPLINK_MARKET_SITE = "https://play.google.com/store/apps/details?id="
    }

    object Error {
        /**
         * Joining two string literals with + is still allowed in a const val, so this message can
         * span two source lines and still be a compile-time constant.
         */
        const val MultipleViewCreationBehaviorError = "Multiple view creation behaviors are being registered." +
                " Only the latest registered view creation behavior will be called for onViewCreated()."

        /**
         * Unchecked, because it extends IllegalArgumentException. Its message names both the class
         * and the requester; for a modelClass of com.app.FooViewModel and a className of
         * "MyFactory", it reads "Call to factory to create unknown ViewModel class
         * com.app.FooViewModel from MyFactory". Class.name gives the binary name, so a nested
         * class shows as "Outer$Inner".
         */
        class UnknownViewModelClassError(modelClass: Class<*>, className: String) :
            IllegalArgumentException("Call to factory to create unknown ViewModel class ${modelClass.name} from $className")
    }

    object DrivingScore {
        const val ERROR_RETRIEVING_PROFILE = "Could not retrieve Driving Profile"
        const val ERROR_RETRIEVING_SCORE = "Could not retrieve Driving Score"
    }

    object Streak {
        const val FAILED_TO_GET_STREAK_DATA = "Could not retrieve current streak"
        const val DAYS_OF_PERIOD = 4L
    }

    object TripList {
        const val DAYS_OF_TRIP_HISTORY = 30L
    }

    object TripDetails {
        const val FAILED_TO_GET_TRIP_DATA: String = "Failed to get trip details data"

        /**
         * ElementId is not a primitive or a String, so these cannot be const. Each pin and ding id
         * is constructed once, when Annotation is first used, and then shared by every caller.
         */
        object Annotation {
            val START_TRIP_PIN = ElementId("startTripPin")

            val END_TRIP_PIN = ElementId("endTripPin")

            val DING_INTERVAL_START = ElementId("dingIntervalStart")

            val DING_INTERVAL_END = ElementId("dingIntervalEnd")

            val DING_DISCRETE = ElementId("discreteDing")
        }

        /**
         * Built the same way as Annotation, as shared ElementId instances created on first access
         * of Overlay.
         */
        object Overlay {
            val ROUTE_OVERLAY = ElementId("route")

            val DING_INTERVAL_OVERLAY = ElementId("intervalDing")
        }
    }

    object Frames {
        // Frame IDs
        const val LOCATION_PERMISSION_POST_ONBOARDING_FRAME: String = "androidLocationPermissionPostOnboarding"
    }

    object TrueMobileDatabase {
        const val NAME = "TrueMobileDatabase.db"
        const val DRIVER_ID = "driverId"
        const val ID = "id"
    }

    /**
     * The case style differs between groups: Network keys are snake_case, while EnrollmentRecord
     * keys are mostly PascalCase, with HAS_ROADSIDE as the snake_case exception. Values must
     * therefore be copied exactly as written, not normalized.
     */
    object Authentication {
        const val CONFIRMATION_ID = "confirmation_id"
        const val PHONE_NUMBER = "phone_number"

        object Network {
            const val IS_REGISTERED = "is_registered"
            const val CONFIRMATION_SECRET = "confirmation_secret"
            const val ENROLLMENT_RECORD = "enrollment_record"
            const val CODE_QUERY = "code"
        }

        object EnrollmentRecord {
            const val DESIGNATION = "Designation"
            /**
             * The name SHARED_DRIVER_ID appears in three objects with different values: "DriverID"
             * here, and "shared_driver_id" in Analytics.Base and Profile.DriverProfile. Import it
             * through its full object path so the intended one is used.
             */
            const val SHARED_DRIVER_ID = "DriverID"
            const val CUSTOM_DATA = "CustomData"
            const val FIRST_NAME = "FirstName"
            const val LAST_NAME = "LastName"
            const val SCORE_VERSION = "ScoreVersion"

            const val POLICY_ID = "PolicyID"
            const val MONITORING_PERIOD_START = "MonitoringPeriodStart"
            const val MONITORING_DURATION = "MonitoringDuration"
            const val RATING_REGION = "RatingRegion"
            const val PROGRAM_ID = "ProgramID"

            const val HAS_ROADSIDE = "has_roadside"
        }
    }

    /**
     * Field names and fixed values for driver profile, score, distraction and discount data.
     * Several groups repeat the same strings under different constant names.
     */
    object Profile {
        object CustomData {
            const val STATUS = "status"
        }

        object DriverDiscounts {
            const val BASE_DISCOUNT_RATE = "base_discount_rate"
            const val DISCOUNTS = "discounts"
        }

        object Discount {
            const val DISCOUNT_AMOUNT = "discount_amount"
            const val DISCOUNT_RATE = "discount_rate"
            const val EFFECTIVE_DATE = "effective_date"
            const val END_DATE = "end_date"
            const val CUSTOM_DATA = "custom_data"
        }

        object DiscountStatus {
            const val NO_ACTIVE_POLICY = "NoActivePolicy"
            const val NON_PARTICIPATING_LOCATION = "NonParticipatingLocation"
            const val FUTURE_DATED_POLICY = "FutureDatedPolicy"
            const val NOT_ENOUGH_DATA = "NotEnoughData"
        }

        object CustomDriverData {
            const val IS_AGENT = "isAgent"
        }

        object DriverProfile {
            const val TABLE_NAME: String = "driver_profile"

            const val DRIVER_SCORE: String = "DriverScore"
            const val NAME: String = "name"
            const val PICTURE: String = "profile_picture"
            const val ENROLLMENT_DATE: String = "enrollment_date"
            const val PHONE_NUMBER: String = "phone_number"
            const val EMAIL: String = "email"
            /**
             * Has the same value as Discount.CUSTOM_DATA, but the two are separate constants, so
             * changing one leaves the other as it is.
             */
            const val CUSTOM_DRIVER_DATA: String = "custom_data"
            const val SHARED_DRIVER_ID: String = "shared_driver_id"
            const val DRIVER_ID: String = "driver_id"
            const val COMPANY_ID: String = "company_id"
            const val TRIP_COUNT: String = "trip_count"
            const val MILES_DRIVEN: String = "miles_driven"
            const val ENROLLMENT_PHASE: String = "enrollment_phase"
            /**
             * Both prefixes end in an underscore, so a suffix appended directly stays separated:
             * "EnrollmentPhase_" plus "UBI" gives "EnrollmentPhase_UBI".
             */
            const val ENROLLMENT_PHASE_PREFIX: String = "EnrollmentPhase_"
            const val DRIVER_DISCOUNTS_PREFIX: String = "DriverDiscounts_"
            const val CREATED: String = "created"
            const val BIRTH_DATE: String = "birthdate"

            const val DRIVER_DISCOUNTS: String = "driver_discounts"
        }

        object Score {
            const val ACTUARIAL_SCORE: String = "actuarial_score"
        }

        object DriverScoreData {
            const val SCORE: String = "score"
            const val SUB_SCORE: String = "subscores"
            const val DISPLAY_METADATA: String = "display_metadata"
            const val DISPLAY_METADATA_PREFIX: String = "Categories_"
            const val SCORE_PREFIX: String = "Score_"

            object SubScore {
                const val HIGH_RISK_MILES: String = "HIGH_RISK_MILES"
                const val TIME_OVER_80_MPH: String = "TIME_OVER_80_MPH"
                const val SPEEDING: String = "SPEEDING"
                const val LOW_SPEED_BRAKING_GROUPING: String = "LOW_SPEED_BRAKING_GROUPING"
                const val ACCELERATION_HIGH_SPEED_GROUPING: String = "ACCELERATION_HIGH_SPEED_GROUPING"
                const val WTW_SMOOTHNESS: String = "WTW_SMOOTHNESS"
                const val WTW_ROADS: String = "WTW_ROADS"
                const val WTW_DISTANCE: String = "WTW_DISTANCE"
                const val WTW_TIME_OF_DAY: String = "WTW_TIME_OF_DAY"
                const val MILEAGE: String = "MILEAGE"
                const val DISCOUNT: String = "DISCOUNT"
                const val CITY_DRIVING: String = "CITY_DRIVING"
                /**
                 * These two values differ from their constant names: "DANGEROUSMANEUVER" has no
                 * underscore, and the high-risk driving time key is the short form "HRDT".
                 * Matching uses the value, not the name.
                 */
                const val DANGEROUS_MANEUVER: String = "DANGEROUSMANEUVER"
                const val HIGH_RISK_DRIVING_TIME: String = "HRDT"
                const val DISTRACTION: String = "DISTRACTION"
                const val BRAKE: String = "BRAKE"
                const val ACCELERATION: String = "ACCELERATION"
                const val HOURS_DRIVEN: String = "HOURS_DRIVEN"
                /**
                 * These four values repeat DistractionDetailData below, where NON_DISTRACTED
                 * appears as FOCUSED_TIME. The two groups are independent, so an edit must be made
                 * in both.
                 */
                const val NON_DISTRACTED = "NON_DISTRACTED"
                const val NON_CALL_PHONE_USAGE = "NON_CALL_PHONE_USAGE"
                const val PHONE_CALL_HANDS_FREE = "PHONE_CALL_HANDS_FREE"
                const val PHONE_CALL_IN_HAND = "PHONE_CALL_IN_HAND"
            }
        }

        object DistractionDetail {
            const val STATUS = "status"
            const val MESSAGE = "message"
            const val DATA = "data"
        }

        object DistractionDetailData {
            const val FOCUSED_TIME = "NON_DISTRACTED"
            const val NON_CALL_PHONE_USAGE = "NON_CALL_PHONE_USAGE"
            const val PHONE_CALL_HANDS_FREE = "PHONE_CALL_HANDS_FREE"
            const val PHONE_CALL_IN_HAND = "PHONE_CALL_IN_HAND"
            const val REGISTRATION_TIME = "registration_time"
        }

        object DriverScore {
            const val TABLE_NAME: String = "driver_score"

            const val DATA: String = "data"
            const val DATA_PREFIX: String = "Data_"
        }

        object ScoreAverage {
            const val STATUS: String = "status"
            const val MESSAGE: String = "message"
            const val DATA: String = "data"
        }

        object ScoreValue {
            const val SCORE_VALUE: String = "ScoreValue"
        }

        object ScoreCategories {
            const val PHONE_HANDLING: String = "PHONE_HANDLING"
            const val DANGEROUS_TIMES: String = "DANGEROUS_TIMES"
            const val HARSH_BRAKING: String = "HARSH_BRAKING"
            const val HAND_HELD_CALLING: String = "HAND_HELD_CALLING"
            const val HANDS_FREE_CALLING: String = "HANDS_FREE_CALLING"
            const val DISTRACTED_DRIVING: String = "DISTRACTED_DRIVING"
            const val TOTAL_MILEAGE: String = "TOTAL_MILEAGE"

            const val PHONE_HANDLING_PREFIX: String = "PhoneHandling_"
            const val DANGEROUS_TIMES_PREFIX: String = "DangerousTimesPrefix_"
            const val HARSH_BRAKING_PREFIX: String = "HarshBraking_"
            const val HAND_HELD_CALLING_PREFIX: String = "Hands_Held_Calling_"
            const val HANDS_FREE_CALLING_PREFIX: String = "Hands_Free_Calling_"
            const val DISTRACTED_DRIVING_PREFIX: String = "DistractedDriving_"
            const val TOTAL_MILEAGE_PREFIX: String = "TotalMileage_"
        }

        object DriverDesignation {
            const val PRIMARY = "PRIMARY"
            const val SECONDARY = "SECONDARY"
        }

        object EnrollmentPhase {
            /**
             * The constant names use learning terms while the values use trial terms, for example
             * PRE_LEARNING_PHASE is "PRE_TRIAL". Comparisons see only the values.
             */
            const val PRE_LEARNING_PHASE = "PRE_TRIAL"
            const val LEARNING_ENROLLMENT_PHASE = "TRIAL"
            const val UBI_ENROLLMENT_PHASE = "UBI"
            const val UBI_LOCKED_ENROLLMENT_PHASE = "UBI_LOCKED"
            const val SUNSET_PHASE = "SUNSET"
        }
    }

    object ScorePolicyHeader {
        /**
         * An Int, unlike the Long day counts in Streak, TripList and RelatedDriverScores, so
         * mixing them in arithmetic needs a conversion.
         */
        const val TRIAL_DURATION_DAYS = 14
    }

    object Reward {
        object Program {
            const val ID: String = "id"
            const val NAME: String = "name"
            const val REWARDS: String = "rewards"
            const val ELIGIBILITY_RULES: String = "eligibility_rules"
            const val PERIOD_REMINING: String = "period_remaining"
        }

        object EligibilityRule {
            const val RULE_PASS: String = "rule_pass"
            const val RULE_VALUE: String = "rule_value"
            const val RULE_NAME: String = "rule_name"
        }
    }

    object CustomProperties {
        const val VERSION_NAME: String = "version_name"
    }

    object DeepLinkKeys {
        const val TRIP_ID = "tripId"
    }

    /**
     * Defaults read by the ViewObjects factories below. Colors use "#RRGGBB" form, except
     * DEFAULT_SHADOW_COLOR, which uses the 8-digit "#AARRGGBB" form that Android's
     * Color.parseColor reads with alpha first; its leading "00" makes it fully transparent.
     */
    object ViewValues {
        // Static int values
        const val DEFAULT_HEIGHT = 0
        const val DEFAULT_WIDTH = 0
        const val DEFAULT_LINE_WIDTH = 0
        const val DEFAULT_MAX_LENGTH = 42
        const val DEFAULT_CURRENT_STEP = 1
        const val DEFAULT_NUMBER_OF_STEPS = 2
        const val DEFAULT_MAP_SCALE = 0

        // Static string values
        const val DEFAULT_PLURAL_QUANTITY_LABEL = ""
        const val DEFAULT_SINGULAR_QUANTITY_LABEL = ""
        const val DEFAULT_ISO_3166_COUTRY_CODE = "US"
        const val DEFAULT_ISO_6391_COUTRY_CODE = "US"
        const val DEFAULT_FOREGROUND_COLOR = "#FFFFFF"
        const val DEFAULT_TRACK_COLOR = "#b8b8b8"
        const val DEFAULT_THUMB_COLOR = "#ff3399"
        const val DEFAULT_DATE_STRING = "0"
        /**
         * A date pattern with an abbreviated month name, an unpadded day of month, a comma, and
         * then the year.
         */
        const val DEFAULT_DATE_FORMAT_STRING = "MMM d, y"
        const val DEFAULT_TEXT_STRING = "DEFAULT RANDOM STRING"
        const val DEFAULT_CONTENT_DESCRIPTION = "DEFAULT RANDOM DESCRIPTION"
        const val DEFAULT_IMAGE_SRC = "/saucy-sourcy-source"
        const val DEFAULT_SHADOW_COLOR = "#00000000"
        const val DEFAULT_BACKGROUND_COLOR = "#000000"
        const val DEFAULT_PROGRESS_BAR_COLOR = "#d8d8d8"
        const val DEFAULT_PROGRESS_BAR_FILLED_COLOR = "#ff3399"
        const val DEFAULT_COUNTRY = "US"
        const val DEFAULT_MAP_DING_COLOR = "#222222"
        const val DEFAULT_MAP_BOUNDS = 0

        // Static double values
        const val DEFAULT_NUMBER_VALUE: Double = 0.0
        /**
         * A Float, given by the f suffix, whereas DEFAULT_NUMBER_VALUE above is a Double.
         */
        const val LETTER_SPACING_MULTIPLIER = 0.05f
        const val DEFAULT_SEEKBAR_INITIAL_PROGRESS = 0
        const val DEFAULT_PROGRESS_BAR_HEIGHT = 2
        const val DEFAULT_THUMB_SIZE = 8
        /**
         * Enum-like values rather than primitives, so they are plain val and are set when
         * ViewValues is first loaded.
         */
        val DEFAULT_SHAPE = Geometry.Rectangle
        val DEFAULT_CROP_STYLE = CropStyle.None

        const val DEFAULT_DIALING_CODE: String = "+1"
    }

    /**
     * Factory functions that return a freshly built placeholder element for a given ElementId,
     * filled entirely from ViewValues. defaultButtonState is the only public one that takes no
     * key.
     */
    object ViewObjects {
        /**
         * Feeds defaultUnitType with both quantity labels set to the ViewValues label defaults.
         */
        private fun defaultQuantityLabel() = QuantityLabels(
            englishSingular = ViewValues.DEFAULT_SINGULAR_QUANTITY_LABEL,
            englishPlural = ViewValues.DEFAULT_PLURAL_QUANTITY_LABEL
        )

        /**
         * Pairs UnitType.None with the default labels. This gives defaultNumber a complete unit
         * without any real measurement.
         */
        private fun defaultUnitType() = UnitFormat(type = UnitType.None, labels = defaultQuantityLabel())

        /**
         * Used as the enabled state of defaultButton. It passes the placeholder image path for all
         * three ImageSources slots, so the slot order does not matter here.
         */
        fun defaultButtonState() = ButtonState(
            visible = false,
            value = ViewValues.DEFAULT_TEXT_STRING,
            theme = Theme(textColor = ViewValues.DEFAULT_BACKGROUND_COLOR),
            backgroundColor = ViewValues.DEFAULT_BACKGROUND_COLOR,
            uppercase = false,
            underline = false,
            src = ImageSources(
                ViewValues.DEFAULT_IMAGE_SRC,
                ViewValues.DEFAULT_IMAGE_SRC,
                ViewValues.DEFAULT_IMAGE_SRC
            ),
            contentDescription = ViewValues.DEFAULT_CONTENT_DESCRIPTION
        )

        /**
         * Sets only the id and an empty states list. Resource.Switcher is given no visible flag,
         * unlike most factories here.
         */
        fun defaultSwitcher(key: ElementId) = Resource.Switcher(
            id = key,
            states = listOf()
        )

        /**
         * The date value is the ViewValues date string default, formatted with the
         * abbreviated-month pattern above.
         */
        fun defaultDate(key: ElementId) = Resource.Date(
            id = key,
            visible = false,
            value = ViewValues.DEFAULT_DATE_STRING,
            dateFormatString = ViewValues.DEFAULT_DATE_FORMAT_STRING,
            uppercase = false,
            underline = false
        )

        /**
         * Also called twice by defaultProgressBar, which builds its two nested texts through this
         * function.
         */
        fun defaultText(key: ElementId) = Resource.Text(
            id = key,
            visible = false,
            value = ViewValues.DEFAULT_TEXT_STRING,
            uppercase = false,
            underline = false
        )

        /**
         * Padding reuses DEFAULT_LINE_WIDTH (0), and all four insets use DEFAULT_MAP_BOUNDS (0).
         * Focus is a one-entry list holding ElementIds.DEFAULT_NULL_ELEMENT_ID, not an empty list.
         * Annotations and overlays start empty, and theme is the no-argument Theme().
         */
        fun defaultMap(key: ElementId) = Resource.Map(
            id = key,
            padding = ViewValues.DEFAULT_LINE_WIDTH,
            scale = ViewValues.DEFAULT_MAP_SCALE,
            dingColor = ViewValues.DEFAULT_MAP_DING_COLOR,
            focus = listOf(ElementIds.DEFAULT_NULL_ELEMENT_ID),
            insets = Insets(
                top = ViewValues.DEFAULT_MAP_BOUNDS,
                right = ViewValues.DEFAULT_MAP_BOUNDS,
                bottom = ViewValues.DEFAULT_MAP_BOUNDS,
                left = ViewValues.DEFAULT_MAP_BOUNDS
            ),
            annotations = listOf(),
            overlays = listOf(),
            theme = Theme()
        )

        /**
         * All five color fields take DEFAULT_BACKGROUND_COLOR. The thumb is DEFAULT_THUMB_SIZE (8)
         * with a border width of DEFAULT_LINE_WIDTH (0), and progress starts at
         * DEFAULT_SEEKBAR_INITIAL_PROGRESS (0).
         */
        fun defaultSeekBar(key: ElementId) = Resource.SeekBar(
            id = key,
            visible = false,
            progressBarColor = ViewValues.DEFAULT_BACKGROUND_COLOR,
            initialProgress = ViewValues.DEFAULT_SEEKBAR_INITIAL_PROGRESS,
            thumbColor = ViewValues.DEFAULT_BACKGROUND_COLOR,
            progressBarFilledColor = ViewValues.DEFAULT_BACKGROUND_COLOR,
            thumbBorderColor = ViewValues.DEFAULT_BACKGROUND_COLOR,
            progressBarSecondaryColor = ViewValues.DEFAULT_BACKGROUND_COLOR,
            thumbSize = ViewValues.DEFAULT_THUMB_SIZE,
            thumbBorderWidth = ViewValues.DEFAULT_LINE_WIDTH
        )

        /**
         * Holds 0.0 with the None unit from defaultUnitType.
         */
        fun defaultNumber(key: ElementId) = Resource.Number(
            id = key,
            visible = false,
            value = ViewValues.DEFAULT_NUMBER_VALUE,
            unit = defaultUnitType()
        )

        /**
         * The opt-in lets this function use declarations marked ExperimentalUnsignedTypes without
         * a warning. It starts at step 1 of 2. stepsIndication and progressHeader come from two
         * separate defaultText(key) calls, so both nested texts carry the progress bar's own id.
         */
        @OptIn(ExperimentalUnsignedTypes::class)
        fun defaultProgressBar(key: ElementId) = Resource.ProgressBar(
            id = key,
            visible = false,
            numberOfSteps = ViewValues.DEFAULT_NUMBER_OF_STEPS,
            currentStep = ViewValues.DEFAULT_CURRENT_STEP,
            stepsIndication = defaultText(key),
            progressHeader = defaultText(key),
            foregroundColor = ViewValues.DEFAULT_FOREGROUND_COLOR,
            backgroundColor = ViewValues.DEFAULT_BACKGROUND_COLOR
        )

        /**
         * All three image slots get the placeholder path, and width, height, border width and
         * corner radius are all 0.
         */
        fun defaultImage(key: ElementId) = Resource.Image(
            id = key,
            visible = false,
            src = ImageSources(
                ViewValues.DEFAULT_IMAGE_SRC,
                ViewValues.DEFAULT_IMAGE_SRC,
                ViewValues.DEFAULT_IMAGE_SRC
            ),
            contentDescription = ViewValues.DEFAULT_CONTENT_DESCRIPTION,
            borderWidth = ViewValues.DEFAULT_LINE_WIDTH,
            borderColor = ViewValues.DEFAULT_BACKGROUND_COLOR,
            width = ViewValues.DEFAULT_WIDTH,
            height = ViewValues.DEFAULT_HEIGHT,
            cornerRadius = ViewValues.DEFAULT_LINE_WIDTH
        )

        /**
         * The only visual default set here is the no-argument Theme(); the url is given
         * explicitly.
         */
        fun defaultWebViews(key: ElementId) = Resource.WebView(
            id = key,
            visible = false,
            theme = Theme(),
            url = ""
        )

        /**
         * Matches defaultImage except for the sources. Here the svg, webp and png arguments go to
         * ImageSources positionally in that order, so swapping them would put each path in the
         * wrong slot.
         */
        fun defaultCustomImage(
            key: ElementId,
            svg: String,
            webp: String,
            png: String
        ) = Resource.Image(
            id = key,
            visible = false,
            src = ImageSources(
                svg,
                webp,
                png
            ),
            contentDescription = ViewValues.DEFAULT_CONTENT_DESCRIPTION,
            borderWidth = ViewValues.DEFAULT_LINE_WIDTH,
            borderColor = ViewValues.DEFAULT_BACKGROUND_COLOR,
            width = ViewValues.DEFAULT_WIDTH,
            height = ViewValues.DEFAULT_HEIGHT,
            cornerRadius = ViewValues.DEFAULT_LINE_WIDTH
        )

        /**
         * The values list is passed to the element as given, and value holds the default text
         * string.
         */
        fun defaultFormattedText(key: ElementId, values: List<Resource>) =
            Resource.FormattedText(
                id = key,
                visible = false,
                value = ViewValues.DEFAULT_TEXT_STRING,
                values = values,
                uppercase = false,
                underline = false
            )

        /**
         * lineWidth and keyboardCharacterCount are left null, and maxLength is DEFAULT_MAX_LENGTH
         * (42). The phone formatter receives both "US" code defaults positionally.
         */
        fun defaultTextInput(key: ElementId) = Resource.TextInput(
            id = key,
            visible = false,
            backgroundColor = ViewValues.DEFAULT_BACKGROUND_COLOR,
            lineWidth = null,
            maxLength = ViewValues.DEFAULT_MAX_LENGTH,
            keyboardCharacterCount = null,
            uppercase = false,
            underline = false,
            phoneNumberFormatter = Resource.PhoneNumberFormatter(
                ViewValues.DEFAULT_ISO_3166_COUTRY_CODE,
                ViewValues.DEFAULT_ISO_6391_COUTRY_CODE
            )
        )

        /**
         * A DEFAULT_SHAPE rectangle of width 0 and height 0. As with defaultSwitcher and
         * defaultMap, no visible flag is passed.
         */
        fun defaultShape(key: ElementId) = Resource.Shape(
            id = key,
            width = ViewValues.DEFAULT_WIDTH,
            height = ViewValues.DEFAULT_HEIGHT,
            shape = ViewValues.DEFAULT_SHAPE
        )

        /**
         * Starts with no sub-elements, and every color default is DEFAULT_BACKGROUND_COLOR.
         */
        fun defaultListItem(key: ElementId) = Resource.StaticListItem(
            id = key,
            theme = Theme(),
            visible = false,
            backgroundColor = ViewValues.DEFAULT_BACKGROUND_COLOR,
            subElements = listOf(),
            viewType = ""
        )

        /**
         * Thumb size here comes from DEFAULT_LINE_WIDTH (0), not DEFAULT_THUMB_SIZE (8) as in
         * defaultSeekBar, and all four colors use DEFAULT_BACKGROUND_COLOR.
         */
        fun defaultToggleButton(key: ElementId) =
            Resource.ToggleButton(
                id = key,
                theme = Theme(),
                visible = false,
                thumbSize = ViewValues.DEFAULT_LINE_WIDTH,
                thumbColor = ViewValues.DEFAULT_BACKGROUND_COLOR,
                thumbBorderColor = ViewValues.DEFAULT_BACKGROUND_COLOR,
                thumbBorderWidth = ViewValues.DEFAULT_LINE_WIDTH,
                enabledColor = ViewValues.DEFAULT_BACKGROUND_COLOR,
                disabledColor = ViewValues.DEFAULT_BACKGROUND_COLOR
            )

        /**
         * defaultButtonState() is called again on every call, so the enabled state is built per
         * button. The size, border width and corner radius are all 0.
         */
        fun defaultButton(key: ElementId) = Resource.Button(
            id = key,
            visible = false,
            width = ViewValues.DEFAULT_WIDTH,
            height = ViewValues.DEFAULT_HEIGHT,
            enabled = defaultButtonState(),
            borderWidth = ViewValues.DEFAULT_LINE_WIDTH,
            cornerRadius = ViewValues.DEFAULT_LINE_WIDTH,
            borderColor = ViewValues.DEFAULT_BACKGROUND_COLOR
        )
    }
}
