/*
 * Binds one row of the discount tracker. The item's earned flag picks the enabled or disabled
 * state of the card image switcher, and the change is then announced so the view redraws the
 * image.
 */
package com.valdavik.mobile.android.components.discount.viewmodel

import com.valdavik.mobile.android.components.discount.model.DiscountTrackerItemStatus
import com.valdavik.mobile.android.constants.FarmersElementIds
import com.valdavik.mobile.android.constants.FarmersSwitcherUtils
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource

class DiscountTrackerProgressItemViewModel(
        component: Component,
        routeDelegate: RouteDelegate
) : ViewModel(component, routeDelegate) {

    fun bind(item: DiscountTrackerItemStatus) {
        viewDelegate.switchers[FarmersElementIds.Discount.Details.trackerCardImage].currentState =
                if (item.earned) FarmersSwitcherUtils.TrackerCardImageSwitcher.enabled
                else FarmersSwitcherUtils.TrackerCardImageSwitcher.disabled
        // Runs after the state is set, so observers read the new state.
        FarmersElementIds.Discount.Details.trackerCardImage.notifyChange()
    }
}
