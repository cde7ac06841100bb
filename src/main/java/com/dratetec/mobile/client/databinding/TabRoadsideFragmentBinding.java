/*
 * Declares the data-binding contract for the roadside tab layout: twelve final view references and
 * a bindable view model. Static factories either inflate R.layout.tab_roadside_fragment or bind an
 * existing view, and return the concrete binding. The no-component overloads of inflate and bind
 * fill in DataBindingUtil's default component, then forward to the overloads that take a
 * component. Those hand off to ViewDataBinding.inflateInternal or bind. setViewModel is abstract:
 * the subclass stores the model and schedules a rebind, while getViewModel only reads the field.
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
import com.dratetec.cardinal.views.button.CardinalButton;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.textview.CardinalFormattedTextView;
import com.dratetec.cardinal.views.textview.CardinalTextView;
import com.dratetec.mobile.client.R;

public abstract class TabRoadsideFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardinalFormattedTextView atTheSceneDescription;

  @NonNull
  public final CardinalTextView atTheSceneTitle;

  @NonNull
  public final CardinalTextView callNumber;

  @NonNull
  public final CardinalTextView callTitle;

  @NonNull
  public final CardinalShape card;

  @NonNull
  public final CardinalTextView cardTitle;

  @NonNull
  public final CardinalTextView contentTitle;

  @NonNull
  public final CardinalTextView headerDescription;

  @NonNull
  public final CardinalTextView headerText;

  @NonNull
  public final CardinalFormattedTextView reportClaimDescription;

  @NonNull
  public final CardinalTextView reportClaimTitle;

  @NonNull
  public final CardinalButton requestAssistance;

  @Bindable
  protected ViewModel mViewModel;

  /**
   * The views arrive already located by the subclass. _localFieldCount goes to the base class,
   * which sizes its table of observed fields by it, so it has to cover every registration slot the
   * subclass uses.
   */
  protected TabRoadsideFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalFormattedTextView atTheSceneDescription, CardinalTextView atTheSceneTitle,
      CardinalTextView callNumber, CardinalTextView callTitle, CardinalShape card,
      CardinalTextView cardTitle, CardinalTextView contentTitle,
      CardinalTextView headerDescription, CardinalTextView headerText,
      CardinalFormattedTextView reportClaimDescription, CardinalTextView reportClaimTitle,
      CardinalButton requestAssistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atTheSceneDescription = atTheSceneDescription;
    this.atTheSceneTitle = atTheSceneTitle;
    this.callNumber = callNumber;
    this.callTitle = callTitle;
    this.card = card;
    this.cardTitle = cardTitle;
    this.contentTitle = contentTitle;
    this.headerDescription = headerDescription;
    this.headerText = headerText;
    this.reportClaimDescription = reportClaimDescription;
    this.reportClaimTitle = reportClaimTitle;
    this.requestAssistance = requestAssistance;
  }

  public abstract void setViewModel(@Nullable ViewModel viewModel);

  @Nullable
  public ViewModel getViewModel() {
    // Returns whatever was last set, possibly null; reading it starts no binding.
    return mViewModel;
  }

  @NonNull
  public static TabRoadsideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up with no parent and no attaching, by way of the two-argument component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabRoadsideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabRoadsideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding created for it, typed by
    // the explicit type argument.
    return ViewDataBinding.<TabRoadsideFragmentBinding>inflateInternal(inflater, R.layout.tab_roadside_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TabRoadsideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout's root comes back unattached, and its
    // XML layout parameters are not resolved against any parent.
    return ViewDataBinding.<TabRoadsideFragmentBinding>inflateInternal(inflater, R.layout.tab_roadside_fragment, null, false, component);
  }

  public static TabRoadsideFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabRoadsideFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds or finds the binding for the view under this layout id; the cast
    // assumes the view was inflated from tab_roadside_fragment.
    return (TabRoadsideFragmentBinding)bind(component, view, R.layout.tab_roadside_fragment);
  }
}
