/*
 * Implements the reward card snackbar binding, pushing each element id, with the view model, into
 * its switcher view through bindTrueMobileSwitcher. Each setter stores its value, sets its own
 * dirty bit and requests a rebind. The two element ids are also registered as observed fields 0
 * and 1, so a whole-object change from either sets the same bit through onFieldChange.
 * executeBindings takes and clears the bits, then rebinds only the switchers whose inputs changed;
 * the view model bit and the invalidateAll bit reach both.
 */
package com.dratetec.cardinal.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;

public class RewardCardSnackbarBindingImpl extends RewardCardSnackbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With both null, every view, the root included, is located by its tag to fill the three
        // array slots.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RewardCardSnackbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RewardCardSnackbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: slot 0 is the icon element id and slot 1 the text
        // element id, the same numbers used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[1]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[2]
            );
        this.rewardCardSnackbar.setTag(null);
        this.rewardCardSnackbarIcon.setTag(null);
        this.rewardCardSnackbarText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set alone, yet it is in both masks in executeBindings, so an invalidation
                // rebinds both switchers.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and leave every variable untouched; a value of the wrong type
        // fails its cast.
        if (BR.iconElementId == variableId) {
            setIconElementId((com.dratetec.cardinal.constants.ElementId) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dratetec.cardinal.base.viewmodel.ViewModel) variable);
        }
        else if (BR.textElementId == variableId) {
            setTextElementId((com.dratetec.cardinal.constants.ElementId) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIconElementId(@Nullable com.dratetec.cardinal.constants.ElementId IconElementId) {
        // Moves observed slot 0 to the new value before storing it, so later changes inside this
        // element id are reported through onFieldChange.
        updateRegistration(0, IconElementId);
        this.mIconElementId = IconElementId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.iconElementId);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dratetec.cardinal.base.viewmodel.ViewModel ViewModel) {
        // The view model is not registered as an observed field, so only a call to this setter
        // marks bit 0x4; a change inside the view model does not.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setTextElementId(@Nullable com.dratetec.cardinal.constants.ElementId TextElementId) {
        updateRegistration(1, TextElementId);
        this.mTextElementId = TextElementId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textElementId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 returns false, and false means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIconElementId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeTextElementId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIconElementId(com.dratetec.cardinal.constants.ElementId IconElementId, int fieldId) {
        // Only a BR._all notification counts; a change reported for one specific property returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextElementId(com.dratetec.cardinal.constants.ElementId TextElementId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Because the flags are cleared inside the lock, a setter that runs during the bind
            // sets its bit again and gets a fresh pass.
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are taken, so the bind uses the latest stored values.
        com.dratetec.cardinal.constants.ElementId iconElementId = mIconElementId;
        com.dratetec.cardinal.base.viewmodel.ViewModel viewModel = mViewModel;
        com.dratetec.cardinal.constants.ElementId textElementId = mTextElementId;

        if ((dirtyFlags & 0xfL) != 0) {
        }
        // 0xd is 0x1, 0x4 and 0x8. For example, setTextElementId alone leaves only 0x2, so this
        // test fails and only the text switcher is rebound; setViewModel sets 0x4 and rebinds
        // both.
        if ((dirtyFlags & 0xdL) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.rewardCardSnackbarIcon, iconElementId, viewModel);
        }
        // 0xe is 0x2, 0x4 and 0x8, the text counterpart of the mask above.
        if ((dirtyFlags & 0xeL) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.rewardCardSnackbarText, textElementId, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconElementId
        flag 1 (0x2L): textElementId
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
