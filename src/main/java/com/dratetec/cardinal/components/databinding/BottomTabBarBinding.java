/*
 * Declares the abstract binding type for a layout whose one exposed view is a TabLayout. Static
 * overloads inflate that layout or wrap an existing view. The shorter overloads pass the default
 * component on to the component-taking ones.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dratetec.cardinal.components.R;

public abstract class BottomTabBarBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout bottomTabLayout;

  protected BottomTabBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout bottomTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The tab layout arrives already located by the subclass constructor, so the field is final
    // and set once.
    this.bottomTabLayout = bottomTabLayout;
  }

  @NonNull
  public static BottomTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload below
    // that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomTabBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomTabBarBinding>inflateInternal(inflater, R.layout.bottom_tab_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<BottomTabBarBinding>inflateInternal(inflater, R.layout.bottom_tab_bar, null, false, component);
  }

  @Deprecated
  public static BottomTabBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Used on a view that is already inflated; the base-class result is cast to this type.
    return (BottomTabBarBinding)bind(component, view, R.layout.bottom_tab_bar);
  }
}
