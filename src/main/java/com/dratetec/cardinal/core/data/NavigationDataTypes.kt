package com.dratetec.cardinal.core.data

import android.os.Parcelable
import com.dratetec.cardinal.components.tripList.model.Trip
import com.dratetec.cardinal.utils.ComponentId
import com.dratetec.cardinal.utils.ComponentIdentifier
import kotlinx.android.parcel.Parcelize

/**
 * Each object is one data key, and T fixes the payload type stored under it. The three lists name,
 * per key, the component instances that modify, need or peek it.
 */
sealed class NavigationDataTypes<T> {
    abstract val componentsThatModifyThis: List<ComponentIdentifier>
    abstract val componentsThatNeedThis: List<ComponentIdentifier>
    abstract val componentsThatPeekThis: List<ComponentIdentifier>

    object RelatedDriverEntry : NavigationDataTypes<RelatedDriverEntry.Data>() {
        // phoneNumber and alreadyHitServer are var, so a held Data can change after it is stored;
        // driverName and sharedDriverId cannot.
        @Parcelize
        data class Data(
            val driverName: String,
            val sharedDriverId: String,
            var phoneNumber: String?,
            var alreadyHitServer: Boolean
        ) : Parcelable

        // The same single instance is listed as modifier, needer and peeker.
        override val componentsThatModifyThis = listOf(
            ComponentIdentifier(cId = ComponentId.RelatedDriverEntry, instanceId = "relatedDriverEntry"))
        override val componentsThatNeedThis = listOf(
            ComponentIdentifier(cId = ComponentId.RelatedDriverEntry, instanceId = "relatedDriverEntry"))
        override val componentsThatPeekThis = listOf(
            ComponentIdentifier(cId = ComponentId.RelatedDriverEntry, instanceId = "relatedDriverEntry"))
    }

    // used by the AuthenticationComponent to keep track of phone number
    object PhoneNumber : NavigationDataTypes<String>() {
        override val componentsThatModifyThis = listOf(
            ComponentIdentifier(cId = ComponentId.Authentication, instanceId = "verifyPhone"))
        override val componentsThatNeedThis = listOf(
            ComponentIdentifier(cId = ComponentId.Authentication, instanceId = "verifyCode"))
        override val componentsThatPeekThis = listOf(
            ComponentIdentifier(cId = ComponentId.Authentication, instanceId = "verifyPhone"))
    }

    // from verify and send back to verify
    object ConfirmationId : NavigationDataTypes<String>() {
        /**
         * Both verifyPhone and verifyCode may write this, but only verifyCode is listed as needing
         * it, and no component peeks it.
         */
        override val componentsThatModifyThis = listOf(
            ComponentIdentifier(cId = ComponentId.Authentication, instanceId = "verifyPhone"),
            ComponentIdentifier(cId = ComponentId.Authentication, instanceId = "verifyCode"))
        override val componentsThatNeedThis = listOf(
            ComponentIdentifier(cId = ComponentId.Authentication, instanceId = "verifyCode"))
        override val componentsThatPeekThis = listOf<ComponentIdentifier>()
    }

    object PhoneRegistration : NavigationDataTypes<PhoneRegistration.Data>() {
        @Parcelize
        data class Data(
            val confirmationSecret: String,
            val isRegistered: Boolean
        ) : Parcelable

        override val componentsThatModifyThis = listOf(
            ComponentIdentifier(cId = ComponentId.Authentication, instanceId = "verifyCode"))
        /**
         * An empty list means no component is declared as needing this key.
         */
        override val componentsThatNeedThis = listOf<ComponentIdentifier>()
        override val componentsThatPeekThis = listOf(
            ComponentIdentifier(cId = ComponentId.Authentication, instanceId = "verifyCode"))
    }

    // from trip list to detail
    object TripItem : NavigationDataTypes<TripItem.Data>() {
        @Parcelize
        data class Data(
            val trip: Trip
        ) : Parcelable

        /**
         * Each entry pairs a component kind with an instance name, so the two TripList instances
         * are listed separately. TripDetails appears here and in both reader lists.
         */
        override val componentsThatModifyThis = listOf(
            ComponentIdentifier(cId = ComponentId.TripList, instanceId = "tripListHorizontal"),
            ComponentIdentifier(cId = ComponentId.TripList, instanceId = "tripListVertical"),
            ComponentIdentifier(cId = ComponentId.TripDetails, instanceId = "tripDetailsComponent"),
            ComponentIdentifier(cId = ComponentId.RecentTrip, instanceId = "recentTripComponent")
        )
        override val componentsThatNeedThis = listOf(
            ComponentIdentifier(cId = ComponentId.TripDetails, instanceId = "tripDetailsComponent"))
        override val componentsThatPeekThis = listOf(
            ComponentIdentifier(cId = ComponentId.TripDetails, instanceId = "tripDetailsComponent")
        )
    }

    object DeepLink : NavigationDataTypes<DeepLink.Data>() {
        @Parcelize
        data class Data(
            val values: Map<String, String>
        ) : Parcelable

        override val componentsThatModifyThis = listOf(
            ComponentIdentifier(cId = ComponentId.TripDetails, instanceId = "tripDetailsComponent")
        )
        override val componentsThatNeedThis = listOf<ComponentIdentifier>()
        override val componentsThatPeekThis = listOf(
            ComponentIdentifier(cId = ComponentId.TripDetails, instanceId = "tripDetailsComponent")
        )
    }

    object ReportId : NavigationDataTypes<String>() {
        override val componentsThatModifyThis = listOf(
            ComponentIdentifier(cId = ComponentId.TripDetails, instanceId = "tripDetailsComponent"))
        override val componentsThatNeedThis = listOf<ComponentIdentifier>()
        override val componentsThatPeekThis =  listOf(
            ComponentIdentifier(cId = ComponentId.TripDetails, instanceId = "tripDetailsComponent")
        )
    }
}
