/*
 * Holds typed references to the five views of the permission_fragment layout and the bindable
 * PermissionViewModel. Its static factories either inflate that layout or wrap a root view that is
 * already inflated. Every factory goes through ViewDataBinding with the permission_fragment layout
 * id, so the object returned is the concrete binding that data binding maps to that layout.
 * setViewModel is left to a subclass, and getViewModel only reads the protected field.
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

import com.dratetec.cardinal.components.permission.viewmodel.PermissionViewModel;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.switcher.CardinalSwitcherView;
import com.dratetec.cardinal.views.textview.CardinalTextView;
import com.dratetec.mobile.client.R;

public abstract class PermissionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardinalSwitcherView permissionDescription;

  @NonNull
  public final CardinalSwitcherView permissionImage;

  @NonNull
  public final CardinalSwitcherView permissionItemButton;

  @NonNull
  public final CardinalImageView permissionLogo;

  @NonNull
  public final CardinalTextView permissionTitle;

  @Bindable
  protected PermissionViewModel mViewModel;

  protected PermissionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalSwitcherView permissionDescription, CardinalSwitcherView permissionImage,
      CardinalSwitcherView permissionItemButton, CardinalImageView permissionLogo,
      CardinalTextView permissionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionDescription = permissionDescription;
    this.permissionImage = permissionImage;
    this.permissionItemButton = permissionItemButton;
    this.permissionLogo = permissionLogo;
    this.permissionTitle = permissionTitle;
  }

  public abstract void setViewModel(@Nullable PermissionViewModel viewModel);

  @Nullable
  public PermissionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PermissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent, and
    // it is null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PermissionFragmentBinding>inflateInternal(inflater, R.layout.permission_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PermissionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes no parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<PermissionFragmentBinding>inflateInternal(inflater, R.layout.permission_fragment, null, false, component);
  }

  public static PermissionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a permission_fragment layout, and the cast relies on
    // that layout id mapping to this type.
    return (PermissionFragmentBinding)bind(component, view, R.layout.permission_fragment);
  }
}
