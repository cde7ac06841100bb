/*
 * Stands in as the sensor-engine session manager when no engine is integrated: activate, sync,
 * push handling and terminate only write a debug log and return. It still meets both session
 * contracts, building SessionModel values from either login response type and reporting a session
 * as present, so callers can follow one code path with or without an engine.
 */
package com.dratetec.cardinal.utils.acceleratorShim

import android.content.Intent
import com.dratetec.cardinal.core.auth.model.LoginResponse
import timber.log.Timber

class NoAcceleratorSessionManager : CombinedSessionManagerInterface<SessionModel>{
    /**
     * Returns itself, so the accelerator side of the combined contract is this same no-op object.
     */
    override val acceleratorInstance: NoAcceleratorSessionManager
        get() = this


    override fun activate(session: SessionModel) {
        Timber.d("No Sensor Engine integrated, cannot activate session in sensor engine")
    }

    override val accelerometerSensorTypeName : String
        get() = ""

    override val gyroscopeSensorTypeName : String
        get() = ""

    override val magnetometerSensorTypeName : String
        get() = ""

    /**
     * Builds a new map on every read, marking each sensor type name as available.
     */
    override val availableSensors: HashMap<String, Boolean>
        get() {
            Timber.d("No session manager detected. Cannot validate available sensors.")
            return hashMapOf(
                Pair(accelerometerSensorTypeName, true),
                Pair(magnetometerSensorTypeName, true),
                Pair(gyroscopeSensorTypeName, true)
            )
        }

    override fun forceSync() {
        Timber.d("No Sensor Engine integrated, cannot force sync session in sensor engine")
    }

    /**
     * Reports true so callers proceed as if a session exists, even though activate stores nothing.
     */
    override fun hasSession(): Boolean {
        Timber.d("No Sensor Engine integrated, returning true for hasSession")
        return true
    }

    override fun makeSessionModel(loginResponse : LoginResponse): SessionModel {
        return SessionModel(loginResponse)
    }

    override fun makeSessionModel(loginResponse : com.dratetec.mobile.core.authentication.model.LoginResponse): SessionModel {
        return SessionModel(loginResponse)
    }

    override fun parsePushIntent(intent: Intent?) {
        Timber.d("No Sensor Engine integrated, cannot parse push intent in sensor engine")
    }

    override fun setPushToken(registrationId: String?) {
        Timber.d("No Sensor Engine integrated, cannot set push token in sensor engine")
    }

    override fun terminate() {
        Timber.d("No Sensor Engine integrated, cannot terminate session in sensor engine")
    }
}
