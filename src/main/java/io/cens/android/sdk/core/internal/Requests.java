package io.cens.android.sdk.core.internal;

import android.os.Build;

import io.cens.android.sdk.core.internal.models.SurveyResult;
import io.cens.android.sdk.core.internal.network.requests.RequestConfig;
import io.cens.android.sdk.core.internal.network.requests.RequestFactory;
import io.cens.android.sdk.core.internal.utils.PackageUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/**
 * Factory methods for the SDK's network requests.
 */
public final class Requests {

    /**
     * Creates and initializes an authenticate request. In addition to the default parameters, also
     * adds request params: user_id, access_token, authorization_server.
     * @param userId The user id.
     * @param accessToken The access token.
     * @param authorizationServer The client server.
     * @return The new request.
     */
    public static Observable<JSONObject> getAuthenticateObservable(String userId, String accessToken, String authorizationServer) {
        // The device fields below repeat in every registration-style request and in
        // getEnrollmentRecord; a change to one set usually has to be made in all of them.
        return RequestFactory.createJsonRequest(RequestConfig.createAnonymousConfig()
                .setEndpoint("app/v3/registration")
                .setMethod(1)
                .addBodyParam("user_id", userId)
                .addBodyParam("access_token", accessToken)
                .addBodyParam("authorization_server", authorizationServer)
                .addBodyParam("device_type", "ANDROID")
                .addBodyParam("device_model", Build.MODEL)
                .addBodyParam("device_name", Build.MODEL)
                .addBodyParam("nickname", Build.MODEL)
                .addBodyParam("os_version", Build.VERSION.RELEASE)
                .addBodyParam("app_version", PackageUtils.getAppVersion(Registrar.getCoreManager().getContext()))
                .addBodyParam("app_id", PackageUtils.getAppId(Registrar.getCoreManager().getContext()))
                .addBodyParam("install_id", Registrar.getCoreManager().getInstanceId()))
                .create();
    }

    /**
     * Creates the JSON Object for an Enrollment Record.
     * @param driverId The Driver Id.
     * @param skipEnrollment True will skip past the insurance enrollment process, false otherwise.
     * @return The JSON Object.
     * @throws JSONException If any of the values could not be added to the object.
     */
    private static JSONObject getEnrollmentRecord(String driverId, boolean skipEnrollment) throws JSONException {
        // Device fields sit at the top level of the body, while the driver id goes in a nested
        // EnrollmentRecord object next to the SkipEnrollment flag.
        final JSONObject json = new JSONObject();
        json.put("device_type", "ANDROID");
        json.put("device_model", Build.MODEL);
        json.put("device_name", Build.MODEL);
        json.put("nickname", Build.MODEL);
        json.put("os_version", Build.VERSION.RELEASE);
        json.put("app_version", PackageUtils.getAppVersion(Registrar.getCoreManager().getContext()));
        json.put("app_id", PackageUtils.getAppId(Registrar.getCoreManager().getContext()));
        json.put("install_id", Registrar.getCoreManager().getInstanceId());
        JSONObject enrollment = new JSONObject();
        // With org.json, putting a null value removes the key, so a null driverId leaves DriverID
        // out of the nested record.
        enrollment.put("DriverID", driverId);
        enrollment.put("MonitoringDuration", -1);
        json.put("EnrollmentRecord", enrollment);
        json.put("SkipEnrollment", skipEnrollment);
        return json;
    }

    /**
     * Creates and initializes a login request.
     * @param email The username.
     * @param password The password.
     * @return The new request.
     */
    public static Observable<JSONObject> getLoginObservable(String email, String password) {
        // Both credentials travel as body params alongside the same device fields as registration.
        return RequestFactory.createJsonRequest(RequestConfig.createAnonymousConfig()
                .setEndpoint("app/v3/login")
                .setMethod(1)
                .addBodyParam("email", email)
                .addBodyParam("password", password)
                .addBodyParam("device_type", "ANDROID")
                .addBodyParam("device_model", Build.MODEL)
                .addBodyParam("device_name", Build.MODEL)
                .addBodyParam("nickname", Build.MODEL)
                .addBodyParam("os_version", Build.VERSION.RELEASE)
                .addBodyParam("app_version", PackageUtils.getAppVersion(Registrar.getCoreManager().getContext()))
                .addBodyParam("app_id", PackageUtils.getAppId(Registrar.getCoreManager().getContext()))
                .addBodyParam("install_id", Registrar.getCoreManager().getInstanceId()))
                .create();
    }

