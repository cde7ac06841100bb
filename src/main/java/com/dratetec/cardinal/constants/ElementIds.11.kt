package com.dratetec.cardinal.constants

/**
 * The class declares no members and only groups the nested objects. They are reached as
 * ElementIds.SubScore and ElementIds.DistractionDetail without creating an instance.
 */
class ElementIds {

    object SubScore {

        object SubElementId {
            /**
             * The raw strings are private, so code outside this object can reach an id only
             * through the ElementId values below. Each string appears once in this object.
             */
            private const val SCORE_TITLE_TEXT = "scoreTitleText"
            private const val SCORE_SUBTITLE_TEXT = "scoreSubTitleText"
            private const val SCORE_DESCRIPTION_TEXT = "scoreDescriptionText"
            private const val SCORE_TEXT = "scoreText"
            private const val SCORE_TEXT_SWITCHER = "scoreTextSwitcher"
            private const val SCORE_OVAL = "scoreOval"
            private const val SLIDER_AVERAGE = "sliderAverage"
            private const val SLIDER_HEADER_TEXT = "sliderHeaderText"
            private const val SLIDER = "slider"
            private const val SLIDER_SWITCHER = "sliderSwitcher"
            /**
             * These four slider strings carry no prefix, unlike every other id in this object.
             * They are plain words ("track", "thumb", "image", "text"). Adding another bare id
             * with one of these words would produce a second ElementId with the same text.
             */
            private const val SLIDER_TRACK = "track"
            private const val SLIDER_THUMB = "thumb"
            private const val SLIDER_IMAGE = "image"
            private const val SLIDER_IMAGE_TEXT = "text"
            private const val SLIDER_LEFT_TEXT = "sliderLeftText"
            private const val SLIDER_RIGHT_TEXT = "sliderRightText"
            private const val CONTEXTUAL_IMAGE = "contextualImage"
            private const val SCORE_BOTTOM_BACKGROUND_VIEW = "bottomBackgroundView"
            /**
             * The top background's string has no "Top" in it. TopBackgroundView carries
             * "scoreBackgroundView", while the bottom one carries "bottomBackgroundView".
             */
            private const val SCORE_TOP_BACKGROUND_VIEW = "scoreBackgroundView"
            private const val BREAK_DOWN_LABEL = "breakDownLabel"
            private const val DOWN_ARROW_IMAGE = "downArrowImage"
            private const val SUB_SCORE_IMAGE = "subScoreImage"
            /**
             * The constant name and its string differ here. Only the string ends up in the
             * ElementId, so renaming the constant leaves the id alone, while editing the text
             * changes what SubScoreHeaderText carries.
             */
            private const val SUB_SCORE_LABEL = "subScoreHeaderText"
            private const val SUB_SCORE_DESCRIPTION = "subScoreDescriptionText"
            private const val SUB_SCORE_SLIDER_TITLE = "subScoreSliderTitle"
            private const val TIP_ARROW_UP = "tipArrowUp"
            private const val TIP_IMAGE = "tipImage"
            private const val TIP_TEXT = "tipText"
            private const val SEPARATOR_BAR = "separatorBar"
            private const val PHONE_USAGE_HEADER = "phoneUsageHeader"
            private const val HAND_HELD_IMAGE = "handHeldImage"
            /**
             * This string reads "distractedDrivingImage" even though the constant and property say
             * focused driving. FocusedDrivingImage carries exactly that text.
             */
            private const val FOCUSED_DRIVING_IMAGE = "distractedDrivingImage"
            private const val PHONE_USE_IMAGE = "phoneUseImage"
            private const val PHONE_IN_HAND_SCORE = "phoneInHandScore"
            private const val PHONE_IN_HAND_TEXT = "phoneInHandText"
            private const val HAND_HELD_CALLS_TEXT = "handHeldCallsText"
            private const val FOCUSED_TIME_TEXT = "focusedTimeText"
            private const val HAND_HELD_CALLS_SCORE = "handHeldCallsScore"
            private const val FOCUSED_TIME_SCORE = "focusedTimeScore"
            private const val PERCENT_TEXT = "percentText"
            /**
             * The string uses "Details" (plural) while the constant says DETAIL.
             * DistractionDetailsButton carries the plural form.
             */
            private const val DISTRACTION_DETAIL_BUTTON = "distractionDetailsButton"

