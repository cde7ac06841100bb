/*
 * Typed holder for the tutorial dialog layout. Its constructor fills six view fields once, and
 * static inflate and bind factories create or attach a binding for
 * R.layout.tutorial_dialog_fragment. Every factory ends in ViewDataBinding.inflateInternal or the
 * library's bind, whose result is cast to this type. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dratetec.mobile.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratetec.mobile.client.R;

public abstract class TutorialDialogFragmentBinding extends androidx.databinding.ViewDataBinding {
   @NonNull
   public final me.relex.circleindicator.CircleIndicator indicator;
    @NonNull
    public final androidx.cardview.widget.CardView mainAction;
    @NonNull
    public final android.widget.TextView mainActionLabel;
    @NonNull
    public final FrameLayout pagerHolder;
    @NonNull
    public final androidx.viewpager.widget.ViewPager pages;
    @NonNull
    public final android.widget.TextView skipAction;
    /**
     * _localFieldCount goes to ViewDataBinding to size its table of observable registrations. The
     * views are stored in final fields and are never reassigned afterwards.
     */
    protected TutorialDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , me.relex.circleindicator.CircleIndicator indicator
        , androidx.cardview.widget.CardView mainAction
        , android.widget.TextView mainActionLabel
        , FrameLayout pagerHolder
        , androidx.viewpager.widget.ViewPager pages
        , android.widget.TextView skipAction
        ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.indicator = indicator;
            this.mainAction = mainAction;
            this.mainActionLabel = mainActionLabel;
            this.pagerHolder = pagerHolder;
            this.pages = pages;
            this.skipAction = skipAction;
    }
    /**
     * Uses the default binding component and defers to the four-argument form, so the caller
     * decides the parent and whether to attach.
     */
    @NonNull
    public static TutorialDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TutorialDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TutorialDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (TutorialDialogFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tutorial_dialog_fragment, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static TutorialDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TutorialDialogFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tutorial_dialog_fragment, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps an already inflated view of this layout instead of inflating a new one, again with the
     * default component.
     */
    public static TutorialDialogFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TutorialDialogFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TutorialDialogFragmentBinding)bind(bindingComponent, view, R.layout.tutorial_dialog_fragment);
    }
}
