/*
 * Persists one driver session (tokens, identifiers, profile fields, counters, flags and a
 * JSON-encoded enrollment record) in a private SharedPreferences file, exposing each value as a
 * property. Each getter reads straight from the store and each setter writes through with an
 * asynchronous apply, so there is no in-memory copy to keep in sync. initialize or testInitialize
 * must run before any property is touched, because the store is lateinit. updateValue changes many
 * fields at once and keeps the stored value for every null argument. removeSession and
 * clearSharedPrefs reset two disjoint sets of keys, and most accessors lock on the object itself.
 */
package com.dratetec.cardinal.core.network

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import com.dratetec.cardinal.components.authentication.model.EnrollmentRecord
import kotlinx.serialization.json.Json
import org.threeten.bp.Instant

/**
 * Session values persisted in SharedPreferences.
 */
@Suppress("TooManyFunctions")
internal object SessionImpl : SessionInterface {

    private const val PREFERENCE_FILENAME = "truemotion-cardinal.session"
    /**
     * Assigned only by initialize or testInitialize; reading any property before either call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var sharedPreferences: SharedPreferences

    private const val KEY_ACCESS_TOKEN = "accessToken2"
    private const val KEY_APP_START_TIME = "appStartTime"
    private const val KEY_APP_VERSION = "appVersion"
    private const val KEY_CHANNEL_ID = "channelId"
    private const val KEY_CLIENT_VERSION = "clientVersion"
    private const val KEY_COMPANY_ID = "companyId"
    private const val KEY_CONFIGURATION_VERSION = "configurationVersion"
    private const val KEY_DEVICE_ID = "deviceId2"
    private const val KEY_DOCUMENT_SIGNATURE_REQUIRED = "documentSignatureRequired"
    private const val KEY_DRIVER_DESIGNATION = "driverDesignation"
    private const val KEY_DRIVER_ID = "driverId2"
    private const val KEY_EMAIL = "email"
    private const val KEY_ENROLLMENT_PHASE = "enrollmentPhase"
    private const val KEY_ENROLLMENT_RECORD = "enrollmentRecord"
    private const val KEY_FIRST_NAME = "firstName"
    private const val KEY_HAS_ROADSIDE = "hasRoadside"
    private const val KEY_LAST_NAME = "lastName"
    private const val KEY_PROGRAM_OVERVIEW_REQUIRED = "programOverviewRequired"
    private const val KEY_REFRESH_TOKEN = "refreshToken2"
    private const val KEY_RELATED_DRIVERS_NUMBER = "numberOfRelatedDrivers"
    private const val KEY_SHARED_DRIVER_ID = "sharedDriverId"
    private const val KEY_UNREGISTERED_DRIVERS_NUMBER = "nuberOfUnregisteredRelatedDrivers"
    private const val KEY_POLICY_ID = "policyId"
    private const val KEY_ONBOARDING_COMPLETE = "onboardingComplete"
    private const val KEY_IS_REGISTERED = "isRegistered"

    /**
     * Uses the application context so this process-wide object holds no reference to a
     * shorter-lived context; the trailing Unit makes the synchronized block, and so the function,
     * yield Unit.
     */
    override fun initialize(context: Context) = synchronized(this) {
        sharedPreferences = context.applicationContext.getSharedPreferences(PREFERENCE_FILENAME, Context.MODE_PRIVATE)
        Unit
    }

    /**
     * Writes the start time only when none is stored, as whole epoch seconds in decimal text.
     * Neither removeSession nor clearSharedPrefs resets this key, so after the first write later
     * calls change nothing.
     */
    override fun notifyAppStart() {
        if (appStartTime.isEmpty()) {
            val start = Instant.now()
            this.appStartTime = start.epochSecond.toString()
        }
    }

    /**
     * Every String getter returns "" for a missing key; orEmpty also covers the nullable return
     * type of getString.
     */
    override var driverId: String
        get() = synchronized(this) { sharedPreferences.getString(KEY_DRIVER_ID, "").orEmpty() }
        private set(value) = synchronized(this) { sharedPreferences.edit().putString(KEY_DRIVER_ID, value).apply() }

    override var deviceId: String
        get() = synchronized(this) { sharedPreferences.getString(KEY_DEVICE_ID, "").orEmpty() }
        private set(value) = synchronized(this) { sharedPreferences.edit().putString(KEY_DEVICE_ID, value).apply() }

