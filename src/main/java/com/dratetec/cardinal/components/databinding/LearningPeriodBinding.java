package com.dratetec.cardinal.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.R;

/**
 * Views for learning_period. It declares no variables, so the content is set once at bind time.
 */
public abstract class LearningPeriodBinding extends ViewDataBinding {
    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalTextView learningPeriodDaysLeft;
    @NonNull
    public final com.dratetec.cardinal.views.imageview.CardinalImageView learningPeriodInfoImage;
    @NonNull
    public final com.dratetec.cardinal.views.progressbar.CardinalMultiShapeProgressBar learningPeriodProgressBar;
    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalTextView learningPeriodTimeRemaining;
    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalTextView learningPeriodTitle;

    /**
     * _localFieldCount is the number of observable objects the concrete binding tracks.
     */
    protected LearningPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.dratetec.cardinal.views.textview.CardinalTextView learningPeriodDaysLeft,
        com.dratetec.cardinal.views.imageview.CardinalImageView learningPeriodInfoImage,
        com.dratetec.cardinal.views.progressbar.CardinalMultiShapeProgressBar learningPeriodProgressBar,
        com.dratetec.cardinal.views.textview.CardinalTextView learningPeriodTimeRemaining,
        com.dratetec.cardinal.views.textview.CardinalTextView learningPeriodTitle) {
            super(_bindingComponent, _root, _localFieldCount);
            this.learningPeriodDaysLeft = learningPeriodDaysLeft;
            this.learningPeriodInfoImage = learningPeriodInfoImage;
            this.learningPeriodProgressBar = learningPeriodProgressBar;
            this.learningPeriodTimeRemaining = learningPeriodTimeRemaining;
            this.learningPeriodTitle = learningPeriodTitle;
    }

    @NonNull
    public static LearningPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LearningPeriodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LearningPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated unattached.
        return (LearningPeriodBinding)inflateInternal(inflater, R.layout.learning_period, null, false, component);
    }
    /**
     * The component is typed Object so callers need not depend on the component interface.
     */
    @Deprecated
    @NonNull
    public static LearningPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LearningPeriodBinding)inflateInternal(inflater, R.layout.learning_period, root, attachToRoot, component);
    }
    /**
     * The view must already be the root of learning_period, which this passes as the expected
     * layout.
     */
    public static LearningPeriodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static LearningPeriodBinding bind(@NonNull View view, @Nullable Object component) {
        return (LearningPeriodBinding)bind(component, view, R.layout.learning_period);
    }
}
