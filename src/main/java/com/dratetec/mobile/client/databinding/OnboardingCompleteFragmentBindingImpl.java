/*
 * Feeds three observed element ids and the view model to the onboarding-complete views. Bits 0x1,
 * 0x2 and 0x4 of a long dirty mask belong to the logo, details and headline slots, 0x8 to the view
 * model and 0x10 to a full invalidation. Setters and change callbacks set bits. executeBindings
 * takes and clears the mask, re-reads each element id whose mask matches, re-registers it for
 * changes, then calls the image, formatted text or text adapter for it.
 */
package com.dratetec.mobile.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.constants.ElementId;

public class OnboardingCompleteFragmentBindingImpl extends OnboardingCompleteFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // With no id-only views, mapBindings fills four slots: 0 is the root layout and 1 to 3 are the
    // bound views.
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x10.
   */
  private long mDirtyFlags = -1L;

  public OnboardingCompleteFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private OnboardingCompleteFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index order follows the layout: 3 is the details text, 2 the headline and 1 the logo.
    super(bindingComponent, root, 3
        , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[3]
        , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
        , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.onBoardingCompleteAllSetDetails.setTag(null);
    this.onBoardingCompleteAllSetText.setTag(null);
    this.onBoardingCompleteLogo.setTag(null);
    setRootTag(root);
    // Triggers the first full bind; until executeBindings runs, hasPendingBindings stays true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is in every mask in executeBindings, so this bit alone rebinds all three views.
        mDirtyFlags = 0x10L;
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
    // Only id 31 is handled here, and it maps to setViewModel; any other id returns false with no
    // change.
    if (31 == variableId) {
        setViewModel((com.dratetec.cardinal.base.viewmodel.ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dratetec.cardinal.base.viewmodel.ViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 appears in all three masks, so a new view model, or null, rebinds every view.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls: slot 0 (logo) sets 0x1, slot 1 (details)
    // sets 0x2 and slot 2 (headline) sets 0x4; other slots return false.
    switch (localFieldId) {
      case 0: {
        return onChangeOnBoardingCompleteLogo((ElementId) object, fieldId);
      }
      case 1: {
        return onChangeOnBoardingCompleteAllSetDetails((ElementId) object, fieldId);
      }
      case 2: {
        return onChangeOnBoardingCompleteAllSetText((ElementId) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeOnBoardingCompleteLogo(
      ElementId elementId,
      int fieldId) {
    // Only field id 0, a whole-object change, marks the slot dirty and returns true so the library
    // schedules a rebind.
    if (fieldId == 0) {
        synchronized(this) {
              mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeOnBoardingCompleteAllSetDetails(
      ElementId elementId,
      int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
              mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeOnBoardingCompleteAllSetText(
      ElementId elementId,
      int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
              mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so changes made during binding set new bits for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dratetec.cardinal.base.viewmodel.ViewModel viewModel = mViewModel;
    com.dratetec.cardinal.constants.ElementId onBoardingCompleteLogo = null;
    com.dratetec.cardinal.constants.ElementId onBoardingCompleteAllSetDetails = null;
    com.dratetec.cardinal.constants.ElementId onBoardingCompleteAllSetText = null;

    // Mask 0x19 = 0x10 | 0x8 | 0x1: a full invalidation, a new view model or a logo change.
    // Example: a details change alone leaves 0x2, which matches only 0x1a, so only the details
    // text is re-read and rebound.
    if ((dirtyFlags & 0x19L) != 0) {
      // read OnBoardingComplete.Logo
      onBoardingCompleteLogo = com.valdavik.mobile.android.constants.FarmersElementIds.OnBoardingComplete.getLogo();
      // Moves the slot 0 listener to the object just read, so later changes on it reach
      // onFieldChange.
      updateRegistration(0, onBoardingCompleteLogo);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // read OnBoardingComplete.AllSetDetails
      onBoardingCompleteAllSetDetails = com.valdavik.mobile.android.constants.FarmersElementIds.OnBoardingComplete.getAllSetDetails();
      updateRegistration(1, onBoardingCompleteAllSetDetails);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // read OnBoardingComplete.AllSetText
      onBoardingCompleteAllSetText = com.valdavik.mobile.android.constants.FarmersElementIds.OnBoardingComplete.getAllSetText();
      updateRegistration(2, onBoardingCompleteAllSetText);
    }
    // Each adapter uses the same mask as its read, so it receives only a freshly read element id,
    // never the initial null.
    if ((dirtyFlags & 0x1aL) != 0) {
      com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindFormattedText(this.onBoardingCompleteAllSetDetails, onBoardingCompleteAllSetDetails, viewModel);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.onBoardingCompleteAllSetText, onBoardingCompleteAllSetText, viewModel);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.onBoardingCompleteLogo, onBoardingCompleteLogo, viewModel);
    }
  }
}
