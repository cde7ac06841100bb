/*
 * Persists core SDK state in a SharedPreferences file opened with mode 0 (private): a generated
 * instance id, the push registration id and four session fields. A session is rebuilt on each read
 * and counts as absent only when all four fields are empty. Every write uses apply, which updates
 * memory at once and saves to disk in the background.
 */
package io.cens.android.sdk.core.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import io.cens.android.sdk.core.Session;
import io.cens.android.sdk.core.internal.models.CoreSession;
import io.cens.android.sdk.core.internal.utils.PackageUtils;

import java.util.Locale;

public final class CorePreferences {

    private final SharedPreferences mSharedPreferences;

    public CorePreferences(Context context) {
        mSharedPreferences = context.getSharedPreferences("sdk-core.prefs", 0);
        initialize();
    }

    private void initialize() {
        // Generated only when none is stored, so the id survives app restarts; Locale.US keeps
        // upper-casing independent of the device locale.
        if (TextUtils.isEmpty(getInstanceId())) {
            mSharedPreferences.edit()
                    .putString("instanceId",
                            PackageUtils.generateUUID().toUpperCase(Locale.US)).apply();
        }
    }

    public String getInstanceId() {
        return mSharedPreferences.getString("instanceId", "");
    }

    public String getRegistrationId() {
        // Returns "" when nothing has been set.
        return mSharedPreferences.getString("registrationId2", "");
    }

    public Session getSession() {
        final String driverId = mSharedPreferences.getString("driverId2", "");
        final String deviceId = mSharedPreferences.getString("deviceId2", "");
        final String accessToken = mSharedPreferences.getString("accessToken2", "");
        final String refreshToken = mSharedPreferences.getString("refreshToken2", "");
        // Returns null only when all four fields are empty; if any is stored, a CoreSession is
        // built with "" for the missing ones.
        if (TextUtils.isEmpty(driverId) && TextUtils.isEmpty(deviceId) && TextUtils.isEmpty(accessToken)
                && TextUtils.isEmpty(refreshToken)) {
            return null;
        }
        return new CoreSession(driverId, deviceId, accessToken, refreshToken);
    }

    public void removeSession() {
        // Removes only the session keys; the instance id and registration id are kept.
        mSharedPreferences.edit()
                .remove("driverId2")
                .remove("deviceId2")
                .remove("accessToken2")
                .remove("refreshToken2")
                .apply();
    }

    public void setRegistrationId(String registrationId) {
        mSharedPreferences.edit().putString("registrationId2", registrationId).apply();
    }

    public void setSession(Session session) {
        // Expects a non-null session, since its four getters are called directly.
        mSharedPreferences.edit()
                .putString("driverId2", session.getDriverId())
                .putString("deviceId2", session.getDeviceId())
                .putString("accessToken2", session.getAccessToken())
                .putString("refreshToken2", session.getRefreshToken())
                .apply();
    }
}
