/*
 * Declares a view model for the last-trip list header that keeps nullable map pin details and a
 * pair of nullable pin bitmaps for the view, with no logic beyond the base ViewModel.
 */
package com.dratetec.cardinal.components.tripList.viewmodel

import android.graphics.Bitmap

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.utils.MapPinDetails

import kotlin.Pair

/**
 * The details and each bitmap in the pair can be null.
 */
class LastTripHeaderTripListViewModel(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate(),
    val pinDetails: MapPinDetails?,
    val pinImages: Pair<Bitmap?, Bitmap?>,
    analyticsManager: AnalyticsManager = AnalyticsManager.instance
) : ViewModel (component, routeDelegate, viewDelegate, actionDelegate, analyticsManager = analyticsManager)
