/*
 * Attaches one fixed action delegate, given at construction, to each view model passed through it.
 * The call changes the given view model and returns that same instance.
 */
package com.valdavik.mobile.android

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.utils.ContextUtils

internal class ViewModelUrlBinder(
    private val urlActionDelegate: ActionDelegate
) : (ContextUtils, RouteDelegate, ViewModel) -> ViewModel {

    override fun invoke(utils: ContextUtils,
        delegate: RouteDelegate,
        viewModel: ViewModel): ViewModel {
        // Any delegate already set is replaced, so every view model bound by one instance ends up
        // sharing the same delegate.
        viewModel.actionDelegate = urlActionDelegate
        return viewModel
    }
}
