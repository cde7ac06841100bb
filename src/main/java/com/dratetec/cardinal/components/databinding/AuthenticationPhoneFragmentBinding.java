/*
 * Declares the bound views and the view-model slot of the authentication_phone_fragment layout,
 * plus static factories that inflate or bind that layout and return this binding type. The
 * constructor fixes the views, while mViewModel is filled by a subclass's setViewModel and read
 * back through getViewModel. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.authentication_phone_fragment, and uses DataBindingUtil's default component when none
 * is given.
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

import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.components.authentication.viewmodel.AuthenticationViewModel;
import com.dratetec.cardinal.views.button.CardinalButton;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.input.edittext.CardinalEditText;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class AuthenticationPhoneFragmentBinding extends ViewDataBinding {
    @NonNull
    public final CardinalButton authenticationFragmentContinueButton;
    @NonNull
    public final CardinalTextView authenticationFragmentHeaderCardinalTextView;
    @NonNull
    public final CardinalImageView authenticationFragmentHeaderImage;
    @NonNull
    public final CardinalEditText authenticationFragmentInputCardinalEditText;
    @NonNull
    public final CardinalImageView backIcon;
    @NonNull
    public final CardinalImageView imgFlag;
    @NonNull
    public final CardinalTextView txtCountryCode;
    @Bindable
    protected AuthenticationViewModel mViewModel;

    /**
     * Only stores the views. _localFieldCount tells the base class how many observable slots the
     * subclass will use.
     */
    protected AuthenticationPhoneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardinalButton authenticationFragmentContinueButton, CardinalTextView authenticationFragmentHeaderCardinalTextView,
        CardinalImageView authenticationFragmentHeaderImage, CardinalEditText authenticationFragmentInputCardinalEditText,
        CardinalImageView backIcon, CardinalImageView imgFlag, CardinalTextView txtCountryCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authenticationFragmentContinueButton = authenticationFragmentContinueButton;
        this.authenticationFragmentHeaderCardinalTextView = authenticationFragmentHeaderCardinalTextView;
        this.authenticationFragmentHeaderImage = authenticationFragmentHeaderImage;
        this.authenticationFragmentInputCardinalEditText = authenticationFragmentInputCardinalEditText;
        this.backIcon = backIcon;
        this.imgFlag = imgFlag;
        this.txtCountryCode = txtCountryCode;
    }

    public abstract void setViewModel(@Nullable AuthenticationViewModel viewModel);

    @Nullable
    public AuthenticationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AuthenticationPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root is not attached to anything.
     */
    @NonNull
    public static AuthenticationPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component may be null and is passed through unchanged to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static AuthenticationPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AuthenticationPhoneFragmentBinding>inflateInternal(inflater, R.layout.authentication_phone_fragment,
                null, false, component);
    }

    @Deprecated
    @NonNull
    public static AuthenticationPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AuthenticationPhoneFragmentBinding>inflateInternal(inflater, R.layout.authentication_phone_fragment,
                root, attachToRoot, component);
    }

    /**
     * view should be the root of an authentication_phone_fragment layout. The result is cast to
     * this type.
     */
    public static AuthenticationPhoneFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthenticationPhoneFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (AuthenticationPhoneFragmentBinding)bind(component, view, R.layout.authentication_phone_fragment);
    }
}
