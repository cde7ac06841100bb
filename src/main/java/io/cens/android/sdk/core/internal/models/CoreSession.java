/*
 * Holds the driver id, device id, access token and refresh token that identify a signed-in
 * session, and moves them between forms: a JSON object (createFromJSON and toJSON use the same
 * four keys, so they round-trip), an Android Parcel (the Parcel constructor and writeToParcel read
 * and write the fields in one fixed order) and a debug string. The public constructor turns null
 * or empty inputs into "", so values built that way are never null. equals and hashCode compare
 * all four fields.
 */
package io.cens.android.sdk.core.internal.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.cens.android.sdk.core.Session;
import io.cens.android.sdk.core.models.IJSON;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The CoreSession object contains the fundamental data required for performing network operations and authentication.
 */
public class CoreSession implements Parcelable, Session, IJSON {

    private final String mDriverId;
    private final String mDeviceId;
    private final String mAccessToken;
    private final String mRefreshToken;

    /**
     * Reads the strings in the exact order writeToParcel writes them; changing either order alone
     * would swap fields, e.g. a token would land in mDeviceId.
     */
    protected CoreSession(Parcel in) {
        mDriverId = in.readString();
        mDeviceId = in.readString();
        mAccessToken = in.readString();
        mRefreshToken = in.readString();
    }

    /**
     * Null and "" both become "", so getters and toJSON never yield null for sessions built here,
     * e.g. a null refresh token serializes as "refresh_token": "".
     */
    public CoreSession(String driverId,
                       String deviceId,
                       String accessToken,
                       String refreshToken) {
        mDriverId = TextUtils.isEmpty(driverId) ? "" : driverId;
        mDeviceId = TextUtils.isEmpty(deviceId) ? "" : deviceId;
        mAccessToken = TextUtils.isEmpty(accessToken) ? "" : accessToken;
        mRefreshToken = TextUtils.isEmpty(refreshToken) ? "" : refreshToken;
    }

    /**
     * getString throws JSONException when any of the four keys is missing, so a partial server
     * response fails instead of producing a half-filled session.
     */
    public static CoreSession createFromJSON(JSONObject jsonObject) throws JSONException {
        return new CoreSession(
                jsonObject.getString("driver_id"),
                jsonObject.getString("device_id"),
                jsonObject.getString("access_token"),
                jsonObject.getString("refresh_token")
        );
    }

    /**
     * Android uses this to rebuild instances from a Parcel; it delegates to the protected Parcel
     * constructor.
     */
    public static final Creator<CoreSession> CREATOR = new Creator<CoreSession>() {
        @Override
        public CoreSession createFromParcel(Parcel in) {
            return new CoreSession(in);
        }

        @Override
        public CoreSession[] newArray(int size) {
            return new CoreSession[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than a class check, so a subclass instance with the same four
        // values compares equal to a plain CoreSession.
        if (!(o instanceof CoreSession)) return false;

        CoreSession session = (CoreSession) o;

        // Null-tolerant comparisons cover sessions rebuilt from a Parcel, where the public
        // constructor's null-to-empty normalization is bypassed.
        if (mDriverId != null ? !mDriverId.equals(session.mDriverId) : session.mDriverId != null)
            return false;
        if (mDeviceId != null ? !mDeviceId.equals(session.mDeviceId) : session.mDeviceId != null)
            return false;
        if (mAccessToken != null ? !mAccessToken.equals(session.mAccessToken) : session.mAccessToken != null)
            return false;
        return mRefreshToken != null ? mRefreshToken.equals(session.mRefreshToken) : session.mRefreshToken == null;

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getAccessToken() {
        return mAccessToken;
    }

    @Override
    public String getDeviceId() {
        return mDeviceId;
    }

    @Override
    public String getDriverId() {
        return mDriverId;
    }

    @Override
    public String getRefreshToken() {
        return mRefreshToken;
    }

    /**
     * Combines the same four fields as equals with the usual multiply-by-31 scheme, keeping equal
     * sessions at equal hash codes.
     */
    @Override
    public int hashCode() {
        int result = mDriverId != null ? mDriverId.hashCode() : 0;
        result = 31 * result + (mDeviceId != null ? mDeviceId.hashCode() : 0);
        result = 31 * result + (mAccessToken != null ? mAccessToken.hashCode() : 0);
        result = 31 * result + (mRefreshToken != null ? mRefreshToken.hashCode() : 0);
        return result;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject jsonSession = new JSONObject();
        jsonSession.put("driver_id", mDriverId);
        jsonSession.put("device_id", mDeviceId);
        jsonSession.put("access_token", mAccessToken);
        jsonSession.put("refresh_token", mRefreshToken);
        return jsonSession;
    }

    /**
     * Returns a String representing this object. NOTE: This is safe to use internally and in
     * demos but should never be logged publically or displayed in any app UI.
     *
     * @return This session as a String.
     */
    @Override
    public String toString() {
        return "CoreSession{" +
                "mDriverId='" + mDriverId + '\'' +
                ", mDeviceId='" + mDeviceId + '\'' +
                ", mAccessToken='" + mAccessToken + '\'' +
                ", mRefreshToken='" + mRefreshToken + '\'' +
                '}';
    }

    /**
     * Writes in the same field order that the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(mDriverId);
        dest.writeString(mDeviceId);
        dest.writeString(mAccessToken);
        dest.writeString(mRefreshToken);
    }
}
