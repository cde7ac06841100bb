/*
 * Declares the typed binding for the roadside_assistance_fragment layout. It holds final
 * references to five views and the RoadsideAssistanceViewModel variable. Every inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or bind with this layout's id. Overloads without
 * a component fill in DataBindingUtil's default component and delegate to the deprecated overloads
 * that take an Object component.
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
import com.dratetec.cardinal.components.roadsideAssistance.viewmodel.RoadsideAssistanceViewModel;
import com.dratetec.cardinal.views.button.CardinalButton;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.textview.CardinalFormattedTextView;

/**
 * Base type callers use to reach the views. The fields are final and are set once in the
 * constructor.
 */
public abstract class RoadsideAssistanceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardinalShape roadsideAssistanceBackground;

  @NonNull
  public final CardinalImageView roadsideAssistanceBackgroundImage;

  @NonNull
  public final CardinalFormattedTextView roadsideAssistanceDescription;

  @NonNull
  public final CardinalButton roadsideAssistanceGetHelpNow;

  @NonNull
  public final CardinalFormattedTextView roadsideAssistanceHeader;

  @Bindable
  protected RoadsideAssistanceViewModel mViewModel;

  /**
   * Stores views already found and cast by a subclass. The local field count goes straight to
   * ViewDataBinding.
   */
  protected RoadsideAssistanceFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardinalShape roadsideAssistanceBackground,
      CardinalImageView roadsideAssistanceBackgroundImage,
      CardinalFormattedTextView roadsideAssistanceDescription,
      CardinalButton roadsideAssistanceGetHelpNow,
      CardinalFormattedTextView roadsideAssistanceHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roadsideAssistanceBackground = roadsideAssistanceBackground;
    this.roadsideAssistanceBackgroundImage = roadsideAssistanceBackgroundImage;
    this.roadsideAssistanceDescription = roadsideAssistanceDescription;
    this.roadsideAssistanceGetHelpNow = roadsideAssistanceGetHelpNow;
    this.roadsideAssistanceHeader = roadsideAssistanceHeader;
  }

  /**
   * Left abstract; a subclass decides how a new model is stored and applied to the views.
   */
  public abstract void setViewModel(@Nullable RoadsideAssistanceViewModel viewModel);

  @Nullable
  public RoadsideAssistanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RoadsideAssistanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component so the single-argument form shares the
    // component-taking path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static RoadsideAssistanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false give a detached view tree; the caller adds the returned
    // root to a parent.
    return ViewDataBinding.<RoadsideAssistanceFragmentBinding>inflateInternal(inflater, R.layout.roadside_assistance_fragment, null, false, component);
  }

  @NonNull
  public static RoadsideAssistanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static RoadsideAssistanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and does not become the
    // parent.
    return ViewDataBinding.<RoadsideAssistanceFragmentBinding>inflateInternal(inflater, R.layout.roadside_assistance_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RoadsideAssistanceFragmentBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static RoadsideAssistanceFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of roadside_assistance_fragment. The base bind result is cast to
    // this type.
    return (RoadsideAssistanceFragmentBinding)bind(component, view, R.layout.roadside_assistance_fragment);
  }
}
