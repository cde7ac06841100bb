/*
 * Abstract binding for the reward details fragment layout, holding a final reference to each view
 * it exposes and one bindable view model whose setter a subclass supplies. By name, the views form
 * the scrolling content, a focused-time card, three call rows, a winners card with its list, a
 * view-my-rewards group and an included snackbar. The constructor stores every view and links the
 * snackbar's own binding to this one. Instances come from the static inflate and bind helpers for
 * reward_details_fragment, and the overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dratetec.cardinal.components.R;

public abstract class RewardDetailsFragmentBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Read by getViewModel; only the subclass's setViewModel writes it.
     */
    @Bindable
    protected com.dratetec.cardinal.components.rewards.rewarddetails.viewmodel.RewardDetailsViewModel mViewModel;

    /**
     * Button at the top of the list of exposed views; like every field here it is final and
     * assigned once in the constructor.
     */
    @NonNull
    public final com.dratetec.cardinal.views.button.CardinalButton actionSweepstakesRules;


    /**
     * Formatted text view; the other formatted fields below share this type and differ from the
     * plain CardinalTextView fields.
     */
    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalFormattedTextView explanationText;


    /**
     * Focused-time group: this card shape with a label and a value, both formatted text views.
     */
    @NonNull
    public final com.dratetec.cardinal.views.shape.CardinalShape focusedTimeCard;


    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalFormattedTextView focusedTimeLabel;


    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalFormattedTextView focusedTimeValue;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View guideline;

    /**
     * Hand-held calls row: this separator shape, a circle shape, plain title and description text
     * views and a formatted percent view. The hands-free and phone-in-hand rows below repeat the
     * same five view types in the same order.
     */
    @NonNull
    public final com.dratetec.cardinal.views.shape.CardinalShape handHeldCallsBottomSeparator;

    @NonNull
    public final com.dratetec.cardinal.views.shape.CardinalShape handHeldCallsCircle;

    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalTextView handHeldCallsDescription;

    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalFormattedTextView handHeldCallsPercent;

    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalTextView handHeldCallsTitle;

    /**
     * Hands-free calls row, built from the same five view types as the hand-held row.
     */
    @NonNull
    public final com.dratetec.cardinal.views.shape.CardinalShape handsFreeCallsBottomSeparator;

    @NonNull
    public final com.dratetec.cardinal.views.shape.CardinalShape handsFreeCallsCircle;

    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalTextView handsFreeCallsDescription;

    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalFormattedTextView handsFreeCallsPercent;

    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalTextView handsFreeCallsTitle;

    /**
     * Phone-in-hand row, the third row with the same five view types.
     */
    @NonNull
    public final com.dratetec.cardinal.views.shape.CardinalShape phoneInHandBottomSeparator;

    @NonNull
    public final com.dratetec.cardinal.views.shape.CardinalShape phoneInHandCircle;

    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalTextView phoneInHandDescription;

    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalFormattedTextView phoneInHandPercent;

    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalTextView phoneInHandTitle;

    /**
     * Content container; scrollView below is a separate reference, so code that works on the
     * content or the scroll position must use the matching field.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rewardDetailsContent;


    /**
     * Title and description are formatted text views, unlike the plain row titles above.
     */
    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalFormattedTextView rewardDetailsDescription;


    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalFormattedTextView rewardDetailsTitle;

    /**
     * A binding object, not a view: the included snackbar's own binding, through which its icon
     * element id, text element id and view model are set.
     */
    @NonNull
    public final com.dratetec.cardinal.components.databinding.RewardCardSnackbarBinding rewardSnackbar;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;


    /**
     * View-my-rewards group: this button, a card shape, a FrameLayout and an icon image view.
     */
    @NonNull
    public final com.dratetec.cardinal.views.button.CardinalButton viewMyRewardsButton;


    @NonNull
    public final com.dratetec.cardinal.views.shape.CardinalShape viewMyRewardsCard;


    @NonNull
    public final FrameLayout viewMyRewardsFrame;


    @NonNull
    public final com.dratetec.cardinal.views.imageview.CardinalImageView viewMyRewardsIcon;


    /**
     * Winners group: this card shape, its FrameLayout, a formatted label and the RecyclerView
     * below.
     */
    @NonNull
    public final com.dratetec.cardinal.views.shape.CardinalShape winnersCard;


    @NonNull
    public final android.widget.FrameLayout winnersCardFrame;

    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalFormattedTextView winnersCardLabel;

    /**
     * Only the view reference is held here; its adapter and layout manager are not set in this
     * class.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView winnersList;

    /**
     * Parameters come in the same order as the field declarations, and each is stored unchanged.
     * Many share a type, so swapping two of them would still compile but put the wrong view in a
     * field.
     */
    protected RewardDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dratetec.cardinal.views.button.CardinalButton actionSweepstakesRules
        , com.dratetec.cardinal.views.textview.CardinalFormattedTextView explanationText
        , com.dratetec.cardinal.views.shape.CardinalShape focusedTimeCard
        , com.dratetec.cardinal.views.textview.CardinalFormattedTextView focusedTimeLabel
        , com.dratetec.cardinal.views.textview.CardinalFormattedTextView focusedTimeValue, View guideline
        , com.dratetec.cardinal.views.shape.CardinalShape handHeldCallsBottomSeparator
        , com.dratetec.cardinal.views.shape.CardinalShape handHeldCallsCircle
        , com.dratetec.cardinal.views.textview.CardinalTextView handHeldCallsDescription
        , com.dratetec.cardinal.views.textview.CardinalFormattedTextView handHeldCallsPercent
        , com.dratetec.cardinal.views.textview.CardinalTextView handHeldCallsTitle
        , com.dratetec.cardinal.views.shape.CardinalShape handsFreeCallsBottomSeparator
        , com.dratetec.cardinal.views.shape.CardinalShape handsFreeCallsCircle
        , com.dratetec.cardinal.views.textview.CardinalTextView handsFreeCallsDescription
        , com.dratetec.cardinal.views.textview.CardinalFormattedTextView handsFreeCallsPercent
        , com.dratetec.cardinal.views.textview.CardinalTextView handsFreeCallsTitle
        , com.dratetec.cardinal.views.shape.CardinalShape phoneInHandBottomSeparator
        , com.dratetec.cardinal.views.shape.CardinalShape phoneInHandCircle
        , com.dratetec.cardinal.views.textview.CardinalTextView phoneInHandDescription
        , com.dratetec.cardinal.views.textview.CardinalFormattedTextView phoneInHandPercent
        , com.dratetec.cardinal.views.textview.CardinalTextView phoneInHandTitle
        , androidx.constraintlayout.widget.ConstraintLayout rewardDetailsContent
        , com.dratetec.cardinal.views.textview.CardinalFormattedTextView rewardDetailsDescription
        , com.dratetec.cardinal.views.textview.CardinalFormattedTextView rewardDetailsTitle
        , com.dratetec.cardinal.components.databinding.RewardCardSnackbarBinding rewardSnackbar
        , androidx.core.widget.NestedScrollView scrollView
        , com.dratetec.cardinal.views.button.CardinalButton viewMyRewardsButton
        , com.dratetec.cardinal.views.shape.CardinalShape viewMyRewardsCard
        , FrameLayout viewMyRewardsFrame
        , com.dratetec.cardinal.views.imageview.CardinalImageView viewMyRewardsIcon
        , com.dratetec.cardinal.views.shape.CardinalShape winnersCard
        , android.widget.FrameLayout winnersCardFrame
        , com.dratetec.cardinal.views.textview.CardinalFormattedTextView winnersCardLabel
        , androidx.recyclerview.widget.RecyclerView winnersList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionSweepstakesRules = actionSweepstakesRules;
        this.explanationText = explanationText;
        this.focusedTimeCard = focusedTimeCard;
        this.focusedTimeLabel = focusedTimeLabel;
        this.focusedTimeValue = focusedTimeValue;
        this.guideline = guideline;
        this.handHeldCallsBottomSeparator = handHeldCallsBottomSeparator;
        this.handHeldCallsCircle = handHeldCallsCircle;
        this.handHeldCallsDescription = handHeldCallsDescription;
        this.handHeldCallsPercent = handHeldCallsPercent;
        this.handHeldCallsTitle = handHeldCallsTitle;
        this.handsFreeCallsBottomSeparator = handsFreeCallsBottomSeparator;
        this.handsFreeCallsCircle = handsFreeCallsCircle;
        this.handsFreeCallsDescription = handsFreeCallsDescription;
        this.handsFreeCallsPercent = handsFreeCallsPercent;
        this.handsFreeCallsTitle = handsFreeCallsTitle;
        this.phoneInHandBottomSeparator = phoneInHandBottomSeparator;
        this.phoneInHandCircle = phoneInHandCircle;
        this.phoneInHandDescription = phoneInHandDescription;
        this.phoneInHandPercent = phoneInHandPercent;
        this.phoneInHandTitle = phoneInHandTitle;
        this.rewardDetailsContent = rewardDetailsContent;
        this.rewardDetailsDescription = rewardDetailsDescription;
        this.rewardDetailsTitle = rewardDetailsTitle;
        this.rewardSnackbar = rewardSnackbar;
        // Makes this binding the container of the snackbar binding, so the snackbar's rebind
        // requests are routed through this one. It must follow the assignment above, because it
        // passes the field.
        setContainedBinding(this.rewardSnackbar);
        this.scrollView = scrollView;
        this.viewMyRewardsButton = viewMyRewardsButton;
        this.viewMyRewardsCard = viewMyRewardsCard;
        this.viewMyRewardsFrame = viewMyRewardsFrame;
        this.viewMyRewardsIcon = viewMyRewardsIcon;
        this.winnersCard = winnersCard;
        this.winnersCardFrame = winnersCardFrame;
        this.winnersCardLabel = winnersCardLabel;
        this.winnersList = winnersList;
    }
    /**
     * Abstract so the subclass decides how storing the view model marks bindings dirty and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.dratetec.cardinal.components.rewards.rewarddetails.viewmodel.RewardDetailsViewModel ViewModel);
    @Nullable
    public com.dratetec.cardinal.components.rewards.rewarddetails.viewmodel.RewardDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RewardDetailsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RewardDetailsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is also added as a child of root.
        return androidx.databinding.ViewDataBinding.<RewardDetailsFragmentBinding>inflateInternal(inflater, R.layout.reward_details_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static RewardDetailsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RewardDetailsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller must add the returned root view to
        // a hierarchy.
        return androidx.databinding.ViewDataBinding.<RewardDetailsFragmentBinding>inflateInternal(inflater, R.layout.reward_details_fragment, null, false, component);
    }
    public static RewardDetailsFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RewardDetailsFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes it was inflated from
        // reward_details_fragment.
        return (RewardDetailsFragmentBinding)bind(component, view, R.layout.reward_details_fragment);
    }
}
