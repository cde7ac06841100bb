/*
 * Declares typed references to the three views of the last-trip header layout, its two bindable
 * variables, and static entry points that create a binding for
 * R.layout.header_trip_list_last_trip. The inflate overloads go through inflateInternal, and the
 * bind overloads attach to an existing view. Overloads without a component argument pass
 * DataBindingUtil's default component. The setters are abstract; HeaderTripListLastTripBindingImpl
 * implements them and supplies the views from its mapped array.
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
import com.dratetec.cardinal.components.tripList.model.LastTripHeaderTripListItem;
import com.dratetec.cardinal.components.tripList.viewmodel.LastTripHeaderTripListViewModel;

public abstract class HeaderTripListLastTripBinding extends ViewDataBinding {
    @NonNull
    public final com.dratetec.cardinal.views.shape.CardinalShape recentTripTitleBackground;
    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalFormattedTextView tripListEndOfTripHistoryTitle;
    @NonNull
    public final com.dratetec.cardinal.views.map.CardinalMapView tripListMapView;
    @Bindable
    protected LastTripHeaderTripListItem mHeaderItem;
    @Bindable
    protected LastTripHeaderTripListViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observed fields to track. Each view reference
     * is final and set only here.
     */
    protected HeaderTripListLastTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.dratetec.cardinal.views.shape.CardinalShape recentTripTitleBackground,
        com.dratetec.cardinal.views.textview.CardinalFormattedTextView tripListEndOfTripHistoryTitle,
        com.dratetec.cardinal.views.map.CardinalMapView tripListMapView) {
            super(_bindingComponent, _root, _localFieldCount);
            this.recentTripTitleBackground = recentTripTitleBackground;
            this.tripListEndOfTripHistoryTitle = tripListEndOfTripHistoryTitle;
            this.tripListMapView = tripListMapView;
    }

    public abstract void setHeaderItem(@Nullable LastTripHeaderTripListItem headerItem);

    @Nullable
    public LastTripHeaderTripListItem getHeaderItem() {
        return mHeaderItem;
    }

    public abstract void setViewModel(@Nullable LastTripHeaderTripListViewModel viewModel);

    @Nullable
    public LastTripHeaderTripListViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static HeaderTripListLastTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component most recently given to DataBindingUtil.setDefaultComponent, if any.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderTripListLastTripBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HeaderTripListLastTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The Object component is passed through untyped, and the result is cast to this binding
        // type.
        return (HeaderTripListLastTripBinding)inflateInternal(inflater, R.layout.header_trip_list_last_trip, null, false, component);
    }
    @Deprecated
    @NonNull
    public static HeaderTripListLastTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HeaderTripListLastTripBinding)inflateInternal(inflater, R.layout.header_trip_list_last_trip, root, attachToRoot, component);
    }
    /**
     * The view is expected to come from header_trip_list_last_trip, since binding is looked up by
     * that layout id.
     */
    public static HeaderTripListLastTripBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static HeaderTripListLastTripBinding bind(@NonNull View view, @Nullable Object component) {
        return (HeaderTripListLastTripBinding)bind(component, view, R.layout.header_trip_list_last_trip);
    }
}
