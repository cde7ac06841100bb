/*
 * Declares the views and the view-model variable of the renewal discount layout, together with
 * static factories that inflate or bind that layout. The six views are final references that the
 * constructor sets once from the mapped layout. mViewModel is written by the concrete subclass's
 * setViewModel and read back through getViewModel. Every inflate overload ends in inflateInternal
 * with R.layout.renewal_discount_fragment, and bind casts the library's bind result for the same
 * layout. The overloads without a component pass DataBindingUtil's default component.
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

import com.valdavik.mobile.android.components.discount.viewmodel.RenewalDiscountViewModel;
import com.dratetec.cardinal.views.button.CardinalButton;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.textview.CardinalFormattedTextView;
import com.dratetec.cardinal.views.textview.CardinalTextView;
import com.dratetec.mobile.client.R;

public abstract class RenewalDiscountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardinalFormattedTextView discountActivationDate;

  @NonNull
  public final CardinalFormattedTextView discountAmount;

  @NonNull
  public final CardinalShape discountContainer;

  @NonNull
  public final CardinalButton learnMore;

  @NonNull
  public final CardinalImageView logo;

  @NonNull
  public final CardinalTextView title;

  @Bindable
  protected RenewalDiscountViewModel mViewModel;

  /**
   * Subclasses pass the mapped views in this parameter order, and _localFieldCount is the number
   * of observable slots they register.
   */
  protected RenewalDiscountFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardinalFormattedTextView discountActivationDate,
      CardinalFormattedTextView discountAmount, CardinalShape discountContainer,
      CardinalButton learnMore, CardinalImageView logo, CardinalTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountActivationDate = discountActivationDate;
    this.discountAmount = discountAmount;
    this.discountContainer = discountContainer;
    this.learnMore = learnMore;
    this.logo = logo;
    this.title = title;
  }

  /**
   * Abstract, so the implementation can mark its dirty bit and request a rebind while storing the
   * value that getViewModel returns.
   */
  public abstract void setViewModel(@Nullable RenewalDiscountViewModel viewModel);

  @Nullable
  public RenewalDiscountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RenewalDiscountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RenewalDiscountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenewalDiscountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RenewalDiscountFragmentBinding>inflateInternal(inflater, R.layout.renewal_discount_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RenewalDiscountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RenewalDiscountFragmentBinding>inflateInternal(inflater, R.layout.renewal_discount_fragment, null, false, component);
  }

  /**
   * Binds a view that was already inflated; the cast assumes the view comes from the renewal
   * discount layout.
   */
  public static RenewalDiscountFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RenewalDiscountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RenewalDiscountFragmentBinding)bind(component, view, R.layout.renewal_discount_fragment);
  }
}
