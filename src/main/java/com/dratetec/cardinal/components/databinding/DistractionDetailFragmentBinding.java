/*
 * Exposes the single RecyclerView of the distraction_detail_fragment layout, with static inflate
 * and bind helpers that create a binding for that layout; it declares no bindable variables. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which name R.layout.distraction_detail_fragment.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratetec.cardinal.components.R;

public abstract class DistractionDetailFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView distractionDetailRecyclerView;

    /**
     * Stores the list view passed in by the subclass, while _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected DistractionDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView distractionDetailRecyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.distractionDetailRecyclerView = distractionDetailRecyclerView;
    }

    @NonNull
    public static DistractionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DistractionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add the root view itself.
     */
    @NonNull
    @Deprecated
    public static DistractionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DistractionDetailFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.distraction_detail_fragment, null, false, component);
    }
    @NonNull
    @Deprecated
    public static DistractionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DistractionDetailFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.distraction_detail_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static DistractionDetailFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of ViewDataBinding.bind, which holds only for a view inflated from
     * distraction_detail_fragment.
     */
    @NonNull
    @Deprecated
    public static DistractionDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (DistractionDetailFragmentBinding)bind(component, view, com.dratetec.cardinal.components.R.layout.distraction_detail_fragment);
    }
}
