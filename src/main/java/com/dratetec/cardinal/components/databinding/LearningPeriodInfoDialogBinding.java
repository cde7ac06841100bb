/*
 * Exposes the learning_period_info_dialog layout as a binding with public fields for its close
 * icon, description, done button and title. Its inflate and bind factories resolve that layout by
 * id. Every overload without a component argument substitutes DataBindingUtil's default component
 * and delegates to the overload that accepts one. The concrete view wiring and binding pass live
 * in the subclass returned by ViewDataBinding.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.views.button.CardinalButton;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class LearningPeriodInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardinalImageView learningPeriodInfoDialogCloseIcon;

  @NonNull
  public final CardinalTextView learningPeriodInfoDialogDescription;

  @NonNull
  public final CardinalButton learningPeriodInfoDialogDoneButton;

  @NonNull
  public final CardinalTextView learningPeriodInfoDialogTitle;

  /**
   * The views arrive already located by the subclass; the superclass is initialised before any
   * field is assigned.
   */
  protected LearningPeriodInfoDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardinalImageView learningPeriodInfoDialogCloseIcon,
      CardinalTextView learningPeriodInfoDialogDescription,
      CardinalButton learningPeriodInfoDialogDoneButton,
      CardinalTextView learningPeriodInfoDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.learningPeriodInfoDialogCloseIcon = learningPeriodInfoDialogCloseIcon;
    this.learningPeriodInfoDialogDescription = learningPeriodInfoDialogDescription;
    this.learningPeriodInfoDialogDoneButton = learningPeriodInfoDialogDoneButton;
    this.learningPeriodInfoDialogTitle = learningPeriodInfoDialogTitle;
  }

  @NonNull
  public static LearningPeriodInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LearningPeriodInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root argument can be null; with attachToRoot false it only supplies layout params for
    // the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LearningPeriodInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class registered for learning_period_info_dialog, so the
    // result is the concrete subclass.
    return ViewDataBinding.<LearningPeriodInfoDialogBinding>inflateInternal(inflater, R.layout.learning_period_info_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LearningPeriodInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LearningPeriodInfoDialogBinding>inflateInternal(inflater, R.layout.learning_period_info_dialog, null, false, component);
  }

  public static LearningPeriodInfoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LearningPeriodInfoDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view tree built from learning_period_info_dialog, because the
    // lookup is keyed by that layout id.
    return (LearningPeriodInfoDialogBinding)bind(component, view, R.layout.learning_period_info_dialog);
  }
}
