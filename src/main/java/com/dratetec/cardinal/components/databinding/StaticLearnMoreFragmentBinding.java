/*
 * Declares typed view handles and a view-model slot for the static_learn_more_fragment layout: a
 * button, two image views, a shape and three text views, plus a @Bindable ViewModel. A subclass
 * supplies setViewModel and does the actual binding. The static inflate methods build an instance
 * by inflating R.layout.static_learn_more_fragment, while bind wraps a view tree that already
 * exists. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class StaticLearnMoreFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardinalButton learnActionButton;

  @NonNull
  public final CardinalImageView learnArrowUp;

  @NonNull
  public final CardinalShape learnContentBackground;

  @NonNull
  public final CardinalTextView learnMiddleDescriptionText;

  @NonNull
  public final CardinalImageView learnMiddleIcon;

  @NonNull
  public final CardinalTextView learnMiddleText;

  @NonNull
  public final CardinalTextView learnTopLeftText;

  /**
   * Written by the subclass's setViewModel and only read here; it stays null until a view model is
   * set.
   */
  @Bindable
  protected ViewModel mViewModel;

  /**
   * _localFieldCount is how many observable objects the subclass tracks, and it goes to
   * ViewDataBinding. The view arguments are already-resolved views from the layout and are stored
   * unchanged in the final fields.
   */
  protected StaticLearnMoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalButton learnActionButton, CardinalImageView learnArrowUp,
      CardinalShape learnContentBackground, CardinalTextView learnMiddleDescriptionText,
      CardinalImageView learnMiddleIcon, CardinalTextView learnMiddleText,
      CardinalTextView learnTopLeftText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.learnActionButton = learnActionButton;
    this.learnArrowUp = learnArrowUp;
    this.learnContentBackground = learnContentBackground;
    this.learnMiddleDescriptionText = learnMiddleDescriptionText;
    this.learnMiddleIcon = learnMiddleIcon;
    this.learnMiddleText = learnMiddleText;
    this.learnTopLeftText = learnTopLeftText;
  }

  /**
   * StaticLearnMoreFragmentBindingImpl stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ViewModel viewModel);

  @Nullable
  public ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters, and with attachToRoot the inflated views are also added to
   * it.
   */
  @NonNull
  public static StaticLearnMoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaticLearnMoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed to this
    // class.
    return ViewDataBinding.<StaticLearnMoreFragmentBinding>inflateInternal(inflater, R.layout.static_learn_more_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned views have no parent and no parent
   * layout parameters.
   */
  @NonNull
  public static StaticLearnMoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaticLearnMoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StaticLearnMoreFragmentBinding>inflateInternal(inflater, R.layout.static_learn_more_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from static_learn_more_fragment instead of inflating a
   * new one.
   */
  public static StaticLearnMoreFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StaticLearnMoreFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, because the layout id selects which binding type is created for the
    // view.
    return (StaticLearnMoreFragmentBinding)bind(component, view, R.layout.static_learn_more_fragment);
  }
}
