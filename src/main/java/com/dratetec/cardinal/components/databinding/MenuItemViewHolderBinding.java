/*
 * Abstract binding for the menu_item_view_holder layout. It exposes the row's left image, right
 * image and text views as public final fields and holds two bindable variables, a MenuItem and a
 * MenuViewModel, whose setters a subclass implements. Every static inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.menu_item_view_holder. The overloads
 * without a component argument supply DataBindingUtil's default component.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.components.menu.model.MenuItem;
import com.dratetec.cardinal.components.menu.viewmodel.MenuViewModel;

public abstract class MenuItemViewHolderBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.dratetec.cardinal.views.imageview.CardinalImageView menuItemViewHolderLeftImageCardinalImageView;
    @NonNull
    public final com.dratetec.cardinal.views.imageview.CardinalImageView menuItemViewHolderRightImageCardinalImageView;
    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalTextView menuItemViewHolderTextCardinalTextView;
    /**
     * Read through the plain getters below. The setters are abstract so that the concrete class
     * can flag its dirty state and request a rebind.
     */
    @Bindable
    protected MenuItem mMenuItem;
    @Bindable
    protected MenuViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The three view
     * references are stored once here and are final afterwards.
     */
    protected MenuItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dratetec.cardinal.views.imageview.CardinalImageView menuItemViewHolderLeftImageCardinalImageView, com.dratetec.cardinal.views.imageview.CardinalImageView menuItemViewHolderRightImageCardinalImageView, com.dratetec.cardinal.views.textview.CardinalTextView menuItemViewHolderTextCardinalTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuItemViewHolderLeftImageCardinalImageView = menuItemViewHolderLeftImageCardinalImageView;
        this.menuItemViewHolderRightImageCardinalImageView = menuItemViewHolderRightImageCardinalImageView;
        this.menuItemViewHolderTextCardinalTextView = menuItemViewHolderTextCardinalTextView;
    }
    public abstract void setMenuItem(@Nullable MenuItem MenuItem);
    @Nullable
    public MenuItem getMenuItem() {
        return mMenuItem;
    }
    public abstract void setViewModel(@Nullable MenuViewModel ViewModel);
    @Nullable
    public MenuViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static MenuItemViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MenuItemViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches to a view that is already inflated instead of inflating a new one. The view is
     * expected to be the root of the menu_item_view_holder layout.
     */
    public static MenuItemViewHolderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuItemViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<MenuItemViewHolderBinding>inflateInternal(inflater, R.layout.menu_item_view_holder, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static MenuItemViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the new view is returned detached.
        return androidx.databinding.ViewDataBinding.<MenuItemViewHolderBinding>inflateInternal(inflater, R.layout.menu_item_view_holder, null, false, component);
    }
    @Deprecated
    public static MenuItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind call is given the layout id and its result is cast to this type.
        return (MenuItemViewHolderBinding)bind(component, view, R.layout.menu_item_view_holder);
    }
}
