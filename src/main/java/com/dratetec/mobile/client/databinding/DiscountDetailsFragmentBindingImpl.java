/*
 * Binds a discount-details screen to its view model: text, images and card shapes are configured
 * from static element ids, and card visibility plus a tracker-item list come from LiveData on the
 * view model. Setting the view model, calling invalidateAll, or a change to any observed field
 * sets bits in a shared long, mDirtyFlags, under a lock on this object, and then asks for a
 * rebind. executeBindings later takes those bits and clears them in one step, reads only the
 * inputs whose bits are set, and calls the binding adapters for just the affected views. Bits 0 to
 * 19 each stand for one observed field, bit 20 for the view model and bit 21 for a full refresh,
 * and every guard in executeBindings includes bits 20 and 21.
 */
package com.dratetec.mobile.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdavik.mobile.android.components.discount.viewmodel.DiscountDetailsViewModel;
import com.dratetec.mobile.client.R;

public class DiscountDetailsFragmentBindingImpl extends DiscountDetailsFragmentBinding  {

    /**
     * No included layouts are passed to mapBindings, so every slot in the bindings array is filled
     * from this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have ids but no binding expressions: the guideline and two separators. They
     * take slots 20 to 22, after the bound views in slots 0 to 19, which is why mapBindings is
     * asked for 23 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 20);
        sViewsWithIds.put(R.id.separator1, 21);
        sViewsWithIds.put(R.id.separator2, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slots 0, 1 and 17 are the only views stored in fields of this class; every other view goes
     * to the superclass constructor, so changing which slot goes where means editing both the
     * super call and these assignments.
     */
    @NonNull
    private final com.dratetec.cardinal.views.shape.CardinalShape discountBackgroundShape;
    @NonNull
    private final com.dratetec.cardinal.views.textview.CardinalTextView drivingDataRequiredText;

    /**
     * mapBindings walks the inflated root and puts each tagged or id-listed view into a 23-slot
     * array; the private constructor then casts the slots to concrete view types.
     */
    public DiscountDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 20 passed to super is the number of observable local fields, and it must match
     * localFieldIds 0 to 19 handled in onFieldChange and used in updateRegistration and
     * updateLiveDataRegistration calls.
     */
    private DiscountDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order, so each index must
        // match the view mapBindings put there; an index that points to the wrong view type fails
        // here with a ClassCastException at inflation time.
        super(bindingComponent, root, 20
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[13]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[11]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[12]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[14]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[3]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[4]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[18]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[15]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[16]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[19]
            , (android.view.View) bindings[20]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[9]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[10]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[8]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[5]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[7]
            , (com.valdavik.mobile.android.widget.FlexboxAdapterLayout) bindings[6]
            );
        // Each setTag(null) clears the layout tag that mapBindings used to find the view, leaving
        // the view's tag free for other code.
        this.currentDiscountAmount.setTag(null);
        this.currentDiscountCard.setTag(null);
        this.currentDiscountCardLabel.setTag(null);
        this.currentDiscountDescription.setTag(null);
        this.description.setTag(null);
        this.discountTrackerCard.setTag(null);
        this.estimatedDiscountAmount.setTag(null);
        this.estimatedDiscountCard.setTag(null);
        this.estimatedDiscountCardLabel.setTag(null);
        this.estimatedDiscountDescription.setTag(null);
        this.header.setTag(null);
        this.infoIcon.setTag(null);
        this.infoText.setTag(null);
        // Slot 0 is the root ConstraintLayout itself, so its tag is cleared like the other bound
        // views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.discountBackgroundShape = (com.dratetec.cardinal.views.shape.CardinalShape) bindings[1];
        this.discountBackgroundShape.setTag(null);
        this.drivingDataRequiredText = (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[17];
        this.drivingDataRequiredText.setTag(null);
        this.trackerCardDescription.setTag(null);
        this.trackerCardLabel.setTag(null);
        this.trackerCardTitle.setTag(null);
        this.trackerProgress.setTag(null);
        // Records this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first full bind is requested only
        // once all targets exist.
        invalidateAll();
    }

