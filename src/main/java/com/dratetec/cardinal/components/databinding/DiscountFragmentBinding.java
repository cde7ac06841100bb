/*
 * Declares the binding type for layout discount_fragment: nine non-null view references set once
 * by the constructor, plus a bindable view model that a subclass sets through setViewModel. The
 * static inflate and bind methods create or attach instances. The shorter overloads pass
 * DataBindingUtil's default component to the longer ones, which call inflateInternal or the base
 * bind with R.layout.discount_fragment.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.components.discount.viewmodel.DiscountViewModel;
import com.dratetec.cardinal.views.button.CardinalButton;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.textview.CardinalFormattedTextView;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class DiscountFragmentBinding extends ViewDataBinding {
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
  public final CardinalTextView discountSubHeadline;

  @NonNull
  public final CardinalTextView discountValue;

  @NonNull
  public final CardinalButton discountViewDetails;

  @NonNull
  public final CardinalFormattedTextView updatedDateValue;

  @Bindable
  protected DiscountViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields, and the views
   * arrive already cast, in parameter order.
   */
  protected DiscountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalShape discountBackgroundView, CardinalTextView discountDescription,
      CardinalTextView discountHeadline, CardinalImageView discountImage,
      CardinalTextView discountLabel, CardinalTextView discountSubHeadline,
      CardinalTextView discountValue, CardinalButton discountViewDetails,
      CardinalFormattedTextView updatedDateValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountBackgroundView = discountBackgroundView;
    this.discountDescription = discountDescription;
    this.discountHeadline = discountHeadline;
    this.discountImage = discountImage;
    this.discountLabel = discountLabel;
    this.discountSubHeadline = discountSubHeadline;
    this.discountValue = discountValue;
    this.discountViewDetails = discountViewDetails;
    this.updatedDateValue = updatedDateValue;
  }

  public abstract void setViewModel(@Nullable DiscountViewModel viewModel);

  @Nullable
  public DiscountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DiscountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiscountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters, and when attachToRoot is true the inflated view is also
    // added to root; the binding returned is the same either way.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<DiscountFragmentBinding>inflateInternal(inflater, R.layout.discount_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DiscountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the new view is not attached anywhere.
    return androidx.databinding.ViewDataBinding.<DiscountFragmentBinding>inflateInternal(inflater, R.layout.discount_fragment, null, false, component);
  }

  public static DiscountFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from discount_fragment, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from discount_fragment, the layout id passed
    // here.
    return (DiscountFragmentBinding)bind(component, view, R.layout.discount_fragment);
  }
}
