/*
 * Binds the reward-loser screen. Seven ElementIds read from ElementIds.RewardLoser, paired with
 * the view model, drive shared adapters for the card background, the text views and the OK button.
 * Changes reach mDirtyFlags through two routes: setViewModel, and whole-object notifications from
 * the observed ElementIds routed through onFieldChange. Bits 0x1 to 0x40 track the seven
 * ElementIds in local-field order, 0x80 the view model and 0x100 a full invalidation.
 * executeBindings takes and clears the bits, re-reads and re-registers each ElementId whose mask
 * is hit, and calls the matching adapter for its view.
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
import com.dratetec.cardinal.components.rewards.loser.viewmodel.RewardsLoserViewModel;
import com.dratetec.cardinal.views.textview.CardinalFormattedTextView;

public class RewardLoserFragmentBindingImpl extends RewardLoserFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Root ConstraintLayout taken from bindings[0]; only its tag is touched here.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Text view at index 7 with no public field; executeBindings fills it from the info ElementId.
   */
  @NonNull
  private final CardinalFormattedTextView mboundView7;

  // Bit set of bindings that still have to be executed
  private long mDirtyFlags = -1L;

  public RewardLoserFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns eight views at indices 0 to 7; no included layouts or id-only views are
    // tracked, so both lookup tables are null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private RewardLoserFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 7 is the number of observed ElementIds (local fields 0 to 6), separate from the eight views;
    // each public view's array index comes from mapBindings' numbering, not from argument order.
    super(bindingComponent, root, 7
        , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[3]
        , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[4]
        , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
        , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[5]
        , (com.dratetec.cardinal.views.button.CardinalButton) bindings[6]
        , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[1]
        );
    // All eight tags are cleared so the markers left for mapBindings do not stay on the views.
    this.cardBackground.setTag(null);
    this.cardTitle.setTag(null);
    this.description.setTag(null);
    this.focusedTime.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView7 = (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[7];
    this.mboundView7.setTag(null);
    this.okButton.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Sets the full-invalidation bit so the first pass fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 is part of every mask in executeBindings, so assigning it instead of OR-ing still
        // dirties all seven inputs.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any remaining bit, including the 0x100 set during construction, means executeBindings has
      // not run since the last change.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false, and a value that is not a
    // RewardsLoserViewModel makes the cast throw.
    if (BR.viewModel == variableId) {
      setViewModel((com.dratetec.cardinal.components.rewards.loser.viewmodel.RewardsLoserViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable RewardsLoserViewModel ViewModel) {
    // Bit 0x80 appears in all seven read masks, so a new view model re-reads every ElementId and
    // rebinds every view.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.viewModel);
    // The rebind is scheduled, so several changes before the next frame are applied in one pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The ids match the updateRegistration calls: 0 description, 1 button, 2 info, 3 card
    // background, 4 focused time, 5 title, 6 card title; other ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeRewardLoserRewardLoserDescription((com.dratetec.cardinal.constants.ElementId) object, fieldId);
      case 1 :
        return onChangeRewardLoserRewardLoserButton((com.dratetec.cardinal.constants.ElementId) object, fieldId);
      case 2 :
        return onChangeRewardLoserRewardLoserInfo((com.dratetec.cardinal.constants.ElementId) object, fieldId);
      case 3 :
        return onChangeRewardLoserRewardLoserCardBackground((com.dratetec.cardinal.constants.ElementId) object, fieldId);
      case 4 :
        return onChangeRewardLoserRewardLoserFocusedTime((com.dratetec.cardinal.constants.ElementId) object, fieldId);
      case 5 :
        return onChangeRewardLoserRewardLoserTitle((com.dratetec.cardinal.constants.ElementId) object, fieldId);
      case 6 :
        return onChangeRewardLoserRewardLoserCardTitle((com.dratetec.cardinal.constants.ElementId) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRewardLoserRewardLoserDescription(com.dratetec.cardinal.constants.ElementId RewardLoserRewardLoserDescription, int fieldId) {
    // Reacts only to BR._all, a whole-object change on the ElementId; a named-property
    // notification returns false and leaves the flags as they were. The six handlers below follow
    // the same rule with bits 0x2 through 0x40.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRewardLoserRewardLoserButton(com.dratetec.cardinal.constants.ElementId RewardLoserRewardLoserButton, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRewardLoserRewardLoserInfo(com.dratetec.cardinal.constants.ElementId RewardLoserRewardLoserInfo, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRewardLoserRewardLoserCardBackground(com.dratetec.cardinal.constants.ElementId RewardLoserRewardLoserCardBackground, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRewardLoserRewardLoserFocusedTime(com.dratetec.cardinal.constants.ElementId RewardLoserRewardLoserFocusedTime, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRewardLoserRewardLoserTitle(com.dratetec.cardinal.constants.ElementId RewardLoserRewardLoserTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRewardLoserRewardLoserCardTitle(com.dratetec.cardinal.constants.ElementId RewardLoserRewardLoserCardTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are swapped out under the lock, so a change during the pass sets new bits and
      // requests another rebind instead of being wiped here.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so every adapter in this pass receives the same view model even if setViewModel
    // runs meanwhile.
    com.dratetec.cardinal.components.rewards.loser.viewmodel.RewardsLoserViewModel viewModel = mViewModel;
    com.dratetec.cardinal.constants.ElementId rewardLoserRewardLoserDescription = null;
    com.dratetec.cardinal.constants.ElementId rewardLoserRewardLoserButton = null;
    com.dratetec.cardinal.constants.ElementId rewardLoserRewardLoserInfo = null;
    com.dratetec.cardinal.constants.ElementId rewardLoserRewardLoserTitle = null;
    com.dratetec.cardinal.constants.ElementId rewardLoserRewardLoserFocusedTime = null;
    com.dratetec.cardinal.constants.ElementId rewardLoserRewardLoserCardTitle = null;
    com.dratetec.cardinal.constants.ElementId rewardLoserRewardLoserCardBackground = null;

    // Every read mask is 0x180 plus one field bit, from 0x181 for description up to 0x1c0 for card
    // title; each read shares its mask with the adapter call for its view, so no adapter is handed
    // an ElementId left at null.
    if ((dirtyFlags & 0x181L) != 0) {
      // read RewardLoser.RewardLoserDescription
      rewardLoserRewardLoserDescription = com.dratetec.cardinal.constants.ElementIds.RewardLoser.getRewardLoserDescription();
      // Registers on the ElementId just read as field 0, replacing any earlier registration so
      // later whole-object changes reach onFieldChange.
      updateRegistration(0, rewardLoserRewardLoserDescription);
    }

    if ((dirtyFlags & 0x182L) != 0) {
      // read RewardLoser.RewardLoserButton
      rewardLoserRewardLoserButton = com.dratetec.cardinal.constants.ElementIds.RewardLoser.getRewardLoserButton();
      updateRegistration(1, rewardLoserRewardLoserButton);
    }
    if ((dirtyFlags & 0x184L) != 0) {
      // read RewardLoser.RewardLoserInfo
      rewardLoserRewardLoserInfo = com.dratetec.cardinal.constants.ElementIds.RewardLoser.getRewardLoserInfo();
      updateRegistration(2, rewardLoserRewardLoserInfo);
    }

    if ((dirtyFlags & 0x188L) != 0) {
      // read RewardLoser.RewardLoserCardBackground
      rewardLoserRewardLoserCardBackground = com.dratetec.cardinal.constants.ElementIds.RewardLoser.getRewardLoserCardBackground();
      updateRegistration(3, rewardLoserRewardLoserCardBackground);
    }

    // Example: if only the focused-time ElementId changes, onFieldChange sets 0x10; 0x10 & 0x190
    // is nonzero while 0x10 ANDed with each other mask is 0, so only focusedTime is re-read and
    // rebound.
    if ((dirtyFlags & 0x190L) != 0) {
      // read RewardLoser.RewardLoserFocusedTime
      rewardLoserRewardLoserFocusedTime = com.dratetec.cardinal.constants.ElementIds.RewardLoser.getRewardLoserFocusedTime();
      updateRegistration(4, rewardLoserRewardLoserFocusedTime);
    }

    if ((dirtyFlags & 0x1a0L) != 0) {
      // read RewardLoser.RewardLoserTitle
      rewardLoserRewardLoserTitle = com.dratetec.cardinal.constants.ElementIds.RewardLoser.getRewardLoserTitle();
      updateRegistration(5, rewardLoserRewardLoserTitle);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
      // read RewardLoser.RewardLoserCardTitle
      rewardLoserRewardLoserCardTitle = com.dratetec.cardinal.constants.ElementIds.RewardLoser.getRewardLoserCardTitle();
      updateRegistration(6, rewardLoserRewardLoserCardTitle);
    }

    // Adapter calls run after all reads; each view receives the view model with its own ElementId,
    // and the adapter follows the view type: shape, formatted text, plain text or button.
    if ((dirtyFlags & 0x188L) != 0) {
      com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.cardBackground, rewardLoserRewardLoserCardBackground, viewModel);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
      com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindFormattedText(this.cardTitle, rewardLoserRewardLoserCardTitle, viewModel);
    }
    if ((dirtyFlags & 0x181L) != 0) {
      com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.description, rewardLoserRewardLoserDescription, viewModel);
    }
    if ((dirtyFlags & 0x190L) != 0) {
      com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindFormattedText(this.focusedTime, rewardLoserRewardLoserFocusedTime, viewModel);
    }
    if ((dirtyFlags & 0x184L) != 0) {
      // The view with no public field shows the info ElementId through the formatted-text adapter.
      com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindFormattedText(this.mboundView7, rewardLoserRewardLoserInfo, viewModel);
    }
    if ((dirtyFlags & 0x182L) != 0) {
      com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.okButton, rewardLoserRewardLoserButton, viewModel);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
      com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.title, rewardLoserRewardLoserTitle, viewModel);
    }
  }
}