            @JvmStatic val ScoreTitleText = ElementId(SCORE_TITLE_TEXT)
            @JvmStatic val ScoreSubTitleText = ElementId(SCORE_SUBTITLE_TEXT)
            @JvmStatic val ScoreDescriptionText = ElementId(SCORE_DESCRIPTION_TEXT)
            @JvmStatic val ScoreText = ElementId(SCORE_TEXT)
            @JvmStatic val ScoreTextSwitcher = ElementId(SCORE_TEXT_SWITCHER)
            @JvmStatic val ScoreOval = ElementId(SCORE_OVAL)
            @JvmStatic val SliderAverage = ElementId(SLIDER_AVERAGE)
            @JvmStatic val SliderHeaderText = ElementId(SLIDER_HEADER_TEXT)
            @JvmStatic val Slider = ElementId(SLIDER)
            @JvmStatic val SliderSwitcher = ElementId(SLIDER_SWITCHER)
            @JvmStatic val SliderTrack = ElementId(SLIDER_TRACK)
            @JvmStatic val SliderThumb = ElementId(SLIDER_THUMB)
            @JvmStatic val SliderImage = ElementId(SLIDER_IMAGE)
            @JvmStatic val SliderImageText = ElementId(SLIDER_IMAGE_TEXT)
            @JvmStatic val SliderLeftText = ElementId(SLIDER_LEFT_TEXT)
            @JvmStatic val SliderRightText = ElementId(SLIDER_RIGHT_TEXT)
            @JvmStatic val ContextualImage = ElementId(CONTEXTUAL_IMAGE)
            @JvmStatic val BottomBackgroundView = ElementId(SCORE_BOTTOM_BACKGROUND_VIEW)
            @JvmStatic val TopBackgroundView = ElementId(SCORE_TOP_BACKGROUND_VIEW)
            @JvmStatic val BreakDownLabel = ElementId(BREAK_DOWN_LABEL)
            @JvmStatic val DownArrowImage = ElementId(DOWN_ARROW_IMAGE)
            @JvmStatic val SubScoreImage = ElementId(SUB_SCORE_IMAGE)
            @JvmStatic val SubScoreHeaderText = ElementId(SUB_SCORE_LABEL)
            @JvmStatic val SubScoreDescriptionText = ElementId(SUB_SCORE_DESCRIPTION)
            @JvmStatic val SubScoreSliderTitle = ElementId(SUB_SCORE_SLIDER_TITLE)
            @JvmStatic val TipArrowUp = ElementId(TIP_ARROW_UP)
            @JvmStatic val TipImage = ElementId(TIP_IMAGE)
            @JvmStatic val TipText = ElementId(TIP_TEXT)
            @JvmStatic val SeparatorBar = ElementId(SEPARATOR_BAR)

            // Distraction Details
            @JvmStatic val PhoneUsageHeader = ElementId(PHONE_USAGE_HEADER)
            @JvmStatic val HandHeldImage = ElementId(HAND_HELD_IMAGE)
            @JvmStatic val FocusedDrivingImage = ElementId(FOCUSED_DRIVING_IMAGE)
            @JvmStatic val PhoneUseImage = ElementId(PHONE_USE_IMAGE)
            @JvmStatic val PhoneInHandScore = ElementId(PHONE_IN_HAND_SCORE)
            @JvmStatic val PhoneInHandText = ElementId(PHONE_IN_HAND_TEXT)
            @JvmStatic val HandHeldCallsText = ElementId(HAND_HELD_CALLS_TEXT)
            @JvmStatic val FocusedTimeText = ElementId(FOCUSED_TIME_TEXT)
            @JvmStatic val HandHeldCallsScore = ElementId(HAND_HELD_CALLS_SCORE)
            @JvmStatic val FocusedTimeScore = ElementId(FOCUSED_TIME_SCORE)
            @JvmStatic val PercentText = ElementId(PERCENT_TEXT)
            @JvmStatic val DistractionDetailsButton = ElementId(DISTRACTION_DETAIL_BUTTON)
        }


