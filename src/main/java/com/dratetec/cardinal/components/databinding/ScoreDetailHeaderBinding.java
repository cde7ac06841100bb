/*
 * Declares the typed view references and the two bindable variables for the score_detail_header
 * layout, plus factories that either inflate that layout or attach to a view already built from
 * it. A concrete subclass passes the view instances to the constructor and implements the two
 * setters. The getters return whatever those setters stored. The inflate overloads differ in
 * parent, attach flag and binding component, and bind looks up the binding for a view made from
 * the same layout.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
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

public abstract class ScoreDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CardinalShape bottomBackground;

  @NonNull
  public final CardinalTextView leftRangeMeterLabel;

  @NonNull
  public final CardinalSwitcherView meter;

  @NonNull
  public final ConstraintLayout progressAndLabels;

  @NonNull
  public final CardinalTextView rightRangeMeterLabel;

  @NonNull
  public final CardinalSwitcherView scoreNumber;

  @NonNull
  public final CardinalImageView tipArrowUp;

  @NonNull
  public final CardinalImageView tipImage;

  @NonNull
  public final CardinalSwitcherView title;

  @NonNull
  public final ConstraintLayout titleAndScore;

  @Bindable
  protected DrivingScoreViewModel mViewModel;

  /**
   * Written by the subclass's setScoreListItem and announced the same way as the view model.
   */
  @Bindable
  protected ScoreListItem mScoreListItem;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the ten
   * views are the ones found in the inflated layout and are stored as given.
   */
  protected ScoreDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalShape bottomBackground, CardinalTextView leftRangeMeterLabel,
      CardinalSwitcherView meter, ConstraintLayout progressAndLabels,
      CardinalTextView rightRangeMeterLabel, CardinalSwitcherView scoreNumber,
      CardinalImageView tipArrowUp, CardinalImageView tipImage, CardinalSwitcherView title,
      ConstraintLayout titleAndScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBackground = bottomBackground;
    this.leftRangeMeterLabel = leftRangeMeterLabel;
    this.meter = meter;
    this.progressAndLabels = progressAndLabels;
    this.rightRangeMeterLabel = rightRangeMeterLabel;
    this.scoreNumber = scoreNumber;
    this.tipArrowUp = tipArrowUp;
    this.tipImage = tipImage;
    this.title = title;
    this.titleAndScore = titleAndScore;
  }

  public abstract void setViewModel(@Nullable DrivingScoreViewModel viewModel);

  @Nullable
  public DrivingScoreViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setScoreListItem(@Nullable ScoreListItem scoreListItem);

  @Nullable
  public ScoreListItem getScoreListItem() {
    return mScoreListItem;
  }

  @NonNull
  public static ScoreDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When root is given it supplies layout parameters, and it
    // becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.score_detail_header with the given component and returns
    // its binding typed as this class.
    return ViewDataBinding.<ScoreDetailHeaderBinding>inflateInternal(inflater, R.layout.score_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ScoreDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScoreDetailHeaderBinding>inflateInternal(inflater, R.layout.score_detail_header, null, false, component);
  }

  public static ScoreDetailHeaderBinding bind(@NonNull View view) {
    // Uses the default component for a view already built from score_detail_header.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view belongs to this class; a binding of any other
    // class fails here with ClassCastException.
    return (ScoreDetailHeaderBinding)bind(component, view, R.layout.score_detail_header);
  }
}
