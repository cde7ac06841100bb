/*
 * Holds the views of menu_fragment and a bindable MenuViewModel, and supplies static factories
 * that inflate the layout or attach to an existing view. The views are two image views, a
 * RecyclerView, a formatted text view, a shape and a ConstraintLayout toolbar. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.menu_fragment, and every bind
 * overload ends in the ViewDataBinding bind helper with that id. The view fields are final and
 * assigned once in the constructor. The view model is set through the abstract setViewModel, which
 * a subclass implements.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.components.menu.viewmodel.MenuViewModel;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.textview.CardinalFormattedTextView;

/**
 * Because setViewModel is abstract, instances come only from the factories, which return the
 * concrete subclass for this layout.
 */
public abstract class MenuFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardinalImageView menuCloseImageView;

  @NonNull
  public final RecyclerView menuFragmentMenuRecyclerView;

  @NonNull
  public final CardinalImageView menuTrueMotionIcon;

  @NonNull
  public final CardinalFormattedTextView menuVersionTextView;

  @NonNull
  public final CardinalShape recentTripTitleBackground;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Backing field for the viewModel property; it is null until set and is returned unchanged by
   * getViewModel.
   */
  @Bindable
  protected MenuViewModel mViewModel;

  /**
   * Takes views already resolved by a subclass; _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected MenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalImageView menuCloseImageView, RecyclerView menuFragmentMenuRecyclerView,
      CardinalImageView menuTrueMotionIcon, CardinalFormattedTextView menuVersionTextView,
      CardinalShape recentTripTitleBackground, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuCloseImageView = menuCloseImageView;
    this.menuFragmentMenuRecyclerView = menuFragmentMenuRecyclerView;
    this.menuTrueMotionIcon = menuTrueMotionIcon;
    this.menuVersionTextView = menuVersionTextView;
    this.recentTripTitleBackground = recentTripTitleBackground;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the view model and schedules a rebind, so the views reflect it on the next
   * binding pass.
   */
  public abstract void setViewModel(@Nullable MenuViewModel viewModel);

  @Nullable
  public MenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params and
    // the fragment view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout attributes have no container to build
    // params from.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit component that is handed to inflateInternal together with the
    // menu_fragment layout id.
    return ViewDataBinding.<MenuFragmentBinding>inflateInternal(inflater, R.layout.menu_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenuFragmentBinding>inflateInternal(inflater, R.layout.menu_fragment, null, false, component);
  }

  /**
   * The view must have been inflated from menu_fragment, since the lookup is keyed by that layout
   * id.
   */
  public static MenuFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MenuFragmentBinding)bind(component, view, R.layout.menu_fragment);
  }
}
