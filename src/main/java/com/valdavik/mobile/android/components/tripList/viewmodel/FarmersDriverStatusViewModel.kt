/*
 * Loads the driver profile through DriverProfileDataDelegate and exposes it as read-only LiveData.
 * getDriverProfile asks the delegate for the profile; a success is published to driverProfile, and
 * a failure is only logged, so observers receive nothing. onCleared releases the delegate when the
 * view model is discarded.
 */
package com.valdavik.mobile.android.components.tripList.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dratetec.cardinal.components.profile.delegate.DriverProfileDataDelegate
import com.dratetec.cardinal.components.profile.model.DriverProfile
import timber.log.Timber

class FarmersDriverStatusViewModel : ViewModel() {

    private val driverProfileDelegate = DriverProfileDataDelegate()

    private val mutableDriverProfile = MutableLiveData<DriverProfile>()
    val driverProfile: LiveData<DriverProfile> = mutableDriverProfile

    fun getDriverProfile() {
        driverProfileDelegate.asCallback(driverProfileDelegate.getProfile()) {
            if (it.isSuccess) {
                mutableDriverProfile.value = it.getOrNull()
            } else {
                // The LiveData keeps its previous value, or stays empty, on failure.
                Timber.e(it.exceptionOrNull())
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        driverProfileDelegate.onTerminate()
    }
}