    override var accessToken: String
        get() = synchronized(this) { sharedPreferences.getString(KEY_ACCESS_TOKEN, "").orEmpty() }
        private set(value) = synchronized(this) {
            sharedPreferences.edit().putString(KEY_ACCESS_TOKEN, value).apply()
        }

    override var refreshToken: String
        get() = synchronized(this) { sharedPreferences.getString(KEY_REFRESH_TOKEN, "").orEmpty() }
        private set(value) = synchronized(this) {
            sharedPreferences.edit().putString(KEY_REFRESH_TOKEN, value).apply()
        }

    override var policyId: String
        get() = synchronized(this) { sharedPreferences.getString(KEY_POLICY_ID, "").orEmpty() }
        set(value) = synchronized(this) {
            sharedPreferences.edit().putString(KEY_POLICY_ID, value).apply()
        }

    override var sharedDriverId: String
        get() = synchronized(this) { sharedPreferences.getString(KEY_SHARED_DRIVER_ID, "").orEmpty() }
        set(value) = synchronized(this) {
            sharedPreferences.edit().putString(KEY_SHARED_DRIVER_ID, value).apply()
        }

    /**
     * Derived entirely from four credential keys: true if any of them is non-empty. The setter has
     * an empty body, so assigning this property changes nothing. After removeSession blanks all
     * four keys, this reads false.
     */
    override var beenInitialized: Boolean
        get() = synchronized(this) {
            return sharedPreferences.getString(KEY_ACCESS_TOKEN, "") != "" ||
                sharedPreferences.getString(KEY_DEVICE_ID, "") != "" ||
                sharedPreferences.getString(KEY_DRIVER_ID, "") != "" ||
                sharedPreferences.getString(KEY_REFRESH_TOKEN, "") != ""
        }
        private set(value) = synchronized(this) {}

    override var companyId: String
        get() = synchronized(this) { sharedPreferences.getString(KEY_COMPANY_ID, "").orEmpty() }
        private set(value) = synchronized(this) {
            sharedPreferences.edit().putString(KEY_COMPANY_ID, value).apply()
        }

    /**
     * Defaults to -1 rather than 0, so a stored version of 0 can be told apart from a value that
     * was never stored.
     */
    override var appVersion: Int
        get() = synchronized(this) { sharedPreferences.getInt(KEY_APP_VERSION, -1) }
        private set(value) = synchronized(this) {
            sharedPreferences.edit().putInt(KEY_APP_VERSION, value).apply()
        }

    override var appStartTime: String
        get() = synchronized(this) { sharedPreferences.getString(KEY_APP_START_TIME, "").orEmpty() }
        private set(value) = synchronized(this) {
            sharedPreferences.edit().putString(KEY_APP_START_TIME, value).apply()
        }

    override var email: String
        get() = synchronized(this) { sharedPreferences.getString(KEY_EMAIL, "").orEmpty() }
        private set(value) = synchronized(this) { sharedPreferences.edit().putString(KEY_EMAIL, value).apply() }

    override var firstName: String
        get() = synchronized(this) { sharedPreferences.getString(KEY_FIRST_NAME, "").orEmpty() }
        private set(value) = synchronized(this) {
            sharedPreferences.edit().putString(KEY_FIRST_NAME, value).apply()
        }

    override var hasRoadside: String
        get() = synchronized(this) { sharedPreferences.getString(KEY_HAS_ROADSIDE, "").orEmpty() }
        set(value) = synchronized(this) {
            sharedPreferences.edit().putString(KEY_HAS_ROADSIDE, value).apply()
        }

    override var lastName: String
        get() = synchronized(this) { sharedPreferences.getString(KEY_LAST_NAME, "").orEmpty() }
        private set(value) = synchronized(this) {
            sharedPreferences.edit().putString(KEY_LAST_NAME, value).apply()
        }

    override var driverDesignation: String
        get() = synchronized(this) { sharedPreferences.getString(KEY_DRIVER_DESIGNATION, "").orEmpty() }
        set(value) {
            sharedPreferences.edit().putString(KEY_DRIVER_DESIGNATION, value).apply()
        }

    /**
     * Both driver counts read 0 when nothing is stored, which is the same value removeSession
     * writes.
     */
    override var numberOfRelatedDrivers: Int
        get() = synchronized(this) { sharedPreferences.getInt(KEY_RELATED_DRIVERS_NUMBER, 0) }
        set(value) {
            sharedPreferences.edit().putInt(KEY_RELATED_DRIVERS_NUMBER, value).apply()
        }

