/*
 * Binds one notification settings row, meaning a title and a toggle, to a list item and a view
 * model. Besides the two variables, it observes three ElementId objects, the title's id, the
 * toggle's id and the item's id, in local slots 0, 1 and 2. A change in any of them sets its own
 * dirty bit. executeBindings uses two masks to rebind only the view that depends on what changed.
 * It re-registers each observed id as it reads it, so the slots keep following the item's current
 * objects.
 */
package com.dratetec.mobile.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NotificationSettingsItemViewHolderBindingImpl extends NotificationSettingsItemViewHolderBinding {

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

    public NotificationSettingsItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of views in the bindings array: the root at 0, the title at 1 and
        // the toggle at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationSettingsItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The second 3 is the local field count, one slot for each observed ElementId. It is
        // unrelated to the view count passed just above.
        super(bindingComponent, root, 3
            , (com.dratetec.cardinal.views.togglebutton.CardinalToggleButton) bindings[2]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[1]
            );
        this.enableSwitch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first bind; the pass also makes the first registrations of the three
        // observed ids.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside both 0x3d and 0x3e, so a full invalidation rebinds the title
                // and the toggle.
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
        // Id 8 routes to the list item setter and 31 to the view model setter; any other id sets
        // nothing and returns false.
        if (8 == variableId) {
            setNotificationSettingsListItem((com.dratetec.cardinal.components.notifications.model.NotificationSettingsListItem) variable);
        }
        else if (31 == variableId) {
            setViewModel((com.dratetec.cardinal.components.notifications.viewmodel.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationSettingsListItem(@Nullable com.dratetec.cardinal.components.notifications.model.NotificationSettingsListItem NotificationSettingsListItem) {
        this.mNotificationSettingsListItem = NotificationSettingsListItem;
        synchronized(this) {
            // 0x8 falls inside both masks, so a new list item rereads the title and the toggle and
            // moves all three registrations to the new item's ids.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dratetec.cardinal.components.notifications.viewmodel.NotificationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number says which observed id fired: 0 is the title id, 1 the toggle id and 2
        // the item id. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationSettingsListItemTitleId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeNotificationSettingsListItemEnableSwitchId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeNotificationSettingsListItemId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotificationSettingsListItemTitleId(com.dratetec.cardinal.constants.ElementId NotificationSettingsListItemTitleId, int fieldId) {
        // A fieldId of 0 is data binding's whole-object signal. A change of one named property
        // leaves the flags unchanged and returns false, so it triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationSettingsListItemEnableSwitchId(com.dratetec.cardinal.constants.ElementId NotificationSettingsListItemEnableSwitchId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: when the toggle id notifies with fieldId 0, this sets 0x2. In
                    // executeBindings, 0x3d & 0x2 is 0, so the title is skipped, and 0x3e & 0x2 is
                    // nonzero, so the toggle is read and bound again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationSettingsListItemId(com.dratetec.cardinal.constants.ElementId NotificationSettingsListItemId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is shared by both masks because the title adapter and the toggle
                    // adapter each receive the item id.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a notification that arrives during the
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratetec.cardinal.components.notifications.model.NotificationSettingsListItem notificationSettingsListItem = mNotificationSettingsListItem;
        com.dratetec.cardinal.components.notifications.viewmodel.NotificationsViewModel viewModel = mViewModel;
        com.dratetec.cardinal.components.router.model.frames.Resource.Text notificationSettingsListItemTitle = null;
        com.dratetec.cardinal.constants.ElementId notificationSettingsListItemTitleId = null;
        com.dratetec.cardinal.components.router.model.frames.Resource.ToggleButton notificationSettingsListItemEnableSwitch = null;
        com.dratetec.cardinal.constants.ElementId notificationSettingsListItemEnableSwitchId = null;
        com.dratetec.cardinal.constants.ElementId notificationSettingsListItemId = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x3d is invalidate, viewModel, item, item.id and title.id, everything the title depends
            // on. A change to the item id alone (0x4) runs this branch.
            if ((dirtyFlags & 0x3dL) != 0) {
                    // The item id is read here too, because when only 0x1 is set the toggle branch
                    // is skipped. Without this read, the title adapter would receive a null item
                    // id.
                    if (notificationSettingsListItem != null) {
                        // read notificationSettingsListItem.title
                        notificationSettingsListItemTitle = notificationSettingsListItem.getTitle();
                        // read notificationSettingsListItem.id
                        notificationSettingsListItemId = notificationSettingsListItem.getId();
                    }


                    // With a null item or a null title, the title id stays null.
                    // updateRegistration then gets null for slot 0, so slot 0 is left watching
                    // nothing.
                    if (notificationSettingsListItemTitle != null) {
                        // read notificationSettingsListItem.title.id
                        notificationSettingsListItemTitleId = notificationSettingsListItemTitle.getId();
                    }
                    // Attaches the listener to the title id just read, in place of whatever slot 0
                    // held before.
                    updateRegistration(0, notificationSettingsListItemTitleId);
                }
            // This branch excludes 0x1. So when only the title id changes, the toggle and the item
            // id are not reread and their registrations are not touched.
            if ((dirtyFlags & 0x3eL) != 0) {

                    if (notificationSettingsListItem != null) {
                        // read notificationSettingsListItem.id
                        notificationSettingsListItemId = notificationSettingsListItem.getId();
                        // read notificationSettingsListItem.enableSwitch
                        notificationSettingsListItemEnableSwitch = notificationSettingsListItem.getEnableSwitch();
                    }
                    // Slot 2 is only re-registered here, after this branch reads the item id. The
                    // title branch reads the same id but does not register it.
                    updateRegistration(2, notificationSettingsListItemId);


                    if (notificationSettingsListItemEnableSwitch != null) {
                        // read notificationSettingsListItem.enableSwitch.id
                        notificationSettingsListItemEnableSwitchId = notificationSettingsListItemEnableSwitch.getId();
                    }
                    // A null item or toggle leaves the toggle id null, so slot 1 watches nothing
                    // until a later pass finds a toggle.
                    updateRegistration(1, notificationSettingsListItemEnableSwitchId);
                }
        }
        if ((dirtyFlags & 0x3eL) != 0) {

            // The toggle receives its own id, the view model and the row's item id, and takes its
            // state from that row's sub-elements.
            com.dratetec.cardinal.utils.binding.CardinalToggleButtonBindingAdaptersKt.bindStaticListItemToggleButton(this.enableSwitch, notificationSettingsListItemEnableSwitchId, viewModel, notificationSettingsListItemId);
        }
        // The title is rebound only for bits in 0x3d, so a change in the toggle id alone leaves
        // the title text as it was.
        if ((dirtyFlags & 0x3dL) != 0) {

            // The title adapter receives the title's id, the view model and the row's item id, not
            // the Resource.Text itself.
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindStaticListItemTextView(this.title, notificationSettingsListItemTitleId, viewModel, notificationSettingsListItemId);
        }
    }
}
