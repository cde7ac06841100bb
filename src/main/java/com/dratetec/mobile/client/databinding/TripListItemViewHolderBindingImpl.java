/*
 * Binds one trip list row. It holds the row's thirteen views and keeps a bit mask of which inputs
 * have changed, then on each rebind writes only the affected values into the views. The inputs are
 * the Trip and TripListItemViewModel variables, set through setTrip, setViewModel or setVariable,
 * and ten ElementId observables read from ElementIds and FarmersElementIds and registered as local
 * fields 0 to 9. Setters and observable callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears the mask, re-reads the inputs whose bits are
 * set and calls the view adapters; the 0x1000 bit set by invalidateAll is in every mask, so it
 * forces a full pass.
 */
package com.dratetec.mobile.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.tripList.model.TripModeModel;
import com.dratetec.cardinal.constants.ElementIds;
import com.dratetec.mobile.client.R;

/**
 * Bit map of mDirtyFlags: 0x1 through 0x200 belong to the ElementId observables 0 to 9, in the
 * order of the onFieldChange cases. 0x400 is trip, 0x800 is viewModel and 0x1000 is invalidateAll.
 * Each binding block in executeBindings tests a mask made from the bits its value depends on.
 */
public class TripListItemViewHolderBindingImpl extends TripListItemViewHolderBinding {

