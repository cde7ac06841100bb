/*
 * Declares the binding type for the menu_more_version_view layout. It holds the label text view
 * and the divider shape found in that layout, along with the menu item and view model that the
 * subclass setters store. Every static inflate and bind helper ends in a ViewDataBinding call for
 * that layout id. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones, so each route builds the same binding.
 */
package com.dratetec.mobile.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.textview.CardinalTextView;
import com.dratetec.mobile.client.R;

@SuppressWarnings("unchecked")
public abstract class MenuMoreVersionViewBinding extends ViewDataBinding {
    @NonNull
    public final CardinalTextView labelText;
    @NonNull
    public final CardinalShape menuHeaderDivider;
    /**
     * The subclass setters write this field and mark the binding dirty; getMenuItem only reads it
     * back and triggers nothing.
     */
    @Bindable
    protected com.valdavik.mobile.android.components.menu.model.MenuItem mMenuItem;
    @Bindable
    protected com.valdavik.mobile.android.components.menu.viewmodel.MenuMoreViewModel mViewModel;
    /**
     * The subclass passes in the views it located in the layout. The local field count tells the
     * base class how many observable slots to reserve.
     */
    protected MenuMoreVersionViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardinalTextView labelText
        , CardinalShape menuHeaderDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.menuHeaderDivider = menuHeaderDivider;
    }
    public abstract void setMenuItem(@Nullable com.valdavik.mobile.android.components.menu.model.MenuItem MenuItem);
    @Nullable
    public com.valdavik.mobile.android.components.menu.model.MenuItem getMenuItem() {
        return mMenuItem;
    }
    public abstract void setViewModel(@Nullable com.valdavik.mobile.android.components.menu.viewmodel.MenuMoreViewModel ViewModel);
    @Nullable
    public com.valdavik.mobile.android.components.menu.viewmodel.MenuMoreViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static MenuMoreVersionViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload with the default component, so both paths inflate
        // the same layout the same way.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MenuMoreVersionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MenuMoreVersionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false, so the returned root is left unattached and receives no
        // layout params from a parent.
        return (MenuMoreVersionViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.menu_more_version_view, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static MenuMoreVersionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true, the inflated root is added to root as well as being
        // returned.
        return (MenuMoreVersionViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.menu_more_version_view, root, attachToParent, bindingComponent);
    }
    public static MenuMoreVersionViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MenuMoreVersionViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated instead of inflating a new one. The layout id
        // tells the framework which binding class to build.
        return (MenuMoreVersionViewBinding)bind(bindingComponent, view, R.layout.menu_more_version_view);
    }
}
