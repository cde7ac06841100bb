package com.dratetec.cardinal.constants

/**
 * Each property name and its id string often differ, so search by the string when matching a
 * screen element.
 */
object ElementIds {

    object TodoAndPlaceholderResources {

        /**
         * These four info objects hold identical id strings; only the enclosing object tells them
         * apart, since the string alone does not.
         */
        object TripLearningInfo {
            @JvmStatic val InfoTitleLabel =ElementId("infoTitleLabel")
            @JvmStatic val InfoLabel =ElementId("infoLabel")
            @JvmStatic val CloseIcon =ElementId("closeIcon")
            @JvmStatic val DoneButton =ElementId("doneButton")
        }

        object DiscountCard {
            @JvmStatic val DiscountBackground =ElementId("discountBackgroundView")
            @JvmStatic val DiscountBottomLabel =ElementId("discountBottomLabel")
            @JvmStatic val DiscountDescription =ElementId("discountDescription")
            /**
             * This id has no "discount" prefix, unlike most of its neighbours. Renaming the string
             * to match the property would change the id looked up.
             */
            @JvmStatic val DiscountEffectiveDate =ElementId("effectiveDateValue")
            @JvmStatic val DiscountHeadline =ElementId("discountHeadline")
            @JvmStatic val DiscountInfoButton =ElementId("discountInfoButton")
            @JvmStatic val DiscountLabel =ElementId("discountLabel")
            @JvmStatic val DiscountPercent =ElementId("discountPercentValue")
            @JvmStatic val DiscountPercentLabel =ElementId("discountPercentLabel")
            @JvmStatic val DiscountTopLabel =ElementId("discountTopLabel")
            @JvmStatic val DiscountUpdatedDate =ElementId("updatedDateValue")
            @JvmStatic val NoDiscountLabel =ElementId("noDiscountLabel")
        }

        object PolicyDiscountInfo {
            @JvmStatic val InfoTitleLabel =ElementId("infoTitleLabel")
            @JvmStatic val InfoLabel =ElementId("infoLabel")
            @JvmStatic val CloseIcon =ElementId("closeIcon")
            @JvmStatic val DoneButton =ElementId("doneButton")
        }

        object TripScoreInfo {
            @JvmStatic val InfoTitleLabel =ElementId("infoTitleLabel")
            @JvmStatic val InfoLabel =ElementId("infoLabel")
            @JvmStatic val CloseIcon =ElementId("closeIcon")
            @JvmStatic val DoneButton =ElementId("doneButton")
        }

        object SettingsCard {
            @JvmStatic val NotificationsCell =ElementId("notificationsCell")
        }

        object ReportsListCard {
            @JvmStatic val RenewalReportCell =ElementId("renewalReportCell")
        }

        object RenewalReportCard {
            @JvmStatic val RenewalReportTitle =ElementId("renewalReportTitle")
            @JvmStatic val WithYourDiscountText =ElementId("withYourDiscountText")
            @JvmStatic val DollarsSavedText =ElementId("dollarsSavedText")
            @JvmStatic val StartDateText =ElementId("startDateText")
            @JvmStatic val YourDrivingScoreText =ElementId("yourDrivingScoreText")
            @JvmStatic val DiscountPercentText =ElementId("discountPercentText")
            @JvmStatic val PercentText =ElementId("percentText")
            @JvmStatic val PercentShape =ElementId("percentShape")
            @JvmStatic val ViewPolicyButton =ElementId("viewPolicyButton")
            @JvmStatic val CloseReportButton =ElementId("closeReportButton")
            /**
             * This is the same "closeIcon" string the info objects use, distinct from
             * closeReportButton.
             */
            @JvmStatic val CloseIcon =ElementId("closeIcon")
        }
    }

    object Migration {
        /**
         * Only the string keeps the "migration" prefix that the property name drops.
         */
        @JvmStatic val CompleteButton =ElementId("migrationCompleteButton")
    }
}
