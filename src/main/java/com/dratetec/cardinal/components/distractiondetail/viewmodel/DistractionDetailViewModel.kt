/*
 * Loads the distraction detail breakdown for the screen and turns the component's list resources
 * into typed list items for display. getDistractedDetailData fetches the detail through the score
 * policy header delegate, and handleResult stores the payload, picks a random tip text and then
 * signals observers through distractionDetailResponse. Tip texts come from the states of a
 * switcher sub-element, grouped by the tip category encoded in each state's element id prefix.
 * createViewableList reads the same list items, puts a default resource in place of any missing
 * sub-element, and so always hands every field to the list item.
 */
package com.dratetec.cardinal.components.distractiondetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.distractiondetail.model.DistractionDetailListItem
import com.dratetec.cardinal.components.distractiondetail.model.TipType
import com.dratetec.cardinal.components.distractiondetail.model.tipType
import com.dratetec.cardinal.components.profile.model.DistractionDetail
import com.dratetec.cardinal.components.profile.model.DistractionDetailData
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.scorepolicyheader.delegate.ScorePolicyHeaderDataDelegate
import com.dratetec.cardinal.constants.Constants
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi

import org.threeten.bp.LocalDate

import timber.log.Timber

/**
 * The header data delegate is kept as a private field and also passed to the base class, so the
 * detail fetch and the base class share one instance.
 */
