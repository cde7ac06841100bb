/*
 * Binds one trip list item layout to a Trip and a TripListItemViewModel by pushing both into
 * twelve custom views through static binding adapters. The setters and the observable ElementId
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the instance lock, then reruns just the adapters whose masks overlap
 * them. The constructor has to end with invalidateAll so that the first pass binds every view.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.components.R;

/**
 * Concrete binding for the last-trip list item; all view writes happen in executeBindings, driven
 * by the dirty bits that the setters and change callbacks leave behind.
 */
public class TripListItemLastTripBindingImpl extends TripListItemLastTripBinding {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13 to 16 of the bindings array. These four views are found by id and
     * never written by executeBindings, and the private constructor reads them back from the same
     * slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tripListCard, 13);
        sViewsWithIds.put(R.id.tripListLocation, 14);
        sViewsWithIds.put(R.id.tripListDistance, 15);
        sViewsWithIds.put(R.id.tripListDingsHolder, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills an array of 17 slots. Tagged views go
     * to slots 0 to 12 and the id-mapped views to slots 13 to 16, and the private constructor then
     * unpacks that array.
     */
    public TripListItemLastTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TripListItemLastTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable local fields, matching registration slots 0 to 11
        // used by updateRegistration and onFieldChange. The views are passed in the base class
        // parameter order, not slot order, so each cast index has to match the layout tag of the
        // view it claims.
        super(bindingComponent, root, 12
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[1]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[7]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[8]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[5]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[6]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[3]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[4]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[10]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[11]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[9]
            );
        // Clears the tags that mapBindings used to find these views, so those markers do not stay
        // on the views afterwards.
        this.backgroundShape.setTag(null);
        this.distance.setTag(null);
        this.distanceUnit.setTag(null);
        this.endLocation.setTag(null);
        this.endTime.setTag(null);
        // Slot 0 is the layout root; it is kept only so its tag can be cleared here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startLocation.setTag(null);
        this.startTime.setTag(null);
        this.totalDingsCount.setTag(null);
        this.totalDingsLabel.setTag(null);
        this.tripLine.setTag(null);
        this.tripListItemClickableArea.setTag(null);
        this.tripListTotalDingsBackground.setTag(null);
        // Links root back to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with bit 14 alone and schedules the
        // first pass. Every mask in executeBindings contains 0x4000, so that pass fetches all
        // twelve ElementIds and runs all twelve adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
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

    /**
     * Dispatches generic variable ids to the typed setters. It returns false for any id other than
     * trip or viewModel, so the caller can tell that nothing was set. A value of the wrong type
     * for a known id fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.trip == variableId) {
            setTrip((com.dratetec.cardinal.components.tripList.model.Trip) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dratetec.cardinal.components.tripList.viewmodel.TripListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the field before flagging bit 12, so that executeBindings, which reads mTrip after
     * taking the flags, sees the new value. There is no equality check: passing the same Trip
     * again still marks bit 12 and rebinds.
     */
    public void setTrip(@Nullable com.dratetec.cardinal.components.tripList.model.Trip Trip) {
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.trip);
        super.requestRebind();
    }
    /**
     * Every mask in executeBindings contains 0x2000, so a new view model reruns all twelve
     * adapters. A new trip reruns only the eight adapters whose masks start with 0x7.
     */
    public void setViewModel(@Nullable com.dratetec.cardinal.components.tripList.viewmodel.TripListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemDescription((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemStartLocation((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemBackgroundShape((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemLastTripTotalDingsCount((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemClickArea((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 5 :
                return onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemEndTime((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 6 :
                return onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemDistanceLabel((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 7 :
                return onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemDistanceValue((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 8 :
                return onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemEndLocation((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 9 :
                return onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemLastTripTotalDingsLabel((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 10 :
                return onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemLastTripTotalDingBackgroundSwitcher((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 11 :
                return onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemStartMarker((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, meaning the whole object changed, marks the slot dirty and
     * returns true. A change to any single property id is ignored and returns false, so no rebind
     * follows. Each of the eleven handlers below follows the same pattern with its own bit.
     */
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemDescription(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which satisfies mask 0x7002, so both the StartLocation fetch and the
     * startLocation adapter rerun.
     */
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemStartLocation(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemStartLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which satisfies mask 0x6004 for backgroundShape.
     */
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemBackgroundShape(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemBackgroundShape, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which satisfies mask 0x7008 for the totalDingsCount switcher.
     */
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemLastTripTotalDingsCount(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemLastTripTotalDingsCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which satisfies mask 0x6010 for the clickable area shape.
     */
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemClickArea(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemClickArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which satisfies mask 0x7020 for endTime.
     */
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemEndTime(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, which satisfies mask 0x7040 for distanceUnit.
     */
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemDistanceLabel(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemDistanceLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which satisfies mask 0x7080 for distance.
     */
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemDistanceValue(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemDistanceValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, which satisfies mask 0x7100 for endLocation.
     */
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemEndLocation(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemEndLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, which satisfies mask 0x7200 for the totalDingsLabel switcher.
     */
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemLastTripTotalDingsLabel(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemLastTripTotalDingsLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, which satisfies mask 0x6400 for tripListTotalDingsBackground.
     */
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemLastTripTotalDingBackgroundSwitcher(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemLastTripTotalDingBackgroundSwitcher, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800, which satisfies mask 0x6800 for tripLine.
     */
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemStartMarker(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemStartMarker, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratetec.cardinal.components.tripList.model.Trip trip = mTrip;
        com.dratetec.cardinal.components.tripList.viewmodel.TripListItemViewModel viewModel = mViewModel;
        // Each ElementId local stays null unless its mask matches. The adapter that uses it is
        // guarded by the very same mask, so a skipped fetch never hands null to an adapter.
        com.dratetec.cardinal.constants.ElementId ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_Description = null;
        com.dratetec.cardinal.constants.ElementId ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_StartLocation = null;
        com.dratetec.cardinal.constants.ElementId ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_BackgroundShape = null;
        com.dratetec.cardinal.constants.ElementId ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_ClickArea = null;
        com.dratetec.cardinal.constants.ElementId ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_EndTime = null;
        com.dratetec.cardinal.constants.ElementId ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_DistanceLabel = null;
        com.dratetec.cardinal.constants.ElementId ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_DistanceValue = null;
        com.dratetec.cardinal.constants.ElementId ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_EndLocation = null;
        com.dratetec.cardinal.constants.ElementId ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_LastTripTotalDingsLabel = null;
        com.dratetec.cardinal.constants.ElementId ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_LastTripTotalDingsCount = null;
        com.dratetec.cardinal.constants.ElementId ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_StartMarker = null;
        com.dratetec.cardinal.constants.ElementId ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_LastTripTotalDingBackgroundSwitcher = null;

        // Mask 0x7001 combines bit 0 (this ElementId), bit 12 (trip), bit 13 (view model) and bit
        // 14 (full refresh). The ElementId is fetched again from its static getter, and
        // updateRegistration moves the slot 0 change listener to the object now returned.
        if ((dirtyFlags & 0x7001L) != 0) {
                ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_Description = com.dratetec.cardinal.constants.ElementIds.TripList.TripListItem.getDescription();
                updateRegistration(0, ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_Description);
        }
        if ((dirtyFlags & 0x7002L) != 0) {
                ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_StartLocation = com.dratetec.cardinal.constants.ElementIds.TripList.TripListItem.getStartLocation();
                updateRegistration(1, ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_StartLocation);
        }
        // The shape, image and background switcher slots use masks without 0x1000 because their
        // adapters take no trip, so a trip change leaves these ElementIds unfetched.
        if ((dirtyFlags & 0x6004L) != 0) {
                ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_BackgroundShape = com.dratetec.cardinal.constants.ElementIds.TripList.TripListItem.getBackgroundShape();
                updateRegistration(2, ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_BackgroundShape);
        }
        if ((dirtyFlags & 0x7008L) != 0) {
                ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_LastTripTotalDingsCount = com.dratetec.cardinal.constants.ElementIds.TripList.TripListItem.getLastTripTotalDingsCount();
                updateRegistration(3, ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_LastTripTotalDingsCount);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
                ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_ClickArea = com.dratetec.cardinal.constants.ElementIds.TripList.TripListItem.getClickArea();
                updateRegistration(4, ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_ClickArea);
        }
        if ((dirtyFlags & 0x7020L) != 0) {
                ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_EndTime = com.dratetec.cardinal.constants.ElementIds.TripList.TripListItem.getEndTime();
                updateRegistration(5, ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_EndTime);
        }
        if ((dirtyFlags & 0x7040L) != 0) {
                ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_DistanceLabel = com.dratetec.cardinal.constants.ElementIds.TripList.TripListItem.getDistanceLabel();
                updateRegistration(6, ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_DistanceLabel);
        }
        if ((dirtyFlags & 0x7080L) != 0) {
                ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_DistanceValue = com.dratetec.cardinal.constants.ElementIds.TripList.TripListItem.getDistanceValue();
                updateRegistration(7, ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_DistanceValue);
        }
        if ((dirtyFlags & 0x7100L) != 0) {
                ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_EndLocation = com.dratetec.cardinal.constants.ElementIds.TripList.TripListItem.getEndLocation();
                updateRegistration(8, ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_EndLocation);
        }
        if ((dirtyFlags & 0x7200L) != 0) {
                ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_LastTripTotalDingsLabel = com.dratetec.cardinal.constants.ElementIds.TripList.TripListItem.getLastTripTotalDingsLabel();
                updateRegistration(9, ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_LastTripTotalDingsLabel);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
                ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_LastTripTotalDingBackgroundSwitcher = com.dratetec.cardinal.constants.ElementIds.TripList.TripListItem.getLastTripTotalDingBackgroundSwitcher();
                updateRegistration(10, ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_LastTripTotalDingBackgroundSwitcher);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
                ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_StartMarker = com.dratetec.cardinal.constants.ElementIds.TripList.TripListItem.getStartMarker();
                updateRegistration(11, ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_StartMarker);
        }
        // For example, setTrip alone leaves dirtyFlags at 0x1000. Since 0x6004 & 0x1000 is 0,
        // backgroundShape keeps its current binding. Since 0x7080 & 0x1000 is nonzero, distance
        // below is rebound.
        if ((dirtyFlags & 0x6004L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.backgroundShape, ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_BackgroundShape, viewModel);
        }
        // The text adapters take the ElementId, the view model and the trip; each text view reruns
        // when its own slot, the trip, the view model or the full refresh bit is set.
        if ((dirtyFlags & 0x7080L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindTripFormattedText(this.distance, ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_DistanceValue, viewModel, trip);
        }
        if ((dirtyFlags & 0x7040L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindTripFormattedText(this.distanceUnit, ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_DistanceLabel, viewModel, trip);
        }
        if ((dirtyFlags & 0x7100L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindTripFormattedText(this.endLocation, ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_EndLocation, viewModel, trip);
        }
        if ((dirtyFlags & 0x7020L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindTripFormattedText(this.endTime, ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_EndTime, viewModel, trip);
        }
        if ((dirtyFlags & 0x7002L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindTripFormattedText(this.startLocation, ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_StartLocation, viewModel, trip);
        }
        if ((dirtyFlags & 0x7001L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindTripFormattedText(this.startTime, ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_Description, viewModel, trip);
        }
        if ((dirtyFlags & 0x7008L) != 0) {
            // The switcher adapter also takes the trip, which is why its mask 0x7008 includes bit
            // 12.
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTripToTheSwitcher(this.totalDingsCount, ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_LastTripTotalDingsCount, viewModel, trip);
        }
        if ((dirtyFlags & 0x7200L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTripToTheSwitcher(this.totalDingsLabel, ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_LastTripTotalDingsLabel, viewModel, trip);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            // tripLine is driven by the StartMarker ElementId from slot 11; its mask 0x6800 leaves
            // out the trip bit because this adapter takes no trip.
            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.tripLine, ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_StartMarker, viewModel);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.tripListItemClickableArea, ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_ClickArea, viewModel);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // Last adapter of the pass; apart from its slot bit, only a view model change or a
            // full refresh reruns it.
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.tripListTotalDingsBackground, ElementIdsTripListTripListItemNotNullReflectionComDratetecCardinalConstantsElementIdsTripListTripListItem_LastTripTotalDingBackgroundSwitcher, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): description
        flag 1 (0x2L): startLocation
        flag 2 (0x4L): backgroundShape
        flag 3 (0x8L): lastTripTotalDingsCount
        flag 4 (0x10L): clickArea
        flag 5 (0x20L): endTime
        flag 6 (0x40L): distanceLabel
        flag 7 (0x80L): distanceValue
        flag 8 (0x100L): endLocation
        flag 9 (0x200L): lastTripTotalDingsLabel
        flag 10 (0x400L): lastTripTotalDingBackgroundSwitcher
        flag 11 (0x800L): startMarker
        flag 12 (0x1000L): trip
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
