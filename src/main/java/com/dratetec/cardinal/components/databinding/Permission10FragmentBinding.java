/*
 * Declares the typed handle for the permission10_fragment layout: seven final view references, set
 * once by the constructor, and a PermissionViewModel slot that a subclass fills through
 * setViewModel. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.permission10_fragment. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dratetec.cardinal.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.components.permission.viewmodel.PermissionViewModel;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.switcher.CardinalSwitcherView;
import com.dratetec.cardinal.views.textview.CardinalTextView;

@SuppressWarnings("unused")
public abstract class Permission10FragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardinalImageView permissionButtonChevron;

  @NonNull
  public final CardinalSwitcherView permissionCarousel;

  @NonNull
  public final CardinalSwitcherView permissionDescription;

  @NonNull
  public final CardinalShape permissionGradient;

  @NonNull
  public final CardinalSwitcherView permissionItemButton;

  @NonNull
  public final CardinalSwitcherView permissionMenuImage;

  @NonNull
  public final CardinalTextView permissionTitle;

  /**
   * Null until setViewModel runs. getViewModel returns it as it is.
   */
  @Bindable
  protected PermissionViewModel mViewModel;

  protected Permission10FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalImageView permissionButtonChevron, CardinalSwitcherView permissionCarousel,
      CardinalSwitcherView permissionDescription, CardinalShape permissionGradient,
      CardinalSwitcherView permissionItemButton, CardinalSwitcherView permissionMenuImage,
      CardinalTextView permissionTitle) {
    // The view references are final and set only here. Which view ends up in which parameter
    // depends on the subclass that calls this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionButtonChevron = permissionButtonChevron;
    this.permissionCarousel = permissionCarousel;
    this.permissionDescription = permissionDescription;
    this.permissionGradient = permissionGradient;
    this.permissionItemButton = permissionItemButton;
    this.permissionMenuImage = permissionMenuImage;
    this.permissionTitle = permissionTitle;
  }

  /**
   * Typed to PermissionViewModel, so only that model type can be set through this method.
   */
  public abstract void setViewModel(@Nullable PermissionViewModel viewModel);

  @Nullable
  public PermissionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static Permission10FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null root and attachToRoot false,
    // so the tree has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Permission10FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Permission10FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // These follow normal LayoutInflater rules. attachToRoot true adds the inflated tree to root,
    // while false with a non-null root only uses root to build layout params.
    return ViewDataBinding.<Permission10FragmentBinding>inflateInternal(inflater, R.layout.permission10_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Permission10FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Permission10FragmentBinding>inflateInternal(inflater, R.layout.permission10_fragment, null, false, component);
  }

  public static Permission10FragmentBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated from this layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Permission10FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this type using the
    // same layout id as the inflate methods.
    return (Permission10FragmentBinding)bind(component, view, R.layout.permission10_fragment);
  }
}
