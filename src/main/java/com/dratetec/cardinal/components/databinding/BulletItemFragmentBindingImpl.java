/*
 * Binds the bullet item layout: five views each take an ElementId from ElementIds.BulletItem
 * together with the shared view model. Setting the view model, or a change on one of the
 * registered ElementIds, sets dirty bits and requests a rebind. executeBindings takes and clears
 * the flags under the lock, then for each view whose mask matches it re-reads the id, re-registers
 * it and passes it to the shape or text view adapter. The barrier and the root get no bound
 * values.
 */
package com.dratetec.cardinal.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.base.viewmodel.ViewModel;
import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.constants.ElementId;
import com.dratetec.cardinal.constants.ElementIds;
import com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt;
import com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.textview.CardinalTextView;

/**
 * Dirty bits: 0x1 circle, 0x2 header, 0x4 subHeader, 0x8 paragraph, 0x10 dashedLine, 0x20
 * viewModel, 0x40 everything. Each view binds under its own bit plus 0x20 and 0x40.
 */
public class BulletItemFragmentBindingImpl extends BulletItemFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x40 before any
   * binding runs, and each executeBindings resets it to zero.
   */
  private long mDirtyFlags = -1L;

  public BulletItemFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: 0 root, 1 circle, 2 dashed line, 3 header, 4 paragraph, 5 barrier, 6 sub header.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private BulletItemFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 5 matches the ElementId registrations 0 to 4 in executeBindings.
    super(bindingComponent, root, 5,
        (CardinalShape) bindings[1], (CardinalShape) bindings[2],
        (CardinalTextView) bindings[3], (CardinalTextView) bindings[4],
        (Barrier) bindings[5], (CardinalTextView) bindings[6]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // mapBindings found these views by their tags; each tag is cleared once its view is held in a
    // field, and setRootTag then stores this binding on the root.
    this.mboundView0.setTag(null);
    this.bulletItemFragmentCircleCardinalShape.setTag(null);
    this.bulletItemFragmentDashedLineCardinalShape.setTag(null);
    this.bulletItemFragmentHeaderCardinalTextView.setTag(null);
    this.bulletItemFragmentParagraphCardinalTextView.setTag(null);
    this.bulletItemFragmentShapeBarrier.setTag(null);
    this.bulletItemFragmentSubHeaderCardinalTextView.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings binds all five views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Assigned rather than or-ed: 0x40 is in all five masks, so it alone rebinds every view.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ViewModel ViewModel) {
    // The view model gets no updateRegistration, so only a new assignment rebinds. 0x20 is in all
    // five masks, so a dirty value of 0x20 rebinds the circle, header, sub header, paragraph and
    // dashed line.
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 to 4 is the ElementId of circle, header, subHeader, paragraph, dashedLine.
    if (localFieldId >= 0 && localFieldId <= 4 && fieldId == BR._all) {
      synchronized (this) {
          // Example: a change on local field 2, the sub header id, sets 1 << 2 = 0x4. Only the
          // 0x64 mask matches that, so only the sub header view rebinds.
          mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are taken and cleared under the lock, so a change that arrives during binding sets new
    // bits and gets its own pass.
    synchronized (this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ViewModel viewModel = mViewModel;
    ElementId bulletItemCircle = null;
    ElementId bulletItemHeader = null;
    ElementId bulletItemSubHeader = null;
    ElementId bulletItemParagraph = null;
    ElementId bulletItemDashedLine = null;

    // Each id is read and registered under the same mask its adapter uses below, so the adapter
    // always gets the id just read. A view whose bits are clear keeps its earlier binding.
    if ((dirtyFlags & 0x61L) != 0) {
          bulletItemCircle = ElementIds.BulletItem.getCircle();
          updateRegistration(0, bulletItemCircle);
    }
    if ((dirtyFlags & 0x62L) != 0) {
          bulletItemHeader = ElementIds.BulletItem.getHeader();
          updateRegistration(1, bulletItemHeader);
    }
    if ((dirtyFlags & 0x64L) != 0) {
          bulletItemSubHeader = ElementIds.BulletItem.getSubHeader();
          updateRegistration(2, bulletItemSubHeader);
    }
    if ((dirtyFlags & 0x68L) != 0) {
          bulletItemParagraph = ElementIds.BulletItem.getParagraph();
          updateRegistration(3, bulletItemParagraph);
    }
    if ((dirtyFlags & 0x70L) != 0) {
          bulletItemDashedLine = ElementIds.BulletItem.getDashedLine();
          updateRegistration(4, bulletItemDashedLine);
    }
    if ((dirtyFlags & 0x61L) != 0) {
        // Adapters run only after all five registrations, and each gets the shared view model,
        // which may be null.
        CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.bulletItemFragmentCircleCardinalShape, bulletItemCircle, viewModel);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.bulletItemFragmentHeaderCardinalTextView, bulletItemHeader, viewModel);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.bulletItemFragmentSubHeaderCardinalTextView, bulletItemSubHeader, viewModel);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.bulletItemFragmentParagraphCardinalTextView, bulletItemParagraph, viewModel);
    }
    if ((dirtyFlags & 0x70L) != 0) {
        CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.bulletItemFragmentDashedLineCardinalShape, bulletItemDashedLine, viewModel);
    }
  }
}
