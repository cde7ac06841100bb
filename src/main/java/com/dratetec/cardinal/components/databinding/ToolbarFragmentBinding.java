/*
 * Declares what a toolbar-layout binding exposes: a ToolbarViewModel variable and five views
 * (back, logo and menu images, a title text view and the container layout). Static helpers inflate
 * or bind R.layout.toolbar_fragment. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their full form. The innermost calls cast the
 * framework's binding for that layout to this type.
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
import com.dratetec.cardinal.components.toolbar.viewmodel.ToolbarViewModel;
import com.dratetec.cardinal.views.imageview.CardinalImageView;

public abstract class ToolbarFragmentBinding extends ViewDataBinding {

    // variables
    @Bindable protected ToolbarViewModel mViewModel;

    @NonNull
    public final com.dratetec.cardinal.views.imageview.CardinalImageView toolbarBackImageView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout toolbarContainer;

    @NonNull
    public final CardinalImageView toolbarLogoImageView;

    @NonNull
    public final CardinalImageView toolbarMenuImageView;

    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalTextView toolbarTitle;

    /**
     * The subclass locates the five views and passes them in; they are stored once and never
     * reassigned. _localFieldCount tells the base how many observable fields the subclass will
     * register.
     */
    protected ToolbarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dratetec.cardinal.views.imageview.CardinalImageView toolbarBackImageView
        , androidx.constraintlayout.widget.ConstraintLayout toolbarContainer
        , com.dratetec.cardinal.views.imageview.CardinalImageView toolbarLogoImageView
        , com.dratetec.cardinal.views.imageview.CardinalImageView toolbarMenuImageView
        , com.dratetec.cardinal.views.textview.CardinalTextView toolbarTitle
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBackImageView = toolbarBackImageView;
        this.toolbarContainer = toolbarContainer;
        this.toolbarLogoImageView = toolbarLogoImageView;
        this.toolbarMenuImageView = toolbarMenuImageView;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Implementations are expected to store the value in mViewModel, which is what getViewModel
     * returns.
     */
    public abstract void setViewModel(@Nullable ToolbarViewModel ViewModel);

    @Nullable
    public ToolbarViewModel getViewModel() {
        // Null until a view model has been set.
        return mViewModel;
    }

    //static methods
    @NonNull
    public static ToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false through the two-argument overload, so the
        // caller must attach the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates toolbar_fragment; the cast relies on that layout being bound by
        // this type.
        return (ToolbarFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_fragment, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ToolbarFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static ToolbarFragmentBinding bind(@NonNull View view) {
        // Binds a view already inflated from toolbar_fragment rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ToolbarFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ToolbarFragmentBinding) bind(bindingComponent, view, R.layout.toolbar_fragment);
    }
}
