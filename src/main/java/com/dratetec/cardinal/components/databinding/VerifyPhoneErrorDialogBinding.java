/*
 * Declares the bound form of the verify_phone_error_dialog layout: four public view references
 * fixed at construction, and a bindable AuthenticationViewModel whose setter the subclass
 * provides. The static inflate and bind methods pass the layout id to the base class, which builds
 * the concrete binding. The overloads without a component fill in DataBindingUtil's default
 * component.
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

public abstract class VerifyPhoneErrorDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardinalTextView verifyPhoneErrorDialogDescription;

  @NonNull
  public final CardinalButton verifyPhoneErrorDialogNotEnrolledButton;

  @NonNull
  public final CardinalTextView verifyPhoneErrorDialogTitle;

  @NonNull
  public final CardinalButton verifyPhoneErrorDialogTryAgainButton;

  /**
   * Holds the last model passed to setViewModel; getViewModel returns it unchanged. It is null
   * until a model is set.
   */
  @Bindable
  protected AuthenticationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The four views come
   * from the subclass's mapping of the layout and are stored as given.
   */
  protected VerifyPhoneErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalTextView verifyPhoneErrorDialogDescription,
      CardinalButton verifyPhoneErrorDialogNotEnrolledButton, CardinalTextView verifyPhoneErrorDialogTitle,
      CardinalButton verifyPhoneErrorDialogTryAgainButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verifyPhoneErrorDialogDescription = verifyPhoneErrorDialogDescription;
    this.verifyPhoneErrorDialogNotEnrolledButton = verifyPhoneErrorDialogNotEnrolledButton;
    this.verifyPhoneErrorDialogTitle = verifyPhoneErrorDialogTitle;
    this.verifyPhoneErrorDialogTryAgainButton = verifyPhoneErrorDialogTryAgainButton;
  }

  /**
   * VerifyPhoneErrorDialogBindingImpl stores the model, marks its dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable AuthenticationViewModel viewModel);

  @Nullable
  public AuthenticationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates against root for layout parameters, but adds the view to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static VerifyPhoneErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerifyPhoneErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VerifyPhoneErrorDialogBinding>inflateInternal(inflater, R.layout.verify_phone_error_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root itself.
   */
  @NonNull
  public static VerifyPhoneErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerifyPhoneErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VerifyPhoneErrorDialogBinding>inflateInternal(inflater, R.layout.verify_phone_error_dialog, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from verify_phone_error_dialog, using the default
   * component.
   */
  public static VerifyPhoneErrorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerifyPhoneErrorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (VerifyPhoneErrorDialogBinding)bind(component, view, R.layout.verify_phone_error_dialog);
  }
}
