/*
 * Extension helpers that run a TrueMobileSessionManager's accelerator session through its
 * lifecycle. Activation builds a session model from a login response, while ending first clears
 * the app's own Session and shared prefs and then terminates. Push intents and push tokens are
 * passed on only while a session exists, so calls made before activation or after ending are
 * silently dropped.
 */
@file:JvmName("TrueMobileSessionManagerKt")

package com.dratetec.cardinal.utils

import android.content.Intent
import com.dratetec.cardinal.core.auth.model.LoginResponse
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.utils.acceleratorShim.AcceleratorSession

fun <SESSION_MODEL : AcceleratorSession>
        TrueMobileSessionManager<SESSION_MODEL>.activateSession(loginResponse: LoginResponse) =
    activateSessionHelper(makeSessionModel(loginResponse))

fun <SESSION_MODEL : AcceleratorSession>
        TrueMobileSessionManager<SESSION_MODEL>.activateSession(loginResponse:
            com.dratetec.mobile.core.authentication.model.LoginResponse) =
    activateSessionHelper(makeSessionModel(loginResponse))

private fun <SESSION_MODEL : AcceleratorSession>
        TrueMobileSessionManager<SESSION_MODEL>.activateSessionHelper(sessionModel: SESSION_MODEL) {
    acceleratorInstance.run {
        // If a session already exists, activation does nothing and the model that was just built
        // is discarded. A sync is forced only right after a fresh activation.
        if (!hasSession()) {
            activate(sessionModel)
            forceSync()
        }
    }
}

fun TrueMobileSessionManager<*>.endSession() {
    Session.removeSession()
    Session.clearSharedPrefs()

    acceleratorInstance.run {
        if (hasSession()) {
            terminate()
        }
    }
}

fun TrueMobileSessionManager<*>.forceSyncSession() {
    acceleratorInstance.forceSync()
}

fun TrueMobileSessionManager<*>.parseTrueMobilePushIntent(intent: Intent?) {
    acceleratorInstance.run {
        if (hasSession()) {
            parsePushIntent(intent)
        }
    }
}

fun TrueMobileSessionManager<*>.setTrueMobilePushToken(channelId: String?) {
    acceleratorInstance.run {
        if (hasSession()) {
            setPushToken(channelId)
        }
    }
}
