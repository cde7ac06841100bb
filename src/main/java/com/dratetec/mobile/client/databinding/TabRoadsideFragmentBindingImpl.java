/*
 * Binds the roadside tab's views to element ids read from FarmersElementIds.StaticContent and to
 * the current ViewModel, redrawing only what changed. All state sits in one long of dirty bits.
 * Bits 0x1 through 0x1000 mark the thirteen watched ElementId objects (local field slots 0 to 12),
 * 0x2000 marks a new view model and 0x4000 a full invalidation. setViewModel, invalidateAll and
 * onFieldChange set bits and lead to a rebind. executeBindings later takes and clears the bits
 * under the lock, re-reads and re-registers each ElementId whose mask is hit, then passes it with
 * the view model to the matching Cardinal binding adapter. The constructor ends with
 * invalidateAll, so the first pass binds every view.
 */
package com.dratetec.mobile.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdavik.mobile.android.constants.FarmersElementIds;
import com.dratetec.cardinal.base.viewmodel.ViewModel;
import com.dratetec.cardinal.constants.ElementId;
import com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt;
import com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt;
import com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt;
import com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt;
import com.dratetec.cardinal.views.button.CardinalButton;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.textview.CardinalFormattedTextView;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public class TabRoadsideFragmentBindingImpl extends TabRoadsideFragmentBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means no views are looked up by id alone, so mapBindings fills its slots only from the
     * layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Header background shape from slot 1. It has no public field in the base class, so it is kept
     * here and bound to HeaderBackground.
     */
    @NonNull
    private final CardinalShape mboundView1;

    /**
     * mapBindings walks the root view and fills a 14-element array, slots 0 to 13, one per bound
     * view; slot 0 is the root ConstraintLayout.
     */
    public TabRoadsideFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TabRoadsideFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots feed the base constructor in its parameter order, not in slot order: for example
        // slot 13 becomes atTheSceneDescription, slot 2 becomes headerText and slot 6 becomes
        // requestAssistance. The count 13 is the number of observed local fields, one per
        // ElementId read in executeBindings, matching updateRegistration slots 0 to 12 and the
        // cases of onFieldChange.
        super(bindingComponent, root, 13
            , (CardinalFormattedTextView) bindings[13]
            , (CardinalTextView) bindings[12]
            , (CardinalTextView) bindings[8]
            , (CardinalTextView) bindings[7]
            , (CardinalShape) bindings[4]
            , (CardinalTextView) bindings[5]
            , (CardinalTextView) bindings[9]
            , (CardinalTextView) bindings[3]
            , (CardinalTextView) bindings[2]
            , (CardinalFormattedTextView) bindings[11]
            , (CardinalTextView) bindings[10]
            , (CardinalButton) bindings[6]
            );
        // mapBindings found these views by their binding tags; once each view is captured, its tag
        // has done its job and is reset to null.
        this.atTheSceneDescription.setTag(null);
        this.atTheSceneTitle.setTag(null);
        this.callNumber.setTag(null);
        this.callTitle.setTag(null);
        this.card.setTag(null);
        this.cardTitle.setTag(null);
        this.contentTitle.setTag(null);
        this.headerDescription.setTag(null);
        this.headerText.setTag(null);
        // Slot 0 is the layout root; no adapter is ever called on it, but it is kept and untagged
        // like the others.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardinalShape) bindings[1];
        this.mboundView1.setTag(null);
        this.reportClaimDescription.setTag(null);
        this.reportClaimTitle.setTag(null);
        this.requestAssistance.setTag(null);
        // Tags the root with this binding so the view can be mapped back to it later, as the base
        // class's bind lookup does.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4000, which every mask in
        // executeBindings includes, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Dirty bits are only touched under this lock, so the read-and-clear in executeBindings
        // cannot lose a bit set at the same moment.
        synchronized(this) {
                // Assigns rather than ORs: earlier bits can be dropped because 0x4000 alone makes
                // every branch in executeBindings run.
                mDirtyFlags = 0x4000L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is owed, even the view-model bit 0x2000 alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the generated id of the "viewModel" variable
        if (31 == variableId) {
            // The cast throws if the object is not a ViewModel; null passes through and clears the
            // model.
            setViewModel((ViewModel) variable);
        }
        else {
            // Any other id leaves the binding untouched and returns false, so a caller setting
            // variables by id learns this layout has no such variable.
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ViewModel ViewModel) {
        // Null is accepted and later handed to every adapter as is.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2000 sits in every mask (0x6000 plus the group's own bit), so a new view model
            // rebinds all thirteen bound views on the next pass.
            mDirtyFlags |= 0x2000L;
        }
        // 31 is the viewModel property id, so listeners on this binding learn that getViewModel
        // now returns something else.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed ElementId reports a change. localFieldId is the slot it was
        // registered under by updateRegistration, so each case must match the slot used in
        // executeBindings: slot 11 was registered for CallNumber and sets bit 0x800. Returning
        // true has the base class schedule a rebind; slots not listed return false.
        switch (localFieldId) {
            case 0 :
                return onChangeComFarmersMobileAndroidConstantsFarmersElementIdsStaticContentReportClaimTitle((ElementId) object, fieldId);
            case 1 :
                return onChangeComFarmersMobileAndroidConstantsFarmersElementIdsStaticContentHeaderDescription((ElementId) object, fieldId);
            case 2 :
                return onChangeComFarmersMobileAndroidConstantsFarmersElementIdsStaticContentAtTheSceneDescription((ElementId) object, fieldId);
            case 3 :
                return onChangeComFarmersMobileAndroidConstantsFarmersElementIdsStaticContentReportClaimDescription((ElementId) object, fieldId);
            case 4 :
                return onChangeComFarmersMobileAndroidConstantsFarmersElementIdsStaticContentHeaderBackground((ElementId) object, fieldId);
            case 5 :
                return onChangeComFarmersMobileAndroidConstantsFarmersElementIdsStaticContentHeaderTitle((ElementId) object, fieldId);
            case 6 :
                return onChangeComFarmersMobileAndroidConstantsFarmersElementIdsStaticContentCallTitle((ElementId) object, fieldId);
            case 7 :
                return onChangeComFarmersMobileAndroidConstantsFarmersElementIdsStaticContentCardTitle((ElementId) object, fieldId);
            case 8 :
                return onChangeComFarmersMobileAndroidConstantsFarmersElementIdsStaticContentRequestAssistanceButton((ElementId) object, fieldId);
            case 9 :
                return onChangeComFarmersMobileAndroidConstantsFarmersElementIdsStaticContentContentTitle((ElementId) object, fieldId);
            case 10 :
                return onChangeComFarmersMobileAndroidConstantsFarmersElementIdsStaticContentAtTheSceneTitle((ElementId) object, fieldId);
            case 11 :
                return onChangeComFarmersMobileAndroidConstantsFarmersElementIdsStaticContentCallNumber((ElementId) object, fieldId);
            case 12 :
                return onChangeComFarmersMobileAndroidConstantsFarmersElementIdsStaticContentCardBackground((ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComFarmersMobileAndroidConstantsFarmersElementIdsStaticContentReportClaimTitle(ElementId ComFarmersMobileAndroidConstantsFarmersElementIdsStaticContentReportClaimTitle, int fieldId) {
        // fieldId 0 is data binding's id for a change to the whole object; a change reported for
        // one named property of the ElementId returns false and rebinds nothing. The object itself
        // is not read here, since executeBindings fetches the value again.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is only in mask 0x6001, so just reportClaimTitle is refetched and
                    // rebound.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComFarmersMobileAndroidConstantsFarmersElementIdsStaticContentHeaderDescription(ElementId ComFarmersMobileAndroidConstantsFarmersElementIdsStaticContentHeaderDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches only the headerDescription text view through mask 0x6002.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComFarmersMobileAndroidConstantsFarmersElementIdsStaticContentAtTheSceneDescription(ElementId ComFarmersMobileAndroidConstantsFarmersElementIdsStaticContentAtTheSceneDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reaches only atTheSceneDescription, a formatted text view, through
                    // mask 0x6004.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComFarmersMobileAndroidConstantsFarmersElementIdsStaticContentReportClaimDescription(ElementId ComFarmersMobileAndroidConstantsFarmersElementIdsStaticContentReportClaimDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComFarmersMobileAndroidConstantsFarmersElementIdsStaticContentHeaderBackground(ElementId ComFarmersMobileAndroidConstantsFarmersElementIdsStaticContentHeaderBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 drives the slot-1 header shape, not a public view field.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComFarmersMobileAndroidConstantsFarmersElementIdsStaticContentHeaderTitle(ElementId ComFarmersMobileAndroidConstantsFarmersElementIdsStaticContentHeaderTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 rebinds headerText, whose value comes from HeaderTitle.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComFarmersMobileAndroidConstantsFarmersElementIdsStaticContentCallTitle(ElementId ComFarmersMobileAndroidConstantsFarmersElementIdsStaticContentCallTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComFarmersMobileAndroidConstantsFarmersElementIdsStaticContentCardTitle(ElementId ComFarmersMobileAndroidConstantsFarmersElementIdsStaticContentCardTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComFarmersMobileAndroidConstantsFarmersElementIdsStaticContentRequestAssistanceButton(ElementId ComFarmersMobileAndroidConstantsFarmersElementIdsStaticContentRequestAssistanceButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 reaches the requestAssistance button, the only view bound through
                    // the button adapter.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComFarmersMobileAndroidConstantsFarmersElementIdsStaticContentContentTitle(ElementId ComFarmersMobileAndroidConstantsFarmersElementIdsStaticContentContentTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComFarmersMobileAndroidConstantsFarmersElementIdsStaticContentAtTheSceneTitle(ElementId ComFarmersMobileAndroidConstantsFarmersElementIdsStaticContentAtTheSceneTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComFarmersMobileAndroidConstantsFarmersElementIdsStaticContentCallNumber(ElementId ComFarmersMobileAndroidConstantsFarmersElementIdsStaticContentCallNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x800 rebinds callNumber through mask 0x6800.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComFarmersMobileAndroidConstantsFarmersElementIdsStaticContentCardBackground(ElementId ComFarmersMobileAndroidConstantsFarmersElementIdsStaticContentCardBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1000 is the highest ElementId bit; its mask is 0x7000 and it rebinds
                    // the card shape.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being wiped out here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null for groups whose mask is not hit. Each is only passed to an
        // adapter under the same mask that assigned it, so a group that was skipped is never bound
        // with null.
        ElementId stateTypeFarmersElementIdsStaticContentReportClaimTitle = null;
        ElementId stateTypeFarmersElementIdsStaticContentHeaderDescription = null;
        ElementId stateTypeFarmersElementIdsStaticContentAtTheSceneDescription = null;
        ElementId stateTypeFarmersElementIdsStaticContentCardBackground = null;
        ElementId stateTypeFarmersElementIdsStaticContentHeaderBackground = null;
        ElementId stateTypeFarmersElementIdsStaticContentCardTitle = null;
        ElementId stateTypeFarmersElementIdsStaticContentContentTitle = null;
        ElementId stateTypeFarmersElementIdsStaticContentCallTitle = null;
        ElementId stateTypeFarmersElementIdsStaticContentCallNumber = null;
        ElementId stateTypeFarmersElementIdsStaticContentRequestAssistanceButton = null;
        ElementId stateTypeFarmersElementIdsStaticContentReportClaimDescription = null;
        ElementId stateTypeFarmersElementIdsStaticContentAtTheSceneTitle = null;
        ElementId stateTypeFarmersElementIdsStaticContentHeaderTitle = null;
        // Read once, so every adapter in this pass gets the same view model even if setViewModel
        // runs meanwhile.
        ViewModel viewModel = mViewModel;

        // Mask 0x6001 is the group's own bit 0x1 plus the view-model bit 0x2000 and the invalidate
        // bit 0x4000. After setViewModel alone, dirtyFlags is 0x2000 and 0x2000 & 0x6001 = 0x2000,
        // so the branch runs. After a change to CallNumber alone, 0x800 & 0x6001 = 0 and it is
        // skipped.
        if ((dirtyFlags & 0x6001L) != 0) {
                // read FarmersElementIds.StaticContent.ReportClaimTitle
                stateTypeFarmersElementIdsStaticContentReportClaimTitle = FarmersElementIds.StaticContent.getReportClaimTitle();
                // Re-registering slot 0 moves the listener onto whichever ElementId the getter now
                // returns, dropping the one watched before; this slot number is what onFieldChange
                // later receives.
                updateRegistration(0, stateTypeFarmersElementIdsStaticContentReportClaimTitle);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
                // read FarmersElementIds.StaticContent.HeaderDescription
                stateTypeFarmersElementIdsStaticContentHeaderDescription = FarmersElementIds.StaticContent.getHeaderDescription();
                updateRegistration(1, stateTypeFarmersElementIdsStaticContentHeaderDescription);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
                // read FarmersElementIds.StaticContent.AtTheSceneDescription
                stateTypeFarmersElementIdsStaticContentAtTheSceneDescription = FarmersElementIds.StaticContent.getAtTheSceneDescription();
                updateRegistration(2, stateTypeFarmersElementIdsStaticContentAtTheSceneDescription);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
                // read FarmersElementIds.StaticContent.ReportClaimDescription
                stateTypeFarmersElementIdsStaticContentReportClaimDescription = FarmersElementIds.StaticContent.getReportClaimDescription();
                updateRegistration(3, stateTypeFarmersElementIdsStaticContentReportClaimDescription);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
                // read FarmersElementIds.StaticContent.HeaderBackground
                stateTypeFarmersElementIdsStaticContentHeaderBackground = FarmersElementIds.StaticContent.getHeaderBackground();
                updateRegistration(4, stateTypeFarmersElementIdsStaticContentHeaderBackground);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
                // read FarmersElementIds.StaticContent.HeaderTitle
                stateTypeFarmersElementIdsStaticContentHeaderTitle = FarmersElementIds.StaticContent.getHeaderTitle();
                updateRegistration(5, stateTypeFarmersElementIdsStaticContentHeaderTitle);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
                // read FarmersElementIds.StaticContent.CallTitle
                stateTypeFarmersElementIdsStaticContentCallTitle = FarmersElementIds.StaticContent.getCallTitle();
                updateRegistration(6, stateTypeFarmersElementIdsStaticContentCallTitle);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
                // read FarmersElementIds.StaticContent.CardTitle
                stateTypeFarmersElementIdsStaticContentCardTitle = FarmersElementIds.StaticContent.getCardTitle();
                updateRegistration(7, stateTypeFarmersElementIdsStaticContentCardTitle);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
                // read FarmersElementIds.StaticContent.RequestAssistanceButton
                stateTypeFarmersElementIdsStaticContentRequestAssistanceButton = FarmersElementIds.StaticContent.getRequestAssistanceButton();
                updateRegistration(8, stateTypeFarmersElementIdsStaticContentRequestAssistanceButton);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
                // read FarmersElementIds.StaticContent.ContentTitle
                stateTypeFarmersElementIdsStaticContentContentTitle = FarmersElementIds.StaticContent.getContentTitle();
                updateRegistration(9, stateTypeFarmersElementIdsStaticContentContentTitle);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
                // read FarmersElementIds.StaticContent.AtTheSceneTitle
                stateTypeFarmersElementIdsStaticContentAtTheSceneTitle = FarmersElementIds.StaticContent.getAtTheSceneTitle();
                updateRegistration(10, stateTypeFarmersElementIdsStaticContentAtTheSceneTitle);
        }
        boolean anyDirty = (dirtyFlags & 0x7fffL) != 0;
        if ((dirtyFlags & 0x6800L) != 0) {
                // read FarmersElementIds.StaticContent.CallNumber
                stateTypeFarmersElementIdsStaticContentCallNumber = FarmersElementIds.StaticContent.getCallNumber();
                updateRegistration(11, stateTypeFarmersElementIdsStaticContentCallNumber);
        }
        // 0x7000 follows the same pattern: 0x4000 | 0x2000 plus the card background's own bit
        // 0x1000.
        if ((dirtyFlags & 0x7000L) != 0) {
                // read FarmersElementIds.StaticContent.CardBackground
                stateTypeFarmersElementIdsStaticContentCardBackground = FarmersElementIds.StaticContent.getCardBackground();
                updateRegistration(12, stateTypeFarmersElementIdsStaticContentCardBackground);
        }
        // Adapters run only after every dirty ElementId has been read and re-registered, and each
        // uses the same mask as its read, so a view is rebound exactly when its value was
        // refreshed.
        if ((dirtyFlags & 0x6004L) != 0) {
            CardinalFormattedTextViewBindingAdaptersKt.bindFormattedText(this.atTheSceneDescription, stateTypeFarmersElementIdsStaticContentAtTheSceneDescription, viewModel);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // Plain text views go through bindTrueMobileTextView with their ElementId and the view
            // model; the two formatted views use bindFormattedText instead.
            CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.atTheSceneTitle, stateTypeFarmersElementIdsStaticContentAtTheSceneTitle, viewModel);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.callNumber, stateTypeFarmersElementIdsStaticContentCallNumber, viewModel);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.callTitle, stateTypeFarmersElementIdsStaticContentCallTitle, viewModel);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            // Shapes use bindTrueMobileShape: CardBackground drives card here, and
            // HeaderBackground drives the slot-1 shape below.
            CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.card, stateTypeFarmersElementIdsStaticContentCardBackground, viewModel);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.cardTitle, stateTypeFarmersElementIdsStaticContentCardTitle, viewModel);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.contentTitle, stateTypeFarmersElementIdsStaticContentContentTitle, viewModel);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.headerDescription, stateTypeFarmersElementIdsStaticContentHeaderDescription, viewModel);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // headerText takes its value from HeaderTitle, not from an element id bearing its own
            // name.
            CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.headerText, stateTypeFarmersElementIdsStaticContentHeaderTitle, viewModel);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            // The slot-1 header shape has no public field, so the private reference is passed.
            CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.mboundView1, stateTypeFarmersElementIdsStaticContentHeaderBackground, viewModel);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            CardinalFormattedTextViewBindingAdaptersKt.bindFormattedText(this.reportClaimDescription, stateTypeFarmersElementIdsStaticContentReportClaimDescription, viewModel);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.reportClaimTitle, stateTypeFarmersElementIdsStaticContentReportClaimTitle, viewModel);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // Last step of the pass; nothing further reads dirtyFlags, and any bits set meanwhile
            // wait in mDirtyFlags for the next pass.
            CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.requestAssistance, stateTypeFarmersElementIdsStaticContentRequestAssistanceButton, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
