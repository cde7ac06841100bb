/*
 * Exposes the learning_report_dialog layout as a binding with a bindable report property. It has
 * public fields for the title, the discount and reset descriptions, the close icon, the close
 * button and a background ring view. It also holds the nested binding of the included infractions
 * layout. The subclass implements setReport, which stores into mReport and schedules a rebind,
 * while getReport only reads that field. The inflate and bind overloads fall back to
 * DataBindingUtil's default component when none is passed and resolve the learning_report_dialog
 * layout.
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
import com.dratetec.cardinal.components.reports.model.LearningReportData;
import com.dratetec.cardinal.views.button.CardinalButton;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class LearningReportDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardinalButton learningReportCloseReportButton;

  @NonNull
  public final CardinalImageView learningReportDialogCloseIcon;

  @NonNull
  public final CardinalTextView learningReportDialogTitle;

  @NonNull
  public final CardinalTextView learningReportDiscountDescription;

  @NonNull
  public final LearningReportInfractionsBinding learningReportInfractions;

  @NonNull
  public final View learningReportPercentBackgroundRing;

  @NonNull
  public final CardinalTextView learningReportResetDescription;

  /**
   * Read by getReport and the subclass's binding pass, and written by setReport; it stays null
   * until a report is set.
   */
  @Bindable
  protected LearningReportData mReport;

  /**
   * learningReportInfractions is a nested binding, not a view, so it has to be registered as
   * contained after it is stored.
   */
  protected LearningReportDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalButton learningReportCloseReportButton,
      CardinalImageView learningReportDialogCloseIcon,
      CardinalTextView learningReportDialogTitle,
      CardinalTextView learningReportDiscountDescription,
      LearningReportInfractionsBinding learningReportInfractions,
      View learningReportPercentBackgroundRing, CardinalTextView learningReportResetDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.learningReportCloseReportButton = learningReportCloseReportButton;
    this.learningReportDialogCloseIcon = learningReportDialogCloseIcon;
    this.learningReportDialogTitle = learningReportDialogTitle;
    this.learningReportDiscountDescription = learningReportDiscountDescription;
    this.learningReportInfractions = learningReportInfractions;
    // Registering the child makes its rebind requests go through this binding instead of being
    // scheduled on their own.
    setContainedBinding(this.learningReportInfractions);
    this.learningReportPercentBackgroundRing = learningReportPercentBackgroundRing;
    this.learningReportResetDescription = learningReportResetDescription;
  }

  /**
   * The implementation stores the value, sets its report dirty bit and requests a rebind. Null is
   * accepted: the texts are then formatted with 0 for both the discount and the trial days.
   */
  public abstract void setReport(@Nullable LearningReportData report);

  @Nullable
  public LearningReportData getReport() {
    // Returns whatever setReport last stored, with no copy.
    return mReport;
  }

  @NonNull
  public static LearningReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LearningReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated content becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LearningReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding class that belongs to learning_report_dialog.
    return ViewDataBinding.<LearningReportDialogBinding>inflateInternal(inflater, R.layout.learning_report_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LearningReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LearningReportDialogBinding>inflateInternal(inflater, R.layout.learning_report_dialog, null, false, component);
  }

  public static LearningReportDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LearningReportDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from learning_report_dialog, because bind
    // resolves the binding by that layout id.
    return (LearningReportDialogBinding)bind(component, view, R.layout.learning_report_dialog);
  }
}
