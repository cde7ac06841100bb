/*
 * Declares the typed holder for the related-drivers layout. It exposes the permission logo image,
 * the description and header text, the progress bar, the recycler list and the resend-invite
 * button, together with the view model slot. Static inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() when no component is given. They end in inflateInternal or
 * bind with R.layout.related_drivers_fragment. The subclass implements setViewModel and performs
 * the refreshes.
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
import com.dratetec.cardinal.components.relatedDrivers.viewmodel.RelatedDriversViewModel;
import com.dratetec.cardinal.views.button.CardinalButton;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.progressbar.CardinalProgressBar;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class RelatedDriversFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardinalImageView permissionLogo;

  @NonNull
  public final CardinalTextView relatedDriversDescription;

  @NonNull
  public final CardinalTextView relatedDriversHeader;

  @NonNull
  public final CardinalProgressBar relatedDriversProgressBar;

  @NonNull
  public final RecyclerView relatedDriversRecyclerView;

  @NonNull
  public final CardinalButton resendInvite;

  /**
   * Read during each binding pass. Only a subclass's setViewModel writes it, so it stays null
   * until a model is supplied.
   */
  @Bindable
  protected RelatedDriversViewModel mViewModel;

  /**
   * Views come already located and cast by the subclass. _localFieldCount sets how many observed
   * slots the base class keeps.
   */
  protected RelatedDriversFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardinalImageView permissionLogo,
      CardinalTextView relatedDriversDescription, CardinalTextView relatedDriversHeader,
      CardinalProgressBar relatedDriversProgressBar, RecyclerView relatedDriversRecyclerView,
      CardinalButton resendInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionLogo = permissionLogo;
    this.relatedDriversDescription = relatedDriversDescription;
    this.relatedDriversHeader = relatedDriversHeader;
    this.relatedDriversProgressBar = relatedDriversProgressBar;
    this.relatedDriversRecyclerView = relatedDriversRecyclerView;
    this.resendInvite = resendInvite;
  }

  /**
   * Implementations accept null, record the change and schedule a rebind instead of touching the
   * views directly.
   */
  public abstract void setViewModel(@Nullable RelatedDriversViewModel viewModel);

  @Nullable
  public RelatedDriversViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RelatedDriversFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RelatedDriversFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RelatedDriversFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must match this class, because inflateInternal casts the resulting binding to
    // this type.
    return ViewDataBinding.<RelatedDriversFragmentBinding>inflateInternal(inflater, R.layout.related_drivers_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RelatedDriversFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RelatedDriversFragmentBinding>inflateInternal(inflater, R.layout.related_drivers_fragment, null, false, component);
  }

  /**
   * Valid only for a view inflated from related_drivers_fragment, because the delegate casts the
   * found binding to this type.
   */
  public static RelatedDriversFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RelatedDriversFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RelatedDriversFragmentBinding)bind(component, view, R.layout.related_drivers_fragment);
  }
}
