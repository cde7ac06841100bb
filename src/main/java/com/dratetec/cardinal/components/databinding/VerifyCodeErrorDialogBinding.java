/*
 * Declares the typed binding for the verify-code error dialog layout. It holds final references to
 * the dialog's title, description and OK button, and one bindable authentication view model.
 * Instances come from the static inflate and bind methods, which pass the verify_code_error_dialog
 * layout to the data binding library. A concrete subclass implements setViewModel and pushes
 * values into the three views.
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
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class VerifyCodeErrorDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardinalTextView verifyCodeErrorDialogDescription;

  @NonNull
  public final CardinalButton verifyCodeErrorDialogOkButton;

  @NonNull
  public final CardinalTextView verifyCodeErrorDialogTitle;

  /**
   * Set only through the subclass's setViewModel, so getViewModel returns null until that has run.
   */
  @Bindable
  protected AuthenticationViewModel mViewModel;

  /**
   * The views are resolved from the inflated layout before this runs and are each assigned once;
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected VerifyCodeErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalTextView verifyCodeErrorDialogDescription, CardinalButton verifyCodeErrorDialogOkButton,
      CardinalTextView verifyCodeErrorDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verifyCodeErrorDialogDescription = verifyCodeErrorDialogDescription;
    this.verifyCodeErrorDialogOkButton = verifyCodeErrorDialogOkButton;
    this.verifyCodeErrorDialogTitle = verifyCodeErrorDialogTitle;
  }

  public abstract void setViewModel(@Nullable AuthenticationViewModel viewModel);

  @Nullable
  public AuthenticationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the new view is added to root or root only supplies layout
   * parameters; both short overloads pass the library's default binding component.
   */
  @NonNull
  public static VerifyCodeErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerifyCodeErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifyCodeErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VerifyCodeErrorDialogBinding>inflateInternal(inflater, R.layout.verify_code_error_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VerifyCodeErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the dialog's root view comes back detached.
    return ViewDataBinding.<VerifyCodeErrorDialogBinding>inflateInternal(inflater, R.layout.verify_code_error_dialog, null, false, component);
  }

  public static VerifyCodeErrorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerifyCodeErrorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by the dialog's layout id; the cast
    // assumes the view was inflated from that layout.
    return (VerifyCodeErrorDialogBinding)bind(component, view, R.layout.verify_code_error_dialog);
  }
}
