/*
 * Asks the rewards delegate whether the current session's driver may use the reward program and
 * exposes the answer through read-only LiveData. fetchRewardAllowed starts a network request whose
 * callback publishes a successful result or logs the error. onCleared ends the delegate when the
 * ViewModel is discarded.
 */
package com.valdavik.mobile.android.components.tabbar.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dratetec.cardinal.components.rewards.delegate.RewardsDataDelegate
import com.dratetec.cardinal.components.rewards.model.RewardProgramAllowedResponse
import com.dratetec.cardinal.core.network.CachingStrategy
import com.dratetec.cardinal.core.network.Session

import timber.log.Timber

class FarmersRewardAllowedViewModel : ViewModel() {

    /**
     * NetworkOnly means every fetchRewardAllowed call goes to the network rather than reusing a
     * cached answer.
     */
    private val rewardDelegate = RewardsDataDelegate(CachingStrategy.NetworkOnly)
    private val mutableRewardAllowed = MutableLiveData<RewardProgramAllowedResponse>()

    val rewardAllowedLiveData: LiveData<RewardProgramAllowedResponse> = mutableRewardAllowed

    fun fetchRewardAllowed() {
        with(rewardDelegate) {
            asCallback(isRewardAllowed(Session.driverId)) { reward ->
                        if (reward.isSuccess) {
                            // A failed request leaves the last published value in place, so
                            // observers only ever receive successful answers.
                            mutableRewardAllowed.value = reward.getOrNull()
                        } else {
                            Timber.e(reward.exceptionOrNull())
                        }
                    }
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Ends the delegate's work together with this ViewModel's lifetime.
        rewardDelegate.onTerminate()
    }
}
