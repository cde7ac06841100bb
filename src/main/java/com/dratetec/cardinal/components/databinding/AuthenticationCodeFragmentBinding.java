/*
 * Abstract data-binding class for the authentication_code_fragment layout. It holds final
 * references to the layout's button, image, edit-text and switcher views plus a bindable
 * AuthenticationViewModel, and offers static ways to create an instance. Every inflate overload
 * funnels into ViewDataBinding.inflateInternal with R.layout.authentication_code_fragment, and
 * both bind overloads funnel into ViewDataBinding.bind with the same id, filling in
 * DataBindingUtil's default component when none is given. A concrete subclass implements
 * setViewModel and supplies the views through the protected constructor.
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
import com.dratetec.cardinal.components.authentication.viewmodel.AuthenticationViewModel;
import com.dratetec.cardinal.views.button.CardinalButton;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.input.edittext.CardinalEditText;
import com.dratetec.cardinal.views.switcher.CardinalSwitcherView;

public abstract class AuthenticationCodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardinalButton authenticationFragmentContinueButton;

  @NonNull
  public final CardinalSwitcherView authenticationFragmentHeaderCardinalTextView;

  @NonNull
  public final CardinalImageView authenticationFragmentHeaderImage;

  @NonNull
  public final CardinalEditText authenticationFragmentInputCardinalEditText;

  @NonNull
  public final CardinalImageView backIcon;

  @NonNull
  public final CardinalSwitcherView switcherDigit1;

  @NonNull
  public final CardinalSwitcherView switcherDigit2;

  @NonNull
  public final CardinalSwitcherView switcherDigit3;

  @NonNull
  public final CardinalSwitcherView switcherDigit4;

  @NonNull
  public final CardinalSwitcherView switcherDigitDivider1;

  @NonNull
  public final CardinalSwitcherView switcherDigitDivider2;

  @NonNull
  public final CardinalSwitcherView switcherDigitDivider3;

  @NonNull
  public final CardinalSwitcherView switcherDigitDivider4;

  /**
   * Nothing in this class assigns it, so it stays null unless a subclass sets it; getViewModel
   * returns whatever it holds.
   */
  @Bindable
  protected AuthenticationViewModel mViewModel;

  /**
   * The root view and _localFieldCount go to ViewDataBinding, and each view argument is stored
   * once in its final field. Nine parameters share the type CardinalSwitcherView, so passing them
   * out of order would still compile but attach the wrong views to the names.
   */
  protected AuthenticationCodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalButton authenticationFragmentContinueButton,
      CardinalSwitcherView authenticationFragmentHeaderCardinalTextView,
      CardinalImageView authenticationFragmentHeaderImage,
      CardinalEditText authenticationFragmentInputCardinalEditText,
      CardinalImageView backIcon, CardinalSwitcherView switcherDigit1,
      CardinalSwitcherView switcherDigit2, CardinalSwitcherView switcherDigit3,
      CardinalSwitcherView switcherDigit4, CardinalSwitcherView switcherDigitDivider1,
      CardinalSwitcherView switcherDigitDivider2, CardinalSwitcherView switcherDigitDivider3,
      CardinalSwitcherView switcherDigitDivider4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authenticationFragmentContinueButton = authenticationFragmentContinueButton;
    this.authenticationFragmentHeaderCardinalTextView = authenticationFragmentHeaderCardinalTextView;
    this.authenticationFragmentHeaderImage = authenticationFragmentHeaderImage;
    this.authenticationFragmentInputCardinalEditText = authenticationFragmentInputCardinalEditText;
    this.backIcon = backIcon;
    this.switcherDigit1 = switcherDigit1;
    this.switcherDigit2 = switcherDigit2;
    this.switcherDigit3 = switcherDigit3;
    this.switcherDigit4 = switcherDigit4;
    this.switcherDigitDivider1 = switcherDigitDivider1;
    this.switcherDigitDivider2 = switcherDigitDivider2;
    this.switcherDigitDivider3 = switcherDigitDivider3;
    this.switcherDigitDivider4 = switcherDigitDivider4;
  }

  public abstract void setViewModel(@Nullable AuthenticationViewModel viewModel);

  @Nullable
  public AuthenticationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthenticationCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component and, through the two-argument overload, inflates with no parent
    // and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthenticationCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthenticationCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthenticationCodeFragmentBinding>inflateInternal(inflater, R.layout.authentication_code_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AuthenticationCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the new view gets no layout params from a parent
    // and is not added to one.
    return ViewDataBinding.<AuthenticationCodeFragmentBinding>inflateInternal(inflater, R.layout.authentication_code_fragment, null, false, component);
  }

  public static AuthenticationCodeFragmentBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthenticationCodeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the data binding mapper can choose the binding class, then casts
    // the result to this type.
    return (AuthenticationCodeFragmentBinding)bind(component, view, R.layout.authentication_code_fragment);
  }
}
