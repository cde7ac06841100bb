package com.dratetec.cardinal.constants

object ElementIds {

    object RewardLoser {
        @JvmStatic val RewardLoserTitle = ElementId("rewardLoserTitle");
        @JvmStatic val RewardLoserDescription = ElementId("rewardLoserDescription");

        @JvmStatic val RewardLoserCardBackground = ElementId("rewardLoserCardBackground");
        @JvmStatic val RewardLoserCardTitle = ElementId("rewardLoserCardTitle");
        @JvmStatic val RewardLoserFocusedTime = ElementId("rewardLoserFocusedTime");
        @JvmStatic val RewardLoserInfo = ElementId("rewardLoserInfo");

        @JvmStatic val RewardLoserButton = ElementId("rewardLoserButton");
    }

    object RewardsSpinner {
        @JvmStatic val RewardSpinnerTitle = ElementId("rewardSpinnerTitle");
        @JvmStatic val RewardSpinnerDescription = ElementId("rewardSpinnerDescription");
        @JvmStatic val RewardSpinnerTapToSpin = ElementId("rewardSpinnerTapToSpin");
        @JvmStatic val RewardSpinnerBackground = ElementId("rewardSpinnerBackground");
        @JvmStatic val RewardSpinnerShadow = ElementId("rewardSpinnerShadow");
        @JvmStatic val RewardSpinnerIndicator = ElementId("rewardSpinnerIndicator");
        /**
         * These two ids are "rewardSpinner..." strings with no "Invisible" in them. The string,
         * not the property name, is the id value, so renaming a property keeps the id while
         * editing a string changes it.
         */
        @JvmStatic val RewardInvisibleLoserButton = ElementId("rewardSpinnerLoserButton");
        @JvmStatic val RewardInvisibleWinnerButton = ElementId("rewardSpinnerWinnerButton");
    }

    object RewardsRedeem {

        object Header {
            @JvmStatic val Title = ElementId("rewardHeaderTitle");
            @JvmStatic val Description = ElementId("rewardHeaderDescription");
        }

        object RedeemItem {
            @JvmStatic val RewardRedeemBackground = ElementId("rewardRedeemBackground");
            @JvmStatic val RewardRedeemTitle = ElementId("rewardRedeemTitle");
            @JvmStatic val RewardRedeemCurrency = ElementId("rewardRedeemCurrency");
            @JvmStatic val RewardRedeemPrice = ElementId("rewardRedeemPrice");
            @JvmStatic val RewardRedeemButton = ElementId("rewardRedeemButton");
            @JvmStatic val RewardRedeemInfo = ElementId("rewardRedeemInfo");
        }
    }

    object RewardCard {

        @JvmStatic val RewardCardBackground = ElementId("rewardCardBackground");
        @JvmStatic val RewardCardTitle = ElementId("rewardCardTitle");

        @JvmStatic val RewardCardAmount = ElementId("rewardCardAmount");
        @JvmStatic val RewardCardAmountCurrency = ElementId("rewardCardAmountCurrency");
        @JvmStatic val RewardCardDescription = ElementId("rewardCardDescription");
        @JvmStatic val RewardCardHorizontalSeparator = ElementId("rewardCardHorizontalSeparator");

        @JvmStatic val RewardCardGetStartedIcon = ElementId("rewardCardGetStartedIcon");
        @JvmStatic val RewardCardGetStartedMessage = ElementId("rewardCardGetStartedMessage");

        @JvmStatic val RewardCardSnackbarIcon = ElementId("rewardCardSnackbarIcon");
        @JvmStatic val RewardCardSnackbarRedIcon = ElementId("rewardCardSnackbarRedIcon");
        @JvmStatic val RewardCardSnackbarGreenIcon = ElementId("rewardCardSnackbarGreenIcon");
        @JvmStatic val RewardCardSnackbar = ElementId("rewardCardSnackbar");

        /**
         * These two id strings say "Threshold" where the property names say "Snackbar", so neither
         * name can be derived from the other.
         */
        @JvmStatic val RewardCardSnackbarStatusTextIcon = ElementId("rewardCardThresholdStatusTextIcon");
        @JvmStatic val RewardCardSnackbarStatusText = ElementId("rewardCardThresholdStatusText");

        @JvmStatic val RewardCardViewRewardsButton = ElementId("rewardCardViewRewardsButton");
        /**
         * The id string leaves out "View": it is "rewardCardShowSpinnerButton".
         */
        @JvmStatic val RewardCardViewShowSpinnerButton = ElementId("rewardCardShowSpinnerButton");

    }
}
