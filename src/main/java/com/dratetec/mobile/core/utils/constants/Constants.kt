/*
 * Gathers the fixed strings and numbers the program shares: login request keys, stored preference
 * keys, header lines, endpoint paths, log field names and upload payload keys, each grouped in a
 * nested object by area. Every value except the notification icon is a compile-time constant, so
 * it is inlined where it is read and can appear in annotations. Changing a value changes every
 * key, path or header built from it, and data already saved under the old text is no longer found.
 */
package com.dratetec.mobile.core.utils.constants

import com.dratetec.mobile.utils.R

object Constants {

    /**
     * Holds one space character despite its name; EMPTY_STRING is the zero-length string.
     */
    const val EMPTY_SPACE: String = " "
    const val EMPTY_STRING: String = ""
    const val DEBUG = "debug"
    const val DEFAULT_BASE_URL = "https://api.vendor.example"
    const val ANDROID = "ANDROID"

    /**
     * Labels with spaces and capitals, kept apart from the snake_case wire keys in LoginRequest.
     */
    object LoginService {
        const val COMPANY_ID_FIELD = "Company ID"
        const val DRIVER_ID_FIELD = "Driver ID"
        const val JWT_FIELD = "JWT"
    }

    /**
     * Keys mix snake_case and PascalCase, so each one must be kept exactly as written rather than
     * normalised to one style.
     */
    object LoginRequest {
        const val APP_ID_KEY = "app_id"
        const val APP_VERSION_KEY = "app_version"
        const val AUTO_REGISTER_KEY = "AutoRegister"
        const val DEVICE_MODEL_KEY = "device_model"
        const val DEVICE_NAME_KEY = "device_name"
        const val DEVICE_TYPE_KEY = "device_type"
        const val ENROLLMENT_RECORD_KEY = "EnrollmentRecord"
        const val INSTALL_ID_KEY = "install_id"
        const val NICKNAME_KEY = "nickname"
        const val OS_VERSION_KEY = "os_version"
        const val SKIP_ENROLLMENT_KEY = "SkipEnrollment"

        /**
         * Grouped under LoginRequest next to ENROLLMENT_RECORD_KEY.
         */
        object EnrollmentRecord {
            const val MONITORING_DURATION = "MonitoringDuration"
            const val DRIVER_ID_KEY = "DriverID"
        }
    }

    object RefreshToken {
        const val REFRESH_TOKEN_FIELD = "Refresh Token"
    }

    object JWT {
        /**
         * Matches the standard "typ" header value of a JSON Web Token.
         */
        const val JWT_HEADER_TYPE_JWT = "JWT"
        /**
         * A compact JWT joins header, payload and signature with this character, so splitting
         * "a.b.c" on it gives three parts.
         */
        const val JWT_COMPONENT_SEPARATOR = "."
    }

    object Service {
        const val DEFAULT_NOTIFICATION_TITLE = "{Notification Title}"
        const val DEFAULT_NOTIFICATION_TEXT = ""
        /**
         * A plain val, not const, so the drawable id is read from the R class when the object is
         * initialised.
         */
        val DEFAULT_NOTIFICATION_ICON = R.drawable.ic_foreground
        const val DEFAULT_NOTIFICATION_ID = 100
    }

    /**
     * FILENAME names the preferences file and the keys below address entries inside it; renaming a
     * key leaves the value saved under the old key unreachable.
     */
    object SharedPrefs {
        const val FILENAME = "truemotion-recording.preferences"
        const val KEY_ACCESS_TOKEN = "access_token"
        const val KEY_BASE_URL = "baseUrl"
        const val KEY_DEVICE_ID = "device_id"
        const val KEY_DRIVER_ID = "driver_id"
        const val KEY_INSTANCE_ID = "instance_id"
        const val KEY_NOTIFICATION_ICON = "notification_icon"
        const val KEY_NOTIFICATION_ID = "notification_id"
        const val KEY_NOTIFICATION_TEXT = "notification_text"
        const val KEY_NOTIFICATION_TITLE = "notification_title"
        const val KEY_REFRESH_TOKEN = "refresh_token"

    }

