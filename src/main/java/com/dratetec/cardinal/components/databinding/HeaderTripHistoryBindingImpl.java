/*
 * Binds a header item and a view model to the single switcher view of a trip-history header. Each
 * setter stores its variable, sets that variable's bit in a dirty mask under the object lock and
 * requests a rebind. A whole-object change on the observed ElementId sets a third bit through
 * onFieldChange. executeBindings later takes and clears the mask, reads the header text id and the
 * item's trip, and hands both to one adapter call together with the view model.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.components.tripList.model.HeaderTripListItem;
import com.dratetec.cardinal.components.tripList.viewmodel.HeaderTripListViewModel;

public class HeaderTripHistoryBindingImpl extends HeaderTripHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
     * bit 0x8. Every method below reads or writes it only while holding this object's lock.
     */
    private long mDirtyFlags = -1L;

    public HeaderTripHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's one bound view into an array; with sIncludes and sViewsWithIds
        // both null, no included layouts or id-only views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HeaderTripHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case 0 handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[0]
            );
        this.tripListEndOfTripHistoryTitle.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the view is filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting rather than OR-ing is enough, because 0x8 lies inside the 0xf test
                // in executeBindings, which then recomputes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a field change, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through and return false. A value of the wrong type for a known id
        // throws ClassCastException at the cast.
        if (BR.headerItem == variableId) {
            setHeaderItem((HeaderTripListItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((HeaderTripListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderItem(@Nullable HeaderTripListItem HeaderItem) {
        // The item is stored before bit 0x2 is set, so a rebind that sees the bit reads the new
        // item. A null item is accepted and later yields a null trip.
        this.mHeaderItem = HeaderItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerItem);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HeaderTripListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header-text ElementId registered by updateRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeComDratetecCardinalConstantsElementIdsTripListHeaderListItemHeaderText((( com.dratetec.cardinal.constants.ElementId) object), fieldId);
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListHeaderListItemHeaderText(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListHeaderListItemHeaderText, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to ask for a rebind.
        // A change to a single property returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so a change arriving during the bind sets
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratetec.cardinal.components.tripList.model.HeaderTripListItem headerItem = mHeaderItem;
        com.dratetec.cardinal.components.tripList.viewmodel.HeaderTripListViewModel viewModel = mViewModel;
        com.dratetec.cardinal.constants.ElementId tripListHeaderListItemHeaderText = null;
        com.dratetec.cardinal.components.tripList.model.Trip headerItemTrip = null;

        // 0xf covers all four bits, so any change re-reads both inputs. For example, a new header
        // item leaves 0x2, and 0x2 & 0xf is non-zero.
        if ((dirtyFlags & 0xfL) != 0) {

                // read tripListHeaderListItemHeaderText
                tripListHeaderListItemHeaderText = com.dratetec.cardinal.constants.ElementIds.TripList.HeaderListItem.getHeaderText();


                // Re-points local field 0 at the ElementId just read, so later whole-object
                // changes on it reach onFieldChange.
                updateRegistration(0, tripListHeaderListItemHeaderText);


                // Without a header item, headerItemTrip stays null and the adapter receives null
                // for the trip.
                if (headerItem != null) {
                    // read headerItem.trip
                    headerItemTrip = headerItem.getTrip();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Same mask as the read block above, so the adapter always gets values read in this
            // pass.
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTripToTheSwitcher(this.tripListEndOfTripHistoryTitle, tripListHeaderListItemHeaderText, viewModel, headerItemTrip);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ElementIds.TripList.HeaderListItem.headerText
        flag 1 (0x2L): headerItem
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
