/*
 * Declares the views of the streak details layout as public fields and offers static inflate and
 * bind factories that create its binding through the data binding runtime. The constructor stores
 * each view and registers the included counter layout's binding as a child of this one. A subclass
 * supplies setViewModel and the binding logic, with mViewModel as the bound variable.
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

import com.dratetec.mobile.client.R;

public abstract class StreakDetailsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalTextView description;
    @NonNull
    public final com.dratetec.cardinal.views.shape.CardinalShape streakCardBackground;
    /**
     * The binding of the included counter layout rather than a plain view. Its views are reached
     * through that binding's own fields.
     */
    @NonNull
    public final StreakCounterBinding streakContentForCounter;
    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalTextView streakDetailsFirstHintDescription;
    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalTextView streakDetailsFirstHintTitle;
    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalTextView streakDetailsSecondHintDescription;
    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalTextView streakDetailsSecondHintTitle;
    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalTextView streakTitleHeader;
    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalTextView title;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout upperContainer;
    /**
     * Set by the subclass through setViewModel. getViewModel returns it, and it is null until the
     * first set.
     */
    @Bindable
    protected com.dratetec.cardinal.components.streak.viewmodel.StreakViewModel mViewModel;

    protected StreakDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dratetec.cardinal.views.textview.CardinalTextView description
        , com.dratetec.cardinal.views.shape.CardinalShape streakCardBackground
        , StreakCounterBinding streakContentForCounter
        , com.dratetec.cardinal.views.textview.CardinalTextView streakDetailsFirstHintDescription
        , com.dratetec.cardinal.views.textview.CardinalTextView streakDetailsFirstHintTitle
        , com.dratetec.cardinal.views.textview.CardinalTextView streakDetailsSecondHintDescription
        , com.dratetec.cardinal.views.textview.CardinalTextView streakDetailsSecondHintTitle
        , com.dratetec.cardinal.views.textview.CardinalTextView streakTitleHeader
        , com.dratetec.cardinal.views.textview.CardinalTextView title
        , androidx.constraintlayout.widget.ConstraintLayout upperContainer
    ) {
        // _localFieldCount tells the base class how many observer slots the subclass will use.
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.streakCardBackground = streakCardBackground;
        this.streakContentForCounter = streakContentForCounter;
        // Must follow the field assignment. setContainedBinding links the child to this binding,
        // so a rebind requested by the child is routed through this parent.
        setContainedBinding(this.streakContentForCounter);
        this.streakDetailsFirstHintDescription = streakDetailsFirstHintDescription;
        this.streakDetailsFirstHintTitle = streakDetailsFirstHintTitle;
        this.streakDetailsSecondHintDescription = streakDetailsSecondHintDescription;
        this.streakDetailsSecondHintTitle = streakDetailsSecondHintTitle;
        this.streakTitleHeader = streakTitleHeader;
        this.title = title;
        this.upperContainer = upperContainer;
    }

    public abstract void setViewModel(@Nullable com.dratetec.cardinal.components.streak.viewmodel.StreakViewModel ViewModel);
    @Nullable
    public com.dratetec.cardinal.components.streak.viewmodel.StreakViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Overloads without a component use DataBindingUtil's default component. Every inflate path
     * ends in inflateInternal with R.layout.streak_details_fragment.
     */
    @NonNull
    public static StreakDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StreakDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StreakDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and creates its binding. With attachToRoot false,
        // root only supplies layout parameters and the new view is not added to it.
        return ViewDataBinding.<StreakDetailsFragmentBinding>inflateInternal(inflater, R.layout.streak_details_fragment, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static StreakDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view is neither attached nor given layout
        // parameters from a container.
        return ViewDataBinding.<StreakDetailsFragmentBinding>inflateInternal(inflater, R.layout.streak_details_fragment, null, false, component);
    }
    /**
     * view must be the root of an inflated streak_details_fragment layout, since the lookup is
     * made against that layout id.
     */
    public static StreakDetailsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StreakDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the runtime returning a binding created for
        // R.layout.streak_details_fragment.
        return (StreakDetailsFragmentBinding)bind(component, view, R.layout.streak_details_fragment);
    }
}
