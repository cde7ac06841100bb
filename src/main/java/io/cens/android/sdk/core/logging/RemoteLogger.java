/*
 * Ships log entries to a remote collector through a client built once per instance. Building it
 * requires Registrar.getCoreManager() to be ready, since the context and SDK identifiers come from
 * it. Each log call refreshes the session fields before LoggerBase dispatches to the priority
 * methods, which forward to the client with the throwable first.
 */
package io.cens.android.sdk.core.logging;

import android.text.TextUtils;

import io.cens.android.sdk.core.annotations.Experimental;
import io.cens.android.sdk.core.internal.Registrar;
import io.cens.android.sdk.core.internal.utils.Check;
import io.cens.android.sumologic.Sumologic;

@Experimental
public final class RemoteLogger extends LoggerBase {
    private final Sumologic.Client mClient;

    RemoteLogger(String endpointUrl) {
        Check.notNullOrEmpty(endpointUrl, "endpointUrl");

        // The collector source, upload interval and upload size trigger are fixed here, and
        // endpointUrl has already gone through Check.notNullOrEmpty.
        mClient = new Sumologic.Client.Builder(Registrar.getCoreManager().getContext())
                .setCollectorUrl(endpointUrl)
                .setCollectorSource("io.cens.android.sdk")
                .setUploadIntervalMs(86400L)
                .setUploadTriggerBytes(5242880L)
                .build();
        // These values are set once, so later changes to the instance id or endpoint are not
        // picked up; an empty endpoint is sent as "EMPTY".
        mClient.setUserData("sdk_version", "4.14.12");
        mClient.setUserData("sdk_git_sha", "48311af6");
        mClient.setUserData("sdk_instance_id", Registrar.getCoreManager().getInstanceId());
        mClient.setUserData("sdk_endpoint", TextUtils.isEmpty(Registrar.getCoreManager().getEndpoint()) ? "EMPTY" : Registrar.getCoreManager().getEndpoint());
    }

    /**
     * Runs before every log, so each entry carries the current session's driver and device ids;
     * with no session, both are set to null rather than left over from an earlier session.
     */
    private void setSessionMetadata() {
        if (Registrar.getCoreManager().getSession() != null) {
            mClient.setUserData("driver_id", Registrar.getCoreManager().getSession().getDriverId());
            mClient.setUserData("device_id", Registrar.getCoreManager().getSession().getDeviceId());
        } else {
            mClient.setUserData("driver_id", null);
            mClient.setUserData("device_id", null);
        }
    }

    @Override
    public void d(String tag, String message, Throwable throwable) {
        mClient.d(throwable, tag, message);
    }

    @Override
    public void e(String tag, String message, Throwable throwable) {
        mClient.e(throwable, tag, message);
    }

    /**
     * Runs the base no-op first, then asks the client to send what it holds.
     */
    @Override
    public void flush() {
        super.flush();
        mClient.flush();
    }

    @Override
    public void i(String tag, String message, Throwable throwable) {
        mClient.i(throwable, tag, message);
    }

    @Override
    public void log(int priority, String tag, String message, Throwable throwable) {
        setSessionMetadata();
        super.log(priority, tag, message, throwable);
    }

    @Override
    public void v(String tag, String message, Throwable throwable) {
        mClient.v(throwable, tag, message);
    }

    @Override
    public void w(String tag, String message, Throwable throwable) {
        mClient.w(throwable, tag, message);
    }
}
