/*
 * Connects the learning_report_infractions views to a LearningReportData and writes its four
 * infraction counts into the value text views as decimal strings. The constructor resolves the
 * views by slot through mapBindings, clears their binding tags and calls invalidateAll, so the
 * first pass writes every value. setReportData, directly or through setVariable, sets a dirty bit
 * and requests a rebind. executeBindings later takes and clears the bits, reads the counts and
 * sets the texts. mDirtyFlags is the state these methods share, and it is guarded by
 * synchronized(this).
 */
package com.dratetec.cardinal.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.components.reports.model.LearningReportData;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public class LearningReportInfractionsBindingImpl extends LearningReportInfractionsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by id take slots 5 to 8 after the root at 0 and the tagged value views at 1 to
    // 4, giving the nine slots passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.learningReportPhoneHandlingLabel, 5);
    sViewsWithIds.put(R.id.learningReportHandHeldCallingLabel, 6);
    sViewsWithIds.put(R.id.learningReportHandsFreeCallingLabel, 7);
    sViewsWithIds.put(R.id.learningReportHarshBrakingLabel, 8);
  }

  public LearningReportInfractionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and fills a nine-entry array: index 0 is the root container, 1 to
    // 4 are the value views and 5 to 8 are the label views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private LearningReportInfractionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, the hand-held
    // calling label is slot 6 and its value is slot 2, so swapping indices would put the wrong
    // views in the fields. Passing 0 local fields means no observable is tracked.
    super(bindingComponent, root, 0
        , (CardinalTextView) bindings[6]
        , (CardinalTextView) bindings[2]
        , (CardinalTextView) bindings[7]
        , (CardinalTextView) bindings[3]
        , (CardinalTextView) bindings[8]
        , (CardinalTextView) bindings[4]
        , (CardinalTextView) bindings[5]
        , (CardinalTextView) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    // Clears the tags that mapBindings used to locate these views.
    this.learningReportHandHeldCallingValue.setTag(null);
    this.learningReportHandsFreeCallingValue.setTag(null);
    this.learningReportHarshBrakingValue.setTag(null);
    this.learningReportPhoneHandlingValue.setTag(null);
    this.learningReportScoresContainer.setTag(null);
    // Stores this binding on the root view so that data binding lookups on that view return this
    // instance.
    setRootTag(root);
    // Sets flag 0x2 so the first executeBindings writes the texts even if report data is never
    // set; in that case every value reads "0".
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, leaving only bit 0x2 set; that bit still passes the 0x3 mask in
        // executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from a set or invalidate until the next pass clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the reportData id is accepted. Any other id returns false and changes nothing, while a
    // value of the wrong type makes the cast throw ClassCastException.
    if (BR.reportData == variableId) {
      setReportData((LearningReportData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setReportData(@Nullable LearningReportData ReportData) {
    // The field is written before the dirty bit is raised, so the pass that consumes the bit reads
    // this value.
    this.mReportData = ReportData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of the reportData property are notified before the rebind is scheduled.
    notifyPropertyChanged(BR.reportData);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed under the lock, so a setter that runs during this pass
      // sets a fresh bit and schedules another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int reportDataHandsFreeCallingInt = 0;
    int reportDataHarshBrakingInt = 0;
    int reportDataPhoneHandlingInt = 0;
    java.lang.String reportDataHandsFreeCallingInt2These = null;
    java.lang.String reportDataPhoneHandlingInt2These = null;
    java.lang.String reportDataHarshBrakingInt2These = null;
    java.lang.String reportDataHandHeldCallingInt2These = null;
    LearningReportData reportData = mReportData;
    int reportDataHandHeldCallingInt = 0;

    // Either bit enables the reads: 0x1 means new data and 0x2 means invalidated. A null
    // reportData leaves every int at 0, so each value shows "0"; a harshBraking of 3 becomes the
    // text "3".
    if ((dirtyFlags & 0x3L) != 0) {
            if (reportData != null) {
              // read reportData.handsFreeCalling
              reportDataHandsFreeCallingInt = reportData.getHandsFreeCalling();
              // read reportData.harshBraking
              reportDataHarshBrakingInt = reportData.getHarshBraking();
              // read reportData.phoneHandling
              reportDataPhoneHandlingInt = reportData.getPhoneHandling();
              // read reportData.handHeldCalling
              reportDataHandHeldCallingInt = reportData.getHandHeldCalling();
            }

            // read String.valueOf(reportData.handsFreeCalling)
            reportDataHandsFreeCallingInt2These = String.valueOf(reportDataHandsFreeCallingInt);
            // read String.valueOf(reportData.harshBraking)
            reportDataHarshBrakingInt2These = String.valueOf(reportDataHarshBrakingInt);
            // read String.valueOf(reportData.phoneHandling)
            reportDataPhoneHandlingInt2These = String.valueOf(reportDataPhoneHandlingInt);
            // read String.valueOf(reportData.handHeldCalling)
            reportDataHandHeldCallingInt2These = String.valueOf(reportDataHandHeldCallingInt);
    }
    // The texts are written only in the case where they were just recomputed, so a pass with
    // neither bit set leaves the views untouched.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.learningReportHandHeldCallingValue, reportDataHandHeldCallingInt2These);
      TextViewBindingAdapter.setText(this.learningReportHandsFreeCallingValue, reportDataHandsFreeCallingInt2These);
      TextViewBindingAdapter.setText(this.learningReportHarshBrakingValue, reportDataHarshBrakingInt2These);
      TextViewBindingAdapter.setText(this.learningReportPhoneHandlingValue, reportDataPhoneHandlingInt2These);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): reportData
      flag 1 (0x2L): null
    flag mapping end*/
}