    /**
     * CONTENT_JSON_ADD, OMIT_HEADER_ADD and HTTP_BULK_HEADER are whole "Name: value" header lines,
     * while AUTHORIZATION_HEADER and OMIT_AUTHORIZATION_HEADER are bare header names.
     */
    object Network {
        const val UTF_8 = "utf-8"
        const val URL_PROTOCOL = "https://"
        const val PLAIN_TEXT_MEDIA_TYPE = "text/plain; charset=utf-8"
        const val HTTP_BULK_HEADER = "type: http_bulk"
        const val CONTENT_JSON_ADD = "Content-Type: application/json"
        /**
         * Pairs the name in OMIT_AUTHORIZATION_HEADER with the value true, so the two must change
         * together.
         */
        const val OMIT_HEADER_ADD = "Omit-Headers: true"
        const val AUTHORIZATION_HEADER = "Authorization"
        const val OMIT_AUTHORIZATION_HEADER = "Omit-Headers"
        const val REFRESH_TOKEN_UNPROCESSED = "data"
    }

    /**
     * Prefixes and markers for log text naming the method that produced it.
     */
    object LoggingMethods {
        const val HTTP_AUTHENTICATE = "HttpAuthenticator.authenticate -> "
        const val REFRESH_TOKEN = "RefreshAPI.refreshToken ->"
        const val CLEARING_SESSION = "clearing session and data"
        const val LOGIN = "login"
        const val METHOD_KEY = "method"
        const val METHOD_STARTING = "Method Starting"
        const val METHOD_ENDING = "Method Ending"
    }

    object LogModel {
        const val LOG_MODEL_TABLE = "logModel"
        const val ISO_8601_TIMESTAMP = "@timestamp"
        const val LOG_CONTEXT = "context"
        const val CONTEXT_APP_ID = "app_id"
        const val CONTEXT_CALL_SITE_INFO = "call_site"
        const val CONTEXT_DEVICE_ID = "device_id"
        const val CONTEXT_DEVICE_MODEL = "device_model"
        const val CONTEXT_DRIVER_ID = "driver_id"
        const val CONTEXT_PLATFORM = "platform"
        const val CONTEXT_VERSIONS_INFO = "version"
        const val ERROR_MESSAGE = "error_message"
        const val ERROR_STACKTRACE = "stacktrace"
        const val LOG_TIMESTAMP = "timestamp"
        const val LOG_ERROR = "error"
        const val LOG_MESSAGE = "message"
        const val LOG_SOURCE = "log_source"
        const val LOG_LEVEL = "log_level"
        const val VERSION_APP = "app"
        const val VERSION_CORE = "core"
        const val VERSION_CRASH_MODEL = "crash_model"
        const val VERSION_CUSTOM = "custom_versions"
        const val VERSION_OS = "os"
        const val VERSION_PABLO = "pablo"
        const val VERSION_TRACKING_CONFIG = "tracking_configuration"
    }

    object ApiError {
        const val SESSION_ALREADY_EXISTS = "Session already exists"
        const val SESSION_DOES_NOT_EXIST = "Session does not exist"
        const val RECORDING_ALREADY_STARTED = "Recording has already started"
        const val RECORDING_NOT_STARTED = "Recording has not started"
    }

    object LintWarning {
        const val UNCHECKED_CAST = "UNCHECKED_CAST"
    }

    object Uploader {

