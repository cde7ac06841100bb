/*
 * Watches the SMS provider and, unless a trip injection source is set, reads the first returned
 * row, turning a sent message not seen before into two SMS_SENT infraction events on the kit event
 * bus. The base class registers it only when READ_SMS is reported granted. Callbacks arrive on the
 * tracking handler's backing handler. Reported message ids are remembered, so repeated
 * notifications for the same message post nothing.
 */
package io.cens.android.sdk.recording.internal.observers;

import android.Manifest;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import io.cens.android.sdk.core.internal.Registrar;
import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.events.NewInfractionEvent;

import java.util.HashSet;
import java.util.Set;

/**
 * {@link android.database.ContentObserver} for tracking {@code sms} {@link android.content.ContentProvider} changes.
 */

public class SmsContentObserver extends SafeContentObserver {

    private static final Uri SMS_URI = Uri.parse("content://sms");

    /**
     * Ids of sent messages already reported; this class only adds to it and never clears it.
     */
    private final Set<Integer> mFlaggedMessages = new HashSet<>();

    public SmsContentObserver() {
        super(KitManager.getInstance().getTrackingHandler().getBackingHandler(),
            Manifest.permission.READ_SMS);
    }

    @Override
    protected Uri getUri() {
        return SMS_URI;
    }

    @Override
    public void onChange(final boolean selfChange) {
        // Returning here before the query means no infraction is posted while a source is set.
        if (!TextUtils.isEmpty(KitManager.getInstance().getTrackingFeatures().getTripInjectionSource())) {
            return;
        }

        super.onChange(selfChange);
        // Captured once so both events carry the same time.
        final long timestamp = System.currentTimeMillis();
        // Query the sms provider; only the first record is examined
        final Cursor cursor = Registrar.getCoreManager().getContext().getContentResolver().query(SMS_URI, null, null, null, null);

        if (cursor != null) {
            // An empty cursor posts nothing but is still closed below.
            if (cursor.moveToNext()) {
                final int idColumn = cursor.getColumnIndex("_id");
                final int typeColumn = cursor.getColumnIndex("type");
                // getColumnIndex returns -1 for a missing column, and both indexes must be valid
                // before reading values.
                if (idColumn != -1 && typeColumn != -1) {
                    final int id = cursor.getInt(idColumn);
                    final int type = cursor.getInt(typeColumn);
                    if (type == /* sent = 2 */2 && !mFlaggedMessages.contains(id)) {
                        // We have a non-flagged sent message, so post new infraction events.
                        KitManager.getInstance().getEventBus().post(new NewInfractionEvent("SMS_SENT", true, false, timestamp));
                        KitManager.getInstance().getEventBus().post(new NewInfractionEvent("SMS_SENT", false, false, timestamp));
                        // With message 42 still the first row, a later unrelated change finds 42
                        // already flagged and posts nothing.
                        mFlaggedMessages.add(id);
                    }
                } else {
                    Logger.e("SmsContentObserver", "Column error. id=%d type=%d", idColumn, typeColumn);
                }
            }
            cursor.close();
        }
    }
}
