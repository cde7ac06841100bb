/*
 * Holds references to the views of the discount details layout and a bindable view model slot, and
 * offers static factories that inflate or bind R.layout.discount_details_fragment. Each inflate
 * overload without a component passes DataBindingUtil's default component to an overload that
 * takes one, and those call inflateInternal. bind(View) likewise forwards to bind with the default
 * component. A subclass must implement setViewModel and passes every view reference in through the
 * protected constructor. getViewModel returns whatever mViewModel currently holds.
 */
package com.dratetec.mobile.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valdavik.mobile.android.components.discount.viewmodel.DiscountDetailsViewModel;
import com.valdavik.mobile.android.widget.FlexboxAdapterLayout;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.textview.CardinalFormattedTextView;
import com.dratetec.cardinal.views.textview.CardinalTextView;
import com.dratetec.mobile.client.R;

public abstract class DiscountDetailsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final CardinalFormattedTextView currentDiscountAmount;

    @NonNull
    public final CardinalShape currentDiscountCard;

    @NonNull
    public final CardinalTextView currentDiscountCardLabel;

    @NonNull
    public final CardinalTextView currentDiscountDescription;

    @NonNull
    public final CardinalTextView description;

    @NonNull
    public final CardinalShape discountTrackerCard;

    @NonNull
    public final CardinalFormattedTextView estimatedDiscountAmount;

    @NonNull
    public final CardinalShape estimatedDiscountCard;

    @NonNull
    public final CardinalTextView estimatedDiscountCardLabel;

    @NonNull
    public final CardinalTextView estimatedDiscountDescription;

    /**
     * Typed as a plain View, so only View methods can be called on it without a cast.
     */
    @NonNull
    public final View guideline;

    @NonNull
    public final CardinalTextView header;

    @NonNull
    public final CardinalImageView infoIcon;

    @NonNull
    public final CardinalFormattedTextView infoText;

    @NonNull
    public final View separator1;

    @NonNull
    public final View separator2;

    @NonNull
    public final CardinalFormattedTextView trackerCardDescription;

    @NonNull
    public final CardinalTextView trackerCardLabel;

    @NonNull
    public final CardinalTextView trackerCardTitle;

    /**
     * Typed as the FlexboxAdapterLayout widget and not as one of the Cardinal views, so its
     * contents are set through that widget's own API.
     */
    @NonNull
    public final FlexboxAdapterLayout trackerProgress;

    @Bindable
    protected DiscountDetailsViewModel mViewModel;

    /**
     * The views arrive in the order of the parameter list and are assigned to final fields, so a
     * subclass must pass each one in exactly that position. _localFieldCount goes to
     * ViewDataBinding, which sizes its tracking of observed fields with it.
     */
    protected DiscountDetailsFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardinalFormattedTextView currentDiscountAmount,
        CardinalShape currentDiscountCard, CardinalTextView currentDiscountCardLabel,
        CardinalTextView currentDiscountDescription, CardinalTextView description,
        CardinalShape discountTrackerCard, CardinalFormattedTextView estimatedDiscountAmount,
        CardinalShape estimatedDiscountCard, CardinalTextView estimatedDiscountCardLabel,
        CardinalTextView estimatedDiscountDescription, View guideline, CardinalTextView header,
        CardinalImageView infoIcon, CardinalFormattedTextView infoText, View separator1,
        View separator2, CardinalFormattedTextView trackerCardDescription,
        CardinalTextView trackerCardLabel, CardinalTextView trackerCardTitle,
        FlexboxAdapterLayout trackerProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentDiscountAmount = currentDiscountAmount;
        this.currentDiscountCard = currentDiscountCard;
        this.currentDiscountCardLabel = currentDiscountCardLabel;
        this.currentDiscountDescription = currentDiscountDescription;
        this.description = description;
        this.discountTrackerCard = discountTrackerCard;
        this.estimatedDiscountAmount = estimatedDiscountAmount;
        this.estimatedDiscountCard = estimatedDiscountCard;
        this.estimatedDiscountCardLabel = estimatedDiscountCardLabel;
        this.estimatedDiscountDescription = estimatedDiscountDescription;
        this.guideline = guideline;
        this.header = header;
        this.infoIcon = infoIcon;
        this.infoText = infoText;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.trackerCardDescription = trackerCardDescription;
        this.trackerCardLabel = trackerCardLabel;
        this.trackerCardTitle = trackerCardTitle;
        this.trackerProgress = trackerProgress;
    }

    /**
     * Declared abstract, so the only way mViewModel is filled is through the subclass's
     * implementation of this method.
     */
    public abstract void setViewModel(@Nullable DiscountDetailsViewModel viewModel);

    @Nullable
    public DiscountDetailsViewModel getViewModel() {
        // Returns null if no view model has been set yet, or if null was set.
        return mViewModel;
    }

    @NonNull
    public static DiscountDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates through the component-taking overload with a null parent and no attachment, so
        // the caller must add the returned root view to a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DiscountDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When attachToRoot is true and root is non-null, the inflated
        // layout is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DiscountDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its resource id and returns the binding linked to
        // it. The generic type argument fixes the return type.
        return ViewDataBinding.<DiscountDetailsFragmentBinding>inflateInternal(inflater, R.layout.discount_details_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DiscountDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the layout is inflated without a
        // parent and left unattached.
        return ViewDataBinding.<DiscountDetailsFragmentBinding>inflateInternal(inflater, R.layout.discount_details_fragment, null, false, component);
    }

    public static DiscountDetailsFragmentBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DiscountDetailsFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id lets ViewDataBinding pick the binding for this layout. The result is cast
        // to this abstract type.
        return (DiscountDetailsFragmentBinding)bind(component, view, R.layout.discount_details_fragment);
    }
}
