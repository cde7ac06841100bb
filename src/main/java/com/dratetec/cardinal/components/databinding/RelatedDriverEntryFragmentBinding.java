/*
 * Declares the binding for the related_driver_entry_fragment layout: a done button, a go-back
 * button, a driver name text and a phone number edit text, plus one bindable
 * RelatedDriverEntryViewModel. RelatedDriverEntryFragmentBindingImpl supplies setViewModel and the
 * binding pass, while this class holds the view references and offers inflate and bind as the ways
 * to get an instance.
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
import com.dratetec.cardinal.components.relatedDriverEntry.viewmodel.RelatedDriverEntryViewModel;
import com.dratetec.cardinal.views.button.CardinalButton;
import com.dratetec.cardinal.views.input.edittext.CardinalEditText;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class RelatedDriverEntryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardinalButton doneButton;

  @NonNull
  public final CardinalTextView driverName;

  @NonNull
  public final CardinalEditText driverPhoneInput;

  @NonNull
  public final CardinalButton goBackButton;

  /**
   * Written only through the subclass setter; the binding pass hands it to each of the four
   * element adapters.
   */
  @Bindable
  protected RelatedDriverEntryViewModel mViewModel;

  /**
   * The root ConstraintLayout is not a parameter here; the subclass keeps it privately.
   */
  protected RelatedDriverEntryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardinalButton doneButton, CardinalTextView driverName,
      CardinalEditText driverPhoneInput, CardinalButton goBackButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.driverName = driverName;
    this.driverPhoneInput = driverPhoneInput;
    this.goBackButton = goBackButton;
  }

  public abstract void setViewModel(@Nullable RelatedDriverEntryViewModel viewModel);

  @Nullable
  public RelatedDriverEntryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RelatedDriverEntryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RelatedDriverEntryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RelatedDriverEntryFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.related_driver_entry_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RelatedDriverEntryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RelatedDriverEntryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller must place the returned root view into a hierarchy.
    return (RelatedDriverEntryFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.related_driver_entry_fragment, null, false, component);
  }

  public static RelatedDriverEntryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RelatedDriverEntryFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, matched by layout id.
    return (RelatedDriverEntryFragmentBinding)bind(component, view, R.layout.related_driver_entry_fragment);
  }
}
