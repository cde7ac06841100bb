/*
 * Lets a ViewModelProvider create `RoadsideAssistanceViewModel` with the stored component, route
 * delegate and delegates. The analytics manager is not passed, so the view model's own default
 * applies.
 */
package com.dratetec.cardinal.components.roadsideAssistance.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

class RoadsideAssistanceViewModelFactory(
  private val component: Component,
  private val routeDelegate: RouteDelegate,
  private val viewDelegate: ViewDelegate = ViewDelegate(),
  private val actionDelegate: ActionDelegate = ActionDelegate()
) : ViewModelProvider.Factory {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // This holds when the requested class is `RoadsideAssistanceViewModel` itself or any supertype
    // of it.
    if (modelClass.isAssignableFrom(RoadsideAssistanceViewModel::class.java)) {
      return RoadsideAssistanceViewModel(
        component,
        routeDelegate,
        viewDelegate,
        actionDelegate
      ) as T
    }
    // Any other requested class throws, so this factory serves only this one view model.
    throw Constants.Error.UnknownViewModelClassError(modelClass, javaClass.name)
  }
}
