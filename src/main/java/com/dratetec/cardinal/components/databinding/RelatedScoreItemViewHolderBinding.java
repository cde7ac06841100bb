/*
 * Gives typed access to the eight views of the related_score_item_view_holder layout and holds two
 * bindable variables, a RelatedDriverScoresViewModel and a RelatedDriver. The inflate overloads
 * create the layout and end in inflateInternal with that layout resource. bind attaches to a root
 * view that is already inflated. The overloads without a component pass DataBindingUtil's default
 * one. Subclasses implement both setters and decide how the stored variables reach the views.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.components.relatedDriverScores.viewmodel.RelatedDriverScoresViewModel;
import com.dratetec.cardinal.components.relatedDrivers.model.RelatedDriver;
import com.dratetec.cardinal.views.seekbar.CardinalSeekBar;
import com.dratetec.cardinal.views.switcher.CardinalSwitcherView;
import com.dratetec.cardinal.views.textview.CardinalFormattedTextView;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class RelatedScoreItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final CardinalFormattedTextView driverBirthDate;

  @NonNull
  public final CardinalTextView driverName;

  @NonNull
  public final CardinalTextView driverScore;

  @NonNull
  public final CardinalTextView excellentText;

  @NonNull
  public final CardinalSwitcherView lastUpdatedDate;

  @NonNull
  public final CardinalTextView poorText;

  @NonNull
  public final CardView scoreCardContainer;

  @NonNull
  public final CardinalSeekBar scoreCardSlider;

  /**
   * Both variables start null, and their getters return whatever the subclass's setters last
   * stored.
   */
  @Bindable
  protected RelatedDriverScoresViewModel mViewModel;

  @Bindable
  protected RelatedDriver mRelatedDriverScore;

  /**
   * The view arguments arrive in the same order as the fields and are stored in final fields, so
   * each reference is fixed for the binding's life.
   */
  protected RelatedScoreItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardinalFormattedTextView driverBirthDate, CardinalTextView driverName,
      CardinalTextView driverScore, CardinalTextView excellentText,
      CardinalSwitcherView lastUpdatedDate, CardinalTextView poorText, CardView scoreCardContainer,
      CardinalSeekBar scoreCardSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driverBirthDate = driverBirthDate;
    this.driverName = driverName;
    this.driverScore = driverScore;
    this.excellentText = excellentText;
    this.lastUpdatedDate = lastUpdatedDate;
    this.poorText = poorText;
    this.scoreCardContainer = scoreCardContainer;
    this.scoreCardSlider = scoreCardSlider;
  }

  public abstract void setViewModel(@Nullable RelatedDriverScoresViewModel viewModel);

  @Nullable
  public RelatedDriverScoresViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * For getRelatedDriverScore to return the value, an implementation must store it in
   * mRelatedDriverScore.
   */
  public abstract void setRelatedDriverScore(@Nullable RelatedDriver relatedDriverScore);

  @Nullable
  public RelatedDriver getRelatedDriverScore() {
    return mRelatedDriverScore;
  }

  @NonNull
  public static RelatedScoreItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RelatedScoreItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedScoreItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<RelatedScoreItemViewHolderBinding>inflateInternal(inflater, R.layout.related_score_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RelatedScoreItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and without parent layout parameters.
    return ViewDataBinding.<RelatedScoreItemViewHolderBinding>inflateInternal(inflater, R.layout.related_score_item_view_holder, null, false, component);
  }

  public static RelatedScoreItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RelatedScoreItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of related_score_item_view_holder; the base bind returns a
    // ViewDataBinding, so the result is cast to this type.
    return (RelatedScoreItemViewHolderBinding)bind(component, view, R.layout.related_score_item_view_holder);
  }
}
