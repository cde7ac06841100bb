/*
 * Adapts the recording SDK's process-wide SessionManager to CombinedSessionManagerInterface, so
 * login code can start, end and query a session through one interface. Activation needs a
 * SessionModel from either makeSessionModel overload, one for each login response type. Sensor
 * availability is read from the RecordingKit passed in, which TrueMotionApplication also hands to
 * the SDK at initialization.
 */
package com.dratetec.mobile.client.application

import android.content.Intent
import com.dratetec.cardinal.core.auth.model.LoginResponse
import com.dratetec.cardinal.utils.acceleratorShim.CombinedSessionManagerInterface
import com.dratetec.cardinal.utils.acceleratorShim.SessionModel
import io.cens.android.sdk.core.SessionManager
import io.cens.android.sdk.core.internal.models.CoreSession
import io.cens.android.sdk.recording.IRecordingKit
import io.cens.android.sdk.recording.RecordingKit

/**
 * Session manager backed by the recording SDK: signing in activates the SDK session (which starts
 * recording through the kit), signing out terminates it.
 */
class TrueMotionSessionManager(private val recordingKit: RecordingKit) : CombinedSessionManagerInterface<SessionModel> {

    /**
     * Looked up on every access rather than stored, so each call goes to whatever instance
     * getInstance returns at that moment.
     */
    private val sdk: SessionManager
        get() = SessionManager.getInstance()

    override val acceleratorInstance: TrueMotionSessionManager
        get() = this

    override fun makeSessionModel(loginResponse: LoginResponse): SessionModel = SessionModel(loginResponse)

    override fun makeSessionModel(loginResponse: com.dratetec.mobile.core.authentication.model.LoginResponse): SessionModel =
        SessionModel(loginResponse)

    /**
     * Passes the driver id, device id, access token and refresh token, in that order, into the
     * SDK's CoreSession.
     */
    override fun activate(session: SessionModel) =
        sdk.activate(CoreSession(session.driverId, session.deviceId, session.accessToken, session.refreshToken))

    override fun terminate() = sdk.terminate()

    override fun forceSync() = sdk.forceSync()

    /**
     * isInitialized is checked first, so an SDK that was never initialized reports no session
     * without hasSession being asked.
     */
    override fun hasSession(): Boolean = sdk.isInitialized && sdk.hasSession()

    override fun parsePushIntent(intent: Intent?) {
        // A null intent is ignored rather than forwarded.
        if (intent != null) sdk.parsePushIntent(intent)
    }

    override fun setPushToken(registrationId: String?) = sdk.setPushToken(registrationId)

    override val accelerometerSensorTypeName: String
        get() = IRecordingKit.ACCELEROMETER_SENSOR_TYPE

    override val gyroscopeSensorTypeName: String
        get() = IRecordingKit.GYROSCOPE_SENSOR_TYPE

    override val magnetometerSensorTypeName: String
        get() = IRecordingKit.MAGNETOMETER_SENSOR_TYPE

    override val availableSensors: HashMap<String, Boolean>
        get() = recordingKit.availableSensors
}
