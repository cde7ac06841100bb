/*
 * Drives the header, description, permission logo, progress bar and resend-invite button of the
 * related-drivers layout from the view model and five ElementId values. Dirty bits 0x1 to 0x10
 * mark each ElementId (tap-to-invite, logo, progress bar, description, header), 0x20 marks the
 * view model and 0x40 marks a full invalidation. setViewModel and onFieldChange set bits and
 * request a rebind. executeBindings then takes and clears the bits, refetches and re-observes each
 * affected ElementId, and hands it with the model to the matching adapter.
 */
package com.dratetec.cardinal.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.components.R;

public class RelatedDriversFragmentBindingImpl extends RelatedDriversFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The recycler is the only view found by id, at index 6. The other views come from binding
    // tags at indices 0 to 5.
    sViewsWithIds.put(R.id.relatedDriversRecyclerView, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * -1 marks all bits dirty until invalidateAll in the constructor replaces it with 0x40.
   */
  private long mDirtyFlags = -1L;

  public RelatedDriversFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the views array size, giving indices 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private RelatedDriversFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 5 observed slots match the five ElementId registrations. The index order differs from the
    // parameter order: logo 1, description 4, header 2, progress bar 3, recycler 6, button 5.
    super(bindingComponent, root, 5
        , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[1]
        , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[4]
        , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
        , (com.dratetec.cardinal.views.progressbar.CardinalProgressBar) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.dratetec.cardinal.views.button.CardinalButton) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Tags are cleared on the root and the five tagged views. The recycler, located by id, is left
    // as it is.
    this.mboundView0.setTag(null);
    this.permissionLogo.setTag(null);
    this.relatedDriversDescription.setTag(null);
    this.relatedDriversHeader.setTag(null);
    this.relatedDriversProgressBar.setTag(null);
    this.resendInvite.setTag(null);
    setRootTag(root);
    // 0x40 appears in all five masks, so the first pass binds every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment suffices, because 0x40 alone selects every branch.
      mDirtyFlags = 0x40L;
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
    // viewModel is the only accepted variable id. Others return false without side effects.
    if (BR.viewModel == variableId) {
      setViewModel((com.dratetec.cardinal.components.relatedDrivers.viewmodel.RelatedDriversViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dratetec.cardinal.components.relatedDrivers.viewmodel.RelatedDriversViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 is part of masks 0x61 through 0x70, so replacing the model rebinds all five views.
      mDirtyFlags |= 0x20L;
    }
    // Tells observers of this binding that viewModel changed. requestRebind then schedules the
    // view refresh.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers follow the updateRegistration calls in executeBindings. An unknown slot returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeRelatedDriversTapToInvite((com.dratetec.cardinal.constants.ElementId) object, fieldId);
      case 1 :
        return onChangeRelatedDriversAuthenticationLogo((com.dratetec.cardinal.constants.ElementId) object, fieldId);
      case 2 :
        return onChangeRelatedDriversRelatedDriversProgressBar((com.dratetec.cardinal.constants.ElementId) object, fieldId);
      case 3 :
        return onChangeRelatedDriversRelatedDriversDescription((com.dratetec.cardinal.constants.ElementId) object, fieldId);
      case 4 :
        return onChangeRelatedDriversRelatedDriversHeader((com.dratetec.cardinal.constants.ElementId) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRelatedDriversTapToInvite(com.dratetec.cardinal.constants.ElementId RelatedDriversTapToInvite, int fieldId) {
    // Only a whole-object change (BR._all) counts. It sets 0x1, which only mask 0x61 includes, so
    // just the button rebinds.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRelatedDriversAuthenticationLogo(com.dratetec.cardinal.constants.ElementId RelatedDriversAuthenticationLogo, int fieldId) {
    // Sets 0x2, selected only by 0x62, so only the permission logo rebinds.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRelatedDriversRelatedDriversProgressBar(com.dratetec.cardinal.constants.ElementId RelatedDriversRelatedDriversProgressBar, int fieldId) {
    // Sets 0x4, selected only by 0x64, so only the progress bar rebinds.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRelatedDriversRelatedDriversDescription(com.dratetec.cardinal.constants.ElementId RelatedDriversRelatedDriversDescription, int fieldId) {
    // Sets 0x8, selected only by 0x68, so only the description rebinds.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRelatedDriversRelatedDriversHeader(com.dratetec.cardinal.constants.ElementId RelatedDriversRelatedDriversHeader, int fieldId) {
    // Sets 0x10, selected only by 0x70, so only the header rebinds.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are swapped out under the lock, so a change during this pass leaves bits set for the
      // next one.
      mDirtyFlags = 0;
    }
    com.dratetec.cardinal.components.relatedDrivers.viewmodel.RelatedDriversViewModel viewModel = mViewModel;
    com.dratetec.cardinal.constants.ElementId relatedDriversTapToInvite = null;
    com.dratetec.cardinal.constants.ElementId relatedDriversAuthenticationLogo = null;
    com.dratetec.cardinal.constants.ElementId relatedDriversRelatedDriversProgressBar = null;
    com.dratetec.cardinal.constants.ElementId relatedDriversRelatedDriversDescription = null;
    com.dratetec.cardinal.constants.ElementId relatedDriversRelatedDriversHeader = null;

    // 0x61 is 0x40 plus 0x20 plus 0x1. For example, a header change (0x10) skips this fetch.
    if ((dirtyFlags & 0x61L) != 0) {
        relatedDriversTapToInvite = com.dratetec.cardinal.constants.ElementIds.RelatedDrivers.getTapToInvite();
        // Re-observes the current object in slot 0, routing its later changes to onFieldChange
        // case 0.
        updateRegistration(0, relatedDriversTapToInvite);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        relatedDriversAuthenticationLogo = com.dratetec.cardinal.constants.ElementIds.RelatedDrivers.getAuthenticationLogo();
        updateRegistration(1, relatedDriversAuthenticationLogo);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        relatedDriversRelatedDriversProgressBar = com.dratetec.cardinal.constants.ElementIds.RelatedDrivers.getRelatedDriversProgressBar();
        updateRegistration(2, relatedDriversRelatedDriversProgressBar);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        relatedDriversRelatedDriversDescription = com.dratetec.cardinal.constants.ElementIds.RelatedDrivers.getRelatedDriversDescription();
        updateRegistration(3, relatedDriversRelatedDriversDescription);
    }
    if ((dirtyFlags & 0x70L) != 0) {
        relatedDriversRelatedDriversHeader = com.dratetec.cardinal.constants.ElementIds.RelatedDrivers.getRelatedDriversHeader();
        updateRegistration(4, relatedDriversRelatedDriversHeader);
    }

    // Each adapter call reuses its fetch mask, so it always receives the value just read. The
    // recycler list gets no binding here.
    if ((dirtyFlags & 0x62L) != 0) {
        com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.permissionLogo, relatedDriversAuthenticationLogo, viewModel);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.relatedDriversDescription, relatedDriversRelatedDriversDescription, viewModel);
    }
    if ((dirtyFlags & 0x70L) != 0) {
        com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.relatedDriversHeader, relatedDriversRelatedDriversHeader, viewModel);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        com.dratetec.cardinal.utils.binding.CardinalProgressBarBindingAdaptersKt.bindTrueMobileProgressBar(this.relatedDriversProgressBar, relatedDriversRelatedDriversProgressBar, viewModel);
    }
    // The button binds last, but each block depends only on its own mask, so reordering the blocks
    // would not change the result.
    if ((dirtyFlags & 0x61L) != 0) {
        com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.resendInvite, relatedDriversTapToInvite, viewModel);
    }
  }
}
