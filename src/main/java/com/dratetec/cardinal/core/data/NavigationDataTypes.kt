/*
 * Declares a closed set of keys for data passed between navigation components. Each object fixes
 * its payload type through T and lists, by component id and tag, which components modify, need or
 * peek that payload. Payloads that are not plain strings are Parcelize data classes, so they can
 * be written to a Parcel. Because the class is sealed, every key is one of the objects below, so a
 * when over them can be exhaustive.
 */
package com.dratetec.cardinal.core.data

import android.os.Parcelable
import com.dratetec.cardinal.components.tripList.model.Trip
import com.dratetec.cardinal.utils.ComponentId
import com.dratetec.cardinal.utils.ComponentIdentifier
import kotlinx.android.parcel.Parcelize

/**
 * T appears in no member here, so it only ties each key to its payload type at compile time.
 */
sealed class NavigationDataTypes<T> {
    /**
     * An empty list, as in several objects below, means no component holds that role for the key.
     */
    abstract val componentsThatModifyThis: List<ComponentIdentifier>
    abstract val componentsThatNeedThis: List<ComponentIdentifier>
    abstract val componentsThatPeekThis: List<ComponentIdentifier>

    object RelatedDriverEntry : NavigationDataTypes<RelatedDriverEntry.Data>() {
        // phoneNumber and alreadyHitServer are var, and a data class includes them in equals and
        // hashCode, so changing them after storing an instance changes how it compares.
        @Parcelize
        data class Data(
            val driverName: String,
            val sharedDriverId: String,
            var phoneNumber: String?,
            var alreadyHitServer: Boolean
        ) : Parcelable

        // The same single component holds all three roles for this key.
        override val componentsThatModifyThis = listOf(
            ComponentIdentifier(componentId = ComponentId.RelatedDriverEntry, componentTag = "relatedDriverEntry"))
        override val componentsThatNeedThis = listOf(
            ComponentIdentifier(componentId = ComponentId.RelatedDriverEntry, componentTag = "relatedDriverEntry"))
        override val componentsThatPeekThis = listOf(
            ComponentIdentifier(componentId = ComponentId.RelatedDriverEntry, componentTag = "relatedDriverEntry"))
    }

    // used by the AuthenticationComponent to keep track of phone number
    object PhoneNumber : NavigationDataTypes<String>() {
        /**
         * The phone number is modified and peeked under the verifyPhone tag but needed under
         * verifyCode, so it is written on one screen and required on the next.
         */
        override val componentsThatModifyThis = listOf(
            ComponentIdentifier(componentId = ComponentId.Authentication, componentTag = "verifyPhone"))
        override val componentsThatNeedThis = listOf(
            ComponentIdentifier(componentId = ComponentId.Authentication, componentTag = "verifyCode"))
        override val componentsThatPeekThis = listOf(
            ComponentIdentifier(componentId = ComponentId.Authentication, componentTag = "verifyPhone"))
    }

    // from verify and send back to verify
    object ConfirmationId : NavigationDataTypes<String>() {
        /**
         * Both the verifyPhone and verifyCode tags can modify this, which matches the nearby
         * comment about it going from verify and back. Only verifyCode needs it, and no component
         * peeks it.
         */
        override val componentsThatModifyThis = listOf(
            ComponentIdentifier(componentId = ComponentId.Authentication, componentTag = "verifyPhone"),
            ComponentIdentifier(componentId = ComponentId.Authentication, componentTag = "verifyCode"))
        override val componentsThatNeedThis = listOf(
            ComponentIdentifier(componentId = ComponentId.Authentication, componentTag = "verifyCode"))
        override val componentsThatPeekThis = listOf<ComponentIdentifier>()
    }

    object PhoneRegistration : NavigationDataTypes<PhoneRegistration.Data>() {
        @Parcelize
        data class Data(
            val confirmationSecret: String,
            val isRegistered: Boolean
        ) : Parcelable

        /**
         * Only verifyCode touches this key, modifying and peeking it; the need list is empty.
         */
        override val componentsThatModifyThis = listOf(
            ComponentIdentifier(componentId = ComponentId.Authentication, componentTag = "verifyCode"))
        override val componentsThatNeedThis = listOf<ComponentIdentifier>()
        override val componentsThatPeekThis = listOf(
            ComponentIdentifier(componentId = ComponentId.Authentication, componentTag = "verifyCode"))
    }

    // from trip list to detail
    object TripItem : NavigationDataTypes<TripItem.Data>() {
        @Parcelize
        data class Data(
            val trip: Trip
        ) : Parcelable

        /**
         * Four components can modify the trip: the two list layouts, recent trip and trip details.
         * Trip details also appears in the need and peek lists.
         */
        override val componentsThatModifyThis = listOf(
            ComponentIdentifier(componentId = ComponentId.TripList, componentTag = "tripListHorizontal"),
            ComponentIdentifier(componentId = ComponentId.TripList, componentTag = "tripListVertical"),
            ComponentIdentifier(componentId = ComponentId.TripDetails, componentTag = "tripDetailsComponent"),
            ComponentIdentifier(componentId = ComponentId.RecentTrip, componentTag = "recentTripComponent")
        )
        override val componentsThatNeedThis = listOf(
            ComponentIdentifier(componentId = ComponentId.TripDetails, componentTag = "tripDetailsComponent"))
        override val componentsThatPeekThis = listOf(
            ComponentIdentifier(componentId = ComponentId.TripDetails, componentTag = "tripDetailsComponent")
        )
    }

    object DeepLink : NavigationDataTypes<DeepLink.Data>() {
        @Parcelize
        data class Data(
            val values: Map<String, String>
        ) : Parcelable

        override val componentsThatModifyThis = listOf(
            ComponentIdentifier(componentId = ComponentId.TripDetails, componentTag = "tripDetailsComponent")
        )
        override val componentsThatNeedThis = listOf<ComponentIdentifier>()
        override val componentsThatPeekThis = listOf(
            ComponentIdentifier(componentId = ComponentId.TripDetails, componentTag = "tripDetailsComponent")
        )
    }

    /**
     * The report id is a plain string set and peeked by trip details, and no component needs it.
     */
    object ReportId : NavigationDataTypes<String>() {
        override val componentsThatModifyThis = listOf(
            ComponentIdentifier(componentId = ComponentId.TripDetails, componentTag = "tripDetailsComponent"))
        override val componentsThatNeedThis = listOf<ComponentIdentifier>()
        override val componentsThatPeekThis =  listOf(
            ComponentIdentifier(componentId = ComponentId.TripDetails, componentTag = "tripDetailsComponent")
        )
    }
}
