/*
 * Builds the learning report dialog binding. mapBindings fills ten slots from the inflated tree,
 * with the included infractions layout's binding at slot 6. Three views that are not exposed
 * publicly are kept in private fields. Three dirty bits drive executeBindings: 0x4 applies the
 * fonts, 0x2 marks a new report, and 0x1 marks a change reported by the infractions child. Either
 * of the first two reformats the discount-percent and trial-duration texts and passes the report
 * to the child. Invalidation, pending checks and lifecycle owner changes are forwarded to the
 * child, and each pass ends by running the child's bindings.
 */
package com.dratetec.cardinal.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.components.reports.model.LearningReportData;

public class LearningReportDialogBindingImpl extends LearningReportDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The table holds 10 slots. Slot 1, the inner ConstraintLayout, includes
    // learning_report_infractions, and the included binding is stored in slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, 
        new String[] {"learning_report_infractions"},
        new int[] {6},
        new int[] {com.dratetec.cardinal.components.R.layout.learning_report_infractions});
    // Views with ids but no expressions take slots 7 to 9: the close icon, the ring and the close
    // button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.learningReportDialogCloseIcon, 7);
    sViewsWithIds.put(R.id.learningReportPercentBackgroundRing, 8);
    sViewsWithIds.put(R.id.learningReportCloseReportButton, 9);
  }

  // views
  @NonNull
  private final NestedScrollView mboundView0;

  @NonNull
  private final ConstraintLayout mboundView1;

  @NonNull
  private final com.dratetec.cardinal.views.textview.CardinalTextView mboundView3;

  private long mDirtyFlags = -1L;

  public LearningReportDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 must match the IncludedLayouts size so that every index from 0 to 9 read below exists.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private LearningReportDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the count of observed local fields; field 0 is the infractions binding, whose changes
    // arrive in onFieldChange.
    super(bindingComponent, root, 1
        , (com.dratetec.cardinal.views.button.CardinalButton) bindings[9]
        , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[7]
        , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
        , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[4]
        , (com.dratetec.cardinal.components.databinding.LearningReportInfractionsBinding) bindings[6]
        , (android.view.View) bindings[8]
        , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[5]
        );
    this.learningReportDialogTitle.setTag(null);
    this.learningReportDiscountDescription.setTag(null);
    this.learningReportResetDescription.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x4 is set, which is enough because the 0x6 mask in executeBindings includes 0x4; a
        // full invalidate therefore also refreshes the texts.
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated too; otherwise a full refresh here would leave the infractions
    // layout's own bindings untouched.
    learningReportInfractions.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work queued in the child counts as pending even when this binding's own flags are clear.
    if (learningReportInfractions.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.report is recognised, and other ids return false. A value for BR.report that is not
    // a LearningReportData fails the cast with a ClassCastException.
    if (BR.report == variableId) {
      setReport((com.dratetec.cardinal.components.reports.model.LearningReportData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setReport(@Nullable LearningReportData Report) {
    // The field is written before the flag is set, so the binding pass that clears the flag reads
    // the new report.
    this.mReport = Report;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Observers of this binding are told that report changed, and requestRebind schedules the pass
    // that applies it.
    notifyPropertyChanged(BR.report);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same lifecycle owner, so its observation follows the parent's lifecycle.
    learningReportInfractions.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLearningReportInfractions((com.dratetec.cardinal.components.databinding.LearningReportInfractionsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLearningReportInfractions(
      LearningReportInfractionsBinding LearningReportInfractions, int fieldId) {
    // Only a whole-object change (BR._all) marks 0x1. Returning true tells the framework a rebind
    // is needed, and that rebind runs the child's bindings at the end.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // When report is null these stay 0, so both strings are still formatted, each with a 0
    // argument.
    int reportDiscount = 0;
    int reportTrialDurationDays = 0;
    com.dratetec.cardinal.components.reports.model.LearningReportData report;
    java.lang.String reportTrialDurationDaysInt = null;
    java.lang.String stringFormatReportDiscount = null;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    report = mReport;
    // Mask 0x6 matches a new report (0x2) or a full invalidate (0x4). After setReport alone the
    // flags are 0x2, so the texts update but the fonts are not reapplied; after construction they
    // are 0x4, so both blocks run.
    if ((dirtyFlags & 0x6L) != 0) {
        // read report.discount
        if (report != null) {
            reportDiscount = report.getDiscount();
        }
        // read report.trialDurationDays
        if (report != null) {
            reportTrialDurationDays = report.getTrialDurationDays();
        }


        // getString fills each string resource's format argument with the int read above, for
        // example reportDiscount 15 into the percent text.
        stringFormatReportDiscount = mboundView3.getResources().getString(R.string.hardcode_learning_report_discount_percent, reportDiscount);
        reportTrialDurationDaysInt = learningReportDiscountDescription.getResources().getString(R.string.hardcode_learning_report_discount_description, reportTrialDurationDays);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt.bindFontFamily(this.learningReportDialogTitle, "gotham-narrow-medium");
      com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt.bindFontFamily(this.learningReportDiscountDescription, "gotham-narrow-medium");
      com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt.bindFontFamily(this.learningReportResetDescription, "gotham-narrow-book");
      com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt.bindFontFamily(this.mboundView3, "gotham-narrow-medium");
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // These setters run whenever bit 0x2 or 0x4 is set, so the texts and the child's data are
      // always refreshed together.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.learningReportDiscountDescription, reportTrialDurationDaysInt);
      // The report is handed to the infractions binding as is, null included.
      this.learningReportInfractions.setReportData(report);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatReportDiscount);
    }
    // The child's pending bindings run after this binding's own, so both layouts update in the
    // same pass.
    executeBindingsOn(learningReportInfractions);
  }
}