    /**
     * Creates and initializes a register anonymous request.
     * @param company The company.
     * @return The new request.
     */
    public static Observable<JSONObject> getRegisterAnonymousObservable(String company) {
        // Only the company identifies the caller here; no user credential is sent.
        return RequestFactory.createJsonRequest(RequestConfig.createAnonymousConfig()
                .setEndpoint("app/v4/drivers/anonymous-registration")
                .setMethod(1)
                .addBodyParam("company", company)
                .addBodyParam("device_type", "ANDROID")
                .addBodyParam("device_model", Build.MODEL)
                .addBodyParam("device_name", Build.MODEL)
                .addBodyParam("nickname", Build.MODEL)
                .addBodyParam("os_version", Build.VERSION.RELEASE)
                .addBodyParam("app_version", PackageUtils.getAppVersion(Registrar.getCoreManager().getContext()))
                .addBodyParam("app_id", PackageUtils.getAppId(Registrar.getCoreManager().getContext()))
                .addBodyParam("install_id", Registrar.getCoreManager().getInstanceId()))
                .create();
    }

    /**
     * Creates an initializes a sign up request
     * @param email The username.
     * @param password The password.
     * @param firstName The first name.
     * @param lastName The last name.
     * @return The new request.
     */
    public static Observable<JSONObject> getRegisterObservable(String email, String password, String firstName, String lastName) {
        return RequestFactory.createJsonRequest(RequestConfig.createAnonymousConfig()
                .setEndpoint("app/v3/driver/register")
                .setMethod(1)
                .addBodyParam("email", email)
                .addBodyParam("password", password)
                .addBodyParam("first_name", firstName)
                .addBodyParam("last_name", lastName)
                .addBodyParam("device_type", "ANDROID")
                .addBodyParam("device_model", Build.MODEL)
                .addBodyParam("device_name", Build.MODEL)
                .addBodyParam("nickname", Build.MODEL)
                .addBodyParam("os_version", Build.VERSION.RELEASE)
                .addBodyParam("app_version", PackageUtils.getAppVersion(Registrar.getCoreManager().getContext()))
                .addBodyParam("app_id", PackageUtils.getAppId(Registrar.getCoreManager().getContext()))
                .addBodyParam("install_id", Registrar.getCoreManager().getInstanceId()))
                .create();
    }

    /**
     * Creates and initializes a reset password request.
     * @param email The username.
     * @return The new request.
     */
    public static Observable<JSONObject> getResetPasswordObservable(String email) {
        // Unlike the other requests, this one sends no device fields, only the email and a fixed
        // submit value.
        return RequestFactory.createJsonErrorOnlyRequest(RequestConfig.createAnonymousConfig()
                .setEndpoint("testprovider/forgot-password")
                .setMethod(1)
                .addBodyParam("email", email)
                .addBodyParam("submit", "request link"))
                .create();
    }

    /**
     * Creates an initializes an Enroll request
     * @param company The company.
     * @param driverId The driver id.
     * @param externalAuthToken The external auth token used to send the request.
     * @param skipEnrollment True will skip past the insurance enrollment process, false otherwise.
     * @return The new request.
     */
    public static Observable<JSONObject> getUbiAuthenticateObservable(String company, String driverId, String externalAuthToken, boolean skipEnrollment) {
        // Building the body can throw JSONException, so it is done before the request config is
        // assembled.
        try {
            final JSONObject enrollmentRecord = getEnrollmentRecord(driverId, skipEnrollment);
            // The body goes in as one JSON object rather than individual body params, with the
            // content type set explicitly and the company substituted into the {company} path
            // segment.
            return RequestFactory.createJsonRequest(RequestConfig.createAnonymousConfig()
                    .setEndpoint("ubi3/v1/companies/{company}/subscribe")
                    .setMethod(1)
                    .addHeaderParam("Content-Type", "application/json")
                    .addHeaderParam("x-tmo-jwt-external-auth", externalAuthToken)
                    .addPathParam("company", company)
                    .addObjectParam(enrollmentRecord))
                    .create();
        } catch (JSONException e) {
            // A failure to build the body reaches the subscriber as an error instead of being
            // thrown to the caller.
            return Observable.error(e);
        }
    }

