/*
 * Gives typed access to the menu-more fragment layout. The static inflate and bind methods create
 * the layout or find the binding of an existing view, and menuMoreList exposes the layout's
 * RecyclerView. Storing a view model is left to the subclass, and getViewModel returns whatever it
 * stored.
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

import com.dratetec.cardinal.base.viewmodel.ViewModel;
import com.dratetec.mobile.client.R;

public abstract class MenuMoreFragmentBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass mapped, and never reassigned.
   */
  @NonNull
  public final RecyclerView menuMoreList;

  /**
   * The model most recently stored through setViewModel; it may be null.
   */
  @Bindable
  protected ViewModel mViewModel;

  protected MenuMoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView menuMoreList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuMoreList = menuMoreList;
  }

  public abstract void setViewModel(@Nullable ViewModel viewModel);

  @Nullable
  public ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MenuMoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the result is the same as calling the four-argument
    // overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuMoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuMoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, together with this layout's id.
    return ViewDataBinding.<MenuMoreFragmentBinding>inflateInternal(inflater, R.layout.menu_more_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MenuMoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null root and false, so the returned view has no parent.
    return ViewDataBinding.<MenuMoreFragmentBinding>inflateInternal(inflater, R.layout.menu_more_fragment, null, false, component);
  }

  public static MenuMoreFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuMoreFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (MenuMoreFragmentBinding)bind(component, view, R.layout.menu_more_fragment);
  }
}
