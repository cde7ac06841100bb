/*
 * Declares the binding for the discount_details_fragment layout. It holds eight public view
 * references, which the constructor sets once, and two bindable variables: a DiscountViewModel and
 * a ScorePolicyHeaderDataDelegate.PolicyDiscountInfo. Each variable has an abstract setter and a
 * getter that reads the protected field. Instances come from an inflate overload or from bind.
 * Each resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.discount_details_fragment, using DataBindingUtil.getDefaultComponent() when no
 * component is passed.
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
import com.dratetec.cardinal.components.discount.viewmodel.DiscountViewModel;
import com.dratetec.cardinal.components.scorepolicyheader.delegate.ScorePolicyHeaderDataDelegate;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.textview.CardinalFormattedTextView;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class DiscountDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardinalTextView discounSubtHeadline;

  @NonNull
  public final CardinalShape discountBackgroundView;

  @NonNull
  public final CardinalTextView discountDescription;

  @NonNull
  public final CardinalTextView discountHeadline;

  @NonNull
  public final CardinalImageView discountImage;

  @NonNull
  public final CardinalTextView discountLabel;

  @NonNull
  public final CardinalTextView discountValue;

  @NonNull
  public final CardinalFormattedTextView updatedDateValue;

  /**
   * Both bindable variables start null because the constructor assigns neither; the getters return
   * whatever the subclass last stored.
   */
  @Bindable
  protected DiscountViewModel mViewModel;

  /**
   * Kept separate from mViewModel; setting one here never changes the other.
   */
  @Bindable
  protected ScorePolicyHeaderDataDelegate.PolicyDiscountInfo mInfo;

  /**
   * Stores the eight views in the order the subclass passes them; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected DiscountDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardinalTextView discounSubtHeadline, CardinalShape discountBackgroundView,
      CardinalTextView discountDescription, CardinalTextView discountHeadline,
      CardinalImageView discountImage, CardinalTextView discountLabel,
      CardinalTextView discountValue, CardinalFormattedTextView updatedDateValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discounSubtHeadline = discounSubtHeadline;
    this.discountBackgroundView = discountBackgroundView;
    this.discountDescription = discountDescription;
    this.discountHeadline = discountHeadline;
    this.discountImage = discountImage;
    this.discountLabel = discountLabel;
    this.discountValue = discountValue;
    this.updatedDateValue = updatedDateValue;
  }

  /**
   * Left abstract so the concrete subclass decides how a new value is recorded and rebound; the
   * getters below only read the fields.
   */
  public abstract void setViewModel(@Nullable DiscountViewModel viewModel);

  public abstract void setInfo(@Nullable ScorePolicyHeaderDataDelegate.PolicyDiscountInfo info);

  @Nullable
  public DiscountViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ScorePolicyHeaderDataDelegate.PolicyDiscountInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static DiscountDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null root and attachToRoot false, so the inflated root has no
    // parent and its layout parameters are not resolved against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiscountDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater: when attachToRoot is true, the inflated layout
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscountDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.discount_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DiscountDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiscountDetailsFragmentBinding>inflateInternal(inflater, R.layout.discount_details_fragment, null, false, component);
  }

  /**
   * For a view already inflated from discount_details_fragment; the default component is supplied
   * before the generic bind result is cast to this type.
   */
  public static DiscountDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscountDetailsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DiscountDetailsFragmentBinding)bind(component, view, R.layout.discount_details_fragment);
  }
}
