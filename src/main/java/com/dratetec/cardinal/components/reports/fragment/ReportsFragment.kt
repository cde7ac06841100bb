/*
 * Shows a scrolling list of driver reports and opens a dialog for one report, either when the user
 * taps a row or when NavigationData holds a report id. Every instance is built against one fixed
 * Component, and createViewModel hands that same Component to the ReportsViewModel factory.
 * additionalViewSetup wires the toolbar back controls and creates the adapter, whose click
 * listener picks a dialog by report subtype. onBind then asks the view model for the list and, if
 * an id is waiting, for a single report. Observers push the list into the adapter, open the
 * matching dialog for the single report, and set the empty-state view's visibility.
 */
package com.dratetec.cardinal.components.reports.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseNativeFragment
import com.dratetec.cardinal.components.R
import com.dratetec.cardinal.components.databinding.ReportsFragmentBinding
import com.dratetec.cardinal.components.reports.model.DriverReport
import com.dratetec.cardinal.components.reports.model.LearningReport
import com.dratetec.cardinal.components.reports.model.RenewalReport
import com.dratetec.cardinal.components.reports.viewmodel.ReportsViewModel
import com.dratetec.cardinal.components.reports.viewmodel.ReportsViewModelFactory
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.scorepolicyheader.fragment.InfoDialogFragment
import com.dratetec.cardinal.components.scorepolicyheader.fragment.RenewalReportDialogFragment
import com.dratetec.cardinal.core.data.NavigationData
import com.dratetec.cardinal.core.data.NavigationDataTypes
import com.dratetec.cardinal.core.network.CachingStrategy
import com.dratetec.cardinal.utils.ComponentId
import com.dratetec.cardinal.utils.ignoreNulls

class ReportsFragment : BaseNativeFragment<ReportsViewModel, ReportsFragmentBinding>() {
    /**
     * Assigned in additionalViewSetup; the reports observer calls submitList on it, so it must be
     * set before that observer first fires.
     */
    private lateinit var reportsAdapter: ReportsAdapter

    companion object {
        /**
         * Fixed component with no elements and NetworkOnly caching, shared by every instance and
         * used both for the fragment arguments and for the view model.
         */
        private val hardcodedComponent =
            Component(
                componentId = ComponentId.HardcodedReports,
                componentTag = "hardcodedReports",
                cachingStrategy = CachingStrategy.NetworkOnly,
                elements = emptyList(),
            )

        /**
         * args defaults to an empty Bundle; setArguments stores it together with the hardcoded
         * component.
         */
        fun newInstance(args: Bundle = Bundle()): ReportsFragment =
            ReportsFragment().apply {
                setArguments(hardcodedComponent, args)
            }
    }

    override val viewBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ReportsFragmentBinding get() =
        ReportsFragmentBinding::inflate

    /**
     * The component parameter is not passed on: the factory always receives hardcodedComponent.
     * ViewModelProviders.of(this) scopes the view model to this fragment, so the same instance
     * survives configuration changes.
     */
    override fun createViewModel(
        routeDelegate: RouteDelegate,
        component: Component,
    ): ReportsViewModel =
        ViewModelProviders
            .of(
                this,
                ReportsViewModelFactory(
                    component = hardcodedComponent,
                    routeDelegate = routeDelegate,
                ),
            ).get(ReportsViewModel::class.java)

    override fun shouldExpandVertically(): Boolean = true

