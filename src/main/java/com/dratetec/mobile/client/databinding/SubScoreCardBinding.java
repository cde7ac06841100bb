/*
 * Declares the typed view fields and bindable variables for the sub-score card layout, along with
 * the static factories that inflate or bind it. The constructor stores the nine views that a
 * concrete subclass locates and passes it. The subclass must implement the setters for average
 * score, score list item and view model, while the getters simply return the protected fields. The
 * short inflate and bind overloads pass the default DataBindingComponent to the deprecated
 * overloads, which do the actual inflating or binding of R.layout.sub_score_card.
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

import com.dratetec.cardinal.components.scorepolicyheader.model.ScoreListItem;
import com.dratetec.cardinal.components.scorepolicyheader.viewmodel.DrivingScoreViewModel;
import com.dratetec.cardinal.views.seekbar.CardinalSeekBar;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.textview.CardinalTextView;
import com.dratetec.mobile.client.R;

public abstract class SubScoreCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final CardinalTextView description;

  @NonNull
  public final CardinalTextView leftRangeMeterLabel;

  @NonNull
  public final CardinalSeekBar meter;

  @NonNull
  public final CardinalShape meterAverage;

  @NonNull
  public final CardinalTextView meterAverageLabel;

  @NonNull
  public final CardinalTextView rightRangeMeterLabel;

  @NonNull
  public final CardinalShape subScoreSeparatorBar;

  @NonNull
  public final CardinalTextView title;

  /**
   * Each bindable field is written by the subclass setter and read by its getter, and any of them
   * may be null.
   */
  @Bindable
  protected Float mAverageScore;

  @Bindable
  protected ScoreListItem mScoreListItem;

  @Bindable
  protected DrivingScoreViewModel mViewModel;

  protected SubScoreCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentContainer, CardinalTextView description,
      CardinalTextView leftRangeMeterLabel, CardinalSeekBar meter, CardinalShape meterAverage,
      CardinalTextView meterAverageLabel, CardinalTextView rightRangeMeterLabel,
      CardinalShape subScoreSeparatorBar, CardinalTextView title) {
    // _localFieldCount tells the base class how many observed-field slots to allocate.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.description = description;
    this.leftRangeMeterLabel = leftRangeMeterLabel;
    this.meter = meter;
    this.meterAverage = meterAverage;
    this.meterAverageLabel = meterAverageLabel;
    this.rightRangeMeterLabel = rightRangeMeterLabel;
    this.subScoreSeparatorBar = subScoreSeparatorBar;
    this.title = title;
  }

  public abstract void setAverageScore(@Nullable Float averageScore);

  @Nullable
  public Float getAverageScore() {
    return mAverageScore;
  }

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
    // Delegates with the default component; attaching to root happens only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubScoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SubScoreCardBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubScoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates sub_score_card through the base class and returns its binding, typed as this class.
    return ViewDataBinding.<SubScoreCardBinding>inflateInternal(inflater, R.layout.sub_score_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SubScoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is left unattached.
    return ViewDataBinding.<SubScoreCardBinding>inflateInternal(inflater, R.layout.sub_score_card, null, false, component);
  }

  @Deprecated
  public static SubScoreCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from sub_score_card; the cast relies on
    // the view coming from that layout.
    return (SubScoreCardBinding)bind(component, view, R.layout.sub_score_card);
  }
}
