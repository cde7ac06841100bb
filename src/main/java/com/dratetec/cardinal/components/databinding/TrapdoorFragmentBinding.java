/*
 * Declares the typed binding for the trapdoor_fragment layout. It holds two text views, a
 * background image view and a formatted text view, plus a TrapdoorViewModel variable that a
 * subclass sets through the abstract setViewModel. The static inflate and bind methods reach the
 * concrete binding through the data binding library, using either the default component or one the
 * caller passes.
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
import com.dratetec.cardinal.components.trapdoor.viewmodel.TrapdoorViewModel;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.textview.CardinalFormattedTextView;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class TrapdoorFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardinalTextView allSetDetails;

  @NonNull
  public final CardinalTextView allSetText;

  @NonNull
  public final CardinalImageView backgroundGradient;

  @NonNull
  public final CardinalFormattedTextView programStart;

  @Bindable
  protected TrapdoorViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects the subclass watches; the views arrive in
   * parameter order from the subclass.
   */
  protected TrapdoorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalTextView allSetDetails, CardinalTextView allSetText,
      CardinalImageView backgroundGradient, CardinalFormattedTextView programStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allSetDetails = allSetDetails;
    this.allSetText = allSetText;
    this.backgroundGradient = backgroundGradient;
    this.programStart = programStart;
  }

  public abstract void setViewModel(@Nullable TrapdoorViewModel viewModel);

  @Nullable
  public TrapdoorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrapdoorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached, with a null root and attachToRoot
    // false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrapdoorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrapdoorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.trapdoor_fragment and returns the binding mapped to that
    // layout; when attachToRoot is true the new view is added to root.
    return ViewDataBinding.<TrapdoorFragmentBinding>inflateInternal(inflater, R.layout.trapdoor_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrapdoorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and no attachment.
    return ViewDataBinding.<TrapdoorFragmentBinding>inflateInternal(inflater, R.layout.trapdoor_fragment, null, false, component);
  }

  public static TrapdoorFragmentBinding bind(@NonNull View view) {
    // Wraps an already inflated view rather than inflating a new one, passing the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrapdoorFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from trapdoor_fragment, so the layout id passed is the one the
    // result is bound to.
    return (TrapdoorFragmentBinding)bind(component, view, R.layout.trapdoor_fragment);
  }
}
