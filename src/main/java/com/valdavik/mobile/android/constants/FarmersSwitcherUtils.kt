package com.valdavik.mobile.android.constants

import com.dratetec.cardinal.constants.ElementId

/**
 * Each nested object groups the ElementId states that one switcher's currentState can take.
 */
object FarmersSwitcherUtils {

    /**
     * Switcher state ids for the toolbar label.
     */
    object ToolbarLabelSwitcher {
        @JvmStatic
        val HasDiscount: ElementId = ElementId("hasDiscount")
        @JvmStatic
        val NoDiscount: ElementId = ElementId("noDiscount")
    }

    /**
     * Switcher state ids for the tracker card image.
     */
    object TrackerCardImageSwitcher {
        @JvmStatic
        val enabled: ElementId = ElementId("enabled")
        @JvmStatic
        val disabled: ElementId = ElementId("disabled")
    }

    /**
     * Switcher state ids for the streak views.
     */
    object StreakSwitcher {
        @JvmStatic
        val hasNoStreak: ElementId = ElementId("hasNoStreak")
        @JvmStatic
        val hasStreak: ElementId = ElementId("hasStreak")
    }

    /**
     * Switcher state ids for the welcome card message.
     */
    object WelcomeCardSwitcher {
        /**
         * Each WelcomeCardStatus value maps to exactly one of these states in
         * WelcomeCardViewModel.bind.
         */
        @JvmStatic
        val ZeroTrips: ElementId = ElementId("zeroTrips")
        @JvmStatic
        val AboveThreshold: ElementId = ElementId("aboveThreshold")
        @JvmStatic
        val BelowThreshold: ElementId = ElementId("belowThreshold")
    }
}
