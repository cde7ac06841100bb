/*
 * Wraps the layout R.layout.view_tutorial_page_focused_streak and exposes its title, description
 * and image views as fields. There are two ways to get an instance: inflate the layout through one
 * of the inflate overloads, or attach to a view that is already inflated through bind. The short
 * overloads fill in DataBindingUtil's default component and forward to the longer ones, which give
 * the fixed layout id to ViewDataBinding. A concrete subclass finds the views and runs the
 * bindings.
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

public abstract class ViewTutorialPageFocusedStreakBinding extends ViewDataBinding {
  @NonNull
  public final TextView tutorialDescription;

  @NonNull
  public final ImageView tutorialImage;

  @NonNull
  public final TextView tutorialTitle;

  /**
   * Stores the views that the subclass has already found. _localFieldCount is passed on so
   * ViewDataBinding can size its slots for observed fields.
   */
  protected ViewTutorialPageFocusedStreakBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tutorialDescription, ImageView tutorialImage,
      TextView tutorialTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tutorialDescription = tutorialDescription;
    this.tutorialImage = tutorialImage;
    this.tutorialTitle = tutorialTitle;
  }

  @NonNull
  public static ViewTutorialPageFocusedStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTutorialPageFocusedStreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTutorialPageFocusedStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every instance made here wraps the same layout. root and
    // attachToRoot are passed through unchanged.
    return ViewDataBinding.<ViewTutorialPageFocusedStreakBinding>inflateInternal(inflater, R.layout.view_tutorial_page_focused_streak, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewTutorialPageFocusedStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached to anything and
    // the caller has to add it.
    return ViewDataBinding.<ViewTutorialPageFocusedStreakBinding>inflateInternal(inflater, R.layout.view_tutorial_page_focused_streak, null, false, component);
  }

  public static ViewTutorialPageFocusedStreakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTutorialPageFocusedStreakBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding that the base bind returns; the layout id tells
    // ViewDataBinding which binding to build for the view.
    return (ViewTutorialPageFocusedStreakBinding)bind(component, view, R.layout.view_tutorial_page_focused_streak);
  }
}
