/*
 * Shows one report alert as a dialog. newInstance stores the report id in the argument bundle.
 * createViewModel reads it back to build a ReportAlertViewModel through its factory, then copies
 * networkCallModifier onto that ViewModel when it has been assigned. The binding inflater is
 * looked up per component tag in OverrideManager.
 */
package com.dratetec.cardinal.components.reportAlert.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.dratetec.cardinal.base.activity.NetworkCallModifier
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseDialogFragment
import com.dratetec.cardinal.components.reportAlert.viewmodel.ReportAlertViewModel
import com.dratetec.cardinal.components.reportAlert.viewmodel.ReportAlertViewModelFactory
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.cardinal.utils.ContextUtils

open class ReportAlertFragment : BaseDialogFragment<ReportAlertViewModel, ViewDataBinding>() {

    companion object {
        /**
         * The same key is used both to write the id in setArguments and to read it in
         * createViewModel.
         */
        const val REPORT_ID_KEY = "report id key"

        fun newInstance(
            args: Bundle,
            reportId: String,
            component: Component): ReportAlertFragment {
                return ReportAlertFragment().apply {
                    setArguments(args, reportId, component)
                }
        }
    }

    /**
     * This is passed to the ViewModel when createViewModel runs, if it has been assigned. The
     * launcher sets it right after newInstance.
     */
    lateinit var networkCallModifier: NetworkCallModifier


    override fun createViewModel(
        contextUtils: ContextUtils,
        routeDelegate: RouteDelegate,
        component: Component
    ): ReportAlertViewModel {
        // If there are no arguments or no stored id, the ViewModel is built with an empty report
        // id.
        val reportId = arguments?.getString(REPORT_ID_KEY) ?: ""
        // The factory is used only when this fragment has no ViewModel yet. The modifier, when
        // assigned, is reassigned on every call, including for a retained instance.
        return ViewModelProviders.of(
            this, ReportAlertViewModelFactory(component, routeDelegate, reportId = reportId)
        ).get(ReportAlertViewModel::class.java).apply {
            // This check prevents an access to the uninitialized lateinit, which would throw. That
            // happens when the fragment is created without the launcher assigning a modifier, for
            // example when the system recreates it.
            if (this@ReportAlertFragment::networkCallModifier.isInitialized) {
                this.networkCallModifier = this@ReportAlertFragment.networkCallModifier
            }
        }
    }

    override fun getViewBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding {
        // The table entry for the component tag is cast to an inflater function. If there is no
        // entry, the null value fails the cast and throws.
        return OverrideManager.viewDataBindingTable[component.componentTag]
                as (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding
    }

    /**
     * The report id is put into the bundle first, and then the bundle is handed with the component
     * to the base class's two-argument setArguments.
     */
    protected fun setArguments(args: Bundle, reportId: String, component: Component) {
        args.putString(REPORT_ID_KEY, reportId)
        setArguments(args, component)
    }
}
