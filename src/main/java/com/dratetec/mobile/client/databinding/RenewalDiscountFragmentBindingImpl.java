/*
 * Connects the renewal discount screen's nine mapped views to element ids from
 * FarmersElementIds.RenewalDiscount and to a RenewalDiscountViewModel. The constructor maps the
 * views and marks everything dirty. Later, setViewModel or a change to any of eight observed
 * ElementId objects sets a bit in mDirtyFlags and schedules a rebind. executeBindings then takes
 * and clears those bits under the lock. For each set bit it refetches the matching ElementId,
 * re-registers it for observation and passes it, with the view model, to the Cardinal adapter for
 * its view. mDirtyFlags is the only mutable state shared between threads, and every read or write
 * of it holds synchronized(this).
 */
package com.dratetec.mobile.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdavik.mobile.android.constants.FarmersElementIds;
import com.dratetec.cardinal.constants.ElementId;
import com.dratetec.cardinal.views.button.CardinalButton;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public class RenewalDiscountFragmentBindingImpl extends RenewalDiscountFragmentBinding {

    /**
     * Both tables are null: the layout has no included layouts and no views looked up by id alone,
     * so mapBindings finds all nine views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 5 and 8 of the bindings array have no public field in the superclass, so this class
     * keeps its own references for binding them.
     */
    @NonNull
    private final CardinalTextView mboundView5;
    @NonNull
    private final CardinalButton mboundView8;
    // bits 0-7: element ids, bit 8: view model, bit 9: invalidate all
    private long mDirtyFlags = -1L;

    public RenewalDiscountFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 sizes the array that mapBindings fills from the view tree, one entry per bound
        // view, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RenewalDiscountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed-field slots, one per ElementId; they match cases 0 to 7
        // in onFieldChange.
        super(bindingComponent, root, 8
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[6]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[4]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[3]
            , (com.dratetec.cardinal.views.button.CardinalButton) bindings[7]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[1]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
            );
        // Clearing the tags after mapping keeps the binding tags from staying on the views; the
        // root's tag is then set to this binding.
        this.discountActivationDate.setTag(null);
        this.discountAmount.setTag(null);
        this.discountContainer.setTag(null);
        this.learnMore.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (com.dratetec.cardinal.views.button.CardinalButton) bindings[8];
        this.mboundView8.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag value with only the invalidate-all bit and schedules
        // the first pass, so every view binds once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 9 (0x200) is part of every mask in executeBindings, so this single bit makes
                // all eight fetch and bind branches run.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it here; several changes made before the
        // pass are merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the view-model bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the id this binding uses for its viewModel variable. Other ids return false so the
        // caller knows this binding did not take the value. A non-null value of another type fails
        // the cast.
        if (31 == variableId) {
            setViewModel((com.valdavik.mobile.android.components.discount.viewmodel.RenewalDiscountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The view-model bit 0x100 is in every mask, so a new view model, including null, rebinds all
     * eight views. Each element id is also refetched and re-registered.
     */
    public void setViewModel(@Nullable com.valdavik.mobile.android.components.discount.viewmodel.RenewalDiscountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Reports the change to the binding's own property observers, under the same id 31 that
        // setVariable accepts.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration: 0 background,
        // 1 activation date, 2 discount label, 3 got-it button, 4 title, 5 learn-more button, 6
        // amount, 7 logo. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeComFarmersMobileAndroidConstantsFarmersElementIdsRenewalDiscountDiscountBackground((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeComFarmersMobileAndroidConstantsFarmersElementIdsRenewalDiscountActivationDate((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeComFarmersMobileAndroidConstantsFarmersElementIdsRenewalDiscountDiscountLabel((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeComFarmersMobileAndroidConstantsFarmersElementIdsRenewalDiscountGotItButton((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeComFarmersMobileAndroidConstantsFarmersElementIdsRenewalDiscountTitle((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 5 :
                return onChangeComFarmersMobileAndroidConstantsFarmersElementIdsRenewalDiscountLearMoreButton((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 6 :
                return onChangeComFarmersMobileAndroidConstantsFarmersElementIdsRenewalDiscountAmount((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 7 :
                return onChangeComFarmersMobileAndroidConstantsFarmersElementIdsRenewalDiscountLogo((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComFarmersMobileAndroidConstantsFarmersElementIdsRenewalDiscountDiscountBackground(com.dratetec.cardinal.constants.ElementId ComFarmersMobileAndroidConstantsFarmersElementIdsRenewalDiscountDiscountBackground, int fieldId) {
        // fieldId 0 is the library's all-properties id. A change reported for a single property
        // returns false and sets no bit, so it causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler below follows the same pattern and sets only its own bit, 0x2 through 0x80. A
     * change to one id therefore rebinds just its own view.
     */
    private boolean onChangeComFarmersMobileAndroidConstantsFarmersElementIdsRenewalDiscountActivationDate(com.dratetec.cardinal.constants.ElementId ComFarmersMobileAndroidConstantsFarmersElementIdsRenewalDiscountActivationDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComFarmersMobileAndroidConstantsFarmersElementIdsRenewalDiscountDiscountLabel(com.dratetec.cardinal.constants.ElementId ComFarmersMobileAndroidConstantsFarmersElementIdsRenewalDiscountDiscountLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComFarmersMobileAndroidConstantsFarmersElementIdsRenewalDiscountGotItButton(com.dratetec.cardinal.constants.ElementId ComFarmersMobileAndroidConstantsFarmersElementIdsRenewalDiscountGotItButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComFarmersMobileAndroidConstantsFarmersElementIdsRenewalDiscountTitle(com.dratetec.cardinal.constants.ElementId ComFarmersMobileAndroidConstantsFarmersElementIdsRenewalDiscountTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComFarmersMobileAndroidConstantsFarmersElementIdsRenewalDiscountLearMoreButton(com.dratetec.cardinal.constants.ElementId ComFarmersMobileAndroidConstantsFarmersElementIdsRenewalDiscountLearMoreButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComFarmersMobileAndroidConstantsFarmersElementIdsRenewalDiscountAmount(com.dratetec.cardinal.constants.ElementId ComFarmersMobileAndroidConstantsFarmersElementIdsRenewalDiscountAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComFarmersMobileAndroidConstantsFarmersElementIdsRenewalDiscountLogo(com.dratetec.cardinal.constants.ElementId ComFarmersMobileAndroidConstantsFarmersElementIdsRenewalDiscountLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared in one locked step. A change that arrives during the pass
        // sets fresh bits and causes another pass, and is never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.valdavik.mobile.android.components.discount.viewmodel.RenewalDiscountViewModel viewModel = mViewModel;
        // Each local stays null unless its fetch runs. Each adapter call below uses the same mask
        // as its fetch, so it never receives a null left over from a skipped fetch.
        ElementId discountBackground = null;
        ElementId activationDate = null;
        ElementId discountLabel = null;
        ElementId gotItButton = null;
        ElementId titleId = null;
        ElementId learMoreButton = null;
        ElementId amount = null;
        ElementId logoId = null;

        // Mask 0x301 is bit 0 (its own id), bit 8 (view model) and bit 9 (invalidate all). After
        // setViewModel the flags are 0x100, and 0x100 & 0x301 is non-zero, so this runs. After a
        // change to slot 1 only, the flags are 0x2, and 0x2 & 0x301 = 0, so it is skipped.
        if ((dirtyFlags & 0x301L) != 0) {
            discountBackground = FarmersElementIds.RenewalDiscount.getDiscountBackground();
            // Moves slot 0's listener to the object just fetched, so later changes to it reach
            // case 0 of onFieldChange.
            updateRegistration(0, discountBackground);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            activationDate = FarmersElementIds.RenewalDiscount.getActivationDate();
            updateRegistration(1, activationDate);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            discountLabel = FarmersElementIds.RenewalDiscount.getDiscountLabel();
            updateRegistration(2, discountLabel);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            gotItButton = FarmersElementIds.RenewalDiscount.getGotItButton();
            updateRegistration(3, gotItButton);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            titleId = FarmersElementIds.RenewalDiscount.getTitle();
            updateRegistration(4, titleId);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            learMoreButton = FarmersElementIds.RenewalDiscount.getLearMoreButton();
            updateRegistration(5, learMoreButton);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            amount = FarmersElementIds.RenewalDiscount.getAmount();
            updateRegistration(6, amount);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            logoId = FarmersElementIds.RenewalDiscount.getLogo();
            updateRegistration(7, logoId);
        }

        // The adapter calls come after all fetches and pair each mask with one view: 0x302 goes to
        // the activation date and 0x340 to the amount.
        if ((dirtyFlags & 0x302L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindFormattedText(this.discountActivationDate, activationDate, viewModel);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindFormattedText(this.discountAmount, amount, viewModel);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Background id 0x301 styles the discountContainer shape.
            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.discountContainer, discountBackground, viewModel);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // The learn-more button uses slot 5; the got-it button below uses slot 3 on the
            // privately held view 8.
            com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.learnMore, learMoreButton, viewModel);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.logo, logoId, viewModel);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The discount label id is bound to the privately held text view 5.
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.mboundView5, discountLabel, viewModel);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.mboundView8, gotItButton, viewModel);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.title, titleId, viewModel);
        }
    }
}
