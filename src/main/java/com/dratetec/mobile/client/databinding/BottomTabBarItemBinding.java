/*
 * Abstract binding for the bottom_tab_bar_item layout. It exposes the tab's container and three
 * CardinalSwitcherView children (icon, title and underline). It also holds two bindable variables:
 * the tab's Resource.StaticListItem and the TabBarViewModel. Subclasses implement the two setters
 * so a change can mark state dirty and schedule a rebind, while the getters return the stored
 * fields. The inflate and bind factories resolve the layout by R.layout.bottom_tab_bar_item, and
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dratetec.mobile.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.router.model.frames.Resource;
import com.dratetec.cardinal.components.tabbar.viewmodel.TabBarViewModel;
import com.dratetec.cardinal.views.switcher.CardinalSwitcherView;
import com.dratetec.mobile.client.R;

/**
 * tabContainer is the layout's root ConstraintLayout, which the implementation maps at index 0 of
 * its bindings array.
 */
public abstract class BottomTabBarItemBinding extends ViewDataBinding {
  @NonNull
  public final CardinalSwitcherView icon;

  @NonNull
  public final ConstraintLayout tabContainer;

  @NonNull
  public final CardinalSwitcherView tabUnderline;

  @NonNull
  public final CardinalSwitcherView title;

  @Bindable
  protected Resource.StaticListItem mTabResource;

  @Bindable
  protected TabBarViewModel mViewModel;

  /**
   * _localFieldCount is how many observable values the implementation may register listeners on;
   * the implementation passes 4, one for each element id it watches.
   */
  protected BottomTabBarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalSwitcherView icon, ConstraintLayout tabContainer, CardinalSwitcherView tabUnderline,
      CardinalSwitcherView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tabContainer = tabContainer;
    this.tabUnderline = tabUnderline;
    this.title = title;
  }

  /**
   * Implementations must store the value in mTabResource, because executeBindings reads the field
   * rather than the argument.
   */
  public abstract void setTabResource(@Nullable Resource.StaticListItem tabResource);

  @Nullable
  public Resource.StaticListItem getTabResource() {
    return mTabResource;
  }

  /**
   * Same contract as setTabResource: the value must land in mViewModel, which every switcher
   * adapter call reads.
   */
  public abstract void setViewModel(@Nullable TabBarViewModel viewModel);

  @Nullable
  public TabBarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomTabBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomTabBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomTabBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomTabBarItemBinding>inflateInternal(inflater, R.layout.bottom_tab_bar_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomTabBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached with no parent; the caller attaches the root view.
    return ViewDataBinding.<BottomTabBarItemBinding>inflateInternal(inflater, R.layout.bottom_tab_bar_item, null, false, component);
  }

  public static BottomTabBarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomTabBarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of a bottom_tab_bar_item
    // layout.
    return (BottomTabBarItemBinding)bind(component, view, R.layout.bottom_tab_bar_item);
  }
}
