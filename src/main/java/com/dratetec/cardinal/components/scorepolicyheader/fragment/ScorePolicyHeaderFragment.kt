package com.dratetec.cardinal.components.scorepolicyheader.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders

import com.dratetec.cardinal.base.activity.OnFrameLoaded
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.components.R
import com.dratetec.cardinal.components.reports.model.DriverReport
import com.dratetec.cardinal.components.reports.model.LearningReport
import com.dratetec.cardinal.components.reports.model.RenewalReport
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.scorepolicyheader.viewmodel.ScorePolicyHeaderViewModel
import com.dratetec.cardinal.components.scorepolicyheader.viewmodel.ScorePolicyHeaderViewModelFactory
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.utils.ignoreNulls
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi
import com.dratetec.cardinal.views.imageview.CardinalImageView
import com.dratetec.cardinal.views.progressbar.CardinalMultiShapeProgressBar

import io.reactivex.disposables.CompositeDisposable


import timber.log.Timber

/** Fragment displaying driving scores and discounts **/
open class ScorePolicyHeaderFragment :
    BaseFragment<ScorePolicyHeaderViewModel, ViewDataBinding>() {
    private lateinit var onFrameLoaded: OnFrameLoaded
    private val compositeDisposable = CompositeDisposable()

    /**
     * Sets the active card and starts the progress bar animation if the card has animatable progress data such as a
     * discount value. Also sets up an optional info button for cards that have them.
     *
     * @param activeCard card to activate and show
     */
    private fun setActiveCard(activeCard: ScorePolicyHeaderViewModel.CardToBind) {
        // Inflated with no parent and not attached, so the root is added to the placeholder only
        // after its text and progress are bound.
        val layout = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater, activeCard.card.layout,
            null, false
        )
        // Each contentCardState emission replaces the card, so the placeholder holds at most one
        // card view.
        view?.findViewById<FrameLayout>(R.id.discountCardPlaceholder)?.removeAllViews()

        // Bind content data to the loaded card
        activeCard.dataToBind.forEach { content ->
            val contentView = layout.root.findViewById<TextView>(content.id)
            // Every content id must exist in this card's layout; a missing one yields a null view
            // and this line throws.
            contentView.text = content.text
        }

        // If the card has an animatable progress bar, animate its progress value when the frames are loaded
        if (activeCard.progressIdToBind != null && activeCard.progressValueToBind != null) {
            val progressBar =
                layout.root.findViewById<CardinalMultiShapeProgressBar>(activeCard.progressIdToBind!!)
            // doFinally runs after completion, after an error and on disposal, so the animation
            // starts once frame loading ends either way, including when onDestroy clears the
            // disposables.
            val frameLoadingDisposable =
                onFrameLoaded.onFrameLoaded().subscribeOnIoObserveOnUi().doFinally {
                    progressBar.animateProgress(activeCard.progressValueToBind!!)
                }
                    .subscribe(
                        { },
                        { Timber.e(it, "An error occurred while listening to the frame loading") })

            // Kept so onDestroy can dispose the subscription with the fragment.
            compositeDisposable.add(frameLoadingDisposable)
        }

        // Render the card view
        view?.findViewById<FrameLayout>(R.id.discountCardPlaceholder)?.addView(layout.root)

        // If the card has an info button, present the corresponding info dialog on click
        requireActivity().findViewById<CardinalImageView>(activeCard.card.infoButtonId)
            ?.also { infoButton ->
                infoButton.setOnClickListener {
                    // The button is looked up in the activity, not in this card, so a later card
                    // with the same button id replaces this listener. The dialog tag is the info
                    // layout's entry name.
                    InfoDialogFragment.newInstance(
                        activeCard.card.infoLayout,
                        activeCard.card.doneButtonId,
                        activeCard.card.closeIconId
                    )
                        .show(
                            childFragmentManager,
                            resources.getResourceEntryName(activeCard.card.infoLayout)
                        )
                }
            }
    }

    private fun updateReportShown(driverReport: DriverReport) {
        viewModel.updateReportStatusRead(driverReport)
    }

    override fun createViewModel(
        routeDelegate: RouteDelegate,
        component: Component
    ): ScorePolicyHeaderViewModel {
        // Scoped to this fragment; the factory runs only when no view model exists yet, so a
        // retained instance keeps its original component and route delegate.
        return ViewModelProviders.of(
            this,
            ScorePolicyHeaderViewModelFactory(
                component,
                routeDelegate
            )
        )
            .get(ScorePolicyHeaderViewModel::class.java)
    }

    override val viewBindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, ViewDataBinding> get() {
        // The table must map componentTag to an inflater of exactly this type; a missing entry
        // makes the cast throw.
        @Suppress("UNCHECKED_CAST")
        return OverrideManager.viewDataBindingTable
            .get(component.componentTag) as Function3<LayoutInflater, ViewGroup?, Boolean, ViewDataBinding>
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reset the session's onboarding flags
        Session.programOverviewRequired = false
        Session.onboardingComplete = true

        // The host activity must implement OnFrameLoaded, otherwise attaching throws
        // ClassCastException.
        onFrameLoaded = context as OnFrameLoaded
    }

    override fun onDestroy() {
        // clear() disposes every held subscription and leaves the container usable.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun registerViewModelObservers() {
        super.registerViewModelObservers()
        viewModel.contentCardState.ignoreNulls()
            .observe(this) { card ->
                setActiveCard(card)
            }

        viewModel.policyDiscountInfo.ignoreNulls().observe(
            this
        ) {
            // Only unread renewal or learning reports open a dialog; anything else returns before
            // being marked read.
            if (it is RenewalReport && it.reportStatus != DriverReport.ReportStatus.READ) {
                RenewalReportDialogFragment.newInstance(
                    R.layout.renewal_report_dialog,
                    R.id.renewalReportCloseReportButton,
                    R.id.renewalReportDialogCloseIcon,
                    R.id.renewalReportViewPolicyButton,
                    it.data
                )
                    .show(
                        childFragmentManager,
                        resources.getResourceEntryName(R.layout.renewal_report_dialog)
                    )
            } else if (it is LearningReport && it.reportStatus != DriverReport.ReportStatus.READ) {
                LearningEarningPeriod.EarningPeriod.showInfoDialog(
                    requireContext(),
                    childFragmentManager,
                    it.toString()
                ) // display earning period report
            } else return@observe

            // Reached only after one of the dialogs above was shown.
            updateReportShown(it) // remove shown report
        }
    }

    override fun shouldExpandVertically(): Boolean {
        return false
    }

    companion object {
        /**
         * Creates a new instance of the fragment
         *
         * @param component component containing data for the fragment
         */
        fun newInstance(component: Component): ScorePolicyHeaderFragment {
            val fragment = ScorePolicyHeaderFragment()
            fragment.setArguments(component)
            return fragment
        }
    }
}
