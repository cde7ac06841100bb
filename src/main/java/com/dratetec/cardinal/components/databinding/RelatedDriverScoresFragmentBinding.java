/*
 * Declares the typed holder for the related-driver-scores layout. It exposes the title text,
 * description text and recycler list views, plus the view model slot that binding reads. Its
 * static factories either inflate R.layout.related_driver_scores_fragment or attach to a view
 * already inflated from it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and pass it on to inflateInternal or bind. The subclass
 * supplies setViewModel and the refresh logic.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.components.relatedDriverScores.viewmodel.RelatedDriverScoresViewModel;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class RelatedDriverScoresFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardinalTextView reportCardDescription;

  @NonNull
  public final RecyclerView reportCardRecyclerView;

  @NonNull
  public final CardinalTextView reportCardTitle;

  /**
   * Model read during each binding pass. Only setViewModel in a subclass writes it, so
   * getViewModel returns null until a model is set.
   */
  @Bindable
  protected RelatedDriverScoresViewModel mViewModel;

  /**
   * Views arrive already located by the subclass. _localFieldCount tells the base class how many
   * observed slots to track.
   */
  protected RelatedDriverScoresFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardinalTextView reportCardDescription,
      RecyclerView reportCardRecyclerView, CardinalTextView reportCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportCardDescription = reportCardDescription;
    this.reportCardRecyclerView = reportCardRecyclerView;
    this.reportCardTitle = reportCardTitle;
  }

  /**
   * Implementations accept null, store the value and schedule a rebind rather than updating views
   * at once.
   */
  public abstract void setViewModel(@Nullable RelatedDriverScoresViewModel viewModel);

  @Nullable
  public RelatedDriverScoresViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RelatedDriverScoresFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Only the component is passed on, so this path inflates with no parent view and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RelatedDriverScoresFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RelatedDriverScoresFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must be the one this class describes; inflateInternal casts the resulting
    // binding to this type.
    return ViewDataBinding.<RelatedDriverScoresFragmentBinding>inflateInternal(inflater, R.layout.related_driver_scores_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RelatedDriverScoresFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RelatedDriverScoresFragmentBinding>inflateInternal(inflater, R.layout.related_driver_scores_fragment, null, false, component);
  }

  /**
   * Use only on a view inflated from related_driver_scores_fragment, because the delegate casts
   * the looked-up binding to this type.
   */
  public static RelatedDriverScoresFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RelatedDriverScoresFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RelatedDriverScoresFragmentBinding)bind(component, view, R.layout.related_driver_scores_fragment);
  }
}
