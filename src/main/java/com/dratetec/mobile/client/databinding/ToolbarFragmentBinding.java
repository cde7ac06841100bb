/*
 * Gives typed access to the six views of the toolbar_fragment layout and holds the bindable
 * toolbar view model. Callers get an instance from inflate or bind, then supply a model through
 * setViewModel, which a subclass implements. Every factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.toolbar_fragment, so the layout id is fixed here.
 */
package com.dratetec.mobile.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdavik.mobile.android.components.toolbar.viewmodel.ToolbarViewModel;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.switcher.CardinalSwitcherView;
import com.dratetec.mobile.client.R;

public abstract class ToolbarFragmentBinding extends ViewDataBinding {

  @NonNull
  public final CardinalImageView toolbarBackImageView;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarDiscountAmount;

  @NonNull
  public final CardinalSwitcherView toolbarDiscountLabel;

  @NonNull
  public final CardinalImageView toolbarLogoImageView;

  @NonNull
  public final CardinalImageView toolbarNoDiscountIcon;

  /**
   * Read by getViewModel; only setViewModel in the subclass writes it, so it stays null until a
   * model is supplied.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's observer slots; the views arrive already cast from the
   * layout's view array.
   */
  protected ToolbarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalImageView toolbarBackImageView, ConstraintLayout toolbarContainer,
      TextView toolbarDiscountAmount, CardinalSwitcherView toolbarDiscountLabel,
      CardinalImageView toolbarLogoImageView, CardinalImageView toolbarNoDiscountIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBackImageView = toolbarBackImageView;
    this.toolbarContainer = toolbarContainer;
    this.toolbarDiscountAmount = toolbarDiscountAmount;
    this.toolbarDiscountLabel = toolbarDiscountLabel;
    this.toolbarLogoImageView = toolbarLogoImageView;
    this.toolbarNoDiscountIcon = toolbarNoDiscountIcon;
  }

  /**
   * The implementation in ToolbarFragmentBindingImpl stores the model, marks it dirty and requests
   * a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the default binding component to the two-argument overload, which inflates without
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload does the actual inflation; when attachToRoot is true the new view is added to
    // root.
    return ViewDataBinding.<ToolbarFragmentBinding>inflateInternal(inflater, R.layout.toolbar_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<ToolbarFragmentBinding>inflateInternal(inflater, R.layout.toolbar_fragment, null, false, component);
  }

  public static ToolbarFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result for a view already inflated from toolbar_fragment.
    return (ToolbarFragmentBinding)bind(component, view, R.layout.toolbar_fragment);
  }
}
