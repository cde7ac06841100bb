/*
 * Gives typed access to the title and description text views of the end-of-trip-history layout and
 * holds its EndOfTripHistoryViewModel variable. The static inflate overloads inflate
 * R.layout.end_of_trip_history, and the bind overloads attach to an existing view. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). setViewModel is left
 * abstract: EndOfTripHistoryBindingImpl stores the model, marks both text views for rebinding and
 * schedules a rebind.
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
import com.dratetec.cardinal.components.tripList.viewmodel.EndOfTripHistoryViewModel;

public abstract class EndOfTripHistoryBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalTextView tripListEndOfTripHistoryDescription;
    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalTextView tripListEndOfTripHistoryTitle;
    // variables
        @Bindable
        protected EndOfTripHistoryViewModel mViewModel;

    protected EndOfTripHistoryBinding(Object bindingComponent, View root, int localFieldCount
        , com.dratetec.cardinal.views.textview.CardinalTextView tripListEndOfTripHistoryDescription
        , com.dratetec.cardinal.views.textview.CardinalTextView tripListEndOfTripHistoryTitle
    ) {
        // The superclass receives the local field count before the view fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.tripListEndOfTripHistoryDescription = tripListEndOfTripHistoryDescription;
        this.tripListEndOfTripHistoryTitle = tripListEndOfTripHistoryTitle;
    }
    // getters and setters
    @Nullable
    public EndOfTripHistoryViewModel getViewModel() {
        // Returns whatever setViewModel last stored, or null before the first call.
        return mViewModel;
    }
    /**
     * Implementations must set mViewModel and mark the views that read it dirty, or the new model
     * is never bound.
     */
    public abstract void setViewModel(@Nullable EndOfTripHistoryViewModel viewModel);

    @NonNull
    public static EndOfTripHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EndOfTripHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root's layout parameters unresolved and
        // the view detached.
        return (EndOfTripHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.end_of_trip_history, null, false, component);
    }

    @NonNull
    public static EndOfTripHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EndOfTripHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout parameters, and attachToRoot decides whether the view is
        // added to it.
        return (EndOfTripHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.end_of_trip_history, root, attachToRoot, component);
    }
    public static EndOfTripHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EndOfTripHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library mapping R.layout.end_of_trip_history to this binding
        // type.
        return (EndOfTripHistoryBinding)bind(component, view, R.layout.end_of_trip_history);
    }
}
