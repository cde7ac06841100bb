/*
 * Declares the view references and bindable variables for the score_details layout, and provides
 * static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.score_details. Overloads without a
 * component argument fill in DataBindingUtil's default component. The setters are left to a
 * subclass, which stores into the protected m-fields that the getters read back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dratetec.cardinal.components.scorepolicyheader.model.ScoreListItem;
import com.dratetec.cardinal.components.scorepolicyheader.viewmodel.DrivingScoreViewModel;
import com.dratetec.cardinal.views.button.CardinalButton;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.textview.CardinalTextView;
import com.dratetec.mobile.client.R;

public abstract class ScoreDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardinalButton aboutDiscountButton;

  @NonNull
  public final CardinalTextView description;

  @NonNull
  public final CardinalShape scoreCardShape;

  @NonNull
  public final RecyclerView scoreDetailsRecycler;

  @NonNull
  public final CardinalTextView title;

  @NonNull
  public final ConstraintLayout upperContainer;

  /**
   * Null until a subclass setter stores an item; getScoreListItem simply returns it.
   */
  @Bindable
  protected ScoreListItem mScoreListItem;

  /**
   * Null until setViewModel runs. The implementation reads it on each binding pass and hands it to
   * every view adapter.
   */
  @Bindable
  protected DrivingScoreViewModel mViewModel;

  /**
   * Receives views the subclass has already located and keeps them as final references.
   * _localFieldCount tells the base class how many observable fields it will track for change
   * notifications.
   */
  protected ScoreDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalButton aboutDiscountButton, CardinalTextView description,
      CardinalShape scoreCardShape, RecyclerView scoreDetailsRecycler, CardinalTextView title,
      ConstraintLayout upperContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutDiscountButton = aboutDiscountButton;
    this.description = description;
    this.scoreCardShape = scoreCardShape;
    this.scoreDetailsRecycler = scoreDetailsRecycler;
    this.title = title;
    this.upperContainer = upperContainer;
  }

  public abstract void setScoreListItem(@Nullable ScoreListItem scoreListItem);

  @Nullable
  public ScoreListItem getScoreListItem() {
    return mScoreListItem;
  }

  /**
   * @deprecated
   * @see androidx.databinding.DataBindingUtil
   */
  @Deprecated
  public static ScoreDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of an inflated score_details layout, because the layout id
    // passed here is fixed.
    return (ScoreDetailsBinding)bind(component, view, R.layout.score_details);
  }

  public abstract void setViewModel(@Nullable DrivingScoreViewModel viewModel);

  @Nullable
  public DrivingScoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the component overload, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see androidx.databinding.DataBindingUtil
   */
  @Deprecated
  @NonNull
  public static ScoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ScoreDetailsBinding)inflateInternal(inflater, R.layout.score_details, root, attachToRoot, component);
  }

  /**
   * @deprecated
   * @see androidx.databinding.DataBindingUtil
   */
  @Deprecated
  @NonNull
  public static ScoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root is detached and gets no layout
    // params from a parent.
    return (ScoreDetailsBinding)inflateInternal(inflater, R.layout.score_details, null, false, component);
  }

  public static ScoreDetailsBinding bind(@NonNull View view) {
    // Preferred entry point for a view that was inflated elsewhere; it supplies the default
    // binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
