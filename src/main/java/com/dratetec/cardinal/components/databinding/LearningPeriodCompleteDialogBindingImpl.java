/*
 * Builds the learning-period-complete dialog binding by mapping the inflated tree into five slots
 * and passing four of them to the parent as named fields. The constructor then marks everything
 * dirty so the next rebind pass runs. The layout has no variables and no observed fields. As a
 * result, executeBindings has one job: passing a font name to bindFontFamily for the title and
 * description, gated by dirty bit 0x1.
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

public class LearningPeriodCompleteDialogBindingImpl extends LearningPeriodCompleteDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have ids but no binding expressions get fixed slots: the close icon goes to 3 and
    // the done button to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.learningPeriodCompleteInfoDialogCloseIcon, 3);
    sViewsWithIds.put(R.id.learningPeriodCompleteInfoDialogDoneButton, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll narrows the flags to 0x1.
   */
  private long mDirtyFlags = -1L;

  public LearningPeriodCompleteDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the slot count: root at 0, title at 1, description at 2, close icon at 3, done button
    // at 4, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LearningPeriodCompleteDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[3]
        , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
        , (com.dratetec.cardinal.views.button.CardinalButton) bindings[4]
        , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[1]
        );
    // The binding markers on these views are cleared once they have been mapped into fields.
    this.learningPeriodCompleteInfoDialogDescription.setTag(null);
    this.learningPeriodCompleteInfoDialogTitle.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding uses, and it covers both font assignments.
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
    // This layout declares no variables, so every id is reported as accepted and nothing is
    // stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock, so an invalidateAll that races with this pass
    // sets bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt.bindFontFamily(this.learningPeriodCompleteInfoDialogDescription, "gotham-narrow-book");
      com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt.bindFontFamily(this.learningPeriodCompleteInfoDialogTitle, "gotham-narrow-medium");
    }
  }
}
