/*
 * Fetches a driver's rewards data (winnings, eligibility, programs, social proof, reward
 * permission) by wrapping each RewardsService call in NetworkClient.setupNetworkCall, which
 * receives a caching strategy and a lambda that calls the service. Most calls use the injected
 * strategy and pass errors on to subscribers, while the current-winnings and reward-allowed calls
 * always go to the network and turn errors into fallback values.
 */
package com.dratetec.cardinal.components.rewards.delegate

import com.dratetec.cardinal.base.delegates.DataDelegate
import com.dratetec.cardinal.components.rewards.model.CurrentWinningResponse
import com.dratetec.cardinal.components.rewards.model.EligibilityStatusResponse
import com.dratetec.cardinal.components.rewards.model.RewardProgramAllowedResponse
import com.dratetec.cardinal.components.rewards.model.RewardsProgramResponse
import com.dratetec.cardinal.components.rewards.model.SocialProofResponse
import com.dratetec.cardinal.components.rewards.model.WalletItemResponse
import com.dratetec.cardinal.components.rewards.services.RewardsService
import com.dratetec.cardinal.core.network.CachingStrategy
import com.dratetec.cardinal.core.network.NetworkClient
import io.reactivex.Observable

/**
 * rewardsService defaults to the instance NetworkClient builds, and passing one in replaces it.
 */
class RewardsDataDelegate(
        private val cachingStrategy: CachingStrategy,
        private val rewardsService: RewardsService = NetworkClient.getService(RewardsService::class.java)
) : DataDelegate() {

    /**
     * Uses the injected cachingStrategy, and any error reaches the subscriber's onError.
     */
    fun getAllWinnings(driverId: String): Observable<List<WalletItemResponse>> {
        return NetworkClient.setupNetworkCall(cachingStrategy, rewardsService) { getAllWinnings(driverId, it) }
    }

    /**
     * Ignores the injected strategy and always uses NetworkOnly; any error becomes
     * CurrentWinningResponse(null), so subscribers get an item instead of onError.
     */
    fun getCurrentWinnings(driverId: String): Observable<CurrentWinningResponse> {
        return NetworkClient.setupNetworkCall(CachingStrategy.NetworkOnly, rewardsService) { getCurrentWinnigs(driverId, it) }
                .map { CurrentWinningResponse(it) }
                .onErrorReturn { CurrentWinningResponse(null) }
    }

    fun getEligibilityStatus(driverId: String): Observable<EligibilityStatusResponse> {
        return NetworkClient.setupNetworkCall(cachingStrategy, rewardsService) { getEligibilityStatus(driverId, it) }
    }

    fun getRewardPrograms(driverId: String): Observable<RewardsProgramResponse> {
        return NetworkClient.setupNetworkCall(cachingStrategy, rewardsService) { getRewardPrograms(driverId, it) }
    }

    fun getSocialProof(driverId: String): Observable<SocialProofResponse> {
        return NetworkClient.setupNetworkCall(cachingStrategy, rewardsService) { getSocialProof(driverId, it) }
    }

    /**
     * Always uses NetworkOnly, and any failure is reported as not allowed (false) rather than as
     * an error.
     */
    fun isRewardAllowed(driverId: String): Observable<RewardProgramAllowedResponse> {
        return NetworkClient.setupNetworkCall(CachingStrategy.NetworkOnly, rewardsService) { isRewardAllowed(driverId, it) }
                .onErrorReturn { RewardProgramAllowedResponse(false) }
    }

    companion object {
        const val ELIGIBILITY_RULE = "distraction_free_rating"
    }
}
