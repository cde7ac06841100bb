/*
 * Binds one reward-list row. The root shape and both text views are styled through shared adapter
 * functions, using three ElementIds from ElementIds.RewardDetails together with the row's view
 * model and winner item. Each input change sets a bit in mDirtyFlags under the instance lock and
 * requests a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose inputs changed. Bits 0x1, 0x2 and 0x4 track the name, background and amount
 * ElementIds, 0x8 the winner item, 0x10 the view model, and 0x20 a full invalidation.
 */
package com.dratetec.cardinal.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.components.rewards.model.RewardWinnerItem;
import com.dratetec.cardinal.components.rewards.rewarddetails.viewmodel.RewardListItemViewModel;
import com.dratetec.cardinal.views.shape.CardinalShape;

public class RewardListItemViewHolderBindingImpl extends RewardListItemViewHolderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Root CardinalShape taken from bindings[0]; it has no public field, and only the background
   * binding styles it.
   */
  @NonNull
  private final CardinalShape mboundView0;

  // Bit set of bindings that still have to be executed
  private long mDirtyFlags = -1L;

  public RewardListItemViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and returns three views indexed by the numbers assigned in the
    // layout; no included layouts or id-only views are tracked, so both tables are null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RewardListItemViewHolderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the count of observed local fields (ElementIds 0 to 2), not the view count;
    // bindings[2] becomes winnerAmount and bindings[1] winnerName.
    super(bindingComponent, root, 3
        , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[2]
        , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[1]
        );
    this.mboundView0 = (com.dratetec.cardinal.views.shape.CardinalShape) bindings[0];
    // Clearing the tags removes the markers mapBindings used to find these views, and setRootTag
    // lets the binding be looked up again from root.
    this.mboundView0.setTag(null);
    this.winnerAmount.setTag(null);
    this.winnerName.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills all three views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x20 is part of every mask in executeBindings, so this bit
        // alone forces every read and every adapter call.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id returns false and changes nothing; a value of the wrong type makes the cast
    // throw ClassCastException.
    if (BR.winnerItem == variableId) {
      setWinnerItem((com.dratetec.cardinal.components.rewards.model.RewardWinnerItem) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.dratetec.cardinal.components.rewards.rewarddetails.viewmodel.RewardListItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setWinnerItem(@Nullable RewardWinnerItem WinnerItem) {
    // Only the flag update is synchronized; executeBindings copies the field after taking the
    // flags, so it sees this value on the next pass.
    this.mWinnerItem = WinnerItem;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    // Notifies observers of the binding itself, then schedules executeBindings rather than running
    // it, so several setter calls before the next frame share one pass.
    notifyPropertyChanged(BR.winnerItem);
    super.requestRebind();
  }

  public void setViewModel(@Nullable RewardListItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateRegistration; any id outside 0 to 2 is ignored and
    // returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeRewardDetailsWinnerName((com.dratetec.cardinal.constants.ElementId) object, fieldId);
      case 1 :
        return onChangeRewardDetailsWinnersItemBackground((com.dratetec.cardinal.constants.ElementId) object, fieldId);
      case 2 :
        return onChangeRewardDetailsWinnerAmount((com.dratetec.cardinal.constants.ElementId) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRewardDetailsWinnerName(com.dratetec.cardinal.constants.ElementId RewardDetailsWinnerName, int fieldId) {
    // Only whole-object notifications, reported as BR._all, mark the view dirty; a named-property
    // notification returns false and triggers no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRewardDetailsWinnersItemBackground(com.dratetec.cardinal.constants.ElementId RewardDetailsWinnersItemBackground, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRewardDetailsWinnerAmount(com.dratetec.cardinal.constants.ElementId RewardDetailsWinnerAmount, int fieldId) {
    if (fieldId == BR._all) {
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
    synchronized(this) {
      // Taking and clearing the flags under one lock means a change that arrives mid-pass sets
      // fresh bits and gets its own rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dratetec.cardinal.components.rewards.model.RewardWinnerItem winnerItem = mWinnerItem;
    com.dratetec.cardinal.components.rewards.rewarddetails.viewmodel.RewardListItemViewModel viewModel = mViewModel;
    com.dratetec.cardinal.constants.ElementId rewardDetailsWinnerAmount = null;
    com.dratetec.cardinal.constants.ElementId rewardDetailsWinnersItemBackground = null;
    com.dratetec.cardinal.constants.ElementId rewardDetailsWinnerName = null;

    // 0x39 is invalidate-all, view model, winner item or the name ElementId; the winnerName
    // adapter call uses the same mask, so it never receives the null default.
    if ((dirtyFlags & 0x39L) != 0) {
      // read ElementIds.RewardDetails.WinnerName
      rewardDetailsWinnerName = com.dratetec.cardinal.constants.ElementIds.RewardDetails.getWinnerName();
      // Re-registers this binding on the current ElementId as field 0, dropping any listener held
      // on an earlier instance.
      updateRegistration(0, rewardDetailsWinnerName);
    }

    // 0x32 leaves out the winner-item bit because the background binding does not take winnerItem:
    // setWinnerItem sets only 0x8, and 0x8 & 0x32 is 0, so the shape is not restyled.
    if ((dirtyFlags & 0x32L) != 0) {
      // read ElementIds.RewardDetails.WinnersItemBackground
      rewardDetailsWinnersItemBackground = com.dratetec.cardinal.constants.ElementIds.RewardDetails.getWinnersItemBackground();
      updateRegistration(1, rewardDetailsWinnersItemBackground);
    }

    // 0x3c covers invalidate-all, view model, winner item and the amount ElementId.
    if ((dirtyFlags & 0x3cL) != 0) {
      // read ElementIds.RewardDetails.WinnerAmount
      rewardDetailsWinnerAmount = com.dratetec.cardinal.constants.ElementIds.RewardDetails.getWinnerAmount();
      updateRegistration(2, rewardDetailsWinnerAmount);
    }

    if ((dirtyFlags & 0x32L) != 0) {
      com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.mboundView0, rewardDetailsWinnersItemBackground, viewModel);
    }
    if ((dirtyFlags & 0x3cL) != 0) {
      // One adapter serves both text views; the ElementId passed in is what separates the amount
      // view from the name view.
      com.dratetec.cardinal.components.rewards.rewarddetails.adapter.RewardBindingAdapterKt.bindWinnerItem(this.winnerAmount, rewardDetailsWinnerAmount, viewModel, winnerItem);
    }
    if ((dirtyFlags & 0x39L) != 0) {
      com.dratetec.cardinal.components.rewards.rewarddetails.adapter.RewardBindingAdapterKt.bindWinnerItem(this.winnerName, rewardDetailsWinnerName, viewModel, winnerItem);
    }
  }
}
