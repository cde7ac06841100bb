/*
 * Typed handle for a notification settings list row with a toggle and a title, carrying two
 * @Bindable variables: a NotificationSettingsListItem and a NotificationsViewModel. The bind and
 * inflate overloads all resolve through ViewDataBinding with the
 * notification_settings_item_view_holder layout id, using DataBindingUtil's default component when
 * none is given. The setters are abstract, so the concrete subclass decides how storing a value
 * schedules a rebind. The getters only return the protected fields.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.components.notifications.model.NotificationSettingsListItem;
import com.dratetec.cardinal.components.notifications.viewmodel.NotificationsViewModel;
import com.dratetec.cardinal.views.textview.CardinalTextView;
import com.dratetec.cardinal.views.togglebutton.CardinalToggleButton;

public abstract class NotificationSettingsItemViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final CardinalToggleButton enableSwitch;
    @NonNull
    public final CardinalTextView title;
    /**
     * These fields are protected so the subclass setters can write them. They are null until set.
     */
    @Bindable
    protected NotificationSettingsListItem mNotificationSettingsListItem;
    @Bindable
    protected NotificationsViewModel mViewModel;

    /**
     * The toggle and title are assigned once and never replaced.
     */
    protected NotificationSettingsItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, CardinalToggleButton enableSwitch, CardinalTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enableSwitch = enableSwitch;
        this.title = title;
    }

    /**
     * Binds a view that is already inflated, using the default component, and casts the result to
     * this row type.
     */
    public static NotificationSettingsItemViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationSettingsItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        return (NotificationSettingsItemViewHolderBinding)bind(component, view, R.layout.notification_settings_item_view_holder);
    }

    /**
     * Reaches inflateInternal with a null parent and attachToRoot false, so the row is returned
     * detached.
     */
    @NonNull
    public static NotificationSettingsItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This suits row creation for a list: parent supplies layout params but the row is not
     * attached, as long as attachToRoot is false.
     */
    @NonNull
    public static NotificationSettingsItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationSettingsItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NotificationSettingsItemViewHolderBinding)inflateInternal(inflater, R.layout.notification_settings_item_view_holder, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static NotificationSettingsItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (NotificationSettingsItemViewHolderBinding)inflateInternal(inflater, R.layout.notification_settings_item_view_holder, null, false, component);
    }

    /**
     * Abstract: the subclass stores the item and decides how the change is bound into the views.
     */
    public abstract void setNotificationSettingsListItem(@Nullable NotificationSettingsListItem notificationSettingsListItem);

    /**
     * Returns the most recently stored item, or null if the setter was never called or received
     * null.
     */
    @Nullable
    public NotificationSettingsListItem getNotificationSettingsListItem() {
        return mNotificationSettingsListItem;
    }

    /**
     * Abstract: the subclass stores the view model and decides whether setting it triggers
     * rebinding.
     */
    public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);

    @Nullable
    public NotificationsViewModel getViewModel() {
        return mViewModel;
    }
}
