/*
 * Carries a snapshot of recording state as a pause context: an unattended flag, a heartbeat flag,
 * company and driver recording intents, and an optional RecordingPauseSchedule. The Builder
 * requires only the unattended flag up front. The heartbeat and intent flags default to false and
 * the schedule to null until their setters are called. The private constructor copies every
 * Builder field into final fields, but the schedule reference is shared rather than copied. equals
 * and hashCode treat two contexts as equal only when all five values match.
 */
package io.cens.android.sdk.recording.internal.models;

import io.cens.android.sdk.recording.models.RecordingPauseSchedule;

public class TrackingPauseContext {

    private final boolean mUnattendedRecording;
    private final boolean mHeartbeatRecording;
    private final boolean mCompanyRecordingIntent;
    private final boolean mDriverRecordingIntent;
    private final RecordingPauseSchedule mSchedule;

    private TrackingPauseContext(Builder builder) {
        this.mUnattendedRecording = builder.unattendedRecording;
        this.mHeartbeatRecording = builder.heartbeatRecording;
        this.mCompanyRecordingIntent = builder.companyRecordingIntent;
        this.mDriverRecordingIntent = builder.driverRecordingIntent;
        this.mSchedule = builder.schedule;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TrackingPauseContext)) return false;

        final TrackingPauseContext that = (TrackingPauseContext) o;

        if (mUnattendedRecording != that.mUnattendedRecording) return false;
        if (mHeartbeatRecording != that.mHeartbeatRecording) return false;
        if (mCompanyRecordingIntent != that.mCompanyRecordingIntent) return false;
        if (mDriverRecordingIntent != that.mDriverRecordingIntent) return false;
        // The schedule is compared with its own equals, and two null schedules count as equal. A
        // context without a schedule therefore matches only another context without one.
        return mSchedule != null ? mSchedule.equals(that.mSchedule) : that.mSchedule == null;
    }

    public boolean getCompanyRecordingIntent() {
        return mCompanyRecordingIntent;
    }

    public boolean getDriverRecordingIntent() {
        return mDriverRecordingIntent;
    }

    public boolean getHeartbeatRecording() {
        return mHeartbeatRecording;
    }

    public RecordingPauseSchedule getSchedule() {
        return mSchedule;
    }

    public boolean getUnattentedRecording() {
        return mUnattendedRecording;
    }

    @Override
    public int hashCode() {
        // Each flag contributes 1 or 0 and is then multiplied through by 31. For example,
        // unattended true with everything else false gives 1, then 31, 961, 29791, and finally
        // 923521 after the null schedule adds 0.
        int result = (mUnattendedRecording ? 1 : 0);
        result = 31 * result + (mHeartbeatRecording ? 1 : 0);
        result = 31 * result + (mCompanyRecordingIntent ? 1 : 0);
        result = 31 * result + (mDriverRecordingIntent ? 1 : 0);
        result = 31 * result + (mSchedule != null ? mSchedule.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TrackingPauseContext{" + "mUnattendedRecording=" + mUnattendedRecording + ", mHeartbeatRecording=" + mHeartbeatRecording +
                ", mCompanyRecordingIntent=" + mCompanyRecordingIntent + ", mDriverRecordingIntent=" + mDriverRecordingIntent + ", mSchedule=" +
                mSchedule + '}';
    }

    public static class Builder {

        /**
         * Final because it is the only value the Builder requires up front. The remaining fields
         * keep Java defaults of false and null unless set.
         */
        private final boolean unattendedRecording;
        private boolean heartbeatRecording;
        private boolean companyRecordingIntent;
        private boolean driverRecordingIntent;
        private RecordingPauseSchedule schedule;

        public Builder(boolean unattendedRecording) {
            this.unattendedRecording = unattendedRecording;
        }

        /**
         * Can be called repeatedly. Each call yields a separate context holding the Builder's
         * current values, so later setter calls do not alter contexts already built.
         */
        public TrackingPauseContext build() {
            return new TrackingPauseContext(this);
        }

        public Builder setCompanyRecordingIntent(boolean companyRecordingIntent) {
            this.companyRecordingIntent = companyRecordingIntent;

            return this;
        }

        public Builder setDriverRecordingIntent(boolean driverRecordingIntent) {
            this.driverRecordingIntent = driverRecordingIntent;

            return this;
        }

        public Builder setHeartbeatRecording(boolean heartbeatRecording) {
            this.heartbeatRecording = heartbeatRecording;

            return this;
        }

        /**
         * Null is accepted and stored as is. equals, hashCode and toString all tolerate a missing
         * schedule.
         */
        public Builder setSchedule(RecordingPauseSchedule schedule) {
            this.schedule = schedule;

            return this;
        }
    }
}
