/*
 * Declares typed references to the profile screen views and the ProfileViewModel variable its
 * layout binds to. The static inflate overloads pass the profile_fragment layout to
 * inflateInternal, and the bind overloads wrap a view that is already inflated; both use
 * DataBindingUtil's default component unless one is given. Callers assign the model through
 * setViewModel, which the implementing class provides, and getViewModel returns whatever was last
 * stored in mViewModel. The view fields are final and set once in the constructor.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.components.profile.viewmodel.ProfileViewModel;
import com.dratetec.cardinal.views.button.CardinalButton;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class ProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardinalTextView editProfile;

  @NonNull
  public final ProgressBar profileLoadingBar;

  @NonNull
  public final CardinalTextView profileName;

  @NonNull
  public final CardinalImageView profilePictureImage;

  @NonNull
  public final CardinalButton saveProfile;

  /**
   * Held as a plain View, so only View methods such as visibility and click handling are available
   * without a cast.
   */
  @NonNull
  public final View touchInterceptor;

  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Views arrive in the same order as the fields are declared and are stored unchanged.
   */
  protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalTextView editProfile, ProgressBar profileLoadingBar, CardinalTextView profileName,
      CardinalImageView profilePictureImage, CardinalButton saveProfile, View touchInterceptor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editProfile = editProfile;
    this.profileLoadingBar = profileLoadingBar;
    this.profileName = profileName;
    this.profilePictureImage = profilePictureImage;
    this.saveProfile = saveProfile;
    this.touchInterceptor = touchInterceptor;
  }

  /**
   * Implemented by the concrete binding, which is expected to store the model in mViewModel; null
   * is accepted.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToParent true, the inflated root is also added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form called with a null parent and attachToParent false.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, null, false, component);
  }

  public static ProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from profile_fragment.
    return (ProfileFragmentBinding)bind(component, view, R.layout.profile_fragment);
  }
}
