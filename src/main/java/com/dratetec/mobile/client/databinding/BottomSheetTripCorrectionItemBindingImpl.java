/*
 * Concrete binding for the trip correction item. It shows the model's title string resource in a
 * TextView and shows the selectedIndicator only when the selected TripModeModel is the same
 * instance as the model's tripModeModel. Clicks on the root ConstraintLayout are forwarded to the
 * model's onItemClicked callback. Setters record which variable changed as bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits and updates only the
 * views whose inputs changed.
 */
package com.dratetec.mobile.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomSheetTripCorrectionItemBindingImpl extends BottomSheetTripCorrectionItemBinding implements com.dratetec.mobile.client.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: the layout has no included layouts and no id lookup table, so
     * mapBindings receives neither.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public BottomSheetTripCorrectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of mapped views: index 0 is the root ConstraintLayout, 1 the title
        // TextView and 2 the selectedIndicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomSheetTripCorrectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used during mapping are cleared once each view is stored, which leaves the
        // views' tag slot empty.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.selectedIndicator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dratetec.mobile.client.generated.callback.OnClickListener(this, 1);
        // Starts with the full-invalidation flag set, so the first executeBindings fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag tied to no variable. It gates one-time work such as attaching
                // the click listener, and because it also falls in the 0x7 and 0x5 masks it forces
                // the title and visibility to be recomputed.
                mDirtyFlags = 0x4L;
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
        // 12 and 22 are the ids the two variables are registered under; any other id returns false
        // and stores nothing.
        if (12 == variableId) {
            setModel((com.valdavik.mobile.android.components.tripdetails.FarmersTripCorrectionItemModel) variable);
        }
        else if (22 == variableId) {
            setSelectedTripModeModel((com.dratetec.cardinal.components.tripList.model.TripModeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valdavik.mobile.android.components.tripdetails.FarmersTripCorrectionItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding about the new value; requestRebind
        // then schedules executeBindings instead of updating views at once.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setSelectedTripModeModel(@Nullable com.dratetec.cardinal.components.tripList.model.TripModeModel SelectedTripModeModel) {
        this.mSelectedTripModeModel = SelectedTripModeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and no observable is registered, so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during
            // binding sets fresh bits and triggers another pass, instead of its change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdavik.mobile.android.components.tripdetails.FarmersTripCorrectionItemModel model = mModel;
        com.dratetec.cardinal.components.tripList.model.TripModeModel selectedTripModeModel = mSelectedTripModeModel;

        int modelTitle = 0;
        com.dratetec.cardinal.components.tripList.model.TripModeModel selectedTripModeModelTripModeModel = null;
        boolean selectedTripModeModelTripModeModelModelBooleanModel = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x5L) != 0) {
                        if (model != null) {
                            // read model.title
                            modelTitle = model.getTitle();
                        }
                }
                // tripModeModel is read whenever any flag is set, because the visibility result
                // depends on both variables; with a null model it stays null.
                if (model != null) {
                    // read model.tripModeModel
                    selectedTripModeModelTripModeModel = model.getTripModeModel();
                }


                // read selectedTripModeModel == model.tripModeModel
                selectedTripModeModelTripModeModelModelBooleanModel = (selectedTripModeModel) == (selectedTripModeModelTripModeModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full invalidation, since mCallback1 is final and
            // never changes.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // modelTitle is an int passed to setText, so it is a string resource id; it stays 0 when
        // model is null. For example, if only setSelectedTripModeModel ran, dirtyFlags is 0x2,
        // this block is skipped and only the visibility is rebound.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setText(modelTitle);
        }
        // The comparison uses identity, so two equal but distinct TripModeModel instances do not
        // show the indicator, while both being null does.
        if ((dirtyFlags & 0x7L) != 0) {

            com.dratetec.client.shared.binding.ViewBindingAdaptersKt.bindVisibility(this.selectedIndicator, selectedTripModeModelTripModeModelModelBooleanModel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.valdavik.mobile.android.components.tripdetails.FarmersTripCorrectionItemModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.onItemClicked
        kotlin.jvm.functions.Function0<kotlin.Unit> modelOnItemClicked = null;
        // model.onItemClicked != null
        boolean modelOnItemClickedJavaLangObjectNull = false;



        // mModel is read at click time, not bind time, so a model set after the last rebind
        // already receives the click; a null model or a null onItemClicked makes the click do
        // nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            modelOnItemClicked = model.getOnItemClicked();

            modelOnItemClickedJavaLangObjectNull = (modelOnItemClicked) != (null);
            if (modelOnItemClickedJavaLangObjectNull) {


                modelOnItemClicked.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): selectedTripModeModel
        flag 2 (0x4L): null
    flag mapping end*/
}
