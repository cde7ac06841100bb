/*
 * Joins the app's session-manager contract with the sensor-engine one under a single session type.
 */
package com.dratetec.cardinal.utils.acceleratorShim

import com.dratetec.cardinal.utils.TrueMobileSessionManager

interface CombinedSessionManagerInterface<Session : AcceleratorSession> : TrueMobileSessionManager<Session>, AcceleratorSessionManager<Session> {
}
