/*
 * Gives typed access to the four views of the related_report_sharing_item_view_holder layout and
 * to the RelatedDriverScoresViewModel bound to them. The inflate overloads create the layout and
 * its binding in one step. The bind overloads attach a binding to a view that is already inflated.
 * The overloads without a component argument pass DataBindingUtil's default component to the ones
 * that take it. A subclass supplies setViewModel, which stores the model in mViewModel and
 * schedules the views to be refreshed.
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
import com.dratetec.cardinal.views.switcher.CardinalSwitcherView;
import com.dratetec.cardinal.views.togglebutton.CardinalToggleButton;

public abstract class RelatedReportSharingItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final CardinalSwitcherView reportCardSharingDescription;

  @NonNull
  public final CardinalSwitcherView reportCardSharingTitle;

  @NonNull
  public final CardinalToggleButton reportCardSharingToggle;

  @NonNull
  public final CardView scoreCardContainer;

  /**
   * The subclass's setViewModel sets this and getViewModel returns it as is; it stays null until a
   * model is supplied.
   */
  @Bindable
  protected RelatedDriverScoresViewModel mViewModel;

  /**
   * The subclass passes these views after mapping the inflated layout, and _localFieldCount tells
   * the base class how many observed values it must track.
   */
  protected RelatedReportSharingItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardinalSwitcherView reportCardSharingDescription,
      CardinalSwitcherView reportCardSharingTitle, CardinalToggleButton reportCardSharingToggle,
      CardView scoreCardContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportCardSharingDescription = reportCardSharingDescription;
    this.reportCardSharingTitle = reportCardSharingTitle;
    this.reportCardSharingToggle = reportCardSharingToggle;
    this.scoreCardContainer = scoreCardContainer;
  }

  public abstract void setViewModel(@Nullable RelatedDriverScoresViewModel viewModel);

  @Nullable
  public RelatedDriverScoresViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RelatedReportSharingItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RelatedReportSharingItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedReportSharingItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<RelatedReportSharingItemViewHolderBinding>inflateInternal(inflater, R.layout.related_report_sharing_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RelatedReportSharingItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and without parent layout parameters.
    return ViewDataBinding.<RelatedReportSharingItemViewHolderBinding>inflateInternal(inflater, R.layout.related_report_sharing_item_view_holder, null, false, component);
  }

  public static RelatedReportSharingItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RelatedReportSharingItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of related_report_sharing_item_view_holder; the base bind returns
    // a ViewDataBinding, so the result is cast to this type.
    return (RelatedReportSharingItemViewHolderBinding)bind(component, view, R.layout.related_report_sharing_item_view_holder);
  }
}
