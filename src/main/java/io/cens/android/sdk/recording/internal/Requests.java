/*
 * Builds RxJava observables for the recording SDK's calls to the server: marking this device as
 * the active recorder, reading, setting and cancelling the unattended recording pause, reading the
 * recording intent, uploading survey results and uploading gzip msgpack report chunks. Each
 * request is described with an authenticated RequestConfig and turned into an observable by
 * RequestFactory, and JSON responses are parsed inside map steps. Failures while building a
 * request or parsing a response reach subscribers as onError rather than being thrown to the
 * caller. Upload chunks rejected with a 4xx status are swallowed so the caller can move past them.
 */
package io.cens.android.sdk.recording.internal;

import io.cens.android.sdk.core.error.CensioException;
import io.cens.android.sdk.core.internal.Registrar;
import io.cens.android.sdk.core.internal.models.SurveyResult;
import io.cens.android.sdk.core.internal.network.requests.RequestConfig;
import io.cens.android.sdk.core.internal.network.requests.RequestFactory;
import io.cens.android.sdk.core.internal.utils.ConfigUtils;
import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.core.internal.utils.ParsingUtils;
import io.cens.android.sdk.recording.internal.events.NewTrackingContextEvent;
import io.cens.android.sdk.recording.internal.events.NewTrackingPointEvent;
import io.cens.android.sdk.recording.internal.models.TrackingPauseContext;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;
import io.cens.android.sdk.recording.models.RecordingPauseSchedule;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.exceptions.OnErrorThrowable;
import rx.functions.Func1;

/**
 * Collection of methods used to send/receive communication between the SDK and the
 * web application.
 */
