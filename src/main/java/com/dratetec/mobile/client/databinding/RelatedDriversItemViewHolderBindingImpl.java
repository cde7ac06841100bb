/*
 * Keeps one related-driver list item in sync with its RelatedDriver and RelatedDriversViewModel by
 * tracking changes in a bitmask and redrawing only the affected views. Setting either input, or a
 * change fired by any of seven observed ElementId objects, ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the instance lock and re-reads
 * and re-registers the ElementIds it needs. It then derives the registration-based booleans and
 * hands each view to its binding adapter. The constructor calls invalidateAll, so the first pass
 * sets every view.
 */
package com.dratetec.mobile.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdavik.mobile.android.binding.RelatedDriverBindingAdapterKt;
import com.valdavik.mobile.android.constants.FarmersElementIds;
import com.dratetec.cardinal.components.relatedDrivers.model.RelatedDriver;
import com.dratetec.cardinal.components.relatedDrivers.viewmodel.RelatedDriversViewModel;
import com.dratetec.cardinal.constants.ElementId;
import com.dratetec.cardinal.constants.ElementIds;
import com.dratetec.cardinal.core.network.Session;
import com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt;
import com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt;
import com.dratetec.cardinal.utils.binding.CardinalTextViewRelatedDriverBindingAdaptersKt;
import com.dratetec.client.shared.binding.ViewBindingAdaptersKt;

public class RelatedDriversItemViewHolderBindingImpl extends RelatedDriversItemViewHolderBinding {

    /**
     * Both tables stay null because the layout has no included sub-layouts and no id-only views,
     * so mapBindings gets nothing besides the ten tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * View at binding index 5, kept private because the base class exposes no field for it. It is
     * bound with the driverFocusedNoScore element id and the view model only.
     */
    @NonNull
    private final com.dratetec.cardinal.views.textview.CardinalTextView mboundView5;

