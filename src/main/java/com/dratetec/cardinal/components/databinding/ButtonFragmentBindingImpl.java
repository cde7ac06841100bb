/*
 * Binds the button_fragment layout's one CardinalButton from the ElementId that
 * ElementIds.getButton returns and from the view model. Setting the view model, or a change of the
 * registered ElementId, sets a dirty bit and requests a rebind. executeBindings clears the flags
 * and, if any bit was set, re-reads the id, re-registers it and calls bindTrueMobileButton.
 */
package com.dratetec.cardinal.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.base.viewmodel.ViewModel;
import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.constants.ElementId;
import com.dratetec.cardinal.constants.ElementIds;
import com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt;
import com.dratetec.cardinal.views.button.CardinalButton;

/**
 * Dirty bits: 0x1 button ElementId, 0x2 viewModel, 0x4 everything.
 */
public class ButtonFragmentBindingImpl extends ButtonFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ViewGroup mboundView0;

  private long mDirtyFlags = -1L;

  public ButtonFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 slots: 0 root, 1 button.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ButtonFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: slot 0 holds the button ElementId that executeBindings registers.
    super(bindingComponent, root, 1, (CardinalButton) bindings[1]);
    this.mboundView0 = (ViewGroup) bindings[0];
    this.mboundView0.setTag(null);
    this.buttonFragmentCardinalButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x4 is inside the 0x7 mask, so the first pass binds the button.
        mDirtyFlags = 0x4L;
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
    this.mViewModel = ViewModel;
    synchronized (this) {
      // The view model is not registered, so changes inside it do not rebind; only a new
      // assignment sets 0x2.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the button ElementId; only a change of all its properties rebinds.
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ViewModel viewModel = mViewModel;
    ElementId button = null;

    // 0x7 covers all three bits, so any dirty bit rebinds the button. For example, setting only
    // the view model gives 0x2 & 0x7 = 0x2, and the id is read again as well.
    if ((dirtyFlags & 0x7L) != 0) {
          button = ElementIds.getButton();
          // Moves the listener on local field 0 to the id just read, so a later change to it sets
          // 0x1 through onFieldChange.
          updateRegistration(0, button);
          CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.buttonFragmentCardinalButton, button, viewModel);
    }
  }
}
