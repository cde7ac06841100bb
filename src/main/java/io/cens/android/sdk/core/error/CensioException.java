/*
 * Checked exception carrying a Reason, an integer status and a localized message that is kept
 * apart from the detail message handed to Exception. Both constructors share initialize, and
 * getLocalizedMessage returns the stored localized text instead of the detail message.
 */
package io.cens.android.sdk.core.error;

import io.cens.android.sdk.core.error.CensioError.Reason;

/**
 * Exception carrying a {@link CensioError.Reason}, a status and a localized message.
 */
public class CensioException extends Exception {

    private Reason mReason;
    private int mStatus;
    private String mLocalizedMessage;

    public CensioException(Reason reason, int status, String detailMessage, String localizedMessage) {
        super(detailMessage);
        initialize(reason, status, localizedMessage);
    }

    public CensioException(Reason reason, int status, String detailMessage, String localizedMessage, Throwable throwable) {
        super(detailMessage, throwable);
        initialize(reason, status, localizedMessage);
    }

    /**
     * Shared by both constructors so the optional cause is the only difference between them.
     */
    private void initialize(Reason reason, int status, String localizedMessage) {
        mReason = reason;
        mStatus = status;
        mLocalizedMessage = localizedMessage;
    }

    @Override
    public String getLocalizedMessage() {
        // Can differ from getMessage(), and is null whenever the constructor received null.
        return mLocalizedMessage;
    }

    public Reason getReason() {
        return mReason;
    }

    public int getStatus() {
        return mStatus;
    }

    @Override
    public String toString() {
        return "NetworkException{" +
                "mReason=" + mReason +
                ", mStatus=" + mStatus +
                ", mLocalizedMessage='" + mLocalizedMessage + '\'' +
                '}';
    }
}
