/*
 * Abstract base binding for the streak_fragment layout: it holds the layout's views, the embedded
 * streak counter binding and the bindable StreakViewModel, and leaves setViewModel to the concrete
 * subclass. Every static inflate and bind overload resolves to ViewDataBinding.inflateInternal or
 * bind with R.layout.streak_fragment, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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

import com.dratetec.cardinal.components.streak.viewmodel.StreakViewModel;
import com.dratetec.cardinal.views.button.CardinalButton;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.switcher.CardinalSwitcherView;
import com.dratetec.cardinal.views.textview.CardinalTextView;
import com.dratetec.mobile.client.R;

public abstract class StreakFragmentBinding extends ViewDataBinding {

    /**
     * Read through getViewModel; only the subclass setViewModel assigns it.
     */
    @Bindable
    protected StreakViewModel mViewModel;

    @NonNull
    public final CardinalShape streakCardBackground;

    /**
     * Binding of the included streak counter layout rather than a plain view.
     */
    @NonNull
    public final StreakCounterBinding streakContentForCounter;

    @NonNull
    public final CardinalSwitcherView streakDescription;

    @NonNull
    public final CardinalButton streakLearnMoreButton;

    @NonNull
    public final CardinalSwitcherView streakTitle;

    @NonNull
    public final CardinalTextView streakTitleHeader;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     */
    protected StreakFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardinalShape streakCardBackground, StreakCounterBinding streakContentForCounter,
            CardinalSwitcherView streakDescription, CardinalButton streakLearnMoreButton,
            CardinalSwitcherView streakTitle, CardinalTextView streakTitleHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.streakCardBackground = streakCardBackground;
        this.streakContentForCounter = streakContentForCounter;
        // Marks the counter as a contained binding of this one so that the two stay linked, for
        // example for bind lookups and lifecycle handling.
        setContainedBinding(this.streakContentForCounter);
        this.streakDescription = streakDescription;
        this.streakLearnMoreButton = streakLearnMoreButton;
        this.streakTitle = streakTitle;
        this.streakTitleHeader = streakTitleHeader;
    }

    /**
     * Inflates without a parent and with the default binding component.
     */
    @NonNull
    public static StreakFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static StreakFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StreakFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object dataBindingComponent) {
        // A null parent with attachToRoot false returns a detached root view.
        return ViewDataBinding.<StreakFragmentBinding>inflateInternal(inflater, R.layout.streak_fragment, null, false, dataBindingComponent);
    }

    @NonNull
    public static StreakFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StreakFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object dataBindingComponent) {
        // With a parent and attachToRoot true, the root is added to that parent.
        return ViewDataBinding.<StreakFragmentBinding>inflateInternal(inflater, R.layout.streak_fragment, root, attachToRoot, dataBindingComponent);
    }

    @Deprecated
    public static StreakFragmentBinding bind(@NonNull View view,
            @Nullable Object dataBindingComponent) {
        // Binds an existing view inflated from streak_fragment; the cast assumes the layout
        // produces this type.
        return (StreakFragmentBinding)bind(dataBindingComponent, view, R.layout.streak_fragment);
    }

    @Nullable
    public StreakViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass stores the view model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable StreakViewModel viewModel);
}
