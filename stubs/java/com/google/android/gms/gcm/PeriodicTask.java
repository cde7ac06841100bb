/*
 * Stand-in for Google's PeriodicTask and its Builder (play-services-gcm, which is not served),
 * with the setters the recording SDK calls. The period is in seconds; charging, network, persistence
 * and flex are accepted and not kept (the stand-in's GcmNetworkManager does not enforce them).
 */
package com.google.android.gms.gcm;

public class PeriodicTask {

    private final Builder mBuilder;

    private PeriodicTask(Builder builder) {
        mBuilder = builder;
    }

    public String getTag() {
        return mBuilder.tag;
    }

    public Class<? extends GcmTaskService> getService() {
        return mBuilder.service;
    }

    public long getPeriod() {
        return mBuilder.period;
    }

    public boolean isUpdateCurrent() {
        return mBuilder.updateCurrent;
    }

    public static class Builder {
        private Class<? extends GcmTaskService> service;
        private String tag;
        private boolean updateCurrent;
        private long period = -1;

        public Builder setService(Class<? extends GcmTaskService> service) {
            this.service = service;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setRequiresCharging(boolean requiresCharging) {
            return this;
        }

        public Builder setRequiredNetwork(int requiredNetwork) {
            return this;
        }

        public Builder setUpdateCurrent(boolean updateCurrent) {
            this.updateCurrent = updateCurrent;
            return this;
        }

        public Builder setPersisted(boolean persisted) {
            return this;
        }

        public Builder setPeriod(long period) {
            this.period = period;
            return this;
        }

        public Builder setFlex(long flex) {
            return this;
        }

        /**
         * Requires a service, a tag and a positive period.
         */
        public PeriodicTask build() {
            if (service == null || tag == null || period <= 0) {
                throw new IllegalArgumentException("A periodic task needs a service, a tag and a period.");
            }
            return new PeriodicTask(this);
        }
    }
}
