/*
 * Declares the binding for the onboarding_complete layout: title and description text views, an
 * image view, a button and a shape, plus a base ViewModel variable. Static inflate and bind
 * overloads route to ViewDataBinding helpers with that layout id, using DataBindingUtil's default
 * component when none is passed. A subclass provides setViewModel and the binding logic.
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
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class OnboardingCompleteBinding extends ViewDataBinding {

  /**
   * The five views are final and set only in the constructor, from the array the subclass maps.
   */
  @NonNull
  public final CardinalTextView description;

  @NonNull
  public final CardinalImageView permissionButtonChevron;

  @NonNull
  public final CardinalButton permissionItemButton;

  @NonNull
  public final CardinalShape staticGradient;

  @NonNull
  public final CardinalTextView title;

  /**
   * Read by the subclass when binding, and null until setViewModel is called.
   */
  @Bindable
  protected ViewModel mViewModel;

  /**
   * Parameter order must match the subclass's call, which passes views by bindings-array index.
   * Swapping two parameters of the same type, such as description and title, would still compile
   * but bind the wrong views.
   */
  protected OnboardingCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalTextView description, CardinalImageView permissionButtonChevron,
      CardinalButton permissionItemButton, CardinalShape staticGradient, CardinalTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.permissionButtonChevron = permissionButtonChevron;
    this.permissionItemButton = permissionItemButton;
    this.staticGradient = staticGradient;
    this.title = title;
  }

  @Nullable
  public ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so the subclass decides how a new model marks views dirty.
   */
  public abstract void setViewModel(@Nullable ViewModel viewModel);

  /**
   * root and attachToRoot keep their LayoutInflater meaning; with attachToRoot false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static OnboardingCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnboardingCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an onboarding_complete layout.
   */
  public static OnboardingCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingCompleteBinding>inflateInternal(inflater, R.layout.onboarding_complete, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OnboardingCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnboardingCompleteBinding>inflateInternal(inflater, R.layout.onboarding_complete, null, false, component);
  }

  @Deprecated
  public static OnboardingCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (OnboardingCompleteBinding)bind(component, view, R.layout.onboarding_complete);
  }
}
