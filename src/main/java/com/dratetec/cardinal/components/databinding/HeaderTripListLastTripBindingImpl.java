/*
 * Binds a last-trip header item and view model to three views: a shape background, a formatted
 * title and a map. The three observed ElementId values, the item, the view model and an
 * invalidate-all marker each own one bit in a dirty mask, set by the setters or by onFieldChange
 * under the object lock. executeBindings takes and clears the mask. For each view it re-reads only
 * the ElementIds that view depends on and calls its adapter only when one of that view's bits is
 * set.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.components.tripList.model.LastTripHeaderTripListItem;
import com.dratetec.cardinal.components.tripList.viewmodel.LastTripHeaderTripListViewModel;

public class HeaderTripListLastTripBindingImpl extends HeaderTripListLastTripBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Kept here because the abstract class exposes only the three bound child views.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll immediately replaces it with
     * 0x20.
     */
    private long mDirtyFlags = -1L;

    public HeaderTripListLastTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots by the casts below: [0] root layout, [1] map, [2] shape, [3] title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HeaderTripListLastTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[2]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[3]
            , (com.dratetec.cardinal.views.map.CardinalMapView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on all four mapped views once they are in the array; setRootTag then
        // ties this binding to root.
        this.rootLayout.setTag(null);
        this.recentTripTitleBackground.setTag(null);
        this.tripListEndOfTripHistoryTitle.setTag(null);
        this.tripListMapView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 passes every mask test (0x3f, 0x3c, 0x31, 0x32), so a full pass reads all
                // three ElementIds and runs all three adapters.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Returns false for ids this layout does not declare; a wrong type for a known id fails at
        // the cast.
        if (BR.headerItem == variableId) {
            setHeaderItem((LastTripHeaderTripListItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((LastTripHeaderTripListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderItem(@Nullable LastTripHeaderTripListItem HeaderItem) {
        this.mHeaderItem = HeaderItem;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x3c, so a new item rebinds just the title: 0x8 & 0x31
            // and 0x8 & 0x32 are both 0.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.headerItem);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LastTripHeaderTripListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all three masks, so a new view model rebinds every view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls: 0 is mapShape, 1 is recentTripMap and
        // 2 is lastTripHeaderText.
        switch (localFieldId) {
            case 0 :
                return onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemMapShape((( com.dratetec.cardinal.constants.ElementId) object), fieldId);
            case 1 :
                return onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemRecentTripMap((( com.dratetec.cardinal.constants.ElementId) object), fieldId);
            case 2 :
                return onChangeComDratetecCardinalConstantsElementIdsTripListHeaderListItemLastTripHeaderText((( com.dratetec.cardinal.constants.ElementId) object), fieldId);
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemMapShape(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemMapShape, int fieldId) {
        // Each of these handlers marks its own bit only for a whole-object change and ignores
        // single-property changes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemRecentTripMap(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemRecentTripMap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListHeaderListItemLastTripHeaderText(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListHeaderListItemLastTripHeaderText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so changes arriving during the bind are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratetec.cardinal.components.tripList.model.LastTripHeaderTripListItem headerItem = mHeaderItem;
        com.dratetec.cardinal.components.tripList.viewmodel.LastTripHeaderTripListViewModel viewModel = mViewModel;
        com.dratetec.cardinal.constants.ElementId tripListTripListItemMapShape = null;
        com.dratetec.cardinal.constants.ElementId tripListTripListItemRecentTripMap = null;
        com.dratetec.cardinal.components.tripList.model.Trip headerItemTrip = null;
        com.dratetec.cardinal.constants.ElementId tripListHeaderListItemLastTripHeaderText = null;

        // 0x3f is every defined bit; the inner tests then narrow the work to the views actually
        // affected.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Title inputs: bits 2, 3, 4 and 5. For example, flags 0x4 from a header-text change
            // pass here but fail 0x31 and 0x32.
            if ((dirtyFlags & 0x3cL) != 0) {

                    // read tripListHeaderListItemLastTripHeaderText
                    tripListHeaderListItemLastTripHeaderText = com.dratetec.cardinal.constants.ElementIds.TripList.HeaderListItem.getLastTripHeaderText();


                    // Re-points local field 2 at the ElementId just read, so its later
                    // whole-object changes reach onFieldChange.
                    updateRegistration(2, tripListHeaderListItemLastTripHeaderText);


                    // With no header item the trip stays null, and the title adapter receives null
                    // for it.
                    if (headerItem != null) {
                        // read headerItem.trip
                        headerItemTrip = headerItem.getTrip();
                    }
            }
            // Shape inputs: bits 0, 4 and 5. For example, flags 0x1 give 0x1 & 0x31 = 0x1, so the
            // shape is rebound while the map block (0x1 & 0x32 = 0) is skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read tripListTripListItemMapShape
                    tripListTripListItemMapShape = com.dratetec.cardinal.constants.ElementIds.TripList.TripListItem.getMapShape();


                    updateRegistration(0, tripListTripListItemMapShape);
            }
            // Map inputs: bits 1, 4 and 5.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read tripListTripListItemRecentTripMap
                    tripListTripListItemRecentTripMap = com.dratetec.cardinal.constants.ElementIds.TripList.TripListItem.getRecentTripMap();


                    updateRegistration(1, tripListTripListItemRecentTripMap);
            }
        }
        // Each adapter mask repeats its read mask, so an adapter runs only in a pass where its
        // ElementId was freshly read and registered.
        if ((dirtyFlags & 0x31L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.recentTripTitleBackground, tripListTripListItemMapShape, viewModel);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindTripFormattedText(this.tripListEndOfTripHistoryTitle, tripListHeaderListItemLastTripHeaderText, viewModel, headerItemTrip);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalMapViewBindingAdaptersKt.bindMap(this.tripListMapView, tripListTripListItemRecentTripMap, viewModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ElementIds.TripList.TripListItem.mapShape
        flag 1 (0x2L): ElementIds.TripList.TripListItem.recentTripMap
        flag 2 (0x4L): ElementIds.TripList.HeaderListItem.lastTripHeaderText
        flag 3 (0x8L): headerItem
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
