package com.dratetec.cardinal.constants

object ElementIds {

    // Element identifiers for the driving score views.
    object DrivingScore {
        @JvmStatic val Score = ElementId("drivingScore")
        @JvmStatic val ScoreSwitcher = ElementId("drivingScoreSwitcher")
        @JvmStatic val DrivingScoreLabel = ElementId("drivingScoreLabel")
        @JvmStatic val DrivingScoreLabelSwitcher = ElementId("drivingScoreLabelSwitcher")
        @JvmStatic val DrivingScoreDescriptionSwitcher = ElementId("drivingScoreDescriptionSwitcher")
        @JvmStatic val DistractedDriving = ElementId("distractedDriving")
        @JvmStatic val DistractedDrivingLabel = ElementId("distractedDrivingLabel")
        @JvmStatic val TotalMileage = ElementId("totalMileage")
        @JvmStatic val TotalMileageLabel = ElementId("totalMileageLabel")
        @JvmStatic val DangerousTimes = ElementId("dangerousTimes")
        @JvmStatic val DangerousTimesLabel = ElementId("dangerousTimesLabel")
        @JvmStatic val HardBreaking = ElementId("hardBreaking")
        @JvmStatic val HardBrakingLabel = ElementId("hardBrakingLabel")
        @JvmStatic val PhoneHandling = ElementId("phoneHandling")
        @JvmStatic val BackgroundShadowView = ElementId("backgroundShadowView")
        /**
         * The string differs from the property name. Renaming the property keeps the id
         * "backgroundRoundedCornersView", while editing the string changes the id itself.
         */
        @JvmStatic val ScoreBackgroundView = ElementId("backgroundRoundedCornersView")
        @JvmStatic val DrivingScoreHeader = ElementId("drivingScoreHeader")
        @JvmStatic val DrivingScoreShape = ElementId("drivingScoreShape")
        @JvmStatic val DrivingScoreEndView = ElementId("drivingScoreEndView")
        @JvmStatic val DrivingScoreTitle = ElementId("drivingScoreTitle")
        @JvmStatic val DrivingScoreSliderTitle = ElementId("drivingScoreSliderTitle")
        /**
         * The id is "scoreCardSlider", not "slider". SliderSwitcher follows the same prefix.
         */
        @JvmStatic val Slider = ElementId("scoreCardSlider")
        @JvmStatic val SliderSwitcher = ElementId("scoreCardSliderSwitcher")
        @JvmStatic val PoorText = ElementId("poorText")
        @JvmStatic val ExcellentText = ElementId("excellentText")
        /**
         * The name and the string differ here too. "willBeReadyLabel" is the id this property
         * yields.
         */
        @JvmStatic val CalculationEstimation = ElementId("willBeReadyLabel")
        @JvmStatic val BackgroundRoundedCornersShadowView = ElementId("backgroundRoundedCornersShadowView")

        @JvmStatic val SeparatorBar = ElementId("separatorBar")
        @JvmStatic val TripScoreBackgroundGradientView = ElementId("tripScoreBackgroundGradientView")
        @JvmStatic val TripScoreBackgroundView = ElementId("tripScoreBackgroundView")
        @JvmStatic val ScoreInfoButton = ElementId("scoreInfoButton")
        /**
         * "track" and "thumb" carry no prefix, unlike the other ids in this object.
         */
        @JvmStatic val SliderTrack = ElementId("track")
        @JvmStatic val SliderThumb = ElementId("thumb")
        @JvmStatic val SliderShadow = ElementId("sliderShadow")
    }

}
