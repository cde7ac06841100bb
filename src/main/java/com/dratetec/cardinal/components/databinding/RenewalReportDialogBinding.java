/*
 * Declares the view handles and the single report variable for the renewal report dialog layout,
 * and offers static factories that inflate or bind that layout. The view fields are final and
 * filled once by the constructor from the subclass's view lookup; mReport holds the bound
 * RenewalReportData and is written by the subclass's setReport. The inflate and bind overloads
 * without a component fetch the default component from DataBindingUtil and delegate to those that
 * take one, which hand the renewal_report_dialog layout id to ViewDataBinding.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RenewalReportDialogBinding extends ViewDataBinding {
    @NonNull
    public final com.dratetec.cardinal.views.button.CardinalButton renewalReportCloseReportButton;
    @NonNull
    public final com.dratetec.cardinal.views.imageview.CardinalImageView renewalReportDialogCloseIcon;
    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalTextView renewalReportDialogTitle;
    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalTextView renewalReportDiscountDescription;
    @NonNull
    public final android.view.View renewalReportPercentBackgroundRing;
    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalTextView renewalReportResetDescription;
    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalTextView renewalReportSavedAmount;
    @NonNull
    public final com.dratetec.cardinal.views.textview.CardinalTextView renewalReportStartingDescription;
    @NonNull
    public final com.dratetec.cardinal.views.button.CardinalButton renewalReportViewPolicyButton;
    /**
     * Written only by the subclass's setReport and read back by getReport; it stays null until a
     * report is set.
     */
    @Bindable
    protected com.dratetec.cardinal.components.reports.model.RenewalReportData mReport;

    /**
     * _localFieldCount is the number of observable slots the subclass will watch; every view
     * handle is stored as given, and the subclass supplies each one from its lookup array.
     */
    protected RenewalReportDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dratetec.cardinal.views.button.CardinalButton renewalReportCloseReportButton
        , com.dratetec.cardinal.views.imageview.CardinalImageView renewalReportDialogCloseIcon
        , com.dratetec.cardinal.views.textview.CardinalTextView renewalReportDialogTitle
        , com.dratetec.cardinal.views.textview.CardinalTextView renewalReportDiscountDescription
        , android.view.View renewalReportPercentBackgroundRing
        , com.dratetec.cardinal.views.textview.CardinalTextView renewalReportResetDescription
        , com.dratetec.cardinal.views.textview.CardinalTextView renewalReportSavedAmount
        , com.dratetec.cardinal.views.textview.CardinalTextView renewalReportStartingDescription
        , com.dratetec.cardinal.views.button.CardinalButton renewalReportViewPolicyButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.renewalReportCloseReportButton = renewalReportCloseReportButton;
        this.renewalReportDialogCloseIcon = renewalReportDialogCloseIcon;
        this.renewalReportDialogTitle = renewalReportDialogTitle;
        this.renewalReportDiscountDescription = renewalReportDiscountDescription;
        this.renewalReportPercentBackgroundRing = renewalReportPercentBackgroundRing;
        this.renewalReportResetDescription = renewalReportResetDescription;
        this.renewalReportSavedAmount = renewalReportSavedAmount;
        this.renewalReportStartingDescription = renewalReportStartingDescription;
        this.renewalReportViewPolicyButton = renewalReportViewPolicyButton;
    }
    /**
     * Implementations must store the report and schedule a rebind so the dialog text follows the
     * new value.
     */
    public abstract void setReport(@Nullable com.dratetec.cardinal.components.reports.model.RenewalReportData Report);
    @Nullable
    public com.dratetec.cardinal.components.reports.model.RenewalReportData getReport() {
        return mReport;
    }
    @NonNull
    public static RenewalReportDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the returned binding's
     * root view is not added to it.
     */
    @NonNull
    public static RenewalReportDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RenewalReportDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RenewalReportDialogBinding>inflateInternal(inflater, com.dratetec.cardinal.components.R.layout.renewal_report_dialog, root, attachToRoot, component);
    }
    /**
     * Passes a null parent and false, so the inflated view is detached and has no parent layout
     * parameters.
     */
    @Deprecated
    @NonNull
    public static RenewalReportDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RenewalReportDialogBinding>inflateInternal(inflater, com.dratetec.cardinal.components.R.layout.renewal_report_dialog, null, false, component);
    }
    /**
     * Works on a view already inflated from renewal_report_dialog; the cast assumes the library
     * returns a binding of this type for that layout.
     */
    public static RenewalReportDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RenewalReportDialogBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (RenewalReportDialogBinding)bind(component, view, com.dratetec.cardinal.components.R.layout.renewal_report_dialog);
    }
}
