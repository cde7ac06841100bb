/*
 * Declares the binding for the standard_alert layout: it holds the title, formatted description,
 * continue and try-again views plus the alert view model. Its static inflate and bind methods hand
 * the layout resource to ViewDataBinding, which builds the concrete binding, and a subclass
 * supplies setViewModel, which stores the model and schedules a rebind.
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
import com.dratetec.cardinal.components.alert.viewmodel.AlertViewModel;
import com.dratetec.cardinal.views.button.CardinalButton;
import com.dratetec.cardinal.views.textview.CardinalFormattedTextView;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class StandardAlertBinding extends ViewDataBinding {
  @NonNull
  public final CardinalButton continueButton;

  @NonNull
  public final CardinalFormattedTextView description;

  @NonNull
  public final CardinalTextView title;

  @NonNull
  public final CardinalButton tryAgain;

  @Bindable
  protected AlertViewModel mViewModel;

  /**
   * The views arrive already located in the inflated layout; _localFieldCount is how many
   * observable values the subclass tracks.
   */
  protected StandardAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalButton continueButton, CardinalFormattedTextView description, CardinalTextView title,
      CardinalButton tryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.description = description;
    this.title = title;
    this.tryAgain = tryAgain;
  }

  public abstract void setViewModel(@Nullable AlertViewModel viewModel);

  @Nullable
  public AlertViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StandardAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // The shorter overloads fill in DataBindingUtil's default component and forward to the
    // overloads that take one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StandardAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StandardAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.standard_alert and adds it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<StandardAlertBinding>inflateInternal(inflater, R.layout.standard_alert, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StandardAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is attached nowhere.
    return ViewDataBinding.<StandardAlertBinding>inflateInternal(inflater, R.layout.standard_alert, null, false, component);
  }

  @NonNull
  public static StandardAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StandardAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from standard_alert; the cast relies on the view
    // having come from that layout.
    return (StandardAlertBinding)bind(component, view, R.layout.standard_alert);
  }
}