    /**
     * Both tables are null: there are no included layouts and no view is found by its android:id,
     * so mapBindings fills all thirteen slots from views tagged for binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.dratetec.cardinal.views.shape.CardinalShape mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root's hierarchy into a 13-slot array, with slot 0 holding the root
     * CardinalShape, and the private constructor then casts each slot to its view type.
     */
    public TripListItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TripListItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local observable fields and matches ids 0 to 9 used by onFieldChange
        // and updateRegistration. The order of the casts must line up with the parameter order of
        // the TripListItemViewHolderBinding constructor.
        super(bindingComponent, root, 10
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[11]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[9]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[10]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[7]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[8]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[5]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[6]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[12]
            );
        // Clears the tag mapBindings used to find each view, so no binding marker stays on the
        // views once they are held in fields.
        this.cellArrow.setTag(null);
        this.description.setTag(null);
        this.endLocation.setTag(null);
        this.endMarker.setTag(null);
        this.mboundView0 = (com.dratetec.cardinal.views.shape.CardinalShape) bindings[0];
        this.mboundView0.setTag(null);
        this.operatorIcon.setTag(null);
        this.operatorLabel.setTag(null);
        this.recentTripFocusedTripArrow.setTag(null);
        this.recentTripFocusedTripLabel.setTag(null);
        this.startLocation.setTag(null);
        this.startMarker.setTag(null);
        this.tripLine.setTag(null);
        this.tripListItemClickableArea.setTag(null);
        // Stores this binding on the root view, so later lookups of a binding for the same root
        // return this instance.
        setRootTag(root);
        // Queues the first full pass. Until this runs mDirtyFlags is -1, so hasPendingBindings
        // already reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask instead of ORing into it. The single bit 0x1000 is part of every mask
        // tested in executeBindings, so all views rebind and all ten observables are re-read and
        // re-registered.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True from any setter, observable change or invalidateAll until executeBindings takes and
     * clears the mask.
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
     * Setter by variable id: 6 goes to setTrip and 31 to setViewModel. A wrong object type throws
     * ClassCastException at the cast, and null passes through. Any other id returns false and
     * changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setTrip((com.dratetec.cardinal.components.tripList.model.Trip) variable);
        }
        else if (31 == variableId) {
            setViewModel((com.dratetec.cardinal.components.tripList.viewmodel.TripListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the trip and sets bit 0x400. A null trip is accepted; executeBindings then leaves
     * focusedDrive false and the trip mode null. Listeners on property 6 are told before the
     * rebind is requested.
     */
    public void setTrip(@Nullable com.dratetec.cardinal.components.tripList.model.Trip Trip) {
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is in the mask of every block that passes viewModel to an adapter. A new view
     * model therefore rebinds the texts, markers, icon, shapes and cellArrow, but not the operator
     * label block, which tests 0x1400.
     */
    public void setViewModel(@Nullable com.dratetec.cardinal.components.tripList.viewmodel.TripListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(31);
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
                return onChangeFarmersTripListCellArrow((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemClickArea((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemEndLocation((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 5 :
                return onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemTripLine((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 6 :
                return onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemBackgroundIgnored((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 7 :
                return onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemTripModeOperatorIcon((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 8 :
                return onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemEndMarker((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 9 :
                return onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemStartMarker((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemDescription(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemDescription, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and asks for a rebind; any other property id from this
        // observable is ignored. The nine handlers below follow the same rule, each with its own
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemStartLocation(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemStartLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is tested only by mask 0x1804, so a change here re-reads the value from
     * FarmersElementIds and rebinds cellArrow alone.
     */
    private boolean onChangeFarmersTripListCellArrow(com.dratetec.cardinal.constants.ElementId FarmersTripListCellArrow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemClickArea(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemClickArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemEndLocation(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemEndLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemTripLine(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemTripLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemBackgroundIgnored(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemBackgroundIgnored, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemTripModeOperatorIcon(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemTripModeOperatorIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemEndMarker(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemEndMarker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemStartMarker(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemStartMarker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock. Bits set by another thread while the views are
        // updating stay in mDirtyFlags and cause a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // trip and viewModel are read once into locals, so the whole pass uses one consistent pair
        // even if a setter runs during it.
        com.dratetec.cardinal.components.tripList.model.Trip trip = mTrip;
        com.dratetec.cardinal.components.tripList.viewmodel.TripListItemViewModel viewModel = mViewModel;
        // Each local keeps its null, false or 0 default when its block is skipped. That is
        // harmless because the matching apply block tests the same mask and is skipped too.
        com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemDescription = null;
        com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemStartLocation = null;
        com.dratetec.cardinal.constants.ElementId FarmersTripListCellArrow = null;
        com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemClickArea = null;
        com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemEndLocation = null;
        com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemTripLine = null;
        com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemBackgroundIgnored = null;
        com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemTripModeOperatorIcon = null;
        com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemEndMarker = null;
        int colorOperatorLabelComDratetecCardinalBrandingColorsColorDarkishBluePeopleColorTxtDisabled = 0;
        com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemStartMarker = null;
        int TripTripModeDRIVERDrivableResGreenArrowDrivableResRedArrow = 0;
        int FocusedTripResDistractedTrip = 0;
        java.lang.String tripModeString = null;
        boolean focusedDrive = false;
        com.dratetec.cardinal.components.tripList.model.TripModel recentTripTripModelModel = null;

        boolean tripTripModeTripModeDRIVER = false;
        com.dratetec.cardinal.components.tripList.model.TripModeModel tripTripModeEnum = null;

        // Mask 0x1c01 is 0x1000 | 0x800 | 0x400 | 0x1, so the description id is re-read on a full
        // pass, on a trip or view model change, or when its own observable fires.
        if ((dirtyFlags & 0x1c01L) != 0) {

                // read ElementIds.TripList.TripListItem.description
                ComDratetecCardinalConstantsElementIdsTripListTripListItemDescription = ElementIds.TripList.TripListItem.getDescription();
                // Registers the returned ElementId as local field 0 so its later changes reach
                // onFieldChange. Registering again replaces whatever object that slot held before.
                updateRegistration(0, ComDratetecCardinalConstantsElementIdsTripListTripListItemDescription);
        }
        if ((dirtyFlags & 0x1c02L) != 0) {

                // read ElementIds.TripList.TripListItem.startLocation
                ComDratetecCardinalConstantsElementIdsTripListTripListItemStartLocation = ElementIds.TripList.TripListItem.getStartLocation();
                updateRegistration(1, ComDratetecCardinalConstantsElementIdsTripListTripListItemStartLocation);
        }
        // 0x1804 leaves out the trip bit 0x400, because the cellArrow adapter takes no trip.
        if ((dirtyFlags & 0x1804L) != 0) {

                // read FarmersElementIds.TripList.getCellArrow()
                FarmersTripListCellArrow = com.valdavik.mobile.android.constants.FarmersElementIds.TripList.getCellArrow();
                updateRegistration(2, FarmersTripListCellArrow);
        }
        // The outer mask 0x1c13 is the union of the bits for the three text blocks that take a
        // trip.
        if ((dirtyFlags & 0x1c13L) != 0) {
            // Trip-derived values are computed only under 0x1400, the same mask that gates writing
            // them at the operatorLabel block. A view model or description change enters the outer
            // block but skips this.
            if ((dirtyFlags & 0x1400L) != 0) {

                // With a null trip nothing is read, so focusedDrive stays false and
                // recentTripTripModelModel stays null.
                if (trip != null) {
                    // read trip.focusedDrive
                    focusedDrive = trip.getFocusedDrive();
                    // read trip.toTripModel()
                    recentTripTripModelModel = trip.toTripModel();
                }
                if((dirtyFlags & 0x1400L) != 0) {
                    if(focusedDrive) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read focusedDrive ? green_arrow : red_arrow
                    TripTripModeDRIVERDrivableResGreenArrowDrivableResRedArrow = ((focusedDrive) ? (R.drawable.green_arrow) : (R.drawable.red_arrow));
                    // read focusedDrive ? focused_trip : distracted_trip
                    FocusedTripResDistractedTrip = ((focusedDrive) ? (R.string.focused_trip) : (R.string.distracted_trip));


                // A null trip model leaves tripTripModeEnum null; the comparison below then gives
                // false instead of throwing.
                if(recentTripTripModelModel != null) {
                    // read recentTripTripModel.tripMode
                    tripTripModeEnum = recentTripTripModelModel.getTripMode();
                }


                    // read recentTripTripModel.tripMode == TripModeModel.DRIVER
                    tripTripModeTripModeDRIVER = tripTripModeEnum == TripModeModel.DRIVER;
                if((dirtyFlags & 0x1400L) != 0) {
                    if(tripTripModeTripModeDRIVER) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // tripModeString stays null when no mode is known, and that null is what setText
                // receives for operatorLabel.
                if(tripTripModeEnum != null) {
                    // read recentTripTripModel.tripMode.toString()
                    tripModeString = tripTripModeEnum.toString();
                }


                // read tripTripModeTripModeDRIVER ? @color/darkishBlue : @color/black
                colorOperatorLabelComDratetecCardinalBrandingColorsColorDarkishBluePeopleColorTxtDisabled = ViewDataBinding.getColorFromResource(this.operatorLabel, ((tripTripModeTripModeDRIVER) ? (R.color.darkishBlue) : (R.color.black)));
            }
        }
        // The click area id depends only on the full-pass, view model and own bits, so a trip
        // change leaves it alone.
        if ((dirtyFlags & 0x1808L) != 0) {

                // read ElementIds.TripList.TripListItem.clickArea
                ComDratetecCardinalConstantsElementIdsTripListTripListItemClickArea = ElementIds.TripList.TripListItem.getClickArea();
                updateRegistration(3, ComDratetecCardinalConstantsElementIdsTripListTripListItemClickArea);
        }
        // Mask 0x1c10 includes the trip bit because endLocation is a trip-formatted text.
        if ((dirtyFlags & 0x1c10L) != 0) {

                // read ElementIds.TripList.TripListItem.endLocation
                ComDratetecCardinalConstantsElementIdsTripListTripListItemEndLocation = ElementIds.TripList.TripListItem.getEndLocation();
                updateRegistration(4, ComDratetecCardinalConstantsElementIdsTripListTripListItemEndLocation);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

                // read ElementIds.TripList.TripListItem.tripLine
                ComDratetecCardinalConstantsElementIdsTripListTripListItemTripLine = ElementIds.TripList.TripListItem.getTripLine();
                updateRegistration(5, ComDratetecCardinalConstantsElementIdsTripListTripListItemTripLine);
        }
        // Bit 0x40 feeds the background shape of the root view, mboundView0.
        if ((dirtyFlags & 0x1840L) != 0) {

                // read ElementIds.TripList.TripListItem.backgroundIgnored
                ComDratetecCardinalConstantsElementIdsTripListTripListItemBackgroundIgnored = ElementIds.TripList.TripListItem.getBackgroundIgnored();
                updateRegistration(6, ComDratetecCardinalConstantsElementIdsTripListTripListItemBackgroundIgnored);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

                // read ElementIds.TripList.TripListItem.tripModeOperatorIcon
                ComDratetecCardinalConstantsElementIdsTripListTripListItemTripModeOperatorIcon = ElementIds.TripList.TripListItem.getTripModeOperatorIcon();
                updateRegistration(7, ComDratetecCardinalConstantsElementIdsTripListTripListItemTripModeOperatorIcon);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

                // read ElementIds.TripList.TripListItem.endMarker
                ComDratetecCardinalConstantsElementIdsTripListTripListItemEndMarker = ElementIds.TripList.TripListItem.getEndMarker();
                updateRegistration(8, ComDratetecCardinalConstantsElementIdsTripListTripListItemEndMarker);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

                // read ElementIds.TripList.TripListItem.startMarker
                ComDratetecCardinalConstantsElementIdsTripListTripListItemStartMarker = ElementIds.TripList.TripListItem.getStartMarker();
                updateRegistration(9, ComDratetecCardinalConstantsElementIdsTripListTripListItemStartMarker);
        }
        // batch finished

        if ((dirtyFlags & 0x1804L) != 0) {

            // The marker, icon and shape blocks below follow the same pattern, each under its own
            // bit combined with 0x1800.
            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.cellArrow, FarmersTripListCellArrow, viewModel);
        }
        if ((dirtyFlags & 0x1c01L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindTripFormattedText(this.description, ComDratetecCardinalConstantsElementIdsTripListTripListItemDescription, viewModel, trip);
        }
        if ((dirtyFlags & 0x1c10L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindTripFormattedText(this.endLocation, ComDratetecCardinalConstantsElementIdsTripListTripListItemEndLocation, viewModel, trip);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.endMarker, ComDratetecCardinalConstantsElementIdsTripListTripListItemEndMarker, viewModel);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.mboundView0, ComDratetecCardinalConstantsElementIdsTripListTripListItemBackgroundIgnored, viewModel);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.operatorIcon, ComDratetecCardinalConstantsElementIdsTripListTripListItemTripModeOperatorIcon, viewModel);
        }
        // Label text and colour follow the trip mode, while the arrow image and the label string
        // follow focusedDrive. Both visibilities are passed whether the mode is DRIVER. Example: a
        // non-DRIVER trip with focusedDrive true still sets green_arrow but passes false for
        // visibility.
        if ((dirtyFlags & 0x1400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.operatorLabel, tripModeString);
            com.dratetec.client.shared.binding.ViewBindingAdaptersKt.setTextColor(this.operatorLabel, colorOperatorLabelComDratetecCardinalBrandingColorsColorDarkishBluePeopleColorTxtDisabled);
            com.dratetec.client.shared.binding.ViewBindingAdaptersKt.setImageResource(this.recentTripFocusedTripArrow, TripTripModeDRIVERDrivableResGreenArrowDrivableResRedArrow);
            com.dratetec.client.shared.binding.ViewBindingAdaptersKt.bindVisibility(this.recentTripFocusedTripArrow, Boolean.valueOf(tripTripModeTripModeDRIVER));
            this.recentTripFocusedTripLabel.setText(FocusedTripResDistractedTrip);
            com.dratetec.client.shared.binding.ViewBindingAdaptersKt.bindVisibility(this.recentTripFocusedTripLabel, Boolean.valueOf(tripTripModeTripModeDRIVER));
        }
        // Worked case: setTrip alone leaves the mask at 0x400. Only the 0x1c01, 0x1c02, 0x1c10 and
        // 0x1400 blocks run, so description, startLocation, endLocation and the operator views
        // update. The markers, icon, shapes and cellArrow are left as they were.
        if ((dirtyFlags & 0x1c02L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindTripFormattedText(this.startLocation, ComDratetecCardinalConstantsElementIdsTripListTripListItemStartLocation, viewModel, trip);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.startMarker, ComDratetecCardinalConstantsElementIdsTripListTripListItemStartMarker, viewModel);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.tripLine, ComDratetecCardinalConstantsElementIdsTripListTripListItemTripLine, viewModel);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.tripListItemClickableArea, ComDratetecCardinalConstantsElementIdsTripListTripListItemClickArea, viewModel);
        }
    }
}