        /**
         * These top-level ids sit directly in SubScore, next to SubElementId. They are read as
         * ElementIds.SubScore.Score and so on, not through SubElementId.
         */
        private const val SCORE = "score"
        private const val DISTRACTED_DRIVING_SUBSCORE = "distractedDrivingSubscore"
        private const val WTW_SMOOTHNESS_SUBSCORE = "wtwSmoothnessSubscore"
        /**
         * The string is plural ("wtwRoadsSubscore") though the constant says ROAD.
         */
        private const val WTW_ROAD_SUBSCORE = "wtwRoadsSubscore"

        /**
         * The constant is spelled "BREAKING" but the string is "hardBrakingSubscore".
         * HardBrakingSubscore carries the string, so correct the spelling only in the name if
         * anything.
         */
        private const val HARD_BREAKING_SUBSCORE = "hardBrakingSubscore"
        private const val DISTANCE_DRIVEN_SUBSCORE = "distanceDrivenSubscore"
        private const val TIME_OF_DAY_SUBSCORE = "timeOfDaySubscore"
        private const val SPEEDING_SUBSCORE = "speedingSubscore"

        /**
         * These two differ from DISTANCE_DRIVEN_SUBSCORE and TIME_OF_DAY_SUBSCORE only by the
         * "wtw" prefix, so the two sets carry distinct strings.
         */
        private const val WTW_DISTANCE_SUBSCORE = "wtwDistanceDrivenSubscore"
        private const val WTW_TIME_OF_DAY_SUBSCORE = "wtwTimeOfDaySubscore"

        @JvmStatic val Score = ElementId(SCORE)
        @JvmStatic val DistractedDrivingSubscore = ElementId(DISTRACTED_DRIVING_SUBSCORE)

        @JvmStatic val WTWSmoothnessSubscore = ElementId(WTW_SMOOTHNESS_SUBSCORE)
        @JvmStatic val WTWRoadsSubscore = ElementId(WTW_ROAD_SUBSCORE)

        @JvmStatic val HardBrakingSubscore = ElementId(HARD_BREAKING_SUBSCORE)
        @JvmStatic val DistanceDrivenSubscore = ElementId(DISTANCE_DRIVEN_SUBSCORE)
        @JvmStatic val TimeOfDaySubscore = ElementId(TIME_OF_DAY_SUBSCORE)
        @JvmStatic val SpeedingSubscore = ElementId(SPEEDING_SUBSCORE)

        @JvmStatic val WTWDistanceSubscore = ElementId(WTW_DISTANCE_SUBSCORE)
        @JvmStatic val WTWTimeOfDaySubscore = ElementId(WTW_TIME_OF_DAY_SUBSCORE)
    }

    object DistractionDetail {
        /**
         * Every string in this object starts with "distractionDetail". That keeps them apart from
         * the similar phone-use ids in SubScore.SubElementId, which have no such prefix.
         */
        object SubElementId {
            private const val DISTRACTION_DETAIL_HEADER_TEXT = "distractionDetailHeaderText"
            private const val DISTRACTION_DETAIL_SUB_HEADER_TEXT =
                "distractionDetailSubHeaderText"
            private const val DISTRACTION_DETAIL_IMAGE = "distractionDetailImage"
            private const val DISTRACTION_DETAIL_FOCUSED_TIME_IMAGE =
                "distractionDetailFocusedTimeImage"
            private const val DISTRACTION_DETAIL_FOCUSED_TIME_VALUE =
                "distractionDetailFocusedTimeValue"
            private const val DISTRACTION_DETAIL_FOCUSED_TIME_LABEL =
                "distractionDetailFocusedTimeLabel"
            private const val DISTRACTION_DETAIL_PHONE_IN_HAND_IMAGE =
                "distractionDetailPhoneInHandImage"
            private const val DISTRACTION_DETAIL_PHONE_IN_HAND_VALUE =
                "distractionDetailPhoneInHandValue"
            private const val DISTRACTION_DETAIL_PHONE_IN_HAND_LABEL =
                "distractionDetailPhoneInHandLabel"
            private const val DISTRACTION_DETAIL_HAND_HELD_IMAGE =
                "distractionDetailHandHeldImage"
            private const val DISTRACTION_DETAIL_HAND_HELD_VALUE =
                "distractionDetailHandHeldValue"
            private const val DISTRACTION_DETAIL_HAND_HELD_LABEL =
                "distractionDetailHandHeldLabel"
            private const val DISTRACTION_DETAIL_BOTTOM_SHAPE =
                "distractionDetailBottomShape"
            private const val DISTRACTION_DETAIL_DESCRIPTION =
                "distractionDetailDescription"
            private const val DISTRACTION_DETAIL_TIP_SHAPE =
                "distractionDetailTipShape"
            private const val DISTRACTION_DETAIL_TIP_TEXT =
                "distractionDetailTipText"
            private const val DISTRACTION_DETAIL_TIP_IMAGE =
                "distractionDetailTipImage"
            private const val DISTRACTION_DETAIL_PERCENT_TEXT =
                "distractionDetailPercentText"
            private const val DISTRACTION_DETAIL_DYNAMIC_TIP_TEXT =
                "distractionDetailDynamicTipText"
            private const val DISTRACTION_DETAIL_FOCUSED_PERCENT_TEXT =
                "distractionDetailFocusedPercentText"

