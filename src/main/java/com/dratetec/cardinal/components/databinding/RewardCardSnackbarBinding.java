/*
 * Abstract binding for the reward card snackbar layout. It holds the root LinearLayout, two
 * switcher views and three bindable variables: an icon element id, a text element id and a view
 * model. A subclass must implement their setters. Instances come from the static inflate and bind
 * helpers, which all resolve to reward_card_snackbar through ViewDataBinding. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dratetec.cardinal.components.R;

public abstract class RewardCardSnackbarBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout rewardCardSnackbar;
    @NonNull
    public final com.dratetec.cardinal.views.switcher.CardinalSwitcherView rewardCardSnackbarIcon;
    @NonNull
    public final com.dratetec.cardinal.views.switcher.CardinalSwitcherView rewardCardSnackbarText;
    /**
     * Read by getIconElementId; only the subclass setter writes it and schedules the matching
     * rebind. The text id and view model fields below follow the same rule.
     */
    @Bindable
    protected com.dratetec.cardinal.constants.ElementId mIconElementId;
    @Bindable
    protected com.dratetec.cardinal.constants.ElementId mTextElementId;
    @Bindable
    protected com.dratetec.cardinal.base.viewmodel.ViewModel mViewModel;

    /**
     * The subclass passes in the three views after it has found them. _localFieldCount is the
     * number of observed fields the subclass registers.
     */
    protected RewardCardSnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rewardCardSnackbar
        , com.dratetec.cardinal.views.switcher.CardinalSwitcherView rewardCardSnackbarIcon
        , com.dratetec.cardinal.views.switcher.CardinalSwitcherView rewardCardSnackbarText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardCardSnackbar = rewardCardSnackbar;
        this.rewardCardSnackbarIcon = rewardCardSnackbarIcon;
        this.rewardCardSnackbarText = rewardCardSnackbarText;
    }
    /**
     * Abstract so the subclass can pair storing the value with marking its dirty bit.
     */
    public abstract void setIconElementId(@Nullable com.dratetec.cardinal.constants.ElementId IconElementId);
    @Nullable
    public com.dratetec.cardinal.constants.ElementId getIconElementId() {
        return mIconElementId;
    }
    public abstract void setViewModel(@Nullable com.dratetec.cardinal.base.viewmodel.ViewModel ViewModel);
    @Nullable
    public com.dratetec.cardinal.base.viewmodel.ViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setTextElementId(@Nullable com.dratetec.cardinal.constants.ElementId TextElementId);
    @Nullable
    public com.dratetec.cardinal.constants.ElementId getTextElementId() {
        return mTextElementId;
    }
    @NonNull
    public static RewardCardSnackbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RewardCardSnackbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view;
        // with true, the view is also added as a child of root.
        return androidx.databinding.ViewDataBinding.<RewardCardSnackbarBinding>inflateInternal(inflater, R.layout.reward_card_snackbar, root, attachToRoot, component);
    }
    @NonNull
    public static RewardCardSnackbarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RewardCardSnackbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller must add the returned root view to
        // a hierarchy itself.
        return androidx.databinding.ViewDataBinding.<RewardCardSnackbarBinding>inflateInternal(inflater, R.layout.reward_card_snackbar, null, false, component);
    }
    public static RewardCardSnackbarBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RewardCardSnackbarBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes it came from
        // reward_card_snackbar.
        return (RewardCardSnackbarBinding)bind(component, view, R.layout.reward_card_snackbar);
    }
}