    override fun additionalViewSetup(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.additionalViewSetup(view, savedInstanceState)
        // One listener is shared by the back container, image and text, and it presses the
        // activity's back: ReportsActivity finishes, the frames' activity returns to the frame
        // before this one.
        val clickListener =
            View.OnClickListener {
                requireActivity().onBackPressed()
            }
        viewBinding.toolbarBackContainer.addOnClickListener(clickListener)
        viewBinding.toolbarLeftCardinalImageView.addOnClickListener(clickListener)
        viewBinding.toolbarLeftCardinalTextView.addOnClickListener(clickListener)
        reportsAdapter =
            ReportsAdapter(
                object : ReportsAdapter.ReportsClickerListener {
                    override fun onReportClicked(report: DriverReport) {
                        // when is used as a statement here, so a DriverReport that is neither a
                        // RenewalReport nor a LearningReport opens no dialog.
                        when (report) {
                            is RenewalReport -> {
                                // The renewal dialog gets its layout and control ids plus
                                // report.data, and is shown in the child fragment manager, tagged
                                // with the layout's resource entry name.
                                RenewalReportDialogFragment
                                    .newInstance(
                                        dialogLayoutId = R.layout.renewal_report_dialog,
                                        doneButtonId = R.id.renewalReportCloseReportButton,
                                        closeIconId = R.id.renewalReportDialogCloseIcon,
                                        viewPolicyButtonId = R.id.renewalReportViewPolicyButton,
                                        report = report.data,
                                    ).show(childFragmentManager, resources.getResourceEntryName(R.layout.renewal_report_dialog))
                            }
                            is LearningReport -> {
                                // The learning dialog carries no report data; it is shown in this
                                // fragment's own fragment manager under this fragment's tag.
                                InfoDialogFragment
                                    .newInstance(
                                        dialogLayoutId = R.layout.learning_period_complete_dialog,
                                        doneButtonId = R.id.learningPeriodCompleteInfoDialogDoneButton,
                                        closeIconId = R.id.learningPeriodCompleteInfoDialogCloseIcon,
                                    ).show(requireFragmentManager(), tag)
                            }
                        }
                    }
                },
            )
        viewBinding.reportsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.reportsRecyclerView.adapter = reportsAdapter
        // getDrawable can return null; in that case no decoration is added and rows render without
        // separators.
        ContextCompat.getDrawable(requireContext(), R.drawable.list_divider)?.let {
            val divider =
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL,
                ).apply { setDrawable(it) }
            viewBinding.reportsRecyclerView.addItemDecoration(divider)
        }
    }

    override fun onBind(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onBind(view, savedInstanceState)
        // The full list is always requested; a single report is fetched only when NavigationData
        // holds a ReportId, and its result arrives through the report observer.
        viewModel.loadReports()
        NavigationData.getVal(NavigationDataTypes.ReportId)?.let {
            viewModel.getReport(reportId = it)
        }
    }

    override fun registerViewModelObservers() {
        super.registerViewModelObservers()
        // Each emitted list replaces the adapter contents through submitList.
        viewModel.reports.ignoreNulls().observe(this) {
            reportsAdapter.submitList(it)
        }
        // Uses the same subtype dispatch and dialog arguments as the row click listener, so a
        // report requested by ReportId opens the same dialog a tap on its row would.
        viewModel.report.ignoreNulls().observe(this) {
            when (it) {
                is RenewalReport -> {
                    RenewalReportDialogFragment
                        .newInstance(
                            dialogLayoutId = R.layout.renewal_report_dialog,
                            doneButtonId = R.id.renewalReportCloseReportButton,
                            closeIconId = R.id.renewalReportDialogCloseIcon,
                            viewPolicyButtonId = R.id.renewalReportViewPolicyButton,
                            report = it.data,
                        ).show(childFragmentManager, resources.getResourceEntryName(R.layout.renewal_report_dialog))
                }
                is LearningReport -> {
                    InfoDialogFragment
                        .newInstance(
                            dialogLayoutId = R.layout.learning_period_complete_dialog,
                            doneButtonId = R.id.learningPeriodCompleteInfoDialogDoneButton,
                            closeIconId = R.id.learningPeriodCompleteInfoDialogCloseIcon,
                        ).show(requireFragmentManager(), tag)
                }
            }
        }
        viewModel.noItemsVisibility.ignoreNulls().observe(this) {
            // type holds the Int visibility value that is applied directly to the empty-state
            // view.
            viewBinding.noItems.visibility = it.type
        }
    }
}
