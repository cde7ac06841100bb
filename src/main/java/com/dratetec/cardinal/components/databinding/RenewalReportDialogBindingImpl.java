package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratetec.cardinal.components.BR;

/**
 * Extends the abstract dialog binding with the lookup array layout, the dirty bits and the code
 * that writes text and fonts into the views.
 */
public class RenewalReportDialogBindingImpl extends RenewalReportDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratetec.cardinal.components.R.id.renewalReportDialogCloseIcon, 7);
        sViewsWithIds.put(com.dratetec.cardinal.components.R.id.renewalReportPercentBackgroundRing, 8);
        sViewsWithIds.put(com.dratetec.cardinal.components.R.id.renewalReportViewPolicyButton, 9);
        sViewsWithIds.put(com.dratetec.cardinal.components.R.id.renewalReportCloseReportButton, 10);
    }
    /**
     * The root scroll view and the untagged-id text view at index 2 are kept privately, since the
     * base class exposes no field for them.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final com.dratetec.cardinal.views.textview.CardinalTextView mboundView2;

    public RenewalReportDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RenewalReportDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots, so no object is ever registered for change notices and
        // onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (com.dratetec.cardinal.views.button.CardinalButton) bindings[10]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[7]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[1]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[3]
            , (android.view.View) bindings[8]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[6]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[4]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[5]
            , (com.dratetec.cardinal.views.button.CardinalButton) bindings[9]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.renewalReportDialogTitle.setTag(null);
        this.renewalReportDiscountDescription.setTag(null);
        this.renewalReportResetDescription.setTag(null);
        this.renewalReportSavedAmount.setTag(null);
        this.renewalReportStartingDescription.setTag(null);
        setRootTag(root);
        // The first pass is scheduled only after all fields are set, and it replaces the all-ones
        // start value of mDirtyFlags with bit 1.
        invalidateAll();
    }

    /**
     * Assigns bit 1 (0x2), which both the text mask 0x3 and the font mask 0x2 include, so a full
     * invalidate redoes text and fonts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.report is accepted; any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.report == variableId) {
            setReport((com.dratetec.cardinal.components.reports.model.RenewalReportData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0 (0x1), which hits the text mask 0x3 but not the font mask 0x2, so a new report
     * only rewrites the four text views.
     */
    @Override
    public void setReport(@Nullable com.dratetec.cardinal.components.reports.model.RenewalReportData Report) {
        this.mReport = Report;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.report);
        super.requestRebind();
    }

    /**
     * With no observable slots registered, every notice is ignored and false is returned, so no
     * rebind is requested this way.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits in one locked step lets a setReport that lands mid-pass set
        // a new bit and schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratetec.cardinal.components.reports.model.RenewalReportData report = mReport;
        java.lang.String reportMonthDay = null;
        java.lang.String stringHardcodeRenewalReportDiscountPercentReportDiscountPercent = null;
        java.lang.String stringHardcodeRenewalReportDiscountDescriptionReportDiscountPercent = null;
        java.lang.String stringHardcodeRenewalReportStartingDescriptionReportPolicyDurationMonthsReportMonthDay = null;
        java.lang.String stringHardcodeRenewalReportDiscountAmountReportSavings = null;
        int reportPolicyDurationMonths = 0;
        double reportDiscountPercent = 0.0;
        java.lang.String reportSavings = null;

        // Either bit triggers the reads and string formatting, so the text is built both for a new
        // report and for a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null report the locals keep their defaults, so the strings are formatted from
            // 0 months, 0.0 percent and null month-day and savings values rather than skipped.
            if (report != null) {
                // read report.discountPercent
                reportDiscountPercent = report.getDiscountPercent();
                // read report.policyDurationMonths
                reportPolicyDurationMonths = report.getPolicyDurationMonths();
                // read report.monthDay
                reportMonthDay = report.getMonthDay();
                // read report.savings
                reportSavings = report.getSavings();
            }
        // read @com.dratetec.cardinal.components:string/hardcode_renewal_report_starting_description(report.policyDurationMonths,report.monthDay)
        stringHardcodeRenewalReportStartingDescriptionReportPolicyDurationMonthsReportMonthDay = renewalReportStartingDescription.getResources().getString(com.dratetec.cardinal.components.R.string.hardcode_renewal_report_starting_description, Integer.valueOf(reportPolicyDurationMonths), reportMonthDay);
        // read @com.dratetec.cardinal.components:string/hardcode_renewal_report_discount_percent(report.discountPercent)
        stringHardcodeRenewalReportDiscountPercentReportDiscountPercent = mboundView2.getResources().getString(com.dratetec.cardinal.components.R.string.hardcode_renewal_report_discount_percent, Double.valueOf(reportDiscountPercent));
        // read @com.dratetec.cardinal.components:string/hardcode_renewal_report_discount_description(report.discountPercent)
        stringHardcodeRenewalReportDiscountDescriptionReportDiscountPercent = renewalReportDiscountDescription.getResources().getString(com.dratetec.cardinal.components.R.string.hardcode_renewal_report_discount_description, Double.valueOf(reportDiscountPercent));
        // read @com.dratetec.cardinal.components:string/hardcode_renewal_report_discount_amount(report.savings)
        stringHardcodeRenewalReportDiscountAmountReportSavings = renewalReportSavedAmount.getResources().getString(com.dratetec.cardinal.components.R.string.hardcode_renewal_report_discount_amount, reportSavings);
        }
        // Uses the same 0x3 mask as the formatting above, so every string passed here has just
        // been built in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringHardcodeRenewalReportDiscountPercentReportDiscountPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renewalReportDiscountDescription, stringHardcodeRenewalReportDiscountDescriptionReportDiscountPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renewalReportSavedAmount, stringHardcodeRenewalReportDiscountAmountReportSavings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renewalReportStartingDescription, stringHardcodeRenewalReportStartingDescriptionReportPolicyDurationMonthsReportMonthDay);
        }
        // Fonts are applied only on a full invalidate; for example, a pass with dirty bits 0x1
        // from setReport alone skips this block, leaving the fonts set by the constructor's first
        // pass in place.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt.bindFontFamily(this.mboundView2, "gotham-narrow-medium");
            com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt.bindFontFamily(this.renewalReportDialogTitle, "gotham-narrow-medium");
            com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt.bindFontFamily(this.renewalReportDiscountDescription, "gotham-narrow-medium");
            com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt.bindFontFamily(this.renewalReportResetDescription, "gotham-narrow-book");
            com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt.bindFontFamily(this.renewalReportSavedAmount, "gotham-narrow-medium");
            com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt.bindFontFamily(this.renewalReportStartingDescription, "gotham-narrow-medium");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): report
        flag 1 (0x2L): null
    flag mapping end*/
}
