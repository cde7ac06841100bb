/*
 * Abstract binding for the bottom_tab_bar layout. It exposes the layout's TabLayout as
 * bottomTabLayout and declares no bindable variables. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads cast the binding
 * returned for an existing view. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.dratetec.mobile.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dratetec.mobile.client.R;

public abstract class BottomTabBarBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout bottomTabLayout;

  /**
   * bottomTabLayout arrives already located in the inflated tree and is final, so it refers to the
   * same view for the life of the binding.
   */
  protected BottomTabBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout bottomTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTabLayout = bottomTabLayout;
  }

  @NonNull
  public static BottomTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomTabBarBinding>inflateInternal(inflater, R.layout.bottom_tab_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<BottomTabBarBinding>inflateInternal(inflater, R.layout.bottom_tab_bar, null, false, component);
  }

  public static BottomTabBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomTabBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of a bottom_tab_bar
    // layout.
    return (BottomTabBarBinding)bind(component, view, R.layout.bottom_tab_bar);
  }
}
