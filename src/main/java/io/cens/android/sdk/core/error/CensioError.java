/*
 * Immutable error value made of a Reason category, a free-text message and an integer status,
 * which also implements Parcelable so it can be written to and rebuilt from an Android Parcel. The
 * parcel constructor and writeToParcel must stay in the same field order, and equals and hashCode
 * both use all three fields.
 */
package io.cens.android.sdk.core.error;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Concise class that identifies the error reason.
 */
public final class CensioError implements Parcelable {
    /**
     * Parcels store a Reason by its ordinal and rebuild it with values(), so the declaration order
     * of these constants is part of the parcel encoding.
     */
    public enum Reason {
        HTTP,
        NETWORK,
        PARSING,
        UNKNOWN
    }

    private final Reason reason;
    private final String message;
    private final int status;

    public CensioError(final Reason reason, final String message) {
        // Without an explicit status, -1 is stored.
        this(reason, message, -1);
    }

    public CensioError(final Reason reason, final String message, final int status) {
        this.reason = reason;
        this.status = status;
        this.message = message;
    }

    protected CensioError(Parcel in) {
        // Reads in the same order writeToParcel writes: reason ordinal (-1 means null), message,
        // status.
        final int tmpReason = in.readInt();
        reason = tmpReason == -1 ? null : Reason.values()[tmpReason];
        message = in.readString();
        status = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CensioError)) {
            return false;
        }

        final CensioError error = (CensioError) o;

        if (status != error.status) {
            return false;
        } else if (reason != error.reason) {
            return false;
        }
        // Compares messages null-safely: two null messages are equal, and a null message never
        // equals a non-null one.
        return !(message != null ? !message.equals(error.message) : error.message != null);

    }

    public String getMessage() {
        return message;
    }

    public Reason getReason() {
        return reason;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public int hashCode() {
        // Example: reason null, message null, status -1 gives ((0 * 31) + 0) * 31 + (-1) = -1.
        int result = reason != null ? reason.hashCode() : 0;
        result *= 31;
        result += message != null ? message.hashCode() : 0;
        result *= 31;
        result += status;
        return result;
    }

    @Override
    public String toString() {
        return "CensioError{" +
                "reason=" + reason +
                ", message='" + message + '\'' +
                ", status=" + status +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes -1 for a null reason so the parcel constructor can restore null.
        dest.writeInt(reason == null ? -1 : reason.ordinal());
        dest.writeString(message);
        dest.writeInt(status);
    }

    public static final Creator<CensioError> CREATOR = new Creator<CensioError>() {
        @Override
        public CensioError createFromParcel(Parcel in) {
            return new CensioError(in);
        }

        @Override
        public CensioError[] newArray(int size) {
            return new CensioError[size];
        }
    };
}
