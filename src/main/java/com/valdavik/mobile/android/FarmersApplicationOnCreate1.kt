/*
 * Hook that sets the injected urlActionDelegate as the ViewModel's actionDelegate and returns that
 * same instance through apply; it does not use the ContextUtils or RouteDelegate arguments.
 */
package com.valdavik.mobile.android

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.utils.ContextUtils

internal class FarmersApplicationOnCreate1(
  private val urlActionDelegate: ActionDelegate,
) : (ContextUtils, RouteDelegate?, ViewModel) -> ViewModel {
  override fun invoke(utils: ContextUtils, delegate: RouteDelegate?, viewModel: ViewModel): ViewModel =
    viewModel.apply {
      actionDelegate = urlActionDelegate
    }
}
