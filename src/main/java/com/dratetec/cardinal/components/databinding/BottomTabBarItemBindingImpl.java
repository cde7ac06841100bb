/*
 * Binds one bottom tab item. The icon and the title switcher are filled by the same adapter from
 * the view model, the tab's ElementId and a per-view ElementId taken from ElementIds.TabBar.
 * Setting the view model or the tab resource marks a dirty bit and requests a rebind.
 * executeBindings reads the three ElementId values and registers them as observed slots, so later
 * changes inside them come back through onFieldChange as bits 0x1, 0x2 or 0x4. Masks then pick
 * which switcher reruns.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;

public class BottomTabBarItemBindingImpl extends BottomTabBarItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public BottomTabBarItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the tabContainer root, 1 the icon, 2 the title. sViewsWithIds is null,
        // so no view needs an id lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomTabBarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 covers the slots registered in executeBindings: 0 the tab bar title
        // id, 1 the tab resource id, 2 the tab bar icon id.
        super(bindingComponent, root, 3
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[2]
            );
        this.icon.setTag(null);
        this.tabContainer.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((com.dratetec.cardinal.components.tabbar.viewmodel.TabBarViewModel) variable);
        }
        else if (BR.tabResource == variableId) {
            setTabResource((com.dratetec.cardinal.components.router.model.frames.Resource.StaticListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratetec.cardinal.components.tabbar.viewmodel.TabBarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in both the 0x3b and 0x3e masks, so a new view model rebinds the icon
            // and the title.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setTabResource(@Nullable com.dratetec.cardinal.components.router.model.frames.Resource.StaticListItem TabResource) {
        this.mTabResource = TabResource;
        synchronized(this) {
            // Bit 0x8 also reaches both masks and makes tabResource.getId() be read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.tabResource);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slots are registered in executeBindings, not in the setters, so callbacks arrive
        // only after the first pass.
        switch (localFieldId) {
            case 0 :
                return onChangeTabBarTitle((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeTabResourceId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeTabBarIcon((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabBarTitle(com.dratetec.cardinal.constants.ElementId TabBarTitle, int fieldId) {
        // Only a BR._all change marks the bit; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabResourceId(com.dratetec.cardinal.constants.ElementId TabResourceId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabBarIcon(com.dratetec.cardinal.constants.ElementId TabBarIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratetec.cardinal.components.router.model.frames.Resource.StaticListItem tabResource = mTabResource;
        com.dratetec.cardinal.components.tabbar.viewmodel.TabBarViewModel viewModel = mViewModel;
        com.dratetec.cardinal.constants.ElementId tabResourceId = null;
        com.dratetec.cardinal.constants.ElementId tabBarTitle = null;
        com.dratetec.cardinal.constants.ElementId tabBarIcon = null;

        // 0x3f covers every bit, so the tab id is reread on any pass. A null tabResource leaves
        // tabResourceId null, and registering null in slot 1 drops the observation of the earlier
        // id.
        if ((dirtyFlags & 0x3fL) != 0) {



                if (tabResource != null) {
                    // read tabResource.id
                    tabResourceId = tabResource.getId();
                }
                updateRegistration(1, tabResourceId);
        }
        // 0x3b = 0x20 | 0x10 | 0x8 | 0x2 | 0x1, which is every bit except the icon bit 0x4.
        if ((dirtyFlags & 0x3bL) != 0) {



                // read com.dratetec.cardinal.constants.ElementIds.TabBar.getTitle()
                tabBarTitle = com.dratetec.cardinal.constants.ElementIds.TabBar.getTitle();
                updateRegistration(0, tabBarTitle);
        }
        // 0x3e = 0x20 | 0x10 | 0x8 | 0x4 | 0x2, which is every bit except the title bit 0x1.
        // Example: flags 0x1 from a title change give 0x1 & 0x3e = 0, so tabBarIcon stays null and
        // the icon block below is skipped too.
        if ((dirtyFlags & 0x3eL) != 0) {



                // read com.dratetec.cardinal.constants.ElementIds.TabBar.getIcon()
                tabBarIcon = com.dratetec.cardinal.constants.ElementIds.TabBar.getIcon();
                updateRegistration(2, tabBarIcon);
        }
        // Uses the same 0x3e test as the read above, so the adapter never receives the null
        // default of tabBarIcon from a pass that skipped the read.
        if ((dirtyFlags & 0x3eL) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindStaticListItemSwitcher(this.icon, tabBarIcon, viewModel, tabResourceId);
        }
        // Shares 0x3b with the tabBarTitle read, for the same reason.
        if ((dirtyFlags & 0x3bL) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindStaticListItemSwitcher(this.title, tabBarTitle, viewModel, tabResourceId);
        }
    }
    /* dirty flags
        0x1L: tabBarTitle
        0x2L: tabResourceId
        0x4L: tabBarIcon
        0x8L: tabResource
        0x10L: viewModel
        0x20L: invalidateAll
    */
}
