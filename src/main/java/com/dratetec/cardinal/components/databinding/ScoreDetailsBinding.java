/*
 * Declares the binding for the score_details layout. It exposes the layout's RecyclerView, holds
 * five bindable variables with public getters, and leaves the setters abstract for the concrete
 * binding. The static inflate and bind overloads without a component use the default component and
 * delegate to the deprecated overloads, which pass R.layout.score_details to the library's
 * inflateInternal or bind.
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
import com.dratetec.cardinal.components.scorepolicyheader.model.ScoreListItem;
import com.dratetec.cardinal.components.scorepolicyheader.viewmodel.DrivingScoreViewModel;

public abstract class ScoreDetailsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView scoreDetailsRecycler;
    @Bindable
    protected Float mAverageScore;

    @Bindable
    protected Float mScore;

    @Bindable
    protected ScoreListItem mScoreListItem;

    @Bindable
    protected DrivingScoreViewModel mViewModel;

    @Bindable
    protected Boolean mPhoneUsageVisibility;

    /**
     * _localFieldCount is the number of observable slots the concrete binding tracks; it is passed
     * straight to ViewDataBinding.
     */
    protected ScoreDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView scoreDetailsRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scoreDetailsRecycler = scoreDetailsRecycler;
    }
    public abstract void setAverageScore(@Nullable Float AverageScore);
    @Nullable
    public Float getAverageScore() {
        return mAverageScore;
    }

    public abstract void setScore(@Nullable Float Score);
    @Nullable
    public Float getScore() {
        return mScore;
    }

    public abstract void setScoreListItem(@Nullable ScoreListItem ScoreListItem);
    @Nullable
    public ScoreListItem getScoreListItem() {
        return mScoreListItem;
    }

    public abstract void setViewModel(@Nullable DrivingScoreViewModel ViewModel);
    @Nullable
    public DrivingScoreViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setPhoneUsageVisibility(@Nullable Boolean PhoneUsageVisibility);
    @Nullable
    public Boolean getPhoneUsageVisibility() {
        return mPhoneUsageVisibility;
    }

    @NonNull
    public static ScoreDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered with DataBindingUtil, or null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ScoreDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScoreDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned root view itself.
        return ViewDataBinding.<ScoreDetailsBinding>inflateInternal(inflater, R.layout.score_details, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ScoreDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root's layout parameters are not
        // resolved against any container.
        return ViewDataBinding.<ScoreDetailsBinding>inflateInternal(inflater, R.layout.score_details, null, false, component);
    }
    @Deprecated
    public static ScoreDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from score_details; bind looks up the binding
        // class for that layout id.
        return (ScoreDetailsBinding)bind(component, view, R.layout.score_details);
    }
}
