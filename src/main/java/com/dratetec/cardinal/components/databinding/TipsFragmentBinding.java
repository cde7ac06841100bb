/*
 * Declares what a tips-layout binding exposes: a TipsViewModel variable and four views, plus
 * static helpers that inflate or bind R.layout.tips_fragment. Every overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its full form. The innermost calls cast
 * the binding the framework returns for that layout to this type.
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
import com.dratetec.cardinal.components.tips.viewmodel.TipsViewModel;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class TipsFragmentBinding extends ViewDataBinding {

    // variables
    @Bindable protected TipsViewModel mViewModel;

    @NonNull
    public final CardinalTextView tipsBody;

    @NonNull
    public final CardView tipsCard;

    @NonNull
    public final CardinalTextView tipsHeader;

    @NonNull
    public final CardinalTextView tipsTitle;

    /**
     * The views arrive already located by the subclass and are only stored here. _localFieldCount
     * is how many observable fields the subclass registers.
     */
    protected TipsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dratetec.cardinal.views.textview.CardinalTextView tipsBody
        , androidx.cardview.widget.CardView tipsCard
        , com.dratetec.cardinal.views.textview.CardinalTextView tipsHeader
        , com.dratetec.cardinal.views.textview.CardinalTextView tipsTitle
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipsBody = tipsBody;
        this.tipsCard = tipsCard;
        this.tipsHeader = tipsHeader;
        this.tipsTitle = tipsTitle;
    }

    /**
     * TipsFragmentBindingImpl stores the value in mViewModel, marks it dirty and requests a
     * rebind. getViewModel returns whatever was last stored, or null before any call.
     */
    public abstract void setViewModel(@Nullable TipsViewModel ViewModel);

    @Nullable
    public TipsViewModel getViewModel() {
        return mViewModel;
    }

    //static methods
    @NonNull
    public static TipsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which passes a null parent and attachToRoot
        // false, so the caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TipsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TipsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates tips_fragment and returns its binding; the cast relies on that
        // layout being bound by this type.
        return (TipsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tips_fragment, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static TipsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (TipsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tips_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static TipsFragmentBinding bind(@NonNull View view) {
        // Binds a view already inflated from tips_fragment instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TipsFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TipsFragmentBinding) bind(bindingComponent, view, R.layout.tips_fragment);
    }
}
