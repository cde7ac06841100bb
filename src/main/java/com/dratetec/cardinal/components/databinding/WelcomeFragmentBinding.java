/*
 * Binds the welcome_fragment layout to a ViewModel. The five public fields hold the views this
 * binding exposes for the screen's buttons and texts. The ViewModel variable is read through
 * getViewModel, and setting it is left to a subclass. The inflate overloads inflate the layout,
 * and the bind overloads wrap a view that is already inflated. Each overload without a component
 * argument supplies DataBindingUtil's default component and forwards to the overload that takes
 * one.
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
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class WelcomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardinalButton btnGetStarted;

  @NonNull
  public final CardinalButton btnPrivacyPolicy;

  @NonNull
  public final CardinalButton btnTermsOfUse;

  @NonNull
  public final CardinalTextView txtGetStarted;

  @NonNull
  public final CardinalTextView txtTerms;

  @Bindable
  protected ViewModel mViewModel;

  /**
   * Receives views already looked up from the inflated layout, while the local field count tells
   * the base class how many observed objects it tracks.
   */
  protected WelcomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalButton btnGetStarted, CardinalButton btnPrivacyPolicy, CardinalButton btnTermsOfUse,
      CardinalTextView txtGetStarted, CardinalTextView txtTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetStarted = btnGetStarted;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnTermsOfUse = btnTermsOfUse;
    this.txtGetStarted = txtGetStarted;
    this.txtTerms = txtTerms;
  }

  public abstract void setViewModel(@Nullable ViewModel viewModel);

  @Nullable
  public ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With root null or attachToParent false, the layout is inflated but not added to any parent.
    return ViewDataBinding.<WelcomeFragmentBinding>inflateInternal(inflater, R.layout.welcome_fragment, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WelcomeFragmentBinding>inflateInternal(inflater, R.layout.welcome_fragment, null, false, component);
  }

  public static WelcomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelcomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from welcome_fragment, the layout id passed to the
    // base lookup.
    return (WelcomeFragmentBinding)bind(component, view, R.layout.welcome_fragment);
  }
}
