package com.dratetec.cardinal.constants

// Element id constants for the toolbar, roadside assistance, info card, tab bar, trip list,
// tips, web view and reward winner screens.
object ElementIds {

    object Toolbar {
        @JvmStatic val BadgeBackground = ElementId("badgeBackground")
        @JvmStatic val BadgeCount = ElementId("badgeCount")
        @JvmStatic val ToolbarBackIcon = ElementId("toolbarBackIcon")
        /**
         * The string is "toolbarMenuDiscount", not "toolbarDiscount". The id follows the string,
         * not the property name.
         */
        @JvmStatic val ToolbarDiscount = ElementId("toolbarMenuDiscount")
        @JvmStatic val ToolbarLogoIcon = ElementId("toolbarLogoIcon")
        @JvmStatic val ToolbarMenuIcon = ElementId("toolbarMenuIcon")
        @JvmStatic val ToolbarTitle = ElementId("toolbarTitle")
    }

    object RoadsideAssistance {
        /**
         * These five strings carry no screen prefix, unlike the other groups. They are the same
         * values as any other ElementId built from "background", "header" and so on.
         */
        @JvmStatic val Background = ElementId("background")
        @JvmStatic val BackgroundImage = ElementId("backgroundImage")
        @JvmStatic val Description = ElementId("description")
        @JvmStatic val GetHelpNow = ElementId("getHelpNow")
        @JvmStatic val Header = ElementId("header")
    }

    object InfoCard {
        @JvmStatic val Body = ElementId("infoCardBody")
        @JvmStatic val Header = ElementId("infoCardHeader")
        @JvmStatic val Icon = ElementId("infoCardIcon")
    }

    object TabBar {
        /**
         * The string is "tabImage", not "tabIcon".
         */
        @JvmStatic val Icon = ElementId("tabImage")
        @JvmStatic val Title = ElementId("tabTitle")
    }

    object TripList {
        @JvmStatic val Title = ElementId("tripListTitle")
        @JvmStatic val EndOfTripHistoryTitle = ElementId("tripListEndOfTripHistoryTitle")
        @JvmStatic val EndOfTripHistoryDescription = ElementId("tripListEndOfTripHistoryDescription")

        object TripListItem {
            // BackgroundIgnored and Background hold the same string, "tripListItemBackground", so
            // both name one id. Changing either string alone splits them into two ids.
            @JvmStatic val BackgroundIgnored = ElementId("tripListItemBackground")
            @JvmStatic val Background = ElementId("tripListItemBackground")
            @JvmStatic val BackgroundCorner = ElementId("tripListItemBackgroundRoundedCornersView")
            @JvmStatic val BackgroundShape = ElementId("tripListItemBackgroundRoundedCornersShapeView")
            @JvmStatic val Date = ElementId("tripListItemDate")
            @JvmStatic val TotalDingContainer = ElementId("tripListTotalDingContainer")
            // These strings drop "Switcher" from the property name. The last-trip ones start with
            // "lastTrip" rather than "tripList".
            @JvmStatic val TotalDingBackgroundSwitcher = ElementId("tripListTotalDingBackground")
            @JvmStatic val LastTripTotalDingBackgroundSwitcher = ElementId("lastTripListTotalDingBackground")
            @JvmStatic val LastTripTotalDingsCount = ElementId("lastTripListItemTotalDingsCount")
            @JvmStatic val LastTripTotalDingsLabel = ElementId("lastTripListItemTotalDingsLabel")
            @JvmStatic val Dings = ElementId("tripListItemDings")
            @JvmStatic val PassengerIcon = ElementId("tripListItemPassengerIcon")
            @JvmStatic val NotADriveIcon = ElementId("tripListItemNotADriveIcon")
            @JvmStatic val StartLocation = ElementId("tripListItemStartLocation")
            @JvmStatic val StartTimeAndDistance = ElementId("tripListItemStartTimeAndDistance")
            @JvmStatic val Description = ElementId("tripListItemDescription")
            @JvmStatic val EndMarker = ElementId("tripListItemEndMarker")
            @JvmStatic val EndLocation = ElementId("tripListItemEndLocation")
            @JvmStatic val EndTime = ElementId("tripListItemEndTime")
            @JvmStatic val StartMarker = ElementId("tripListItemStartMarker")
            @JvmStatic val Caption = ElementId("tripListItemCaption")
            @JvmStatic val DistanceLabel = ElementId("tripListItemDistanceLabel")
            @JvmStatic val DistanceValue = ElementId("tripListItemDistanceValue")
            @JvmStatic val TripLine = ElementId("tripListItemTripLine")
            @JvmStatic val TotalDingsCount = ElementId("tripListItemTotalDingsCount")
            @JvmStatic val TotalDingsCountSwitcher = ElementId("tripListItemTotalDingsCountSwitcher")
            @JvmStatic val TotalDingsLabel = ElementId("tripListItemTotalDingsLabel")
            @JvmStatic val ClickArea = ElementId("tripListItemClickArea")
            @JvmStatic val TripModeOperatorIcon = ElementId("tripListItemTripModeOperatorIcon")
            @JvmStatic val RecentTripMap = ElementId("recentTripMap")
            @JvmStatic val MapShape = ElementId("mapShape")
            @JvmStatic val MapShape2 = ElementId("mapShape2")
        }

        object HeaderListItem {
            @JvmStatic val HeaderText = ElementId("tripListHeaderText")
            @JvmStatic val LastTripHeaderText = ElementId("lastTripHeaderText")
        }

        object EmptyStateItem {
            @JvmStatic val HeaderText = ElementId("tripListEmptyHeaderText")
            @JvmStatic val Card = ElementId("tripListEmptyCard")
            @JvmStatic val Icon = ElementId("tripListEmptyCarIcon")
            /**
             * "tripListLabel" lacks the "Empty" part that the other strings in this group carry.
             */
            @JvmStatic val CardText = ElementId("tripListLabel")
            @JvmStatic val MapImage = ElementId("tripListEmptyMapImage")
            @JvmStatic val Gradient = ElementId("tripListEmptyGradient")
        }
    }

    object Tips {
        @JvmStatic val Title = ElementId("tipsTitle")
        @JvmStatic val Header = ElementId("tipsHeader")
        @JvmStatic val Body = ElementId("tipsBody")
    }

    object WebView {
        /**
         * The property is named URL, but it holds the id string "webview", not an address.
         */
        @JvmStatic val URL = ElementId("webview")
    }

    object RewardWinner {
        @JvmStatic val RewardWinnerTitle = ElementId("rewardWinnerTitle")
        @JvmStatic val RewardWinnerGiftBackground = ElementId("rewardWinnerGiftBackground")
        @JvmStatic val RewardWinnerGiftImage = ElementId("rewardWinnerGiftImage")
        @JvmStatic val RewardWinnerGiftTitle = ElementId("rewardWinnerGiftTitle")
        @JvmStatic val RewardWinnerGiftPrice = ElementId("rewardWinnerGiftPrice")
        @JvmStatic val RewardWinnerGiftCurrency = ElementId("rewardWinnerGiftCurrency")
        @JvmStatic val RewardWinnerRedeemButton = ElementId("rewardWinnerRedeemButton")
        @JvmStatic val RewardWinnerLaterButton = ElementId("rewardWinnerLaterButton")
    }

}
