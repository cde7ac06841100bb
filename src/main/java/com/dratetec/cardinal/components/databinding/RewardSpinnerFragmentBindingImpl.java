/*
 * Binds the reward spinner screen: title, description and tap-to-spin text plus the background,
 * shadow and indicator images, each driven by an ElementId from ElementIds.RewardsSpinner together
 * with the RewardsSpinnerViewModel. setViewModel, ElementId changes and invalidateAll set bits in
 * mDirtyFlags under the object lock and request a rebind; executeBindings takes and clears the
 * bits and updates only the views whose mask matches. Bits 0x1 to 0x20 are the six ElementIds in
 * local field order 0 to 5, 0x40 the view model and 0x80 a full refresh.
 */
package com.dratetec.cardinal.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.components.rewards.spinner.viewmodel.RewardsSpinnerViewModel;
import com.dratetec.cardinal.constants.ElementId;

public class RewardSpinnerFragmentBindingImpl extends RewardSpinnerFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * All bits set at construction; the invalidateAll call in the constructor replaces this with
     * 0x80.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RewardSpinnerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven tagged views, indices 0 to 6, while the super call below declares six observed
        // fields, one per ElementId.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RewardSpinnerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the base constructor order, title is bindings[1], description [2], tapToSpin
        // [3], spinnerBackground [4], spinnerShadow [5] and spinnerIndicator [6].
        super(bindingComponent, root, 6
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[4]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[6]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[5]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[3]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[1]
            );
        // Clears the tags mapBindings used to find each view; setRootTag then links the root to
        // this binding.
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinnerBackground.setTag(null);
        this.spinnerIndicator.setTag(null);
        this.spinnerShadow.setTag(null);
        this.tapToSpin.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask, so this single bit refreshes all six views.
                mDirtyFlags = 0x80L;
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

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RewardsSpinnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RewardsSpinnerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is also in every mask because each adapter reads the view model, so a new one
            // rebinds all six views and refetches all six ids.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 title, 1 description, 2 shadow, 3
        // background, 4 tap-to-spin, 5 indicator.
        switch (localFieldId) {
            case 0 :
                return onChangeRewardsSpinnerRewardSpinnerTitle((ElementId) object, fieldId);
            case 1 :
                return onChangeRewardsSpinnerRewardSpinnerDescription((ElementId) object, fieldId);
            case 2 :
                return onChangeRewardsSpinnerRewardSpinnerShadow((ElementId) object, fieldId);
            case 3 :
                return onChangeRewardsSpinnerRewardSpinnerBackground((ElementId) object, fieldId);
            case 4 :
                return onChangeRewardsSpinnerRewardSpinnerTapToSpin((ElementId) object, fieldId);
            case 5 :
                return onChangeRewardsSpinnerRewardSpinnerIndicator((ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRewardsSpinnerRewardSpinnerTitle(ElementId object, int fieldId) {
        // Only a BR._all notification dirties the title; other field ids return false and cause no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardsSpinnerRewardSpinnerDescription(ElementId object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardsSpinnerRewardSpinnerShadow(ElementId object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardsSpinnerRewardSpinnerBackground(ElementId object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardsSpinnerRewardSpinnerTapToSpin(ElementId object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardsSpinnerRewardSpinnerIndicator(ElementId object, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change made during this pass sets new bits
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratetec.cardinal.components.rewards.spinner.viewmodel.RewardsSpinnerViewModel viewModel = mViewModel;
        com.dratetec.cardinal.constants.ElementId rewardSpinnerTitle0 = null;
        com.dratetec.cardinal.constants.ElementId rewardSpinnerDescription1 = null;
        com.dratetec.cardinal.constants.ElementId rewardSpinnerShadow2 = null;
        com.dratetec.cardinal.constants.ElementId rewardSpinnerBackground3 = null;
        com.dratetec.cardinal.constants.ElementId rewardSpinnerTapToSpin4 = null;
        com.dratetec.cardinal.constants.ElementId rewardSpinnerIndicator5 = null;

        // Example: a BR._all change on the shadow id sets 0x4; dirtyFlags 0x4 passes only the 0xc4
        // test, so just the shadow id is refetched and re-registered and only spinnerShadow is
        // rebound.
        if ((dirtyFlags & 0xc1L) != 0) {
                rewardSpinnerTitle0 = com.dratetec.cardinal.constants.ElementIds.RewardsSpinner.getRewardSpinnerTitle();
                // Registration moves slot 0's listener to the id just returned, so if the getter
                // yields a different object it replaces the one observed before.
                updateRegistration(0, rewardSpinnerTitle0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                rewardSpinnerDescription1 = com.dratetec.cardinal.constants.ElementIds.RewardsSpinner.getRewardSpinnerDescription();
                updateRegistration(1, rewardSpinnerDescription1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                rewardSpinnerShadow2 = com.dratetec.cardinal.constants.ElementIds.RewardsSpinner.getRewardSpinnerShadow();
                updateRegistration(2, rewardSpinnerShadow2);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                rewardSpinnerBackground3 = com.dratetec.cardinal.constants.ElementIds.RewardsSpinner.getRewardSpinnerBackground();
                updateRegistration(3, rewardSpinnerBackground3);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                rewardSpinnerTapToSpin4 = com.dratetec.cardinal.constants.ElementIds.RewardsSpinner.getRewardSpinnerTapToSpin();
                updateRegistration(4, rewardSpinnerTapToSpin4);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                rewardSpinnerIndicator5 = com.dratetec.cardinal.constants.ElementIds.RewardsSpinner.getRewardSpinnerIndicator();
                updateRegistration(5, rewardSpinnerIndicator5);
        }

        // Each adapter call reuses its getter's mask, so the id it receives was fetched in this
        // same pass and is never one of the null defaults above.
        if ((dirtyFlags & 0xc2L) != 0) {
                com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.description, rewardSpinnerDescription1, viewModel);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                // Image views use the image-view adapter and text views the text-view adapter;
                // both take the view, its ElementId and the view model.
                com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.spinnerBackground, rewardSpinnerBackground3, viewModel);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.spinnerIndicator, rewardSpinnerIndicator5, viewModel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.spinnerShadow, rewardSpinnerShadow2, viewModel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.tapToSpin, rewardSpinnerTapToSpin4, viewModel);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.title, rewardSpinnerTitle0, viewModel);
        }
    }
}
