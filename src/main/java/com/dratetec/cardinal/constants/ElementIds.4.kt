package com.dratetec.cardinal.constants

// Element identifiers for the recent trip card and its map.
class ElementIds private constructor() {

    object RecentTrip {
        @JvmStatic val RecentTripTitle = ElementId("recentTripTitle")
        @JvmStatic val RecentTripNoDrivesMapImage = ElementId("recentTripNoDrivesMapImage")
        @JvmStatic val RecentTripLabelBackground = ElementId("recentTripLabelBackground")
        @JvmStatic val RecentTripTotalDingContainer = ElementId("recentTripTotalDingContainer")
        /**
         * The string ends in Android and the property name does not. The id is the string, so
         * renaming the property leaves the identifier unchanged.
         */
        @JvmStatic val RecentTripTotalDingBackground = ElementId("recentTripTotalDingBackgroundAndroid")
        @JvmStatic val RecentTripRouteBackground = ElementId("recentTripRouteBackground")
        @JvmStatic val RecentTripTotalDings = ElementId("recentTripTotalDings")
        /**
         * Same Android suffix in the string as RecentTripTotalDingBackground. Keep it when
         * renaming the property.
         */
        @JvmStatic val RecentTripTotalDingsUnit = ElementId("recentTripTotalDingsUnitAndroid")
        @JvmStatic val RecentTripLabel = ElementId("recentTripLabel")
        @JvmStatic val RecentTripStartLocationAndDistance = ElementId("recentTripStartLocationAndDistance")
        @JvmStatic val RecentTripStartPointCircle = ElementId("recentTripStartPointCircle")
        @JvmStatic val RecentTripEndPointCircle = ElementId("recentTripEndPointCircle")
        @JvmStatic val RecentTripStartPointMarker = ElementId("recentTripStartPointMarker")
        @JvmStatic val RecentTripEndPointMarker = ElementId("recentTripEndPointMarker")
        @JvmStatic val RecentTripEndpointConnector = ElementId("recentTripEndpointConnector")
        @JvmStatic val RecentTripStartPointLabel = ElementId("recentTripStartPointLabel")
        @JvmStatic val RecentTripEndPointLabel = ElementId("recentTripEndPointLabel")
        @JvmStatic val RecentTripDistance = ElementId("recentTripDistance")
        @JvmStatic val RecentTripStartLocation = ElementId("recentTripStartLocation")
        /**
         * The string ends in Formattable and the property name does not. Any match on the id has
         * to use the full string.
         */
        @JvmStatic val RecentTripStartTime = ElementId("recentTripStartTimeFormattable")
        @JvmStatic val RecentTripEndLocation = ElementId("recentTripEndLocation")
        /**
         * Same Formattable suffix as RecentTripStartTime's string.
         */
        @JvmStatic val RecentTripEndTime = ElementId("recentTripEndTimeFormattable")
        @JvmStatic val RecentTripPhoneHandlingValue = ElementId("recentTripPhoneHandlingValue")
        @JvmStatic val RecentTripPhoneHandlingLabel = ElementId("recentTripPhoneHandlingLabel")
        @JvmStatic val RecentTripPhoneHandlingImage = ElementId("recentTripPhoneHandlingImage")
        @JvmStatic val RecentTripDivider = ElementId("recentTripDivider")
        @JvmStatic val RecentTripHandHeldCallingValue = ElementId("recentTripHandHeldCallingValue")
        @JvmStatic val RecentTripHandHeldCallingLabel = ElementId("recentTripHandHeldCallingLabel")
        @JvmStatic val RecentTripHandHeldCallingImage = ElementId("recentTripHandHeldCallingImage")
        @JvmStatic val RecentTripHandsFreeCallingValue = ElementId("recentTripHandsFreeCallingValue")
        @JvmStatic val RecentTripHandsFreeCallingLabel = ElementId("recentTripHandsFreeCallingLabel")
        @JvmStatic val RecentTripHandsFreeCallingImage = ElementId("recentTripHandsFreeCallingImage")
        @JvmStatic val RecentTripHarshBrakingValue = ElementId("recentTripHarshBrakingValue")
        @JvmStatic val RecentTripHarshBrakingLabel = ElementId("recentTripHarshBrakingLabel")
        @JvmStatic val RecentTripHarshBrakingImage = ElementId("recentTripHarshBrakingImage")
        @JvmStatic val RecentTripViewTripDetails = ElementId("recentTripViewTripDetails")
        @JvmStatic val RecentTripViewAllTrips = ElementId("recentTripViewAllTrips")
        @JvmStatic val RecentTripNoDrivesLabel = ElementId("recentTripNoDrivesLabel")
        @JvmStatic val RecentTripNoDrivesSubText = ElementId("recentTripNoDrivesSubText")
        @JvmStatic val RecentTripNoDrivesImage = ElementId("recentTripNoDrivesImage")
        @JvmStatic val RecentTripNoDrivesBottomShape = ElementId("recentTripNoDrivesBottomShape")
        @JvmStatic val RecentTripMapMarker = ElementId("recentTripMapMarker")
        @JvmStatic val RecentTripDingBackground = ElementId("recentTripDingBackground")
        @JvmStatic val RecentTripCellBackground = ElementId("recentTripCellBackground")
        @JvmStatic val RecentTripDingValue = ElementId("recentTripDingTabValue")
        @JvmStatic val DingTitle = ElementId("recentTripDingTabName")
        @JvmStatic val RecentTripBackgroundRoundedCorners = ElementId("recentTripBackgroundRoundedCornersView")
        @JvmStatic val RecentTripBackground = ElementId("recentTripBackground")
        /**
         * Unlike the other entries, this string has no recentTrip prefix. It also differs from
         * DingTitle's "recentTripDingTabName".
         */
        @JvmStatic val DingTabName = ElementId("dingTabName")
        /**
         * Same string as RecentTripDingValue, so both names resolve to one element id. Changing
         * either string without the other makes them point at different elements.
         */
        @JvmStatic val DingTabValue = ElementId("recentTripDingTabValue")
        @JvmStatic val RecentTripDetailsShapeView = ElementId("recentTripDetailsShapeViewAndroid")
        @JvmStatic val RecentTripDistanceValue = ElementId("recentTripDistanceValue")
        @JvmStatic val RecentTripDistanceUnit = ElementId("recentTripDistanceUnit")
        @JvmStatic val RecentTripPointMarker = ElementId("recentTripPointMarker")

        object Map {
            // Self is the map element's own id. The two pin images below have separate ids of
            // their own.
            @JvmStatic val Self = ElementId("recentTripMap")
            @JvmStatic val StartPinImage = ElementId("recentTripStartPinImage")
            @JvmStatic val EndPinImage = ElementId("recentTripEndPinImage")
        }
    }
}
