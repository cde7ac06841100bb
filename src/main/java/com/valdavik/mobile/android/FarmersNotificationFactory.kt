/*
 * Builds Airship push notifications by starting from the default builder and then overriding parts
 * of it. It fills text and title from the push when present, routes taps to BaseActivity with the
 * push's extras, and sets the icon, color and style.
 */
package com.valdavik.mobile.android

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color

import androidx.core.app.NotificationCompat

import com.dratetec.cardinal.base.activity.BaseActivity
import com.urbanairship.push.PushMessage
import com.urbanairship.push.notifications.DefaultNotificationFactory

class FarmersNotificationFactory(context: Context) : DefaultNotificationFactory(context) {
    override fun createNotificationBuilder(
        message: PushMessage,
        notificationId: Int,
        defaultStyle: NotificationCompat.Style?
    ): NotificationCompat.Builder {
        // The default builder is kept as the base, so anything not overridden below keeps its
        // default value.
        val builder = super.createNotificationBuilder(message, notificationId, defaultStyle)
        val alert: String? = message.alert
        // A null alert leaves whatever content text the default builder set.
        if (alert != null) {
            builder.setContentText(alert)
        }
        val title: String? = getTitle(message)
        if (title != null) {
            builder.setContentTitle(title)
        }
        val launchIntent = Intent(context, BaseActivity::class.java).apply {
            // CLEAR_TOP with SINGLE_TOP reuses a running BaseActivity at the top of the task
            // instead of stacking a new one.
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            // The full push bundle is copied, so the activity can read every key the push carried.
            putExtras(message.pushBundle)
        }
        // The notification id as request code gives each notification its own
        // PendingIntent, so each keeps the extras of its own push.
        val contentIntent = PendingIntent.getActivity(
            context, notificationId, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        builder.setContentIntent(contentIntent)
        builder.setSmallIcon(R.drawable.ic_foreground)
        builder.setColor(Color.TRANSPARENT)
        // Without a supplied style, BigTextStyle lets a long alert expand instead of being cut to
        // one line.
        return builder.setStyle(defaultStyle ?: NotificationCompat.BigTextStyle(builder))
    }
}
