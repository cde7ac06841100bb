/*
 * Declares the typed binding for the welcome_fragment layout: an image, two text views and three
 * buttons held in final fields, plus a bindable view model typed as the Cardinal base ViewModel.
 * Every static inflate and bind overload routes to ViewDataBinding's inflateInternal or bind with
 * R.layout.welcome_fragment, using DataBindingUtil's default component when none is given.
 * Subclasses supply setViewModel.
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

import com.dratetec.cardinal.base.viewmodel.ViewModel;
import com.dratetec.cardinal.views.button.CardinalButton;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.textview.CardinalTextView;
import com.dratetec.mobile.client.R;

public abstract class WelcomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardinalTextView and;

  @NonNull
  public final CardinalButton letsGetStarted;

  @NonNull
  public final CardinalButton privacy;

  @NonNull
  public final CardinalButton terms;

  @NonNull
  public final CardinalTextView text;

  @NonNull
  public final CardinalImageView welcomeImage;

  /**
   * Typed as the base ViewModel, so a model of any subclass of it can be bound.
   */
  @Bindable
  protected ViewModel mViewModel;

  /**
   * Each view argument is stored once in a final field; the local field count goes to
   * ViewDataBinding to size its observer slots.
   */
  protected WelcomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalTextView and, CardinalButton letsGetStarted, CardinalButton privacy,
      CardinalButton terms, CardinalTextView text, CardinalImageView welcomeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.and = and;
    this.letsGetStarted = letsGetStarted;
    this.privacy = privacy;
    this.terms = terms;
    this.text = text;
    this.welcomeImage = welcomeImage;
  }

  /**
   * Implementations have to store the model in mViewModel, because getViewModel returns that
   * field.
   */
  public abstract void setViewModel(@Nullable ViewModel viewModel);

  @Nullable
  public ViewModel getViewModel() {
    // Returns null until setViewModel has been called with a model.
    return mViewModel;
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root is inflated against the parent's layout params but left
    // unattached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<WelcomeFragmentBinding>inflateInternal(inflater, R.layout.welcome_fragment, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated without a container's layout params and is not
    // attached.
    return ViewDataBinding.<WelcomeFragmentBinding>inflateInternal(inflater, R.layout.welcome_fragment, null, false, component);
  }

  public static WelcomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelcomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated welcome_fragment layout.
    return (WelcomeFragmentBinding)bind(component, view, R.layout.welcome_fragment);
  }
}
