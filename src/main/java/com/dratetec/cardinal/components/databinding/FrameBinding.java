/*
 * Gives typed access to the views of the frame layout and holds its LoadingModel variable. The
 * layout includes a header, a footer, a scrollable body inside a NestedScrollView, an unscrollable
 * body, a global loading bar, a header shadow, a touch interceptor view and the root
 * ConstraintLayout. The static inflate overloads inflate R.layout.frame, and the bind overloads
 * attach to an existing view. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so binding the model is left to
 * the concrete subclass the library selects for this layout.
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

import com.dratetec.cardinal.base.viewmodel.LoadingModel;
import com.dratetec.cardinal.components.R;

public abstract class FrameBinding extends androidx.databinding.ViewDataBinding {
    /**
     * frameBody and unscrollableFrameBody are separate ConstraintLayouts, and frameScrollView is a
     * NestedScrollView alongside them.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout frameBody;
    @NonNull
    public final android.widget.LinearLayout frameFooter;
    @NonNull
    public final android.widget.LinearLayout frameHeader;
    /**
     * The loading bar is exposed as a view, while the binding holds a LoadingModel as its
     * variable.
     */
    @NonNull
    public final com.dratetec.cardinal.views.progressbar.CardinalGlobalIndeterminateProgressBar frameLoadingBar;
    /**
     * frameRoot is a view field separate from the root passed to the constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout frameRoot;
    @NonNull
    public final androidx.core.widget.NestedScrollView frameScrollView;
    @NonNull
    public final android.view.View headerShadow;
    @NonNull
    public final android.view.View touchInterceptorView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout unscrollableFrameBody;
    // variables
        @Bindable
        protected LoadingModel mViewModel;

    /**
     * The subclass must pass views in exactly this parameter order, because all nine share few
     * distinct types and a swap would still compile.
     */
    protected FrameBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout frameBody
        , android.widget.LinearLayout frameFooter
        , android.widget.LinearLayout frameHeader
        , com.dratetec.cardinal.views.progressbar.CardinalGlobalIndeterminateProgressBar frameLoadingBar
        , androidx.constraintlayout.widget.ConstraintLayout frameRoot
        , androidx.core.widget.NestedScrollView frameScrollView
        , android.view.View headerShadow
        , android.view.View touchInterceptorView
        , androidx.constraintlayout.widget.ConstraintLayout unscrollableFrameBody
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameBody = frameBody;
        this.frameFooter = frameFooter;
        this.frameHeader = frameHeader;
        this.frameLoadingBar = frameLoadingBar;
        this.frameRoot = frameRoot;
        this.frameScrollView = frameScrollView;
        this.headerShadow = headerShadow;
        this.touchInterceptorView = touchInterceptorView;
        this.unscrollableFrameBody = unscrollableFrameBody;
    }
    // getters and setters
    @Nullable
    public LoadingModel getViewModel() {
        // Returns the model last stored by setViewModel, or null before any call.
        return mViewModel;
    }
    /**
     * Implementations are expected to store the model and schedule a rebind so that the layout
     * reflects it.
     */
    public abstract void setViewModel(@Nullable LoadingModel viewModel);

    @NonNull
    public static FrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the root view.
        return (FrameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frame, null, false, component);
    }

    @NonNull
    public static FrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout parameters, and attachToRoot decides whether the view is
        // added to it.
        return (FrameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frame, root, attachToRoot, component);
    }
    public static FrameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library mapping R.layout.frame to this binding type.
        return (FrameBinding)bind(component, view, R.layout.frame);
    }
}
