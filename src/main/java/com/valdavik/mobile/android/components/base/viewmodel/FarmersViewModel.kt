/*
 * Open base view model that adds helpers on top of the cardinal ViewModel. Both
 * networkCallSubscribe overloads turn a Flowable into an Observable, observe it on
 * Configuration.uiScheduler, and pass it to networkCallModifier.customSubscribe, tagged with this
 * component's id and tag. updateFormattedTextValue writes a new string into the first Text
 * resource of an element's formatted text and then notifies that element.
 */
package com.valdavik.mobile.android.components.base.viewmodel

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.DataDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.core.auth.utils.Configuration
import com.dratetec.cardinal.utils.ComponentIdentifier

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

open class FarmersViewModel(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate(),
    protected override val dataDelegate: DataDelegate = DataDelegate(),
    analyticsManager: AnalyticsManager = AnalyticsManager.instance
) : ViewModel(component, routeDelegate, viewDelegate, actionDelegate, analyticsManager = analyticsManager) {

    /**
     * Uses an empty error handler, so callers of this overload never see the Throwable.
     */
    protected fun <T> Flowable<T>.networkCallSubscribe(onNext: (T) -> Unit): Disposable = networkCallSubscribe(onNext) {}

    protected fun <T> Flowable<T>.networkCallSubscribe(
        onNext: (T) -> Unit,
        onError: (Throwable) -> Unit
    ): Disposable {
        // The ComponentIdentifier is rebuilt from component on every call.
        return networkCallModifier.customSubscribe(
            toObservable().observeOn(Configuration.uiScheduler),
            ComponentIdentifier(component.componentId, component.componentTag),
            onNext,
            onError
        )
    }

    /**
     * The elementId must be a key in formattedTexts, or the !! throws. If the first value is not a
     * Resource.Text, or there are no values, no text changes, but notifyChange still runs.
     */
    protected fun updateFormattedTextValue(elementId: ElementId, value: String) {
        (viewDelegate.formattedTexts[elementId]!!.values.firstOrNull() as? Resource.Text)?.value = value
        elementId.notifyChange()
    }
}
