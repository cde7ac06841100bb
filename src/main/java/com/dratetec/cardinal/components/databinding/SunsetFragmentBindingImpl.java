/*
 * Binds the sunset screen's nine views to element descriptors read from ElementIds.Sunset.V2 and
 * to a SunsetViewModel. Setting the view model, invalidating, or a change callback from a
 * registered descriptor sets bits in one shared dirty mask and asks for a rebind. executeBindings
 * later takes and clears that mask, re-reads and re-registers each descriptor whose bit, the
 * view-model bit or the invalidate bit is set, and hands that descriptor plus the view model to a
 * shape, image or text binding adapter for the matching view. Descriptor callbacks return through
 * onFieldChange and set only that descriptor's own bit.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.components.R;

/**
 * Concrete binding for the sunset layout: the base class holds the exposed view fields and
 * mViewModel, while this class owns the dirty mask and the update logic.
 */
public class SunsetFragmentBindingImpl extends SunsetFragmentBinding  {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.toolbar to slot 10 of the bindings array, so mapBindings finds that view by
        // its id instead of by a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
    }
    /**
     * Bits 0x1 to 0x100 stand for the nine descriptors in registration-slot order 0 to 8: shadow,
     * driveSafe, logo, innerCard, card, titleText, description, thankYou and confettiImage. Bit
     * 0x200 is the view model and 0x400 is invalidate-all. The mask starts at -1L, all bits set,
     * so it reads as pending until the constructor's invalidateAll narrows it to 0x400.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.dratetec.cardinal.views.shape.CardinalShape shadowView;
    /**
     * shadowView and driveSafeView are bound but not exposed by the base class, so they are kept
     * here as private fields filled from slots 2 and 9.
     */
    @NonNull
    private final com.dratetec.cardinal.views.textview.CardinalTextView driveSafeView;

    public SunsetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: slots 0 to 9 hold tagged views, and slot 10 holds
        // the toolbar found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SunsetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observable local fields and matches registration slots 0 to 8 in
        // executeBindings and onFieldChange. The casts fix which slot feeds which base view; if a
        // slot held a different view type, this would throw ClassCastException.
        super(bindingComponent, root, 9
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[3]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[8]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[6]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[1]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[7]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // Clears the tags mapBindings used to locate each bound view. The toolbar in slot 10 was
        // found by id, so it has no such tag to clear.
        this.card.setTag(null);
        this.confetti.setTag(null);
        this.constraintLayout.setTag(null);
        this.description.setTag(null);
        this.innerCard.setTag(null);
        this.logo.setTag(null);
        this.shadowView = (com.dratetec.cardinal.views.shape.CardinalShape) bindings[2];
        this.shadowView.setTag(null);
        this.driveSafeView = (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[9];
        this.driveSafeView.setTag(null);
        this.thanks.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Runs last, after every view field is assigned, because it sets the invalidate bit that
        // makes the first executeBindings read and bind all nine descriptors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it. 0x400 is part of every read and
                // bind mask, so this one bit is enough to refresh all nine views.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, whether it comes from a descriptor change, a new
            // view model or invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id. Only BR.viewModel is accepted, and for it a non-null
     * value that is not a SunsetViewModel throws ClassCastException. Any other id returns false,
     * so the caller knows nothing was applied.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dratetec.cardinal.components.sunset.viewmodel.SunsetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted and is passed unchanged to the adapters on the next pass. Bit 0x200 is in
     * every mask, so a new view model rebinds all nine views. notifyPropertyChanged informs
     * observers of this binding's viewModel property, and requestRebind schedules executeBindings.
     */
    public void setViewModel(@Nullable com.dratetec.cardinal.components.sunset.viewmodel.SunsetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Receives notifications from descriptors registered through updateRegistration, where
     * localFieldId is the registration slot. A true result means a bit was marked and a rebind is
     * needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComDratetecCardinalConstantsElementIdsSunsetV2Shadow((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeComDratetecCardinalConstantsElementIdsSunsetV2DriveSafe((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeComDratetecCardinalConstantsElementIdsSunsetV2Logo((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeComDratetecCardinalConstantsElementIdsSunsetV2InnerCard((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeComDratetecCardinalConstantsElementIdsSunsetV2Card((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 5 :
                return onChangeComDratetecCardinalConstantsElementIdsSunsetV2TitleText((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 6 :
                return onChangeComDratetecCardinalConstantsElementIdsSunsetV2Description((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 7 :
                return onChangeComDratetecCardinalConstantsElementIdsSunsetV2ThankYou((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 8 :
                return onChangeComDratetecCardinalConstantsElementIdsSunsetV2ConfettiImage((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsSunsetV2Shadow(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsSunsetV2Shadow, int fieldId) {
        // Only a whole-object change (BR._all) dirties the view; a notification for one specific
        // property id is ignored and returns false. All nine handlers follow this pattern, each
        // with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsSunsetV2DriveSafe(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsSunsetV2DriveSafe, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsSunsetV2Logo(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsSunsetV2Logo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsSunsetV2InnerCard(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsSunsetV2InnerCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsSunsetV2Card(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsSunsetV2Card, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsSunsetV2TitleText(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsSunsetV2TitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsSunsetV2Description(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsSunsetV2Description, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsSunsetV2ThankYou(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsSunsetV2ThankYou, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsSunsetV2ConfettiImage(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsSunsetV2ConfettiImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a change that arrives mid-pass sets a fresh
        // bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so every adapter call in this pass receives the same view model,
        // even if setViewModel runs meanwhile.
        com.dratetec.cardinal.components.sunset.viewmodel.SunsetViewModel viewModel = mViewModel;
        // sunsetV2.getShadow()
        com.dratetec.cardinal.constants.ElementId sunsetV2GetShadow = null;
        // sunsetV2.getDriveSafe()
        com.dratetec.cardinal.constants.ElementId sunsetV2GetDriveSafe = null;
        // sunsetV2.getLogo()
        com.dratetec.cardinal.constants.ElementId sunsetV2GetLogo = null;
        // sunsetV2.getInnerCard()
        com.dratetec.cardinal.constants.ElementId sunsetV2GetInnerCard = null;
        // sunsetV2.getCard()
        com.dratetec.cardinal.constants.ElementId sunsetV2GetCard = null;
        // sunsetV2.getTitleText()
        com.dratetec.cardinal.constants.ElementId sunsetV2GetTitleText = null;
        // sunsetV2.getDescription()
        com.dratetec.cardinal.constants.ElementId sunsetV2GetDescription = null;
        // sunsetV2.getThankYou()
        com.dratetec.cardinal.constants.ElementId sunsetV2GetThankYou = null;
        // sunsetV2.getConfettiImage()
        com.dratetec.cardinal.constants.ElementId sunsetV2GetConfettiImage = null;



        // Each mask is the descriptor's own bit plus 0x200 and 0x400. For example, a shadow change
        // sets 0x1: 0x1 & 0x601 is non-zero but 0x1 & 0x602 is zero, so only the shadow descriptor
        // is re-read. A new view model (0x200) matches all nine masks.
        if ((dirtyFlags & 0x601L) != 0) {
            // read sunsetV2.getShadow()
            sunsetV2GetShadow = com.dratetec.cardinal.constants.ElementIds.Sunset.V2.getShadow();
            // Ties the object just read to slot 0, so its later notifications arrive in
            // onFieldChange as case 0.
            updateRegistration(0, sunsetV2GetShadow);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // read sunsetV2.getDriveSafe()
            sunsetV2GetDriveSafe = com.dratetec.cardinal.constants.ElementIds.Sunset.V2.getDriveSafe();
            updateRegistration(1, sunsetV2GetDriveSafe);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // read sunsetV2.getLogo()
            sunsetV2GetLogo = com.dratetec.cardinal.constants.ElementIds.Sunset.V2.getLogo();
            updateRegistration(2, sunsetV2GetLogo);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // read sunsetV2.getInnerCard()
            sunsetV2GetInnerCard = com.dratetec.cardinal.constants.ElementIds.Sunset.V2.getInnerCard();
            updateRegistration(3, sunsetV2GetInnerCard);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // read sunsetV2.getCard()
            sunsetV2GetCard = com.dratetec.cardinal.constants.ElementIds.Sunset.V2.getCard();
            updateRegistration(4, sunsetV2GetCard);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // read sunsetV2.getTitleText()
            sunsetV2GetTitleText = com.dratetec.cardinal.constants.ElementIds.Sunset.V2.getTitleText();
            updateRegistration(5, sunsetV2GetTitleText);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // read sunsetV2.getDescription()
            sunsetV2GetDescription = com.dratetec.cardinal.constants.ElementIds.Sunset.V2.getDescription();
            updateRegistration(6, sunsetV2GetDescription);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // read sunsetV2.getThankYou()
            sunsetV2GetThankYou = com.dratetec.cardinal.constants.ElementIds.Sunset.V2.getThankYou();
            updateRegistration(7, sunsetV2GetThankYou);
        }
        // 0x700 is the confetti bit 0x100 plus the view-model and invalidate bits.
        if ((dirtyFlags & 0x700L) != 0) {
            // read sunsetV2.getConfettiImage()
            sunsetV2GetConfettiImage = com.dratetec.cardinal.constants.ElementIds.Sunset.V2.getConfettiImage();
            updateRegistration(8, sunsetV2GetConfettiImage);
        }

        // Each adapter call is guarded by the same mask as the read that fills its argument. An
        // adapter therefore never receives a descriptor left null because its read was skipped.
        if ((dirtyFlags & 0x610L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.card, sunsetV2GetCard, viewModel);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.confetti, sunsetV2GetConfettiImage, viewModel);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.description, sunsetV2GetDescription, viewModel);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.innerCard, sunsetV2GetInnerCard, viewModel);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.logo, sunsetV2GetLogo, viewModel);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.shadowView, sunsetV2GetShadow, viewModel);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.driveSafeView, sunsetV2GetDriveSafe, viewModel);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.thanks, sunsetV2GetThankYou, viewModel);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.title, sunsetV2GetTitleText, viewModel);
        }
    }
}
