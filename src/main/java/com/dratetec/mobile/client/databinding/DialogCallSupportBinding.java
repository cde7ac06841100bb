/*
 * Abstract binding for the dialog_call_support layout. It holds one bindable String, the phone
 * number, and exposes no view fields. setPhoneNumber is left to the implementation so it can store
 * the value and schedule a rebind, while getPhoneNumber returns the stored field, which is null
 * until set. The inflate and bind factories resolve the layout by R.layout.dialog_call_support,
 * and overloads without a component argument supply DataBindingUtil.getDefaultComponent().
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

import com.dratetec.mobile.client.R;

public abstract class DialogCallSupportBinding extends ViewDataBinding {
  @Bindable
  protected String mPhoneNumber;

  /**
   * No views are passed up, so callers reach the layout's views only through the root view.
   */
  protected DialogCallSupportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPhoneNumber(@Nullable String phoneNumber);

  @Nullable
  public String getPhoneNumber() {
    return mPhoneNumber;
  }

  @NonNull
  public static DialogCallSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; a null root inflates it without
    // parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCallSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCallSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCallSupportBinding>inflateInternal(inflater, R.layout.dialog_call_support, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCallSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller attaches the root view.
    return ViewDataBinding.<DialogCallSupportBinding>inflateInternal(inflater, R.layout.dialog_call_support, null, false, component);
  }

  public static DialogCallSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCallSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of a dialog_call_support
    // layout.
    return (DialogCallSupportBinding)bind(component, view, R.layout.dialog_call_support);
  }
}
