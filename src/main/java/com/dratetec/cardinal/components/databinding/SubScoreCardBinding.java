/*
 * Binds the sub_score_card layout to a score list item and a driving score view model, and exposes
 * the layout's seven views as public fields. Every static inflate and bind method ends in
 * ViewDataBinding's own inflate or bind for that layout, passing the default binding component
 * when none is given. The two variables live in protected fields that the getters read back, while
 * their setters are left to a subclass.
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
import com.dratetec.cardinal.components.scorepolicyheader.model.ScoreListItem;
import com.dratetec.cardinal.components.scorepolicyheader.viewmodel.DrivingScoreViewModel;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.switcher.CardinalSwitcherView;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class SubScoreCardBinding extends ViewDataBinding {
  @NonNull
  public final CardinalShape contentContainer;

  @NonNull
  public final CardinalTextView description;

  @NonNull
  public final CardinalTextView leftRangeMeterLabel;

  @NonNull
  public final CardinalSwitcherView meter;

  @NonNull
  public final CardinalTextView rightRangeMeterLabel;

  @NonNull
  public final CardinalImageView subScoreImage;

  @NonNull
  public final CardinalTextView title;

  @Bindable
  protected ScoreListItem mScoreListItem;

  @Bindable
  protected DrivingScoreViewModel mViewModel;

  /**
   * Runs with views already located in the inflated layout; _localFieldCount tells the base class
   * how many slots to keep for observed objects that a subclass registers.
   */
  protected SubScoreCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalShape contentContainer, CardinalTextView description,
      CardinalTextView leftRangeMeterLabel, CardinalSwitcherView meter,
      CardinalTextView rightRangeMeterLabel, CardinalImageView subScoreImage,
      CardinalTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.description = description;
    this.leftRangeMeterLabel = leftRangeMeterLabel;
    this.meter = meter;
    this.rightRangeMeterLabel = rightRangeMeterLabel;
    this.subScoreImage = subScoreImage;
    this.title = title;
  }

  /**
   * Abstract, so storing the item in mScoreListItem and refreshing the views that read it happens
   * in a subclass; getScoreListItem only returns what was stored.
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
  public static SubScoreCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubScoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubScoreCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view; with
    // true, the view is also added to root.
    return ViewDataBinding.<SubScoreCardBinding>inflateInternal(inflater, R.layout.sub_score_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SubScoreCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<SubScoreCardBinding>inflateInternal(inflater, R.layout.sub_score_card, null, false, component);
  }

  public static SubScoreCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubScoreCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for a view already inflated from sub_score_card.
    return (SubScoreCardBinding)bind(component, view, R.layout.sub_score_card);
  }
}
