/*
 * Supplies a lookup from component identifiers to functions that decide, from a String and a
 * Context, whether that component should be skipped, with each answer arriving asynchronously as a
 * Single of ViewModel.ShouldSkip. Callers invoke the object to obtain the map, then fetch the
 * override for a given ComponentId. Many identifiers share one override function, so changing an
 * override's behaviour affects every key mapped to it.
 */
package com.dratetec.cardinal.core.managers.ui

import android.content.Context
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.utils.ComponentId
import io.reactivex.Single

/**
 * The delegate is a lambda, so each call builds a fresh HashMap, and changes a caller makes to the
 * returned map are not seen by later calls.
 */
internal object ShouldSkipOverridesMap : () -> HashMap<ComponentId, (String, Context) -> Single<ViewModel.ShouldSkip>> by {
    /**
     * hashMapOf keeps the last value for a repeated key, so listing an identifier a second time
     * silently replaces its earlier override. An identifier left out of this list makes get on the
     * map return null, so callers have to handle the absent case.
     */
    hashMapOf(
        ComponentId.DocumentsSign to DocumentSignatureSkip,
        ComponentId.OnboardingHeader to OptionalSkip,
        ComponentId.BulletItem to ProgramOverviewShouldSkipOverride3,
        ComponentId.FooterItem to ProgramOverviewShouldSkipOverride3,
        ComponentId.Button to OptionalSkip,
        ComponentId.TripList to NeverSkipA,
        ComponentId.Tips to NeverSkipA,
        ComponentId.Authentication to BeenInitializedSkip,
        ComponentId.AuthenticationCode to BeenInitializedSkip,
        ComponentId.AuthenticationPhone to BeenInitializedSkip,
        ComponentId.DeviceIncompatible to DeviceCompatibleSkip,
        ComponentId.Welcome to BeenInitializedSkip,
        ComponentId.Permission to PermissionOrOnboardingSkip,
        ComponentId.Permission10 to PermissionOrOnboardingSkip,
        ComponentId.TripDetails to NeverSkipA,
        ComponentId.RecentTrip to NeverSkipA,
        ComponentId.RelatedDriverEntry to NeverSkipA,
        ComponentId.RelatedDriverScores to NeverSkipA,
        ComponentId.TabBar to NeverSkipA,
        ComponentId.ReportAlert to NeverSkipA,
        ComponentId.ReportAlertLauncher to NeverSkipA,
        ComponentId.RoadsideAssistance to NeverSkipA,
        ComponentId.RelatedDriversOnboarding to OnboardingShouldSkipOverride,
        ComponentId.RelatedDrivers to NeverSkipA,
        ComponentId.Toolbar to OptionalSkip,
        ComponentId.ScorePolicyHeader to NeverSkipA,
        ComponentId.InfoCard to NeverSkipA,
        ComponentId.Menu to NeverSkipA,
        ComponentId.ProfileNew to SessionOnboardingShouldSkipOverride29,
        ComponentId.EditProfile to NeverSkipA,
        ComponentId.EditProfileCard to NeverSkipA,
        ComponentId.Settings to NeverSkipA,
        ComponentId.StaticContent to NeverSkipA,
        ComponentId.NotificationSettings to NeverSkipA,
        ComponentId.DrivingScore to NeverSkipA,
        ComponentId.SubScore to NeverSkipA,
        ComponentId.HardcodedReports to NeverSkipA,
        ComponentId.Streak to NeverSkipA,
        ComponentId.Discount to NeverSkipA,
        ComponentId.DistractionDetail to NeverSkipA,
        ComponentId.Sunset to SunsetShouldSkip,
        ComponentId.Alerts.Alert to NeverSkipA,
        ComponentId.Alerts.Alert2 to NeverSkipA,
        ComponentId.Alerts.Alert3 to NeverSkipA,
        ComponentId.Tutorial to NeverSkipA,
        ComponentId.Trapdoor to NeverSkipA
    )
}
