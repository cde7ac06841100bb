/*
 * Holds process-wide settings and forwards session, sync, sensor and push calls to one stored
 * session manager. initialize must run before any other member is used, because it fills every
 * lateinit field; reading an unset one throws UninitializedPropertyAccessException. Each later
 * call to initialize replaces all stored values and builds a new resource manager.
 */
package com.dratetec.cardinal.core.auth.utils

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity

import com.dratetec.cardinal.components.tips.model.TipData
import com.dratetec.cardinal.core.auth.model.LoginResponse
import com.dratetec.cardinal.core.data.ResourceManager
import com.dratetec.cardinal.utils.PhoneNumberChecker
import com.dratetec.cardinal.utils.PhoneNumberCheckerInterface
import com.dratetec.cardinal.utils.activateSession
import com.dratetec.cardinal.utils.endSession
import com.dratetec.cardinal.utils.forceSyncSession
import com.dratetec.cardinal.utils.parseTrueMobilePushIntent
import com.dratetec.cardinal.utils.setTrueMobilePushToken
import com.dratetec.cardinal.utils.acceleratorShim.CombinedSessionManagerInterface

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

object Configuration {

    /**
     * This field is private, so callers reach the session manager only through the forwarding
     * members below. The star projection lets a session manager of any type argument be stored.
     */
    private lateinit var sessionManager: CombinedSessionManagerInterface<*>
    lateinit var screenResolution : String
    lateinit var ioScheduler : Scheduler
    lateinit var uiScheduler : Scheduler
    lateinit var computationScheduler : Scheduler
    lateinit var phoneNumberChecker : PhoneNumberCheckerInterface
    lateinit var resourceManager: ResourceManager

    /**
     * The scheduler and checker defaults are the Rx io, Android main-thread and computation
     * schedulers and a new PhoneNumberChecker. Callers can pass other schedulers to change where
     * work runs.
     */
    fun initialize(
        sessionManager: CombinedSessionManagerInterface<*>,
        screenResolution: String,
        @DrawableRes loadingImage: Int,
        ioScheduler: Scheduler = Schedulers.io(),
        uiScheduler: Scheduler = AndroidSchedulers.mainThread(),
        computationScheduler: Scheduler = Schedulers.computation(),
        phoneNumberChecker: PhoneNumberCheckerInterface = PhoneNumberChecker(),
    ) {
        this.sessionManager = sessionManager
        this.screenResolution = screenResolution
        this.ioScheduler = ioScheduler
        this.uiScheduler = uiScheduler
        this.computationScheduler = computationScheduler
        this.phoneNumberChecker = phoneNumberChecker
        // An anonymous ResourceManager is built here and captures loadingImage, so the drawable is
        // looked up only when getGlobalIndeterminate runs.
        resourceManager = object : ResourceManager() {
            override fun getGlobalIndeterminate(applicationContext: Context): Drawable {
                // Context.getDrawable is declared nullable, so an empty GradientDrawable keeps
                // this result non-null.
                return applicationContext.getDrawable(loadingImage) ?: GradientDrawable()
            }

            // The policy and FAQ links return Uri.EMPTY, tipData is an empty list, and
            // removeSplashTheme does nothing.
            override val policyUrl: Uri
                get() = Uri.EMPTY

            override val faqUri: Uri
                get() = Uri.EMPTY


            override val tipData: List<TipData>
                get() = listOf()

            override fun removeSplashTheme(activity: AppCompatActivity) {}
        }
    }

    fun activateSession(loginResponse: LoginResponse) {
        sessionManager.activateSession(loginResponse)
    }
    /**
     * This overload takes the LoginResponse type from the mobile core authentication package; both
     * overloads pass the response straight to the session manager.
     */
    fun activateSession(loginResponse: com.dratetec.mobile.core.authentication.model.LoginResponse) {
        sessionManager.activateSession(loginResponse)
    }
    fun endSession() = sessionManager.endSession()

    /**
     * Force synchronization of the current data.
     */
    fun forceSync() = sessionManager.forceSyncSession()
    
    // ========== ACCELEROMETER SENSOR ACCESS ==========
    
    /**
     * Get the available sensors.
     */
    val availableSensors: HashMap<String, Boolean>
        get() = sessionManager.availableSensors
    
    /**
     * Get the type of accelerometer sensor being used.
     */
    val accelerometerSensorTypeName: String
        get() = sessionManager.accelerometerSensorTypeName
    
    /**
     * Get the type of gyroscope sensor being used.
     */
    val gyroscopeSensorTypeName: String
        get() = sessionManager.gyroscopeSensorTypeName
    
    /**
     * Get the type of magnetometer sensor being used.
     */
    val magnetometerSensorTypeName: String
        get() = sessionManager.magnetometerSensorTypeName

    /**
     * A null intent is passed on to the session manager as it is.
     */
    fun parsePushIntent(intent : Intent?) = sessionManager.parseTrueMobilePushIntent(intent)

    /**
     * A nullable channelId is forwarded as the push token.
     */
    fun setPushToken(channelId : String?) = sessionManager.setTrueMobilePushToken(channelId)
}
