/*
 * Typed handle for the permission_fragment layout: public fields for its seven bound views, the
 * @Bindable view-model slot and static factories that inflate or attach the layout through
 * ViewDataBinding. A subclass fills the fields through the protected constructor and implements
 * setViewModel. The factories return whichever implementation the data binding runtime maps to the
 * layout.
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

public abstract class PermissionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardinalImageView permissionButtonChevron;

  @NonNull
  public final CardinalImageView permissionCarousel;

  @NonNull
  public final CardinalSwitcherView permissionDescription;

  @NonNull
  public final CardinalShape permissionGradient;

  @NonNull
  public final CardinalSwitcherView permissionItemButton;

  @NonNull
  public final CardinalImageView permissionMenuImage;

  @NonNull
  public final CardinalTextView permissionTitle;

  @Bindable
  protected PermissionViewModel mViewModel;

  /**
   * _localFieldCount sizes the runtime's table of observed objects, and the views arrive already
   * cast by the subclass and are stored as given.
   */
  protected PermissionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalImageView permissionButtonChevron, CardinalImageView permissionCarousel,
      CardinalSwitcherView permissionDescription, CardinalShape permissionGradient,
      CardinalSwitcherView permissionItemButton, CardinalImageView permissionMenuImage,
      CardinalTextView permissionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionButtonChevron = permissionButtonChevron;
    this.permissionCarousel = permissionCarousel;
    this.permissionDescription = permissionDescription;
    this.permissionGradient = permissionGradient;
    this.permissionItemButton = permissionItemButton;
    this.permissionMenuImage = permissionMenuImage;
    this.permissionTitle = permissionTitle;
  }

  public abstract void setViewModel(@Nullable PermissionViewModel viewModel);

  @Nullable
  public PermissionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes DataBindingUtil's default component to the deprecated overload, which does the
   * inflation.
   */
  @NonNull
  public static PermissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PermissionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a permission_fragment layout, since the lookup below is keyed to that
   * layout id.
   */
  public static PermissionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or root only supplies
    // layout parameters.
    return ViewDataBinding.<PermissionFragmentBinding>inflateInternal(inflater, R.layout.permission_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PermissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<PermissionFragmentBinding>inflateInternal(inflater, R.layout.permission_fragment, null, false, component);
  }

  @Deprecated
  public static PermissionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PermissionFragmentBinding)bind(component, view, R.layout.permission_fragment);
  }
}