            @JvmStatic val DistractionDetailHeaderText = ElementId(DISTRACTION_DETAIL_HEADER_TEXT)
            @JvmStatic val DistractionDetailSubHeaderText = ElementId(DISTRACTION_DETAIL_SUB_HEADER_TEXT)
            @JvmStatic val DistractionDetailImage = ElementId(DISTRACTION_DETAIL_IMAGE)
            @JvmStatic val DistractionDetailFocusedTimeImage =
                ElementId(DISTRACTION_DETAIL_FOCUSED_TIME_IMAGE)
            @JvmStatic val DistractionDetailFocusedTimeValue =
                ElementId(DISTRACTION_DETAIL_FOCUSED_TIME_VALUE)
            @JvmStatic val DistractionDetailFocusedTimeLabel =
                ElementId(DISTRACTION_DETAIL_FOCUSED_TIME_LABEL)
            @JvmStatic val DistractionDetailPhoneInHandImage =
                ElementId(DISTRACTION_DETAIL_PHONE_IN_HAND_IMAGE)
            @JvmStatic val DistractionDetailPhoneInHandValue =
                ElementId(DISTRACTION_DETAIL_PHONE_IN_HAND_VALUE)
            @JvmStatic val DistractionDetailPhoneInHandLabel =
                ElementId(DISTRACTION_DETAIL_PHONE_IN_HAND_LABEL)
            @JvmStatic val DistractionDetailHandHeldImage =
                ElementId(DISTRACTION_DETAIL_HAND_HELD_IMAGE)
            @JvmStatic val DistractionDetailHandHeldValue =
                ElementId(DISTRACTION_DETAIL_HAND_HELD_VALUE)
            @JvmStatic val DistractionDetailHandHeldLabel =
                ElementId(DISTRACTION_DETAIL_HAND_HELD_LABEL)
            @JvmStatic val DistractionDetailBottomShape =
                ElementId(DISTRACTION_DETAIL_BOTTOM_SHAPE)
            @JvmStatic val DistractionDetailDescription =
                ElementId(DISTRACTION_DETAIL_DESCRIPTION)
            @JvmStatic val DistractionDetailTipShape =
                ElementId(DISTRACTION_DETAIL_TIP_SHAPE)
            @JvmStatic val DistractionDetailTipText =
                ElementId(DISTRACTION_DETAIL_TIP_TEXT)
            @JvmStatic val DistractionDetailTipImage =
                ElementId(DISTRACTION_DETAIL_TIP_IMAGE)
            @JvmStatic val DistractionDetailPercentText =
                ElementId(DISTRACTION_DETAIL_PERCENT_TEXT)
            @JvmStatic val DistractionDetailDynamicTipText =
                ElementId(DISTRACTION_DETAIL_DYNAMIC_TIP_TEXT)
            @JvmStatic val DistractionDetailFocusedPercentText =
                ElementId(DISTRACTION_DETAIL_FOCUSED_PERCENT_TEXT)
        }

        private const val DISTRACTION_DETAIL = "distractionDetail"
        /**
         * The property has the same name as its enclosing object. Callers reach it as
         * ElementIds.DistractionDetail.DistractionDetail.
         */
        @JvmStatic val DistractionDetail = ElementId(DISTRACTION_DETAIL)
    }
}
