/*
 * Loads the session driver's related drivers, prepares them for onboarding or for the regular
 * list, binds each row's widgets, and turns button clicks into phone edits, contact picks, SMS
 * invites or routing. Calling bind (or loadNavigationData) first checks NavigationData for a
 * pending RelatedDriverEntry; if there is one, it sends the phone update to the server and reloads
 * the list afterwards. Otherwise it loads the list directly. A successful load posts the prepared
 * list to relatedDrivers, fills the invite recipients and sets the enabled and visible state of
 * the invite switcher. The RelatedDriverEntry slot carries a chosen driver and number between
 * screens, and the companion pendingDrivers subject is shared by all instances. bind must run
 * before any invite click, because it sets the invite message those clicks read.
 */
package com.dratetec.cardinal.components.relatedDrivers.viewmodel

import android.telephony.PhoneNumberUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.authentication.model.PhoneNumber
import com.dratetec.cardinal.components.relatedDrivers.delegate.RelatedDriversDataDelegate
import com.dratetec.cardinal.components.relatedDrivers.model.RelatedDriver
import com.dratetec.cardinal.components.relatedDrivers.model.RelatedDriversListResponse
import com.dratetec.cardinal.components.relatedDrivers.model.SendInviteRequest
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.core.data.NavigationData
import com.dratetec.cardinal.core.data.NavigationDataTypes
import com.dratetec.cardinal.core.network.CachingStrategy
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import org.threeten.bp.LocalDate
import retrofit2.HttpException
import timber.log.Timber

/**
 * When includeSelfInRelatedDrivers is false, rows whose driverId equals Session.driverId are
 * dropped from the posted list. The data delegate is built from the component's caching strategy
 * by default, and the same instance is passed to the base ViewModel.
 */
