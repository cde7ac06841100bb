/*
 * Typed handle for the no_active_policy_info_dialog layout, exposing the close icon, description,
 * done button and title as final fields fixed at construction. Every bind and inflate overload
 * ends in ViewDataBinding's bind or inflateInternal with that single layout id. The overloads
 * without a component substitute DataBindingUtil.getDefaultComponent(), and the concrete subclass
 * hands in the view references through the protected constructor.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.views.button.CardinalButton;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class NoActivePolicyInfoDialogBinding extends ViewDataBinding {
    @NonNull
    public final CardinalImageView policyDiscountNotEnoughDataInfoDialogCloseIcon;
    @NonNull
    public final CardinalTextView policyDiscountNotEnoughDataInfoDialogDescription;
    @NonNull
    public final CardinalButton policyDiscountNotEnoughDataInfoDialogDoneButton;
    @NonNull
    public final CardinalTextView policyDiscountNotEnoughDataInfoDialogTitle;

    /**
     * _localFieldCount tells the base class how many observable fields to track. The four views
     * are stored exactly as given.
     */
    protected NoActivePolicyInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, CardinalImageView policyDiscountNotEnoughDataInfoDialogCloseIcon, CardinalTextView policyDiscountNotEnoughDataInfoDialogDescription, CardinalButton policyDiscountNotEnoughDataInfoDialogDoneButton, CardinalTextView policyDiscountNotEnoughDataInfoDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.policyDiscountNotEnoughDataInfoDialogCloseIcon = policyDiscountNotEnoughDataInfoDialogCloseIcon;
        this.policyDiscountNotEnoughDataInfoDialogDescription = policyDiscountNotEnoughDataInfoDialogDescription;
        this.policyDiscountNotEnoughDataInfoDialogDoneButton = policyDiscountNotEnoughDataInfoDialogDoneButton;
        this.policyDiscountNotEnoughDataInfoDialogTitle = policyDiscountNotEnoughDataInfoDialogTitle;
    }

    /**
     * Attaches a binding to a view that is already inflated, using the default component, and
     * casts the result to this type.
     */
    public static NoActivePolicyInfoDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoActivePolicyInfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (NoActivePolicyInfoDialogBinding)bind(component, view, R.layout.no_active_policy_info_dialog);
    }

    /**
     * Chains to the component overload, which passes a null parent and attachToRoot false. The
     * returned root therefore has no parent until the caller adds it.
     */
    @NonNull
    public static NoActivePolicyInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a non-null root and attachToRoot false, LayoutInflater uses root only to derive layout
     * params and does not add the view to it.
     */
    @NonNull
    public static NoActivePolicyInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NoActivePolicyInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NoActivePolicyInfoDialogBinding)inflateInternal(inflater, R.layout.no_active_policy_info_dialog, root, attachToRoot, component);
    }

    /**
     * Identical to the four-argument form with root null and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static NoActivePolicyInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (NoActivePolicyInfoDialogBinding)inflateInternal(inflater, R.layout.no_active_policy_info_dialog, null, false, component);
    }
}
