/*
 * Declares the binding for one settings list row. It exposes the row's right-hand image view and
 * its text view, and has two bindable variables: a SettingsViewModel and the SettingsListItem the
 * row shows. Both setters are abstract, and the getters return the protected fields, which are
 * null until set. Inflation and bind use R.layout.settings_item_view_holder, and the overloads
 * without a component substitute DataBindingUtil.getDefaultComponent().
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
import com.dratetec.cardinal.components.settings.model.SettingsListItem;
import com.dratetec.cardinal.components.settings.viewmodel.SettingsViewModel;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class SettingsItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final CardinalImageView menuItemViewHolderRightImageCardinalImageView;

  @NonNull
  public final CardinalTextView settingsItemViewHolderTextCardinalTextView;

  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * The item this row shows; each binding instance carries its own, separate from the view model
   * the rows share.
   */
  @Bindable
  protected SettingsListItem mSettingsListItem;

  /**
   * The subclass resolves the two views and passes them in; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected SettingsItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalImageView menuItemViewHolderRightImageCardinalImageView,
      CardinalTextView settingsItemViewHolderTextCardinalTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuItemViewHolderRightImageCardinalImageView = menuItemViewHolderRightImageCardinalImageView;
    this.settingsItemViewHolderTextCardinalTextView = settingsItemViewHolderTextCardinalTextView;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so how the item reaches the text and image views is up to the subclass.
   */
  public abstract void setSettingsListItem(@Nullable SettingsListItem settingsListItem);

  @Nullable
  public SettingsListItem getSettingsListItem() {
    return mSettingsListItem;
  }

  /**
   * With the parent and attachToRoot false, the row gets the parent's layout params without being
   * added to it; a RecyclerView adds its rows itself.
   */
  @NonNull
  public static SettingsItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the row gets no parent layout params.
    return ViewDataBinding.<SettingsItemViewHolderBinding>inflateInternal(inflater, R.layout.settings_item_view_holder, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SettingsItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsItemViewHolderBinding>inflateInternal(inflater, R.layout.settings_item_view_holder, root, attachToRoot, component);
  }

  /**
   * The view must come from settings_item_view_holder, since that layout id is used for the
   * lookup.
   */
  public static SettingsItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingsItemViewHolderBinding)bind(component, view, R.layout.settings_item_view_holder);
  }
}
