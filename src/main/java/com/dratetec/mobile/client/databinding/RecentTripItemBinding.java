/*
 * Declares the typed binding for the recent_trip_item layout. It holds seven view fields fixed at
 * construction, plus a trip and a view model that subclasses store and callers read back through
 * the getters. The static inflate and bind methods all end in the library's inflateInternal or
 * bind with this layout's id. They differ only in parent, attach flag and binding component, and
 * the shorter overloads fill in DataBindingUtil's default component.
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

import com.dratetec.cardinal.components.recentTrip.viewmodel.RecentTripViewModel;
import com.dratetec.cardinal.components.tripList.model.Trip;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.textview.CardinalFormattedTextView;
import com.dratetec.mobile.client.R;

public abstract class RecentTripItemBinding extends ViewDataBinding {
    @NonNull
    public final CardinalShape clickableArea;
    @NonNull
    public final CardinalFormattedTextView description;
    @NonNull
    public final CardinalFormattedTextView endLocation;
    @NonNull
    public final CardinalImageView endMarker;
    @NonNull
    public final CardinalFormattedTextView startLocation;
    @NonNull
    public final CardinalImageView startMarker;
    @NonNull
    public final CardinalShape tripLine;
    @Bindable
    protected Trip mTrip;
    @Bindable
    protected RecentTripViewModel mViewModel;

    protected RecentTripItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardinalShape clickableArea,
            CardinalFormattedTextView description, CardinalFormattedTextView endLocation, CardinalImageView endMarker,
            CardinalFormattedTextView startLocation, CardinalImageView startMarker, CardinalShape tripLine) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.clickableArea = clickableArea;
        this.description = description;
        this.endLocation = endLocation;
        this.endMarker = endMarker;
        this.startLocation = startLocation;
        this.startMarker = startMarker;
        this.tripLine = tripLine;
    }

    /**
     * Abstract, so the concrete binding decides how a new trip is stored and rebound. getTrip only
     * reads mTrip.
     */
    public abstract void setTrip(@Nullable Trip Trip);

    @Nullable
    public Trip getTrip() {
        return mTrip;
    }

    public abstract void setViewModel(@Nullable RecentTripViewModel ViewModel);

    @Nullable
    public RecentTripViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RecentTripItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecentTripItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates recent_trip_item and returns its binding. When attachToRoot is false, the
        // parent only supplies layout parameters.
        return ViewDataBinding.<RecentTripItemBinding>inflateInternal(inflater, R.layout.recent_trip_item, root, attachToRoot, component);
    }

    @NonNull
    public static RecentTripItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecentTripItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attach flag, so the returned root view is detached.
        return ViewDataBinding.<RecentTripItemBinding>inflateInternal(inflater, R.layout.recent_trip_item, null, false, component);
    }

    public static RecentTripItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecentTripItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast expects the view to come from
        // recent_trip_item.
        return (RecentTripItemBinding)bind(component, view, R.layout.recent_trip_item);
    }
}
