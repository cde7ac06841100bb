package com.dratetec.cardinal.core.network

import android.content.Context

import androidx.annotation.VisibleForTesting

import com.dratetec.cardinal.components.authentication.model.EnrollmentRecord

/**
 * This interface defines the contract for [Session], and its delegate (for test only). Keeping this interface
 * the same will allow for the exact contract between [Session] and its delegate. So if [Session] is
 * delegated to [SessionImpl], and you are testing [Session], you can create a test [SessionInterface] on the
 * test side, test your object that uses [Session], then, to verify the values sent to [Session], ask your
 * test [SessionInterface] for those values, since it is the delegate.
 */
interface SessionInterface {
    /**
     * HttpAuthenticator compares this value verbatim with a request's Authorization header and
     * sends it as that header.
     */
    val accessToken: String
    val appStartTime: String
    val appVersion: Int
    /**
     * While false, HttpAuthenticator makes no retry on a 401.
     */
    val beenInitialized: Boolean
    val companyId: String
    val deviceId: String
    val driverId: String
    val email: String
    val firstName: String
    var hasRoadside: String
    val lastName: String

    /**
     * 'Shared Driver ID' of this driver
     */
    val sharedDriverId: String
    /**
     * HttpAuthenticator exchanges this for a new access/refresh pair and stores both through
     * updateValue.
     */
    val refreshToken: String
    /**
     * This is similar to [Session.isPrimaryDriver], but this is returning the actual driver designation for this driver if available
     */
    var driverDesignation: String

    /**
     * This property returns the number of registered drivers who have consented for the same policyID
     * as this driver. This number does not include this driver.
     */
    var numberOfRelatedDrivers: Int

    /**
     * This property returns the number of unregistered drivers on who have consented for the same policyID
     * as this driver. This number does not include this driver.
     */
    var numberOfUnregisteredRelatedDrivers: Int

    /**
     * Whether this driver has completed onboarding
     */
    var onboardingComplete: Boolean

    /**
     * Policy ID that the driver got registered with
     */
    var policyId: String

    /**
     * Exact, case-sensitive match. Implementations inherit this getter unless they override it.
     */
    val isPrimaryDriver: Boolean
        get() = driverDesignation == "PRIMARY"


    /**
     * This boolean value indicates whether the Cardinal driver has completed enrollment
     * either by choosing to onboard right after enrollment or a later time
     */
    var isRegistered: Boolean

    var clientVersion: Int

    var enrollmentPhase: String

    /**
     * This is the only nullable property, so null means no record.
     */
    var enrollmentRecord: EnrollmentRecord?

    /**
     * Cardinal configuration version
     */
    var configurationVersion: Int

    var channelId: String

    /**
     * This is not an updateValue parameter, so it is set only by assigning the property.
     */
    var documentSignatureRequired: Boolean

    /**
     * This is not an updateValue parameter, so it is set only by assigning the property.
     */
    var programOverviewRequired: Boolean

    fun initialize(context: Context)
    fun notifyAppStart()
    fun clearSharedPrefs()
    /**
     * HttpAuthenticator calls this when revoking a session, then clears the network cache.
     */
    fun removeSession()

    @VisibleForTesting
    fun testInitialize(context: Context)

    /*
     * Updates the values of the session.
     *
     * @param accessToken A unique token used to identify a user in their session.
     * Used in communicating with the CMaaS API.
     * @param appVersion The version of the app currently being used by the user.
     * @param companyId The ID of the company the user works for.
     * @param deviceId The device’s Google Firebase Messaging Token. Used for push
     * notification purposes.
     * @param driverId If registered, the driver’s driver ID. Else, the driver’s device ID.
     * @param email The user’s email address.
     * @param firstName The user’s first name.
     * @param hasRoadside **EXPERIMENTAL: SUBJECT TO CHANGE OR REMOVAL.** Whether or not the user
     * is enrolled in roadside assistance.
     * @param lastName: The user’s last name.
     * @param sharedDriverId The ID of the shared driver the user is representing.
     * @param policyId The Policy ID the driver used to register the product, if they have registered.
     * @param refreshToken A unique token used to fetch a new access token when it expires.
     */
    fun updateValue(
        accessToken: String? = null,
        appVersion: Int? = null,
        companyId: String? = null,
        deviceId: String? = null,
        driverId: String? = null,
        email: String? = null,
        firstName: String? = null,
        hasRoadside: String? = null,
        lastName: String? = null,
        sharedDriverId: String? = null,
        policyId: String? = null,
        refreshToken: String? = null,
        driverDesignation: String? = null,
        numberOfRelatedDrivers: Int? = null,
        numberOfUnregisteredRelatedDrivers: Int? = null,
        enrollmentPhase: String? = null,
        enrollmentRecord: EnrollmentRecord? = null,
        channelId: String? = null,
        clientVersion: Int? = null,
        configurationVersion: Int? = null,
        isRegistered: Boolean? = null
    )
}
