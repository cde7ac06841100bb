/*
 * Creates VerifyPhoneViewModel instances from the component and the delegates held by
 * FantasticFactory, and throws for any requested class it cannot serve.
 */
package com.dratetec.cardinal.components.authentication.viewmodel

import androidx.lifecycle.ViewModel
import com.dratetec.cardinal.base.viewmodel.FantasticFactory
import com.dratetec.cardinal.components.authentication.delegate.AuthenticationDataDelegate
import com.dratetec.cardinal.constants.Constants

/**
 * View Model Factory construction for a VerifyPhoneViewModel.
 */
class VerifyPhoneViewModelFactory : FantasticFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of VerifyPhoneViewModel, so asking for a
        // parent type still yields this view model.
        if (!modelClass.isAssignableFrom(VerifyPhoneViewModel::class.java))
            throw Constants.Error.UnknownViewModelClassError(modelClass, VerifyPhoneViewModelFactory::class.java.name)
        // The data delegate must be an AuthenticationDataDelegate, otherwise the cast throws.
        return VerifyPhoneViewModel(
            component, routeDelegate, viewDelegate,
            actionDelegate, dataDelegate as AuthenticationDataDelegate
        ) as T
    }
}
