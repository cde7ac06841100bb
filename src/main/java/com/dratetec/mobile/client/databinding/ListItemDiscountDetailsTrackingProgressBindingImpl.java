/*
 * Concrete binding for the discount tracking progress item. It holds one switcher view and records
 * pending work as bits in mDirtyFlags. setViewModel and the change callback for the tracker card
 * image id each set their own bit, and setViewModel also requests a rebind. executeBindings takes
 * and clears the bits under the instance lock, reads the image id, registers it for change
 * tracking and passes it with the view model to the switcher adapter. The constructor calls
 * invalidateAll, so the first pass always binds.
 */
package com.dratetec.mobile.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemDiscountDetailsTrackingProgressBindingImpl extends ListItemDiscountDetailsTrackingProgressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final com.dratetec.cardinal.views.switcher.CardinalSwitcherView switcherView;

  public ListItemDiscountDetailsTrackingProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects one view from root; the private constructor reads it from slot 0 as the switcher.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ListItemDiscountDetailsTrackingProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed-field slot, which executeBindings fills at index 0 with the
    // tracker card image id.
    super(bindingComponent, root, 1
        );
    this.switcherView = (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[0];
    // The view's tag is cleared once it has been mapped.
    this.switcherView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, replacing any pending bits with 0x4. That bit is inside
        // the 0x7 mask executeBindings tests, so the whole layout is bound again.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true after any setter, change callback or invalidateAll until executeBindings sets
        // the flags back to zero.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 31 is accepted, the same id setViewModel notifies with. Any other id returns false
    // and stores nothing, and the cast throws if variable has another type.
    if (31 == variableId) {
      setViewModel((com.valdavik.mobile.android.components.discount.viewmodel.DiscountTrackerProgressItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.valdavik.mobile.android.components.discount.viewmodel.DiscountTrackerProgressItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Example: after a finished pass the flags are 0, and this makes them 0x2. Since 0x2 & 0x7
        // is not zero, the next pass rebinds the switcher.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the only registered observable; every other slot returns false.
            return onChangeDetailsTrackerCardImage((com.dratetec.cardinal.constants.ElementId) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDetailsTrackerCardImage(com.dratetec.cardinal.constants.ElementId DetailsTrackerCardImage, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and reports a change; any other id leaves the flags alone and
    // returns false.
    if (fieldId == 0) {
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
    // Copying and clearing the flags under one lock means a setter that runs during this pass sets
    // fresh bits for the next pass instead of losing them.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.valdavik.mobile.android.components.discount.viewmodel.DiscountTrackerProgressItemViewModel viewModel = mViewModel;
    com.dratetec.cardinal.constants.ElementId viewModelDetailsTrackerCardImageViewModel = null;

    if ((dirtyFlags & 0x7L) != 0) {



        // All three bits lead to the same work, so any change re-reads the image id and rebinds
        // the switcher.
        if ((dirtyFlags & 0x7L) != 0) {
          // read FarmersElementIds.Discount.Details.trackerCardImage
          viewModelDetailsTrackerCardImageViewModel = com.valdavik.mobile.android.constants.FarmersElementIds.Discount.Details.getTrackerCardImage();
        }
        // The id is registered again after each read, so change tracking follows whichever object
        // the getter returned this time and its later changes reach onFieldChange.
        updateRegistration(0, viewModelDetailsTrackerCardImageViewModel);

        if ((dirtyFlags & 0x7L) != 0) {

          // viewModel can be null here, because setViewModel accepts null.
          com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.switcherView, viewModelDetailsTrackerCardImageViewModel, viewModel);
        }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): FarmersElementIds.Discount.Details.trackerCardImage
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
