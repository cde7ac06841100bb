/*
 * Binds seven ElementId values from ElementIds.ReportAlert to the seven views of the report alert
 * layout, each through a Cardinal binding adapter that also receives the current
 * ReportAlertViewModel. One long of dirty bits links the pieces: setViewModel, invalidateAll and
 * the per-field change callbacks set bits and request a rebind. executeBindings then takes and
 * clears those bits, re-reads and re-registers only the affected ElementIds, and calls the
 * adapters for the affected views. Bits 0x1 to 0x40 belong to the observable ElementIds in
 * registration slots 0 to 6, 0x80 to the view model and 0x100 to a full invalidation.
 */
package com.dratetec.cardinal.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.constants.ElementIds;
import com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt;
import com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt;
import com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt;
import com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt;

public class ReportAlertFragmentBindingImpl extends ReportAlertFragmentBinding {

    /**
     * Both are null because the layout has no included layouts and no extra id-only views to look
     * up, so mapBindings only collects the seven tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ReportAlertFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of seven entries, one per bound view, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReportAlertFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed to the superclass is the count of observable slots and matches registration
        // ids 0 to 6 in executeBindings. The array places the background at 0, close at 1, title
        // at 2, content at 3, centre image at 4, bottom image at 5 and the OK button at 6.
        super(bindingComponent, root, 7
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[0]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[5]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[4]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[1]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[3]
            , (com.dratetec.cardinal.views.button.CardinalButton) bindings[6]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
            );
        // The tags served only to locate the views during mapBindings and are cleared once the
        // references are held.
        this.reportAlertBackground.setTag(null);
        this.reportAlertBottomImage.setTag(null);
        this.reportAlertCenterImage.setTag(null);
        this.reportAlertClose.setTag(null);
        this.reportAlertContent.setTag(null);
        this.reportAlertOkButton.setTag(null);
        this.reportAlertTitle.setTag(null);
        // The root is tagged with this binding so a later bind on the same view can return it, and
        // invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x100 alone is enough, because every mask tested in
        // executeBindings includes 0x100, so one pass rebinds all seven views.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones initial value, counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known, and any other id returns false without changing
        // state. A value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dratetec.cardinal.components.reportAlert.viewmodel.ReportAlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratetec.cardinal.components.reportAlert.viewmodel.ReportAlertViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 appears in every mask in executeBindings, so swapping the view model, even to
            // null, re-reads all seven ElementIds and re-runs all seven adapters on the next pass.
            mDirtyFlags |= 0x80L;
        }
        // Observers of the viewModel property hear of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each case marks bit 1 << slot;
        // for example slot 3, the bottom image ElementId, sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeReportAlertOkButton((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeReportAlertContent((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeReportAlertBackground((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeReportAlertBottomImage((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeReportAlertCenterImage((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 5 :
                return onChangeReportAlertTitle((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 6 :
                return onChangeReportAlertClose((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReportAlertOkButton(com.dratetec.cardinal.constants.ElementId ReportAlertOkButton, int fieldId) {
        // Only a change reported as BR._all sets the bit and returns true. A notification for a
        // single property of the ElementId returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportAlertContent(com.dratetec.cardinal.constants.ElementId ReportAlertContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportAlertBackground(com.dratetec.cardinal.constants.ElementId ReportAlertBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportAlertBottomImage(com.dratetec.cardinal.constants.ElementId ReportAlertBottomImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportAlertCenterImage(com.dratetec.cardinal.constants.ElementId ReportAlertCenterImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportAlertTitle(com.dratetec.cardinal.constants.ElementId ReportAlertTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportAlertClose(com.dratetec.cardinal.constants.ElementId ReportAlertClose, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits that a later pass picks up, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratetec.cardinal.components.reportAlert.viewmodel.ReportAlertViewModel viewModel = mViewModel;
        com.dratetec.cardinal.constants.ElementId ReportAlertOkButton = null;
        com.dratetec.cardinal.constants.ElementId ReportAlertContent = null;
        com.dratetec.cardinal.constants.ElementId ReportAlertBackground = null;
        com.dratetec.cardinal.constants.ElementId ReportAlertBottomImage = null;
        com.dratetec.cardinal.constants.ElementId ReportAlertCenterImage = null;
        com.dratetec.cardinal.constants.ElementId ReportAlertTitle = null;
        com.dratetec.cardinal.constants.ElementId ReportAlertClose = null;

        // Each read block tests its own bit plus 0x80 and 0x100. For example, after setViewModel
        // only 0x80 is set; 0x80 & 0x181 is non-zero, so the OK button ElementId is read again.
        // updateRegistration then observes the new value in slot 0, so its later changes reach
        // onFieldChange.
        if ((dirtyFlags & 0x181L) != 0) {

                // read ElementIds.ReportAlert.okButton
                ReportAlertOkButton = ElementIds.ReportAlert.getOkButton();
                updateRegistration(0, ReportAlertOkButton);
        }
        if ((dirtyFlags & 0x182L) != 0) {

                // read ElementIds.ReportAlert.content
                ReportAlertContent = ElementIds.ReportAlert.getContent();
                updateRegistration(1, ReportAlertContent);
        }
        if ((dirtyFlags & 0x184L) != 0) {

                // read ElementIds.ReportAlert.background
                ReportAlertBackground = ElementIds.ReportAlert.getBackground();
                updateRegistration(2, ReportAlertBackground);
        }
        if ((dirtyFlags & 0x188L) != 0) {

                // read ElementIds.ReportAlert.bottomImage
                ReportAlertBottomImage = ElementIds.ReportAlert.getBottomImage();
                updateRegistration(3, ReportAlertBottomImage);
        }
        if ((dirtyFlags & 0x190L) != 0) {

                // read ElementIds.ReportAlert.centerImage
                ReportAlertCenterImage = ElementIds.ReportAlert.getCenterImage();
                updateRegistration(4, ReportAlertCenterImage);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                // read ElementIds.ReportAlert.title
                ReportAlertTitle = ElementIds.ReportAlert.getTitle();
                updateRegistration(5, ReportAlertTitle);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                // read ElementIds.ReportAlert.close
                ReportAlertClose = ElementIds.ReportAlert.getClose();
                updateRegistration(6, ReportAlertClose);
        }
        // The adapter blocks reuse the masks of the read blocks, so a local ElementId left null
        // because its read was skipped is never passed to an adapter.
        if ((dirtyFlags & 0x184L) != 0) {

            CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.reportAlertBackground, ReportAlertBackground, viewModel);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.reportAlertBottomImage, ReportAlertBottomImage, viewModel);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.reportAlertCenterImage, ReportAlertCenterImage, viewModel);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.reportAlertClose, ReportAlertClose, viewModel);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.reportAlertContent, ReportAlertContent, viewModel);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.reportAlertOkButton, ReportAlertOkButton, viewModel);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.reportAlertTitle, ReportAlertTitle, viewModel);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
