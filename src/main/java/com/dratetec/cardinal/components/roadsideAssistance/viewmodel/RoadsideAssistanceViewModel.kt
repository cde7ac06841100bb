/*
 * Picks which state the roadside assistance header and description switchers show, based on
 * `Session.hasRoadside`. `bindInitialState` maps the session value to a matching pair of state
 * ids. `bindSwitcher` then applies each one to the switcher held in the view delegate and notifies
 * listeners on the element id.
 */
package com.dratetec.cardinal.components.roadsideAssistance.viewmodel

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.utils.SwitcherUtils

import kotlin.jvm.JvmOverloads

open class RoadsideAssistanceViewModel @JvmOverloads constructor(
  component: Component,
  routeDelegate: RouteDelegate,
  viewDelegate: ViewDelegate = ViewDelegate(),
  actionDelegate: ActionDelegate = ActionDelegate(),
  analyticsManager: AnalyticsManager = AnalyticsManager.instance
) : ViewModel(component, routeDelegate, viewDelegate, actionDelegate, analyticsManager = analyticsManager) {

  private fun bindDescriptionState(state: ElementId) {
    bindSwitcher(ElementIds.RoadsideAssistance.description, state)
  }

  private fun bindHeaderState(state: ElementId) {
    bindSwitcher(ElementIds.RoadsideAssistance.header, state)
  }

  /**
   * A state is applied only if the switcher lists a state with that id. For example, if the header
   * switcher lacks `yesNC`, its current state stays as it was and no change notification fires.
   */
  private fun bindSwitcher(id: ElementId, state: ElementId) {
    val switcher = viewDelegate.switchers[id]
    if (switcher.states.any { it.id == state }) {
      switcher.currentState = state
      id.notifyChange()
    }
  }

  /**
   * The match is an exact, case-sensitive string comparison. "YES" gives the yes states and
   * "YES_NC" gives the yesNC states. Any other value falls to the no states, so header and
   * description are always set from the same branch.
   */
  open fun bindInitialState() {
    when (Session.hasRoadside) {
      "YES" -> {
        bindDescriptionState(SwitcherUtils.RoadsideAssistance.DescriptionState.yes)
        bindHeaderState(SwitcherUtils.RoadsideAssistance.HeaderState.yes)
      }
      "YES_NC" -> {
        bindDescriptionState(SwitcherUtils.RoadsideAssistance.DescriptionState.yesNC)
        bindHeaderState(SwitcherUtils.RoadsideAssistance.HeaderState.yesNC)
      }
      else -> {
        bindDescriptionState(SwitcherUtils.RoadsideAssistance.DescriptionState.no)
        bindHeaderState(SwitcherUtils.RoadsideAssistance.HeaderState.no)
      }
    }
  }
}
