/*
 * Declares the abstract binding for the tutorial_fragment layout. It holds the guideline, tab
 * indicator and ViewPager2 of that layout plus a bindable TutorialViewModel. Its static inflate
 * and bind overloads all end in ViewDataBinding.inflateInternal or bind with that layout id, and
 * they use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.components.tutorial.viewmodel.TutorialViewModel;

public abstract class TutorialFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Guideline glIndicator;
    @NonNull
    public final TabLayout pagerIndicator;
    @NonNull
    public final ViewPager2 tutorialViewPager;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; null until it is set.
     */
    @Bindable
    protected TutorialViewModel mViewModel;

    /**
     * The three views arrive already resolved by the subclass and are stored as final public
     * fields.
     */
    protected TutorialFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline glIndicator, TabLayout pagerIndicator, ViewPager2 tutorialViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.glIndicator = glIndicator;
        this.pagerIndicator = pagerIndicator;
        this.tutorialViewPager = tutorialViewPager;
    }

    /**
     * Whether setting the model triggers a rebind is up to the subclass.
     */
    public abstract void setViewModel(@Nullable TutorialViewModel viewModel);

    @Nullable
    public TutorialViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TutorialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards root and attachToRoot unchanged, adding the default component.
     */
    @NonNull
    public static TutorialFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TutorialFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TutorialFragmentBinding>inflateInternal(inflater, R.layout.tutorial_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    @Deprecated
    public static TutorialFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TutorialFragmentBinding>inflateInternal(inflater, R.layout.tutorial_fragment, null, false, component);
    }

    public static TutorialFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TutorialFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base bind is cast to this type.
        return (TutorialFragmentBinding)bind(component, view, R.layout.tutorial_fragment);
    }
}
