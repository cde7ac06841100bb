/*
 * Drives a header with two tabs: a driving score tab, which shows a learning-period countdown or
 * an earning-period score breakdown, and a policy discount tab. Each tab click builds a CardToBind
 * from the data delegate's observables and posts it to contentCardState. The click handler then
 * flips the two title switchers and highlight shapes in viewDelegate and notifies those elements.
 * Separately, checkForReport looks for a learning or renewal report that fits the enrollment phase
 * and the current discount, and publishes it through policyDiscountInfo. updateReportStatusRead
 * marks a report as read, and every subscription is registered with addDetachDisposable.
 */
package com.dratetec.cardinal.components.scorepolicyheader.viewmodel

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.R
import com.dratetec.cardinal.components.profile.model.DiscountStatusEnum
import com.dratetec.cardinal.components.profile.model.DriverProfile
import com.dratetec.cardinal.components.profile.model.DriverScoreData
import com.dratetec.cardinal.components.reports.delegate.ReportsDataDelegate
import com.dratetec.cardinal.components.reports.model.DriverReport
import com.dratetec.cardinal.components.reports.model.LearningReport
import com.dratetec.cardinal.components.reports.model.RenewalReport
import com.dratetec.cardinal.components.reports.model.ReportListResponse
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.scorepolicyheader.delegate.ScorePolicyHeaderDataDelegate
import com.dratetec.cardinal.components.scorepolicyheader.utils.PolicyDiscountUtil
import com.dratetec.cardinal.components.scorepolicyheader.viewmodel.ScorePolicyHeaderViewModel.ScoreDiscountContentCard.EARNING_PERIOD
import com.dratetec.cardinal.components.scorepolicyheader.viewmodel.ScorePolicyHeaderViewModel.ScoreDiscountContentCard.LEARNING_PERIOD
import com.dratetec.cardinal.components.scorepolicyheader.viewmodel.ScorePolicyHeaderViewModel.ScoreDiscountContentCard.NON_PARTICIPATING_POLICY
import com.dratetec.cardinal.components.scorepolicyheader.viewmodel.ScorePolicyHeaderViewModel.ScoreDiscountContentCard.NO_ACTIVE_POLICY
import com.dratetec.cardinal.components.scorepolicyheader.viewmodel.ScorePolicyHeaderViewModel.ScoreDiscountContentCard.POLICY_DISCOUNT
import com.dratetec.cardinal.components.scorepolicyheader.viewmodel.ScorePolicyHeaderViewModel.ScoreDiscountContentCard.POLICY_DISCOUNT_NOT_ENOUGH_DATA
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.utils.DateUtils
import com.dratetec.cardinal.utils.Optional
import com.dratetec.cardinal.utils.SwitcherUtils
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import org.threeten.bp.Clock
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

import timber.log.Timber

/**
 * Every day count reads both the zone and the current instant from the injected clock, so passing
 * a fixed Clock gives repeatable learning-period numbers; the caching strategy of the component
 * feeds both data delegates.
 */