class DistractionDetailViewModel @JvmOverloads constructor(
        component: Component,
        routeDelegate: RouteDelegate,
        viewDelegate: ViewDelegate = ViewDelegate(),
        actionDelegate: ActionDelegate = ActionDelegate(),
        private val scorePolicyHeaderDataDelegate: ScorePolicyHeaderDataDelegate =
                ScorePolicyHeaderDataDelegate(component.cachingStrategy),
        analyticsManager: AnalyticsManager = AnalyticsManager.instance
) : ViewModel(
        component,
        routeDelegate,
        viewDelegate,
        actionDelegate,
        scorePolicyHeaderDataDelegate,
        analyticsManager
) {

    /**
     * Emits Unit after every fetch, successful or failed; observers then read
     * distractionDetailData and tipValue for the actual content.
     */
    private val distractionDetailResponseReceived = MutableLiveData<Unit>()
    val distractionDetailResponse: LiveData<Unit> = distractionDetailResponseReceived

    /**
     * Not cleared on failure: when handleResult gets null, this and tipValue keep their previous
     * values and only the signal fires.
     */
    var distractionDetailData: DistractionDetailData? = null
    internal var tipValue: String? = null

    /**
     * Stores the payload before posting, so an observer woken by the signal sees the new data and
     * tip. A non-null detail with null data sets both fields to null.
     */
    private fun handleResult(distractionDetail: DistractionDetail?) {
        distractionDetail?.run {
            distractionDetailData = data
            tipValue = data?.selectTip()
        }

        // postValue can be called from any thread; several posts before the main thread runs are
        // delivered as one, which loses nothing because the value is always Unit.
        distractionDetailResponseReceived.postValue(Unit)
    }

    /**
     * Returns null when tipType finds no category for this data or no tip text exists for that
     * category. random() is never called on an empty list, because groupBy only creates lists that
     * hold at least one entry.
     */
    private fun DistractionDetailData.selectTip(): String? =
            tipType(this)?.let { type ->
                tipTexts()[type]?.random()
            }

    /**
     * Builds a category-to-texts map from the switcher states. For example, Text states with ids
     * "phoneInHandBad1" and "phoneInHandBad2" and a state with id "focusedGood1" give
     * {PhoneInHandBad: [its two texts], FocusedGood: [its text]}. It gives an empty map when no
     * switcher is found.
     */
    private fun tipTexts(): Map<TipType, List<String>> =
            tipTextsSwitcher()
                    ?.states
                    ?.map { state ->
                        val value = (state as? Resource.Text)?.value
                        // A state is kept only if its id starts with a known prefix; any other id
                        // gives null and the state is dropped on the next line.
                        val type = state.id.elementId.tipTypeFromPrefix()

                        // States that are not Text, or whose value is null or empty, are dropped
                        // along with unknown prefixes.
                        if (value.isNullOrEmpty() || type == null) null else type to value
                    }
                    ?.filterNotNull()
                    ?.groupBy(
                            { it.first },
                            { it.second }
                    )
                    .orEmpty()


    /**
     * Only the first list item is read: each item is mapped to its switcher, or to a default
     * switcher when it has none, and firstOrNull takes the first result. A later item that does
     * have the switcher is never reached. The result is null only when there are no list items.
     */
    private fun tipTextsSwitcher(): Resource.Switcher? =
            ElementIds.DistractionDetail.SubElementId.distractionDetailDynamicTipText.let { id ->
                viewDelegate.listItems.getValues().asSequence()
                        .map { listItem ->
                            listItem.subElements
                                    .filterIsInstance<Resource.Switcher>()
                                    .firstOrNull { it.id == id }
                                    .toSwitcherResource(id)
                        }
                        .firstOrNull()
            }

    /**
     * These helpers put a default resource built for the same id in place of a null one, so the
     * list item constructor always receives non-null values.
     */
    private fun Resource.FormattedText?.toFormattedTextResource(id: ElementId) =
            this ?: Constants.ViewObjects.defaultFormattedText(id, emptyList())

    private fun Resource.Image?.toImageResource(id: ElementId) =
            this ?: Constants.ViewObjects.defaultImage(id)

    private fun Resource.Shape?.toShapeResource(id: ElementId) =
            this ?: Constants.ViewObjects.defaultShape(id)

    private fun Resource.Switcher?.toSwitcherResource(id: ElementId) =
            this ?: Constants.ViewObjects.defaultSwitcher(id)

    private fun Resource.Text?.toTextResource(id: ElementId) =
            this ?: Constants.ViewObjects.defaultText(id)

    /**
     * Makes one DistractionDetailListItem per list item, in list order. Each sub-element is looked
     * up by both its resource type and its id. When ids repeat, the first match wins, and a
     * missing or wrongly typed sub-element becomes a default. The arguments are positional, so
     * their order must follow the constructor's parameter order.
     */
    fun createViewableList(): List<DistractionDetailListItem> =
            ElementIds.DistractionDetail.SubElementId.run {
                // Inside run, the SubElementId members can be named without qualification.
                viewDelegate.listItems.getValues()
                        .asSequence()
                        .map { listItem ->
                            val state =
                                    listItem.subElements

                            // Several fields share a resource type, such as Text for the header,
                            // the values and the labels, so the id test is all that tells them
                            // apart.
                            DistractionDetailListItem(
                                    listItem.id,
                                    state.filterIsInstance<Resource.Text>()
                                            .firstOrNull { it.id == DistractionDetailHeaderText }
                                            .toTextResource(DistractionDetailHeaderText),
                                    state.filterIsInstance<Resource.FormattedText>()
                                            .firstOrNull { it.id == DistractionDetailSubHeaderText }
                                            .toFormattedTextResource(DistractionDetailSubHeaderText),
                                    state.filterIsInstance<Resource.Image>()
                                            .firstOrNull { it.id == DistractionDetailFocusedTimeImage }
                                            .toImageResource(DistractionDetailFocusedTimeImage),
                                    state.filterIsInstance<Resource.Text>()
                                            .firstOrNull { it.id == DistractionDetailFocusedTimeValue }
                                            .toTextResource(DistractionDetailFocusedTimeValue),
                                    state.filterIsInstance<Resource.Text>()
                                            .firstOrNull { it.id == DistractionDetailFocusedTimeLabel }
                                            .toTextResource(DistractionDetailFocusedTimeLabel),
                                    state.filterIsInstance<Resource.Image>()
                                            .firstOrNull { it.id == DistractionDetailPhoneInHandImage }
                                            .toImageResource(DistractionDetailPhoneInHandImage),
                                    state.filterIsInstance<Resource.Text>()
                                            .firstOrNull { it.id == DistractionDetailPhoneInHandValue }
                                            .toTextResource(DistractionDetailPhoneInHandValue),
                                    state.filterIsInstance<Resource.Text>()
                                            .firstOrNull { it.id == DistractionDetailPhoneInHandLabel }
                                            .toTextResource(DistractionDetailPhoneInHandLabel),
                                    state.filterIsInstance<Resource.Image>()
                                            .firstOrNull { it.id == DistractionDetailHandHeldImage }
                                            .toImageResource(DistractionDetailHandHeldImage),
                                    state.filterIsInstance<Resource.Text>()
                                            .firstOrNull { it.id == DistractionDetailHandHeldValue }
                                            .toTextResource(DistractionDetailHandHeldValue),
                                    state.filterIsInstance<Resource.Text>()
                                            .firstOrNull { it.id == DistractionDetailHandHeldLabel }
                                            .toTextResource(DistractionDetailHandHeldLabel),
                                    state.filterIsInstance<Resource.Image>()
                                            .firstOrNull { it.id == DistractionDetailImage }
                                            .toImageResource(DistractionDetailImage),
                                    state.filterIsInstance<Resource.Text>()
                                            .firstOrNull { it.id == DistractionDetailDescription }
                                            .toTextResource(DistractionDetailDescription),
                                    state.filterIsInstance<Resource.Shape>()
                                            .firstOrNull { it.id == DistractionDetailTipShape }
                                            .toShapeResource(DistractionDetailTipShape),
                                    state.filterIsInstance<Resource.Text>()
                                            .firstOrNull { it.id == DistractionDetailTipText }
                                            .toTextResource(DistractionDetailTipText),
                                    state.filterIsInstance<Resource.Image>()
                                            .firstOrNull { it.id == DistractionDetailTipImage }
                                            .toImageResource(DistractionDetailTipImage),
                                    state.filterIsInstance<Resource.Shape>()
                                            .firstOrNull { it.id == DistractionDetailBottomShape }
                                            .toShapeResource(DistractionDetailBottomShape),
                                    state.filterIsInstance<Resource.Text>()
                                            .firstOrNull { it.id == DistractionDetailPercentText }
                                            .toTextResource(DistractionDetailPercentText),
                                    state.filterIsInstance<Resource.Text>()
                                            .firstOrNull { it.id == DistractionDetailFocusedPercentText }
                                            .toTextResource(DistractionDetailFocusedPercentText)
                            )
                        }
                        .toList()
            }


    /**
     * A null date on either side is passed on unchanged, and initialize calls this with both null.
     * The subscription runs on the IO scheduler and delivers on the UI thread. It is registered
     * through addDetachDisposable, so its lifetime follows the base class's detach handling.
     */
    fun getDistractedDetailData(fromDate: LocalDate? = null, toDate: LocalDate? = null) {
        addDetachDisposable(
                scorePolicyHeaderDataDelegate.getDistractionDetail(fromDate, toDate)
                                .subscribeOnIoObserveOnUi().networkCallSubscribe(
                        { handleResult(it) },
                        {
                            // An error still reaches handleResult, so observers get the signal and
                            // are not left waiting.
                            Timber.e(it, "Error retrieving distraction detail breakdown")
                            handleResult(null)
                        }
                )
        )
    }

    /**
     * The base initialization runs first, and only then does the fetch start.
     */
    override fun initialize(resources: List<Resource>) {
        super.initialize(resources)
        getDistractedDetailData()
    }

    /**
     * Always true for this view model.
     */
    override fun waitForLoadCompleteSignal() =
            true

    companion object {
        // Maps a tip state's element id prefix to the tip category it belongs to.
        private fun String.tipTypeFromPrefix(): TipType? =
            when {
                // startsWith matches case-sensitively, so "phoneInHandBad2" maps to PhoneInHandBad
                // while "PhoneInHandBad2" gives null. No prefix here begins another one, so the
                // order of the branches does not change the result. The "handHeld" prefixes map to
                // the HandheldCall categories.
                startsWith("phoneInHandBad") -> TipType.PhoneInHandBad
                startsWith("handHeldBad") -> TipType.HandheldCallBad
                startsWith("phoneInHandOk") -> TipType.PhoneInHandOk
                startsWith("handHeldOk") -> TipType.HandheldCallOk
                startsWith("focusedGood") -> TipType.FocusedGood
                else -> null
            }
    }
}