    /**
     * Assigns bit 21 (0x200000) rather than OR-ing it in, which drops any pending bits. That is
     * harmless because every guard in executeBindings includes 0x200000, so the next pass rebinds
     * all views anyway.
     */
    @Override
    public void invalidateAll() {
        // The lock on this object is shared with every method that reads or writes mDirtyFlags, so
        // a flag set from another thread is never lost between a read and a clear.
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set. The bits are cleared only at the start of
     * executeBindings, so a requested but not yet run rebind counts as pending.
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
     * Generic setter used by binding infrastructure. Only variable id 31 is accepted, the same id
     * setViewModel reports through notifyPropertyChanged; any other id leaves state untouched and
     * returns false. A non-null object of the wrong type for id 31 throws ClassCastException at
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((DiscountDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before the dirty bit is set, so a pass triggered by the bit always reads
     * the new model; null is allowed, and executeBindings then passes null LiveData to the
     * observers and null values to the adapters.
     */
    public void setViewModel(@Nullable DiscountDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 20 (0x100000) appears in every guard mask, so a new view model re-reads every
            // element id and every LiveData and re-registers observers for the new model's
            // LiveData.
            mDirtyFlags |= 0x100000L;
        }
        // Tells observers of this binding that variable 31 changed, before the rebind is
        // requested.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Called when an observed object changes. localFieldId matches the bit position each handler
     * sets, so id 9 sets 0x200 and id 19 sets 0x80000. Returning true marks the binding dirty so a
     * rebind follows; unknown ids return false and cause nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 7, 9 and 14 are LiveData from the view model; all others are element ids from
        // static getters registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowTracker((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDetailsEstimatedDiscountDescription((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeDetailsHeader((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeDetailsDiscountBackground((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeDetailsTrackerCardDescription((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 5 :
                return onChangeDetailsEstimatedDiscountAmount((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 6 :
                return onChangeDetailsTrackerCardTitle((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 7 :
                return onChangeViewModelShowDiscount((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeDetailsCardBackground((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 9 :
                return onChangeViewModelTrackerItems((androidx.lifecycle.LiveData<java.util.List<com.valdavik.mobile.android.components.discount.model.DiscountTrackerItemStatus>>) object, fieldId);
            case 10 :
                return onChangeDetailsEstimatedDiscountCardLabel((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 11 :
                return onChangeDetailsDrivingDataRequired((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 12 :
                return onChangeDetailsCurrentDiscountCardLabel((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 13 :
                return onChangeDetailsCurrentDiscountDescription((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 14 :
                return onChangeViewModelShowEstimated((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeDetailsInfoIcon((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 16 :
                return onChangeDetailsTrackerCardLabel((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 17 :
                return onChangeDetailsTrackerInfoText((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 18 :
                return onChangeDetailsCurrentDiscountAmount((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 19 :
                return onChangeDetailsDescription((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole observed object, sets a bit; any other fieldId returns
     * false and triggers no rebind. Every handler below follows this same rule for its own bit.
     */
    private boolean onChangeViewModelShowTracker(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowTracker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) is tested in executeBindings by the mask 0x300002, which re-reads the
     * estimated-discount description id and rebinds that text view.
     */
    private boolean onChangeDetailsEstimatedDiscountDescription(com.dratetec.cardinal.constants.ElementId DetailsEstimatedDiscountDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsHeader(com.dratetec.cardinal.constants.ElementId DetailsHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsDiscountBackground(com.dratetec.cardinal.constants.ElementId DetailsDiscountBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsTrackerCardDescription(com.dratetec.cardinal.constants.ElementId DetailsTrackerCardDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsEstimatedDiscountAmount(com.dratetec.cardinal.constants.ElementId DetailsEstimatedDiscountAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsTrackerCardTitle(com.dratetec.cardinal.constants.ElementId DetailsTrackerCardTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) controls both the current-discount card and the estimated-discount card, since
     * both take their visibility from the same showDiscount value.
     */
    private boolean onChangeViewModelShowDiscount(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsCardBackground(com.dratetec.cardinal.constants.ElementId DetailsCardBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) re-reads the trackerItems LiveData and hands its list to the trackerProgress
     * layout.
     */
    private boolean onChangeViewModelTrackerItems(androidx.lifecycle.LiveData<java.util.List<com.valdavik.mobile.android.components.discount.model.DiscountTrackerItemStatus>> ViewModelTrackerItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsEstimatedDiscountCardLabel(com.dratetec.cardinal.constants.ElementId DetailsEstimatedDiscountCardLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsDrivingDataRequired(com.dratetec.cardinal.constants.ElementId DetailsDrivingDataRequired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsCurrentDiscountCardLabel(com.dratetec.cardinal.constants.ElementId DetailsCurrentDiscountCardLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsCurrentDiscountDescription(com.dratetec.cardinal.constants.ElementId DetailsCurrentDiscountDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) drives three visibilities at once: the estimated amount and description
     * follow showEstimated, and the driving-data-required text follows its negation.
     */
    private boolean onChangeViewModelShowEstimated(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowEstimated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsInfoIcon(com.dratetec.cardinal.constants.ElementId DetailsInfoIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsTrackerCardLabel(com.dratetec.cardinal.constants.ElementId DetailsTrackerCardLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsTrackerInfoText(com.dratetec.cardinal.constants.ElementId DetailsTrackerInfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsCurrentDiscountAmount(com.dratetec.cardinal.constants.ElementId DetailsCurrentDiscountAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 (0x80000) is the highest field bit, so its masks read 0x380000: bit 19 plus bits 20
     * and 21.
     */
    private boolean onChangeDetailsDescription(com.dratetec.cardinal.constants.ElementId DetailsDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. Each block checks its own bit plus bits 20 and 21, so a single field
     * change such as 0x20 rebinds only the estimated-discount amount, while a new view model or
     * invalidateAll (0x200000) runs every block.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a change that arrives while the adapters run
        // sets fresh bits and causes another pass, instead of being erased by a later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null. A local stays null only when its read block is skipped, and
        // then the adapter block that uses it is skipped too, because both use the same mask.
        com.dratetec.cardinal.constants.ElementId detailsCurrentDiscountDescriptionTFFV = null;
        java.util.List<com.valdavik.mobile.android.components.discount.model.DiscountTrackerItemStatus> trackerItems = null;
        com.dratetec.cardinal.constants.ElementId detailsDescriptionTFFV = null;
        com.dratetec.cardinal.constants.ElementId detailsTrackerCardLabelTFFV = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowDiscount = null;
        java.lang.Boolean invertNegativeDrivingVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowEstimated = null;
        com.dratetec.cardinal.constants.ElementId detailsEstimatedDiscountCardLabelTFFV = null;
        com.dratetec.cardinal.constants.ElementId detailsCurrentDiscountAmountTFFV = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowTracker = null;
        com.dratetec.cardinal.constants.ElementId detailsHeaderTFFV = null;
        com.dratetec.cardinal.constants.ElementId detailsDiscountBackgroundTFFV = null;
        // The view model is read once into a local, so a setViewModel call on another thread
        // during this pass does not mix two models in one pass.
        DiscountDetailsViewModel viewModel = mViewModel;
        com.dratetec.cardinal.constants.ElementId detailsTrackerCardTitleTFFV = null;
        com.dratetec.cardinal.constants.ElementId detailsTrackerCardDescriptionTFFV = null;
        com.dratetec.cardinal.constants.ElementId detailsTrackerInfoTextTFFV = null;
        com.dratetec.cardinal.constants.ElementId detailsEstimatedDiscountDescriptionTFFV = null;
        java.lang.Boolean viewModelShowTrackerGetValue = null;
        com.dratetec.cardinal.constants.ElementId detailsDrivingDataRequiredTFFV = null;
        com.dratetec.cardinal.constants.ElementId detailsCardBackgroundTFFV = null;
        androidx.lifecycle.LiveData<java.util.List<com.valdavik.mobile.android.components.discount.model.DiscountTrackerItemStatus>> viewModelTrackerItems = null;
        com.dratetec.cardinal.constants.ElementId detailsCurrentDiscountCardLabelTFFV = null;
        com.dratetec.cardinal.constants.ElementId detailsInfoIconTFFV = null;
        com.dratetec.cardinal.constants.ElementId detailsEstimatedDiscountAmountTFFV = null;
        java.lang.Boolean viewModelShowEstimatedGetValue = null;
        java.lang.Boolean viewModelShowDiscountGetValue = null;

        // Example: with dirtyFlags 0x2, the test 0x2 & 0x300002 is nonzero, so this id is re-read;
        // with 0x4 the result is 0 and the block is skipped.
        if ((dirtyFlags & 0x300002L) != 0) {
                // read com.valdavik.mobile.android.constants.FarmersElementIds.Discount.Details.getEstimatedDiscountDescription()
                detailsEstimatedDiscountDescriptionTFFV = com.valdavik.mobile.android.constants.FarmersElementIds.Discount.Details.getEstimatedDiscountDescription();
                // Re-registers listening under local id 1 for the object just read, so a later
                // change to it arrives in onFieldChange as case 1.
                updateRegistration(1, detailsEstimatedDiscountDescriptionTFFV);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
                // read com.valdavik.mobile.android.constants.FarmersElementIds.Discount.Details.getHeader()
                detailsHeaderTFFV = com.valdavik.mobile.android.constants.FarmersElementIds.Discount.Details.getHeader();
                updateRegistration(2, detailsHeaderTFFV);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
                // read com.valdavik.mobile.android.constants.FarmersElementIds.Discount.Details.getDiscountBackground()
                detailsDiscountBackgroundTFFV = com.valdavik.mobile.android.constants.FarmersElementIds.Discount.Details.getDiscountBackground();
                updateRegistration(3, detailsDiscountBackgroundTFFV);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
                // read com.valdavik.mobile.android.constants.FarmersElementIds.Discount.Details.getTrackerCardDescription()
                detailsTrackerCardDescriptionTFFV = com.valdavik.mobile.android.constants.FarmersElementIds.Discount.Details.getTrackerCardDescription();
                updateRegistration(4, detailsTrackerCardDescriptionTFFV);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
                // read com.valdavik.mobile.android.constants.FarmersElementIds.Discount.Details.getEstimatedDiscountAmount()
                detailsEstimatedDiscountAmountTFFV = com.valdavik.mobile.android.constants.FarmersElementIds.Discount.Details.getEstimatedDiscountAmount();
                updateRegistration(5, detailsEstimatedDiscountAmountTFFV);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
                // read com.valdavik.mobile.android.constants.FarmersElementIds.Discount.Details.getTrackerCardTitle()
                detailsTrackerCardTitleTFFV = com.valdavik.mobile.android.constants.FarmersElementIds.Discount.Details.getTrackerCardTitle();
                updateRegistration(6, detailsTrackerCardTitleTFFV);
        }
        // Bit 8 has a single element id, and executeBindings applies it to three cards further
        // down.
        if ((dirtyFlags & 0x300100L) != 0) {
                // read com.valdavik.mobile.android.constants.FarmersElementIds.Discount.Details.getCardBackground()
                detailsCardBackgroundTFFV = com.valdavik.mobile.android.constants.FarmersElementIds.Discount.Details.getCardBackground();
                updateRegistration(8, detailsCardBackgroundTFFV);
        }
        if ((dirtyFlags & 0x300400L) != 0) {
                // read com.valdavik.mobile.android.constants.FarmersElementIds.Discount.Details.getEstimatedDiscountCardLabel()
                detailsEstimatedDiscountCardLabelTFFV = com.valdavik.mobile.android.constants.FarmersElementIds.Discount.Details.getEstimatedDiscountCardLabel();
                updateRegistration(10, detailsEstimatedDiscountCardLabelTFFV);
        }
        if ((dirtyFlags & 0x300800L) != 0) {
                // read com.valdavik.mobile.android.constants.FarmersElementIds.Discount.Details.getDrivingDataRequired()
                detailsDrivingDataRequiredTFFV = com.valdavik.mobile.android.constants.FarmersElementIds.Discount.Details.getDrivingDataRequired();
                updateRegistration(11, detailsDrivingDataRequiredTFFV);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
                // read com.valdavik.mobile.android.constants.FarmersElementIds.Discount.Details.getCurrentDiscountCardLabel()
                detailsCurrentDiscountCardLabelTFFV = com.valdavik.mobile.android.constants.FarmersElementIds.Discount.Details.getCurrentDiscountCardLabel();
                updateRegistration(12, detailsCurrentDiscountCardLabelTFFV);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
                // read com.valdavik.mobile.android.constants.FarmersElementIds.Discount.Details.getCurrentDiscountDescription()
                detailsCurrentDiscountDescriptionTFFV = com.valdavik.mobile.android.constants.FarmersElementIds.Discount.Details.getCurrentDiscountDescription();
                updateRegistration(13, detailsCurrentDiscountDescriptionTFFV);
        }
        // The info icon is the only image view here, and it is bound through the image adapter
        // instead of the text adapter.
        if ((dirtyFlags & 0x308000L) != 0) {
                // read com.valdavik.mobile.android.constants.FarmersElementIds.Discount.Details.getInfoIcon()
                detailsInfoIconTFFV = com.valdavik.mobile.android.constants.FarmersElementIds.Discount.Details.getInfoIcon();
                updateRegistration(15, detailsInfoIconTFFV);
        }
        if ((dirtyFlags & 0x310000L) != 0) {
                // read com.valdavik.mobile.android.constants.FarmersElementIds.Discount.Details.getTrackerCardLabel()
                detailsTrackerCardLabelTFFV = com.valdavik.mobile.android.constants.FarmersElementIds.Discount.Details.getTrackerCardLabel();
                updateRegistration(16, detailsTrackerCardLabelTFFV);
        }
        // This id comes from the tracker info text but is bound to the infoText view, further
        // down.
        if ((dirtyFlags & 0x320000L) != 0) {
                // read com.valdavik.mobile.android.constants.FarmersElementIds.Discount.Details.getTrackerInfoText()
                detailsTrackerInfoTextTFFV = com.valdavik.mobile.android.constants.FarmersElementIds.Discount.Details.getTrackerInfoText();
                updateRegistration(17, detailsTrackerInfoTextTFFV);
        }
        if ((dirtyFlags & 0x340000L) != 0) {
                // read com.valdavik.mobile.android.constants.FarmersElementIds.Discount.Details.getCurrentDiscountAmount()
                detailsCurrentDiscountAmountTFFV = com.valdavik.mobile.android.constants.FarmersElementIds.Discount.Details.getCurrentDiscountAmount();
                updateRegistration(18, detailsCurrentDiscountAmountTFFV);
        }

        // 0x3fffff covers all 22 bits, so this outer test passes whenever any bit is set; the
        // inner tests still pick out the LiveData fields.
        if ((dirtyFlags & 0x3fffffL) != 0) {

                if ((dirtyFlags & 0x300001L) != 0) {
                        // read viewModel.showTracker
                        viewModelShowTracker = null;
                    // With no view model the LiveData reference stays null, and the registration
                    // below then drops any observer of an earlier LiveData for this slot.
                    if (viewModel != null) {
                        viewModelShowTracker = viewModel.getShowTracker();
                    }
                    // Observes this LiveData under local id 0, so an emitted value arrives in
                    // onFieldChange case 0 and sets bit 0x1.
                    updateLiveDataRegistration(0, viewModelShowTracker);


                    // getValue is read only after registration, and it may still be null if the
                    // LiveData holds no value yet; that null reaches bindVisibility unchanged.
                    if (viewModelShowTracker != null) {
                        // read viewModel.showTracker.getValue()
                        viewModelShowTrackerGetValue = viewModelShowTracker.getValue();
                    }
                }
                // Same read, register, then get-value order as showTracker, using local id 7 and
                // bit 0x80.
                if ((dirtyFlags & 0x300080L) != 0) {
                        // read viewModel.showDiscount
                        viewModelShowDiscount = null;
                    if (viewModel != null) {
                        viewModelShowDiscount = viewModel.getShowDiscount();
                    }
                    updateLiveDataRegistration(7, viewModelShowDiscount);


                    if (viewModelShowDiscount != null) {
                        // read viewModel.showDiscount.getValue()
                        viewModelShowDiscountGetValue = viewModelShowDiscount.getValue();
                    }
                }
                // The list read here can be null when the view model, the LiveData or its value is
                // null, and it is passed on as is.
                if ((dirtyFlags & 0x300200L) != 0) {
                        // read viewModel.trackerItems
                        viewModelTrackerItems = null;
                    if (viewModel != null) {
                        viewModelTrackerItems = viewModel.getTrackerItems();
                    }
                    updateLiveDataRegistration(9, viewModelTrackerItems);


                    if (viewModelTrackerItems != null) {
                        // read viewModel.trackerItems.getValue()
                        trackerItems = viewModelTrackerItems.getValue();
                    }
                }
                // Example: showEstimated holding true gives invertNegativeDrivingVisible false.
                // safeUnbox turns a null Boolean into false, so a missing view model or value
                // gives true.
                if ((dirtyFlags & 0x304000L) != 0) {
                        // read viewModel.showEstimated
                        viewModelShowEstimated = null;
                    if (viewModel != null) {
                        viewModelShowEstimated = viewModel.getShowEstimated();
                    }
                    updateLiveDataRegistration(14, viewModelShowEstimated);


                    if (viewModelShowEstimated != null) {
                        // read viewModel.showEstimated.getValue()
                        viewModelShowEstimatedGetValue = viewModelShowEstimated.getValue();
                    }

                    // read !ViewDataBinding.safeUnbox(viewModel.showEstimated.getValue())
                    invertNegativeDrivingVisible = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEstimatedGetValue);
                }
        }
        // Read outside the outer block, but its mask 0x380000 still matches bit 19 or a full
        // refresh, so it runs in the same cases as the description adapter call.
        if ((dirtyFlags & 0x380000L) != 0) {
                // read com.valdavik.mobile.android.constants.FarmersElementIds.Discount.Details.getDescription()
                detailsDescriptionTFFV = com.valdavik.mobile.android.constants.FarmersElementIds.Discount.Details.getDescription();
                updateRegistration(19, detailsDescriptionTFFV);
        }
        // batch finished
        if ((dirtyFlags & 0x340000L) != 0) {
            // api target 1

            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindFormattedText(this.currentDiscountAmount, detailsCurrentDiscountAmountTFFV, viewModel);
        }
        // Both cards take the same showDiscount value, so they are always shown or hidden
        // together.
        if ((dirtyFlags & 0x300080L) != 0) {
            // api target 1

            com.dratetec.client.shared.binding.ViewBindingAdaptersKt.bindVisibility(this.currentDiscountCard, viewModelShowDiscountGetValue);
            com.dratetec.client.shared.binding.ViewBindingAdaptersKt.bindVisibility(this.estimatedDiscountCard, viewModelShowDiscountGetValue);
        }
        // One background element id is applied to all three cards, so a change to bit 8 restyles
        // each of them in this pass.
        if ((dirtyFlags & 0x300100L) != 0) {
            // api target 1

            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.currentDiscountCard, detailsCardBackgroundTFFV, viewModel);
            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.discountTrackerCard, detailsCardBackgroundTFFV, viewModel);
            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.estimatedDiscountCard, detailsCardBackgroundTFFV, viewModel);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            // api target 1

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.currentDiscountCardLabel, detailsCurrentDiscountCardLabelTFFV, viewModel);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            // api target 1

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.currentDiscountDescription, detailsCurrentDiscountDescriptionTFFV, viewModel);
        }
        if ((dirtyFlags & 0x380000L) != 0) {
            // api target 1

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.description, detailsDescriptionTFFV, viewModel);
        }
        // The tracker card alone follows showTracker, independent of the two discount cards.
        if ((dirtyFlags & 0x300001L) != 0) {

                    // api target 1
                    com.dratetec.client.shared.binding.ViewBindingAdaptersKt.bindVisibility(this.discountTrackerCard, viewModelShowTrackerGetValue);
        }
        // The estimated amount and description share showEstimated, while the
        // driving-data-required text gets the inverted value computed above, so in a pass where
        // the value is true or false that text takes the opposite state.
        if ((dirtyFlags & 0x304000L) != 0) {
            // api target 1

            com.dratetec.client.shared.binding.ViewBindingAdaptersKt.bindVisibility(this.estimatedDiscountAmount, viewModelShowEstimatedGetValue);
            com.dratetec.client.shared.binding.ViewBindingAdaptersKt.bindVisibility(this.estimatedDiscountDescription, viewModelShowEstimatedGetValue);
            com.dratetec.client.shared.binding.ViewBindingAdaptersKt.bindVisibility(this.drivingDataRequiredText, invertNegativeDrivingVisible);
        }
        // bindFormattedText here and the visibility call above both target estimatedDiscountAmount
        // but under different bits, 0x20 and 0x4000, so each can run without the other.
        if ((dirtyFlags & 0x300020L) != 0) {
            // api target 1

            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindFormattedText(this.estimatedDiscountAmount, detailsEstimatedDiscountAmountTFFV, viewModel);
        }
        if ((dirtyFlags & 0x300400L) != 0) {
            // api target 1

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.estimatedDiscountCardLabel, detailsEstimatedDiscountCardLabelTFFV, viewModel);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
            // api target 1

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.estimatedDiscountDescription, detailsEstimatedDiscountDescriptionTFFV, viewModel);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            // api target 1

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.header, detailsHeaderTFFV, viewModel);
        }
        if ((dirtyFlags & 0x308000L) != 0) {
            // api target 1

            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.infoIcon, detailsInfoIconTFFV, viewModel);
        }
        // The infoText view shows the tracker info text element, so a change to bit 17 (0x20000)
        // rebinds it.
        if ((dirtyFlags & 0x320000L) != 0) {
            // api target 1

            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindFormattedText(this.infoText, detailsTrackerInfoTextTFFV, viewModel);
        }
        // The background shape is one of the views stored in this class's own fields, slot 1 from
        // the bindings array.
        if ((dirtyFlags & 0x300008L) != 0) {
            // api target 1

            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.discountBackgroundShape, detailsDiscountBackgroundTFFV, viewModel);
        }
        // drivingDataRequiredText also gets a visibility binding under bit 14, so its text and its
        // visibility are updated by separate blocks.
        if ((dirtyFlags & 0x300800L) != 0) {
            // api target 1

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.drivingDataRequiredText, detailsDrivingDataRequiredTFFV, viewModel);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            // api target 1

            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindFormattedText(this.trackerCardDescription, detailsTrackerCardDescriptionTFFV, viewModel);
        }
        if ((dirtyFlags & 0x310000L) != 0) {
            // api target 1

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.trackerCardLabel, detailsTrackerCardLabelTFFV, viewModel);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            // api target 1

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.trackerCardTitle, detailsTrackerCardTitleTFFV, viewModel);
        }
        // Hands the tracker list to the trackerProgress layout; the value may be null, as
        // described where it is read.
        if ((dirtyFlags & 0x300200L) != 0) {
            // api target 1

            com.valdavik.mobile.android.binding.FlexboxAdapterLayoutBindingAdaptersKt.bindItems(this.trackerProgress, trackerItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showTracker
        flag 1 (0x2L): details.estimatedDiscountDescription
        flag 2 (0x4L): details.header
        flag 3 (0x8L): details.discountBackground
        flag 4 (0x10L): details.trackerCardDescription
        flag 5 (0x20L): details.estimatedDiscountAmount
        flag 6 (0x40L): details.trackerCardTitle
        flag 7 (0x80L): viewModel.showDiscount
        flag 8 (0x100L): details.cardBackground
        flag 9 (0x200L): viewModel.trackerItems
        flag 10 (0x400L): details.estimatedDiscountCardLabel
        flag 11 (0x800L): details.drivingDataRequired
        flag 12 (0x1000L): details.currentDiscountCardLabel
        flag 13 (0x2000L): details.currentDiscountDescription
        flag 14 (0x4000L): viewModel.showEstimated
        flag 15 (0x8000L): details.infoIcon
        flag 16 (0x10000L): details.trackerCardLabel
        flag 17 (0x20000L): details.trackerInfoText
        flag 18 (0x40000L): details.currentDiscountAmount
        flag 19 (0x80000L): details.description
        flag 20 (0x100000L): viewModel
        flag 21 (0x200000L): null
    flag mapping end*/
}
