/*
 * Binds the header item: bindTrueMobileTextView fills each of the title and description views from
 * an ElementId, read from ElementIds.RewardsRedeem.Header, together with the current view model.
 * Four dirty bits drive the work: 0x1 when the registered title ElementId reports a change, 0x2
 * for the description ElementId, 0x4 from setViewModel, and 0x8 from invalidateAll.
 * executeBindings snapshots and clears the flags under the lock, then rereads and re-registers
 * each ElementId whose mask matches. Change reports from those objects come back through
 * onFieldChange, and a true result there lets the base class schedule another pass.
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
import com.dratetec.cardinal.components.rewards.redeem.viewmodel.RewardsRedeemHeaderViewModel;
import com.dratetec.cardinal.constants.ElementId;
import com.dratetec.cardinal.constants.ElementIds;
import com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public class RewardRedeemHeaderItemBindingImpl extends RewardRedeemHeaderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With neither included layouts nor id-only views to map, the three bindings slots hold
        // just the root and the two text views.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public RewardRedeemHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RewardRedeemHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, matching local field ids 0 for the title ElementId
        // and 1 for the description ElementId registered in executeBindings.
        super(bindingComponent, root, 2
            , (CardinalTextView) bindings[2]
            , (CardinalTextView) bindings[1]
            );
        this.description.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks 0xd and 0xe, so a full invalidate refreshes title
                // and description.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, while a
        // non-null value of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((RewardsRedeemHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RewardsRedeemHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in both masks, so a new view model rebinds both text views even when the
            // ElementIds are unchanged.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls in a row can share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration, 0 for the title ElementId and
        // 1 for the description ElementId; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeComDratetecCardinalConstantsElementIdsRewardsRedeemHeaderTitle((ElementId) object, fieldId);
            case 1 :
                return onChangeComDratetecCardinalConstantsElementIdsRewardsRedeemHeaderDescription((ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsRewardsRedeemHeaderTitle(ElementId ViewModelComDratetecCardinalConstantsElementIdsRewardsRedeemHeaderTitle, int fieldId) {
        // Only a BR._all notification marks the title dirty; a change reported for a single
        // property returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsRewardsRedeemHeaderDescription(ElementId ViewModelComDratetecCardinalConstantsElementIdsRewardsRedeemHeaderDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Same rule for the description, marking bit 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting together under the lock means a flag set by another thread
            // after this point stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RewardsRedeemHeaderViewModel viewModel = mViewModel;
        ElementId elementIdsRewardsRedeemHeaderTitle = null;
        ElementId elementIdsRewardsRedeemHeaderDescription = null;

        // 0xd is 0x1|0x4|0x8: the title is reread on a title change, a new view model or a full
        // invalidate, but not when only the description bit changed. Example: after setViewModel
        // alone the flags are 0x4, and 0x4 & 0xd is 0x4, so the title is rebound.
        if ((dirtyFlags & 0xdL) != 0) {
            // read ElementIds.RewardsRedeem.Header.title
            elementIdsRewardsRedeemHeaderTitle = ElementIds.RewardsRedeem.Header.getTitle();
            // Re-registering at slot 0 moves the observation to whatever ElementId the getter
            // returns now.
            this.updateRegistration(0, elementIdsRewardsRedeemHeaderTitle);
        }
        // 0xe is 0x2|0x4|0x8, the description counterpart; flags of 0x1 alone skip this block.
        if ((dirtyFlags & 0xeL) != 0) {
            // read ElementIds.RewardsRedeem.Header.description
            elementIdsRewardsRedeemHeaderDescription = ElementIds.RewardsRedeem.Header.getDescription();
            this.updateRegistration(1, elementIdsRewardsRedeemHeaderDescription);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Guarded by the same mask as the read above, so the adapter never receives the null
            // left by a skipped read.
            CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.description, elementIdsRewardsRedeemHeaderDescription, viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.title, elementIdsRewardsRedeemHeaderTitle, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
