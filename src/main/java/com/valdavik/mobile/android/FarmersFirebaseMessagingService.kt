/*
 * Takes Firebase Cloud Messaging callbacks as the registered messaging service and forwards each
 * message and each token refresh to Airship's FCM handlers, passing only the application context.
 */
package com.valdavik.mobile.android

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.urbanairship.push.fcm.AirshipFirebaseInstanceIdService
import com.urbanairship.push.fcm.AirshipFirebaseMessagingService

class FarmersFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        AirshipFirebaseMessagingService.processMessageSync(applicationContext, message)
    }

    override fun onNewToken(token: String) {
        // The token argument is not passed on.
        AirshipFirebaseInstanceIdService.processTokenRefresh(applicationContext)
    }
}
