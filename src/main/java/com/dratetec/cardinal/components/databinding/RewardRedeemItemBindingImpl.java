/*
 * Binds one reward redeem item row: a shape background, title, price, currency, info text and
 * redeem button, filled from a RedeemItem, a RewardsRedeemItemViewModel and six ElementId values
 * fetched from ElementIds.RewardsRedeem.RedeemItem. Setters, ElementId change callbacks and
 * invalidateAll set bits in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose mask matches.
 * Bits 0x1 to 0x20 stand for the six ElementIds in local field order 0 to 5, 0x40 for the item,
 * 0x80 for the view model and 0x100 for a full refresh.
 */
package com.dratetec.cardinal.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.components.rewards.redeem.model.RedeemItem;
import com.dratetec.cardinal.components.rewards.redeem.viewmodel.RewardsRedeemItemViewModel;
import com.dratetec.cardinal.constants.ElementId;

public class RewardRedeemItemBindingImpl extends RewardRedeemItemBinding  {

    /**
     * Null tells mapBindings there are no included layouts and no extra id-only views to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 0x100
     * before the first binding pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final com.dratetec.cardinal.views.shape.CardinalShape mboundView0;
    @NonNull
    private final com.dratetec.cardinal.views.textview.CardinalTextView mboundView5;

    public RewardRedeemItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the number of tagged views mapBindings collects into the array, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RewardRedeemItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 6 is the count of observed local fields, the six ElementIds registered in
        // executeBindings, not the view count; each cast throws ClassCastException if the view at
        // that index has another type.
        super(bindingComponent, root, 6
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[3]
            , (com.dratetec.cardinal.views.button.CardinalButton) bindings[4]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[1]
            );
        // Clears the tags mapBindings used to find the views; setRootTag then links the root to
        // this binding.
        this.currency.setTag(null);
        this.mboundView0 = (com.dratetec.cardinal.views.shape.CardinalShape) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.price.setTag(null);
        this.redeemButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x100 is in every mask in executeBindings, so this one bit
        // already makes each view rebind and any older bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist, so only this object's own flags decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than redeemItem or viewModel and changes nothing; a value of
     * the wrong type for a matched id throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.redeemItem == variableId) {
            setRedeemItem((RedeemItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((RewardsRedeemItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRedeemItem(@Nullable RedeemItem RedeemItem) {
        this.mRedeemItem = RedeemItem;
        // 0x40 is in the button, price and title masks only, so a new item rebinds those three
        // views while currency, background and info are skipped.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners on this binding that the variable changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.redeemItem);
        super.requestRebind();
    }
    public void setViewModel(@Nullable RewardsRedeemItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in all six masks, because every adapter call takes the view model.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, slot 0 being
        // the button id through slot 5 the title id; an unknown slot returns false and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeComDratetecCardinalConstantsElementIdsRewardsRedeemRedeemItemRewardRedeemButton((ElementId) object, fieldId);
            case 1 :
                return onChangeComDratetecCardinalConstantsElementIdsRewardsRedeemRedeemItemRewardRedeemPrice((ElementId) object, fieldId);
            case 2 :
                return onChangeComDratetecCardinalConstantsElementIdsRewardsRedeemRedeemItemRewardRedeemCurrency((ElementId) object, fieldId);
            case 3 :
                return onChangeComDratetecCardinalConstantsElementIdsRewardsRedeemRedeemItemRewardRedeemBackground((ElementId) object, fieldId);
            case 4 :
                return onChangeComDratetecCardinalConstantsElementIdsRewardsRedeemRedeemItemRewardRedeemInfo((ElementId) object, fieldId);
            case 5 :
                return onChangeComDratetecCardinalConstantsElementIdsRewardsRedeemRedeemItemRewardRedeemTitle((ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsRewardsRedeemRedeemItemRewardRedeemButton(ElementId object, int fieldId) {
        // Only a change reported for BR._all marks the button dirty; a change to a single property
        // returns false, so no rebind is scheduled for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsRewardsRedeemRedeemItemRewardRedeemPrice(ElementId object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsRewardsRedeemRedeemItemRewardRedeemCurrency(ElementId object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsRewardsRedeemRedeemItemRewardRedeemBackground(ElementId object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsRewardsRedeemRedeemItemRewardRedeemInfo(ElementId object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsRewardsRedeemRedeemItemRewardRedeemTitle(ElementId object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter or field change arriving while
        // views are being updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratetec.cardinal.components.rewards.redeem.model.RedeemItem redeemItem = mRedeemItem;
        com.dratetec.cardinal.components.rewards.redeem.viewmodel.RewardsRedeemItemViewModel viewModel = mViewModel;
        // Each id stays null unless its mask matches, and each adapter call below uses the same
        // mask as its getter, so no adapter receives one of these nulls.
        com.dratetec.cardinal.constants.ElementId rewardRedeemButton = null;
        com.dratetec.cardinal.constants.ElementId rewardRedeemPrice = null;
        com.dratetec.cardinal.constants.ElementId rewardRedeemCurrency = null;
        com.dratetec.cardinal.constants.ElementId rewardRedeemBackground = null;
        com.dratetec.cardinal.constants.ElementId rewardRedeemInfo = null;
        com.dratetec.cardinal.constants.ElementId rewardRedeemTitle = null;

        // 0x1c1 is the button bit 0x1 plus item 0x40, view model 0x80 and full refresh 0x100.
        // Example: setRedeemItem alone leaves dirtyFlags at 0x40, which passes this test but fails
        // 0x184, so the button id is refetched while currency is skipped.
        if ((dirtyFlags & 0x1c1L) != 0) {
                rewardRedeemButton = com.dratetec.cardinal.constants.ElementIds.RewardsRedeem.RedeemItem.getRewardRedeemButton();
                // Re-registers slot 0 on the id just fetched, so later changes on it reach
                // onFieldChange as localFieldId 0.
                updateRegistration(0, rewardRedeemButton);
        }
        if ((dirtyFlags & 0x1c2L) != 0) {
                rewardRedeemPrice = com.dratetec.cardinal.constants.ElementIds.RewardsRedeem.RedeemItem.getRewardRedeemPrice();
                updateRegistration(1, rewardRedeemPrice);
        }
        // 0x184 has no 0x40 bit, since the currency, background and info bindings do not take the
        // RedeemItem.
        if ((dirtyFlags & 0x184L) != 0) {
                rewardRedeemCurrency = com.dratetec.cardinal.constants.ElementIds.RewardsRedeem.RedeemItem.getRewardRedeemCurrency();
                updateRegistration(2, rewardRedeemCurrency);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                rewardRedeemBackground = com.dratetec.cardinal.constants.ElementIds.RewardsRedeem.RedeemItem.getRewardRedeemBackground();
                updateRegistration(3, rewardRedeemBackground);
        }
        if ((dirtyFlags & 0x190L) != 0) {
                rewardRedeemInfo = com.dratetec.cardinal.constants.ElementIds.RewardsRedeem.RedeemItem.getRewardRedeemInfo();
                updateRegistration(4, rewardRedeemInfo);
        }
        if ((dirtyFlags & 0x1e0L) != 0) {
                rewardRedeemTitle = com.dratetec.cardinal.constants.ElementIds.RewardsRedeem.RedeemItem.getRewardRedeemTitle();
                updateRegistration(5, rewardRedeemTitle);
        }

        if ((dirtyFlags & 0x184L) != 0) {
                com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.currency, rewardRedeemCurrency, viewModel);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.mboundView0, rewardRedeemBackground, viewModel);
        }
        if ((dirtyFlags & 0x190L) != 0) {
                com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.mboundView5, rewardRedeemInfo, viewModel);
        }
        if ((dirtyFlags & 0x1c2L) != 0) {
                // Price and title share one adapter and differ only in the view and ElementId
                // passed; the button goes through bindRedeemItemButtons with the same view model
                // and item.
                com.dratetec.cardinal.components.rewards.redeem.binding.RedeemBindingKt.bindRedeemItemTexts(this.price, rewardRedeemPrice, viewModel, redeemItem);
        }
        if ((dirtyFlags & 0x1c1L) != 0) {
                com.dratetec.cardinal.components.rewards.redeem.binding.RedeemBindingKt.bindRedeemItemButtons(this.redeemButton, rewardRedeemButton, viewModel, redeemItem);
        }
        if ((dirtyFlags & 0x1e0L) != 0) {
                com.dratetec.cardinal.components.rewards.redeem.binding.RedeemBindingKt.bindRedeemItemTexts(this.title, rewardRedeemTitle, viewModel, redeemItem);
        }
    }
}
