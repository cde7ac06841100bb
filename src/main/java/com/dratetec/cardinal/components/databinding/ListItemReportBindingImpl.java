/*
 * Fills the list_item_report views from a DriverReport: the date header gets getMonthYear() and
 * the type label gets formattedReportType(). The constructor maps four view slots, keeps the root
 * ConstraintLayout in a private field, clears binding tags and calls invalidateAll. setReport,
 * directly or through setVariable, sets a dirty bit and requests a rebind, and executeBindings
 * applies whatever bits are pending. mDirtyFlags, guarded by synchronized(this), is the state
 * shared across these calls.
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
import com.dratetec.cardinal.components.reports.model.DriverReport;
import com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public class ListItemReportBindingImpl extends ListItemReportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the image is found by id, at slot 3. Slot 0 is the root and slots 1 and 2 are the
    // tagged text views, four slots in all to match the count given to mapBindings.
    sViewsWithIds.put(R.id.image, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ListItemReportBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ListItemReportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardinalTextView) bindings[1]
        , (CardinalImageView) bindings[3]
        , (CardinalTextView) bindings[2]
        );
    this.dateHeader.setTag(null);
    // The root layout is kept in a private field because the superclass has no field for it.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.reportType.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only this bit triggers the font setup in executeBindings. setReport sets just 0x1, so
        // fonts are applied after construction or an invalidateAll, not on each new report.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false and leaves the binding unchanged.
    if (BR.report == variableId) {
      setReport((DriverReport) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setReport(@Nullable DriverReport Report) {
    // The field is written before the dirty bit, so the pass that consumes the bit reads this
    // report.
    this.mReport = Report;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.report);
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
      // The flags are copied and zeroed under the lock, so a setReport during this pass raises a
      // new bit and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String reportFormattedReportType = null;
    DriverReport report = mReport;
    java.lang.String reportPipeIsFreshReportMonthYear = null;

    if ((dirtyFlags & 0x3L) != 0) {
            // With a null report both strings stay null, and null is passed as the text of both
            // views.
            if (report != null) {
              // read report.formattedReportType()
              reportFormattedReportType = report.formattedReportType();
              // read report.getMonthYear()
              reportPipeIsFreshReportMonthYear = report.getMonthYear();
            }
    }
    // Runs only on a full invalidation and passes one fixed font family name to both text views.
    if ((dirtyFlags & 0x2L) != 0) {
      CardinalViewBindingUtilsKt.bindFontFamily(this.dateHeader, "gotham-narrow-book");
      CardinalViewBindingUtilsKt.bindFontFamily(this.reportType, "gotham-narrow-book");
    }
    // Mask 0x3: the texts are rewritten on a new report or a full invalidation.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.dateHeader, reportPipeIsFreshReportMonthYear);
      TextViewBindingAdapter.setText(this.reportType, reportFormattedReportType);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): report
      flag 1 (0x2L): null
    flag mapping end*/
}
