/*
 * Keeps nine views of the discount layout in step with a DiscountViewModel and nine observable
 * ElementId values read from ElementIds.Discount. Every change source sets one bit in mDirtyFlags
 * and asks for a rebind. Bits 0x1 to 0x100 stand for the ElementIds in registration slots 0 to 8,
 * 0x200 for a new view model and 0x400 for a full invalidation. executeBindings later takes and
 * clears those bits. For each ElementId whose mask is hit, it re-reads and re-registers the value
 * and passes it with the view model to the matching binding adapter. Every read and write of the
 * flags happens inside a synchronized(this) block.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.constants.ElementIds;

public class DiscountFragmentBindingImpl extends DiscountFragmentBinding {

    /**
     * With no included layouts and no id map, mapBindings can place views in the array only by
     * their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Collects the nine tagged views of root into an array whose indexes the private constructor
     * then casts to the expected view types, for example index 0 to the background shape and index
     * 8 to the details button.
     */
    public DiscountFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DiscountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed to the base class is the number of observable slots, matching the
        // registration ids 0 to 8 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 9
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[0]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[3]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[1]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[7]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[6]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[4]
            , (com.dratetec.cardinal.views.button.CardinalButton) bindings[8]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[5]
            );
        // Clears the binding tags that mapBindings needed, now that each view is held in a field.
        this.discountBackgroundView.setTag(null);
        this.discountDescription.setTag(null);
        this.discountHeadline.setTag(null);
        this.discountImage.setTag(null);
        this.discountLabel.setTag(null);
        this.discountSubHeadline.setTag(null);
        this.discountValue.setTag(null);
        this.discountViewDetails.setTag(null);
        this.updatedDateValue.setTag(null);
        // Marks root as belonging to this binding, then invalidateAll queues the first full bind,
        // without which no view would be bound until a view model or ElementId changed.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing them, setting 0x400, a bit that every mask in
     * executeBindings contains, so the next pass refreshes all nine views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Stays true while any change bit waits for executeBindings, which resets the flags to 0.
     */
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
     * Only BR.viewModel is accepted, and its value is cast to DiscountViewModel, so an object of
     * another type fails the cast. Any other id leaves the state untouched and reports false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dratetec.cardinal.components.discount.viewmodel.DiscountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before raising bit 0x200 under the lock; because 0x200 is in every
     * mask, all nine adapters run again with the new view model, which may be null.
     */
    public void setViewModel(@Nullable com.dratetec.cardinal.components.discount.viewmodel.DiscountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding's own viewModel property about the change, then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, so slot 3, for instance, is the
     * updated-date ElementId; an id outside 0 to 8 is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                return onChangeDiscountViewDetials((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 8 :
                return onChangeDiscountSubHeadline((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method follows one rule: only a BR._all notification, meaning the whole object
     * changed, sets that slot's bit (here 0x1) and returns true to request a rebind, while a
     * change to a single property is ignored and returns false.
     */
    private boolean onChangeDiscountDescription(com.dratetec.cardinal.constants.ElementId DiscountDescription, int fieldId) {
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
    /**
     * Slot 3 maps to bit 0x8, which only the 0x608 mask tests, so a change here refreshes just
     * updatedDateValue.
     */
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
    /**
     * Bit 0x80 drives the details button through mask 0x680.
     */
    private boolean onChangeDiscountViewDetials(com.dratetec.cardinal.constants.ElementId DiscountViewDetials, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 takes bit 0x100, the highest per-slot bit, which leaves 0x200 and 0x400 for the view
     * model and full invalidation.
     */
    private boolean onChangeDiscountSubHeadline(com.dratetec.cardinal.constants.ElementId DiscountSubHeadline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the pass that requestRebind schedules and applies only what the captured bits call
     * for.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // being bound sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every adapter in this pass gets the same view model, which is null until
        // setViewModel has been called.
        com.dratetec.cardinal.components.discount.viewmodel.DiscountViewModel viewModel = mViewModel;
        // These stay null when their mask misses, but each adapter call below tests the same mask
        // as its fetch, so no adapter is handed a value that was skipped.
        com.dratetec.cardinal.constants.ElementId discountDescription = null;
        com.dratetec.cardinal.constants.ElementId discountBackground = null;
        com.dratetec.cardinal.constants.ElementId discountLabel = null;
        com.dratetec.cardinal.constants.ElementId discountUpdatedDateValue = null;
        com.dratetec.cardinal.constants.ElementId discountImage = null;
        com.dratetec.cardinal.constants.ElementId discountValue = null;
        com.dratetec.cardinal.constants.ElementId discountHeadline = null;
        com.dratetec.cardinal.constants.ElementId discountViewDetials = null;
        com.dratetec.cardinal.constants.ElementId discountSubHeadline = null;

        // Each mask joins one slot bit with 0x200 and 0x400. For example, after only a description
        // change the flags are 0x1: 0x1 & 0x601 is non-zero here, while 0x1 & 0x602 is zero, so
        // the background is left alone.
        if ((dirtyFlags & 0x601L) != 0) {
            discountDescription = ElementIds.Discount.getDescription();
            // Fetches and registers again on every hit, so slot 0 listens to whatever object
            // ElementIds.Discount returns now, and the listener on a replaced object is dropped.
            updateRegistration(0, discountDescription);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            discountBackground = ElementIds.Discount.getBackground();
            updateRegistration(1, discountBackground);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            discountLabel = ElementIds.Discount.getLabel();
            updateRegistration(2, discountLabel);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            discountUpdatedDateValue = ElementIds.Discount.getUpdatedDateValue();
            updateRegistration(3, discountUpdatedDateValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            discountImage = ElementIds.Discount.getImage();
            updateRegistration(4, discountImage);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            discountValue = ElementIds.Discount.getValue();
            updateRegistration(5, discountValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            discountHeadline = ElementIds.Discount.getHeadline();
            updateRegistration(6, discountHeadline);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            discountViewDetials = ElementIds.Discount.getViewDetials();
            updateRegistration(7, discountViewDetials);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            discountSubHeadline = ElementIds.Discount.getSubHeadline();
            updateRegistration(8, discountSubHeadline);
        }
        // Binding starts only after every hit slot has been fetched and registered. Each adapter
        // call pairs one view with the value fetched under the same mask, plus the current view
        // model.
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
        if ((dirtyFlags & 0x700L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.discountSubHeadline, discountSubHeadline, viewModel);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.discountValue, discountValue, viewModel);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // The details button goes through its own button adapter with the value read from
            // getViewDetials.
            com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.discountViewDetails, discountViewDetials, viewModel);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The updated date is the only view bound through the formatted-text adapter, and slot
            // 3 drives it.
            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindFormattedText(this.updatedDateValue, discountUpdatedDateValue, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
