/*
 * Exposes the learning_period_complete_dialog layout as a binding with four public view fields: a
 * close icon, a title, a description and a done button. Static factories either inflate that
 * layout or attach to a view tree already built from it. Every overload without a component
 * argument fetches DataBindingUtil's default component and forwards to the overload that takes
 * one. That overload passes the layout id to ViewDataBinding, which returns the concrete subclass
 * holding the views and binding logic.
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

public abstract class LearningPeriodCompleteDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardinalImageView learningPeriodCompleteInfoDialogCloseIcon;

  @NonNull
  public final CardinalTextView learningPeriodCompleteInfoDialogDescription;

  @NonNull
  public final CardinalButton learningPeriodCompleteInfoDialogDoneButton;

  @NonNull
  public final CardinalTextView learningPeriodCompleteInfoDialogTitle;

  /**
   * The subclass locates the views and passes them in; the base constructor runs first with the
   * component, the root view and the number of observed local fields, then the views are stored.
   */
  protected LearningPeriodCompleteDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardinalImageView learningPeriodCompleteInfoDialogCloseIcon,
      CardinalTextView learningPeriodCompleteInfoDialogDescription,
      CardinalButton learningPeriodCompleteInfoDialogDoneButton,
      CardinalTextView learningPeriodCompleteInfoDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.learningPeriodCompleteInfoDialogCloseIcon = learningPeriodCompleteInfoDialogCloseIcon;
    this.learningPeriodCompleteInfoDialogDescription = learningPeriodCompleteInfoDialogDescription;
    this.learningPeriodCompleteInfoDialogDoneButton = learningPeriodCompleteInfoDialogDoneButton;
    this.learningPeriodCompleteInfoDialogTitle = learningPeriodCompleteInfoDialogTitle;
  }

  @NonNull
  public static LearningPeriodCompleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LearningPeriodCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated content is added to root; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LearningPeriodCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what ties this class to one layout; inflateInternal builds whichever
    // binding class matches that id.
    return ViewDataBinding.<LearningPeriodCompleteDialogBinding>inflateInternal(inflater, R.layout.learning_period_complete_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LearningPeriodCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LearningPeriodCompleteDialogBinding>inflateInternal(inflater, R.layout.learning_period_complete_dialog, null, false, component);
  }

  public static LearningPeriodCompleteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LearningPeriodCompleteDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from learning_period_complete_dialog, since bind
    // looks up the binding class by that layout id.
    return (LearningPeriodCompleteDialogBinding)bind(component, view, R.layout.learning_period_complete_dialog);
  }
}
