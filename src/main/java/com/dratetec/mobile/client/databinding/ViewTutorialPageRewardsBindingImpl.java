package com.dratetec.mobile.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt;
import com.dratetec.mobile.client.R;

/**
 * Concrete binding for the rewards page. The constructor maps the layout's views into four slots,
 * passes them to the parent, clears their tags, then sets dirty flag 0x1 and asks for a rebind.
 * When executeBindings sees 0x1, it applies the title font and does nothing else. The page has no
 * variables and no observed fields, so setVariable and onFieldChange ignore their arguments.
 */
public class ViewTutorialPageRewardsBindingImpl extends ViewTutorialPageRewardsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots for the views found by id: image 2 and description 3. Slot 0 holds the root and slot 1
    // the title.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tutorial_image, 2);
    sViewsWithIds.put(R.id.tutorial_description, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ViewTutorialPageRewardsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root and three children.
    this(bindingComponent, root, mapBindings(bindingComponent,
        root, 4, sIncludes, sViewsWithIds));
  }

  private ViewTutorialPageRewardsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0, so there are no observer slots. Views are taken as description 3, image
    // 2 and title 1.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags are cleared once mapping has used them.
    this.tutorialTitle.setTag(null);
    setRootTag(root);
    // Leaves flag 0x1 set so the first pass sets the font.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Assignment suffices because 0x1 is this page's only flag.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports true for every id while storing nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under one lock keeps a concurrent invalidate from being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Runs only after invalidateAll, since the font depends on no data.
      CardinalViewBindingUtilsKt.bindFontFamily(this.tutorialTitle, "SlatePro");
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
