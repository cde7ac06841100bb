/*
 * Keeps a menu row's label text and header divider in step with a menu item and a view model.
 * setMenuItem, setViewModel and invalidateAll each record a bit in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock. It reads the item's divider
 * and text only when the item is non-null, then passes each value, with the view model, to the
 * matching shared resource adapter. Neither input is observed, so changes inside the item or view
 * model need a setter call or invalidateAll before they show.
 */
package com.dratetec.mobile.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MenuMoreVersionViewBindingImpl extends MenuMoreVersionViewBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public MenuMoreVersionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of views in the bindings array: the root layout at 0, the divider at
        // 1 and the label at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MenuMoreVersionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, label then divider, so the label
        // comes from index 2 and the divider from index 1.
        super(bindingComponent, root, 0
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[1]
            );
        this.labelText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuHeaderDivider.setTag(null);
        setRootTag(root);
        // Schedules the first bind so both views get filled before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits instead of adding to them; 0x4 still triggers a full pass
                // because both checks in executeBindings use 0x7.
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
        // Ids 20 and 31 route to the two setters. Any other id sets nothing and returns false.
        if (20 == variableId) {
            setMenuItem((com.valdavik.mobile.android.components.menu.model.MenuItem) variable);
        }
        else if (31 == variableId) {
            setViewModel((com.valdavik.mobile.android.components.menu.viewmodel.MenuMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuItem(@Nullable com.valdavik.mobile.android.components.menu.model.MenuItem MenuItem) {
        this.mMenuItem = MenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valdavik.mobile.android.components.menu.viewmodel.MenuMoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen in one lock, so a setter that runs during the pass leaves
            // new bits behind and schedules another pass.
            mDirtyFlags = 0;
        }
        com.valdavik.mobile.android.components.menu.model.MenuItem menuItem = mMenuItem;
        com.valdavik.mobile.android.components.menu.viewmodel.MenuMoreViewModel viewModel = mViewModel;
        com.dratetec.cardinal.components.router.model.frames.Resource.Text labelTextGetText = null;
        com.dratetec.cardinal.components.router.model.frames.Resource.Shape menuHeaderDividerGetDivider = null;

        // Any pending bit falls within 0x7, so every pass reads both values again. Nothing here
        // limits the work to the input that changed.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null item, both the divider and the text stay null, and both adapters
                // below still run and receive null.
                if (menuItem != null) {
                    // read menuItem.divider
                    menuHeaderDividerGetDivider = menuItem.getDivider();
                    // read menuItem.text
                    labelTextGetText = menuItem.getText();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both adapter calls get the same view model. This includes the case where it is null
            // because setViewModel was never called.
            com.dratetec.client.shared.binding.ResourceBindingAdapterKt.bindTrueMotionResourceToTextView(this.labelText, viewModel, labelTextGetText);
            com.dratetec.client.shared.binding.ResourceBindingAdapterKt.bindTrueMotionResourceToShape(this.menuHeaderDivider, viewModel, menuHeaderDividerGetDivider);
        }
    }
}
