/*
 * Gives typed access to the title, description and enable text views of the
 * global_permission_missing_dialog layout and holds the PermissionMissingData shown in them. The
 * constructor sets the three view fields once. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id. The
 * short overloads pass DataBindingUtil's default component. The @Bindable mData field is assigned
 * only by the subclass's setData, which also schedules a rebind.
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
import com.dratetec.cardinal.components.globalpermission.util.PermissionMissingData;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class GlobalPermissionMissingDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardinalTextView permissionMissingDescription;

  @NonNull
  public final CardinalTextView permissionMissingEnable;

  @NonNull
  public final CardinalTextView permissionMissingTitle;

  @Bindable
  protected PermissionMissingData mData;

  protected GlobalPermissionMissingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardinalTextView permissionMissingDescription,
      CardinalTextView permissionMissingEnable, CardinalTextView permissionMissingTitle) {
    // The local field count goes to the parent binding, which sizes its table of observed objects
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionMissingDescription = permissionMissingDescription;
    this.permissionMissingEnable = permissionMissingEnable;
    this.permissionMissingTitle = permissionMissingTitle;
  }

  @Nullable
  public PermissionMissingData getData() {
    return mData;
  }

  public abstract void setData(@Nullable PermissionMissingData data);

  @NonNull
  public static GlobalPermissionMissingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent view and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GlobalPermissionMissingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GlobalPermissionMissingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with R.layout.global_permission_missing_dialog, so the
    // returned binding always belongs to that layout.
    return ViewDataBinding.<GlobalPermissionMissingDialogBinding>inflateInternal(inflater, R.layout.global_permission_missing_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GlobalPermissionMissingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GlobalPermissionMissingDialogBinding>inflateInternal(inflater, R.layout.global_permission_missing_dialog, null, false, component);
  }

  public static GlobalPermissionMissingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GlobalPermissionMissingDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of global_permission_missing_dialog; the layout
    // id is passed so the binding for that layout is looked up.
    return (GlobalPermissionMissingDialogBinding)bind(component, view, R.layout.global_permission_missing_dialog);
  }
}
