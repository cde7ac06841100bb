/*
 * Implements the related-drivers binding. The constructor maps a NestedScrollView root and eight
 * child views, and executeBindings feeds a RelatedDriversViewModel together with six ElementIds
 * into one shape and five text views. mDirtyFlags drives every step: bits 0x1–0x20 mark the six
 * observed ElementIds, 0x40 the view model and 0x80 a full invalidation. Setters and onFieldChange
 * only set bits and request a rebind, and executeBindings swaps the mask to zero under the lock
 * and updates just the views whose mask it overlaps. The two RecyclerViews are located here but no
 * data is bound to them in this class.
 */
package com.dratetec.mobile.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdavik.mobile.android.constants.FarmersElementIds;
import com.dratetec.cardinal.R;
import com.dratetec.cardinal.components.relatedDrivers.viewmodel.RelatedDriversViewModel;
import com.dratetec.cardinal.constants.ElementIds;

public class RelatedDriversFragmentBindingImpl extends RelatedDriversFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Unlike the tagged views, the two RecyclerViews are found by resource id. This map sends
        // each id to its slot, 7 or 8, in the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relatedDriversRecyclerView, 7);
        sViewsWithIds.put(com.valdavik.mobile.android.R.id.relatedDriversInactiveDriversRecyclerView, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    /**
     * mapBindings fills a 9-slot array: slot 0 holds the root, slots 1–6 the tagged views and
     * slots 7–8 the id-mapped RecyclerViews.
     */
    public RelatedDriversFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The count 6 matches the six ElementId slots registered in executeBindings. In this array
     * order the shape relatedDriverHeader is slot 1 and the header text slot 2.
     */
    private RelatedDriversFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[3]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[1]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[4]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Tags are cleared on the tagged views only; the RecyclerViews are skipped because
        // mapBindings found them by id.
        this.description.setTag(null);
        this.header.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.relatedDriverHeader.setTag(null);
        this.relatedDriversActiveLabel.setTag(null);
        this.relatedDriversExplanationMessage.setTag(null);
        this.relatedDriversInactiveLabel.setTag(null);
        // Links the root to this binding and schedules the first full bind before any setter runs.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x80, a bit present in every mask in executeBindings, so all six
     * ids are re-read and all six bound views refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; the lock keeps the read consistent with writers on other
     * threads.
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
     * Only id 31 is accepted, and it is passed on to setViewModel with a cast. Any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((com.dratetec.cardinal.components.relatedDrivers.viewmodel.RelatedDriversViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in every mask from 0xc1 to 0xe0, so a new view model refreshes all six bound
     * views.
     */
    @Override
    public void setViewModel(@Nullable RelatedDriversViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Dispatches ElementId notifications by slot, and slot n sets bit 0x1 << n. For example, slot
     * 5, the background gradient, sets 0x20.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFarmersRelatedDriversExplanationMessage((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeRelatedDriversRelatedDriversDescription((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeFarmersRelatedDriversActiveLabel((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeRelatedDriversRelatedDriversHeader((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeFarmersRelatedDriversEnrolledButInactiveLabel((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 5 :
                return onChangeFarmersRelatedDriversBackgroundGradient((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to field id 0, a change to the whole object; other field ids return false and
     * schedule nothing. The other five handlers apply the same rule, each with its own bit.
     */
    private boolean onChangeFarmersRelatedDriversExplanationMessage(com.dratetec.cardinal.constants.ElementId FarmersRelatedDriversExplanationMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRelatedDriversRelatedDriversDescription(com.dratetec.cardinal.constants.ElementId RelatedDriversRelatedDriversDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFarmersRelatedDriversActiveLabel(com.dratetec.cardinal.constants.ElementId FarmersRelatedDriversActiveLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRelatedDriversRelatedDriversHeader(com.dratetec.cardinal.constants.ElementId RelatedDriversRelatedDriversHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFarmersRelatedDriversEnrolledButInactiveLabel(com.dratetec.cardinal.constants.ElementId FarmersRelatedDriversEnrolledButInactiveLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFarmersRelatedDriversBackgroundGradient(com.dratetec.cardinal.constants.ElementId FarmersRelatedDriversBackgroundGradient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the mask and resets it to zero in one locked step, so a change landing mid-pass sets a
     * new bit and schedules another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once so every adapter in this pass sees the same instance, which
        // may be null.
        com.dratetec.cardinal.components.relatedDrivers.viewmodel.RelatedDriversViewModel viewModel = mViewModel;
        com.dratetec.cardinal.constants.ElementId androidAppJvmNullableFarmersRelatedDriversExplanationMessageViewModelElementId = null;
        com.dratetec.cardinal.constants.ElementId androidAppJvmNullableRelatedDriversRelatedDriversDescriptionViewModelElementId = null;
        com.dratetec.cardinal.constants.ElementId androidAppJvmNullableFarmersRelatedDriversActiveLabelViewModelElementId = null;
        com.dratetec.cardinal.constants.ElementId androidAppJvmNullableRelatedDriversRelatedDriversHeaderViewModelElementId = null;
        com.dratetec.cardinal.constants.ElementId androidAppJvmNullableFarmersRelatedDriversEnrolledButInactiveLabelViewModelElementId = null;
        com.dratetec.cardinal.constants.ElementId androidAppJvmNullableFarmersRelatedDriversBackgroundGradientViewModelElementId = null;

        // Each block re-reads one ElementId and re-registers it in its slot when its own bit, the
        // view-model bit or the full bit is set. For example, a notification on slot 4 sets 0x10,
        // which only the mask 0xd0 overlaps, so only the inactive label's id is re-read and
        // rebound.
        if ((dirtyFlags & 0xc1L) != 0) {
                // read FarmersElementIds.FarmersRelatedDrivers.explanationMessage
                androidAppJvmNullableFarmersRelatedDriversExplanationMessageViewModelElementId = FarmersElementIds.FarmersRelatedDrivers.getExplanationMessage();
                updateRegistration(0, androidAppJvmNullableFarmersRelatedDriversExplanationMessageViewModelElementId);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                // read ElementIds.RelatedDrivers.relatedDriversDescription
                androidAppJvmNullableRelatedDriversRelatedDriversDescriptionViewModelElementId = ElementIds.RelatedDrivers.getRelatedDriversDescription();
                updateRegistration(1, androidAppJvmNullableRelatedDriversRelatedDriversDescriptionViewModelElementId);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                // read FarmersElementIds.FarmersRelatedDrivers.activeLabel
                androidAppJvmNullableFarmersRelatedDriversActiveLabelViewModelElementId = FarmersElementIds.FarmersRelatedDrivers.getActiveLabel();
                updateRegistration(2, androidAppJvmNullableFarmersRelatedDriversActiveLabelViewModelElementId);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                // read ElementIds.RelatedDrivers.relatedDriversHeader
                androidAppJvmNullableRelatedDriversRelatedDriversHeaderViewModelElementId = ElementIds.RelatedDrivers.getRelatedDriversHeader();
                updateRegistration(3, androidAppJvmNullableRelatedDriversRelatedDriversHeaderViewModelElementId);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                // read FarmersElementIds.FarmersRelatedDrivers.enrolledButInactiveLabel
                androidAppJvmNullableFarmersRelatedDriversEnrolledButInactiveLabelViewModelElementId = FarmersElementIds.FarmersRelatedDrivers.getEnrolledButInactiveLabel();
                updateRegistration(4, androidAppJvmNullableFarmersRelatedDriversEnrolledButInactiveLabelViewModelElementId);
        }
        // This id is the only one that goes to a shape adapter; the other five go to text view
        // adapters.
        if ((dirtyFlags & 0xe0L) != 0) {
                // read FarmersElementIds.FarmersRelatedDrivers.backgroundGradient
                androidAppJvmNullableFarmersRelatedDriversBackgroundGradientViewModelElementId = FarmersElementIds.FarmersRelatedDrivers.getBackgroundGradient();
                updateRegistration(5, androidAppJvmNullableFarmersRelatedDriversBackgroundGradientViewModelElementId);
        }

        // 0xff covers all eight bits. Each adapter below tests the same mask as the block that
        // fetched its id, so no adapter runs with an id that was never fetched.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc2L) != 0) {
                com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.description, androidAppJvmNullableRelatedDriversRelatedDriversDescriptionViewModelElementId, viewModel);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.header, androidAppJvmNullableRelatedDriversRelatedDriversHeaderViewModelElementId, viewModel);
            }
            // relatedDriverHeader is the shape and receives the background gradient id, while the
            // header text view uses the separate relatedDriversHeader id.
            if ((dirtyFlags & 0xe0L) != 0) {
                com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.relatedDriverHeader, androidAppJvmNullableFarmersRelatedDriversBackgroundGradientViewModelElementId, viewModel);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.relatedDriversActiveLabel, androidAppJvmNullableFarmersRelatedDriversActiveLabelViewModelElementId, viewModel);
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.relatedDriversExplanationMessage, androidAppJvmNullableFarmersRelatedDriversExplanationMessageViewModelElementId, viewModel);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.relatedDriversInactiveLabel, androidAppJvmNullableFarmersRelatedDriversEnrolledButInactiveLabelViewModelElementId, viewModel);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
