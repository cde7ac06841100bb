/*
 * Serves as an identity step for the (ContextUtils, RouteDelegate?, ViewModel) -> ViewModel
 * function type: it returns the given view model unchanged and ignores utils and delegate.
 */
package com.dratetec.cardinal.core.managers.ui

import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.utils.ContextUtils

internal object ViewModelPassThrough : (ContextUtils, RouteDelegate?, ViewModel) -> ViewModel {
    override fun invoke(utils: ContextUtils, delegate: RouteDelegate?, viewModel: ViewModel): ViewModel {
        return viewModel
    }
}