class ScorePolicyHeaderViewModel @JvmOverloads constructor(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate(),
    private val scorePolicyHeaderDataDelegate: ScorePolicyHeaderDataDelegate = ScorePolicyHeaderDataDelegate(
        component.cachingStrategy
    ),
    private val reportsDataDelegate: ReportsDataDelegate = ReportsDataDelegate(component.cachingStrategy),
    analyticsManager: AnalyticsManager = AnalyticsManager.instance,
    private val clock: Clock = Clock.systemUTC()
    ) : ViewModel(
        component,
        routeDelegate,
        viewDelegate,
        actionDelegate,
        scorePolicyHeaderDataDelegate,
        analyticsManager
        ) {

    /**
     * card picks the layout; dataToBind holds view-id/text pairs to fill in; the progress fields
     * stay null for cards without a progress bar, such as every card built from only a
     * ScoreDiscountContentCard.
     */
    data class CardToBind(
        val card: ScoreDiscountContentCard,
        val dataToBind: List<ScoreDiscountContent> = emptyList(),
        @IdRes val progressIdToBind: Int? = null,
        val progressValueToBind: Float? = null
    )

    /**
     * One text assignment: the view with this id gets this text.
     */
    data class ScoreDiscountContent(@IdRes val id: Int, val text: String)

    /**
     * Each card bundles its own layout with the info button that opens its dialog, the dialog
     * layout and the dialog's done and close ids; NO_ACTIVE_POLICY and NON_PARTICIPATING_POLICY
     * carry identical resources and differ only by enum identity.
     */
    enum class ScoreDiscountContentCard(
        @LayoutRes val layout: Int,
        @IdRes val infoButtonId: Int,
        @LayoutRes val infoLayout: Int,
        @IdRes val doneButtonId: Int,
        @IdRes val closeIconId: Int
        ) {
        LEARNING_PERIOD(
            R.layout.learning_period,
            R.id.learningPeriodInfoImage,
            R.layout.learning_period_info_dialog,
            R.id.learningPeriodInfoDialogDoneButton,
            R.id.learningPeriodInfoDialogCloseIcon
        ),
        EARNING_PERIOD(
            R.layout.earning_period,
            R.id.earningPeriodInfoImage,
            R.layout.driving_score_info_dialog,
            R.id.drivingScoreInfoDialogDoneButton,
            R.id.drivingScoreInfoDialogCloseIcon
        ),
        POLICY_DISCOUNT_NOT_ENOUGH_DATA(
            R.layout.policy_discount_not_enough_data,
            R.id.policyDiscountNotEnoughDataInfoImage,
            R.layout.policy_discount_not_enough_data_info_dialog,
            R.id.policyDiscountNotEnoughDataInfoDialogDoneButton,
            R.id.policyDiscountNotEnoughDataInfoDialogCloseIcon
        ),
        POLICY_DISCOUNT(
            R.layout.policy_discount,
            R.id.policyDiscountInfoImage,
            R.layout.policy_discount_info_dialog,
            R.id.policyDiscountInfoDialogDoneButton,
            R.id.policyDiscountInfoDialogCloseIcon
        ),
        NO_ACTIVE_POLICY(
            R.layout.no_active_policy,
            R.id.noActivePolicyInfoImage,
            R.layout.no_active_policy_info_dialog,
            R.id.policyDiscountNotEnoughDataInfoDialogDoneButton,
            R.id.policyDiscountNotEnoughDataInfoDialogCloseIcon
        ),
        NON_PARTICIPATING_POLICY(
            R.layout.no_active_policy,
            R.id.noActivePolicyInfoImage,
            R.layout.no_active_policy_info_dialog,
            R.id.policyDiscountNotEnoughDataInfoDialogDoneButton,
            R.id.policyDiscountNotEnoughDataInfoDialogCloseIcon
        )
    }

    /**
     * Holds the most recent card chosen by either tab; both click handlers write it with
     * postValue.
     */
    private val mutableContentCardState = MutableLiveData<CardToBind>()
    val contentCardState: LiveData<CardToBind> = mutableContentCardState

    /**
     * Set only when checkForReport finds a matching report; a None result leaves the previous
     * value in place.
     */
    private val mutablePolicyDiscountInfo = MutableLiveData<DriverReport>()
    val policyDiscountInfo: LiveData<DriverReport> = mutablePolicyDiscountInfo

    /**
     * For each enrollment phase emitted, zips the policy discount with the driver's report list so
     * they are paired in emission order, then lets getDriverReport pick one report; errors are
     * only logged.
     */
    private fun checkForReport() {
        // zipWith emits only when both sources have emitted, so if either completes empty no
        // report is chosen for that phase.
        val checkForReport: Observable<Optional<DriverReport>> = scorePolicyHeaderDataDelegate.getEnrollmentPhase().flatMap { phase ->
            scorePolicyHeaderDataDelegate.getPolicyDiscount().zipWith(
                    reportsDataDelegate.getReports(Session.driverId),
                    BiFunction<Optional<ScorePolicyHeaderDataDelegate.PolicyDiscountInfo>, ReportListResponse, Optional<DriverReport>> { discountInfo, reportList ->
                        getDriverReport(discountInfo, reportList, phase)
                    }
            )
        }

        addDetachDisposable(
                checkForReport.subscribeOnIoObserveOnUi().networkCallSubscribe(
                        { opReport ->
                            when (opReport) {
                                is Optional.Value -> mutablePolicyDiscountInfo.postValue(opReport.value)
                                else -> {}
                            }
                        },
                        { error -> Timber.e(error, "Could not retrieve Report") }
                )
        )
    }

    /**
     * Null when the profile has no current discount, or when the discount's customData or status
     * is null; callers treat null as "no known status".
     */
    internal fun getDriverProfileStatus(profile: DriverProfile): DiscountStatusEnum? {
        return PolicyDiscountUtil.getCurrentDiscount(profile)?.customData?.status
    }

    /**
     * Chooses a report by phase: "UBI" takes the first LearningReport, "UBI_LOCKED" takes the
     * first matching RenewalReport, and any other phase string yields None; a None discount yields
     * None in both cases.
     */
    internal fun getDriverReport(
        discountInfo: Optional<ScorePolicyHeaderDataDelegate.PolicyDiscountInfo>,
        reportListResponse: ReportListResponse,
        enrollmentPhase: String
    ): Optional<DriverReport> {
        val reportList = reportListResponse.reports
        when (enrollmentPhase) {
            "UBI" -> {
                // The discount check sits inside the predicate, so with no discount every element
                // fails; e.g. phase "UBI", discount None, a LearningReport in the list → None.
                val report = reportList.firstOrNull { discountInfo is Optional.Value && it is LearningReport  }

                return report?.let { Optional.Value(it) } ?: Optional.None
            }
            // Renewal report whose policy start date matches the discount's effective date
            "UBI_LOCKED" -> {
                // The `is Optional.Value` test smart-casts discountInfo, which lets the next line
                // read effectiveDate; the dates are compared as plain values, with no parsing.
                val report = reportList.firstOrNull {
                        discountInfo is Optional.Value && it is RenewalReport &&
                            it.data.policyStartDate == discountInfo.value.effectiveDate
                }
                return report?.let { Optional.Value(it) } ?: Optional.None
            }
        }

        return Optional.None
    }

    /**
     * TRIAL and PRE_TRIAL build the learning card at once with Observable.just; any other mode
     * waits on the delegate's score stream.
     */
    private fun getDrivingScoreView(profile: DriverProfile): Observable<CardToBind> {
        return if (profile.enrollmentPhase.mode == "TRIAL" || profile.enrollmentPhase.mode == "PRE_TRIAL") {
            var totalTrialDays = profile.enrollmentPhase.trialDurationDays

            // Both ends are cut to the start of the day in the clock's zone, so DAYS.between
            // counts calendar-day boundaries: a start at 23:00 and "now" at 01:00 the next day
            // give 1.
            val monitoringPeriodStart = Instant.ofEpochSecond(profile.enrollmentPhase.monitoringPeriodStartSeconds).atZone(clock.zone).toLocalDate()
                    .atStartOfDay()
            val today = clock.instant().atZone(clock.zone).toLocalDate().atStartOfDay()

            // E.g. a 30-day trial that started 40 days ago clamps to 30 elapsed and 0 remaining; a
            // start date in the future clamps to 0.
            var daysPassed = ChronoUnit.DAYS.between(monitoringPeriodStart, today)

            // Keep the elapsed days within the trial period
            if (daysPassed < 0) daysPassed = 0
            if (daysPassed > totalTrialDays) daysPassed = totalTrialDays.toLong()

            // Pre-trial always shows the full 14-day period with no days elapsed
            if (profile.enrollmentPhase.mode == "PRE_TRIAL") {
                // This override runs after the clamping, so in pre-trial the clamped value is
                // discarded and the card always reads 14 remaining with an empty bar.
                totalTrialDays = 14
                daysPassed = 0
            }

            // A Long, since daysPassed is Long: 30 total with 12 elapsed gives 18 "Days Left";
            // only exactly 1 gives the singular "Day Left", and 0 stays plural.
            val timeRemaining = totalTrialDays - daysPassed

            val dataToBind = listOf(
                    ScoreDiscountContent(R.id.learningPeriodTimeRemaining, timeRemaining.toString()),
                    ScoreDiscountContent(R.id.learningPeriodDaysLeft, if (timeRemaining == 1L) "Day Left" else "Days Left")
            )
            // The progress value is the elapsed days, not the remaining days.
            Observable.just(CardToBind(LEARNING_PERIOD, dataToBind, R.id.learningPeriodProgressBar, daysPassed.toFloat()))
        } else {
            // The null data is wrapped in Optional because RxJava 2 streams cannot emit null; None
            // then falls through to the defaults below.
            scorePolicyHeaderDataDelegate.getScore().map { driverScore ->
                if (driverScore.data == null) Optional.None else Optional.Value(driverScore.data)
            }.flatMapSingle {
                val scoreData: DriverScoreData? = (it as? Optional.Value<DriverScoreData>)?.value

                val dataToBind = listOf(
                        ScoreDiscountContent(R.id.earningPeriodScore, (scoreData?.score ?: "100.0").toDouble().toInt().toString()),
                        ScoreDiscountContent(R.id.earningPeriodPhoneHandlingValue, (scoreData?.subScores?.nonCellPhoneUsage?.score ?: "0")),
                        ScoreDiscountContent(R.id.earningPeriodHandHeldCallingValue, (scoreData?.subScores?.phoneCallInHand?.score ?: "0")),
                        ScoreDiscountContent(R.id.earningPeriodHandsFreeCallingValue, (scoreData?.subScores?.phoneCallHandsFree?.score ?: "0")),
                        ScoreDiscountContent(R.id.earningPeriodHarshBrakingValue, (scoreData?.subScores?.brake?.score ?: "0"))
                )

                // The bar gets the unrounded score, e.g. 87.6f next to the text 87; it falls back
                // to 100.0.
                Single.just(CardToBind(EARNING_PERIOD, dataToBind, R.id.earningPeriodProgressBar, (scoreData?.score?.toDouble() ?: 100.0).toFloat()))
            }
        }
    }

    /**
     * Compares discountPercent with exact equality to 0.0. A non-zero discount always gets the
     * discount card, and so does a zero discount whose status is null or any status not listed
     * here. E.g. 0.0 with FUTURE_DATED_POLICY gives the not-enough-data card.
     */
    internal fun getLearningDiscountCardToShow(policyDiscountInfo: ScorePolicyHeaderDataDelegate.PolicyDiscountInfo, status: DiscountStatusEnum?): CardToBind {
        // A zero discount with a known status gets its own card
        val discountIs0 = policyDiscountInfo.discountPercent == 0.0
        return when {
            discountIs0 && status == DiscountStatusEnum.NO_ACTIVE_POLICY -> CardToBind(NO_ACTIVE_POLICY)
            discountIs0 && status == DiscountStatusEnum.NON_PARTICIPATING_LOCATION -> CardToBind(NON_PARTICIPATING_POLICY)
            discountIs0 && (status == DiscountStatusEnum.NOT_ENOUGH_DATA ||
                    status == DiscountStatusEnum.FUTURE_DATED_POLICY) -> CardToBind(POLICY_DISCOUNT_NOT_ENOUGH_DATA)
            else -> getPolicyDiscountCard(policyDiscountInfo)
        }
    }

    /**
     * Builds the discount card with three texts and no progress bar: the title follows
     * discountIsProjected, the amount is the preformatted discountString, and the effective date
     * is reformatted from the "uuuu-MM-dd" pattern to "MMMM d, uuuu".
     */
    private fun getPolicyDiscountCard(policyDiscountInfo: ScorePolicyHeaderDataDelegate.PolicyDiscountInfo): CardToBind {
        val policyDiscount = ScoreDiscountContent(R.id.policyDiscountTitle,
                if (policyDiscountInfo.discountIsProjected) {
                    "Projected Policy Discount"
                } else {
                    "Policy Discount"
                })
        val policyDiscountAmount = ScoreDiscountContent(R.id.policyDiscountAmount, policyDiscountInfo.discountString)
        val effectiveDate = DateUtils.formatDate(policyDiscountInfo.effectiveDate, "uuuu-MM-dd", "MMMM d, uuuu")
        val policyDiscountEffectiveDate = ScoreDiscountContent(R.id.policyDiscountEffectiveDate, "Effective $effectiveDate")
        val dataToBind = listOf(policyDiscount, policyDiscountAmount, policyDiscountEffectiveDate)
        return CardToBind(POLICY_DISCOUNT, dataToBind)
    }

    /**
     * The element changes made through viewDelegate are only pushed out by these notifications, so
     * both click handlers call this after changing switcher states and shape visibility.
     */
    private fun notifyViewsUpdated() {
        ElementIds.ScorePolicyHeader.drivingScoreTitle.notifyChange()
        ElementIds.ScorePolicyHeader.policyDiscountTitle.notifyChange()
        ElementIds.ScorePolicyHeader.drivingScoreSelectedHighlight.notifyChange()
        ElementIds.ScorePolicyHeader.policyDiscountSelectedHighlight.notifyChange()
    }

    /**
     * Even on the score tab, a current discount whose discountAmount is 0.0 and whose status is
     * no-active-policy or non-participating shows that status card. With no current discount, the
     * safe call gives null, which never equals 0.0, so the score view is used.
     */
    private fun onDrivingScoreTitleClicked() {
        val getDrivingScoreInformation = scorePolicyHeaderDataDelegate.getProfile().flatMap { profile ->
            val policyDiscountInfo = PolicyDiscountUtil.getCurrentDiscount(profile)
            val status = policyDiscountInfo?.customData?.status

            when {
                policyDiscountInfo?.discountAmount == 0.0 && status == DiscountStatusEnum.NO_ACTIVE_POLICY -> Observable.just(CardToBind(NO_ACTIVE_POLICY))
                policyDiscountInfo?.discountAmount == 0.0 && status == DiscountStatusEnum.NON_PARTICIPATING_LOCATION -> Observable.just(CardToBind(NON_PARTICIPATING_POLICY))
                else -> this.getDrivingScoreView(profile)
            }
        }

        addDetachDisposable(
            getDrivingScoreInformation.subscribeOnIoObserveOnUi().networkCallSubscribe(
                {
                    // The card is posted first; then the driving score title and highlight are
                    // marked selected and the discount ones unselected. The `!!` lookups require
                    // viewDelegate to already hold these four elements, or the handler throws.
                    mutableContentCardState.postValue(it)
                    viewDelegate.switchers[ElementIds.ScorePolicyHeader.drivingScoreTitle]!!.currentState = SwitcherUtils.DrivingScoreState.DrivingScoreSelected
                    viewDelegate.switchers[ElementIds.ScorePolicyHeader.policyDiscountTitle]!!.currentState = SwitcherUtils.PolicyDiscountState.PolicyDiscountUnselected
                    viewDelegate.shapes[ElementIds.ScorePolicyHeader.drivingScoreSelectedHighlight]!!.visible = true
                    viewDelegate.shapes[ElementIds.ScorePolicyHeader.policyDiscountSelectedHighlight]!!.visible = false
                    notifyViewsUpdated()
                },
                { error -> Timber.e(error, "Could not retrieve Learning Period status") }
            )
        )
    }

    /**
     * During learning or pre-learning the discount tab always shows the not-enough-data card
     * without fetching anything; otherwise the discount and the profile are zipped so the card
     * choice can use the profile's discount status.
     */
    private fun onPolicyDiscountTitleClicked() {
        val getPolicyDiscountInformation = scorePolicyHeaderDataDelegate.isInLearningOrPreLearningPeriod().flatMap { isInLearningPeriod ->
            if (!isInLearningPeriod) {
                val policyDiscountCardToShow: Observable<CardToBind> = scorePolicyHeaderDataDelegate.getPolicyDiscount().zipWith(
                        scorePolicyHeaderDataDelegate.getProfile(),
                        BiFunction<Optional<ScorePolicyHeaderDataDelegate.PolicyDiscountInfo>, DriverProfile, Pair<Optional<ScorePolicyHeaderDataDelegate.PolicyDiscountInfo>, DriverProfile>> { discountInfo, profile ->
                            Pair(discountInfo, profile)
                        }
                ).flatMapSingle { (optInfo, profile) ->
                    val status = getDriverProfileStatus(profile)
                    // A missing discount always maps to the not-enough-data card, whatever the
                    // status; a present one goes through the zero-discount status rules.
                    val dataToBind = when (optInfo) {
                        is Optional.None -> CardToBind(POLICY_DISCOUNT_NOT_ENOUGH_DATA)
                        is Optional.Value -> {
                            getLearningDiscountCardToShow(optInfo.value, status)
                        }
                    }
                    Single.just(dataToBind)
                }
                policyDiscountCardToShow
            } else {
                Observable.just(CardToBind(POLICY_DISCOUNT_NOT_ENOUGH_DATA))
            }
        }

        addDetachDisposable(
            getPolicyDiscountInformation.subscribeOnIoObserveOnUi().networkCallSubscribe(
                {
                    // This is the mirror of the driving score handler: it posts the card, then
                    // selects the discount title and highlight and deselects the score ones.
                    mutableContentCardState.postValue(it)
                    viewDelegate.switchers[ElementIds.ScorePolicyHeader.drivingScoreTitle]!!.currentState = SwitcherUtils.DrivingScoreState.DrivingScoreUnselected
                    viewDelegate.switchers[ElementIds.ScorePolicyHeader.policyDiscountTitle]!!.currentState = SwitcherUtils.PolicyDiscountState.PolicyDiscountSelected
                    viewDelegate.shapes[ElementIds.ScorePolicyHeader.drivingScoreSelectedHighlight]!!.visible = false
                    viewDelegate.shapes[ElementIds.ScorePolicyHeader.policyDiscountSelectedHighlight]!!.visible = true
                    notifyViewsUpdated()
                },
                { error -> Timber.e(error, "Could not retrieve Learning Period status") }
            )
        )
    }

    /**
     * The driving score tab is the selected tab on first load.
     */
    private fun setupInitialState() {
        onDrivingScoreTitleClicked()
    }

    /**
     * After the base setup, this starts the initial card load and the report check; both run as
     * independent subscriptions, so either can finish first.
     */
    override fun initialize(resources: List<Resource>) {
        super.initialize(resources)
        setupInitialState()
        checkForReport()
    }

    /**
     * Only the two title ids switch tabs; every id, including these two, is still passed on to the
     * base handler afterwards.
     */
    override fun onButtonClicked(id: ElementId) {
        if (id == ElementIds.ScorePolicyHeader.drivingScoreTitle) {
            onDrivingScoreTitleClicked()
        } else if (id == ElementIds.ScorePolicyHeader.policyDiscountTitle) {
            onPolicyDiscountTitleClicked()
        }
        super.onButtonClicked(id)
    }

    override fun waitForLoadCompleteSignal(): Boolean {
        return true
    }

    /**
     * Fire-and-forget: success is ignored and failures are only logged. It does not clear
     * policyDiscountInfo, so the same report stays published until a new check replaces it.
     */
    fun updateReportStatusRead(driverReport: DriverReport) {
        addDetachDisposable((
                reportsDataDelegate.updateReportStatus(Session.driverId, driverReport.id).subscribeOnIoObserveOnUi()).subscribe(
                { }, { error -> Timber.e(error, "Failed to update read status") })
        )
    }
}
