/*
 * Declares the binding for the recent_trip_dings layout. It holds the six views as final public
 * fields and keeps the bound Trip and RecentTripViewModel in @Bindable fields that the getters
 * read. The setters are abstract, so the implementing class stores the values and marks the views
 * dirty. Every static inflate and bind method routes to ViewDataBinding with this layout's
 * resource id, and DataBindingUtil's default component is filled in when none is given.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.components.recentTrip.viewmodel.RecentTripViewModel;
import com.dratetec.cardinal.components.tripList.model.Trip;
import com.dratetec.cardinal.views.switcher.CardinalSwitcherView;
import com.dratetec.cardinal.views.textview.CardinalFormattedTextView;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class RecentTripDingsBinding extends ViewDataBinding {
    @NonNull
    public final CardinalFormattedTextView recentTripDistanceUnit;
    @NonNull
    public final CardinalFormattedTextView recentTripDistanceValue;
    @NonNull
    public final ConstraintLayout recentTripScoresContainer;
    @NonNull
    public final CardinalSwitcherView recentTripTotalDingBackground;
    @NonNull
    public final CardinalTextView recentTripTotalDings;
    @NonNull
    public final CardinalSwitcherView recentTripTotalDingsUnit;
    /**
     * Written by the subclass's setTrip; getTrip returns it as stored, which is null until a trip
     * is set.
     */
    @Bindable
    protected Trip mTrip;
    @Bindable
    protected RecentTripViewModel mViewModel;
    protected RecentTripDingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardinalFormattedTextView recentTripDistanceUnit,
            CardinalFormattedTextView recentTripDistanceValue,
            ConstraintLayout recentTripScoresContainer,
            CardinalSwitcherView recentTripTotalDingBackground,
            CardinalTextView recentTripTotalDings,
            CardinalSwitcherView recentTripTotalDingsUnit) {
        // _localFieldCount sizes the set of observable slots the base class tracks for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.recentTripDistanceUnit = recentTripDistanceUnit;
        this.recentTripDistanceValue = recentTripDistanceValue;
        this.recentTripScoresContainer = recentTripScoresContainer;
        this.recentTripTotalDingBackground = recentTripTotalDingBackground;
        this.recentTripTotalDings = recentTripTotalDings;
        this.recentTripTotalDingsUnit = recentTripTotalDingsUnit;
    }
    public abstract void setTrip(@Nullable Trip trip);

    @Nullable
    public Trip getTrip() {
        return mTrip;
    }
    public abstract void setViewModel(@Nullable RecentTripViewModel viewModel);

    @Nullable
    public RecentTripViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static RecentTripDingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; whether the inflated view is added to root follows
        // attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecentTripDingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned view is not attached to any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecentTripDingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here, inflating R.layout.recent_trip_dings through
        // ViewDataBinding.inflateInternal with the given component.
        return ViewDataBinding.<RecentTripDingsBinding>inflateInternal(inflater, R.layout.recent_trip_dings, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static RecentTripDingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<RecentTripDingsBinding>inflateInternal(inflater, R.layout.recent_trip_dings, null, false, component);
    }
    public static RecentTripDingsBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecentTripDingsBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the binding registered for this layout id, and the result
        // is narrowed to this type.
        return (RecentTripDingsBinding)bind(component, view, R.layout.recent_trip_dings);
    }
}
