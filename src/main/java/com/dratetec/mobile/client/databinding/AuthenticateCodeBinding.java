/*
 * Typed view holder for the authenticate_code layout: it keeps one final reference per named view,
 * holds the authentication view model for binding expressions, and offers static inflate and bind
 * entry points. Every inflate overload ends in inflateInternal with R.layout.authenticate_code,
 * and both bind overloads wrap an existing view against that same layout, so callers get back the
 * concrete subclass the binding library creates. How the view model is pushed through setViewModel
 * is left abstract, so the subclass decides how a new model marks views for rebinding.
 */
package com.dratetec.mobile.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.authentication.viewmodel.AuthenticationViewModel;
import com.dratetec.cardinal.views.button.CardinalButton;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.input.edittext.CardinalEditText;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.switcher.CardinalSwitcherView;
import com.dratetec.cardinal.views.textview.CardinalTextView;
import com.dratetec.mobile.client.R;

public abstract class AuthenticateCodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout authenticationContent;

  @NonNull
  public final CardinalButton authenticationFragmentContinueButton;

  @NonNull
  public final CardinalEditText authenticationFragmentInputCardinalEditText;

  /**
   * A switcher view here, where the phone layout's binding uses a plain text view for the header.
   */
  @NonNull
  public final CardinalSwitcherView authenticationHeaderText;

  @NonNull
  public final CardinalTextView inputSubText;

  @NonNull
  public final CardinalShape inputTextFieldSeparator;

  @NonNull
  public final CardinalImageView logo;

  @NonNull
  public final CardinalButton resendCode;

  @NonNull
  public final CardinalTextView resendText;

  /**
   * Read back by getViewModel; only the subclass's setViewModel writes it, so it stays null until
   * a model is set.
   */
  @Bindable
  protected AuthenticationViewModel mViewModel;

  /**
   * Views arrive already looked up by the subclass; the local field count tells the base class how
   * many observable slots to track.
   */
  protected AuthenticateCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout authenticationContent, CardinalButton authenticationFragmentContinueButton,
      CardinalEditText authenticationFragmentInputCardinalEditText,
      CardinalSwitcherView authenticationHeaderText, CardinalTextView inputSubText,
      CardinalShape inputTextFieldSeparator, CardinalImageView logo, CardinalButton resendCode,
      CardinalTextView resendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authenticationContent = authenticationContent;
    this.authenticationFragmentContinueButton = authenticationFragmentContinueButton;
    this.authenticationFragmentInputCardinalEditText = authenticationFragmentInputCardinalEditText;
    this.authenticationHeaderText = authenticationHeaderText;
    this.inputSubText = inputSubText;
    this.inputTextFieldSeparator = inputTextFieldSeparator;
    this.logo = logo;
    this.resendCode = resendCode;
    this.resendText = resendText;
  }

  public abstract void setViewModel(@Nullable AuthenticationViewModel viewModel);

  @Nullable
  public AuthenticationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience form that fills in the default binding component and defers to the four-argument
   * form.
   */
  @NonNull
  public static AuthenticateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthenticateCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthenticateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthenticateCodeBinding>inflateInternal(inflater, R.layout.authenticate_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @Deprecated
  @NonNull
  public static AuthenticateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthenticateCodeBinding>inflateInternal(inflater, R.layout.authenticate_code, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from authenticate_code rather than inflating a new one.
   */
  public static AuthenticateCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthenticateCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (AuthenticateCodeBinding)bind(component, view, R.layout.authenticate_code);
  }
}
