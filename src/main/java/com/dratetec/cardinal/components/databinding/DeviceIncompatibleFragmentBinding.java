/*
 * Declares the binding for the device_incompatible_fragment layout. It holds five public view
 * references (three text views, one image view and one button), which the constructor sets once,
 * and a bindable ViewModel. Callers get an instance by inflating the layout with an inflate
 * overload or by binding an already inflated view with bind. Every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.device_incompatible_fragment. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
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

import com.dratetec.cardinal.base.viewmodel.ViewModel;
import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.views.button.CardinalButton;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.textview.CardinalTextView;

/**
 * Abstract because dirty tracking and executeBindings live in the concrete subclass; this layer
 * keeps only the view references and the bindable variable.
 */
public abstract class DeviceIncompatibleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardinalTextView deviceIncompatibleDescription2CardinalTextView;

  @NonNull
  public final CardinalTextView deviceIncompatibleDescriptionCardinalTextView;

  @NonNull
  public final CardinalTextView deviceIncompatibleHeaderCardinalTextView;

  @NonNull
  public final CardinalImageView deviceIncompatibleLogoCardinalImageView;

  @NonNull
  public final CardinalButton welcomeFragmentLearnMoreAndEnrollCardinalButton;

  /**
   * Read by getViewModel and by the subclass when it binds. It stays null until setViewModel
   * stores a value, because the constructor never assigns it.
   */
  @Bindable
  protected ViewModel mViewModel;

  /**
   * The view arguments arrive already located and cast by the subclass, so this constructor only
   * stores them. _localFieldCount is handed to ViewDataBinding as the number of observable slots
   * the subclass will register.
   */
  protected DeviceIncompatibleFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardinalTextView deviceIncompatibleDescription2CardinalTextView,
      CardinalTextView deviceIncompatibleDescriptionCardinalTextView,
      CardinalTextView deviceIncompatibleHeaderCardinalTextView,
      CardinalImageView deviceIncompatibleLogoCardinalImageView,
      CardinalButton welcomeFragmentLearnMoreAndEnrollCardinalButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceIncompatibleDescription2CardinalTextView = deviceIncompatibleDescription2CardinalTextView;
    this.deviceIncompatibleDescriptionCardinalTextView = deviceIncompatibleDescriptionCardinalTextView;
    this.deviceIncompatibleHeaderCardinalTextView = deviceIncompatibleHeaderCardinalTextView;
    this.deviceIncompatibleLogoCardinalImageView = deviceIncompatibleLogoCardinalImageView;
    this.welcomeFragmentLearnMoreAndEnrollCardinalButton = welcomeFragmentLearnMoreAndEnrollCardinalButton;
  }

  public abstract void setViewModel(@Nullable ViewModel viewModel);

  @Nullable
  public ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DeviceIncompatibleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null root and attachToRoot false. The result has no parent,
    // and the layout's root layout parameters are not resolved against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceIncompatibleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceIncompatibleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.device_incompatible_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeviceIncompatibleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceIncompatibleFragmentBinding>inflateInternal(inflater, R.layout.device_incompatible_fragment, null, false, component);
  }

  /**
   * For a view already inflated from device_incompatible_fragment; the default component is
   * supplied before delegating.
   */
  public static DeviceIncompatibleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceIncompatibleFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DeviceIncompatibleFragmentBinding)bind(component, view, R.layout.device_incompatible_fragment);
  }
}
