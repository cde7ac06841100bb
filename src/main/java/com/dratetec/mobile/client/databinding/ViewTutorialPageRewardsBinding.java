/*
 * Wraps the layout R.layout.view_tutorial_page_rewards and makes its title, description and image
 * views available as fields. Instances come from the inflate overloads, which build the layout, or
 * from bind, which attaches to a view that already exists. The shorter overloads supply
 * DataBindingUtil's default component and call the longer ones, which hand the fixed layout id to
 * ViewDataBinding. The subclass locates the views and applies the bindings.
 */
package com.dratetec.mobile.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratetec.mobile.client.R;

public abstract class ViewTutorialPageRewardsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tutorialDescription;

  @NonNull
  public final ImageView tutorialImage;

  @NonNull
  public final TextView tutorialTitle;

  /**
   * Keeps the child views passed in by the subclass. _localFieldCount goes to ViewDataBinding to
   * size its observer slots.
   */
  protected ViewTutorialPageRewardsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tutorialDescription, ImageView tutorialImage,
      TextView tutorialTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tutorialDescription = tutorialDescription;
    this.tutorialImage = tutorialImage;
    this.tutorialTitle = tutorialTitle;
  }

  @NonNull
  public static ViewTutorialPageRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTutorialPageRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTutorialPageRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every instance made here wraps the same fixed layout. The parent and the attach choice pass
    // through unchanged.
    return ViewDataBinding.<ViewTutorialPageRewardsBinding>inflateInternal(inflater, R.layout.view_tutorial_page_rewards, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewTutorialPageRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root is left unattached.
    return ViewDataBinding.<ViewTutorialPageRewardsBinding>inflateInternal(inflater, R.layout.view_tutorial_page_rewards, null, false, component);
  }

  public static ViewTutorialPageRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTutorialPageRewardsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding returned for this layout id.
    return (ViewTutorialPageRewardsBinding)bind(component, view, R.layout.view_tutorial_page_rewards);
  }
}
