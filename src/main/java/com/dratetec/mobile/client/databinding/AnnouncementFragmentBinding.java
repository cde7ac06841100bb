/*
 * Typed binding for the announcement_fragment layout, with one public final field per tagged view
 * and a bindable view model that the implementation subclass turns into shape, text and visibility
 * updates. Every static inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.announcement_fragment. Through that layout id the data binding library picks the
 * concrete subclass. Callers set the view model after creating the binding, and the subclass then
 * rebinds.
 */
package com.dratetec.mobile.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.textview.CardinalTextView;
import com.dratetec.mobile.client.R;
import com.valdavik.mobile.android.components.announcement.viewmodel.FarmersAnnouncementViewModel;

/**
 * Exposes the views of the announcement_fragment layout: a card with a title, subtitle and
 * description, and a bottom subtitle and description shown only while the announcement info is
 * visible.
 */
public abstract class AnnouncementFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardinalTextView announcementBottomDescription;

  @NonNull
  public final CardinalTextView announcementBottomSubtitle;

  @NonNull
  public final CardinalShape announcementCardBackground;

  @NonNull
  public final CardinalTextView announcementDescription;

  @NonNull
  public final CardinalTextView announcementSubtitle;

  @NonNull
  public final CardinalTextView announcementTitle;

  /**
   * Null until setViewModel runs; the subclass passes it, null or not, to every binding adapter
   * call.
   */
  @Bindable
  protected FarmersAnnouncementViewModel mViewModel;

  /**
   * The implementation passes 7 as _localFieldCount: six slots for the ElementIds and one for the
   * announcementInfoIsVisible LiveData.
   */
  protected AnnouncementFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalTextView announcementBottomDescription, CardinalTextView announcementBottomSubtitle,
      CardinalShape announcementCardBackground, CardinalTextView announcementDescription,
      CardinalTextView announcementSubtitle, CardinalTextView announcementTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementBottomDescription = announcementBottomDescription;
    this.announcementBottomSubtitle = announcementBottomSubtitle;
    this.announcementCardBackground = announcementCardBackground;
    this.announcementDescription = announcementDescription;
    this.announcementSubtitle = announcementSubtitle;
    this.announcementTitle = announcementTitle;
  }

  @Nullable
  public FarmersAnnouncementViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable FarmersAnnouncementViewModel viewModel);

  /**
   * Delegates to the two-argument overload, which inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static AnnouncementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnnouncementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, when attachToRoot is false the root only supplies layout parameters
    // and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnouncementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnnouncementFragmentBinding>inflateInternal(inflater, R.layout.announcement_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AnnouncementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AnnouncementFragmentBinding>inflateInternal(inflater, R.layout.announcement_fragment, null, false, component);
  }

  /**
   * The view must be the root of an inflated announcement_fragment layout, because the binding is
   * looked up under that layout id.
   */
  public static AnnouncementFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnnouncementFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the fixed layout id, which maps to a subclass of this type.
    return (AnnouncementFragmentBinding)bind(component, view, R.layout.announcement_fragment);
  }
}
