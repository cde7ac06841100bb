/*
 * Holds the four session strings and can be built directly or copied field by field from either of
 * two LoginResponse types.
 */
package com.dratetec.cardinal.utils.acceleratorShim

import com.dratetec.cardinal.core.auth.model.LoginResponse

class SessionModel(
    override val accessToken : String,
    override val deviceId: String,
    override val driverId: String,
    override val refreshToken : String
) : AcceleratorSession{

    /**
     * Copies the fields from the core auth login response.
     */
    constructor(loginResponse: LoginResponse): this(
        accessToken = loginResponse.accessToken,
        deviceId = loginResponse.deviceId,
        driverId = loginResponse.driverId,
        refreshToken = loginResponse.refreshToken
    )

    /**
     * Same mapping for the LoginResponse from the mobile authentication package.
     */
    constructor(loginResponse: com.dratetec.mobile.core.authentication.model.LoginResponse): this(
        accessToken = loginResponse.accessToken,
        deviceId = loginResponse.deviceId,
        driverId = loginResponse.driverId,
        refreshToken = loginResponse.refreshToken
    )
}
