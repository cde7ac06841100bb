/*
 * Captures one survey's answers together with the driver id, device id, platform, install id, app
 * id and app version that are current when it is built, and serializes them with toJSON for
 * upload. All identity values are read once in the constructor from the core manager and its
 * session, so later session changes don't alter an existing result. toJSON flattens the answers
 * into a nested "response" object of strings. equals and hashCode compare every field, including
 * the answers map.
 */
package io.cens.android.sdk.core.internal.models;

import io.cens.android.sdk.core.internal.Registrar;
import io.cens.android.sdk.core.internal.utils.Check;
import io.cens.android.sdk.core.internal.utils.PackageUtils;
import io.cens.android.sdk.core.models.IJSON;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A class for representing a survey result.
 */
public final class SurveyResult implements IJSON {

    // a data set that is meant to be frozen at creation.

    // id of the associated survey
    private final String id;

    // list of answers
    private final Map<String, Object> params;

    // current state
    private final String driverId;
    /**
     * Stays "" (not null) when no session exists at construction time.
     */
    private final String deviceId;
    private final String platform;
    private final String installId;
    private final String appId;
    private final String appVersion;

    /**
     * Rejects a null or empty id and a null params map. The map is stored by reference, so later
     * changes the caller makes to it still show up in toJSON, equals and hashCode.
     */
    public SurveyResult(final String id, final Map<String, Object> params) {
        Check.notNullOrEmpty(id, "id");
        Check.notNull(params, "params");

        this.id = id;
        this.params = params;

        // internalize runtime state.
        if (Registrar.getCoreManager().getSession() != null) {
            this.driverId = Registrar.getCoreManager().getSession().getDriverId();
            this.deviceId = Registrar.getCoreManager().getSession().getDeviceId();
        } else {
            this.driverId = "";
            this.deviceId = "";
        }
        this.platform = "ANDROID";
        // Install id, app id and app version are read from the core manager's context here, so the
        // core manager must be set up before any result is built.
        this.installId = Registrar.getCoreManager().getInstanceId();
        this.appId = PackageUtils.getAppId(Registrar.getCoreManager().getContext());
        this.appVersion = PackageUtils.getAppVersion(Registrar.getCoreManager().getContext());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SurveyResult)) return false;

        SurveyResult that = (SurveyResult) obj;

        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        // Equality depends on the map's own equals, so two results with the same entries in
        // different map types still match when those maps compare equal.
        if (params != null ? !params.equals(that.params) : that.params != null) return false;
        if (driverId != null ? !driverId.equals(that.driverId) : that.driverId != null) return false;
        if (deviceId != null ? !deviceId.equals(that.deviceId) : that.deviceId != null) return false;
        if (platform != null ? !platform.equals(that.platform) : that.platform != null) return false;
        if (installId != null ? !installId.equals(that.installId) : that.installId != null)
            return false;
        if (appId != null ? !appId.equals(that.appId) : that.appId != null) return false;
        return appVersion != null ? appVersion.equals(that.appVersion) : that.appVersion == null;

    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored map itself, not a copy.
     */
    public Map<String, Object> getParams() {
        return params;
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (params != null ? params.hashCode() : 0);
        result = 31 * result + (driverId != null ? driverId.hashCode() : 0);
        result = 31 * result + (deviceId != null ? deviceId.hashCode() : 0);
        result = 31 * result + (platform != null ? platform.hashCode() : 0);
        result = 31 * result + (installId != null ? installId.hashCode() : 0);
        result = 31 * result + (appId != null ? appId.hashCode() : 0);
        result = 31 * result + (appVersion != null ? appVersion.hashCode() : 0);
        return result;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        jsonObject.put("driver_id", driverId);
        jsonObject.put("device_id", deviceId);
        jsonObject.put("platform", platform);
        jsonObject.put("install_id", installId);
        jsonObject.put("app_id", appId);
        jsonObject.put("app_version", appVersion);
        final JSONObject jsonParams = new JSONObject();
        // Answers with null values are left out entirely, and the rest are sent as their toString
        // text, e.g. an Integer 5 becomes "5" and Boolean true becomes "true".
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                jsonParams.put(entry.getKey(), entry.getValue().toString());
            }
        }
        // Answers go under "response", separate from the top-level identity keys, so an answer key
        // such as "id" cannot overwrite the survey id.
        jsonObject.put("response", jsonParams);
        return jsonObject;
    }

    @Override
    public String toString() {
        return "SurveyResult{" +
                "id='" + id + '\'' +
                ", params=" + params +
                ", driverId='" + driverId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", platform='" + platform + '\'' +
                ", installId='" + installId + '\'' +
                ", appId='" + appId + '\'' +
                ", appVersion='" + appVersion + '\'' +
                '}';
    }
}
