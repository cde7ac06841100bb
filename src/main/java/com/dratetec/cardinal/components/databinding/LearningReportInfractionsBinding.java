/*
 * Holds the views of the learning_report_infractions layout and the LearningReportData variable
 * that feeds them, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.learning_report_infractions, and every bind overload ends in the ViewDataBinding bind
 * helper with the same layout id, which returns the concrete binding for that layout. The view
 * fields are final and assigned once in the constructor. The data arrives through the abstract
 * setReportData, which a subclass implements to mark the binding dirty and schedule a rebind.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.components.reports.model.LearningReportData;
import com.dratetec.cardinal.views.textview.CardinalTextView;

/**
 * Because setReportData is abstract, callers obtain instances only through the inflate and bind
 * factories below, which hand back a concrete subclass.
 */
public abstract class LearningReportInfractionsBinding extends ViewDataBinding {
  /**
   * The eight text views pair a label with a value for each of four infraction counts; only the
   * value views receive text from reportData, and the labels keep whatever the layout gives them.
   */
  @NonNull
  public final CardinalTextView learningReportHandHeldCallingLabel;

  @NonNull
  public final CardinalTextView learningReportHandHeldCallingValue;

  @NonNull
  public final CardinalTextView learningReportHandsFreeCallingLabel;

  @NonNull
  public final CardinalTextView learningReportHandsFreeCallingValue;

  @NonNull
  public final CardinalTextView learningReportHarshBrakingLabel;

  @NonNull
  public final CardinalTextView learningReportHarshBrakingValue;

  @NonNull
  public final CardinalTextView learningReportPhoneHandlingLabel;

  @NonNull
  public final CardinalTextView learningReportPhoneHandlingValue;

  /**
   * Container of the score views, resolved by the subclass from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout learningReportScoresContainer;

  /**
   * Backing field for the bindable reportData property. The subclass's setReportData writes it and
   * getReportData reads it; it stays null until a report is set.
   */
  @Bindable
  protected LearningReportData mReportData;

  /**
   * Takes views already resolved by the subclass; _localFieldCount is the number of observable
   * fields the binding tracks and is passed unchanged to ViewDataBinding.
   */
  protected LearningReportInfractionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalTextView learningReportHandHeldCallingLabel,
      CardinalTextView learningReportHandHeldCallingValue,
      CardinalTextView learningReportHandsFreeCallingLabel,
      CardinalTextView learningReportHandsFreeCallingValue,
      CardinalTextView learningReportHarshBrakingLabel,
      CardinalTextView learningReportHarshBrakingValue,
      CardinalTextView learningReportPhoneHandlingLabel,
      CardinalTextView learningReportPhoneHandlingValue,
      ConstraintLayout learningReportScoresContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.learningReportHandHeldCallingLabel = learningReportHandHeldCallingLabel;
    this.learningReportHandHeldCallingValue = learningReportHandHeldCallingValue;
    this.learningReportHandsFreeCallingLabel = learningReportHandsFreeCallingLabel;
    this.learningReportHandsFreeCallingValue = learningReportHandsFreeCallingValue;
    this.learningReportHarshBrakingLabel = learningReportHarshBrakingLabel;
    this.learningReportHarshBrakingValue = learningReportHarshBrakingValue;
    this.learningReportPhoneHandlingLabel = learningReportPhoneHandlingLabel;
    this.learningReportPhoneHandlingValue = learningReportPhoneHandlingValue;
    this.learningReportScoresContainer = learningReportScoresContainer;
  }

  /**
   * The subclass stores the value and requests a rebind, so the views change on the next binding
   * pass rather than inside this call.
   */
  public abstract void setReportData(@Nullable LearningReportData reportData);

  @Nullable
  public LearningReportData getReportData() {
    return mReportData;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the inflated view is added to
   * root; with false, root only supplies layout params.
   */
  @NonNull
  public static LearningReportInfractionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LearningReportInfractionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LearningReportInfractionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LearningReportInfractionsBinding>inflateInternal(inflater, R.layout.learning_report_infractions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LearningReportInfractionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LearningReportInfractionsBinding>inflateInternal(inflater, R.layout.learning_report_infractions, null, false, component);
  }

  /**
   * The view must have been inflated from learning_report_infractions, since the lookup is keyed
   * by that layout id.
   */
  public static LearningReportInfractionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LearningReportInfractionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LearningReportInfractionsBinding)bind(component, view, R.layout.learning_report_infractions);
  }
}
