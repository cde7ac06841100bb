/*
 * Concrete binding for the menu-more header layout. setMenuItem and setViewModel each set their
 * own bit in mDirtyFlags and request a rebind. executeBindings then takes and clears the bits,
 * reads the item's text and divider resources, and hands them, with the view model, to the text
 * and shape adapters. Neither value is observed for internal changes, so only the setters and
 * invalidateAll lead to a new pass.
 */
package com.dratetec.mobile.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MenuMoreHeaderViewBindingImpl extends MenuMoreHeaderViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public MenuMoreHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects three views: slot 0 is the root constraint layout, slot 1 the divider and slot 2
    // the label.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MenuMoreHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means there are no observed-field slots, so changes inside the item or the model are
    // not tracked.
    super(bindingComponent, root, 0
        , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
        , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[1]
        );
    this.labelText.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Tags on all three mapped views are cleared.
    this.rootLayout.setTag(null);
    this.menuHeaderDivider.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x4, which falls inside the 0x7 mask, so both views are
        // bound again.
        mDirtyFlags = 0x4L;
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
    // Id 20 goes to setMenuItem and id 31 to setViewModel, matching the ids each setter notifies
    // with. Any other id returns false.
    if (20 == variableId) {
      setMenuItem((com.valdavik.mobile.android.components.menu.model.MenuItem) variable);
    }
    else if (31 == variableId) {
      setViewModel((com.valdavik.mobile.android.components.menu.viewmodel.MenuMoreViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMenuItem(@Nullable com.valdavik.mobile.android.components.menu.model.MenuItem MenuItem) {
    this.mMenuItem = MenuItem;
    synchronized(this) {
        // Bit 0x1 marks the item as changed; the mask in executeBindings treats it the same as the
        // other bits.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.valdavik.mobile.android.components.menu.viewmodel.MenuMoreViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x2 marks the view model as changed.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and cleared under one lock, so a setter that runs during this pass
        // sets bits for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.valdavik.mobile.android.components.menu.model.MenuItem menuItem = mMenuItem;
    com.valdavik.mobile.android.components.menu.viewmodel.MenuMoreViewModel viewModel = mViewModel;
    com.dratetec.cardinal.components.router.model.frames.Resource.Text menuItemGetText = null;
    com.dratetec.cardinal.components.router.model.frames.Resource.Shape menuItemGetDivider = null;

    if ((dirtyFlags & 0x7L) != 0) {



                // With a null menuItem both resources stay null, and the adapters below are still
                // called, with those nulls.
                if (menuItem != null) {
                    // read menuItem.text
                    menuItemGetText = menuItem.getText();
                    // read menuItem.divider
                    menuItemGetDivider = menuItem.getDivider();
                }
    }
    // The mask covers all three bits, so a change to either value rebinds both views. For example,
    // setMenuItem alone leaves the flags at 0x1, which passes this test.
    if ((dirtyFlags & 0x7L) != 0) {

        // The same view model goes to both adapters, each paired with its own resource.
        com.dratetec.client.shared.binding.ResourceBindingAdapterKt.bindTrueMotionResourceToTextView(this.labelText, viewModel, menuItemGetText);
        com.dratetec.client.shared.binding.ResourceBindingAdapterKt.bindTrueMotionResourceToShape(this.menuHeaderDivider, viewModel, menuItemGetDivider);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): menuItem
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