    override var numberOfUnregisteredRelatedDrivers: Int
        get() = synchronized(this) { sharedPreferences.getInt(KEY_UNREGISTERED_DRIVERS_NUMBER, 0) }
        set(value) {
            sharedPreferences.edit().putInt(KEY_UNREGISTERED_DRIVERS_NUMBER, value).apply()
        }

    override var enrollmentPhase: String
        get() = synchronized(this) { sharedPreferences.getString(KEY_ENROLLMENT_PHASE, "").orEmpty() }
        set(value) {
            sharedPreferences.edit().putString(KEY_ENROLLMENT_PHASE, value).apply()
        }

    /**
     * An empty string means the key is absent. The literal text "null" is also treated as no
     * record. ignoreUnknownKeys lets stored JSON with extra fields still decode, but malformed
     * JSON is not caught here, so a decoding exception reaches the caller.
     */
    override var enrollmentRecord: EnrollmentRecord?
        get() = synchronized(this) {
            val enrollmentSerialized = sharedPreferences.getString(KEY_ENROLLMENT_RECORD, "") ?: ""
            return if (enrollmentSerialized.isNotEmpty() && enrollmentSerialized != "null") {
                Json { encodeDefaults = true; ignoreUnknownKeys = true; isLenient = true; allowSpecialFloatingPointValues = true }
                    .decodeFromString(EnrollmentRecord.serializer(), enrollmentSerialized)
            } else null
        }
        set(value) {
            // A null record is passed to putString as null, which SharedPreferences treats as
            // removing the key; the getter then sees "" and returns null.
            val enrollmentSerialized = when (value) {
                null -> null
                else -> Json { encodeDefaults = true; ignoreUnknownKeys = true; isLenient = true; allowSpecialFloatingPointValues = true }
                    .encodeToString(EnrollmentRecord.serializer(), value)
            }
            // The encoding uses the same Json settings as the getter, so a written record
            // round-trips through the getter.
            sharedPreferences.edit().putString(KEY_ENROLLMENT_RECORD, enrollmentSerialized).apply()
        }

    override var channelId: String
        get() = synchronized(this) { sharedPreferences.getString(KEY_CHANNEL_ID, "").orEmpty() }
        set(value) {
            sharedPreferences.edit().putString(KEY_CHANNEL_ID, value).apply()
        }

    override var clientVersion: Int
        get() = synchronized(this) { sharedPreferences.getInt(KEY_CLIENT_VERSION, 0) }
        set(value) {
            sharedPreferences.edit().putInt(KEY_CLIENT_VERSION, value).apply()
        }

    override var configurationVersion: Int
        get() = synchronized(this) { sharedPreferences.getInt(KEY_CONFIGURATION_VERSION, 0) }
        set(value) {
            sharedPreferences.edit().putInt(KEY_CONFIGURATION_VERSION, value).apply()
        }

    /**
     * Boolean flags default to false when their key is absent, including after clearSharedPrefs
     * removes them.
     */
    override var isRegistered: Boolean
        get() = synchronized(this) {
            sharedPreferences.getBoolean(KEY_IS_REGISTERED, false)
        }
        set(value) {
            sharedPreferences.edit().putBoolean(KEY_IS_REGISTERED, value).apply()
        }

    override var onboardingComplete: Boolean
        get() = synchronized(this) {
            sharedPreferences.getBoolean(KEY_ONBOARDING_COMPLETE, false)
        }
        set(value) = synchronized(this) {
            sharedPreferences.edit().putBoolean(KEY_ONBOARDING_COMPLETE, value).apply()
        }

    override var documentSignatureRequired: Boolean
        get() = synchronized(this) {
            sharedPreferences.getBoolean(KEY_DOCUMENT_SIGNATURE_REQUIRED, false)
        }
        set(value) {
            sharedPreferences.edit().putBoolean(KEY_DOCUMENT_SIGNATURE_REQUIRED, value).apply()
        }

    override var programOverviewRequired: Boolean
        get() = synchronized(this) {
            sharedPreferences.getBoolean(KEY_PROGRAM_OVERVIEW_REQUIRED, false)
        }
        set(value) = synchronized(this) {
            sharedPreferences.edit().putBoolean(KEY_PROGRAM_OVERVIEW_REQUIRED, value).apply()
        }

