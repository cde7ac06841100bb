/*
 * Abstract binding for the no_active_policy layout. It exposes the layout's info image and title
 * views as public final fields and declares no bindable variables. Every static inflate and bind
 * helper ends in ViewDataBinding.inflateInternal or bind with R.layout.no_active_policy. The
 * overloads without a component argument supply DataBindingUtil's default component.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratetec.cardinal.components.R;

public abstract class NoActivePolicyBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.dratetec.cardinal.views.imageview.CardinalImageView noActivePolicyInfoImage;
    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalTextView noActivePolicyTitle;

    /**
     * Stores the two view references once; they are final afterwards.
     */
    protected NoActivePolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dratetec.cardinal.views.imageview.CardinalImageView noActivePolicyInfoImage, com.dratetec.cardinal.views.textview.CardinalTextView noActivePolicyTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noActivePolicyInfoImage = noActivePolicyInfoImage;
        this.noActivePolicyTitle = noActivePolicyTitle;
    }
    @NonNull
    public static NoActivePolicyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoActivePolicyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NoActivePolicyBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one. The view is expected to
        // be the root of the no_active_policy layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NoActivePolicyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<NoActivePolicyBinding>inflateInternal(inflater, R.layout.no_active_policy, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static NoActivePolicyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false mean the new view is returned detached.
        return androidx.databinding.ViewDataBinding.<NoActivePolicyBinding>inflateInternal(inflater, R.layout.no_active_policy, null, false, component);
    }
    @Deprecated
    public static NoActivePolicyBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind call is given the layout id and its result is cast to this type.
        return (NoActivePolicyBinding)bind(component, view, R.layout.no_active_policy);
    }
}
