/*
 * Gives typed access to the views of the earning-period layout and creates bindings for it. The
 * static inflate overloads inflate R.layout.earning_period through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view that is already inflated.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that take it. The library maps the layout id to a concrete subclass, such as
 * EarningPeriodBindingImpl, which collects the views and passes them to the protected constructor.
 * That constructor fills the public final fields once. No bindable variables are declared, so the
 * layout's bindings depend only on invalidation.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.R;

public abstract class EarningPeriodBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The text views come in label and value pairs for four categories. EarningPeriodBindingImpl
     * gives each label the book font family and each value the medium one.
     */
    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalTextView earningPeriodHandHeldCallingLabel;
    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalTextView earningPeriodHandHeldCallingValue;
    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalTextView earningPeriodHandsFreeCallingLabel;
    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalTextView earningPeriodHandsFreeCallingValue;
    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalTextView earningPeriodHarshBrakingLabel;
    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalTextView earningPeriodHarshBrakingValue;
    /**
     * The image and the progress bar get no font or other binding. EarningPeriodBindingImpl finds
     * them by id in slots 10 and 11.
     */
    @NonNull
    public final com.dratetec.cardinal.views.imageview.CardinalImageView earningPeriodInfoImage;
    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalTextView earningPeriodPhoneHandlingLabel;
    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalTextView earningPeriodPhoneHandlingValue;
    @NonNull
    public final com.dratetec.cardinal.views.progressbar.CardinalMultiShapeProgressBar earningPeriodProgressBar;
    /**
     * EarningPeriodBindingImpl binds the score with the medium font family, the same as the value
     * views.
     */
    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalTextView earningPeriodScore;

    /**
     * Parameters arrive in a fixed order that the subclass must match argument for argument.
     * localFieldCount tells the superclass how many observable slots to allocate.
     */
    protected EarningPeriodBinding(Object bindingComponent, View root, int localFieldCount
        , com.dratetec.cardinal.views.textview.CardinalTextView earningPeriodHandHeldCallingLabel
        , com.dratetec.cardinal.views.textview.CardinalTextView earningPeriodHandHeldCallingValue
        , com.dratetec.cardinal.views.textview.CardinalTextView earningPeriodHandsFreeCallingLabel
        , com.dratetec.cardinal.views.textview.CardinalTextView earningPeriodHandsFreeCallingValue
        , com.dratetec.cardinal.views.textview.CardinalTextView earningPeriodHarshBrakingLabel
        , com.dratetec.cardinal.views.textview.CardinalTextView earningPeriodHarshBrakingValue
        , com.dratetec.cardinal.views.imageview.CardinalImageView earningPeriodInfoImage
        , com.dratetec.cardinal.views.textview.CardinalTextView earningPeriodPhoneHandlingLabel
        , com.dratetec.cardinal.views.textview.CardinalTextView earningPeriodPhoneHandlingValue
        , com.dratetec.cardinal.views.progressbar.CardinalMultiShapeProgressBar earningPeriodProgressBar
        , com.dratetec.cardinal.views.textview.CardinalTextView earningPeriodScore
    ) {
        super(bindingComponent, root, localFieldCount);
        this.earningPeriodHandHeldCallingLabel = earningPeriodHandHeldCallingLabel;
        this.earningPeriodHandHeldCallingValue = earningPeriodHandHeldCallingValue;
        this.earningPeriodHandsFreeCallingLabel = earningPeriodHandsFreeCallingLabel;
        this.earningPeriodHandsFreeCallingValue = earningPeriodHandsFreeCallingValue;
        this.earningPeriodHarshBrakingLabel = earningPeriodHarshBrakingLabel;
        this.earningPeriodHarshBrakingValue = earningPeriodHarshBrakingValue;
        this.earningPeriodInfoImage = earningPeriodInfoImage;
        this.earningPeriodPhoneHandlingLabel = earningPeriodPhoneHandlingLabel;
        this.earningPeriodPhoneHandlingValue = earningPeriodPhoneHandlingValue;
        this.earningPeriodProgressBar = earningPeriodProgressBar;
        this.earningPeriodScore = earningPeriodScore;
    }

    /**
     * Inflates with no parent and does not attach the result, using the default binding component.
     */
    @NonNull
    public static EarningPeriodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EarningPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the layout's root layout parameters are not resolved against any
        // container. Callers must add the returned root view themselves.
        return (EarningPeriodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.earning_period, null, false, component);
    }

    /**
     * A non-null root supplies the layout parameters for the inflated root. attachToRoot set to
     * true also adds the view to that parent.
     */
    @NonNull
    public static EarningPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EarningPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (EarningPeriodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.earning_period, root, attachToRoot, component);
    }
    public static EarningPeriodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EarningPeriodBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library's mapper returning the earning-period binding type for
        // R.layout.earning_period.
        return (EarningPeriodBinding)bind(component, view, R.layout.earning_period);
    }
}
