package com.dratetec.cardinal.core.managers.ui

import android.content.Context
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.utils.ComponentId
import io.reactivex.Single

/**
 * Calling invoke() runs the delegated lambda again, so every call builds and returns a new mutable
 * HashMap. A caller can add or remove entries without affecting the map handed to any other
 * caller. An id with no entry makes get() return null.
 */
internal object ShouldSkipOverridesMap : () -> HashMap<ComponentId, (String, Context) -> Single<ViewModel.ShouldSkip>> by {
    /**
     * hashMapOf keeps only the last value for a repeated key, so each ComponentId must appear once
     * here. Otherwise the earlier override is silently dropped.
     */
    hashMapOf(
        ComponentId.DocumentsSign to DocumentsSignShouldSkip,
        ComponentId.OnboardingHeader to OnboardingHeaderShouldSkip,
        ComponentId.BulletItem to BulletItemShouldSkip,
        ComponentId.FooterItem to FooterItemShouldSkip,
        ComponentId.Button to ButtonShouldSkip,
        ComponentId.TripList to TripListShouldSkip,
        ComponentId.Tips to TipsShouldSkip,
        ComponentId.Authentication to AuthenticationShouldSkip,
        ComponentId.AuthenticationCode to AuthenticationCodeShouldSkip,
        ComponentId.AuthenticationPhone to AuthenticationPhoneShouldSkip,
        ComponentId.DeviceIncompatible to DeviceIncompatibleShouldSkip,
        ComponentId.Welcome to WelcomeShouldSkip,
        ComponentId.Permission to PermissionShouldSkip,
        ComponentId.Permission10 to Permission10ShouldSkip,
        ComponentId.TripDetails to TripDetailsShouldSkip,
        ComponentId.RecentTrip to RecentTripShouldSkip,
        ComponentId.RelatedDriverEntry to RelatedDriverEntryShouldSkip,
        ComponentId.RelatedDriverScores to RelatedDriverScoresShouldSkip,
        ComponentId.TabBar to TabBarShouldSkip,
        ComponentId.ReportAlert to ReportAlertShouldSkip,
        ComponentId.ReportAlertLauncher to ReportAlertLauncherShouldSkip,
        ComponentId.RoadsideAssistance to RoadsideAssistanceShouldSkip,
        ComponentId.RelatedDriversOnboarding to RelatedDriversOnboardingShouldSkip,
        ComponentId.RelatedDrivers to RelatedDriversShouldSkip,
        ComponentId.Toolbar to ToolbarShouldSkip,
        ComponentId.ScorePolicyHeader to ScorePolicyHeaderShouldSkip,
        ComponentId.InfoCard to InfoCardShouldSkip,
        ComponentId.Menu to MenuShouldSkip,
        ComponentId.ProfileNew to ProfileNewShouldSkip,
        ComponentId.EditProfile to EditProfileShouldSkip,
        ComponentId.EditProfileCard to EditProfileCardShouldSkip,
        ComponentId.Settings to SettingsShouldSkip,
        ComponentId.StaticContent to StaticContentShouldSkip,
        ComponentId.NotificationSettings to NotificationSettingsShouldSkip,
        ComponentId.DrivingScore to DrivingScoreShouldSkip,
        ComponentId.SubScore to SubScoreShouldSkip,
        ComponentId.HardcodedReports to HardcodedReportsShouldSkip,
        ComponentId.Streak to StreakShouldSkip,
        ComponentId.Discount to DiscountShouldSkip,
        ComponentId.DistractionDetail to DistractionDetailShouldSkip,
        ComponentId.Sunset to SunsetShouldSkip,
        ComponentId.Alerts.Alert to AlertShouldSkip,
        ComponentId.Alerts.Alert2 to Alert2ShouldSkip,
        ComponentId.Alerts.Alert3 to Alert3ShouldSkip,
        ComponentId.Tutorial to TutorialShouldSkip,
        ComponentId.Trapdoor to TrapdoorShouldSkip
    )
}
