/*
 * Keeps the documents-sign views in step with element ids and a view model through a 16-bit dirty
 * mask. Bits 0 to 13 each track one observable ElementId taken from ElementIds.DocumentsSign, bit
 * 14 tracks the view model and bit 15 forces a full rebind. Change handlers and setViewModel set
 * bits under the object lock and ask for a rebind. executeBindings later snapshots and clears the
 * mask, re-fetches and re-registers each dirty element id, and calls the matching binding adapter
 * for its view with that id and the current view model. The constructor sets bit 15 before the
 * first pass so every view gets bound.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;

/**
 * Fills the abstract binding's view fields from the mapped layout and refreshes them through the
 * dirty mask.
 */
public class DocumentsSignFragmentBindingImpl extends DocumentsSignFragmentBinding {

    /**
     * Both tables are null, so mapBindings fills the view array from binding tags alone, with no
     * included layouts to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DocumentsSignFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 15 views indexed by binding tag: index 0 is the root
        // and indexes 1 to 14 are the views handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DocumentsSignFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots, one for each registration index 0 to 13 used in
        // executeBindings. The casts pair array indexes with fields by tag, not in field order;
        // for example, the continue button is bindings[14] and the header text is bindings[1].
        super(bindingComponent, root, 14
            , (com.dratetec.cardinal.views.button.CardinalButton) bindings[14]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[13]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[1]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[7]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[11]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[10]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[12]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[8]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[9]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[2]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[4]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[5]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[3]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[6]
            );
        // The tags used for mapping are cleared from each view; setRootTag then stores this
        // binding on the root so it can be found from that view later.
        this.documentsSignFragmentContinueCardinalButton.setTag(null);
        this.documentsSignFragmentContinueCardinalShape.setTag(null);
        this.documentsSignFragmentHeaderCardinalTextView.setTag(null);
        this.documentsSignFragmentSignatureCardinalShape.setTag(null);
        this.documentsSignFragmentSignatureCertifyCardinalTextView.setTag(null);
        this.documentsSignFragmentSignatureCheckedCardinalImageView.setTag(null);
        this.documentsSignFragmentSignatureRequiredCardinalTextView.setTag(null);
        this.documentsSignFragmentSignatureRequiredIndicatorCardinalImageView.setTag(null);
        this.documentsSignFragmentSignatureUnCheckedCardinalShape.setTag(null);
        this.documentsSignFragmentTermsCardinalShape.setTag(null);
        this.documentsSignFragmentTermsDescriptionCardinalTextView.setTag(null);
        this.documentsSignFragmentTermsDividerView.setTag(null);
        this.documentsSignFragmentTermsHeaderCardinalTextView.setTag(null);
        this.documentsSignFragmentTermsViewCardinalTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 15 so the first executeBindings binds all fourteen views even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is replaced rather than ORed, because bit 15 is part of every test in
        // executeBindings and on its own already forces every getter, registration and adapter to
        // run.
        synchronized(this) {
                // During construction this overwrites the all-ones initial value of mDirtyFlags,
                // leaving only bit 15 set.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work; executeBindings clears the mask to zero, which is
        // what makes this return false again.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.dratetec.cardinal.base.viewmodel.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratetec.cardinal.base.viewmodel.ViewModel ViewModel) {
        // Bit 14 is part of every mask in executeBindings, so a new view model, including null,
        // re-runs all fourteen getters and adapters on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells listeners on this binding that BR.viewModel changed, which is what the @Bindable
        // field in the parent class exists for.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reached through the registrations made by updateRegistration, where localFieldId is the
        // slot index 0 to 13 passed there. Each case forwards to the handler that owns that slot's
        // bit, and any other slot returns false so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeDocumentsSignTermsDescription((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeDocumentsSignTermsBackground((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeDocumentsSignCertifyDisclaimer((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeDocumentsSignTermsDivider((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeDocumentsSignContinueBackground((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 5 :
                return onChangeDocumentsSignRequiredIndicator((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 6 :
                return onChangeDocumentsSignCheckBoxUnchecked((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 7 :
                return onChangeDocumentsSignContinue((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 8 :
                return onChangeDocumentsSignCheckBoxChecked((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 9 :
                return onChangeDocumentsSignHeader((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 10 :
                return onChangeDocumentsSignSignatureBackground((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 11 :
                return onChangeDocumentsSignTermsHeader((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 12 :
                return onChangeDocumentsSignCertifyRequired((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 13 :
                return onChangeDocumentsSignTermsView((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDocumentsSignTermsDescription(com.dratetec.cardinal.constants.ElementId DocumentsSignTermsDescription, int fieldId) {
        // Only a whole-object notification (BR._all) dirties bit 0; a change reported for a single
        // property returns false and leaves the views untouched. Returning true tells the base
        // class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentsSignTermsBackground(com.dratetec.cardinal.constants.ElementId DocumentsSignTermsBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which executeBindings uses to refetch the certify-disclaimer id and
     * rebind the certify text view.
     */
    private boolean onChangeDocumentsSignCertifyDisclaimer(com.dratetec.cardinal.constants.ElementId DocumentsSignCertifyDisclaimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentsSignTermsDivider(com.dratetec.cardinal.constants.ElementId DocumentsSignTermsDivider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentsSignContinueBackground(com.dratetec.cardinal.constants.ElementId DocumentsSignContinueBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which drives the required-indicator image view.
     */
    private boolean onChangeDocumentsSignRequiredIndicator(com.dratetec.cardinal.constants.ElementId DocumentsSignRequiredIndicator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentsSignCheckBoxUnchecked(com.dratetec.cardinal.constants.ElementId DocumentsSignCheckBoxUnchecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentsSignContinue(com.dratetec.cardinal.constants.ElementId DocumentsSignContinue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, which drives the checked image view.
     */
    private boolean onChangeDocumentsSignCheckBoxChecked(com.dratetec.cardinal.constants.ElementId DocumentsSignCheckBoxChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentsSignHeader(com.dratetec.cardinal.constants.ElementId DocumentsSignHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentsSignSignatureBackground(com.dratetec.cardinal.constants.ElementId DocumentsSignSignatureBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentsSignTermsHeader(com.dratetec.cardinal.constants.ElementId DocumentsSignTermsHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000; combined with the two 0xc000 bits this gives the 0xd000 mask tested for
     * the required text view.
     */
    private boolean onChangeDocumentsSignCertifyRequired(com.dratetec.cardinal.constants.ElementId DocumentsSignCertifyRequired, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000, which together with 0xc000 forms the 0xe000 mask for the terms-view
     * text.
     */
    private boolean onChangeDocumentsSignTermsView(com.dratetec.cardinal.constants.ElementId DocumentsSignTermsView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so bits set by a handler or by
        // setViewModel during this pass survive for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every adapter in this pass receives the same view-model reference.
        com.dratetec.cardinal.base.viewmodel.ViewModel viewModel = mViewModel;
        // Each local stays null while its bit is clear, but the adapter block below tests exactly
        // the same mask as its fetch block, so an unfetched local is never handed to an adapter.
        com.dratetec.cardinal.constants.ElementId viewModelDocumentsSignTermsDescription = null;
        com.dratetec.cardinal.constants.ElementId viewModelDocumentsSignTermsBackground = null;
        com.dratetec.cardinal.constants.ElementId viewModelDocumentsSignCertifyDisclaimer = null;
        com.dratetec.cardinal.constants.ElementId viewModelDocumentsSignTermsDivider = null;
        com.dratetec.cardinal.constants.ElementId viewModelDocumentsSignContinueBackground = null;
        com.dratetec.cardinal.constants.ElementId viewModelDocumentsSignRequiredIndicator = null;
        com.dratetec.cardinal.constants.ElementId viewModelDocumentsSignCheckBoxUnchecked = null;
        com.dratetec.cardinal.constants.ElementId viewModelDocumentsSignContinue = null;
        com.dratetec.cardinal.constants.ElementId viewModelDocumentsSignCheckBoxChecked = null;
        com.dratetec.cardinal.constants.ElementId viewModelDocumentsSignHeader = null;
        com.dratetec.cardinal.constants.ElementId viewModelDocumentsSignSignatureBackground = null;
        com.dratetec.cardinal.constants.ElementId viewModelDocumentsSignTermsHeader = null;
        com.dratetec.cardinal.constants.ElementId viewModelDocumentsSignCertifyRequired = null;
        com.dratetec.cardinal.constants.ElementId viewModelDocumentsSignTermsView = null;


        // Each test is the element's own bit plus 0xc000, the view-model and full-rebind bits. For
        // example, setViewModel leaves the mask at 0x4000, and 0x4000 & 0xc001 is 0x4000, nonzero,
        // so this block runs and so does every other one. A lone slot-0 notification leaves 0x1,
        // and 0x1 & 0xc002 is 0, so only this fetch and its adapter run.
        if ((dirtyFlags & 0xc001L) != 0) {
                // The id comes from the static ElementIds.DocumentsSign getter, not from the view
                // model; the view model reaches only the adapters.
                viewModelDocumentsSignTermsDescription = com.dratetec.cardinal.constants.ElementIds.DocumentsSign.getTermsDescription();
                // Points slot 0's listener at the object just fetched, replacing any earlier
                // registration in that slot, so later changes on it arrive in onFieldChange case
                // 0.
                updateRegistration(0, viewModelDocumentsSignTermsDescription);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
                viewModelDocumentsSignTermsBackground = com.dratetec.cardinal.constants.ElementIds.DocumentsSign.getTermsBackground();
                updateRegistration(1, viewModelDocumentsSignTermsBackground);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
                viewModelDocumentsSignCertifyDisclaimer = com.dratetec.cardinal.constants.ElementIds.DocumentsSign.getCertifyDisclaimer();
                updateRegistration(2, viewModelDocumentsSignCertifyDisclaimer);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
                viewModelDocumentsSignTermsDivider = com.dratetec.cardinal.constants.ElementIds.DocumentsSign.getTermsDivider();
                updateRegistration(3, viewModelDocumentsSignTermsDivider);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
                viewModelDocumentsSignContinueBackground = com.dratetec.cardinal.constants.ElementIds.DocumentsSign.getContinueBackground();
                updateRegistration(4, viewModelDocumentsSignContinueBackground);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
                viewModelDocumentsSignRequiredIndicator = com.dratetec.cardinal.constants.ElementIds.DocumentsSign.getRequiredIndicator();
                updateRegistration(5, viewModelDocumentsSignRequiredIndicator);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
                viewModelDocumentsSignCheckBoxUnchecked = com.dratetec.cardinal.constants.ElementIds.DocumentsSign.getCheckBoxUnchecked();
                updateRegistration(6, viewModelDocumentsSignCheckBoxUnchecked);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
                viewModelDocumentsSignContinue = com.dratetec.cardinal.constants.ElementIds.DocumentsSign.getContinue();
                updateRegistration(7, viewModelDocumentsSignContinue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
                viewModelDocumentsSignCheckBoxChecked = com.dratetec.cardinal.constants.ElementIds.DocumentsSign.getCheckBoxChecked();
                updateRegistration(8, viewModelDocumentsSignCheckBoxChecked);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
                viewModelDocumentsSignHeader = com.dratetec.cardinal.constants.ElementIds.DocumentsSign.getHeader();
                updateRegistration(9, viewModelDocumentsSignHeader);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
                viewModelDocumentsSignSignatureBackground = com.dratetec.cardinal.constants.ElementIds.DocumentsSign.getSignatureBackground();
                updateRegistration(10, viewModelDocumentsSignSignatureBackground);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
                viewModelDocumentsSignTermsHeader = com.dratetec.cardinal.constants.ElementIds.DocumentsSign.getTermsHeader();
                updateRegistration(11, viewModelDocumentsSignTermsHeader);
        }
        // 0xd000 is 0xc000 | 0x1000 for slot 12, and 0xe000 below is 0xc000 | 0x2000 for slot 13.
        if ((dirtyFlags & 0xd000L) != 0) {
                viewModelDocumentsSignCertifyRequired = com.dratetec.cardinal.constants.ElementIds.DocumentsSign.getCertifyRequired();
                updateRegistration(12, viewModelDocumentsSignCertifyRequired);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
                viewModelDocumentsSignTermsView = com.dratetec.cardinal.constants.ElementIds.DocumentsSign.getTermsView();
                updateRegistration(13, viewModelDocumentsSignTermsView);
        }
        // Adapters run only after all fetches and registrations. Each receives its view, the
        // element id fetched above and the shared view model, and depends only on its own mask, so
        // their order differs from the fetch order without effect.
        if ((dirtyFlags & 0xc080L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.documentsSignFragmentContinueCardinalButton, viewModelDocumentsSignContinue, viewModel);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.documentsSignFragmentContinueCardinalShape, viewModelDocumentsSignContinueBackground, viewModel);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.documentsSignFragmentHeaderCardinalTextView, viewModelDocumentsSignHeader, viewModel);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.documentsSignFragmentSignatureCardinalShape, viewModelDocumentsSignSignatureBackground, viewModel);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // The certify-disclaimer id (bit 0x4) feeds the certify text view, while the
            // certify-required id below feeds the separate required text view.
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.documentsSignFragmentSignatureCertifyCardinalTextView, viewModelDocumentsSignCertifyDisclaimer, viewModel);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.documentsSignFragmentSignatureCheckedCardinalImageView, viewModelDocumentsSignCheckBoxChecked, viewModel);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.documentsSignFragmentSignatureRequiredCardinalTextView, viewModelDocumentsSignCertifyRequired, viewModel);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.documentsSignFragmentSignatureRequiredIndicatorCardinalImageView, viewModelDocumentsSignRequiredIndicator, viewModel);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            // The unchecked element is a CardinalShape, so it goes through the shape adapter,
            // whereas the checked element above is an image view.
            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.documentsSignFragmentSignatureUnCheckedCardinalShape, viewModelDocumentsSignCheckBoxUnchecked, viewModel);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.documentsSignFragmentTermsCardinalShape, viewModelDocumentsSignTermsBackground, viewModel);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.documentsSignFragmentTermsDescriptionCardinalTextView, viewModelDocumentsSignTermsDescription, viewModel);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            // The divider field is typed CardinalShape, so the shape adapter binds it like the
            // other backgrounds.
            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.documentsSignFragmentTermsDividerView, viewModelDocumentsSignTermsDivider, viewModel);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.documentsSignFragmentTermsHeaderCardinalTextView, viewModelDocumentsSignTermsHeader, viewModel);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            // The last adapter uses the same 0xe000 mask as the slot 13 fetch, so a terms-view
            // notification refreshes only this text view.
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.documentsSignFragmentTermsViewCardinalTextView, viewModelDocumentsSignTermsView, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DocumentsSign.TermsDescription
        flag 1 (0x2L): DocumentsSign.TermsBackground
        flag 2 (0x4L): DocumentsSign.CertifyDisclaimer
        flag 3 (0x8L): DocumentsSign.TermsDivider
        flag 4 (0x10L): DocumentsSign.ContinueBackground
        flag 5 (0x20L): DocumentsSign.RequiredIndicator
        flag 6 (0x40L): DocumentsSign.CheckBoxUnchecked
        flag 7 (0x80L): DocumentsSign.Continue
        flag 8 (0x100L): DocumentsSign.CheckBoxChecked
        flag 9 (0x200L): DocumentsSign.Header
        flag 10 (0x400L): DocumentsSign.SignatureBackground
        flag 11 (0x800L): DocumentsSign.TermsHeader
        flag 12 (0x1000L): DocumentsSign.CertifyRequired
        flag 13 (0x2000L): DocumentsSign.TermsView
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
