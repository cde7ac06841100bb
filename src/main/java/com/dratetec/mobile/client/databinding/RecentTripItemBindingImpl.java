/*
 * Binds one recent-trip list item. The constructor locates the root ConstraintLayout and seven
 * child views. executeBindings then pushes a Trip and a RecentTripViewModel into those views
 * through shape, image-view and formatted-text adapters, each keyed by an ElementId read from
 * ElementIds. The mDirtyFlags bitmask coordinates everything: bits 0x1–0x40 mark the seven
 * observed ElementIds, 0x80 the trip, 0x100 the view model and 0x200 a full invalidation. Setters
 * and onFieldChange only set bits and request a rebind, and executeBindings later takes and clears
 * the mask under the lock and refreshes just the views whose mask overlaps it.
 */
package com.dratetec.mobile.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.recentTrip.viewmodel.RecentTripViewModel;
import com.dratetec.cardinal.components.tripList.model.Trip;
import com.dratetec.cardinal.constants.ElementIds;

public class RecentTripItemBindingImpl extends RecentTripItemBinding {

    /**
     * sIncludes is null because there are no included layouts, and sViewsWithIds is null because
     * every view is found through its binding tag rather than through an id map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks the inflated tree into an 8-slot array, with slot 0 holding the root and
     * slots 1–7 holding the tagged children, and hands it to the private constructor.
     */
    public RecentTripItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The count 7 passed on is the number of observable slots, one per ElementId registered in
     * executeBindings (slots 0–6). The array order here must match the layout's tag numbers, e.g.
     * startMarker is slot 1 and clickableArea slot 7.
     */
    private RecentTripItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[7]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[5]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[6]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[3]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[4]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[1]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[2]
            );
        // Clears the tag each view carried so that mapBindings could find it, so no binding tags
        // stay on the views.
        this.clickableArea.setTag(null);
        this.description.setTag(null);
        this.endLocation.setTag(null);
        this.endMarker.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startLocation.setTag(null);
        this.startMarker.setTag(null);
        this.tripLine.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full bind so the views are filled before any setter is called.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x200 instead of ORing into it. Every check in executeBindings
     * includes 0x200, so the next pass re-reads all seven ElementIds and rebinds all seven views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending work, and the lock keeps this read consistent with setters and
     * change handlers running on other threads.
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
     * Routes a generic variable by binding id: 6 goes to setTrip and 31 to setViewModel, each cast
     * to its type. Any other id returns false, telling the caller this layout has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setTrip((com.dratetec.cardinal.components.tripList.model.Trip) variable);
        }
        else if (31 == variableId) {
            setViewModel((com.dratetec.cardinal.components.recentTrip.viewmodel.RecentTripViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the trip, sets bit 0x80 and notifies listeners of id 6. Only the three text bindings
     * test 0x80, so a new trip refreshes startLocation, description and endLocation but leaves the
     * markers and shapes alone.
     */
    @Override
    public void setTrip(@Nullable Trip Trip) {
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x100 appears in every mask in executeBindings, so a new view model rebinds all seven
     * views.
     */
    @Override
    public void setViewModel(@Nullable RecentTripViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Runs when a registered ElementId notifies a change. The local field id given to
     * updateRegistration picks the handler, and each handler sets bit 0x1 << id (slot 3 sets 0x8,
     * for example). Unknown ids return false, so nothing is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecentTripRecentTripStartLocation((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeRecentTripRecentTripStartPointMarker((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemClickArea((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeRecentTripRecentTripDistance((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeRecentTripRecentTripEndLocation((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 5 :
                return onChangeRecentTripRecentTripEndpointConnector((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 6 :
                return onChangeRecentTripRecentTripEndPointMarker((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, which data binding uses for a change to the whole object, sets the bit; a
     * change to one specific property returns false. The other six handlers follow the same rule,
     * each with its own bit.
     */
    private boolean onChangeRecentTripRecentTripStartLocation(com.dratetec.cardinal.constants.ElementId RecentTripRecentTripStartLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentTripRecentTripStartPointMarker(com.dratetec.cardinal.constants.ElementId RecentTripRecentTripStartPointMarker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemClickArea(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemClickArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentTripRecentTripDistance(com.dratetec.cardinal.constants.ElementId RecentTripRecentTripDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentTripRecentTripEndLocation(com.dratetec.cardinal.constants.ElementId RecentTripRecentTripEndLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentTripRecentTripEndpointConnector(com.dratetec.cardinal.constants.ElementId RecentTripRecentTripEndpointConnector, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentTripRecentTripEndPointMarker(com.dratetec.cardinal.constants.ElementId RecentTripRecentTripEndPointMarker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and zeroes mDirtyFlags under the lock before any work. A change that arrives
     * during the pass then sets fresh bits and triggers another pass instead of being wiped out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once into locals so the whole pass uses one consistent pair even if
        // a setter runs meanwhile. Either value may be null and is passed to the adapters as is.
        com.dratetec.cardinal.components.tripList.model.Trip trip = mTrip;
        com.dratetec.cardinal.components.recentTrip.viewmodel.RecentTripViewModel viewModel = mViewModel;
        com.dratetec.cardinal.constants.ElementId androidAppJvmNullableRecentTripRecentTripStartLocationViewModelElementId = null;
        com.dratetec.cardinal.constants.ElementId androidAppJvmNullableRecentTripRecentTripStartPointMarkerViewModelElementId = null;
        com.dratetec.cardinal.constants.ElementId androidAppJvmNullableComDratetecCardinalConstantsElementIdsTripListTripListItemClickAreaViewModelElementId = null;
        com.dratetec.cardinal.constants.ElementId androidAppJvmNullableRecentTripRecentTripDistanceViewModelElementId = null;
        com.dratetec.cardinal.constants.ElementId androidAppJvmNullableRecentTripRecentTripEndLocationViewModelElementId = null;
        com.dratetec.cardinal.constants.ElementId androidAppJvmNullableRecentTripRecentTripEndpointConnectorViewModelElementId = null;
        com.dratetec.cardinal.constants.ElementId androidAppJvmNullableRecentTripRecentTripEndPointMarkerViewModelElementId = null;

        // Each ElementId is re-read and re-registered only when its own bit, the trip bit, the
        // view-model bit or the full bit is set. For example, after setViewModel alone the mask
        // 0x100 overlaps 0x381, so the start-location id is fetched again. updateRegistration
        // points slot 0's listener at the returned object, so its later notifications reach
        // onFieldChange case 0.
        if ((dirtyFlags & 0x381L) != 0) {
                // read ElementIds.RecentTrip.recentTripStartLocation
                androidAppJvmNullableRecentTripRecentTripStartLocationViewModelElementId = ElementIds.RecentTrip.getRecentTripStartLocation();
                updateRegistration(0, androidAppJvmNullableRecentTripRecentTripStartLocationViewModelElementId);
        }
        // The marker and shape ids use masks without 0x80, because their views take no trip.
        if ((dirtyFlags & 0x302L) != 0) {
                // read ElementIds.RecentTrip.recentTripStartPointMarker
                androidAppJvmNullableRecentTripRecentTripStartPointMarkerViewModelElementId = ElementIds.RecentTrip.getRecentTripStartPointMarker();
                updateRegistration(1, androidAppJvmNullableRecentTripRecentTripStartPointMarkerViewModelElementId);
        }
        if ((dirtyFlags & 0x304L) != 0) {
                // read ElementIds.TripList.TripListItem.clickArea
                androidAppJvmNullableComDratetecCardinalConstantsElementIdsTripListTripListItemClickAreaViewModelElementId = ElementIds.TripList.TripListItem.getClickArea();
                updateRegistration(2, androidAppJvmNullableComDratetecCardinalConstantsElementIdsTripListTripListItemClickAreaViewModelElementId);
        }
        if ((dirtyFlags & 0x388L) != 0) {
                // read ElementIds.RecentTrip.recentTripDistance
                androidAppJvmNullableRecentTripRecentTripDistanceViewModelElementId = ElementIds.RecentTrip.getRecentTripDistance();
                updateRegistration(3, androidAppJvmNullableRecentTripRecentTripDistanceViewModelElementId);
        }
        if ((dirtyFlags & 0x390L) != 0) {
                // read ElementIds.RecentTrip.recentTripEndLocation
                androidAppJvmNullableRecentTripRecentTripEndLocationViewModelElementId = ElementIds.RecentTrip.getRecentTripEndLocation();
                updateRegistration(4, androidAppJvmNullableRecentTripRecentTripEndLocationViewModelElementId);
        }
        if ((dirtyFlags & 0x320L) != 0) {
                // read ElementIds.RecentTrip.recentTripEndpointConnector
                androidAppJvmNullableRecentTripRecentTripEndpointConnectorViewModelElementId = ElementIds.RecentTrip.getRecentTripEndpointConnector();
                updateRegistration(5, androidAppJvmNullableRecentTripRecentTripEndpointConnectorViewModelElementId);
        }
        if ((dirtyFlags & 0x340L) != 0) {
                // read ElementIds.RecentTrip.recentTripEndPointMarker
                androidAppJvmNullableRecentTripRecentTripEndPointMarkerViewModelElementId = ElementIds.RecentTrip.getRecentTripEndPointMarker();
                updateRegistration(6, androidAppJvmNullableRecentTripRecentTripEndPointMarkerViewModelElementId);
        }

        // 0x3ff is the union of all ten bits, so when it misses, no adapter runs. A local whose
        // block was skipped stays null, but each adapter below tests the same mask as the block
        // that filled its ElementId, so none of them receives an unfetched null.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x304L) != 0) {
                com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.clickableArea, androidAppJvmNullableComDratetecCardinalConstantsElementIdsTripListTripListItemClickAreaViewModelElementId, viewModel);
            }
            if ((dirtyFlags & 0x388L) != 0) {
                // The description view is bound with the distance ElementId. The text adapters
                // also receive the trip, while the image and shape adapters get only the id and
                // the view model.
                com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindTripFormattedText(this.description, androidAppJvmNullableRecentTripRecentTripDistanceViewModelElementId, viewModel, trip);
            }
            if ((dirtyFlags & 0x390L) != 0) {
                com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindTripFormattedText(this.endLocation, androidAppJvmNullableRecentTripRecentTripEndLocationViewModelElementId, viewModel, trip);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.endMarker, androidAppJvmNullableRecentTripRecentTripEndPointMarkerViewModelElementId, viewModel);
            }
            if ((dirtyFlags & 0x381L) != 0) {
                com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindTripFormattedText(this.startLocation, androidAppJvmNullableRecentTripRecentTripStartLocationViewModelElementId, viewModel, trip);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.startMarker, androidAppJvmNullableRecentTripRecentTripStartPointMarkerViewModelElementId, viewModel);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.tripLine, androidAppJvmNullableRecentTripRecentTripEndpointConnectorViewModelElementId, viewModel);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