    /**
     * Creates and initializes a settings update request.
     * @return The new request.
     */
    public static Observable<JSONObject> getUpdateSettingsObservable() {
        // Unlike the registration requests, this one uses an authenticated config.
        return RequestFactory.createJsonRequest(RequestConfig.createAuthConfig()
                .setEndpoint("app/v2/device/{device_id}")
                .setMethod(1)
                .addBodyParam("device_type", "ANDROID")
                .addBodyParam("device_model", Build.MODEL)
                .addBodyParam("device_name", Build.MODEL)
                .addBodyParam("nickname", Build.MODEL)
                .addBodyParam("os_version", Build.VERSION.RELEASE)
                .addBodyParam("app_version", PackageUtils.getAppVersion(Registrar.getCoreManager().getContext()))
                .addBodyParam("app_id", PackageUtils.getAppId(Registrar.getCoreManager().getContext()))
                .addBodyParam("install_id", Registrar.getCoreManager().getInstanceId())
                .addBodyParam("channel", CoreManager.getInstance().getCorePreferences().getRegistrationId())
                .addBodyParam("push_token",
                        CoreManager.getInstance().getCorePreferences().getRegistrationId()))
                .create();
    }

    /**
     * Creates a user metadata update request.
     * @param metadata The metadata to update.
     * @return The new request.
     */
    public static Observable<JSONObject> getUpdateUserMetadataRunnable(Map<String, String> metadata) {
        // metadata is just a set of key/value attribute pairs for the user.
        // values are sent as given.
        JSONObject jsonParams = new JSONObject();
        // metadata must not be null; an empty map sends an empty JSON object.
        for (Map.Entry<String, String> entry : metadata.entrySet()) {
            try {
                // A later entry whose key collides with an earlier one overwrites it in the JSON
                // object.
                jsonParams.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                // should never happen
            }
        }

        // The whole map goes as a single JSON object body.
        return RequestFactory.createJsonRequest(RequestConfig.createAuthConfig()
                .setEndpoint("app/v3/driver/{driver_id}/attrs")
                .setMethod(2)
                .addObjectParam(jsonParams))
                .create();
    }

    /**
     * Creates an upload survey result request.
     * @param result The {@link SurveyResult}.
     * @return The new request.
     */
    public static Observable<JSONObject> getUploadSurveyResultObservable(SurveyResult result) {
        try {
            // The survey id and the current time fill the path; result.toJSON() supplies the body.
            return RequestFactory.createJsonRequest(RequestConfig.createAuthConfig()
                    .setEndpoint("mobile/v2/surveys/{survey_id}/time/{time}/driver/{driver_id}").setMethod(1)
                    .addPathParam("survey_id", result.getId())
                    .addPathParam("time", System.currentTimeMillis() / 1000L)
                    .addHeaderParam("Content-Type", "application/json")
                    .addObjectParam(result.toJSON()))
                    .create();
        } catch (JSONException e) {
            // A failure in result.toJSON() reaches the subscriber as an error instead of being
            // thrown to the caller.
            return Observable.error(e);
        }
    }

    /**
     * Creates and initializes a username verification request.
     * @param email The email.
     * @return The new request.
     */
    public static Observable<JSONObject> getVerifyObservable(String email) {
        // The email is checked before sign-up, alongside the same device fields as registration.
        return RequestFactory.createJsonRequest(RequestConfig.createAnonymousConfig()
                .setEndpoint("app/v3/driver/pre-register")
                .setMethod(1)
                .addBodyParam("email", email)
                .addBodyParam("device_type", "ANDROID")
                .addBodyParam("device_model", Build.MODEL)
                .addBodyParam("device_name", Build.MODEL)
                .addBodyParam("nickname", Build.MODEL)
                .addBodyParam("os_version", Build.VERSION.RELEASE)
                .addBodyParam("app_version", PackageUtils.getAppVersion(Registrar.getCoreManager().getContext()))
                .addBodyParam("app_id", PackageUtils.getAppId(Registrar.getCoreManager().getContext()))
                .addBodyParam("install_id", Registrar.getCoreManager().getInstanceId()))
                .create();
    }
}
