package io.cens.android.sdk.core.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import io.cens.android.sdk.core.internal.utils.PackageUtils;

/**
 * The OnPremSession object contains the fundamental data required for performing network operations
 * and authentication for On Prem applications.
 */
public final class OnPremSession extends CoreSession {

    protected OnPremSession(Parcel in) {
        // The parcel layout is inherited unchanged from CoreSession.
        super(in);
    }

    public OnPremSession(String driverId) {
        // Each instance gets a newly generated device id and empty tokens, so two sessions for the
        // same driver are not equal.
        super(driverId, PackageUtils.generateUUID(), "", "");
    }

    /**
     * Without this CREATOR, unparcelling would produce a plain CoreSession.
     */
    public final static Parcelable.Creator<OnPremSession> CREATOR = new Parcelable.Creator<OnPremSession>() {
        @Override
        public OnPremSession createFromParcel(Parcel in) {
            return new OnPremSession(in);
        }

        @Override
        public OnPremSession[] newArray(int size) {
            return new OnPremSession[size];
        }
    };
}
