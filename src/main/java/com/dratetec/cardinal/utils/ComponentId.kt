/*
 * Defines the closed set of component identifiers. Each one is a singleton object that hands a
 * fixed string to SealedClassWrapper as its type. Because the class is sealed, a `when` over
 * ComponentId can be exhaustive, and the nested Placeholders and Alerts groups let callers match a
 * whole family with one `is` check. Jackson reads these ids through the nested Deserializer named
 * in the annotation. The companion CREATOR supplies the Parcelable creator, and both are built
 * from ComponentId::class.
 */
package com.dratetec.cardinal.utils

import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * Routes Jackson to the nested Deserializer instead of its default bean handling, leaving the
 * conversion to CardinalStringDeserializer.
 */
@JsonDeserialize(using = ComponentId.Deserializer::class)
sealed class ComponentId(override val type: String) : SealedClassWrapper(type) {

    // region Common UI elements

    object BulletItem: ComponentId("bulletItemCard")
    /**
     * The constructor string, not the object name, becomes type: Button carries "buttonCard", so
     * renaming the object leaves type unchanged, while editing the string changes it.
     */
    object Button : ComponentId("buttonCard")
    object HardcodedReports : ComponentId("hardcodedReports")
    object InfoCard : ComponentId("infoCard")
    object Toolbar : ComponentId("toolbar")

    // endregion

    // region Navigation elements

    object FooterItem : ComponentId("footerItemCard")
    object Migration: ComponentId("migration")
    object Menu: ComponentId("menu")

    // endregion

    // region Placeholders

    // Nested sealed group holding the placeholder component ids.
    sealed class Placeholders(type: String) : ComponentId(type) {
        /**
         * These objects are still ComponentId instances, so they fit anywhere a ComponentId is
         * expected, and `is ComponentId.Placeholders` selects all of them at once.
         */
        object Placeholder : Placeholders("placeholder")
        object CrashAssistAgentCalled : Placeholders("crashAssistAgentCalled")
        object CrashAssistMainMenu : Placeholders("crashAssistMainMenu")
        object CrashAssistOnboarding : Placeholders("crashAssistOnboarding")
        object CrashAssistControlPanel : Placeholders("crashAssistControlPanel")
        object CrashAssistCrashSceneGuide : Placeholders("crashAssistCrashSceneGuide")
        object CrashAssistFeedback : Placeholders("crashAssistFeedback")
        object CrashAssistLaunch : Placeholders("crashAssistLaunch")
        /**
         * Type strings need not mirror object names: CrashAssistLimitations carries the singular
         * "crashAssistLimitation", and any lookup by string must use exactly that.
         */
        object CrashAssistLimitations : Placeholders("crashAssistLimitation")
        object CrashAssistResponse : Placeholders("crashAssistResponse")
        object ProgramOverview : Placeholders("programOverviewCard")
        object TripLearningCard : Placeholders("tripLearningCard")
        object TripLearningInfo : Placeholders("tripLearningInfo")
        object DiscountCard : Placeholders("discountCard")
        object PermissionEndpoint : Placeholders("permissionEndpoint")
        object PolicyDiscountInfo : Placeholders("policyDiscountInfo")
        object TripScoreInfo : Placeholders("tripScoreInfo")
        object ReportsListCard : Placeholders("reportsListCard")
        object RenewalReportCard: Placeholders("renewalReportCard")
        object LegacyScore : Placeholders("legacyScore")
        object LegacyLocationPermission : Placeholders("legacyLocationPermission")
        object LegacyMotionPermission : Placeholders("legacyMotionPermission")
        object LegacyNotificationsPermission : Placeholders("legacyNotificationsPermission")
    }

    // endregion

    // region Alerts

    // Nested sealed group holding the alert component ids.
    sealed class Alerts(type: String) : ComponentId(type) {
        /**
         * Alert, Alert2 and Alert3 are distinct objects with distinct strings, so only a check on
         * Alerts covers all three together.
         */
        object Alert : Alerts("alert")
        object Alert2: Alerts("alert2")
        object Alert3: Alerts("alert3")
    }

    // endregion

    object AuthenticationCode: ComponentId("authenticationCode")
    object AuthenticationPhone : ComponentId("authenticationPhone")
    object Authentication : ComponentId("authentication")
    object DeviceIncompatible : ComponentId("deviceIncompatibleCard")
    object DocumentsSign : ComponentId("documentsSignCard")

    /**
     * DrivingScore uses the bare string "score", so its type value cannot be inferred from the
     * object name.
     */
    object DrivingScore : ComponentId("score")
    object SubScore: ComponentId("subScore")

    object EditProfile : ComponentId("editProfile")
    object EditProfileCard : ComponentId("editProfileCard")

    object OnboardingHeader: ComponentId("onboardingHeaderCard")

    object Permission : ComponentId("permission")
    object Permission10 : ComponentId("permission10")

    object Discount: ComponentId("discount")
    object ProfileNew: ComponentId("profileNew")
    object RewardCard: ComponentId("rewardCard")
    object RecentTrip : ComponentId("recentTripCard")

    object RelatedDriversOnboarding: ComponentId("relatedDriverOnboarding")
    object RelatedDrivers: ComponentId("relatedDriverInvitation")
    object RelatedDriverScores: ComponentId("relatedDriverScores")
    object RelatedDriverEntry: ComponentId("relatedDriverEntry")

    object ReportAlert : ComponentId("reportAlert")
    object ReportAlertLauncher: ComponentId("reportAlertLauncher")

    object RoadsideAssistance : ComponentId("roadsideAssistanceCard")

    object ScorePolicyHeader: ComponentId("scorePolicyHeader")

    object Settings : ComponentId("settingsCard")
    object NotificationSettings : ComponentId("notificationSettingsCard")

    object StaticContent : ComponentId("staticContent")

    object Streak : ComponentId("streak")

    object Sunset : ComponentId("sunset")

    object TabBar : ComponentId("tabBar")
    object Tips : ComponentId("tipsCard")

    object Trapdoor : ComponentId("monitoringPeriodStartTrapdoor")

    object TripDetails : ComponentId("tripDetailsCard")
    object TripList : ComponentId("tripListCard")

    object Welcome : ComponentId("welcomeCard")
    object WelcomeHome : ComponentId("welcomeHome")

    object DistractionDetail : ComponentId("distractionDetail")

    object RewardsDetails: ComponentId("rewardsDetails")

    object Tutorial: ComponentId("tutorial")

    object RewardsWinner : ComponentId("rewardsWinner")
    object RewardsLoser : ComponentId("rewardsLoser")

    object RewardsSpin: ComponentId("rewardsSpinner")
    object RewardsRedeem: ComponentId("rewardsRedeem")

    /**
     * Empty subclass that fixes the generic base to ComponentId, giving Jackson a no-argument
     * class it can instantiate from the annotation.
     */
    class Deserializer : CardinalStringDeserializer<ComponentId>(ComponentId::class)

    companion object {
        // @JvmField exposes CREATOR as a static Java field, the form Android looks up by name when
        // reading a Parcelable. The anonymous subclass passes ComponentId::class to the generic
        // creator.
        @JvmField val CREATOR: SealedClassParcelableCreator<ComponentId> =
            object : SealedClassParcelableCreator<ComponentId>(ComponentId::class) {}
    }
}
