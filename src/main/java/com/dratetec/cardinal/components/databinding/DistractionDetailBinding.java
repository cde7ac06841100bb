/*
 * Declares the view fields and bindable variables for the distraction_detail layout, plus the
 * static ways to create a binding for it. A subclass passes the views to the protected
 * constructor, which stores each one in a final field. The two variables, a
 * DistractionDetailViewModel and a DistractionDetailListItem, are read through getters here, while
 * their setters are left to the subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.distraction_detail, and the bind overloads wrap an
 * existing view. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.dratetec.cardinal.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.components.distractiondetail.model.DistractionDetailListItem;
import com.dratetec.cardinal.components.distractiondetail.viewmodel.DistractionDetailViewModel;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.textview.CardinalFormattedTextView;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class DistractionDetailBinding extends ViewDataBinding {
    /**
     * Callers reach the layout's views through these public final fields, which are set once in
     * the constructor and never reassigned.
     */
    @NonNull
    public final CardinalShape distractionDetailBottomShape;
    @NonNull
    public final CardinalTextView distractionDetailDescription;
    @NonNull
    public final CardinalImageView distractionDetailFocusedTimeImage;
    @NonNull
    public final CardinalTextView distractionDetailFocusedTimeLabel;
    @NonNull
    public final CardinalTextView distractionDetailFocusedTimeValue;
    @NonNull
    public final CardinalImageView distractionDetailHandHeldImage;
    @NonNull
    public final CardinalTextView distractionDetailHandHeldLabel;
    @NonNull
    public final CardinalTextView distractionDetailHandHeldValue;
    @NonNull
    public final CardinalTextView distractionDetailHeader;
    @NonNull
    public final CardinalImageView distractionDetailImage;
    @NonNull
    public final CardinalImageView distractionDetailPhoneInHandImage;
    @NonNull
    public final CardinalTextView distractionDetailPhoneInHandLabel;
    @NonNull
    public final CardinalTextView distractionDetailPhoneInHandValue;
    @NonNull
    public final CardinalFormattedTextView distractionDetailSubHeader;
    @NonNull
    public final CardinalImageView distractionDetailTipImage;
    @NonNull
    public final CardinalShape distractionDetailTipShape;
    @NonNull
    public final CardinalTextView distractionDetailTipText;
    @Bindable
    protected DistractionDetailViewModel mViewModel;
    /**
     * The list item is a second, independent variable with the same getter-only access here.
     */
    @Bindable
    protected DistractionDetailListItem mDistractionDetailListItem;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged and fixes how many observable slots the
     * subclass can register. The views are stored in the order given, so a subclass must pass them
     * in exactly this sequence.
     */
    protected DistractionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardinalShape distractionDetailBottomShape
        , CardinalTextView distractionDetailDescription
        , CardinalImageView distractionDetailFocusedTimeImage
        , CardinalTextView distractionDetailFocusedTimeLabel
        , CardinalTextView distractionDetailFocusedTimeValue
        , CardinalImageView distractionDetailHandHeldImage
        , CardinalTextView distractionDetailHandHeldLabel
        , CardinalTextView distractionDetailHandHeldValue
        , CardinalTextView distractionDetailHeader
        , CardinalImageView distractionDetailImage
        , CardinalImageView distractionDetailPhoneInHandImage
        , CardinalTextView distractionDetailPhoneInHandLabel
        , CardinalTextView distractionDetailPhoneInHandValue
        , CardinalFormattedTextView distractionDetailSubHeader
        , CardinalImageView distractionDetailTipImage
        , CardinalShape distractionDetailTipShape
        , CardinalTextView distractionDetailTipText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.distractionDetailBottomShape = distractionDetailBottomShape;
        this.distractionDetailDescription = distractionDetailDescription;
        this.distractionDetailFocusedTimeImage = distractionDetailFocusedTimeImage;
        this.distractionDetailFocusedTimeLabel = distractionDetailFocusedTimeLabel;
        this.distractionDetailFocusedTimeValue = distractionDetailFocusedTimeValue;
        this.distractionDetailHandHeldImage = distractionDetailHandHeldImage;
        this.distractionDetailHandHeldLabel = distractionDetailHandHeldLabel;
        this.distractionDetailHandHeldValue = distractionDetailHandHeldValue;
        this.distractionDetailHeader = distractionDetailHeader;
        this.distractionDetailImage = distractionDetailImage;
        this.distractionDetailPhoneInHandImage = distractionDetailPhoneInHandImage;
        this.distractionDetailPhoneInHandLabel = distractionDetailPhoneInHandLabel;
        this.distractionDetailPhoneInHandValue = distractionDetailPhoneInHandValue;
        this.distractionDetailSubHeader = distractionDetailSubHeader;
        this.distractionDetailTipImage = distractionDetailTipImage;
        this.distractionDetailTipShape = distractionDetailTipShape;
        this.distractionDetailTipText = distractionDetailTipText;
    }

    /**
     * Left abstract so the concrete binding decides how storing a new view model leads to a
     * rebind; getViewModel only returns the stored field.
     */
    public abstract void setViewModel(@Nullable DistractionDetailViewModel viewModel);

    @Nullable
    public DistractionDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Follows the same split as the view model: the subclass sets the value and the getter below
     * only reads it.
     */
    public abstract void setDistractionDetailListItem(@Nullable DistractionDetailListItem distractionDetailListItem);

    @Nullable
    public DistractionDetailListItem getDistractionDetailListItem() {
        return mDistractionDetailListItem;
    }

    /**
     * Uses the default binding component. With attachToRoot true the inflated layout is added to
     * root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static DistractionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, going through the deprecated overload with
     * the default component.
     */
    @NonNull
    public static DistractionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes null and false for the parent, so the returned root view has no parent until the
     * caller adds it somewhere.
     */
    @NonNull
    @Deprecated
    public static DistractionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DistractionDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.distraction_detail, null, false, component);
    }
    /**
     * Every inflate path ends here or in the overload above, and both name
     * R.layout.distraction_detail, which is what lets the result be cast to this type.
     */
    @NonNull
    @Deprecated
    public static DistractionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DistractionDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.distraction_detail, root, attachToRoot, component);
    }
    /**
     * Wraps a view that was already inflated, delegating with the default component.
     */
    @NonNull
    public static DistractionDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Hands the layout id to ViewDataBinding.bind and casts the result, so the view must come from
     * distraction_detail for the cast to hold.
     */
    @NonNull
    @Deprecated
    public static DistractionDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (DistractionDetailBinding)bind(component, view, com.dratetec.cardinal.components.R.layout.distraction_detail);
    }
}