public final class Requests {
    /**
     * Sends this device's id from the current session as the body. Any exception while building
     * the body or the request becomes an error observable instead of escaping to the caller.
     */
    public static Observable<JSONObject> getRecordingActivateObservable() {
        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("active_recording_device", Registrar.getCoreManager().getSession().getDeviceId());

            return RequestFactory.createJsonRequest(RequestConfig.createAuthConfig()
                    .setEndpoint("mobile/v2/driver/{driver_id}/active-recording-device")
                    .setMethod(2)
                    .addHeaderParam("Content-Type", "application/json")
                    .addObjectParam(jsonObject))
                    .create();
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    public static Observable<JSONObject> getRecordingPauseCancelObservable() {
        return RequestFactory.createJsonRequest(RequestConfig.createAuthConfig()
                .setEndpoint("mobile/v2/driver/{driver_id}/unattended-recording-pause")
                .setMethod(4)
                .addHeaderParam("Content-Type", "application/json"))
                .create();
    }

    /**
     * Unwraps the raw response with ParsingUtils before building the schedule. A JSONException is
     * wrapped with OnErrorThrowable so it reaches subscribers as onError.
     */
    public static Observable<RecordingPauseSchedule> getRecordingPauseObservable() {
        return RequestFactory.createJsonRequest(RequestConfig.createAuthConfig()
                .setEndpoint("mobile/v2/driver/{driver_id}/unattended-recording-pause")
                .setMethod(0)
                .addHeaderParam("Content-Type", "application/json"))
                .create()
                .map(new Func1<JSONObject, RecordingPauseSchedule>() {
                    @Override
                    public RecordingPauseSchedule call(JSONObject jsonObject) {
                        try {
                            return RecordingPauseSchedule.createFromJSON(ParsingUtils.parseRawResponse((jsonObject)));
                        } catch (JSONException e) {
                            throw OnErrorThrowable.from(e);
                        }
                    }
                });
    }

    /**
     * Sends the schedule's JSON to the v3 endpoint, while the read and cancel calls use v2. A null
     * schedule or a failing toJSON() is caught and returned as an error observable.
     */
    public static Observable<JSONObject> getRecordingPauseObservable(RecordingPauseSchedule schedule) {
        try {
            return RequestFactory.createJsonRequest(RequestConfig.createAuthConfig()
                    .setEndpoint("mobile/v3/driver/{driver_id}/unattended-recording-pause")
                    .setMethod(2)
                    .addHeaderParam("Content-Type", "application/json")
                    .addObjectParam(schedule.toJSON()))
                    .create();
        } catch (Exception e) {
            return Observable.error(e);
        }
    }
    public static Observable<TrackingPauseContext> getRecordingStatusObservable() {
        return RequestFactory.createJsonRequest(RequestConfig.createAuthConfig()
                .setEndpoint("mobile/v2/device/{device_id}/recording-intent")
                .setMethod(0))
                .create()
                .map(new Func1<JSONObject, TrackingPauseContext>() {
                    @Override
                    public TrackingPauseContext call(JSONObject jsonObject) {
                        try {
                            final JSONObject data = ParsingUtils.parseRawResponse((jsonObject));
                            // Each of the four keys must be present as a boolean.
                            // JSONObject.getBoolean throws on a missing or non-boolean value, and
                            // the catch turns that into onError for the whole request.
                            return new TrackingPauseContext.Builder(data.getBoolean("unattended_trip_recording"))
                                    .setHeartbeatRecording(data.getBoolean("heartbeat"))
                                    .setDriverRecordingIntent(data.getBoolean("driver_recording_intent"))
                                    .setCompanyRecordingIntent(data.getBoolean("company_recording_intent"))
                                    .build();
                        } catch (Exception e) {
                            throw OnErrorThrowable.from(e);
                        }
                    }
                });
    }

    /**
     * Will upload the {@link SurveyResult} as a {@link TrackingPoint} in the On-Prem case.
     * Otherwise upload to the server.
     *
     * @param surveyResult The {@link SurveyResult} object to upload.
     * @return An observable emitting the response.
     */
    public static Observable<JSONObject> getSurveyResultObservable(final SurveyResult surveyResult) {
        // In on-prem mode nothing goes over the network here. The survey is posted on the event
        // bus as a SURVEY tracking point, stamped with the current time and using the sticky
        // tracking context.
        if (ConfigUtils.isOnPremMode()) {
            // Post the survey result as a tracking point.
            final NewTrackingContextEvent event = KitManager.getInstance().getEventBus()
                    .getStickyEvent(NewTrackingContextEvent.class);

            // Without a sticky context event there is no tracking context to attach the point to,
            // so the call returns an error observable instead.
            if (event != null) {
                KitManager.getInstance().getEventBus().post(
                        new NewTrackingPointEvent(
                                new TrackingPoint.Builder(
                                        TrackingPoint.Type.SURVEY,
                                        event.trackingContext,
                                        System.currentTimeMillis())
                                        .setSurveyResult(surveyResult)
                                        .build()
                        )
                );

                // Returns a dummy response.
                return Observable.just(new JSONObject());
            } else {
                return Observable.error(new IllegalStateException(
                        "Sample SDK is not activated."));
            }
        } else {
            // Outside on-prem mode the core manager does the upload, and its observable is
            // returned as is.
            return Registrar.getCoreManager().uploadSurveyResult(surveyResult);
        }
    }

    private static String getUploadEndpoint() {
        // When test auto-upload is on, dry_run=true is added to the query so the report is sent
        // with the dry-run flag.
        if (KitManager.getInstance().getTrackingFeatures().isTestAutoUploadEnabled()) {
            return "mobile/v2/device/{device_id}/reports?version=1&dry_run=true";
        }
        else {
            return "mobile/v2/device/{device_id}/reports?version=1";
        }
    }

    /**
     * The endpoint and the Network-Type header are chosen when this method is called, not when the
     * observable is subscribed. A later change of Wi-Fi state therefore does not alter this
     * request.
     */
    public static Observable<Object> getUploadObservable(final byte[] payload, final Object context) {
        return RequestFactory.createNoResponseRequest(RequestConfig.createAuthConfig()
                .setEndpoint(Requests.getUploadEndpoint())
                .setMethod(1)
                .setContext(context)
                .addHeaderParam("Content-Type", "application/x-msgpack")
                .addHeaderParam("Content-Encoding", "gzip")
                .addHeaderParam("Network-Type", KitManager.getInstance().isWifiConnected() ? "wifi" : "cell")
                .addByteParam(payload), true)
                .create()
                // On a client side error, discard the chunk instead of failing.
                .onErrorResumeNext(new Func1<Throwable, Observable<Object>>() {
                    @Override
                    public Observable<Object> call(Throwable throwable) {
                        // Only the SDK's own exception type carries an HTTP status here. A status
                        // from 400 to 499 means the server refused this chunk, so emitting the
                        // context lets the caller treat the chunk as finished and drop it. For
                        // example, status 413 emits the context, while status 503, or any other
                        // exception type, is passed on unchanged as an error.
                        if (throwable instanceof CensioException) {
                            final int status  = ((CensioException) throwable).getStatus();

                            if (status >= 400 && status < 500 ) {
                                Logger.w("Requests", "Discarding invalid chunk. http_status=%d", status);

                                return Observable.just(context);
                            }
                        }

                        return Observable.error(throwable);
                    }
                });
    }
}
