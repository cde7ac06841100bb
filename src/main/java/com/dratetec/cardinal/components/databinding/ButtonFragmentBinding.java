/*
 * Declares the binding for the button_fragment layout: the button field and the view model
 * variable live here, and the generated subclass does the binding. Each static inflate or bind
 * that takes no component passes DataBindingUtil's default component to a deprecated overload.
 * That overload inflates R.layout.button_fragment or binds an existing view through
 * ViewDataBinding.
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

/**
 * Holds the button layout. It exposes its one button and one ViewModel variable.
 */
public abstract class ButtonFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardinalButton buttonFragmentCardinalButton;

  /**
   * Read by getViewModel. Subclasses set it in setViewModel.
   */
  @Bindable
  protected ViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass registers;
   * ButtonFragmentBindingImpl passes 1.
   */
  protected ButtonFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalButton buttonFragmentCardinalButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFragmentCardinalButton = buttonFragmentCardinalButton;
  }

  /**
   * Subclasses store the value and schedule a rebind. Null is allowed.
   */
  public abstract void setViewModel(@Nullable ViewModel viewModel);

  @Nullable
  public ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view itself.
   */
  @NonNull
  public static ButtonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ButtonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ButtonFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ButtonFragmentBinding>inflateInternal(inflater, R.layout.button_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ButtonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<ButtonFragmentBinding>inflateInternal(inflater, R.layout.button_fragment, null, false, component);
  }

  @Deprecated
  public static ButtonFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which generated binding the mapper builds for the view.
    return (ButtonFragmentBinding)bind(component, view, R.layout.button_fragment);
  }
}
