/*
 * Concrete binding for one bottom tab. It passes each of the three switcher views (icon, title and
 * underline) to bindStaticListItemSwitcher, together with the view model, the tab resource's id
 * and a fixed element id for that view. Each of the four ElementId values is registered as an
 * observable local field, so a change inside one of them reaches onFieldChange, sets its dirty bit
 * and causes a rebind. Setters and field callbacks only set bits in mDirtyFlags. executeBindings
 * snapshots and clears those bits, re-reads and re-registers the inputs whose masks match, and
 * calls the adapter only for affected views.
 */
package com.dratetec.mobile.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomTabBarItemBindingImpl extends BottomTabBarItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Neither an include table nor an id table is needed, so mapBindings receives both as
        // null.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BottomTabBarItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 is tabContainer, 1 icon, 2 title and 3 tabUnderline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomTabBarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 4 is the local field count, covering updateRegistration slots 0 to 3: tabBarTitle,
        // farmersTabBarTabUnderline, tabResourceId and tabBarIcon.
        super(bindingComponent, root, 4
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[3]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[2]
            );
        this.icon.setTag(null);
        this.tabContainer.setTag(null);
        this.tabUnderline.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the flag tied to no variable. Every executeBindings mask (0x7f, 0x75,
                // 0x76 and 0x7c) includes it, so a full invalidation recomputes every input and
                // rebinds all three switchers.
                mDirtyFlags = 0x40L;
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
        // 21 and 31 are this binding's variable ids; any other id returns false and leaves the
        // binding unchanged.
        if (21 == variableId) {
            setTabResource((com.dratetec.cardinal.components.router.model.frames.Resource.StaticListItem) variable);
        }
        else if (31 == variableId) {
            setViewModel((com.dratetec.cardinal.components.tabbar.viewmodel.TabBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabResource(@Nullable com.dratetec.cardinal.components.router.model.frames.Resource.StaticListItem TabResource) {
        this.mTabResource = TabResource;
        synchronized(this) {
            // 0x10 falls in every mask, so a new tab resource rebinds all three views, since each
            // one uses its id.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dratetec.cardinal.components.tabbar.viewmodel.TabBarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model goes to every adapter call, so its bit 0x20 is also part of every
            // mask.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; returning true makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTabBarTitle((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeFarmersTabBarTabUnderline((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeTabResourceId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeTabBarIcon((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabBarTitle(com.dratetec.cardinal.constants.ElementId TabBarTitle, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the notification that all properties changed; any other property id
            // returns false and does nothing.
            case 0: {
                synchronized(this) {
                        // 0x1 matches only the 0x75 mask, so a title id change rebinds the title
                        // switcher alone.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFarmersTabBarTabUnderline(com.dratetec.cardinal.constants.ElementId FarmersTabBarTabUnderline, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x2 matches only the 0x76 mask, so only the underline is rebound.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTabResourceId(com.dratetec.cardinal.constants.ElementId TabResourceId, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: a change to the tab resource's id sets 0x4, which matches 0x75,
                        // 0x76 and 0x7c, so all three switchers rebind.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTabBarIcon(com.dratetec.cardinal.constants.ElementId TabBarIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x8 matches only the 0x7c mask, so an icon id change rebinds the icon
                        // alone.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a change that arrives during this pass set new bits and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratetec.cardinal.components.router.model.frames.Resource.StaticListItem tabResource = mTabResource;
        com.dratetec.cardinal.components.tabbar.viewmodel.TabBarViewModel viewModel = mViewModel;
        com.dratetec.cardinal.constants.ElementId farmersTabBarTabUnderline = null;
        com.dratetec.cardinal.constants.ElementId tabResourceId = null;
        com.dratetec.cardinal.constants.ElementId tabBarIcon = null;
        com.dratetec.cardinal.constants.ElementId tabBarTitle = null;

        // 0x7f covers every bit, so the id is re-read on any pass. With a null tabResource it
        // stays null, and updateRegistration(2, null) drops the listener on the previous id.
        if ((dirtyFlags & 0x7fL) != 0) {


                if (tabResource != null) {
                    // read tabResource.id
                    tabResourceId = tabResource.getId();
                }

                updateRegistration(2, tabResourceId);
        }
        // The title id comes from a static getter and is re-registered in slot 0 whenever its mask
        // matches, so a different instance returned later takes over the listener.
        if ((dirtyFlags & 0x75L) != 0) {


                // read ElementIds.TabBar.getTitle()
                tabBarTitle = com.dratetec.cardinal.constants.ElementIds.TabBar.getTitle();

                updateRegistration(0, tabBarTitle);
        }
        // Underline id from FarmersElementIds, registered in slot 1 and recomputed under the 0x76
        // mask.
        if ((dirtyFlags & 0x76L) != 0) {


                // read FarmersElementIds.TabBar.getTabUnderline()
                farmersTabBarTabUnderline = com.valdavik.mobile.android.constants.FarmersElementIds.TabBar.getTabUnderline();

                updateRegistration(1, farmersTabBarTabUnderline);
        }
        // Icon id, registered in slot 3 and recomputed under the 0x7c mask.
        if ((dirtyFlags & 0x7cL) != 0) {


                // read ElementIds.TabBar.getIcon()
                tabBarIcon = com.dratetec.cardinal.constants.ElementIds.TabBar.getIcon();

                updateRegistration(3, tabBarIcon);
        }
        if ((dirtyFlags & 0x7cL) != 0) {

            // Each adapter call pairs that view's own element id with the shared viewModel and
            // tabResourceId; tabResourceId may be null when no tab resource is set.
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindStaticListItemSwitcher(this.icon, tabBarIcon, viewModel, tabResourceId);
        }
        if ((dirtyFlags & 0x76L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindStaticListItemSwitcher(this.tabUnderline, farmersTabBarTabUnderline, viewModel, tabResourceId);
        }
        if ((dirtyFlags & 0x75L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindStaticListItemSwitcher(this.title, tabBarTitle, viewModel, tabResourceId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabBarTitle
        flag 1 (0x2L): farmersTabBarTabUnderline
        flag 2 (0x4L): tabResourceId
        flag 3 (0x8L): tabBarIcon
        flag 4 (0x10L): tabResource
        flag 5 (0x20L): viewModel
    flag mapping end*/
}
