/*
 * Wraps the layout R.layout.view_tutorial_page_start and exposes its app name, description and
 * take-a-tour text views together with a bindable TutorialViewModel. Instances come from the
 * inflate overloads or from bind on an existing view. The short forms pass DataBindingUtil's
 * default component to the long forms, which give the fixed layout id to ViewDataBinding. The
 * subclass implements setViewModel and reads the stored model to choose which strings the page
 * shows.
 */
package com.dratetec.mobile.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdavik.mobile.android.components.tutorial.viewmodel.TutorialViewModel;
import com.dratetec.mobile.client.R;

public abstract class ViewTutorialPageStartBinding extends ViewDataBinding {
  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView takeATour;

  @Bindable
  protected TutorialViewModel mViewModel;

  /**
   * Stores the views the subclass found. _localFieldCount sizes the observer slots for live data
   * the subclass watches.
   */
  protected ViewTutorialPageStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView appName, TextView description, TextView takeATour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.description = description;
    this.takeATour = takeATour;
  }

  @Nullable
  public TutorialViewModel getViewModel() {
    // Returns whatever was last assigned, or null before any assignment.
    return mViewModel;
  }

  /**
   * The implementation has to store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable TutorialViewModel viewModel);

  @NonNull
  public static ViewTutorialPageStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTutorialPageStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTutorialPageStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTutorialPageStartBinding>inflateInternal(inflater, R.layout.view_tutorial_page_start, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewTutorialPageStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the returned root is unattached.
    return ViewDataBinding.<ViewTutorialPageStartBinding>inflateInternal(inflater, R.layout.view_tutorial_page_start, null, false, component);
  }

  public static ViewTutorialPageStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTutorialPageStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for this layout id.
    return (ViewTutorialPageStartBinding)bind(component, view, R.layout.view_tutorial_page_start);
  }
}
