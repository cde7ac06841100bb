/*
 * Declares the binding type for one bottom tab: a ConstraintLayout container holding an icon
 * switcher and a title switcher, fed by a TabBarViewModel and a Resource.StaticListItem. The two
 * variables sit in @Bindable fields with public getters. Their setters are abstract, so the
 * concrete class can mark them dirty. Static overloads inflate the tab item layout or bind an
 * existing view.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.components.router.model.frames.Resource;
import com.dratetec.cardinal.components.tabbar.viewmodel.TabBarViewModel;
import com.dratetec.cardinal.views.switcher.CardinalSwitcherView;

public abstract class BottomTabBarItemBinding extends ViewDataBinding {
  @NonNull
  public final CardinalSwitcherView icon;

  @NonNull
  public final ConstraintLayout tabContainer;

  @NonNull
  public final CardinalSwitcherView title;

  @Bindable
  protected TabBarViewModel mViewModel;

  @Bindable
  protected Resource.StaticListItem mTabResource;

  protected BottomTabBarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalSwitcherView icon, ConstraintLayout tabContainer, CardinalSwitcherView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tabContainer = tabContainer;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable TabBarViewModel viewModel);

  @Nullable
  public TabBarViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTabResource(@Nullable Resource.StaticListItem tabResource);

  @Nullable
  public Resource.StaticListItem getTabResource() {
    return mTabResource;
  }

  @NonNull
  public static BottomTabBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, like the other overloads without a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomTabBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomTabBarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomTabBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomTabBarItemBinding>inflateInternal(inflater, R.layout.bottom_tab_bar_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomTabBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller attaches the returned root view.
    return ViewDataBinding.<BottomTabBarItemBinding>inflateInternal(inflater, R.layout.bottom_tab_bar_item, null, false, component);
  }

  @Deprecated
  public static BottomTabBarItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomTabBarItemBinding)bind(component, view, R.layout.bottom_tab_bar_item);
  }
}
