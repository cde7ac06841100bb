/*
 * Base Android view model that turns component events into delegate calls, analytics tracking and
 * LiveData streams. A button click goes through performButtonClick, which builds a ClickEvent,
 * lets collectEventData enrich or drop it, tracks what remains, then hands navigation to the
 * action delegate. Network observables subscribe through networkCallModifier, and the resulting
 * disposables can be gathered with addDetachDisposable, to be cleared by detach or onCleared.
 * Subclasses post errors, visibility and keyboard state into the mutable fields while views
 * observe the read-only ones.
 */
package com.dratetec.cardinal.base.viewmodel

import android.view.View

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dratetec.cardinal.base.activity.NetworkCallModifier
import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.DataDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.core.analytics.model.ClickEvent
import com.dratetec.cardinal.core.analytics.model.ValueChangeEvent
import com.dratetec.cardinal.core.managers.router.RouteManager
import com.dratetec.cardinal.utils.EndPoint
import com.dratetec.cardinal.views.VisibilityType

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import retrofit2.HttpException

/**
 * Base view model of a component, backed by route, view, action and data delegates.
 */
open class ViewModel @JvmOverloads constructor(
    protected val component: Component,
    protected val routeDelegate: RouteDelegate,
    val viewDelegate: ViewDelegate = ViewDelegate(),
    var actionDelegate: ActionDelegate = ActionDelegate(),
    protected open val dataDelegate: DataDelegate = DataDelegate(),
    protected val analyticsManager: AnalyticsManager = AnalyticsManager.instance
) : androidx.lifecycle.ViewModel() {
    /**
     * Must be assigned before any networkCallSubscribe call; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var networkCallModifier: NetworkCallModifier
    /**
     * clear() disposes the members but keeps the container usable, so detach may run repeatedly
     * and new disposables can still be added afterwards.
     */
    private val detachDisposables = CompositeDisposable()

    protected val mutableErrors = MutableLiveData<Throwable>()
    protected val mutableVisibility = MutableLiveData<VisibilityType>()
    protected val mutableKeyboardState = MutableLiveData<Boolean>()

    /**
     * Read-only views of the mutable streams, so observers cannot post values themselves.
     */
    val errors: LiveData<Throwable> = mutableErrors
    val visibility: LiveData<VisibilityType> = mutableVisibility
    val keyboardState: LiveData<Boolean> = mutableKeyboardState

    protected fun addDetachDisposable(disposable: Disposable) = detachDisposables.add(disposable)

    fun detach() {
        detachDisposables.clear()
    }

    /**
     * Falls back to an empty string when no button is registered for the id or the lookup yields
     * null, so click events always carry some text.
     */
    protected fun getButtonText(id: ElementId) =
        viewDelegate.buttons[id]?.enabled?.value ?: ""

    open fun initialize(resources: List<Resource>) {
        viewDelegate.initialize(resources)
    }

    val isVisible: Boolean
        get() = viewDelegate.visibility == View.VISIBLE

    /**
     * Errors from this overload are swallowed by an empty handler.
     */
    protected fun <T : Any> Observable<T>.networkCallSubscribe(
        onNext: (value: T) -> Unit,
    ): Disposable = networkCallSubscribe(onNext) {}

    /**
     * The subscription is handed to networkCallModifier together with the component identifier.
     */
    protected fun <T : Any> Observable<T>.networkCallSubscribe(
        onNext: (value: T) -> Unit,
        onError: (throwable: Throwable) -> Unit,
    ): Disposable = networkCallModifier.customSubscribe(
        observable = this,
        component.componentIdentifier,
        onNext,
        onError
    )

    protected open fun onButtonClicked(id: ElementId) {
        actionDelegate.onNavigationClicked(
            component = component,
            initiator = id,
            routeDelegate = routeDelegate
        )
    }

    /**
     * stringId is ignored here; by default this navigates exactly like the single-argument
     * overload.
     */
    protected open fun onButtonClicked(id: ElementId, stringId: String) {
        actionDelegate.onNavigationClicked(
            component = component,
            initiator = id,
            routeDelegate = routeDelegate
        )
    }

    /**
     *  Clears all disposables and terminates the data delegate once the view model is no longer used.
     */
    override fun onCleared() {
        super.onCleared()
        // Subscriptions are disposed before dataDelegate.onTerminate runs.
        detachDisposables.clear()
        dataDelegate.onTerminate()
    }

    protected open fun onDisabledButtonClicked(id: ElementId) {}

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    open fun parseErrorMessage(throwable: Throwable?): Throwable {
        // Every throwable, HttpException or not, is wrapped in a new RuntimeException; only the
        // message differs, and a null input gives a RuntimeException with no cause.
        when (throwable) {
            is HttpException -> return RuntimeException("Http Exception", throwable)
        }
        return RuntimeException("Error received from server", throwable)
    }

    fun performButtonClick(id: ElementId) {
        // A null result from an override of collectEventData skips tracking, but the click still
        // navigates.
        collectEventData(
            ClickEvent(
                clickedItemId = id.elementId,
                buttonText = getButtonText(id)
            )
        )?.let { event ->
            analyticsManager.track(event)
        }
        onButtonClicked(id)
    }

    fun performButtonClick(id: ElementId, stringId: String) {
        collectEventData(
            ClickEvent(
                clickedItemId = id.elementId,
                buttonText = getButtonText(id),
                stringId = stringId
            )
        )?.let { event ->
            analyticsManager.track(event)
        }
        onButtonClicked(id, stringId)
    }

    fun performDisabledButtonClick(id: ElementId) {
        onDisabledButtonClicked(id)
    }

    /**
     * false maps to GONE, not INVISIBLE, so the view also gives up its layout space.
     */
    fun setVisible(value: Boolean) {
        viewDelegate.visibility = if (value) View.VISIBLE else View.GONE
    }

    protected open fun waitForLoadCompleteSignal(): Boolean = false

    /**
     * Responsible for modifying ClickEvent objects that need some additional data to be sent out
     * to analytics.
     */
    protected open fun collectEventData(event: ClickEvent): ClickEvent? =
        event.copy(
            componentId = component.componentId.type,
            componentTag = component.componentTag
        )
            .let { elementIdEvent ->
                RouteManager
                    // Get the route associated with the element ID
                    .getRoute(component, ElementId(event.clickedItemId))
                    ?.endPoint
                    ?.let { endPoint ->
                        when (endPoint) {
                            is EndPoint.Url -> {
                                // Example: a button whose route ends at an EndPoint.Url gets the
                                // url added to its metadata under
                                // event_info_metadata_redirect_url. Any other endpoint gives null
                                // here, and a missing route gives null too. In both cases the
                                // elvis falls back to the event carrying only the component id and
                                // tag, so this base version never returns null.
                                elementIdEvent.copy(
                                    metadata = event.metadata + ("event_info_metadata_redirect_url" to endPoint.url)
                                )
                            }
                            else -> null
                        }
                    } ?: elementIdEvent
            }

    /**
     * Returns the event unchanged; overrides may enrich it or return null to skip it.
     */
    protected open fun collectEventData(event: ValueChangeEvent): ValueChangeEvent? = event

    sealed class ShouldSkip {
        /**
         * A yes, no or optional decision.
         */
        object Yes : ShouldSkip()
        object No : ShouldSkip()
        object Optional : ShouldSkip()
        /**
         * Wraps the decision in a Single that emits it at once, for use in Rx chains.
         */
        fun toSingle(): Single<ShouldSkip> = Single.just(this)
    }
}
