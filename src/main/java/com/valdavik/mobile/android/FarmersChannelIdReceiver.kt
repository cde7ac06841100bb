/*
 * Reacts to Airship channel and notification broadcasts. When a channel is created or updated, it
 * reads the current channel id from the shared push manager, hands it to Session and
 * Configuration, and forces a sync. An opened notification is cancelled from the tray before the
 * base handling runs. Every incoming intent goes to Configuration.parsePushIntent before the
 * superclass dispatches it to these callbacks.
 */
package com.valdavik.mobile.android

import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationManagerCompat

import com.dratetec.cardinal.core.auth.utils.Configuration
import com.dratetec.cardinal.core.network.Session
import com.urbanairship.AirshipReceiver
import com.urbanairship.UAirship
import com.urbanairship.push.PushManager

import timber.log.Timber

class FarmersChannelIdReceiver : AirshipReceiver() {

    private fun uploadSession() {
        val pushManager: PushManager = UAirship.shared().pushManager
        // The id comes from the push manager, not from the callback argument, and may be null.
        pushManager.channelId.apply {
            // Session always gets a non-null string, which is empty when no id exists, while
            // setPushToken receives the raw, possibly null value.
            Session.channelId = this.orEmpty()
            Configuration.setPushToken(this)
            Configuration.forceSync()
        }
    }

    override fun onChannelCreated(context: Context, channelId: String) {
        Timber.i("Channel created. Channel Id: $channelId.")
        super.onChannelCreated(context, channelId)
        uploadSession()
    }

    override fun onChannelRegistrationFailed(context: Context) {
        Timber.i("Channel registration failed")
        super.onChannelRegistrationFailed(context)
    }

    override fun onChannelUpdated(context: Context, channelId: String) {
        Timber.i("Channel updated. Channel Id: $channelId.")
        super.onChannelUpdated(context, channelId)
        uploadSession()
    }

    override fun onNotificationOpened(
        context: Context,
        notificationInfo: NotificationInfo,
        actionButtonInfo: ActionButtonInfo
    ): Boolean {
        NotificationManagerCompat
            .from(context)
            .cancel(notificationInfo.notificationId)

        return super.onNotificationOpened(context, notificationInfo, actionButtonInfo)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // Parsing comes first, so Configuration has seen the intent before any callback triggered
        // by super.onReceive runs.
        Configuration.parsePushIntent(intent)
        super.onReceive(context, intent)
    }
}
