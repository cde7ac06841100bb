package com.valdavik.mobile.android.constants

/**
 * The values are strings compared at runtime. Renaming a value changes the identifier itself, not
 * just the Kotlin name.
 */
object FarmersConstants {

    /**
     * Analytics identifiers.
     */
    object Analytics {

        /**
         * Identifiers for the tutorial page and its skip and got-it buttons.
         */
        object Tutorial {
            const val TUTORIAL_PAGE = "TutorialPage"
            const val TUTORIAL_SKIP_BUTTON = "skipButton"
            const val TUTORIAL_GOT_IT_BUTTON = "gotItButton"
        }
    }

    /**
     * Screen and component identifiers.
     */
    object ComponentTags {
        /**
         * Each tag names a component; WelcomeCardFragment, for example, looks up its binding by
         * componentTag.
         */
        const val TUTORIAL = "tutorialComponent"

        /**
         * Component Id for discount related views.
         */
        object Discount {
            const val RENEWAL_DISCOUNT = "renewalDiscountComponent"
            const val DISCOUNT_DETAILS = "savingsDetails"
        }

        /**
         * Component Id for announcement related views.
         */
        object Announcement {
            const val ANNOUNCEMENT = "announcementComponentTag"
        }

        /**
         * Component Id for streak related views.
         */
        object Streak {
            const val STREAK_DETAILS = "streakDetailsComponent"
        }

        /**
         * Component Identifier for welcome card.
         */
        object WelcomeCard {
            const val WELCOME_CARD_COMPONENT = "welcomeCardComponent"
        }

        /**
         * Component Identifier for tabbar.
         */
        object TabBar {
            const val TAB_BAR = "farmersTabBar"
            const val TAB_BAR_ITEM = "tabBarItem"
        }
    }
}
