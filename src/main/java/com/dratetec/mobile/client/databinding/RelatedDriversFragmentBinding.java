/*
 * Declares the binding contract for the related-drivers layout: eight public view fields (two
 * headers, labels, a background shape and two RecyclerViews), a bindable view model, and static
 * factories that inflate or bind that layout. A concrete subclass fills the fields and implements
 * setViewModel, and callers obtain instances through inflate or bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dratetec.cardinal.components.relatedDrivers.viewmodel.RelatedDriversViewModel;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.textview.CardinalTextView;
import com.dratetec.mobile.client.R;

public abstract class RelatedDriversFragmentBinding extends ViewDataBinding {

    @NonNull
    public final CardinalTextView description;
    @NonNull
    public final CardinalTextView header;
    @NonNull
    public final CardinalShape relatedDriverHeader;
    @NonNull
    public final CardinalTextView relatedDriversActiveLabel;
    @NonNull
    public final CardinalTextView relatedDriversExplanationMessage;
    @NonNull
    public final RecyclerView relatedDriversInactiveDriversRecyclerView;
    @NonNull
    public final CardinalTextView relatedDriversInactiveLabel;
    @NonNull
    public final RecyclerView relatedDriversRecyclerView;
    /**
     * Written by the subclass setter and read by getViewModel and the subclass's executeBindings.
     * It is null until a view model is set.
     */
    @Bindable
    protected RelatedDriversViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     * The view arguments are stored as given, in this parameter order.
     */
    protected RelatedDriversFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dratetec.cardinal.views.textview.CardinalTextView description
        , com.dratetec.cardinal.views.textview.CardinalTextView header
        , com.dratetec.cardinal.views.shape.CardinalShape relatedDriverHeader
        , com.dratetec.cardinal.views.textview.CardinalTextView relatedDriversActiveLabel
        , com.dratetec.cardinal.views.textview.CardinalTextView relatedDriversExplanationMessage
        , androidx.recyclerview.widget.RecyclerView relatedDriversInactiveDriversRecyclerView
        , com.dratetec.cardinal.views.textview.CardinalTextView relatedDriversInactiveLabel
        , androidx.recyclerview.widget.RecyclerView relatedDriversRecyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.header = header;
        this.relatedDriverHeader = relatedDriverHeader;
        this.relatedDriversActiveLabel = relatedDriversActiveLabel;
        this.relatedDriversExplanationMessage = relatedDriversExplanationMessage;
        this.relatedDriversInactiveDriversRecyclerView = relatedDriversInactiveDriversRecyclerView;
        this.relatedDriversInactiveLabel = relatedDriversInactiveLabel;
        this.relatedDriversRecyclerView = relatedDriversRecyclerView;
    }

    /**
     * An implementation is expected to store the value in mViewModel, mark it dirty and request a
     * rebind. getViewModel returns whatever was stored last.
     */
    public abstract void setViewModel(@Nullable RelatedDriversViewModel viewModel);
    @Nullable
    public RelatedDriversViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. With attachToRoot false the layout is inflated against
     * root but not added to it.
     */
    @NonNull
    public static RelatedDriversFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RelatedDriversFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.related_drivers_fragment through the base class and returns the
        // binding created for it.
        return ViewDataBinding.<RelatedDriversFragmentBinding>inflateInternal(inflater, R.layout.related_drivers_fragment, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static RelatedDriversFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RelatedDriversFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RelatedDriversFragmentBinding>inflateInternal(inflater, R.layout.related_drivers_fragment, null, false, component);
    }
    /**
     * Creates a binding for a view that was already inflated from this layout, using the default
     * component.
     */
    public static RelatedDriversFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RelatedDriversFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (RelatedDriversFragmentBinding)bind(component, view, R.layout.related_drivers_fragment);
    }
}
