/*
 * Abstract binding for the sunset layout that holds the logo, subtitle and title views and the
 * view model. Its static inflate and bind methods build a concrete binding through the
 * ViewDataBinding helpers, and subclasses implement setViewModel.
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

import com.dratetec.cardinal.components.sunset.viewmodel.SunsetViewModel;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.textview.CardinalTextView;
import com.dratetec.mobile.client.R;

public abstract class SunsetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardinalImageView sunsetLogo;

  @NonNull
  public final CardinalTextView sunsetSubTitle;

  @NonNull
  public final CardinalTextView sunsetTitle;

  @Bindable
  protected SunsetViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the views arrive
   * already resolved from the layout.
   */
  protected SunsetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalImageView sunsetLogo, CardinalTextView sunsetSubTitle, CardinalTextView sunsetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sunsetLogo = sunsetLogo;
    this.sunsetSubTitle = sunsetSubTitle;
    this.sunsetTitle = sunsetTitle;
  }

  public abstract void setViewModel(@Nullable SunsetViewModel viewModel);

  @Nullable
  public SunsetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SunsetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The non-deprecated overloads pass DataBindingUtil's default component on to the overloads
    // that take it explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SunsetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SunsetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SunsetFragmentBinding>inflateInternal(inflater, R.layout.sunset_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SunsetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates R.layout.sunset_fragment with no parent and without attaching it.
    return ViewDataBinding.<SunsetFragmentBinding>inflateInternal(inflater, R.layout.sunset_fragment, null, false, component);
  }

  public static SunsetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SunsetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated sunset_fragment view rather than inflating a new one.
    return (SunsetFragmentBinding)bind(component, view, R.layout.sunset_fragment);
  }
}