    /**
     * Collects the ten views of the inflated item into an array ordered by their binding tags and
     * passes it to the private constructor.
     */
    public RelatedDriversItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RelatedDriversItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed-field slots, matching updateRegistration slots 0 to 6 in
        // executeBindings. The array indices must stay aligned with the layout's binding tags; for
        // example, index 0 is the container shape and index 9 is the remind button.
        super(bindingComponent, root, 7
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[6]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[7]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[2]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[0]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[1]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (com.dratetec.cardinal.views.button.CardinalButton) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            );
        // Clears the lookup tags the layout placed on each view, so they do not remain once the
        // references are held.
        this.driverName.setTag(null);
        this.driverPhone.setTag(null);
        this.driverScore.setTag(null);
        this.mboundView5 = (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.relatedDriverContainer.setTag(null);
        this.relatedDriverFocusedCircle.setTag(null);
        this.relatedDriverFocusedCircleGrey.setTag(null);
        this.relatedDriverFocusedGreyCircle.setTag(null);
        this.relatedDriverRemindButton.setTag(null);
        this.relatedDriverRemindButtonLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has filled mDirtyFlags with ones, and replaces that
        // value with the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask tested in executeBindings, so this one bit forces
                // every view to be recomputed on the next pass.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change that arrived since the last pass, means
            // a rebind is still due. This binding has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 32 routes to the driver setter and 31 to the view model setter, the same ids each
        // setter reports through notifyPropertyChanged. Any other id returns false, so the caller
        // can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (32 == variableId) {
            setRelatedDriver((com.dratetec.cardinal.components.relatedDrivers.model.RelatedDriver) variable);
        }
        else if (31 == variableId) {
            setViewModel((com.dratetec.cardinal.components.relatedDrivers.viewmodel.RelatedDriversViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRelatedDriver(@Nullable com.dratetec.cardinal.components.relatedDrivers.model.RelatedDriver RelatedDriver) {
        // The field is written before the flag is set, so a pass triggered by the flag reads the
        // new driver. 0x80 is in every driver-dependent mask, including the registration test
        // 0x280.
        this.mRelatedDriver = RelatedDriver;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dratetec.cardinal.components.relatedDrivers.viewmodel.RelatedDriversViewModel ViewModel) {
        // 0x100 is in every mask except 0x280. A new view model therefore rebinds the element-id
        // adapters but leaves the gray-border and remind-layout visibility untouched.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: slot 0 is the
        // driver-phone id, slot 1 the driver-name id, and so on up to slot 6 for the focused-score
        // id. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeComFarmersMobileAndroidConstantsFarmersElementIdsFarmersRelatedDriversFarmersRelatedDriversItemFarmersDriverPhone((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemDriverName((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeComFarmersMobileAndroidConstantsFarmersElementIdsFarmersRelatedDriversFarmersRelatedDriversItemDriverFocusedNoScore((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeComFarmersMobileAndroidConstantsFarmersElementIdsFarmersRelatedDriversFarmersRelatedDriversItemDriverFocusedCircle((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeComFarmersMobileAndroidConstantsFarmersElementIdsFarmersRelatedDriversFarmersRelatedDriversItemRemindButton((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 5 :
                return onChangeComFarmersMobileAndroidConstantsFarmersElementIdsFarmersRelatedDriversFarmersRelatedDriversItemDriverFocusedCircleGrey((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 6 :
                return onChangeComFarmersMobileAndroidConstantsFarmersElementIdsFarmersRelatedDriversFarmersRelatedDriversItemDriverFocusedScore((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComFarmersMobileAndroidConstantsFarmersElementIdsFarmersRelatedDriversFarmersRelatedDriversItemFarmersDriverPhone(com.dratetec.cardinal.constants.ElementId FarmersRelatedDriversItemFarmersDriverPhone, int fieldId) {
        // Only field id 0 counts; any other property id on this object returns false and sets no
        // bit. A true result sets bit 0x1, which the 0x381 mask picks up to redo the phone view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemDriverName(com.dratetec.cardinal.constants.ElementId RelatedDriversRelatedDriversItemDriverName, int fieldId) {
        // Same rule as the phone handler, setting 0x2 so the 0x382 mask rebinds the driver name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComFarmersMobileAndroidConstantsFarmersElementIdsFarmersRelatedDriversFarmersRelatedDriversItemDriverFocusedNoScore(com.dratetec.cardinal.constants.ElementId FarmersRelatedDriversItemDriverFocusedNoScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComFarmersMobileAndroidConstantsFarmersElementIdsFarmersRelatedDriversFarmersRelatedDriversItemDriverFocusedCircle(com.dratetec.cardinal.constants.ElementId FarmersRelatedDriversItemDriverFocusedCircle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComFarmersMobileAndroidConstantsFarmersElementIdsFarmersRelatedDriversFarmersRelatedDriversItemRemindButton(com.dratetec.cardinal.constants.ElementId FarmersRelatedDriversItemRemindButton, int fieldId) {
        // Sets 0x10, which the 0x390 mask picks up to rebind the remind button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComFarmersMobileAndroidConstantsFarmersElementIdsFarmersRelatedDriversFarmersRelatedDriversItemDriverFocusedCircleGrey(com.dratetec.cardinal.constants.ElementId FarmersRelatedDriversItemDriverFocusedCircleGrey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComFarmersMobileAndroidConstantsFarmersElementIdsFarmersRelatedDriversFarmersRelatedDriversItemDriverFocusedScore(com.dratetec.cardinal.constants.ElementId FarmersRelatedDriversItemDriverFocusedScore, int fieldId) {
        // Sets 0x40, which re-runs both the focused-score registration and the driverScore adapter
        // through mask 0x3c0.
        if (fieldId == 0) {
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
        // Snapshots and clears the flags in one locked step. A change arriving while views are
        // updated then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each input once, so every adapter in this pass sees the same driver and view model
        // even if a setter runs meanwhile.
        RelatedDriver relatedDriver = mRelatedDriver;
        RelatedDriversViewModel viewModel = mViewModel;
        boolean relatedDriverRegistered = false;
        boolean relatedDriverNotRegistered = false;
        boolean RelatedDriverShouldShowGrayBorder = false;
        java.lang.String relatedDriverPhoneNumberString = null;
        boolean RelatedDriverShouldShowRemind = false;
        boolean isPrimaryDriver = false;
        ElementId farmersDriverPhone = null;
        ElementId driverNameId = null;
        ElementId driverFocusedNoScore = null;
        ElementId driverFocusedCircle = null;
        ElementId remindButton = null;
        ElementId driverFocusedCircleGrey = null;
        ElementId driverFocusedScore = null;

        // The outer mask also admits element-id changes, but the inner 0x280 test recomputes the
        // registration state only for a driver change or a full refresh. The visibility adapters
        // below run under the same test.
        if ((dirtyFlags & 0x3d3L) != 0) {
            if ((dirtyFlags & 0x280L) != 0) {
                // A null driver leaves relatedDriverRegistered false, so it is treated as
                // unregistered: the gray border shows and bit 0x800 is set.
                if (relatedDriver != null) {
                    relatedDriverRegistered = relatedDriver.isRegistered();
                }
                relatedDriverNotRegistered = !relatedDriverRegistered;
                RelatedDriverShouldShowGrayBorder = !relatedDriverRegistered;
                if ((dirtyFlags & 0x280L) != 0) {
                    if (relatedDriverNotRegistered) {
                            // 0x800 lives only in this local copy of the flags and gates the phone
                            // lookup below.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x381L) != 0) {
            // Each getter is called again on every matching pass and its result re-registered in
            // the same slot. If a different ElementId instance comes back, the old one stops being
            // observed.
            farmersDriverPhone = FarmersElementIds.FarmersRelatedDrivers.FarmersRelatedDriversItem.getFarmersDriverPhone();
            updateRegistration(0, farmersDriverPhone);
        }
        if ((dirtyFlags & 0x382L) != 0) {
            driverNameId = ElementIds.RelatedDrivers.RelatedDriversItem.getDriverName();
            updateRegistration(1, driverNameId);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            driverFocusedNoScore = FarmersElementIds.FarmersRelatedDrivers.FarmersRelatedDriversItem.getDriverFocusedNoScore();
            updateRegistration(2, driverFocusedNoScore);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            driverFocusedCircle = FarmersElementIds.FarmersRelatedDrivers.FarmersRelatedDriversItem.getDriverFocusedCircle();
            updateRegistration(3, driverFocusedCircle);
        }
        if ((dirtyFlags & 0x390L) != 0) {
            remindButton = FarmersElementIds.FarmersRelatedDrivers.FarmersRelatedDriversItem.getRemindButton();
            updateRegistration(4, remindButton);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            driverFocusedCircleGrey = FarmersElementIds.FarmersRelatedDrivers.FarmersRelatedDriversItem.getDriverFocusedCircleGrey();
            updateRegistration(5, driverFocusedCircleGrey);
        }
        if ((dirtyFlags & 0x3c0L) != 0) {
            driverFocusedScore = FarmersElementIds.FarmersRelatedDrivers.FarmersRelatedDriversItem.getDriverFocusedScore();
            updateRegistration(6, driverFocusedScore);
        }
        // Example: for an unregistered driver, a phone of "" makes isEmpty true and
        // shouldShowRemind false, and a non-empty number gives true. A null number takes the false
        // branch of the ternary, so it also gives true.
        if ((dirtyFlags & 0x800L) != 0) {
            if (relatedDriver != null) {
                relatedDriverPhoneNumberString = relatedDriver.getPhoneNumber();
            }
            RelatedDriverShouldShowRemind = !(relatedDriverPhoneNumberString != null ? relatedDriverPhoneNumberString.isEmpty() : false);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // the remind button is only offered for unregistered drivers
            RelatedDriverShouldShowRemind = relatedDriverNotRegistered ? RelatedDriverShouldShowRemind : false;
            if ((dirtyFlags & 0x280L) != 0) {
                if (RelatedDriverShouldShowRemind) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Session.INSTANCE is read only here and is not registered, so a change to it shows
            // only after the next driver change or invalidateAll. Example: an unregistered driver
            // with a number, when the session is not the primary driver, gives false and hides the
            // remind layout.
            isPrimaryDriver = RelatedDriverShouldShowRemind ? Session.INSTANCE.isPrimaryDriver() : false;
        }

        if ((dirtyFlags & 0x382L) != 0) {
            // The name, phone, score and remind-button adapters receive the driver as well as the
            // view model, and their masks include 0x80. The no-score text and both circle shapes
            // get only the view model, so a new driver does not rebind them.
            CardinalTextViewRelatedDriverBindingAdaptersKt.bindTrueMobileTextViewRelatedDriver(this.driverName, driverNameId, viewModel, relatedDriver);
        }
        if ((dirtyFlags & 0x381L) != 0) {
            RelatedDriverBindingAdapterKt.bindTruemobileTextViewRelatedDriver(this.driverPhone, farmersDriverPhone, viewModel, relatedDriver);
        }
        if ((dirtyFlags & 0x3c0L) != 0) {
            RelatedDriverBindingAdapterKt.bindTruemobileTextViewRelatedDriver(this.driverScore, driverFocusedScore, viewModel, relatedDriver);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.mboundView5, driverFocusedNoScore, viewModel);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.relatedDriverFocusedCircle, driverFocusedCircle, viewModel);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.relatedDriverFocusedCircleGrey, driverFocusedCircleGrey, viewModel);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // The gray circle follows the unregistered state, while the remind layout follows
            // isPrimaryDriver. A registered driver therefore hides the remind layout whatever the
            // session says.
            ViewBindingAdaptersKt.bindVisibility(this.relatedDriverFocusedGreyCircle, Boolean.valueOf(RelatedDriverShouldShowGrayBorder));
            ViewBindingAdaptersKt.bindVisibility(this.relatedDriverRemindButtonLayout, Boolean.valueOf(isPrimaryDriver));
        }
        if ((dirtyFlags & 0x390L) != 0) {
            RelatedDriverBindingAdapterKt.bindTruemobileButtonRelatedDriver(this.relatedDriverRemindButton, remindButton, viewModel, relatedDriver);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): FarmersRelatedDriversItemFarmersDriverPhone
        flag 1 (0x2L): RelatedDriversRelatedDriversItemDriverName
        flag 2 (0x4L): FarmersRelatedDriversItemDriverFocusedNoScore
        flag 3 (0x8L): FarmersRelatedDriversItemDriverFocusedCircle
        flag 4 (0x10L): FarmersRelatedDriversItemRemindButton
        flag 5 (0x20L): FarmersRelatedDriversItemDriverFocusedCircleGrey
        flag 6 (0x40L): FarmersRelatedDriversItemDriverFocusedScore
        flag 7 (0x80L): relatedDriver
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): !relatedDriver.isRegistered() is false
        flag 11 (0x800L): !relatedDriver.isRegistered() is true
        flag 12 (0x1000L): remind button shown is false
        flag 13 (0x2000L): remind button shown is true
    flag mapping end*/
}
