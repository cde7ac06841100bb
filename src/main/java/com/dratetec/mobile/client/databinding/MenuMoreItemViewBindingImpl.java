/*
 * Keeps a menu row's label in step with a menu item and a view model. The setters and
 * invalidateAll record which input changed as a bit in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, reads the item's text, and
 * hands the label view, view model and text to a shared resource adapter. Both inputs are plain
 * fields with no observable registration, so a change inside either object shows only after a
 * setter or invalidateAll runs again.
 */
package com.dratetec.mobile.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MenuMoreItemViewBindingImpl extends MenuMoreItemViewBinding {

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
    private final android.widget.FrameLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public MenuMoreItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of views in the bindings array: the root frame at index 0 and the
        // label at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MenuMoreItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 reserves no observable slots, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[1]
            );
        this.labelText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the label gets filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are dropped. 0x4 alone is
                // enough because executeBindings tests the combined 0x7 mask.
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
        // Any id other than 20 or 31 sets nothing, and the method reports that with false.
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
        // Notifies property listeners for this variable's id before the rebind is requested; the
        // same order is used for the view model.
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
            // Copying and zeroing the flags inside one lock means a setter that runs during this
            // pass sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdavik.mobile.android.components.menu.model.MenuItem menuItem = mMenuItem;
        com.valdavik.mobile.android.components.menu.viewmodel.MenuMoreViewModel viewModel = mViewModel;
        com.dratetec.cardinal.components.router.model.frames.Resource.Text labelTextGetText = null;

        // Every bit this class sets lies inside 0x7, so any pending change rereads the text. With
        // a null item the text stays null, and the adapter below still runs with that null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (menuItem != null) {
                    // read menuItem.text
                    labelTextGetText = menuItem.getText();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.dratetec.client.shared.binding.ResourceBindingAdapterKt.bindTrueMotionResourceToTextView(this.labelText, viewModel, labelTextGetText);
        }
    }
}
