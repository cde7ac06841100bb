/*
 * Abstract binding for the reward spinner layout: it holds the six views the layout exposes and
 * the @Bindable view model, while a subclass supplies setViewModel and the binding work. The
 * static inflate and bind methods inflate R.layout.reward_spinner_fragment or attach to an
 * existing view and cast the result to this type, with the overloads lacking a component passing
 * DataBindingUtil's default one.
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
import com.dratetec.cardinal.components.rewards.spinner.viewmodel.RewardsSpinnerViewModel;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class RewardSpinnerFragmentBinding extends ViewDataBinding {

    @NonNull
    public final CardinalTextView description;

    @NonNull
    public final CardinalImageView spinnerBackground;

    @NonNull
    public final CardinalImageView spinnerIndicator;

    @NonNull
    public final CardinalImageView spinnerShadow;

    @NonNull
    public final CardinalTextView tapToSpin;

    @NonNull
    public final CardinalTextView title;

    /**
     * Written by the subclass's setViewModel and read back through getViewModel, which returns
     * null until one is set.
     */
    @Bindable
    protected RewardsSpinnerViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed fields the subclass registers; the views arrive
     * in the same order as the fields declared above.
     */
    protected RewardSpinnerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           CardinalTextView description, CardinalImageView spinnerBackground,
                                           CardinalImageView spinnerIndicator, CardinalImageView spinnerShadow,
                                           CardinalTextView tapToSpin, CardinalTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.spinnerBackground = spinnerBackground;
        this.spinnerIndicator = spinnerIndicator;
        this.spinnerShadow = spinnerShadow;
        this.tapToSpin = tapToSpin;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable RewardsSpinnerViewModel viewModel);

    @Nullable
    public RewardsSpinnerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RewardSpinnerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false for attach, so the returned root is not attached to any
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RewardSpinnerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * These deprecated overloads take the binding component directly; the non-deprecated ones
     * reach them with the default component.
     */
    @Deprecated
    @NonNull
    public static RewardSpinnerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RewardSpinnerFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reward_spinner_fragment,
                null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static RewardSpinnerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RewardSpinnerFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reward_spinner_fragment, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds to a view already inflated from reward_spinner_fragment instead of inflating a new
     * one.
     */
    public static RewardSpinnerFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RewardSpinnerFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RewardSpinnerFragmentBinding) ViewDataBinding.<RewardSpinnerFragmentBinding>bind(bindingComponent, view, R.layout.reward_spinner_fragment);
    }
}
