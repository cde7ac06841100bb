/*
 * Read-only credentials and identifiers that make up one sensor-engine session.
 */
package com.dratetec.cardinal.utils.acceleratorShim

interface AcceleratorSession {
    public val accessToken : String
    public val deviceId : String
    public val driverId : String
    public val refreshToken : String
}