open class RelatedDriversViewModel(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate(),
    private val relatedDriversDataDelegate: RelatedDriversDataDelegate =
        RelatedDriversDataDelegate(component.cachingStrategy),
    analyticsManager: AnalyticsManager = AnalyticsManager.instance,
    private val includeSelfInRelatedDrivers: Boolean
) : ViewModel(
    component, routeDelegate, viewDelegate, actionDelegate, relatedDriversDataDelegate,
    analyticsManager
) {

    /**
     * State here lives once per process, so every instance of this view model reads and writes the
     * same pending list.
     */
    companion object {
        /**
         * Holds the ids of drivers whose phone update got a 409 reply. popInUseDialog adds to it
         * and bind removes an id when a fresh entry for that driver is about to be sent. It has no
         * initial value, so value is null until the first onNext.
         */
        private val mutablePendingDrivers = BehaviorSubject.create<List<String>>()

        /**
         * This is the same subject object as the private field, so observers see every change made
         * inside this class.
         */
        val pendingDrivers: BehaviorSubject<List<String>> = mutablePendingDrivers

        /**
         * Refreshes the related drivers without arguments and emits true when at least one driver
         * is unregistered. An empty list emits false.
         */
        fun hasUnregisteredRelatedDriver(
            cachingStrategy: CachingStrategy,
            relatedDriversDataDelegate: RelatedDriversDataDelegate = RelatedDriversDataDelegate(
                cachingStrategy
            )
        ): Observable<Boolean> {
            return relatedDriversDataDelegate.refreshRelatedDriversSession().map {
                it.relatedDrivers.any { !it.isRegistered }
            }
        }

        /**
         * Emits true when no driver can have a phone number added. An empty list also emits true,
         * because none on an empty list is true.
         */
        fun noDriversWithoutPhoneNumbersPresent(
            cachingStrategy: CachingStrategy,
            relatedDriversDataDelegate: RelatedDriversDataDelegate = RelatedDriversDataDelegate(
                cachingStrategy
            )
        ): Observable<Boolean> {
            return relatedDriversDataDelegate.refreshRelatedDriversSession().map {
                it.relatedDrivers.none { it.canAddPhone() }
            }
        }
    }

    /**
     * Cleared at the start of each successful load and then refilled, so it never mixes numbers
     * from two responses. It is both the recipient list of the SMS request and, outside
     * onboarding, the condition that enables the invite button.
     */
    private var phoneNumbersOfDriversToInvite: List<String> = listOf()
    /**
     * Assigned only in bind from the invite message text view. A tapToInvite or tapToRemind click
     * before bind throws UninitializedPropertyAccessException.
     */
    private lateinit var INVITE_MSG: String

    private val mutableRelatedDrivers = MutableLiveData<List<RelatedDriver>>()
    val relatedDrivers: LiveData<List<RelatedDriver>> = mutableRelatedDrivers

    private val mutablePickContactRequest = MutableLiveData<String>()
    val pickContactRequest: LiveData<String> = mutablePickContactRequest

    /**
     * An observer outside this class sends the SMS. Both the invite click and the remind click
     * post to this LiveData.
     */
    val mutableSendSMSRequest = MutableLiveData<SendInviteRequest>()
    val sendSMSRequest: LiveData<SendInviteRequest> = mutableSendSMSRequest

    /**
     * Non-greedy, so it matches from a plus sign only up to the first space that follows it.
     */
    private val countryCodeRegex by lazy { Regex("\\+.*? ") }

    /**
     * Runs after each successful load using the raw response, not the filtered list. In
     * onboarding, drivers in pendingDrivers are copied with showHeader set before the check, and
     * the button is enabled only if no driver can still add a phone. Elsewhere, it is enabled when
     * there is at least one number to invite.
     */
    private fun configureUIElements(response: RelatedDriversListResponse) {
        (viewDelegate.switchers[ElementIds.RelatedDrivers.tapToInvite].states.firstOrNull {
            it.id == ElementIds.RelatedDrivers.tapToInvite
        } as? Resource.Button)?.let {
            it.isEnabled = if (component.componentTag == "relatedDriverOnboardingComponent") {
                response.relatedDrivers.map {
                    if (pendingDrivers.value?.contains(it.id) == true) {
                        it.copy(showHeader = true)
                    } else {
                        it
                    }
                }.none { it.canAddPhone() }
            } else {
                (!phoneNumbersOfDriversToInvite.isEmpty())
            }
            ElementIds.RelatedDrivers.tapToInvite.notifyChange()
        }
        // The progress bar is shown only for the onboarding component tag.
        viewDelegate.progressBars[ElementIds.RelatedDrivers.relatedDriversProgressBar].let {
            it.visible = component.componentTag == "relatedDriverOnboardingComponent"
        }
        if (component.componentTag != "relatedDriverOnboardingComponent") {
            viewDelegate.switchers[ElementIds.RelatedDrivers.tapToInvite].let {
                // if we already hit the last screen, hide.
                val lastSwitcherState = it.currentState
                it.visible = lastSwitcherState != ElementIds.RelatedDrivers.`continue`
                ElementIds.RelatedDrivers.tapToInvite.notifyChange()
            }
        }
    }

    /**
     * Only input exactly 12 characters long is reformatted. Anything else, including null, posts
     * an IllegalArgumentException to mutableErrors and returns null. A null result from
     * formatNumber also ends in null, but without an error.
     */
    private fun formatNumberWithoutCountryCode(
        phoneNumber: String?
    ): String? {
        // For example, the 10-character "5551234567" fails this length check and takes the error
        // branch.
        if (phoneNumber != null && phoneNumber.length == 12) {
            PhoneNumberUtils.formatNumber(phoneNumber, "US")?.let {
                val prefix = countryCodeRegex.replace(it, "(")
                // With a 12-character number like "+15551234567", formatting may give "+1
                // 555-123-4567". The regex swaps "+1 " for "(" to get "(555-123-4567", and
                // the two slices rebuild "(555) 123-4567". This relies on the first space being the
                // one after the country code.
                return "${prefix.subSequence(0, 4)}) ${prefix.subSequence(5, prefix.length)}"
            }
        } else {
            // The error is posted rather than thrown, so row binding continues and the caller
            // keeps the current text.
            mutableErrors.postValue(
                IllegalArgumentException("Phone Number $phoneNumber is invalid")
            )
        }
        return null
    }

    /**
     * Works on a shallow copy of the list, so setting showHeader changes the same RelatedDriver
     * objects the response holds. For example, [U1, R1, U2, R2] outside onboarding becomes [R1,
     * R2, U1, U2], with headers on R1 and U1. During onboarding, the same input becomes [U1, U2]
     * with no headers set.
     */
    private fun getConfiguredDriverList(
        isDuringOnboarding: Boolean,
        relatedDrivers: List<RelatedDriver>
    ): List<RelatedDriver> {
        return relatedDrivers.toMutableList().apply {
            // during onboarding only unregistered drivers are kept, otherwise registered drivers come first
            if (isDuringOnboarding) {
                removeAll { it.isRegistered }
            } else {
                if (size > 1) {
                    // This sort is stable, so drivers keep their server order within the
                    // registered group and within the unregistered group.
                    sortByDescending { it.isRegistered }
                }

                // Only the first driver of each group gets a header, which marks where that
                // section starts. A group with no drivers gets no header.
                find { it.isRegistered }?.apply {
                    showHeader = true
                }

                find { !it.isRegistered }?.apply {
                    showHeader = true
                }
            }
        }
    }


    /**
     * On a 409 reply, the dialog flow runs and no error is posted. On a 400 reply, the entry is
     * cleared and an invalid-number error is posted. Any other HTTP code clears the entry and
     * falls through to the generic error. A non-HTTP failure leaves the entry in place, so the
     * next loadNavigationData sends the update again.
     */
    private fun handleUpdateError(error: Throwable?) {
        if (error is HttpException) {
            when (error.code()) {
                409 -> {
                    popInUseDialog()
                    return
                }
                400 -> {
                    NavigationData.clear(NavigationDataTypes.RelatedDriverEntry)
                    mutableErrors.postValue(
                        RuntimeException("Invalid phone number.", error)
                    )
                    return
                }
                else -> NavigationData.clear(NavigationDataTypes.RelatedDriverEntry)
            }
        }
        mutableErrors.postValue(
            RuntimeException("Failed to update phone number.", error)
        )
    }

    private fun loadRelatedDrivers(
        includeDistractionBreakDown: Boolean = false, fromDate: LocalDate? = null,
        toDate: LocalDate? = null
    ) {
        // The subscription is tied to the detach lifecycle. On failure it only logs, so
        // relatedDrivers keeps its previous value.
        addDetachDisposable(relatedDriversDataDelegate.refreshRelatedDriversSession(
            Session.driverId,
            includeDistractionBreakDown,
            fromDate,
            toDate
        ).networkCallSubscribe(
            { response: RelatedDriversListResponse ->
                phoneNumbersOfDriversToInvite = listOf()
                // The onboarding flag is derived from the component tag. The self filter is
                // applied before the list is split or sorted.
                mutableRelatedDrivers.postValue(
                    getConfiguredDriverList(
                        component.componentTag == "relatedDriverOnboardingComponent",
                        response.relatedDrivers.let {
                            if (includeSelfInRelatedDrivers) {
                                it
                            } else {
                                it.filter { it.driverId != Session.driverId }
                            }
                        })
                )

                // Built from the unfiltered response, so it can include numbers of drivers that
                // were removed from the displayed list.
                phoneNumbersOfDriversToInvite =
                    response.relatedDrivers.filter { it.canEditPhone() }
                        .map { it.phoneNumber!! }
                // This must run after the recipient list is filled, because the non-onboarding
                // enabled state reads phoneNumbersOfDriversToInvite.
                configureUIElements(response)
            },
            {
                Timber.e(it, "Error fetching related drivers list")
            }
        ))
    }

    /**
     * Marks the stored entry alreadyHitServer, so the next bind clears it instead of treating it
     * as a new submission. It also moves the driver's id to the end of the pending list without
     * duplicating it; for example, [a, b] with id a becomes [b, a]. Routing then goes through the
     * base handler with the "custom" element id, even if no entry exists.
     */
    private fun popInUseDialog() {
        NavigationData.getVal(NavigationDataTypes.RelatedDriverEntry)?.let {
            NavigationData.setVal(
                NavigationDataTypes.RelatedDriverEntry, it.copy(
                    alreadyHitServer = true
                )
            )
            val sharedDriverId = it.sharedDriverId
            val filteredValues = (mutablePendingDrivers.value ?: listOf())
                .filter { it != sharedDriverId }
            mutablePendingDrivers.onNext(
                filteredValues + listOf(sharedDriverId)
            )
        }

        super.onButtonClicked(ElementId("custom"))
    }


    /**
     * The entry is always cleared first, so a clickId that matches no loaded driver leaves the
     * slot empty. A driver without a phone is stored with an empty string, which updateDriverPhone
     * later treats as "just reload".
     */
    private fun setNavigationData(clickId: String) {
        NavigationData.clear(NavigationDataTypes.RelatedDriverEntry)
        mutableRelatedDrivers.value?.filter {
            it.id == clickId
        }?.firstOrNull()?.let {
            NavigationDataTypes.RelatedDriverEntry.Data(
                driverName = it.driverName,
                sharedDriverId = it.id,
                phoneNumber = it.phoneNumber ?: "",
                alreadyHitServer = false
            ).let {
                NavigationData.setVal(NavigationDataTypes.RelatedDriverEntry, it)
            }
        }
    }

    /**
     * An empty number skips the server call and only reloads, and the entry is not cleared on that
     * path. Otherwise, success clears the entry and failure goes to handleUpdateError. doFinally
     * then reloads the list in both cases, using default arguments.
     */
    private fun updateDriverPhone(
        sharedDriverId: String,
        phoneNumber: PhoneNumber
    ) {
        if (phoneNumber.phoneNumber.isEmpty()) {
            loadRelatedDrivers()
            return
        }

        val disposable = relatedDriversDataDelegate.updateRelatedDriverPhone(
            Session.driverId,
            Session.policyId,
            sharedDriverId,
            phoneNumber
        ).subscribeOnIoObserveOnUi().doFinally {
            loadRelatedDrivers()
        }.subscribe(
            {
                NavigationData.clear(NavigationDataTypes.RelatedDriverEntry)
            },
            this::handleUpdateError
        )
        addDetachDisposable(disposable)
    }

    /**
     * The steps run in a fixed order: read the invite message, build the per-row phoneAction
     * switcher from the editPhone and pendingReview buttons, set the initial logo and button
     * states, settle any stored entry, then load. In onboarding, the button starts disabled when
     * no list has been loaded yet, because of the false default.
     */
    fun bind(
        includeDistractionBreakDown: Boolean = false,
        fromDate: LocalDate? = null, toDate: LocalDate? = null
    ) {
        INVITE_MSG = viewDelegate.textViews[ElementIds.RelatedDrivers.smsInviteMessage].value

        viewDelegate.switchers[ElementIds.RelatedDrivers.RelatedDriversItem.phoneAction] =
            Resource.Switcher(
                ElementIds.RelatedDrivers.RelatedDriversItem.phoneAction,
                states = listOf(
                    viewDelegate.buttons[ElementIds.RelatedDrivers.RelatedDriversItem.editPhone],
                    viewDelegate.buttons[ElementIds.RelatedDrivers.RelatedDriversItem.pendingReview]
                )
            )
        viewDelegate.images[ElementIds.RelatedDrivers.authenticationLogo].let {
            it.visible = component.componentTag == "relatedDriverOnboardingComponent"
        }
        viewDelegate.switchers[ElementIds.RelatedDrivers.tapToInvite].let { switcher ->
            (switcher.states.firstOrNull {
                it.id == ElementIds.RelatedDrivers.tapToInvite
            } as? Resource.Button)?.let {
                it.isEnabled =
                    if (component.componentTag == "relatedDriverOnboardingComponent") {
                        relatedDrivers.value?.map {
                            // drivers with a pending phone entry
                            if (pendingDrivers.value?.contains(it.id) == true) {
                                it.copy(showHeader = true)
                            } else {
                                it
                            }
                        }?.none { it.canAddPhone() } ?: false
                    } else {
                        (!phoneNumbersOfDriversToInvite.isEmpty())
                    }

                ElementIds.RelatedDrivers.tapToInvite.notifyChange()
            }
        }

        // A fresh entry that has not reached the server takes its driver out of the pending list,
        // since a new number is about to be sent. If pendingDrivers was never set, it becomes an
        // empty list. An entry already marked by a 409 is cleared instead.
        NavigationData.getVal(NavigationDataTypes.RelatedDriverEntry).let {
            if (it != null && !it.alreadyHitServer) {
                val sharedDriverId = it.sharedDriverId
                mutablePendingDrivers.onNext(
                    mutablePendingDrivers.value?.filter { it != sharedDriverId } ?: listOf()
                )
            } else {
                NavigationData.clear(NavigationDataTypes.RelatedDriverEntry)
            }
        }
        loadNavigationData(includeDistractionBreakDown, fromDate, toDate)
    }

    /**
     * Sets one row widget from its driver according to the resource id; ids not listed here are
     * left untouched. The driverName and driverPhone branches return silently when the resource is
     * not a Text, but phoneAction is cast directly to a Switcher.
     */
    fun bindLastUpdatedState(resource: Resource, relatedDriver: RelatedDriver) {
        when (resource.id) {
            ElementIds.RelatedDrivers.RelatedDriversItem.registeredText -> {
                relatedDriver.run {
                    resource.visible = isRegistered && showHeader
                }
            }
            ElementIds.RelatedDrivers.RelatedDriversItem.unregisteredText -> {
                relatedDriver.run {
                    resource.visible = !isRegistered && showHeader
                }
            }
            ElementIds.RelatedDrivers.RelatedDriversItem.registeredDriverIcon -> {
                relatedDriver.run {
                    resource.visible = isRegistered
                }
            }
            ElementIds.RelatedDrivers.RelatedDriversItem.driverName -> {
                val text = resource as? Resource.Text ?: return
                relatedDriver.run {
                    text.value = driverName
                }
            }
            ElementIds.RelatedDrivers.RelatedDriversItem.driverPhone -> {
                val text = resource as? Resource.Text ?: return
                relatedDriver.run {
                    // The phone line is shown only for unregistered drivers that have a non-blank
                    // number.
                    text.visible =
                        !isRegistered &&
                                !phoneNumber.isNullOrBlank()
                    if (text.visible) {
                        // keep the current value if the number can't be formatted
                        val updatedPhone = formatNumberWithoutCountryCode(phoneNumber)

                        text.value = updatedPhone ?: text.value
                    }
                }
            }
            ElementIds.RelatedDrivers.RelatedDriversItem.addPhone -> {
                // For an unregistered driver, exactly one of addPhone and phoneAction is visible,
                // because phoneAction requires that canAddPhone be false.
                resource.visible = relatedDriver.canAddPhone()
            }
            ElementIds.RelatedDrivers.RelatedDriversItem.onAnotherPolicy -> {
                relatedDriver.run {
                    resource.visible = onAnotherPolicy
                }
            }
            ElementIds.RelatedDrivers.RelatedDriversItem.phoneAction -> {
                (resource as Resource.Switcher).currentState = if (relatedDriver.canEditPhone()) {
                    ElementIds.RelatedDrivers.RelatedDriversItem.editPhone
                } else {
                    ElementIds.RelatedDrivers.RelatedDriversItem.pendingReview
                }
                resource.visible = !relatedDriver.canAddPhone() && !relatedDriver.isRegistered
            }
        }
    }

    /**
     * This is public so the list can be reloaded with a date range or distraction breakdown. Those
     * arguments are used only when no entry with a phone number is stored, because the reload
     * after an update uses the defaults.
     */
    fun loadNavigationData(
        includeDistractionBreakDown: Boolean = false,
        fromDate: LocalDate? = null,
        toDate: LocalDate? = null
    ) {
        // a pending phone entry is sent to the server first, which reloads the list afterwards
        NavigationData.getVal(NavigationDataTypes.RelatedDriverEntry)?.let { data ->
            data.phoneNumber?.let {
                updateDriverPhone(data.sharedDriverId, PhoneNumber(it))
                return
            }
        }
        loadRelatedDrivers(includeDistractionBreakDown, fromDate, toDate)
    }

    /**
     * Routes through the action delegate using the addPhone element id, without storing a
     * navigation entry.
     */
    fun navigateToManualEntry() {
        actionDelegate.onNavigationClicked(
            component,
            ElementIds.RelatedDrivers.RelatedDriversItem.addPhone,
            routeDelegate
        )
    }

    /**
     * The entry is cleared before routing, so a later bind does not submit the stored number
     * again.
     */
    fun navigateToOnboardingComplete() {
        NavigationData.clear(NavigationDataTypes.RelatedDriverEntry)
        super.onButtonClicked(ElementIds.RelatedDrivers.tapToInvite)
    }

    /**
     * Handles clicks without a row id. The invite click reads the enabled flag of the switcher's
     * current-state button and sends nothing if that state is not a Button. The remind click
     * checks its own button. Both send the same recipients and message. Continue marks onboarding
     * complete before the base routing, and any other id is only logged.
     */
    override fun onButtonClicked(id: ElementId) {
        when (id) {
            ElementIds.RelatedDrivers.tapToInvite -> {
                viewDelegate.switchers[id].apply {
                    // only send if button is enabled.
                    ((states.firstOrNull { it.id == currentState }) as? Resource.Button)?.let {
                        if (!it.isEnabled) {
                            return
                        }
                    } ?: return
                }
                mutableSendSMSRequest.postValue(
                    SendInviteRequest(
                        phoneNumbersOfDriversToInvite,
                        INVITE_MSG
                    )
                )
            }
            ElementIds.RelatedDrivers.`continue` -> {
                Session.onboardingComplete = true
                super.onButtonClicked(id)
            }
            ElementIds.RelatedDrivers.tapToRemind -> {
                if (!viewDelegate.buttons[id].isEnabled) {
                    return
                }
                mutableSendSMSRequest.postValue(
                    SendInviteRequest(
                        phoneNumbersOfDriversToInvite,
                        INVITE_MSG
                    )
                )
            }
            else -> {
                Timber.w("Unexpected button clicked on ${component.componentTag}: $id")
            }
        }

    }

    /**
     * Handles clicks from a row, where clickId is the driver's id. addPhone stores the entry and
     * asks for a contact pick without routing. editPhone stores the entry and then routes through
     * the base handler at the end. phoneAction first routes to edit or pending review, then also
     * passes its own id to the base handler. Unknown ids are logged and not routed.
     */
    override fun onButtonClicked(id: ElementId, clickId: String) {
        when (id) {
            ElementIds.RelatedDrivers.RelatedDriversItem.addPhone -> {
                // pick the phone number from the contacts
                setNavigationData(clickId)
                // The observer receives the driver id, so the picked contact can be matched to the
                // entry that was just stored.
                mutablePickContactRequest.postValue(clickId)
                return
            }
            ElementIds.RelatedDrivers.RelatedDriversItem.editPhone -> {
                setNavigationData(clickId)
            }
            ElementIds.RelatedDrivers.RelatedDriversItem.phoneAction -> {
                /**
                 * [phoneAction] is a switcher that leads, per driver, either to
                 * editing the phone number or to the pending review.
                 */
                (relatedDrivers.value?.firstOrNull { it.id == clickId })?.let { driver ->
                    super.onButtonClicked(
                        if (driver.canEditPhone()) {
                            // The entry is stored only on the edit path; pending review routes
                            // without changing NavigationData.
                            setNavigationData(clickId)
                            ElementIds.RelatedDrivers.RelatedDriversItem.editPhone
                        } else {
                            ElementIds.RelatedDrivers.RelatedDriversItem.pendingReview
                        }
                    )
                } ?: Timber.e("Received button clicked on ${component.componentTag}: $id and $clickId with no matching driver id")
            }
            else -> {
                Timber.w("Unexpected button clicked on ${component.componentTag}: $id")
                return
            }
        }
        super.onButtonClicked(id)
    }
}
