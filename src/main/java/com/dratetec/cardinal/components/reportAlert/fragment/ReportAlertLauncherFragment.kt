/*
 * Fetches a report alert when its view is bound and shows it as a ReportAlertFragment dialog.
 * onBind starts the request on the ViewModel. registerViewModelObservers listens to reportAlert,
 * and each non-null emission carries a report id and a component. For each one it builds a dialog,
 * hands over this fragment's networkCallModifier and shows it.
 */
package com.dratetec.cardinal.components.reportAlert.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.components.reportAlert.viewmodel.ReportAlertLauncherViewModel
import com.dratetec.cardinal.components.reportAlert.viewmodel.ReportAlertLauncherViewModelFactory
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.managers.ui.OverrideManager

open class ReportAlertLauncherFragment :
    BaseFragment<ReportAlertLauncherViewModel, ViewDataBinding>() {

    companion object {
        fun newInstance(component: Component) = ReportAlertLauncherFragment().apply {
            setArguments(component)
        }
    }

    override fun createViewModel(
        routeDelegate: RouteDelegate, component: Component
    ): ReportAlertLauncherViewModel {
        return ViewModelProviders.of(
            this, ReportAlertLauncherViewModelFactory(component, routeDelegate)
        )
            .get(ReportAlertLauncherViewModel::class.java)
    }

    /**
     * Uses the same component-tag lookup in OverrideManager as the dialog, and throws the same way
     * if there is no entry.
     */
    override val viewBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding get() {
        return OverrideManager.viewDataBindingTable[component.componentTag]
                as (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding
    }

    override fun onBind(v: View, savedInstanceState: Bundle?) {
        super.onBind(v, savedInstanceState)
        // The request starts after the base binding runs. Its result arrives only through the
        // reportAlert observer registered below.
        viewModel.getReportAlert()
    }

    override fun registerViewModelObservers() {
        super.registerViewModelObservers()
        (viewModel as ReportAlertLauncherViewModel).reportAlert.observe(
            this,
            Observer { reportAlertData ->
                reportAlertData ?: return@Observer
                // A null emission is skipped. Otherwise, first is the report id and second is the
                // component, matching the order of newInstance's parameters.
                val rAlertFragment = ReportAlertFragment.newInstance(
                    Bundle(), reportAlertData.first, reportAlertData.second
                )
                // The modifier is assigned before show. show commits the transaction later, so the
                // dialog's createViewModel can already pass the modifier to its ViewModel.
                rAlertFragment.networkCallModifier =
                    this@ReportAlertLauncherFragment.networkCallModifier
                // requireFragmentManager throws if this fragment is not attached. Every non-null
                // emission shows a new dialog under the same fixed tag.
                rAlertFragment.show(requireFragmentManager(), "reportAlertDialogFragmentTag")
            })
    }

    override fun shouldExpandVertically(): Boolean = false
}
