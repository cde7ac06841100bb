/*
 * Wraps the layout R.layout.view_tutorial_page_tracker and exposes its title, description and
 * image views together with a bindable TutorialViewModel. Instances are made through the inflate
 * overloads or by bind on a view that is already inflated. The shorter overloads supply
 * DataBindingUtil's default component and forward to the longer ones, which pass the fixed layout
 * id to ViewDataBinding. getViewModel returns mViewModel as it stands, and assigning a model is
 * left to the abstract setViewModel.
 */
package com.dratetec.mobile.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdavik.mobile.android.components.tutorial.viewmodel.TutorialViewModel;
import com.dratetec.mobile.client.R;

public abstract class ViewTutorialPageTrackerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tutorialDescription;

  @NonNull
  public final ImageView tutorialImage;

  @NonNull
  public final TextView tutorialTitle;

  @Bindable
  protected TutorialViewModel mViewModel;

  /**
   * Keeps the three child views passed in. _localFieldCount goes to ViewDataBinding to size its
   * observer slots.
   */
  protected ViewTutorialPageTrackerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tutorialDescription, ImageView tutorialImage,
      TextView tutorialTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tutorialDescription = tutorialDescription;
    this.tutorialImage = tutorialImage;
    this.tutorialTitle = tutorialTitle;
  }

  @Nullable
  public TutorialViewModel getViewModel() {
    // Null until a model has been assigned.
    return mViewModel;
  }

  /**
   * A subclass decides how a new model is stored and when the views are rebound.
   */
  public abstract void setViewModel(@Nullable TutorialViewModel viewModel);

  @NonNull
  public static ViewTutorialPageTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTutorialPageTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTutorialPageTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so each instance wraps the tracker layout. The parent and attach
    // flag pass through.
    return ViewDataBinding.<ViewTutorialPageTrackerBinding>inflateInternal(inflater, R.layout.view_tutorial_page_tracker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewTutorialPageTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root unattached, so the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ViewTutorialPageTrackerBinding>inflateInternal(inflater, R.layout.view_tutorial_page_tracker, null, false, component);
  }

  public static ViewTutorialPageTrackerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTutorialPageTrackerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding that the base bind returns for this layout id.
    return (ViewTutorialPageTrackerBinding)bind(component, view, R.layout.view_tutorial_page_tracker);
  }
}
