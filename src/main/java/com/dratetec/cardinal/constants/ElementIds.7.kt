package com.dratetec.cardinal.constants

/**
 * Each constant wraps its string in an ElementId. Renaming a property changes only code
 * references, while editing a string changes the value every ElementId built here carries.
 */
object ElementIds {
    object TripDetails {
        @JvmStatic val BackIcon = ElementId("backIcon")
        /**
         * The string differs from the property name here and in several entries below, so searches
         * must use the string.
         */
        @JvmStatic val EndTime = ElementId("endTimeFormattable")
        @JvmStatic val DingsBackground = ElementId("dingsBackground")
        @JvmStatic val BackgroundRoundedCornersShadowView = ElementId("backgroundRoundedCornersShadowView")
        @JvmStatic val CorrectionSwitcher = ElementId("correctionSwitcher")
        @JvmStatic val EndLocation = ElementId("endLocation")
        @JvmStatic val Caption = ElementId("tripDetailsCaption")
        @JvmStatic val HandHeldCallingValue = ElementId("handHeldCallingValue")
        @JvmStatic val HandHeldCallingLabel = ElementId("handHeldCallingLabel")
        /**
         * Each calling and driving event has the same four ids: Value, Label, Selected and Image.
         * Only Selected ends its string in "SelectedIndicator".
         */
        @JvmStatic val HandHeldCallingSelected = ElementId("handHeldCallingSelectedIndicator")
        @JvmStatic val HandHeldCallingImage = ElementId("handHeldCallingImage")
        @JvmStatic val HandsFreeCallingValue = ElementId("handsFreeCallingValue")
        @JvmStatic val HandsFreeCallingLabel = ElementId("handsFreeCallingLabel")
        @JvmStatic val HandsFreeCallingSelected = ElementId("handsFreeCallingSelectedIndicator")
        @JvmStatic val HandsFreeCallingImage = ElementId("handsFreeCallingImage")
        @JvmStatic val HarshBrakingValue = ElementId("harshBrakingValue")
        @JvmStatic val HarshBrakingLabel = ElementId("harshBrakingLabel")
        @JvmStatic val HarshBrakingSelected = ElementId("harshBrakingSelectedIndicator")
        @JvmStatic val HarshBrakingImage = ElementId("harshBrakingImage")
        @JvmStatic val HighSpeedValue = ElementId("highSpeedValue")
        @JvmStatic val HighSpeedLabel = ElementId("highSpeedLabel")
        @JvmStatic val HighSpeedSelected = ElementId("highSpeedSelectedIndicator")
        @JvmStatic val HighSpeedImage = ElementId("highSpeedImage")
        @JvmStatic val AccelerationValue = ElementId("accelerationValue")
        @JvmStatic val AccelerationLabel = ElementId("accelerationLabel")
        @JvmStatic val AccelerationSelected = ElementId("accelerationSelectedIndicator")
        @JvmStatic val AccelerationImage = ElementId("accelerationImage")
        @JvmStatic val DistractionValue = ElementId("distractionValue")
        @JvmStatic val DistractionLabel = ElementId("distractionLabel")
        @JvmStatic val DistractionSelected = ElementId("distractionSelectedIndicator")
        @JvmStatic val DistractionImage = ElementId("distractionImage")
        @JvmStatic val DriverMenuIcon = ElementId("driverMenuIcon")
        @JvmStatic val DriverMenuLabel = ElementId("driverMenuLabel")
        @JvmStatic val InfoContainer = ElementId("tripDetailsInfoContainer")
        @JvmStatic val EndCityMarker = ElementId("tripDetailsEndCityMarker")
        @JvmStatic val CityMarkerLine = ElementId("tripDetailsCityMarkerLine")
        @JvmStatic val Description = ElementId("tripDetailsDescription")
        @JvmStatic val BottomGradientView = ElementId("bottomGradientView")
        /**
         * DingValue and DingTitle share no prefix with the tab, generic and recent-trip ding ids
         * that follow.
         */
        @JvmStatic val DingValue = ElementId("dingValue")
        @JvmStatic val DingTitle = ElementId("dingTitle")
        @JvmStatic val GenericDingValue = ElementId("tripDetailsGenericDingValue")
        @JvmStatic val GenericDingName = ElementId("tripDetailsGenericDingName")
        @JvmStatic val GenericDingBackground = ElementId("tripDetailsGenericDingBackground")
        @JvmStatic val RecentTripDingTabName = ElementId("recentTripDingTabName")
        @JvmStatic val DingTabValue = ElementId("dingTabValue")
        @JvmStatic val DingTabName = ElementId("dingTabName")
        @JvmStatic val DingTabBackground = ElementId("dingTabBackground")
        @JvmStatic val TripDetailsMessageLabel = ElementId("tripDetailsMessageLabel")
        @JvmStatic val TripDetailsStartTripLabel = ElementId("startTripLabel")
        @JvmStatic val TripDetailsStartPinImage = ElementId("tripDetailsStartPinImage")
        @JvmStatic val TripDetailsEndTripLabel = ElementId("endTripLabel")
        @JvmStatic val TripDetailsEndPinImage = ElementId("tripDetailsEndPinImage")
        /**
         * The property names say TripDetailsInterval, but the strings are "dingIntervalLabel" and
         * "dingImage".
         */
        @JvmStatic val TripDetailsIntervalLabel = ElementId("dingIntervalLabel")
        @JvmStatic val TripDetailsIntervalImage = ElementId("dingImage")
        @JvmStatic val TripDetailsDiscreteDingLabel = ElementId("discreteDingLabel")
    }
}
