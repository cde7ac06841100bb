/*
 * Binds one notification settings row: a toggle button and a title text view each receive element
 * ids read from a NotificationSettingsListItem, together with a NotificationsViewModel. Setters
 * and the ElementId change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later copies and clears those bits under the lock, re-reads the item,
 * re-registers observers on the three ids, and calls the toggle and text adapters only for the
 * parts whose bits are set. mapBindings fills three slots: root at 0, title at 1 and switch at 2.
 */
package com.dratetec.cardinal.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt;
import com.dratetec.cardinal.utils.binding.CardinalToggleButtonBindingAdaptersKt;

public class NotificationSettingsItemViewHolderBindingImpl extends NotificationSettingsItemViewHolderBinding  {

    /**
     * Both tables are null, so there are no included layouts and no id-only views, and all three
     * views are found by their binding tags.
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
     * The 3 sizes the bindings array for the root layout, the title and the switch.
     */
    public NotificationSettingsItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the count of observable slots, one for each ElementId watched in
     * onFieldChange (slots 0 to 2).
     */
    private NotificationSettingsItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.dratetec.cardinal.views.togglebutton.CardinalToggleButton) bindings[2]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[1]
            );
        // Once mapBindings has located the views, their binding tags are no longer needed and are
        // cleared.
        this.enableSwitch.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        // Storing this binding on the root lets later bind calls on the same view find it instead
        // of mapping again.
        setRootTag(root);
        // Marks everything dirty so the first pass binds both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 falls inside both 0x3b and 0x3c, so this single bit makes
                // executeBindings run both the switch and the title branches; plain assignment is
                // enough because it already covers everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including the all-ones starting value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids other than the row item and the view model. A value of the wrong type
     * for a matching id fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.notificationSettingsListItem == variableId) {
            setNotificationSettingsListItem((com.dratetec.cardinal.components.notifications.model.NotificationSettingsListItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dratetec.cardinal.components.notifications.viewmodel.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies in both masks, so a new item re-reads and rebinds both the switch and the
     * title.
     */
    public void setNotificationSettingsListItem(@Nullable com.dratetec.cardinal.components.notifications.model.NotificationSettingsListItem NotificationSettingsListItem) {
        this.mNotificationSettingsListItem = NotificationSettingsListItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.notificationSettingsListItem);
        super.requestRebind();
    }
    /**
     * Bit 0x10 lies in both masks as well, because both adapters take the view model.
     */
    public void setViewModel(@Nullable com.dratetec.cardinal.components.notifications.viewmodel.NotificationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration in executeBindings: 0 is the
        // switch id, 1 the item id and 2 the title id. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationSettingsListItemEnableSwitchId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeNotificationSettingsListItemId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeNotificationSettingsListItemTitleId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotificationSettingsListItemEnableSwitchId(com.dratetec.cardinal.constants.ElementId NotificationSettingsListItemEnableSwitchId, int fieldId) {
        // Only a whole-object change (BR._all) marks this id dirty. A single-property change
        // returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationSettingsListItemId(com.dratetec.cardinal.constants.ElementId NotificationSettingsListItemId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationSettingsListItemTitleId(com.dratetec.cardinal.constants.ElementId NotificationSettingsListItemTitleId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one synchronized block means a change that arrives
        // while binding sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratetec.cardinal.components.notifications.model.NotificationSettingsListItem notificationSettingsListItem = mNotificationSettingsListItem;
        com.dratetec.cardinal.components.notifications.viewmodel.NotificationsViewModel viewModel = mViewModel;
        com.dratetec.cardinal.components.router.model.frames.Resource.ToggleButton notificationSettingsListItemEnableSwitch = null;
        com.dratetec.cardinal.constants.ElementId notificationSettingsListItemEnableSwitchId = null;
        com.dratetec.cardinal.constants.ElementId notificationSettingsListItemId = null;
        com.dratetec.cardinal.components.router.model.frames.Resource.Text notificationSettingsListItemTitle = null;
        com.dratetec.cardinal.constants.ElementId notificationSettingsListItemTitleId = null;

        // 0x3f is the union of all six flags, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x3b covers flags 0, 1, 3, 4 and 5 and leaves out the title id bit. For example, a
            // title id change sets only 0x4: 0x4 & 0x3b is 0, so this block is skipped, while 0x4
            // & 0x3c is 0x4, so only the title is refreshed.
            if ((dirtyFlags & 0x3bL) != 0) {

                    if (notificationSettingsListItem != null) {
                        // read notificationSettingsListItem.id
                        notificationSettingsListItemId = notificationSettingsListItem.getId();
                        // read notificationSettingsListItem.enableSwitch
                        notificationSettingsListItemEnableSwitch = notificationSettingsListItem.getEnableSwitch();
                    }
                // Slot 1 moves its observer to the current item id. A null item leaves the id
                // null, which drops the observation.
                updateRegistration(1, notificationSettingsListItemId);


                    // A null item or toggle resource leaves the switch id null, and the adapter
                    // then receives null.
                    if (notificationSettingsListItemEnableSwitch != null) {
                        // read notificationSettingsListItem.enableSwitch.id
                        notificationSettingsListItemEnableSwitchId = notificationSettingsListItemEnableSwitch.getId();
                    }
                updateRegistration(0, notificationSettingsListItemEnableSwitchId);
            }
            // 0x3c covers flags 2, 3, 4 and 5: the title id, the item, the view model and a full
            // invalidate.
            if ((dirtyFlags & 0x3cL) != 0) {

                    if (notificationSettingsListItem != null) {
                        // read notificationSettingsListItem.title
                        notificationSettingsListItemTitle = notificationSettingsListItem.getTitle();
                    }


                    if (notificationSettingsListItemTitle != null) {
                        // read notificationSettingsListItem.title.id
                        notificationSettingsListItemTitleId = notificationSettingsListItemTitle.getId();
                    }
                updateRegistration(2, notificationSettingsListItemTitleId);
            }
        }
        // Uses the same mask as the read block, so the adapter only gets values computed in this
        // pass. When the block is skipped the locals stay null, but no adapter sees them.
        if ((dirtyFlags & 0x3bL) != 0) {

            // Besides its own id, the switch adapter gets the view model and the row's id.
            CardinalToggleButtonBindingAdaptersKt.bindToggleButton(this.enableSwitch, notificationSettingsListItemEnableSwitchId, viewModel, notificationSettingsListItemId);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.title, notificationSettingsListItemTitleId, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationSettingsListItem.enableSwitch.id
        flag 1 (0x2L): notificationSettingsListItem.id
        flag 2 (0x4L): notificationSettingsListItem.title.id
        flag 3 (0x8L): notificationSettingsListItem
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
