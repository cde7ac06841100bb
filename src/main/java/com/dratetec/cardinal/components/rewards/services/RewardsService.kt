/*
 * Declares Retrofit GET endpoints under rewards/v1 that query reward data for one driver. Each
 * call puts driverId into the {driver_id} path segment and sends the CachingStrategy argument as
 * the cache-strategy header, along with a fixed JSON Content-Type. Each returns an RxJava Single,
 * so no request goes out until it is subscribed, and it then emits one parsed response or an
 * error.
 */
package com.dratetec.cardinal.components.rewards.services

import com.dratetec.cardinal.components.rewards.model.EligibilityStatusResponse
import com.dratetec.cardinal.components.rewards.model.RewardProgramAllowedResponse
import com.dratetec.cardinal.components.rewards.model.RewardsProgramResponse
import com.dratetec.cardinal.components.rewards.model.SocialProofResponse
import com.dratetec.cardinal.components.rewards.model.WalletItemResponse
import com.dratetec.cardinal.core.network.CachingStrategy

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

interface RewardsService {

        /**
         * Returns one WalletItemResponse for the driver's current winnings, unlike getAllWinnings,
         * which returns a list.
         */
        @Headers("Content-Type: application/json")
        @GET("rewards/v1/drivers/currentWinnings/{driver_id}")
        fun getCurrentWinnigs(@Path("driver_id") driverId: String, @Header("cache-strategy") cachingStrategy: CachingStrategy): Single<WalletItemResponse>

        /**
         * Returns the driver's whole wallet as a list of WalletItemResponse.
         */
        @Headers("Content-Type: application/json")
        @GET("rewards/v1/drivers/wallet/{driver_id}")
        fun getAllWinnings(@Path("driver_id") driverId: String, @Header("cache-strategy") cachingStrategy: CachingStrategy): Single<List<WalletItemResponse>>

        /**
         * Uses the programs/ path segment without a drivers/ prefix.
         */
        @Headers("Content-Type: application/json")
        @GET("rewards/v1/programs/{driver_id}")
        fun getRewardPrograms(@Path("driver_id") driverId: String, @Header("cache-strategy") cachingStrategy: CachingStrategy): Single<RewardsProgramResponse>

        /**
         * Returns the driver's eligibility as an EligibilityStatusResponse.
         */
        @Headers("Content-Type: application/json")
        @GET("rewards/v1/drivers/eligibility/{driver_id}")
        fun getEligibilityStatus(@Path("driver_id") driverId: String, @Header("cache-strategy") cachingStrategy: CachingStrategy): Single<EligibilityStatusResponse>

        /**
         * Shares the program/ path prefix with isRewardAllowed.
         */
        @Headers("Content-Type: application/json")
        @GET("rewards/v1/program/socialProof/{driver_id}")
        fun getSocialProof(@Path("driver_id") driverId: String, @Header("cache-strategy") cachingStrategy: CachingStrategy): Single<SocialProofResponse>

        /**
         * Returns a RewardProgramAllowedResponse object rather than a plain boolean.
         */
        @Headers("Content-Type: application/json")
        @GET("rewards/v1/program/allowed/{driver_id}")
        fun isRewardAllowed(@Path("driver_id") driverId: String, @Header("cache-strategy") cachingStrategy: CachingStrategy): Single<RewardProgramAllowedResponse>

}
