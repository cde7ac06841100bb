/*
 * Sets the action delegate held since construction onto whatever view model it receives. It then
 * hands back the very instance it was given, now modified.
 */
package com.valdavik.mobile.android

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.utils.ContextUtils

internal class ViewModelUrlBinderCopy(
    private val urlActionDelegate: ActionDelegate
) : (ContextUtils, RouteDelegate, ViewModel) -> ViewModel {

    override fun invoke(utils: ContextUtils,
        delegate: RouteDelegate,
        viewModel: ViewModel): ViewModel {
        // This overwrites any earlier delegate, and all view models passed through one binder
        // share that single delegate object.
        viewModel.actionDelegate = urlActionDelegate
        return viewModel
    }
}
