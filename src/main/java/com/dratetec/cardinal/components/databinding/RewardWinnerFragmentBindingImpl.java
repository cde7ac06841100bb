/*
 * Binds the reward-winner screen. The constructor collects nine views from the inflated layout.
 * executeBindings then passes eight ElementId values, read from ElementIds.RewardWinner, to
 * per-view binding adapters along with the current RewardsWinnerViewModel. One long bit mask,
 * mDirtyFlags, records what must be refreshed: bits 0 to 7 each mark one ElementId slot, bit 8
 * marks a new view model and bit 9 a full invalidation. setViewModel, invalidateAll and the change
 * handlers only set bits and request a rebind. executeBindings later takes and clears the mask and
 * reruns only the adapters whose bits are set.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.components.rewards.winner.viewmodel.RewardsWinnerViewModel;

/**
 * The views are collected once in the constructor and reused on every rebind.
 */
public class RewardWinnerFragmentBindingImpl extends RewardWinnerFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout has no included layouts and no id-only views, so
        // mapBindings locates the nine views by their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout at index 0; no public field exposes it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Button at index 8, bound in executeBindings with the redeem-button ElementId; the parent
     * class has no public field for it.
     */
    @NonNull
    private final com.dratetec.cardinal.views.button.CardinalButton mboundView8;

    public RewardWinnerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects views into an array indexed 0 through 8; the count of nine must cover every
        // index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RewardWinnerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields, one per ElementId slot in onFieldChange.
        // Array order differs from parameter order: index 5 is currency, 2 giftBackground, 3
        // giftImage, 4 giftTitle, 7 laterButton, 6 price and 1 title.
        super(bindingComponent, root, 8
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[5]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[2]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[3]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[4]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[7]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[6]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[1]
            );
        // Clears the tag each view carried for lookup by mapBindings, now that the view is held in
        // a field.
        this.currency.setTag(null);
        this.giftBackground.setTag(null);
        this.giftImage.setTag(null);
        this.giftTitle.setTag(null);
        this.laterButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (com.dratetec.cardinal.views.button.CardinalButton) bindings[8];
        this.mboundView8.setTag(null);
        this.price.setTag(null);
        this.title.setTag(null);
        // Tags the root with this binding so a later lookup on the same view can find it.
        setRootTag(root);
        // Comes after every field is assigned; it sets bit 9 so the first executeBindings runs all
        // adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value is replaced by bit 9
                // alone. Every mask in executeBindings includes 0x200, so all eight reads and
                // adapter calls run on the next pass.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so pending work is this mask alone. Any set bit,
            // including the initial all-ones value, reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id leaves state unchanged and returns
        // false, telling the caller the variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((RewardsWinnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RewardsWinnerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 is in every mask in executeBindings, so a new view model, even null, rereads
            // all eight ElementIds. Example: 0x100 & 0x308 is 0x100, which is non-zero, so price
            // is rebound.
            mDirtyFlags |= 0x100L;
        }
        // Observers of this binding hear of the new viewModel before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Slots 0 to 7
        // map in order to bits 0x1 through 0x80, and any other slot returns false without marking
        // anything.
        switch (localFieldId) {
            case 0 :
                return onChangeRewardWinnerRewardWinnerRedeemButton((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeRewardWinnerRewardWinnerGiftImage((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeRewardWinnerRewardWinnerTitle((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeRewardWinnerRewardWinnerGiftPrice((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeRewardWinnerRewardWinnerGiftTitle((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 5 :
                return onChangeRewardWinnerRewardWinnerLaterButton((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 6 :
                return onChangeRewardWinnerRewardWinnerGiftBackground((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 7 :
                return onChangeRewardWinnerRewardWinnerGiftCurrency((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRewardWinnerRewardWinnerRedeemButton(com.dratetec.cardinal.constants.ElementId RewardWinnerRewardWinnerRedeemButton, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty. A notification for a single
        // property returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardWinnerRewardWinnerGiftImage(com.dratetec.cardinal.constants.ElementId RewardWinnerRewardWinnerGiftImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardWinnerRewardWinnerTitle(com.dratetec.cardinal.constants.ElementId RewardWinnerRewardWinnerTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardWinnerRewardWinnerGiftPrice(com.dratetec.cardinal.constants.ElementId RewardWinnerRewardWinnerGiftPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // For slot 3 this sets 0x8, so the next pass runs only the blocks masked with
                    // 0x308: the price read and its formatted-text adapter.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardWinnerRewardWinnerGiftTitle(com.dratetec.cardinal.constants.ElementId RewardWinnerRewardWinnerGiftTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardWinnerRewardWinnerLaterButton(com.dratetec.cardinal.constants.ElementId RewardWinnerRewardWinnerLaterButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardWinnerRewardWinnerGiftBackground(com.dratetec.cardinal.constants.ElementId RewardWinnerRewardWinnerGiftBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardWinnerRewardWinnerGiftCurrency(com.dratetec.cardinal.constants.ElementId RewardWinnerRewardWinnerGiftCurrency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask in one synchronized step. A change that arrives while the
        // adapters run sets a fresh bit and is handled by a later pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every adapter in this pass gets the same view model reference.
        com.dratetec.cardinal.components.rewards.winner.viewmodel.RewardsWinnerViewModel viewModel = mViewModel;
        // Each local stays null unless its bit is set. Each adapter call below is guarded by the
        // same mask as its read, so no adapter receives an unread local.
        com.dratetec.cardinal.constants.ElementId rewardWinnerRedeemButton = null;
        com.dratetec.cardinal.constants.ElementId rewardWinnerGiftImage = null;
        com.dratetec.cardinal.constants.ElementId rewardWinnerTitle = null;
        com.dratetec.cardinal.constants.ElementId rewardWinnerGiftPrice = null;
        com.dratetec.cardinal.constants.ElementId rewardWinnerGiftTitle = null;
        com.dratetec.cardinal.constants.ElementId rewardWinnerLaterButton = null;
        com.dratetec.cardinal.constants.ElementId rewardWinnerGiftBackground = null;
        com.dratetec.cardinal.constants.ElementId rewardWinnerGiftCurrency = null;

        // Mask 0x301 combines slot bit 0x1 with 0x100 (view model) and 0x200 (invalidate all).
        // After setViewModel only 0x100 is set, and 0x100 & 0x301 is non-zero, so this block runs.
        if ((dirtyFlags & 0x301L) != 0) {


                // read RewardWinner.rewardWinnerRedeemButton
                rewardWinnerRedeemButton = com.dratetec.cardinal.constants.ElementIds.RewardWinner.getRewardWinnerRedeemButton();
                // Registers a listener on the fetched ElementId under slot 0, replacing any
                // earlier registration there. Its later whole-object changes arrive in
                // onFieldChange as case 0.
                updateRegistration(0, rewardWinnerRedeemButton);
        }
        if ((dirtyFlags & 0x302L) != 0) {


                // read RewardWinner.rewardWinnerGiftImage
                rewardWinnerGiftImage = com.dratetec.cardinal.constants.ElementIds.RewardWinner.getRewardWinnerGiftImage();
                updateRegistration(1, rewardWinnerGiftImage);
        }
        if ((dirtyFlags & 0x304L) != 0) {


                // read RewardWinner.rewardWinnerTitle
                rewardWinnerTitle = com.dratetec.cardinal.constants.ElementIds.RewardWinner.getRewardWinnerTitle();
                updateRegistration(2, rewardWinnerTitle);
        }
        if ((dirtyFlags & 0x308L) != 0) {


                // read RewardWinner.rewardWinnerGiftPrice
                rewardWinnerGiftPrice = com.dratetec.cardinal.constants.ElementIds.RewardWinner.getRewardWinnerGiftPrice();
                updateRegistration(3, rewardWinnerGiftPrice);
        }
        if ((dirtyFlags & 0x310L) != 0) {


                // read RewardWinner.rewardWinnerGiftTitle
                rewardWinnerGiftTitle = com.dratetec.cardinal.constants.ElementIds.RewardWinner.getRewardWinnerGiftTitle();
                updateRegistration(4, rewardWinnerGiftTitle);
        }
        if ((dirtyFlags & 0x320L) != 0) {


                // read RewardWinner.rewardWinnerLaterButton
                rewardWinnerLaterButton = com.dratetec.cardinal.constants.ElementIds.RewardWinner.getRewardWinnerLaterButton();
                updateRegistration(5, rewardWinnerLaterButton);
        }
        if ((dirtyFlags & 0x340L) != 0) {


                // read RewardWinner.rewardWinnerGiftBackground
                rewardWinnerGiftBackground = com.dratetec.cardinal.constants.ElementIds.RewardWinner.getRewardWinnerGiftBackground();
                updateRegistration(6, rewardWinnerGiftBackground);
        }
        if ((dirtyFlags & 0x380L) != 0) {


                // read RewardWinner.rewardWinnerGiftCurrency
                rewardWinnerGiftCurrency = com.dratetec.cardinal.constants.ElementIds.RewardWinner.getRewardWinnerGiftCurrency();
                updateRegistration(7, rewardWinnerGiftCurrency);
        }

        // Adapters run in view order rather than slot order. Each applies one ElementId and the
        // view model to one view.
        if ((dirtyFlags & 0x380L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.currency, rewardWinnerGiftCurrency, viewModel);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.giftBackground, rewardWinnerGiftBackground, viewModel);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.giftImage, rewardWinnerGiftImage, viewModel);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.giftTitle, rewardWinnerGiftTitle, viewModel);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.laterButton, rewardWinnerLaterButton, viewModel);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The button is reached through the private mboundView8 field.
            com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.mboundView8, rewardWinnerRedeemButton, viewModel);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // price alone uses bindFormattedText, matching its formatted-text view type; the other
            // text views share one text adapter.
            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindFormattedText(this.price, rewardWinnerGiftPrice, viewModel);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.title, rewardWinnerTitle, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): RewardWinner.rewardWinnerRedeemButton
        flag 1 (0x2L): RewardWinner.rewardWinnerGiftImage
        flag 2 (0x4L): RewardWinner.rewardWinnerTitle
        flag 3 (0x8L): RewardWinner.rewardWinnerGiftPrice
        flag 4 (0x10L): RewardWinner.rewardWinnerGiftTitle
        flag 5 (0x20L): RewardWinner.rewardWinnerLaterButton
        flag 6 (0x40L): RewardWinner.rewardWinnerGiftBackground
        flag 7 (0x80L): RewardWinner.rewardWinnerGiftCurrency
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
