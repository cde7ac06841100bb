/*
 * Declares the placeholder layout's binding: its text view, captured at construction, and the
 * viewModel variable, whose setter the Impl supplies. The static inflate and bind methods pass the
 * default DataBindingComponent unless the caller gives one. They resolve
 * R.layout.placeholder_fragment through the data binder mappers, and DataBinderMapperImpl builds
 * the PlaceholderFragmentBindingImpl.
 */
package com.dratetec.cardinal.foundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.base.viewmodel.ViewModel;
import com.dratetec.cardinal.foundation.R;
import com.dratetec.cardinal.views.textview.CardinalTextView;

/**
 * Holds the placeholder layout, a stand-in with one text, and its ViewModel variable.
 */
public abstract class PlaceholderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardinalTextView placeholderFragmentCardinalTextView;

  /**
   * Only the Impl's setViewModel writes this field. getViewModel returns null until a view model
   * is set.
   */
  @Bindable
  protected ViewModel mViewModel;

  protected PlaceholderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalTextView placeholderFragmentCardinalTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholderFragmentCardinalTextView = placeholderFragmentCardinalTextView;
  }

  public abstract void setViewModel(@Nullable ViewModel viewModel);

  @Nullable
  public ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PlaceholderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlaceholderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlaceholderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceholderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root as attachToRoot says, then binds the result
    // through the mappers. The layout id fixes the cast type.
    return ViewDataBinding.<PlaceholderFragmentBinding>inflateInternal(inflater, R.layout.placeholder_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PlaceholderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the root view itself.
    return ViewDataBinding.<PlaceholderFragmentBinding>inflateInternal(inflater, R.layout.placeholder_fragment, null, false, component);
  }

  @Deprecated
  public static PlaceholderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the layout/placeholder_fragment_0 tag. Otherwise the mapper throws.
    return (PlaceholderFragmentBinding)bind(component, view, R.layout.placeholder_fragment);
  }
}
