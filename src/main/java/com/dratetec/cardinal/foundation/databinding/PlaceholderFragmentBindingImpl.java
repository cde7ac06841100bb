/*
 * Changes are tracked with dirty flags. setViewModel, a change to the observed ElementId, or
 * invalidateAll sets a bit and requests a rebind. executeBindings later takes and clears the bits
 * under the lock and then applies the text. The constructor maps the two views, clears the tags
 * the mapper read, and invalidates everything so the first pass binds.
 */
package com.dratetec.cardinal.foundation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.base.viewmodel.ViewModel;
import com.dratetec.cardinal.constants.ElementId;
import com.dratetec.cardinal.constants.ElementIds;
import com.dratetec.cardinal.foundation.BR;
import com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt;
import com.dratetec.cardinal.views.textview.CardinalTextView;

/**
 * Binds the placeholder text to the "placeholder" element of the view model. Dirty bits: 0x1 the
 * placeholder ElementId, 0x2 viewModel, 0x4 everything.
 */
public class PlaceholderFragmentBindingImpl extends PlaceholderFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final View mboundView0;

  /**
   * -1 sets every bit, so hasPendingBindings is true from the start. invalidateAll in the
   * constructor then sets the flags to 0x4.
   */
  private long mDirtyFlags = -1L;

  public PlaceholderFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 slots: 0 root, 1 placeholder text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private PlaceholderFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, index 0, which holds the observed placeholder ElementId.
    super(bindingComponent, root, 1, (CardinalTextView) bindings[1]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    this.placeholderFragmentCardinalTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Assigns instead of ORing, because 0x4 alone already means rebind everything.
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
      // A variable of the wrong type throws ClassCastException here. Any id other than viewModel
      // returns false.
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
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
    // executeBindings.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the placeholder ElementId; only a change of all its properties rebinds.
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
        // The flags are cleared under the lock, so a change that arrives during binding sets fresh
        // bits for the next pass.
        mDirtyFlags = 0;
    }
    ViewModel viewModel = mViewModel;
    ElementId placeholder = null;

    // The placeholder also stands in for unknown bindings, whose callers may never set a view
    // model; the text is bound once one is set.
    if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
          // Example: setViewModel sets flag 0x2, and 0x2 & 0x7 is non-zero, so with a view model
          // present the text binds. Without a view model nothing is bound.
          placeholder = ElementIds.TodoAndPlaceholderResources.getPlaceholderResource();
          // Observes the ElementId in slot 0, so onFieldChange sets 0x1 when it changes.
          updateRegistration(0, placeholder);
          CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.placeholderFragmentCardinalTextView, placeholder, viewModel);
    }
  }
}
