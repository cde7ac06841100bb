/*
 * Chooses the skip answer from Session state, querying related drivers over the network only when
 * onboarding is incomplete and the designation is PRIMARY.
 */
package com.valdavik.mobile.android

import android.content.Context
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.base.viewmodel.mapToShouldSkipSingle
import com.dratetec.cardinal.components.relatedDrivers.viewmodel.RelatedDriversViewModel
import com.dratetec.cardinal.core.network.CachingStrategy
import com.dratetec.cardinal.core.network.Session
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

internal object GetShouldSkips20 : (String, Context) -> Single<ViewModel.ShouldSkip> {
  // Only a primary driver who has not finished onboarding needs the related-drivers check.
  override fun invoke(route: String, context: Context): Single<ViewModel.ShouldSkip> =
    if (Session.onboardingComplete || Session.driverDesignation != "PRIMARY") {
      (Session.onboardingComplete || Session.driverDesignation != "PRIMARY").mapToShouldSkipSingle()
    } else {
      // A timeout after 10 seconds, any error or an empty stream all yield true; the mapper then
      // negates it, so each of these cases sends false to mapToShouldSkipSingle.
      RelatedDriversViewModel.hasUnregisteredRelatedDriver(CachingStrategy.NetworkOnly)
        .timeout(10, TimeUnit.SECONDS, Observable.just(true))
        .onErrorReturn(GetShouldSkips20Error())
        .first(true)
        .flatMap(GetShouldSkips20Mapper())
    }
}