    /**
     * Every argument is optional. null means keep the current value, not clear it. To blank a
     * string field, pass "" instead.
     */
    override fun updateValue(
        accessToken: String?,
        appVersion: Int?,
        companyId: String?,
        deviceId: String?,
        driverId: String?,
        email: String?,
        firstName: String?,
        hasRoadside: String?,
        lastName: String?,
        sharedDriverId: String?,
        policyId: String?,
        refreshToken: String?,
        driverDesignation: String?,
        numberOfRelatedDrivers: Int?,
        numberOfUnregisteredRelatedDrivers: Int?,
        enrollmentPhase: String?,
        enrollmentRecord: EnrollmentRecord?,
        channelId: String?,
        clientVersion: Int?,
        configurationVersion: Int?,
        isRegistered: Boolean?

    ) = synchronized(this) {
        // Each line reads the current value and writes it back whenever the argument is null. One
        // call therefore issues 21 separate edit().apply() writes, even if only one argument is
        // set. For example, passing just accessToken = "abc" rewrites the other 20 keys with their
        // existing values. The getters and setters lock on this same object again, which is
        // allowed because the lock is reentrant.
        this.accessToken = accessToken ?: this.accessToken
        this.appVersion = appVersion ?: this.appVersion
        this.companyId = companyId ?: this.companyId
        this.hasRoadside = hasRoadside ?: this.hasRoadside
        this.deviceId = deviceId ?: this.deviceId
        this.driverId = driverId ?: this.driverId
        this.email = email ?: this.email
        this.firstName = firstName ?: this.firstName
        this.lastName = lastName ?: this.lastName
        this.sharedDriverId = sharedDriverId ?: this.sharedDriverId
        this.policyId = policyId ?: this.policyId
        this.refreshToken = refreshToken ?: this.refreshToken
        this.driverDesignation = driverDesignation ?: this.driverDesignation
        this.numberOfRelatedDrivers = numberOfRelatedDrivers ?: this.numberOfRelatedDrivers
        this.numberOfUnregisteredRelatedDrivers =
            numberOfUnregisteredRelatedDrivers ?: this.numberOfUnregisteredRelatedDrivers
        this.enrollmentPhase = enrollmentPhase ?: this.enrollmentPhase
        // With a null argument, the stored record is decoded and then encoded again. A record that
        // fails to decode therefore makes the whole update throw at this point, after the earlier
        // fields have already been written.
        this.enrollmentRecord = enrollmentRecord ?: this.enrollmentRecord
        this.channelId = channelId ?: this.channelId
        this.clientVersion = clientVersion ?: this.clientVersion
        this.configurationVersion = configurationVersion ?: this.configurationVersion
        this.isRegistered = isRegistered ?: this.isRegistered
    }

    /**
     * Resets strings to "", counts and versions to 0, isRegistered to false, and removes the
     * enrollment record. appVersion, companyId, appStartTime and the three flags handled by
     * clearSharedPrefs are left as stored. Afterwards beenInitialized reads false.
     */
    override fun removeSession() = synchronized(this) {
        driverId = ""
        deviceId = ""
        accessToken = ""
        refreshToken = ""
        email = ""
        firstName = ""
        hasRoadside = ""
        sharedDriverId = ""
        policyId = ""
        lastName = ""
        numberOfRelatedDrivers = 0
        numberOfUnregisteredRelatedDrivers = 0
        enrollmentPhase = ""
        driverDesignation = ""
        enrollmentRecord = null
        channelId = ""
        clientVersion = 0
        configurationVersion = 0
        isRegistered = false
    }

    /**
     * Removes only the three onboarding-progress flags so their getters fall back to false. Keys
     * reset by removeSession are untouched, so a full reset needs both calls.
     */
    override fun clearSharedPrefs() = synchronized(this) {
        sharedPreferences.edit()
            .remove(KEY_DOCUMENT_SIGNATURE_REQUIRED)
            .remove(KEY_PROGRAM_OVERVIEW_REQUIRED)
            .remove(KEY_ONBOARDING_COMPLETE)
            .apply()
    }

    /**
     * Points the store at a separate "test" file and empties it. apply writes to disk later, but
     * it updates the in-memory map at once, so reads made straight afterwards already see an empty
     * store.
     */
    @VisibleForTesting
    override fun testInitialize(context: Context) = synchronized(this) {
        sharedPreferences = context.applicationContext.getSharedPreferences("test", Context.MODE_PRIVATE)
        sharedPreferences.edit().clear().apply()
    }
}
