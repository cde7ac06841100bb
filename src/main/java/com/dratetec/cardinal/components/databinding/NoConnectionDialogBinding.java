/*
 * Typed handle for the no_connection_dialog layout, holding a description, icon, OK button and
 * title as final fields. The static bind and inflate overloads all reach ViewDataBinding's bind or
 * inflateInternal with that one layout id. They fill in DataBindingUtil's default component when
 * the caller omits one, while the concrete subclass supplies the view instances through the
 * protected constructor.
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

public abstract class NoConnectionDialogBinding extends ViewDataBinding {
    @NonNull
    public final CardinalTextView noConnectionDescription;
    @NonNull
    public final CardinalImageView noConnectionIcon;
    @NonNull
    public final CardinalButton noConnectionOkButton;
    @NonNull
    public final CardinalTextView noConnectionTitle;

    /**
     * The parameters arrive in declaration order, and the subclass must pass the views in that
     * same order.
     */
    protected NoConnectionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, CardinalTextView noConnectionDescription, CardinalImageView noConnectionIcon, CardinalButton noConnectionOkButton, CardinalTextView noConnectionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noConnectionDescription = noConnectionDescription;
        this.noConnectionIcon = noConnectionIcon;
        this.noConnectionOkButton = noConnectionOkButton;
        this.noConnectionTitle = noConnectionTitle;
    }

    /**
     * Wraps a view that is already inflated, using the default component, and casts the result to
     * this type.
     */
    public static NoConnectionDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoConnectionDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (NoConnectionDialogBinding)bind(component, view, R.layout.no_connection_dialog);
    }

    /**
     * Chains through the component overload to inflateInternal with a null parent and attachToRoot
     * false, so the caller must attach the returned root.
     */
    @NonNull
    public static NoConnectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root may be null. When root is non-null and attachToRoot is false, it only supplies layout
     * params.
     */
    @NonNull
    public static NoConnectionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NoConnectionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NoConnectionDialogBinding)inflateInternal(inflater, R.layout.no_connection_dialog, root, attachToRoot, component);
    }

    /**
     * Equivalent to the four-argument overload with root null and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static NoConnectionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (NoConnectionDialogBinding)inflateInternal(inflater, R.layout.no_connection_dialog, null, false, component);
    }
}
