/*
 * Holds typed references to the ten views of the reports_fragment layout, plus a bindable
 * ReportsViewModel. The views are a toolbar with its back container, left image and left and
 * centre texts; a RecyclerView; and an empty state made of a Group, a background shape, a header
 * and a description. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.reports_fragment. A
 * concrete subclass supplies the views through the protected constructor and implements
 * setViewModel.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.components.reports.viewmodel.ReportsViewModel;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class ReportsFragmentBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group sets visibility for all the views it references together, so showing
   * or hiding the empty state can go through this one reference.
   */
  @NonNull
  public final Group noItems;

  @NonNull
  public final CardinalShape noItemsBackground;

  @NonNull
  public final CardinalTextView noItemsDescription;

  @NonNull
  public final CardinalTextView noItemsHeader;

  /**
   * Exposed only as a reference; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView reportsRecyclerView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ConstraintLayout toolbarBackContainer;

  @NonNull
  public final CardinalTextView toolbarCenterCardinalTextView;

  @NonNull
  public final CardinalImageView toolbarLeftCardinalImageView;

  @NonNull
  public final CardinalTextView toolbarLeftCardinalTextView;

  /**
   * Returned by getViewModel; null until setViewModel stores one.
   */
  @Bindable
  protected ReportsViewModel mViewModel;

  /**
   * Views arrive already located by the subclass and are kept in final fields, so each reference
   * stays tied to one inflated tree.
   */
  protected ReportsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group noItems, CardinalShape noItemsBackground, CardinalTextView noItemsDescription,
      CardinalTextView noItemsHeader, RecyclerView reportsRecyclerView, ConstraintLayout toolbar,
      ConstraintLayout toolbarBackContainer, CardinalTextView toolbarCenterCardinalTextView,
      CardinalImageView toolbarLeftCardinalImageView,
      CardinalTextView toolbarLeftCardinalTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noItems = noItems;
    this.noItemsBackground = noItemsBackground;
    this.noItemsDescription = noItemsDescription;
    this.noItemsHeader = noItemsHeader;
    this.reportsRecyclerView = reportsRecyclerView;
    this.toolbar = toolbar;
    this.toolbarBackContainer = toolbarBackContainer;
    this.toolbarCenterCardinalTextView = toolbarCenterCardinalTextView;
    this.toolbarLeftCardinalImageView = toolbarLeftCardinalImageView;
    this.toolbarLeftCardinalTextView = toolbarLeftCardinalTextView;
  }

  public abstract void setViewModel(@Nullable ReportsViewModel viewModel);

  @Nullable
  public ReportsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReportsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root supplies layout parameters and attachToRoot decides
    // whether the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportsFragmentBinding>inflateInternal(inflater, R.layout.reports_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReportsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent view.
    return ViewDataBinding.<ReportsFragmentBinding>inflateInternal(inflater, R.layout.reports_fragment, null, false, component);
  }

  public static ReportsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated instead of inflating. The layout id passed here, not the view,
    // selects which binding class is built, so the view must come from reports_fragment.
    return (ReportsFragmentBinding)bind(component, view, R.layout.reports_fragment);
  }
}
