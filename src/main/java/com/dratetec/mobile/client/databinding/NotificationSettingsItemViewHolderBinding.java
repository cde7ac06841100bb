/*
 * Declares the binding type for the notification_settings_item_view_holder layout. It exposes the
 * toggle and the title text view found in that layout, and holds the list item and the
 * notifications view model that the subclass setters store. Each static inflate and bind helper
 * ends in a ViewDataBinding call for that layout id. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.dratetec.mobile.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.notifications.model.NotificationSettingsListItem;
import com.dratetec.cardinal.components.notifications.viewmodel.NotificationsViewModel;
import com.dratetec.cardinal.views.textview.CardinalTextView;
import com.dratetec.mobile.client.R;

@SuppressWarnings("unchecked")
public abstract class NotificationSettingsItemViewHolderBinding extends ViewDataBinding {
    /**
     * The subclass setter writes this field and marks the binding dirty.
     * getNotificationSettingsListItem only returns it and causes no rebind.
     */
    @Bindable
    protected com.dratetec.cardinal.components.notifications.model.NotificationSettingsListItem mNotificationSettingsListItem;
    @Bindable
    protected com.dratetec.cardinal.components.notifications.viewmodel.NotificationsViewModel mViewModel;
    /**
     * This is public so holders can reach the toggle directly. Its bound state is still set by the
     * adapter that runs in the subclass's executeBindings.
     */
    @NonNull
    public final com.dratetec.cardinal.views.togglebutton.CardinalToggleButton enableSwitch;
    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalTextView title;
    /**
     * The toggle and title are passed in the order the subclass reads them from its bindings
     * array. _localFieldCount sizes the base class's observable slots.
     */
    protected NotificationSettingsItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dratetec.cardinal.views.togglebutton.CardinalToggleButton enableSwitch
        , CardinalTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enableSwitch = enableSwitch;
        this.title = title;
    }
    public abstract void setNotificationSettingsListItem(@Nullable NotificationSettingsListItem NotificationSettingsListItem);
    @Nullable
    public NotificationSettingsListItem getNotificationSettingsListItem() {
        return mNotificationSettingsListItem;
    }
    public abstract void setViewModel(@Nullable NotificationsViewModel ViewModel);
    @Nullable
    public NotificationsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static NotificationSettingsItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component so callers that have none still go through the same inflation
        // path.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationSettingsItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NotificationSettingsItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and false, the inflated root is returned unattached and gets no layout
        // params from a parent.
        return (NotificationSettingsItemViewHolderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.notification_settings_item_view_holder, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static NotificationSettingsItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true, root also receives the inflated view; the binding is
        // returned either way.
        return (NotificationSettingsItemViewHolderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.notification_settings_item_view_holder, root, attachToParent, bindingComponent);
    }
    public static NotificationSettingsItemViewHolderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NotificationSettingsItemViewHolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding over a view that is already inflated. The layout id picks the binding
        // class, and the cast assumes that class is this type.
        return (NotificationSettingsItemViewHolderBinding)bind(bindingComponent, view, R.layout.notification_settings_item_view_holder);
    }
}
