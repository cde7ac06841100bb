/*
 * Gives typed access to the menu-more header layout. It exposes the label text and divider views,
 * along with two bindable values: a menu item and a menu-more view model. Static inflate and bind
 * methods create the layout or find the binding of an existing view. The abstract setters are
 * implemented by a subclass that pushes both values into the views, and the getters return
 * whatever was last set, which may be null.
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
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.textview.CardinalTextView;
import com.dratetec.mobile.client.R;

public abstract class MenuMoreHeaderViewBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass mapped.
   */
  @NonNull
  public final CardinalTextView labelText;

  /**
   * Receives the menu item's divider resource on each binding pass.
   */
  @NonNull
  public final CardinalShape menuHeaderDivider;

  /**
   * Supplies both the label text and the divider resource; it may be null.
   */
  @Bindable
  protected MenuItem mMenuItem;

  /**
   * Passed to both resource adapters alongside the menu item's values.
   */
  @Bindable
  protected MenuMoreViewModel mViewModel;

  protected MenuMoreHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalTextView labelText, CardinalShape menuHeaderDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.menuHeaderDivider = menuHeaderDivider;
  }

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
  public static MenuMoreHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the result is the same as calling the four-argument
    // overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuMoreHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuMoreHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, together with this layout's id.
    return ViewDataBinding.<MenuMoreHeaderViewBinding>inflateInternal(inflater, R.layout.menu_more_header_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MenuMoreHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null root and false, so the returned view has no parent.
    return ViewDataBinding.<MenuMoreHeaderViewBinding>inflateInternal(inflater, R.layout.menu_more_header_view, null, false, component);
  }

  public static MenuMoreHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuMoreHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (MenuMoreHeaderViewBinding)bind(component, view, R.layout.menu_more_header_view);
  }
}
