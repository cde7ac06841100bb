/*
 * Binds the eight views of the discount details layout to element ids from ElementIds.Discount and
 * to a DiscountViewModel, passing each pair to a Cardinal binding adapter. The work is driven by
 * the bit mask mDirtyFlags. Observed element-id changes, setViewModel and invalidateAll each set
 * bits and ask for a rebind. executeBindings then takes and clears the mask under the object lock
 * and refreshes only the views whose bits are set. Each pass re-reads the element ids it touches
 * and re-registers them, so local fields 0 to 7 stay tied to the current objects.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;

/**
 * Concrete binding: the bound views are passed up to DiscountDetailsFragmentBinding, and this
 * class keeps only the root layout and the dirty-flag state.
 */
public class DiscountDetailsFragmentBindingImpl extends DiscountDetailsFragmentBinding  {

    /**
     * Both tables stay null, so mapBindings is given no include table and no id-only view table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root layout from slot 0 of the bindings array; no expression binds it, but its tag is
     * cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DiscountDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's views into an array of 9 slots, 0 to 8, which the
        // private constructor then hands out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DiscountDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observable local fields, matching cases 0 to 7 of onFieldChange and
        // the ids given to updateRegistration. Views are passed in the superclass parameter order,
        // not slot order; for example, slot 3 becomes discounSubtHeadline.
        super(bindingComponent, root, 8
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[3]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[1]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[4]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[8]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[6]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[5]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[7]
            );
        // Tags are cleared on every mapped view, the root included, so no tag left by the mapping
        // step stays on them.
        this.discounSubtHeadline.setTag(null);
        this.discountBackgroundView.setTag(null);
        this.discountDescription.setTag(null);
        this.discountHeadline.setTag(null);
        this.discountImage.setTag(null);
        this.discountLabel.setTag(null);
        this.discountValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.updatedDateValue.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with the full-refresh bit and schedules the first
        // pass, so every view is bound once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here: every mask tested in
                // executeBindings contains 0x400, so all eight views refresh anyway.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until executeBindings clears the mask; the lock keeps this read
        // consistent with writers.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any BR id other than info and viewModel, so a caller can tell that the
     * variable is not part of this layout; a wrong object type for a known id fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((com.dratetec.cardinal.components.scorepolicyheader.delegate.ScorePolicyHeaderDataDelegate.PolicyDiscountInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dratetec.cardinal.components.discount.viewmodel.DiscountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.dratetec.cardinal.components.scorepolicyheader.delegate.ScorePolicyHeaderDataDelegate.PolicyDiscountInfo Info) {
        // Only stores the reference; unlike setViewModel, it sets no dirty bit and schedules no
        // rebind.
        this.mInfo = Info;
    }
    public void setViewModel(@Nullable com.dratetec.cardinal.components.discount.viewmodel.DiscountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every mask of executeBindings, so a new view model, null included,
            // rebinds all eight views.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration and picks the bit to set; for
        // example, slot 3 sets 0x8. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDiscountDescription((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeDiscountBackground((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeDiscountLabel((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeDiscountUpdatedDateValue((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeDiscountImage((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 5 :
                return onChangeDiscountValue((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 6 :
                return onChangeDiscountHeadline((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 7 :
                return onChangeDiscountSubHeadline((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiscountDescription(com.dratetec.cardinal.constants.ElementId DiscountDescription, int fieldId) {
        // Only a whole-object change (BR._all) marks the view dirty, and a notice for a single
        // property id is ignored. The seven handlers below keep the same rule, each with its own
        // bit, from 0x2 up to 0x80.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscountBackground(com.dratetec.cardinal.constants.ElementId DiscountBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscountLabel(com.dratetec.cardinal.constants.ElementId DiscountLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscountUpdatedDateValue(com.dratetec.cardinal.constants.ElementId DiscountUpdatedDateValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscountImage(com.dratetec.cardinal.constants.ElementId DiscountImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscountValue(com.dratetec.cardinal.constants.ElementId DiscountValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscountHeadline(com.dratetec.cardinal.constants.ElementId DiscountHeadline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscountSubHeadline(com.dratetec.cardinal.constants.ElementId DiscountSubHeadline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first each dirty element id is fetched and registered, then each dirty
     * view is passed to its adapter.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing in one locked step means that a change arriving during this
        // pass sets fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, outside the lock; the same reference, possibly null, goes to every adapter.
        com.dratetec.cardinal.components.discount.viewmodel.DiscountViewModel viewModel = mViewModel;
        // Ids stay null unless fetched, but each one is used only under the same mask that fetched
        // it, so no adapter receives an unfetched value.
        com.dratetec.cardinal.constants.ElementId discountDescription = null;
        com.dratetec.cardinal.constants.ElementId discountBackground = null;
        com.dratetec.cardinal.constants.ElementId discountLabel = null;
        com.dratetec.cardinal.constants.ElementId discountUpdatedDateValue = null;
        com.dratetec.cardinal.constants.ElementId discountImage = null;
        com.dratetec.cardinal.constants.ElementId discountValue = null;
        com.dratetec.cardinal.constants.ElementId discountHeadline = null;
        com.dratetec.cardinal.constants.ElementId discountSubHeadline = null;

        // Each mask is one field bit plus 0x600, which covers the view model and a full refresh.
        // After setViewModel the mask is 0x200, and 0x200 & 0x601 is nonzero, so this id is
        // fetched again. If only field 3 changed, the mask is 0x8 and only the 0x608 blocks run.
        if ((dirtyFlags & 0x601L) != 0) {
            discountDescription = com.dratetec.cardinal.constants.ElementIds.Discount.getDescription();
            // Points the observer for slot 0 at the object just fetched, so its later changes
            // reach onFieldChange as localFieldId 0.
            updateRegistration(0, discountDescription);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            discountBackground = com.dratetec.cardinal.constants.ElementIds.Discount.getBackground();
            updateRegistration(1, discountBackground);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            discountLabel = com.dratetec.cardinal.constants.ElementIds.Discount.getLabel();
            updateRegistration(2, discountLabel);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            discountUpdatedDateValue = com.dratetec.cardinal.constants.ElementIds.Discount.getUpdatedDateValue();
            updateRegistration(3, discountUpdatedDateValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            discountImage = com.dratetec.cardinal.constants.ElementIds.Discount.getImage();
            updateRegistration(4, discountImage);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            discountValue = com.dratetec.cardinal.constants.ElementIds.Discount.getValue();
            updateRegistration(5, discountValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            discountHeadline = com.dratetec.cardinal.constants.ElementIds.Discount.getHeadline();
            updateRegistration(6, discountHeadline);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            discountSubHeadline = com.dratetec.cardinal.constants.ElementIds.Discount.getSubHeadline();
            updateRegistration(7, discountSubHeadline);
        }

        // The views are bound in an order unrelated to the fetch order. The subheadline id from
        // slot 7 goes to the view field discounSubtHeadline.
        if ((dirtyFlags & 0x680L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.discounSubtHeadline, discountSubHeadline, viewModel);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.discountBackgroundView, discountBackground, viewModel);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.discountDescription, discountDescription, viewModel);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.discountHeadline, discountHeadline, viewModel);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.discountImage, discountImage, viewModel);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.discountLabel, discountLabel, viewModel);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.discountValue, discountValue, viewModel);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // The update date is the only value bound through bindFormattedText, into a
            // CardinalFormattedTextView.
            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindFormattedText(this.updatedDateValue, discountUpdatedDateValue, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discountDescription
        flag 1 (0x2L): discountBackground
        flag 2 (0x4L): discountLabel
        flag 3 (0x8L): discountUpdatedDateValue
        flag 4 (0x10L): discountImage
        flag 5 (0x20L): discountValue
        flag 6 (0x40L): discountHeadline
        flag 7 (0x80L): discountSubHeadline
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
