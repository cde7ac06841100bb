/*
 * Declares the typed handle for the onboarding-complete layout: references to its logo, headline
 * text and formatted details text, one bindable view model, and static factories. Overloads
 * without a component use the library's default and delegate to those that take one. Those inflate
 * or bind the onboarding_complete_fragment layout through the data-binding library and cast the
 * result to this type.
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
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.textview.CardinalFormattedTextView;
import com.dratetec.cardinal.views.textview.CardinalTextView;
import com.dratetec.mobile.client.R;

public abstract class OnboardingCompleteFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardinalFormattedTextView onBoardingCompleteAllSetDetails;

  @NonNull
  public final CardinalTextView onBoardingCompleteAllSetText;

  @NonNull
  public final CardinalImageView onBoardingCompleteLogo;

  /**
   * Set through the subclass setter, which also schedules a rebind; the getter returns it
   * unchanged, and it is null until set.
   */
  @Bindable
  protected ViewModel mViewModel;

  /**
   * The subclass supplies the located views; _localFieldCount is three there, one per observed
   * element id.
   */
  protected OnboardingCompleteFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardinalFormattedTextView onBoardingCompleteAllSetDetails,
      CardinalTextView onBoardingCompleteAllSetText, CardinalImageView onBoardingCompleteLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onBoardingCompleteAllSetDetails = onBoardingCompleteAllSetDetails;
    this.onBoardingCompleteAllSetText = onBoardingCompleteAllSetText;
    this.onBoardingCompleteLogo = onBoardingCompleteLogo;
  }

  public abstract void setViewModel(@Nullable ViewModel viewModel);

  @Nullable
  public ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OnboardingCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params and, when attachToRoot is true, receives the inflated layout as a
   * child.
   */
  @NonNull
  public static OnboardingCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OnboardingCompleteFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.onboarding_complete_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OnboardingCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OnboardingCompleteFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.onboarding_complete_fragment, null, false, component);
  }

  public static OnboardingCompleteFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated onboarding_complete_fragment layout for the cast to hold.
   */
  @Deprecated
  public static OnboardingCompleteFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OnboardingCompleteFragmentBinding)bind(component, view, com.dratetec.mobile.client.R.layout.onboarding_complete_fragment);
  }
}
