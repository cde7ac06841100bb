/*
 * Gives typed access to the menu-more item layout. It exposes the single label text view and two
 * bindable values: a menu item and a menu-more view model. The static inflate and bind methods
 * create the layout or find the binding of an existing view and return it as this abstract type.
 * The abstract setters are left to a subclass, and the getters return the last stored values,
 * which may be null.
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

import com.valdavik.mobile.android.components.menu.model.MenuItem;
import com.valdavik.mobile.android.components.menu.viewmodel.MenuMoreViewModel;
import com.dratetec.cardinal.views.textview.CardinalTextView;
import com.dratetec.mobile.client.R;

public abstract class MenuMoreItemViewBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass mapped.
   */
  @NonNull
  public final CardinalTextView labelText;

  /**
   * The item most recently passed to setMenuItem; it may be null.
   */
  @Bindable
  protected MenuItem mMenuItem;

  /**
   * The view model most recently passed to setViewModel; it may be null.
   */
  @Bindable
  protected MenuMoreViewModel mViewModel;

  protected MenuMoreItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }

  /**
   * Implemented by a subclass that decides how the item reaches labelText.
   */
  public abstract void setMenuItem(@Nullable MenuItem menuItem);

  @Nullable
  public MenuItem getMenuItem() {
    return mMenuItem;
  }

  public abstract void setViewModel(@Nullable MenuMoreViewModel viewModel);

  @Nullable
  public MenuMoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MenuMoreItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the result is the same as calling the four-argument
    // overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuMoreItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuMoreItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, together with this layout's id.
    return ViewDataBinding.<MenuMoreItemViewBinding>inflateInternal(inflater, R.layout.menu_more_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MenuMoreItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null root and false, so the returned view has no parent.
    return ViewDataBinding.<MenuMoreItemViewBinding>inflateInternal(inflater, R.layout.menu_more_item_view, null, false, component);
  }

  public static MenuMoreItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuMoreItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (MenuMoreItemViewBinding)bind(component, view, R.layout.menu_more_item_view);
  }
}
