/*
 * Gives typed access to the four views of the driving_score_info_dialog layout: a close icon, a
 * title, a description and a done button. The binding has no bindable variable. Instances come
 * from the inflate and bind overloads, each ending in ViewDataBinding.inflateInternal or bind with
 * R.layout.driving_score_info_dialog. When no component is given, they use DataBindingUtil's
 * default component.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.views.button.CardinalButton;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class DrivingScoreInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardinalImageView drivingScoreInfoDialogCloseIcon;

  @NonNull
  public final CardinalTextView drivingScoreInfoDialogDescription;

  @NonNull
  public final CardinalButton drivingScoreInfoDialogDoneButton;

  @NonNull
  public final CardinalTextView drivingScoreInfoDialogTitle;

  /**
   * _localFieldCount tells the base class how many observable objects a subclass registers. The
   * view fields are final, so they keep pointing at the views of the one inflated layout.
   */
  protected DrivingScoreInfoDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardinalImageView drivingScoreInfoDialogCloseIcon,
      CardinalTextView drivingScoreInfoDialogDescription,
      CardinalButton drivingScoreInfoDialogDoneButton,
      CardinalTextView drivingScoreInfoDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drivingScoreInfoDialogCloseIcon = drivingScoreInfoDialogCloseIcon;
    this.drivingScoreInfoDialogDescription = drivingScoreInfoDialogDescription;
    this.drivingScoreInfoDialogDoneButton = drivingScoreInfoDialogDoneButton;
    this.drivingScoreInfoDialogTitle = drivingScoreInfoDialogTitle;
  }

  @NonNull
  public static DrivingScoreInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the dialog view is returned unattached, and root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrivingScoreInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrivingScoreInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.driving_score_info_dialog and returns the binding created
    // for it, cast to this type.
    return ViewDataBinding.<DrivingScoreInfoDialogBinding>inflateInternal(inflater, R.layout.driving_score_info_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DrivingScoreInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DrivingScoreInfoDialogBinding>inflateInternal(inflater, R.layout.driving_score_info_dialog, null, false, component);
  }

  public static DrivingScoreInfoDialogBinding bind(@NonNull View view) {
    // Binds to a view that already holds this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrivingScoreInfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a driving_score_info_dialog layout; the cast assumes the binding
    // returned for that layout id is of this type.
    return (DrivingScoreInfoDialogBinding)bind(component, view, R.layout.driving_score_info_dialog);
  }
}
