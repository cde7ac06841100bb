/*
 * Declares the typed handle for the onboarding_header_fragment layout: five final view references,
 * set once by the constructor, and a view-model slot that a subclass fills through setViewModel.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.onboarding_header_fragment. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), so callers only choose between inflating a
 * new tree and attaching to an existing view.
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
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.progressbar.CardinalProgressBar;
import com.dratetec.cardinal.views.textview.CardinalTextView;

@SuppressWarnings("unused")
public abstract class OnboardingHeaderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardinalTextView onboardingHeaderFragmentHeaderCardinalTextView;

  @NonNull
  public final CardinalImageView onboardingHeaderFragmentLogoCardinalImageView;

  @NonNull
  public final CardinalProgressBar onboardingHeaderFragmentProgressBarView;

  @NonNull
  public final CardinalTextView onboardingHeaderFragmentProgressHeaderCardinalTextView;

  @NonNull
  public final CardinalTextView onboardingHeaderFragmentStepsIndicationCardinalTextView;

  /**
   * Stays null until setViewModel runs. It is kept in the base class so that getViewModel works
   * the same for any subclass.
   */
  @Bindable
  protected ViewModel mViewModel;

  protected OnboardingHeaderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalTextView onboardingHeaderFragmentHeaderCardinalTextView,
      CardinalImageView onboardingHeaderFragmentLogoCardinalImageView,
      CardinalProgressBar onboardingHeaderFragmentProgressBarView,
      CardinalTextView onboardingHeaderFragmentProgressHeaderCardinalTextView,
      CardinalTextView onboardingHeaderFragmentStepsIndicationCardinalTextView) {
    // The local field count tells the base class how many observed slots this binding uses. The
    // concrete subclass passes 5, one for each ElementId it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingHeaderFragmentHeaderCardinalTextView = onboardingHeaderFragmentHeaderCardinalTextView;
    this.onboardingHeaderFragmentLogoCardinalImageView = onboardingHeaderFragmentLogoCardinalImageView;
    this.onboardingHeaderFragmentProgressBarView = onboardingHeaderFragmentProgressBarView;
    this.onboardingHeaderFragmentProgressHeaderCardinalTextView = onboardingHeaderFragmentProgressHeaderCardinalTextView;
    this.onboardingHeaderFragmentStepsIndicationCardinalTextView = onboardingHeaderFragmentStepsIndicationCardinalTextView;
  }

  /**
   * Abstract so the implementation can mark its view-model dirty bit and schedule a rebind, not
   * only store the value.
   */
  public abstract void setViewModel(@Nullable ViewModel viewModel);

  @Nullable
  public ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OnboardingHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This reaches the component overload further down, which passes a null root and attachToRoot
    // false. The inflated tree therefore gets no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnboardingHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the binding component is defaulted here. root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // These follow normal LayoutInflater rules. attachToRoot true adds the inflated tree to root,
    // while false with a non-null root only uses root to build layout params.
    return ViewDataBinding.<OnboardingHeaderFragmentBinding>inflateInternal(inflater, R.layout.onboarding_header_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OnboardingHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnboardingHeaderFragmentBinding>inflateInternal(inflater, R.layout.onboarding_header_fragment, null, false, component);
  }

  public static OnboardingHeaderFragmentBinding bind(@NonNull View view) {
    // Use this for a view that was already inflated from this layout, instead of inflating a new
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingHeaderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this type using the
    // same layout id as the inflate methods.
    return (OnboardingHeaderFragmentBinding)bind(component, view, R.layout.onboarding_header_fragment);
  }
}
