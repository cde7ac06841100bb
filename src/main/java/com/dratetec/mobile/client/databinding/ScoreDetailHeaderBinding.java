/*
 * Declares the binding type for the `score_detail_header` layout: a `title` text view plus two
 * bindable variables, a score list item and a driving score view model. Static factories either
 * inflate that layout or attach to an existing view, and the subclass returned by the binding
 * machinery implements the setters.
 */
package com.dratetec.mobile.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.scorepolicyheader.model.ScoreListItem;
import com.dratetec.cardinal.components.scorepolicyheader.viewmodel.DrivingScoreViewModel;
import com.dratetec.cardinal.views.textview.CardinalTextView;
import com.dratetec.mobile.client.R;

public abstract class ScoreDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CardinalTextView title;

  /**
   * Written only by the subclass's setter; the getter below returns the last value set, null until
   * then.
   */
  @Bindable
  protected ScoreListItem mScoreListItem;

  @Bindable
  protected DrivingScoreViewModel mViewModel;

  /**
   * Keeps the already located title view; `_localFieldCount` tells the base class how many
   * observable fields the subclass tracks.
   */
  protected ScoreDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind.
   */
  public abstract void setScoreListItem(@Nullable ScoreListItem scoreListItem);

  @Nullable
  public ScoreListItem getScoreListItem() {
    return mScoreListItem;
  }

  public abstract void setViewModel(@Nullable DrivingScoreViewModel viewModel);

  @Nullable
  public DrivingScoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScoreDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and `attachToRoot` false, the inflated root is not attached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ScoreDetailHeaderBinding>inflateInternal(inflater, R.layout.score_detail_header, null, false, bindingComponent);
  }

  @NonNull
  public static ScoreDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When `attachToRoot` is true the inflated view is added to `root`.
    return ViewDataBinding.<ScoreDetailHeaderBinding>inflateInternal(inflater, R.layout.score_detail_header, root, attachToRoot, bindingComponent);
  }

  public static ScoreDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // `view` is expected to be the root of a `score_detail_header` layout; the result is cast to
    // this binding type.
    return (ScoreDetailHeaderBinding)bind(bindingComponent, view, R.layout.score_detail_header);
  }
}
