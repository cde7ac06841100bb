/*
 * Binds the trip list screen to a TripListViewModel. It styles an empty-state card's shapes, texts
 * and images through binding adapters keyed by ElementId values. It also switches visibility
 * between the RecyclerView and the empty-state group, driven by the view model's isInEmptyState
 * LiveData. Setters and change callbacks only OR bits into mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock and reruns just the adapters
 * whose masks match. Each observed ElementId or LiveData is registered under a fixed local id from
 * 0 to 6, and onFieldChange routes its change notices back to the matching bit.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.components.tripList.model.Trip;
import com.dratetec.cardinal.components.tripList.viewmodel.TripListViewModel;

public class TripListFragmentBindingImpl extends TripListFragmentBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 9 is the empty-state card, found by its id rather than by a binding tag; it is
        // passed to the superclass, but no expression here binds it.
        sViewsWithIds.put(R.id.emptyStateTripCard, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TripListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 10-slot array, indices 0 to 9,
        // holding each tagged or listed view, which the private constructor then hands out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TripListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, ids 0 to 6, matching the cases in
        // onFieldChange; each bindings index after it must line up with the superclass
        // constructor's parameter order, e.g. index 1 is the RecyclerView and index 9 the
        // empty-state card.
        super(bindingComponent, root, 7
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[5]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[7]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[3]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clearing the tags drops the layout's binding markers from the bound views; the
        // empty-state card at index 9 is not cleared here.
        this.backgroundShape.setTag(null);
        this.cardText.setTag(null);
        this.emptyStateGradient.setTag(null);
        this.emptyStateHeaderText.setTag(null);
        this.emptyStateLayoutGroup.setTag(null);
        this.emptyStateMap.setTag(null);
        this.icon.setTag(null);
        // The root ConstraintLayout at index 0 is not passed to the superclass, so it is held only
        // in this class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tripListRecyclerView.setTag(null);
        // Ties this binding to the root view, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 alone is enough because every mask tested in
                // executeBindings contains it, so the next pass refetches and rebinds everything,
                // and it also replaces the all-ones start value.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change that arrived mid-bind, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so a caller can tell the
        // binding ignored it; a wrong object type for a known id throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.trip == variableId) {
            setTrip((Trip) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((TripListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrip(@Nullable Trip Trip) {
        // Only stores the trip: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mTrip, so setting it changes no view.
        this.mTrip = Trip;
    }

    @Override
    public void setViewModel(@Nullable TripListViewModel ViewModel) {
        // Bit 0x100 appears in every mask in executeBindings, so a new view model makes the next
        // pass refetch all element ids, re-register the LiveData and rerun every adapter with the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration or updateLiveDataRegistration in
        // executeBindings; an id outside 0 to 6 falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeComDratetecCardinalConstantsElementIdsTripListEmptyStateItemCard((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeComDratetecCardinalConstantsElementIdsTripListEmptyStateItemIcon((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeComDratetecCardinalConstantsElementIdsTripListEmptyStateItemMapImage((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeComDratetecCardinalConstantsElementIdsTripListEmptyStateItemCardText((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeComDratetecCardinalConstantsElementIdsTripListEmptyStateItemHeaderText((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 5 :
                return onChangeComDratetecCardinalConstantsElementIdsTripListEmptyStateItemGradient((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 6 :
                return onChangeViewModelIsInEmptyState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListEmptyStateItemCard(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListEmptyStateItemCard, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true; notices for single
        // properties return false and trigger no rebind. The handlers below follow the same rule
        // with their own bits, 0x2 up to 0x40.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListEmptyStateItemIcon(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListEmptyStateItemIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListEmptyStateItemMapImage(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListEmptyStateItemMapImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListEmptyStateItemCardText(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListEmptyStateItemCardText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListEmptyStateItemHeaderText(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListEmptyStateItemHeaderText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListEmptyStateItemGradient(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListEmptyStateItemGradient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInEmptyState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsInEmptyState, int fieldId) {
        // Each new LiveData value is reported as BR._all, so any emitted value sets 0x40.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock lets changes that arrive while views
            // are being updated set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.dratetec.cardinal.components.tripList.viewmodel.TripListViewModel viewModel = mViewModel;
        com.dratetec.cardinal.constants.ElementId emptyStateItemCard = null;
        com.dratetec.cardinal.constants.ElementId emptyStateItemIcon = null;
        com.dratetec.cardinal.constants.ElementId emptyStateItemMapImage = null;
        com.dratetec.cardinal.constants.ElementId emptyStateItemCardText = null;
        com.dratetec.cardinal.constants.ElementId emptyStateItemHeaderText = null;
        com.dratetec.cardinal.constants.ElementId emptyStateItemGradient = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsInEmptyState = null;
        boolean viewModelIsInEmptyStateGetValue = false;
        int viewModelIsInEmptyStateViewGONEViewVISIBLE = 0;
        int viewModelIsInEmptyStateViewVISIBLEViewGONE = 0;

        // 0x301 is this element's own bit 0x1 plus the view-model bit 0x100 and the invalidate bit
        // 0x200; each later mask follows the same pattern, so a change to one ElementId refetches
        // and rebinds just that element.
        if ((dirtyFlags & 0x301L) != 0) {
            emptyStateItemCard = com.dratetec.cardinal.constants.ElementIds.TripList.EmptyStateItem.getCard();
            // Registering under local id 0 replaces any object observed there before, so later
            // changes to this one reach onFieldChange case 0.
            updateRegistration(0, emptyStateItemCard);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            emptyStateItemIcon = com.dratetec.cardinal.constants.ElementIds.TripList.EmptyStateItem.getIcon();
            updateRegistration(1, emptyStateItemIcon);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            emptyStateItemMapImage = com.dratetec.cardinal.constants.ElementIds.TripList.EmptyStateItem.getMapImage();
            updateRegistration(2, emptyStateItemMapImage);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            emptyStateItemCardText = com.dratetec.cardinal.constants.ElementIds.TripList.EmptyStateItem.getCardText();
            updateRegistration(3, emptyStateItemCardText);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            emptyStateItemHeaderText = com.dratetec.cardinal.constants.ElementIds.TripList.EmptyStateItem.getHeaderText();
            updateRegistration(4, emptyStateItemHeaderText);
        }
        // 0x37f covers bits 0 to 6 plus 0x100 and 0x200, but only the nested 0x340 test does work,
        // so element-id changes alone skip the LiveData read.
        if ((dirtyFlags & 0x37fL) != 0) {


            if ((dirtyFlags & 0x340L) != 0) {
                // With no view model the LiveData stays null; registering null under id 6 stops
                // observing any earlier LiveData, and the value below falls back to false, which
                // shows the list.
                if (viewModel != null) {
                    viewModelIsInEmptyState = viewModel.isInEmptyState();
                }
                updateLiveDataRegistration(6, viewModelIsInEmptyState);


                // safeUnbox turns a null LiveData or a null value into false. Example: a value of
                // true gives the group VISIBLE and the RecyclerView GONE; null or false gives the
                // reverse.
                viewModelIsInEmptyStateGetValue = ViewDataBinding.safeUnbox(viewModelIsInEmptyState != null ? viewModelIsInEmptyState.getValue() : null);
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelIsInEmptyStateGetValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                // The list is hidden while the empty state is shown, and the other way round
                viewModelIsInEmptyStateViewGONEViewVISIBLE = ((viewModelIsInEmptyStateGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewModelIsInEmptyStateViewVISIBLEViewGONE = ((viewModelIsInEmptyStateGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // The gradient is fetched after the visibility block, but nothing between depends on
            // it, so the order has no effect on the result.
            emptyStateItemGradient = com.dratetec.cardinal.constants.ElementIds.TripList.EmptyStateItem.getGradient();
            updateRegistration(5, emptyStateItemGradient);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Each adapter takes the view, its ElementId and the view model read at the top of
            // this pass; the model may be null.
            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.backgroundShape, emptyStateItemCard, viewModel);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.cardText, emptyStateItemCardText, viewModel);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.emptyStateGradient, emptyStateItemGradient, viewModel);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.emptyStateHeaderText, emptyStateItemHeaderText, viewModel);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Both views are set from one boolean, so after a pass exactly one of the empty-state
            // group and the list is visible.
            this.emptyStateLayoutGroup.setVisibility(viewModelIsInEmptyStateViewVISIBLEViewGONE);
            this.tripListRecyclerView.setVisibility(viewModelIsInEmptyStateViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.emptyStateMap, emptyStateItemMapImage, viewModel);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.icon, emptyStateItemIcon, viewModel);
        }
    }
    // Bits 0-5: element ids, bit 6: isInEmptyState, bit 8: viewModel, bit 9: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