        object API {
            const val PATH_COMPANY_ID = "companyID"
            const val REFRESH_ENDPOINT = "app/v3/token"
            /**
             * The name inside the braces equals PATH_COMPANY_ID, so the path template and the key
             * must change together.
             */
            const val SUBSCRIBE_ENDPOINT = "ubi3/v1/companies/{companyID}/subscribe"
            /**
             * The braced segment is the same text as DEVICE_ID_KEY.
             */
            const val UPLOAD_ENDPOINT = "mobile/v2/device/{device_id}/reports"
            const val DEVICE_ID_KEY = "device_id"
            const val VERSION_KEY = "version"
            const val CONTENT_TYPE_KEY = "Content-Type"
            const val CONTENT_MSG_PACK = "application/x-msgpack"
            const val CELL = "cell"
            const val WIFI = "wifi"
            const val NETWORK_TYPE = "Network-Type"
            const val CONTENT_ENCODING = "Content-Encoding"
            const val JWT_VALIDATION = "x-tmo-jwt-external-auth"
            const val GZIP = "gzip"
            const val CONTENT_JSON = "application/json"
        }

        object UserAgent {
            /**
             * The five %s slots are filled in order: kit version, app version, device type, device
             * model, OS version; formatting with "1.0", "2.3", "ANDROID", "X1", "14" gives
             * "kit_version=1.0 app_version=2.3 device_type=ANDROID device_model=X1 os_version=14".
             */
            const val USER_AGENT_FORMAT =
                "kit_version=%s app_version=%s device_type=%s device_model=%s os_version=%s"
            const val KIT_VERSION = "kit_version"
        }

        object UploadChunk {
            const val SCHEMA_VERSION_KEY = "schema_version"
            const val WIFI_CONNECTED_KEY = "wifi_connected"
            const val DATA_GPS_KEY = "gps"
            const val DATA_USER_ACCELERATION_KEY = "user-acceleration"
            const val DATA_QUATERNION_KEY = "quaternion"
            const val DATA_GYROSCOPE_KEY = "gyroscope"
            const val DATA_ACCELEROMETER_KEY = "accelerometer"
            const val DATA_PRESSURE_KEY = "pressure"
            const val DATA_MAGNETOMETER_KEY = "magnetometer"
            const val DATA_CLIENT_EVENT_KEY = "client_event"
            const val DATA_INFRACTION_KEY = "infraction"
            const val DATA_ANNOTATION_KEY = "annotation"
            const val POINTS_KEY = "points"
            /**
             * The wifi_connected flag is written as the number 1 or 0 rather than a boolean.
             */
            const val WIFI_IS_CONNECTED = 1
            const val WIFI_IS_NOT_CONNECTED = 0
            /**
             * Refers to the top-level ANDROID constant, so both always hold the same text.
             */
            const val DEVICE_TYPE = ANDROID
            const val APP_ID_KEY = "app_id"
            const val APP_VERSION_KEY = "app_version"
            const val DEVICE_ID_KEY = "device_id"
            const val DEVICE_MODEL_KEY = "device_model"
            const val DEVICE_TYPE_KEY = "device_type"
            const val DEVICE_NAME_KEY = "device_name"
            const val DRIVER_ID_KEY = "driver_id"
            const val INSTALL_ID_KEY = "install_id"
            const val NICKNAME_KEY = "nickname"
            const val OS_VERSION_KEY = "os_version"
            const val TRIP_END_HINT_KEY = "trip_end_hint"

        }
    }

    object ContextUtilities {
        const val WIFI_NOT_CONNECTED = -1
    }

    object Logging {
        /**
         * 24 h × 60 min × 60 s × 1000 ms = 86,400,000, stored as a Long.
         */
        const val ONE_DAY_IN_MS = 86_400_000L
        const val LOG_DATABASE_NAME = "truemotionLogs.db"
        const val CLASS = "class"
        const val MISSING_DEVICE_ID = "No Device Id"

        /**
         * Batch sizes are Longs, and the debug batch is a tenth of the regular one.
         */
        const val UPLOAD_DEBUG_LOGS_BATCH_SIZE = 1000L
        const val UPLOAD_LOGS_BATCH_SIZE = 10000L
    }

    object URLS {

        const val LOGZ_IO_BASE_URL = "https://listener.logz.io:8071/"
        const val SUMO_BASE_URL = "https://collectors.us2.sumologic.com/receiver/v1/http/"

    }
}
