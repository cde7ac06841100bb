/*
 * Declares the reward card screen's binding. It holds public references to eleven Cardinal views
 * and to the snackbar's nested binding, plus a bindable RewardCardViewModel that a subclass stores
 * through setViewModel. The static inflate and bind overloads all end in the library's
 * inflateInternal or bind, with the layout reward_card_fragment. When no component is given, they
 * use DataBindingUtil.getDefaultComponent().
 */
package com.dratetec.mobile.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RewardCardFragmentBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalFormattedTextView rewardCardAmount;
    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalTextView rewardCardAmountCurrency;
    @NonNull
    public final com.dratetec.cardinal.views.shape.CardinalShape rewardCardBackground;
    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalFormattedTextView rewardCardDescription;
    @NonNull
    public final com.dratetec.cardinal.views.switcher.CardinalSwitcherView rewardCardGetStartedIcon;
    @NonNull
    public final com.dratetec.cardinal.views.switcher.CardinalSwitcherView rewardCardGetStartedMessage;
    @NonNull
    public final com.dratetec.cardinal.views.shape.CardinalShape rewardCardSeparatorBottom;
    @NonNull
    public final com.dratetec.cardinal.views.shape.CardinalShape rewardCardSeparatorMiddle;
    @NonNull
    public final com.dratetec.cardinal.views.shape.CardinalShape rewardCardSeparatorTop;
    /**
     * Holds the snackbar's own binding object, not a view; it is linked to this binding in the
     * constructor.
     */
    @NonNull
    public final com.dratetec.cardinal.components.databinding.RewardCardSnackbarBinding rewardCardSnackbar;
    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalTextView rewardCardTitle;
    @NonNull
    public final com.dratetec.cardinal.views.button.CardinalButton rewardCardViewRewardsButton;
    // variables
    @Bindable
    protected com.dratetec.cardinal.components.rewards.rewardcard.viewmodel.RewardCardViewModel mViewModel;

    /**
     * Takes views that a subclass has already mapped. _localFieldCount is the number of
     * observed-field slots the subclass will use.
     */
    protected RewardCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dratetec.cardinal.views.textview.CardinalFormattedTextView rewardCardAmount
        , com.dratetec.cardinal.views.textview.CardinalTextView rewardCardAmountCurrency
        , com.dratetec.cardinal.views.shape.CardinalShape rewardCardBackground
        , com.dratetec.cardinal.views.textview.CardinalFormattedTextView rewardCardDescription
        , com.dratetec.cardinal.views.switcher.CardinalSwitcherView rewardCardGetStartedIcon
        , com.dratetec.cardinal.views.switcher.CardinalSwitcherView rewardCardGetStartedMessage
        , com.dratetec.cardinal.views.shape.CardinalShape rewardCardSeparatorBottom
        , com.dratetec.cardinal.views.shape.CardinalShape rewardCardSeparatorMiddle
        , com.dratetec.cardinal.views.shape.CardinalShape rewardCardSeparatorTop
        , com.dratetec.cardinal.components.databinding.RewardCardSnackbarBinding rewardCardSnackbar
        , com.dratetec.cardinal.views.textview.CardinalTextView rewardCardTitle
        , com.dratetec.cardinal.views.button.CardinalButton rewardCardViewRewardsButton
    ) {
        // The superclass must be set up first, because the later setContainedBinding call works on
        // this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardCardAmount = rewardCardAmount;
        this.rewardCardAmountCurrency = rewardCardAmountCurrency;
        this.rewardCardBackground = rewardCardBackground;
        this.rewardCardDescription = rewardCardDescription;
        this.rewardCardGetStartedIcon = rewardCardGetStartedIcon;
        this.rewardCardGetStartedMessage = rewardCardGetStartedMessage;
        this.rewardCardSeparatorBottom = rewardCardSeparatorBottom;
        this.rewardCardSeparatorMiddle = rewardCardSeparatorMiddle;
        this.rewardCardSeparatorTop = rewardCardSeparatorTop;
        this.rewardCardSnackbar = rewardCardSnackbar;
        // Links the snackbar binding to this one, so that its rebinds run as part of this
        // binding's pass.
        setContainedBinding(this.rewardCardSnackbar);
        this.rewardCardTitle = rewardCardTitle;
        this.rewardCardViewRewardsButton = rewardCardViewRewardsButton;
    }
    /**
     * A subclass stores the value in mViewModel and schedules a rebind; the value may be null.
     */
    public abstract void setViewModel(@Nullable com.dratetec.cardinal.components.rewards.rewardcard.viewmodel.RewardCardViewModel ViewModel);
    @Nullable
    public com.dratetec.cardinal.components.rewards.rewardcard.viewmodel.RewardCardViewModel getViewModel() {
        // Returns the last value stored by setViewModel, or null before the first call.
        return mViewModel;
    }

    @NonNull
    public static RewardCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the one-argument-component
        // overload.
        return inflate(
            inflater,
            DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RewardCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The same as the four-argument overload, but with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RewardCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates reward_card_fragment and builds the binding for it; if attachToRoot is true and
        // root is non-null, the view is also added to root.
        return (RewardCardFragmentBinding) inflateInternal(
            inflater,
            com.dratetec.mobile.client.R.layout.reward_card_fragment,
            root,
            attachToRoot,
            bindingComponent);
    }

    @Deprecated
    @NonNull
    public static RewardCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false for attaching, so the returned root view has no parent.
        return (RewardCardFragmentBinding) inflateInternal(
            inflater,
            com.dratetec.mobile.client.R.layout.reward_card_fragment,
            null, /*attachToRoot*/
            false,
            bindingComponent);
    }

    /**
     * Binds to a view that was already inflated from reward_card_fragment, using the default
     * component.
     */
    public static RewardCardFragmentBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RewardCardFragmentBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The layout id selects which binding class the library builds for root.
        return (RewardCardFragmentBinding)bind(bindingComponent, root, com.dratetec.mobile.client.R.layout.reward_card_fragment);
    }
}
