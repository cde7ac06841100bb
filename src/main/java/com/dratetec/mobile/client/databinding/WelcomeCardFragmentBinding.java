/*
 * Declares the typed binding for the welcome_card_fragment layout, exposing its message switcher,
 * its formatted user-name view and a bindable WelcomeCardViewModel. Every static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with that layout id and returns the
 * result as this type. The overloads without a component argument pass DataBindingUtil's default
 * component.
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

import com.valdavik.mobile.android.components.welcome.viewmodel.WelcomeCardViewModel;
import com.dratetec.cardinal.views.switcher.CardinalSwitcherView;
import com.dratetec.cardinal.views.textview.CardinalFormattedTextView;
import com.dratetec.mobile.client.R;

public abstract class WelcomeCardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardinalSwitcherView welcomeMessage;

  @NonNull
  public final CardinalFormattedTextView welcomeUserName;

  @Bindable
  protected WelcomeCardViewModel mViewModel;

  protected WelcomeCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalSwitcherView welcomeMessage, CardinalFormattedTextView welcomeUserName) {
    // ViewDataBinding sizes its array of observer slots from the local field count passed here.
    super(_bindingComponent, _root, _localFieldCount);
    this.welcomeMessage = welcomeMessage;
    this.welcomeUserName = welcomeUserName;
  }

  /**
   * WelcomeCardFragmentBindingImpl stores the model in mViewModel, marks it dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable WelcomeCardViewModel viewModel);

  @Nullable
  public WelcomeCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WelcomeCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelcomeCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root is inflated against the parent's layout params but left
    // unattached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelcomeCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<WelcomeCardFragmentBinding>inflateInternal(inflater, R.layout.welcome_card_fragment, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static WelcomeCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated without a container's layout params and is not
    // attached.
    return ViewDataBinding.<WelcomeCardFragmentBinding>inflateInternal(inflater, R.layout.welcome_card_fragment, null, false, component);
  }

  public static WelcomeCardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelcomeCardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated welcome_card_fragment layout.
    return (WelcomeCardFragmentBinding)bind(component, view, R.layout.welcome_card_fragment);
  }
}
