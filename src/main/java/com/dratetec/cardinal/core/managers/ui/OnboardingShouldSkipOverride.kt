package com.dratetec.cardinal.core.managers.ui

import android.content.Context

import com.dratetec.cardinal.base.viewmodel.ViewModel.ShouldSkip
import com.dratetec.cardinal.base.viewmodel.mapToShouldSkipSingle
import com.dratetec.cardinal.components.relatedDrivers.viewmodel.RelatedDriversViewModel
import com.dratetec.cardinal.core.network.CachingStrategy
import com.dratetec.cardinal.core.network.Session

import io.reactivex.Observable
import io.reactivex.Single

import java.util.concurrent.TimeUnit

/**
 * Decides whether onboarding can be skipped. A completed session returns immediately, so it never
 * waits on the related-drivers request.
 */
internal object OnboardingShouldSkipOverride : (String, Context) -> Single<ShouldSkip> {
    override fun invoke(key: String, context: Context): Single<ShouldSkip> {
        return if (Session.onboardingComplete) {
            Session.onboardingComplete.mapToShouldSkipSingle()
        } else {
            // Only "PRIMARY" reaches the network. Waiting is capped at 10 seconds, and first(true)
            // supplies true if the stream completes empty, so the Single always emits. Any other
            // designation maps from true at once.
            when (Session.driverDesignation) {
                // Primary drivers are checked against their related drivers over the network;
                // a timeout falls back to true
                "PRIMARY" -> RelatedDriversViewModel
                        .noDriversWithoutPhoneNumbersPresent(CachingStrategy.NetworkOnly)
                        .timeout(10, TimeUnit.SECONDS, Observable.just(true))
                        .onErrorReturn(DriverInfoFailureHandler)
                        .first(true)
                        .flatMap(OnboardingShouldSkipMapper)

                else -> (Session.driverDesignation != "PRIMARY").mapToShouldSkipSingle()
            }
        }
    }
}
