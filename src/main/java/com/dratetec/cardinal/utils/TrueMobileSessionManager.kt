/*
 * Contract for building a session model from a login response, so that the accelerator session
 * manager can activate it. The two overloads take login responses from two different
 * authentication packages.
 */
package com.dratetec.cardinal.utils

import com.dratetec.cardinal.core.auth.model.LoginResponse
import com.dratetec.cardinal.utils.acceleratorShim.AcceleratorSession
import com.dratetec.cardinal.utils.acceleratorShim.AcceleratorSessionManager

interface TrueMobileSessionManager<SESSION_MODEL : AcceleratorSession> {
    val acceleratorInstance: AcceleratorSessionManager<SESSION_MODEL>

    fun makeSessionModel(loginResponse: LoginResponse): SESSION_MODEL
    fun makeSessionModel(loginResponse: com.dratetec.mobile.core.authentication.model.LoginResponse): SESSION_MODEL
}
