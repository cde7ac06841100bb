/*
 * Typed access to the views of the permission layout that has no permission image: six view
 * references plus one bindable PermissionViewModel slot. The static inflate overloads build a new
 * view tree from R.layout.permission_fragment_without_permission_image, and the bind overloads
 * wrap a tree that already exists. Each overload that takes no component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a component-taking overload. The concrete
 * subclass must implement setViewModel so that it stores mViewModel, which getViewModel returns,
 * and schedules a rebind.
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

public abstract class PermissionFragmentWithoutPermissionImageBinding extends ViewDataBinding {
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
  public final CardinalTextView permissionTitle;

  @Bindable
  protected PermissionViewModel mViewModel;

  /**
   * Receives views the subclass has already located, so this class does no lookups itself;
   * _localFieldCount reserves the observable slots the subclass registers (6 in the
   * implementation).
   */
  protected PermissionFragmentWithoutPermissionImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardinalImageView permissionButtonChevron,
      CardinalSwitcherView permissionCarousel, CardinalSwitcherView permissionDescription,
      CardinalShape permissionGradient, CardinalSwitcherView permissionItemButton,
      CardinalTextView permissionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionButtonChevron = permissionButtonChevron;
    this.permissionCarousel = permissionCarousel;
    this.permissionDescription = permissionDescription;
    this.permissionGradient = permissionGradient;
    this.permissionItemButton = permissionItemButton;
    this.permissionTitle = permissionTitle;
  }

  /**
   * Left abstract because the implementation must also mark the view model dirty and request a
   * rebind, not only assign the field.
   */
  public abstract void setViewModel(@Nullable PermissionViewModel viewModel);

  @Nullable
  public PermissionViewModel getViewModel() {
    // Null until setViewModel is called, and null again if null is passed.
    return mViewModel;
  }

  @NonNull
  public static PermissionFragmentWithoutPermissionImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent through the component overload, so the root gets no layout params from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PermissionFragmentWithoutPermissionImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionFragmentWithoutPermissionImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the fixed layout and returns its binding; with attachToRoot true the new tree is
    // added to root.
    return ViewDataBinding.<PermissionFragmentWithoutPermissionImageBinding>inflateInternal(inflater, R.layout.permission_fragment_without_permission_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PermissionFragmentWithoutPermissionImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<PermissionFragmentWithoutPermissionImageBinding>inflateInternal(inflater, R.layout.permission_fragment_without_permission_image, null, false, component);
  }

  /**
   * Use for a view tree that was inflated without this class, for example by a fragment.
   */
  public static PermissionFragmentWithoutPermissionImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionFragmentWithoutPermissionImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to this layout, since bind is given this layout id.
    return (PermissionFragmentWithoutPermissionImageBinding)bind(component, view, R.layout.permission_fragment_without_permission_image);
  }
}
