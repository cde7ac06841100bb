/*
 * Builds the learning-period-info dialog binding by reading a five-slot array from the inflated
 * tree and handing the close icon, description, done button and title to the parent. The
 * constructor finishes with invalidateAll. That sets flag 0x1, so the first executeBindings passes
 * font names to bindFontFamily for the title and description. The layout has no variables or
 * observed fields, so later passes do nothing unless invalidateAll is called again.
 */
package com.dratetec.cardinal.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.R;

public class LearningPeriodInfoDialogBindingImpl extends LearningPeriodInfoDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 and 4 hold the id-only views, while slots 0 to 2 hold the root, title and
    // description.
    sViewsWithIds.put(R.id.learningPeriodInfoDialogCloseIcon, 3);
    sViewsWithIds.put(R.id.learningPeriodInfoDialogDoneButton, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits are set initially, so a pending check before the constructor finishes already reports
   * work.
   */
  private long mDirtyFlags = -1L;

  public LearningPeriodInfoDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count 5 must cover index 4, the highest slot read in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LearningPeriodInfoDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[3]
        , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
        , (com.dratetec.cardinal.views.button.CardinalButton) bindings[4]
        , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[1]
        );
    // The binding tags on the mapped views are removed after mapping.
    this.learningPeriodInfoDialogDescription.setTag(null);
    this.learningPeriodInfoDialogTitle.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the flags, because 0x1 is the only bit this binding defines.
        mDirtyFlags = 0x1L;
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
    // No variables exist for this layout, so any variable id is accepted without effect.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are snapshotted and reset atomically, so a concurrent invalidation is kept for the
    // next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt.bindFontFamily(this.learningPeriodInfoDialogDescription, "gotham-narrow-book");
      com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt.bindFontFamily(this.learningPeriodInfoDialogTitle, "gotham-narrow-medium");
    }
  }
}
