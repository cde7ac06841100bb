/*
 * Declares the typed handle for the notification settings layout: public final references to eight
 * of its views, two bindable variables (a sub-element id and a notifications view model), and
 * static factories that inflate the layout or attach to one already inflated. Each overload
 * without a component argument passes the library's default component on to an overload that takes
 * one. Those overloads hand the layout resource to the data-binding library and cast what it
 * returns to this type. The setters are abstract so the subclass can record its own dirty state,
 * while the getters read the shared protected fields directly.
 */
package com.dratetec.mobile.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratetec.cardinal.components.notifications.viewmodel.NotificationsViewModel;
import com.dratetec.cardinal.constants.ElementIds;
import com.dratetec.cardinal.views.button.CardinalButton;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.textview.CardinalTextView;
import com.dratetec.mobile.client.R;

public abstract class NotificationsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardinalShape logOutButtonLowerSeparator;

  @NonNull
  public final CardinalShape logOutButtonUpperSeparator;

  @NonNull
  public final CardinalButton notificationSettingsLogoutButton;

  @NonNull
  public final RecyclerView notificationSettingsRecyclerView;

  @NonNull
  public final ConstraintLayout notificationSettingsRecyclerViewCard;

  @NonNull
  public final CardinalTextView notificationsListDescription;

  @NonNull
  public final CardinalTextView notificationsListTitle;

  @NonNull
  public final CardinalShape separatorShapeOne;

  /**
   * Stored by the subclass setter and returned unchanged by getSubElementId; null until set.
   */
  @Bindable
  protected ElementIds.NotificationSettings.SubElementId mSubElementId;

  /**
   * Written by the subclass setViewModel, which also schedules a rebind; the subclass passes this
   * value to every binding adapter call.
   */
  @Bindable
  protected NotificationsViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount sizes the library's table of
   * observed objects, and the subclass passes six.
   */
  protected NotificationsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalShape logOutButtonLowerSeparator, CardinalShape logOutButtonUpperSeparator,
      CardinalButton notificationSettingsLogoutButton, RecyclerView notificationSettingsRecyclerView,
      ConstraintLayout notificationSettingsRecyclerViewCard,
      CardinalTextView notificationsListDescription, CardinalTextView notificationsListTitle,
      CardinalShape separatorShapeOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logOutButtonLowerSeparator = logOutButtonLowerSeparator;
    this.logOutButtonUpperSeparator = logOutButtonUpperSeparator;
    this.notificationSettingsLogoutButton = notificationSettingsLogoutButton;
    this.notificationSettingsRecyclerView = notificationSettingsRecyclerView;
    this.notificationSettingsRecyclerViewCard = notificationSettingsRecyclerViewCard;
    this.notificationsListDescription = notificationsListDescription;
    this.notificationsListTitle = notificationsListTitle;
    this.separatorShapeOne = separatorShapeOne;
  }

  public abstract void setSubElementId(
      @Nullable ElementIds.NotificationSettings.SubElementId subElementId);

  @Nullable
  public ElementIds.NotificationSettings.SubElementId getSubElementId() {
    return mSubElementId;
  }

  public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);

  @Nullable
  public NotificationsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so this is the same as inflate(inflater, null, false) with the
   * default component.
   */
  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params for the new hierarchy and, when attachToRoot is true, receives it
   * as a child.
   */
  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NotificationsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.notifications_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NotificationsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.notifications_fragment, null, false, component);
  }

  /**
   * view must be the root of an inflated notifications_fragment layout for the cast to hold.
   */
  public static NotificationsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotificationsFragmentBinding)bind(component, view, com.dratetec.mobile.client.R.layout.notifications_fragment);
  }
}
