/*
 * Contract for driving a sensor engine's session: activating a typed session, syncing, terminating
 * and handling push tokens and intents. It also reports which sensor type names it offers and
 * whether each is available.
 */
package com.dratetec.cardinal.utils.acceleratorShim

import android.content.Intent

interface AcceleratorSessionManager<Session : AcceleratorSession> {
    public fun activate(session: Session)
    public fun forceSync()
    public val accelerometerSensorTypeName : String
    public val availableSensors : HashMap<String, Boolean>
    public val gyroscopeSensorTypeName : String
    public val magnetometerSensorTypeName : String
    public fun hasSession() : Boolean
    public fun parsePushIntent(intent: Intent?)
    public fun setPushToken(registrationId: String?)
    public fun terminate()
}
