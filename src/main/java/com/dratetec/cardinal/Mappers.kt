package com.dratetec.cardinal

import android.content.Context

import androidx.fragment.app.Fragment

import com.dratetec.cardinal.base.activity.NetworkCallModifier
import com.dratetec.cardinal.base.fragment.PlaceholderFragment
import com.dratetec.cardinal.base.viewmodel.LoadingModel
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.alert.fragment.BaseAlertFragment
import com.dratetec.cardinal.components.reports.fragment.ReportsFragment
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.cardinal.utils.ComponentId
import com.dratetec.cardinal.utils.ComponentIdentifier

import io.reactivex.Single

/**
 * Map a [Component] to a Fragment.
 * Handles cases for [Fragment]s declared in [OverrideManager] and manually mapped to certain
 * components.
 */
fun Component.mapToFragment(
    networkCallModifier: NetworkCallModifier,
    loadingModel: LoadingModel
): Fragment {
    // Every componentId not matched above must have an entry in
    // OverrideManager.viewControllerHashMap, or the lookup throws a NullPointerException. Each
    // fragment, from any branch, is registered with networkCallModifier before it is returned.
    return when (componentId) {
        is ComponentId.HardcodedReports -> ReportsFragment.newInstance()

        is ComponentId.Placeholders ->
            PlaceholderFragment.newInstance(this)

        is ComponentId.Alerts ->
            BaseAlertFragment.newInstance(this)

        else ->
            OverrideManager.viewControllerHashMap[componentId]!!.invoke(this)
    }.also { fragment ->
        networkCallModifier.addFragment(
            fragment,
            componentIdentifier,
            loadingModel
        )
    }
}

/**
 * Map [ComponentIdentifier] to [ViewModel.ShouldSkip].
 * Looks up if there is a [ViewModel.ShouldSkip] defined for certain components then invokes it.
 * Returns [ViewModel.ShouldSkip.Optional] otherwise.
 */
fun ComponentIdentifier.mapToShouldSkip(applicationContext: Context): Single<ViewModel.ShouldSkip> {
    // The override is looked up by componentId but receives the componentTag and the application
    // context. Components with no override fall back to ShouldSkip.Optional.
    return OverrideManager.shouldSkipOverrides[componentId]
        ?.invoke(this.componentTag, applicationContext.applicationContext)
        ?: ViewModel.ShouldSkip.Optional.toSingle()
}
